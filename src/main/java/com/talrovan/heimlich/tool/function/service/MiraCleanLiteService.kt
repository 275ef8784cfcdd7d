/*
 * Runs a sticky background service that drives a network speed monitor and an app lock component
 * side by side. On creation it registers a screen on/off receiver that starts the speed monitor
 * when the screen turns on and stops it when the screen turns off. Every monitor callback
 * refreshes the resident notification. It then starts the monitor once immediately, starts the
 * AppLockController, and wires the AppLockManager's receivers to system and local broadcasts.
 * onDestroy unregisters each of those receivers and removes the controller's pending check
 * callback, so every registration made in onCreate has a matching removal there.
 */
package com.talrovan.heimlich.tool.function.service

import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velnozo.applock.AppLockController
import com.velnozo.applock.AppLockManager
import com.talrovan.heimlich.tool.function.util.AppUtils
import com.talrovan.heimlich.tool.function.util.ScreenStateReceiver
import com.talrovan.heimlich.tool.function.util.SpeedMonitor
import core.BaseService

class MiraCleanLiteService : BaseService() {
    /**
     * Nullable so that onDestroy only unregisters it if onCreate actually created it.
     */
    private var screenStateReceiver: ScreenStateReceiver? = null

    /**
     * Both lateinit fields are assigned in onCreate, which runs before onStartCommand and
     * onDestroy read them.
     */
    private lateinit var appLocker: AppLockController
    private lateinit var receiverManager: AppLockManager

    override fun onCreate() {
        super.onCreate()

        // 1. 动态注册亮屏/息屏动态广播
        screenStateReceiver = ScreenStateReceiver { isScreenOn ->
            if (isScreenOn) {
                // The callback's two arguments are ignored; each speed update just rebuilds the
                // notification from this service.
                SpeedMonitor.startMonitoring { _, _ -> AppUtils.updateResidentNotification(this) }
            } else {
                SpeedMonitor.stopMonitoring()
            }
        }

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Registered on the application context, so onDestroy must unregister it from that same
        // context.
        applicationContext.registerReceiver(screenStateReceiver, filter)

        // 2. 初始启动网速检测
        SpeedMonitor.startMonitoring { _, _ ->
            AppUtils.updateResidentNotification(this)
        }

        // 3. Start the AppLock controller
        appLocker = AppLockController(this)
        // The controller is started before AppLockManager is built, because the manager takes the
        // controller as an argument.
        appLocker.start()

        // 4. Start the AppLock receiver
        receiverManager = AppLockManager(this, appLocker)

        // Screen-off and user-present (unlock) events feed the app lock's own screen receiver,
        // independently of the receiver above that also listens for screen-on.
        val screenOnOffFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
            }
        ContextCompat.registerReceiver(
            receiverManager.context,
            receiverManager.screenReceiver,
            screenOnOffFilter,
            ContextCompat.RECEIVER_EXPORTED
        )

        val counterFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Package added and removed broadcasts carry package: data URIs, so without this
                // scheme the filter would match none of them.
                addDataScheme("package")
            }
        ContextCompat.registerReceiver(
            receiverManager.context,
            receiverManager.counter,
            counterFilter,
            ContextCompat.RECEIVER_EXPORTED
        )

        // These three receivers use the in-process LocalBroadcastManager; the action strings must
        // match the senders exactly.
        LocalBroadcastManager.getInstance(receiverManager.context)
            .registerReceiver(receiverManager.packageReceiver,
                IntentFilter("appLock.intents.appActivated"))

        LocalBroadcastManager.getInstance(receiverManager.context)
            .registerReceiver(
                receiverManager.presentReceiver,
                IntentFilter("start.appLock.intents.appActivated")
            )

        LocalBroadcastManager.getInstance(receiverManager.context)
            .registerReceiver(
                receiverManager.removeReceiver,
                IntentFilter("stop.appLock.intents.appActivated")
            )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // start runs on every start command, in addition to the call in onCreate.
        appLocker.start()
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY
    }

    override fun onDestroy() {
        SpeedMonitor.stopMonitoring()
        screenStateReceiver?.let {
            applicationContext.unregisterReceiver(it)
        }

        // Unregistering must use the same context as registration; a receiver that is not
        // registered makes unregisterReceiver throw IllegalArgumentException.
        receiverManager.context.unregisterReceiver(receiverManager.screenReceiver)
        receiverManager.context.unregisterReceiver(receiverManager.counter)

        LocalBroadcastManager.getInstance(receiverManager.context)
            .unregisterReceiver(receiverManager.packageReceiver)

        LocalBroadcastManager.getInstance(receiverManager.context)
            .unregisterReceiver(receiverManager.presentReceiver)

        LocalBroadcastManager.getInstance(receiverManager.context)
            .unregisterReceiver(receiverManager.removeReceiver)

        // Clears pending posts of the controller's check runnable so it stops firing after
        // destroy; reading value initializes it if it was still lazy.
        appLocker.handler.removeCallbacks(appLocker.checkRunnable.value)

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
        }, 2000)
    }
}
