/*
 * Scheduled job that, when started, asks the shared tracker to send its build-config report and
 * then finishes at once.
 */
package com.talrovan.heimlich.tool.function.track.internal;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.talrovan.heimlich.tool.function.track.FirebaseTracker;

import app.tracker.Tracker;

import kotlin.Lazy;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class ActiveReportJobService extends JobService {

   public static final int JOB_ID;

   static {
      JOB_ID = 0;
   }

   @Override
   public final boolean onStartJob(JobParameters parameters) {
      // Reading the field makes sure the tracker class is initialised
      Lazy<Tracker> INSTANCE = FirebaseTracker.instance;
      INSTANCE.getValue().reportBuildConfig();
      // False tells the scheduler the work already ran within this call, so no jobFinished call
      // follows.
      return false;
   }

   @Override
   public final boolean onStopJob(JobParameters parameters) {
      // False means a stopped job is not rescheduled.
      return false;
   }
}
