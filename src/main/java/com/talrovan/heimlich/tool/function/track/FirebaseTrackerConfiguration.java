/*
 * Keeps the application, a preference store built on demand, and a mutable last-report time that
 * starts at 0 for callers to update.
 */
package com.talrovan.heimlich.tool.function.track;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;


import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.PreferenceStore;

public final class FirebaseTrackerConfiguration {

   public final Application application;

   public final Lazy<PreferenceStore> prefs$delegate;

   public long lastReportTime;

   public FirebaseTrackerConfiguration(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      this.application = application;
      // The store under "firebase_tracker" is created only on the first getValue() call, not by
      // this constructor.
      this.prefs$delegate = LazyKt.lazy(() -> new PreferenceStore(this.application, "firebase_tracker"));
   }
}
