/*
 * Lifecycle observer that drives the notification-settings view model from a screen's lifecycle.
 * On create it starts the initial load through InitTaskKt.launchInit unless skipInit is set. On
 * resume it passes the context and scope to viewModel.onResume, and on destroy it calls
 * trackNotificationManageIfNeed. The context, scope and both flags are fixed at construction and
 * reused for every callback.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;


import kotlinx.coroutines.CoroutineScope;

public final class NotificationSettingInitObserver implements DefaultLifecycleObserver {

    /**
     * refreshOnInit is passed through to launchInit; when skipInit is true, onCreate returns
     * before launchInit is called.
     */
    public final boolean refreshOnInit, skipInit;
    public final CoroutineScope scope;
    public final Context context;
    public final NotificationSettingViewModel viewModel;

    public NotificationSettingInitObserver(NotificationSettingViewModel viewModel, Context context, CoroutineScope scope, boolean refreshOnInit, boolean skipInit) {
        this.viewModel = viewModel;
        this.context = context;
        this.scope = scope;
        this.refreshOnInit = refreshOnInit;
        this.skipInit = skipInit;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onCreate(owner);
        NotificationSettingViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        CoroutineScope scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The null checks above run even when skipInit is true, so a null context or scope still
        // fails on create.
        if (skipInit) return;
        InitTaskKt.launchInit(viewModel, scope, context, refreshOnInit);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // This runs on every destroy, whether or not the initial load was skipped.
        viewModel.trackNotificationManageIfNeed();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        Context context = this.context;
        CoroutineScope scope = this.scope;
        // Resume follows create on first display, so on a first showing the view model gets both
        // the init launch and this call.
        viewModel.onResume(context, scope);
    }

}
