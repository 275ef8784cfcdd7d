/*
 * Defers many small actions through one Runnable: the caller passes an object as target plus a
 * numeric type, and run() switches on type, casts target to the class that branch expects and
 * performs that branch's work. Types 0 to 19 hand the cast target straight to a static helper,
 * while the later types run inline steps on app screens, views, a service and an ads controller.
 * Each type must be paired with a target of the class its branch casts to, or run() fails when it
 * executes.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.n_2
import com.inmobi.ads.InMobiAudio
import com.inmobi.ads.controllers.b
import com.inmobi.media.a7_2
import com.inmobi.media.ed
import com.inmobi.media.f2_2
import com.inmobi.media.f_2
import com.inmobi.media.g1_2
import com.inmobi.media.ja
import com.inmobi.media.k0_2
import com.inmobi.media.k4
import com.inmobi.media.q8_2
import com.inmobi.media.qc
import com.inmobi.media.r1_2
import com.inmobi.media.v2_2
import com.inmobi.media.wc
import com.inmobi.media.x0_2
import com.inmobi.media.yb
import com.inmobi.media.z1_2
import com.inmobi.media.z2_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl as NormalGarbageScanner
import com.talrovan.heimlich.tool.function.ads.compose.findComposeView
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationAccessGuideActivity
import com.talrovan.heimlich.tool.function.fcm.MCLFcmMessagingService
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerActivity
import com.talrovan.heimlich.tool.function.security.MCLSecurityActivity
import com.talrovan.heimlich.tool.function.security.ScanAnimationListener
import com.talrovan.heimlich.tool.function.service.MiraCleanLiteService
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity
import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView
import com.talrovan.heimlich.tool.function.widget.MediumBoldTextView

import analytics.EventTracker

/** Runs one of several deferred actions on [target], chosen by [type]. */
class DispatchRunnable(
    val target: Any?,
    val type: Int,

) : Runnable {

    /**
     * A target of the wrong class for its type throws ClassCastException here, on whatever thread
     * runs this Runnable, not when it is constructed.
     */
    override fun run() {
        when (type) {
            0 -> InMobiAudio.a(target as InMobiAudio)
            1 -> b.a(target as b)
            2 -> a7_2.a(target as a7_2)
            3 -> ed.a(target as ed)
            4 -> f2_2.b.a.a(target as WebView)
            5 -> g1_2.a(target as g1_2)
            6 -> ja.a(target as ja)
            7 -> k0_2.c.a(target as k0_2)
            8 -> k4.a(target as k4)
            9 -> q8_2.a(target as q8_2)
            10 -> qc.a(target as qc)
            11 -> r1_2.a(target as r1_2)
            12 -> v2_2.a(target as v2_2)
            13 -> wc.a(target as wc)
            14 -> x0_2.c(target as String)
            15 -> x0_2.b(target as f_2)
            // Only the Map itself is checked at run time; key and value types are erased, so a map
            // with other element types passes this cast.
            16 -> yb.a(target as Map<Any?, Any?>)
            17 -> z2_2.b(target as z1_2)
            18 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            19 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)

            // Stops the current preloads before initialising new preloaders, then asks for the
            // splash preload, so the splash request runs against the freshly initialised
            // preloaders.
            20 -> {
                val that = target as NormalGarbageScanner
                that.stopPreloads()
                that.initPreloaders()
                that.preloadSplashIfForeground()
            }

            21 -> {
                val that = target as View
                // The search starts from the view's parent; when nothing is found the safe call
                // skips requestLayout and the branch does nothing.
                findComposeView(that.parent)?.run {
                    this.requestLayout()
                }
            }

            22 -> {
                val that = target as MCLNotificationAccessGuideActivity
                // The close event is logged before finish(), while the activity is still valid.
                EventTracker.logEvent(
                    "event_authority_dialog_close", linkedMapOf<String, Any>(
                        "authority" to "notification_manage"
                    ),
                    null
                )
                that.finish()
            }

            23 -> {
                val that = target as MCLFcmMessagingService
                val am = that.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Int.MAX_VALUE asks for as many entries as the system will report; on recent
                // Android versions the list is limited to the caller's own services.
                val serviceList = am.getRunningServices(Int.MAX_VALUE)
                var isServiceRunning = false
                // A match needs both the class name and the foreground flag, so a running but
                // non-foreground instance still reports fgsOn as false.
                for (i in serviceList.indices) {
                    if (serviceList[i].service.className == MiraCleanLiteService::class.java.name
                        && serviceList[i].foreground
                    ) {
                        isServiceRunning = true
                        break
                    }
                }
                EventTracker.logEvent(
                    "event_fgs_stat",
                    linkedMapOf<String, Any>("fgsOn" to isServiceRunning),
                    null
                )
            }

            24 -> {
                val that = target as MCLFileManagerActivity
                // Each !! throws NullPointerException if tab 0 or its custom view is absent.
                that.tabLayout().getTabAt(0)!!.select()
                val tabView = that.tabLayout().getTabAt(0)!!.customView!!
                val titleView = tabView.findViewById<MediumBoldTextView>(2131363098)
                // postInvalidate schedules the redraw through the view's message queue, so the new
                // bold flag is drawn on the next frame.
                titleView.mIsBold = true
                titleView.postInvalidate()
            }

            26 -> {
                ScanAnimationListener.tryShowScanFinishAd(target as MCLSecurityActivity)
            }

            27 -> {
                val that = target as FrameLayout
                that.visibility = View.VISIBLE
                // A negative translation moves the layout up by the dimension's pixel value, and
                // alpha 1 makes it fully opaque.
                that.translationY = -that.resources.getDimension(R.dimen.intelligent_size_38)
                that.alpha = 1f
            }

            28 -> {
                val that = target as MCLSplashActivity
                that.fetchGarbageScanAd()
            }

            else -> {
                // Any type not matched above lands here and expects an AnimConfirmTextView.
                val that = target as AnimConfirmTextView
                val lottieDrawable = LottieDrawable()
                val context: Context = that.getContext()
                // Loads the composition synchronously on the calling thread, cached under the key
                // "rawRes_" plus the resource id; value is null when loading failed.
                val compositionResult = LottieCompositionFactory.fromRawResSync(
                    context,
                    R.raw.simplify_rocket,
                    "rawRes_" + R.raw.simplify_rocket
                )
                lottieDrawable.setComposition(compositionResult.value)
                lottieDrawable.repeatCount = ValueAnimator.INFINITE
                // Turn merge paths on once; the drawable rebuilds when a composition is already set
                lottieDrawable.enableMergePathsForKitKatAndAbove(true)
                lottieDrawable.addAnimatorUpdateListener(n_2(that, 10))
                // Bounds come from the view's current size, so a view not yet laid out gives a
                // zero-sized drawable.
                lottieDrawable.setBounds(0, 0, that.getWidth(), that.getHeight())
                // The view becomes the drawable's callback so each frame's invalidation reaches
                // it.
                lottieDrawable.setCallback(that)
                lottieDrawable.playAnimation()
                // Stores the drawable on the view, then invalidate() asks for a first draw with
                // it.
                that.animDrawable = lottieDrawable
                that.invalidate()
            }
        }
    }
}
