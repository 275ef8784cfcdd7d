package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talrovan.heimlich.tool.function.battery.BatteryStatusViewModel

/** Hands each broadcast to its target; type 6: battery broadcasts to BatteryStatusViewModel. */
class DelegatingReceiver(private val target: Any, private val type: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Types other than 6 do nothing. Type 6 needs target to be a BatteryStatusViewModel, or
        // the cast throws.
        if (type == 6) (target as BatteryStatusViewModel).updateFromIntent(intent)
    }
}
