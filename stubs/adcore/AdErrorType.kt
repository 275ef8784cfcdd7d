// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): where the runtime keeps the current activity.
package adcore

import android.app.Activity

object AdErrorType {
    @JvmField val current = Current()

    class Current {
        @JvmField var activity: Activity? = null
    }
}
