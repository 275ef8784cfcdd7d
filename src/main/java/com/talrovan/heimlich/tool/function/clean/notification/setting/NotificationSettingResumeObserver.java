/*
 * Lifecycle observer for the notification-settings screen. On create it switches setting mode off
 * on the hosting MCLNotificationCleanActivity, and on every resume it passes the context and scope
 * to viewModel.onResume. Unlike NotificationSettingInitObserver, it starts no initial load.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationCleanActivity;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationSettingResumeObserver implements DefaultLifecycleObserver {

    public final NotificationSettingViewModel viewModel;
    public final CoroutineScope scope;
    public final Context context;

    public NotificationSettingResumeObserver(Context context, NotificationSettingViewModel viewModel, CoroutineScope scope) {
        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onCreate(owner);
        Context context = this.context;
        // Only an MCLNotificationCleanActivity context is changed; with any other context, such as
        // an application context, onCreate does nothing more.
        if (!(context instanceof MCLNotificationCleanActivity)) return;
        ((MCLNotificationCleanActivity)context).setSettingMode(false);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        Context context = this.context;
        CoroutineScope scope = this.scope;
        // This runs on every resume, including a return from another screen, not only the first
        // one.
        viewModel.onResume(context, scope);
    }

}
