package coil.decode;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl;
import com.talrovan.heimlich.tool.function.ads.BannerAdListener;
import com.zenralix.uniads.loader.AdsLoaderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View and screen helpers the code calls under obfuscated names (gap-map "Obfuscated helpers":
 * E0 GONE, K0 VISIBLE, q0 activity alive, U dp to px, l0 status-bar height).
 */
public final class u_2 {
    private u_2() {
    }

    public static void E0(View view) {
        view.setVisibility(View.GONE);
    }

    public static void K0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean q0(Activity activity) {
        // A null activity counts as not alive.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static float U(int dp, Context context) {
        // Example: 16 dp at density 2.75 gives 44.0 px; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int l0(Context context) {
        // getIdentifier gives 0 when the resource is absent, and the height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Loads the placement's banner into container; onFail runs when none can be had. */
    public static void r0(Activity activity, ViewGroup container, String placement, Function0<Unit> onFail) {
        AdsLoaderImpl loader = (AdsLoaderImpl) AdsLoaderControl.Companion.getInstance().findLoaderForScene(placement);
        // Without a loader for the placement or a FragmentActivity, onFail runs at once and
        // nothing loads.
        if (loader == null || !(activity instanceof FragmentActivity)) {
            onFail.invoke();
            return;
        }
        // The loader is given the activity before the load is dispatched.
        loader.activity = activity;
        loader.dispatchLoad(new BannerAdListener(onFail, (FragmentActivity) activity, container, placement, (FragmentActivity) activity));
    }

    /** The device's ANDROID_ID ("" when unreadable). */
    public static String c0(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The advertising id once stored under "gaid" in the app settings ("" while unknown: no ads-id service here). */
    public static String g0(Context context) {
        return prefs.PreferenceHolder.getStore().getString("gaid", "");
    }

    /** This install's own id, drawn once: stands in where no advertising id is known. */
    public static String f0(Context context) {
        prefs.PreferenceStore store = prefs.PreferenceHolder.getStore();
        // Drawn only on the first call, so later calls return the same id.
        if (!store.contains("fallback_id")) {
            store.edit().putString("fallback_id", java.util.UUID.randomUUID().toString()).apply();
        }
        return store.getString("fallback_id", "");
    }

    /** The device id the trackers report: ANDROID_ID, or this install's own id where that is unreadable. */
    public static String d0(Context context) {
        String id = c0(context);
        // Example: an unreadable ANDROID_ID comes back as "", and the install's own UUID is
        // reported instead.
        return id.isEmpty() ? f0(context) : id;
    }
}
