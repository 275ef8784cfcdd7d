package lock

import android.content.Context
import com.velnozo.applock.PasswordActivity

/** FunctionLauncher's name for PasswordActivity's start (the trailing mask is Kotlin's default-argument mask). */
object PasswordRouter {
    /**
     * The third argument is always null; unused and mask are dropped.
     */
    @JvmStatic
    fun startPasswordActivity(context: Context, mode: Int, unused: Boolean, fromRecall: Boolean, fromRecommend: Boolean, mask: Int) =
        PasswordActivity.start(context, mode, null, fromRecall, fromRecommend)
}
