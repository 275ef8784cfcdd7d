package com.talrovan.heimlich.tool.function.fcm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.recall.manager.KeyValueStore;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.g_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.x0_2;

import util.ContextProvider;

/**
 * Static entry points for passing the FCM token and pending messages on to coroutines.
 */
public final class FcmTokenUploader {
    public static void sendNewTokenToServer(String token, Task task) {
        u6.b.w(
                x0_2.a,
                k0_2.b,
                null,
                new MCLFcmMessagingService$Companion$sendNewTokenToServer$1$1(token, task, null),
                2
        );
    }

    /**
     * 发送数据
     */
    public static void sendFcmMessageWhenConnected(String message) {
        g_2 app = MApp.instance;
        Context context = ContextProvider.getContext();
        boolean connected;
        // A missing service or any exception while reading it counts as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            } else {
                connected = false;
            }
        } catch (Exception e) {
            connected = false;
        }

        // Offline: the message is not kept here. At most one network callback is registered,
        // however many offline calls arrive.
        if (!connected) {
            if (FcmNetworkStateMonitor.instance == null) {
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();

                FcmNetworkStateMonitor networkCallback = new FcmNetworkStateMonitor();
                // Set before registering so that onAvailable can find and unregister this
                // callback.
                FcmNetworkStateMonitor.instance = networkCallback;

                ((ConnectivityManager) FcmNetworkStateMonitor.connectivityManager.getValue()).registerNetworkCallback(networkRequest, networkCallback);
            }
            return;
        }

        u6.b.w(
                x0_2.a,
                k0_2.b,
                null,
                new MCLFcmMessagingService$Companion$requestSendFcmMessage$1(message, null),
                2
        );
    }

    public static void onNewFcmToken(String token) {
        v6.g_2 store = l6.a_2.a;
        KeyValueStore.putString("key_fcm_token", token);
        g_2 app = MApp.instance;
        Adjust.setPushToken(token, ContextProvider.getContext());
        // A new token resets the retry counter that the network monitor reads.
        MCLFcmMessagingService.retryCount = 0;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ContextProvider.getContext());
        // Look up the analytics app instance id on the analytics executor
        Task task;
        try {
            w3.a_2 executor;
            // Filled lazily under the class lock so concurrent callers share one instance; its
            // queue holds at most 100 tasks.
            synchronized (FirebaseAnalytics.class) {
                if (analytics.b == null) {
                    analytics.b = new w3.a_2(TimeUnit.SECONDS, new ArrayBlockingQueue<>(100));
                }
                executor = analytics.b;
            }
            task = Tasks.call(executor, new b0.a_2(analytics, 2));
        } catch (RuntimeException e) {
            analytics.a.zzA(5, "Failed to schedule task for getAppInstanceId", null, null, null);
            task = Tasks.forException(e);
        }
        // The listener gets the token and runs on success and on failure alike.
        task.addOnCompleteListener(
                new androidx.core.view.inputmethod.a_2(
                        token,
                        2
                )
        );
    }
}
