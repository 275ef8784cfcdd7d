/*
 * Waits for a network with internet after an offline send attempt. On the first available network
 * it starts a Firebase Messaging token fetch, attaches a completion listener, and unregisters
 * itself.
 */
package com.talrovan.heimlich.tool.function.fcm;

import android.net.ConnectivityManager;
import android.net.Network;

import com.applovin.impl.sdk.e.b0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 网络状态监控
 */
public final class FcmNetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final Lazy<ConnectivityManager> connectivityManager = LazyKt.lazy(
            FcmConnectivityManagerProvider.INSTANCE
    );
    public static FcmNetworkStateMonitor instance;

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        int retryCount = MCLFcmMessagingService.retryCount;
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        b0_2 fetchToken = new b0_2(22, messaging, source);
        // The fetch runs on the FirebaseMessaging executor, and its result arrives through the
        // TaskCompletionSource task.
        messaging.f.execute(fetchToken);
        source.getTask().addOnCompleteListener(new androidx.compose.foundation.gestures.snapping.a_2(1));
        // Only one callback is needed; drop it after the first available network
        FcmNetworkStateMonitor current = instance;
        if (current != null) {
            connectivityManager.getValue().unregisterNetworkCallback(current);
        }
        // Clearing the shared instance lets sendFcmMessageWhenConnected register a new callback
        // the next time it finds no connection.
        instance = null;
    }
}
