/*
 * Watches a lifecycle, and on each stop asks the SceneManager singleton to trigger scenes with a
 * Bundle whose custom_trigger_action is Return_To_Return_Alert. The stored
 * WeatherNotificationHelper is touched only by a getClass() call and supplies no extras.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.notification.WeatherNotificationHelper;

import com.bumptech.glide.d_2;
import com.global.ads.internal.SceneManager;

public final class LifecycleAlertObserver implements DefaultLifecycleObserver {
    public final WeatherNotificationHelper extrasSource;

    public LifecycleAlertObserver(WeatherNotificationHelper weatherNotificationHelper) {
        this.extrasSource = weatherNotificationHelper;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
        Bundle bundleOf = BundleKt.bundleOf();
        // The result of getClass() is discarded. The call still throws NullPointerException if
        // extrasSource is null, before any scene is triggered.
        this.extrasSource.getClass();
        Intrinsics.checkNotNullParameter(bundleOf, "triggerExtras");
        // If no SceneManager instance exists, the stop ends here and nothing is triggered.
        if (SceneManager.instance != null) {
            // Copies the empty extras into a new Bundle, so the action key is added to the copy
            // and not to bundleOf.
            Bundle bundle = new Bundle();
            bundle.putAll(bundleOf);
            bundle.putString("custom_trigger_action", "Return_To_Return_Alert");
            SceneManager.instance.triggerScenes(1073741824, bundle);
        }
    }
}
