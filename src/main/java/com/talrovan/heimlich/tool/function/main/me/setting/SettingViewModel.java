/*
 * Keeps a settings screen's observable state as Compose snapshot values: a page index, start, end
 * and elapsed times, and scan, item and progress counts. Every value starts at zero, and a
 * composable that reads one is recomposed when it is written.
 */
package com.talrovan.heimlich.tool.function.main.me.setting;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.lifecycle.ViewModel;

public final class SettingViewModel extends ViewModel {
   public final MutableIntState pageIndex = SnapshotIntStateKt.mutableIntStateOf(0);
   public final MutableLongState startTime = SnapshotLongStateKt.mutableLongStateOf(0L);
   public final MutableLongState endTime = SnapshotLongStateKt.mutableLongStateOf(0L);
   public final MutableLongState elapsedTime = SnapshotLongStateKt.mutableLongStateOf(0L);
   public final MutableIntState scanCount = SnapshotIntStateKt.mutableIntStateOf(0);
   public final MutableIntState itemCount = SnapshotIntStateKt.mutableIntStateOf(0);
   public final MutableIntState progress = SnapshotIntStateKt.mutableIntStateOf(0);
}
