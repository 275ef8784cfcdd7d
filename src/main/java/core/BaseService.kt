package core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.talrovan.heimlich.tool.function.util.buildResidentNotification
import com.talrovan.heimlich.tool.function.util.isResidentNotificationEnabled

/**
 * Base of the app's started services: no binding; a start request makes the service a foreground
 * service under the resident toolbar notification (10101) while that notification is enabled.
 */
abstract class BaseService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isResidentNotificationEnabled()) {
            // The enabled check alone decides. While the notification is disabled, the service is
            // not made a foreground service.
            startForeground(10101, buildResidentNotification(this))
        }
        // Service's default return is START_STICKY on current Android.
        return super.onStartCommand(intent, flags, startId)
    }
}
