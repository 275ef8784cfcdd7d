/*
 * Compose DisposableEffectResult that, when its effect leaves composition, removes a previously
 * added lifecycle observer from its owner. eventKind tells dispose which observer type to cast to:
 * 0 means NotificationSettingInitObserver, 1 means NotificationSettingResumeObserver, and any
 * other value means MainResumeObserver.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talrovan.heimlich.tool.function.main.MainResumeObserver;

public final class LifecycleObserverRemover implements DisposableEffectResult {

    public final int eventKind;
    public final LifecycleOwner owner;
    public final DefaultLifecycleObserver observer;

    public LifecycleObserverRemover(LifecycleOwner owner, DefaultLifecycleObserver observer, int eventKind) {
        this.eventKind = eventKind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        int kind = eventKind;
        DefaultLifecycleObserver currentObserver = observer;
        LifecycleOwner currentOwner = owner;
        // The cast must match the observer that was stored. If eventKind does not fit that
        // observer, dispose throws ClassCastException and the observer is not removed.
        switch (kind) {
            case 0:
                currentOwner.getLifecycle().removeObserver(((NotificationSettingInitObserver)currentObserver));
                break;
            case 1:
                currentOwner.getLifecycle().removeObserver(((NotificationSettingResumeObserver)currentObserver));
                break;
            default:
                currentOwner.getLifecycle().removeObserver(((MainResumeObserver)currentObserver));
                break;
        }
    }

}
