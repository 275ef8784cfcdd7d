package com.talrovan.heimlich.tool.function.track;

import android.app.Application;

import com.bumptech.glide.d_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.PreferenceStore;

public final class FirebaseTrackerConfiguration {

   public final Application application;

   public final Lazy<PreferenceStore> prefs$delegate;

   /**
    * The constructor never sets this, so it starts at 0.
    */
   public long lastReportTime;

   public FirebaseTrackerConfiguration(Application application) {
      d_2.l(application, "application");
      this.application = application;
      // The helper receives this instance, and application is already assigned by then.
      this.prefs$delegate = LazyKt.lazy(() -> new PreferenceStore(this.application, "firebase_tracker"));
   }
}
