package com.talrovan.heimlich.tool.function.track;

import android.app.Application;

import com.bumptech.glide.d_2;

import kotlin.g_2;
import kotlin.i_2;

public final class FirebaseTrackerConfiguration {

   public final Application application;

   public final g_2 prefs$delegate;

   /**
    * The constructor never sets this, so it starts at 0.
    */
   public long lastReportTime;

   public FirebaseTrackerConfiguration(Application application) {
      d_2.l(application, "application");
      this.application = application;
      // The helper receives this instance, and application is already assigned by then.
      this.prefs$delegate = i_2.d(new FirebaseTrackerConfiguration$_innerSp$2(this));
   }
}
