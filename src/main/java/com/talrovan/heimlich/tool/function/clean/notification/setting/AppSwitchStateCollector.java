/*
 * Flow collector that takes each emitted Boolean and passes it, with the stored view model and
 * coroutine scope, to launchUpdateAppSwitchState. switchMode is checked twice, but every path
 * reaches the same call. The Continuation argument is never used, and emit returns Unit.INSTANCE
 * directly instead of suspending.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class AppSwitchStateCollector implements FlowCollector {

    /**
     * Selects the branch in emit; 0 and every other value lead to the same update call.
     */
    public final int switchMode;
    public final CoroutineScope scope;
    public final NotificationSettingViewModel viewModel;

    public AppSwitchStateCollector(NotificationSettingViewModel viewModel, CoroutineScope scope, int switchMode) {
        this.switchMode = switchMode;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, Continuation value1) {
        Unit value2 = Unit.INSTANCE;
        int switchMode2 = switchMode;
        CoroutineScope scope = this.scope;
        NotificationSettingViewModel viewModel = this.viewModel;
        switch (switchMode2) {
            case 0:
            default:
                // The cast requires the flow to emit Boolean values: any other type throws
                // ClassCastException, and a null throws NullPointerException on unboxing.
                boolean isChdren = (((Boolean) value).booleanValue());
                // Every mode applies the total switch value to all app switches.
                switch (switchMode2) {
                    case 0:
                        viewModel.getClass();
                        // The scope check runs before the update, so a null scope fails here under
                        // the name "scope" rather than later inside the update call.
                        Intrinsics.checkNotNullParameter(scope, "scope");
                        // The emitted Boolean and the view model go into the update block. The
                        // update runs in the given scope.
                        NotificationSettingViewModelUpdateAppSwitchState1Kt.launchUpdateAppSwitchState(viewModel, scope, isChdren);
                        // Returning Unit.INSTANCE instead of the suspension marker tells the
                        // coroutine machinery that this emit has finished.
                        return value2;
                    default:
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(scope, "scope");
                        NotificationSettingViewModelUpdateAppSwitchState1Kt.launchUpdateAppSwitchState(viewModel, scope, isChdren);
                        break;
                }
                return value2;
        }
    }

}
