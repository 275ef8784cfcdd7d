/*
 * Sends FCM tokens and messages from background coroutines launched in GlobalScope on the IO
 * dispatcher. A message send is launched only when the active network is connected or connecting.
 * Otherwise the method registers one FcmNetworkStateMonitor, shared through its static instance,
 * and returns without launching the send. onNewFcmToken stores the token, passes it to Adjust and
 * resets the retry count shared with MCLFcmMessagingService. It then requests the Analytics app
 * instance id and hands the token to the listener that runs when that lookup completes.
 */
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

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import core.AppContext;
import coroutine.ConfigStore;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import prefs.PreferenceHolder;

public final class FcmTokenUploader {
    public static void sendNewTokenToServer(String token, Task task) {
        ConfigStore.launch(
                GlobalScope.INSTANCE,
                Dispatchers.getIO(),
                null,
                SendNewTokenToServerKt.sendNewTokenBlock(token, task),
                2
        );
    }

    /**
     * 发送数据
     */
    public static void sendFcmMessageWhenConnected(String message) {
        Context context = AppContext.getContext();
        boolean connected;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A network that is still connecting counts as connected, so the send is launched
                // rather than deferred.
                connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            } else {
                connected = false;
            }
        } catch (Exception e) {
            // Any failure while reading the network state is treated as offline.
            connected = false;
        }

        if (!connected) {
            // The null check keeps at most one callback registered, and the monitor clears the
            // field after its first onAvailable.
            if (FcmNetworkStateMonitor.instance == null) {
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();

                FcmNetworkStateMonitor networkCallback = new FcmNetworkStateMonitor();
                FcmNetworkStateMonitor.instance = networkCallback;

                ((ConnectivityManager) FcmNetworkStateMonitor.connectivityManager.getValue()).registerNetworkCallback(networkRequest, networkCallback);
            }
            return;
        }

        ConfigStore.launch(
                GlobalScope.INSTANCE,
                Dispatchers.getIO(),
                null,
                RequestSendFcmMessageKt.requestSendFcmMessageBlock(message),
                2
        );
    }

    public static void onNewFcmToken(String token) {
        PreferenceHolder.putString("key_fcm_token", token);
        Adjust.setPushToken(token, AppContext.getContext());
        MCLFcmMessagingService.retryCount = 0;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContext.getContext());
        // Look up the analytics app instance id on the analytics executor
        Task task;
        try {
            w3.a_2 executor;
            synchronized (FirebaseAnalytics.class) {
                if (analytics.b == null) {
                    // The executor is created once under the class lock and reused, and its queue
                    // holds up to 100 pending tasks.
                    analytics.b = new w3.a_2(TimeUnit.SECONDS, new ArrayBlockingQueue<>(100));
                }
                executor = analytics.b;
            }
            task = Tasks.call(executor, new b0.a_2(analytics, 2));
        } catch (RuntimeException e) {
            analytics.a.zzA(5, "Failed to schedule task for getAppInstanceId", null, null, null);
            // A scheduling failure is logged and turned into a failed task, so the completion
            // listener below still runs with the token.
            task = Tasks.forException(e);
        }
        task.addOnCompleteListener(
                new androidx.core.view.inputmethod.a_2(
                        token,
                        2
                )
        );
    }
}
