package coil.decode

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.ads.BannerAdListener
import com.zenralix.uniads.loader.AdsLoaderImpl

/** Small view and activity helpers. */
object u_2 {
    /** The activity is alive: not finishing or destroyed. */
    @JvmStatic
    fun q0(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun K0(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun E0(view: View) {
        view.visibility = View.GONE
    }

    /** Loads the placement's banner into container; onFail runs when none can be had. */
    @JvmStatic
    fun r0(activity: Activity, container: ViewGroup, placement: String, onFail: () -> Unit) {
        val loader = AdsLoaderControl.instance.findLoaderForScene(placement) as AdsLoaderImpl?
        if (loader == null || activity !is FragmentActivity) return onFail()
        loader.activity = activity
        loader.dispatchLoad(BannerAdListener(onFail, activity, container, placement, activity))
    }
}
