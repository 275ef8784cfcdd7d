package com.talrovan.heimlich.tool.function.main

import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.function.util.formatSize
import com.talrovan.heimlich.tool.function.util.GarbageItem
import com.talrovan.heimlich.tool.function.util.GarbageState
import com.talrovan.heimlich.tool.function.util.GarbageText
import kotlinx.coroutines.CoroutineScope
import prefs.PreferenceHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The home screen's model is the function-list view model. */
typealias MainViewModel = FunctionListViewModel

/** Keys of the last junk scan in the default store: found size in bytes and time in ms. */
const val KEY_LAST_JUNK_SIZE = "key_last_junk_size"
const val KEY_LAST_JUNK_SCAN_TIME = "key_last_junk_scan_time"

/**
 * First is the size in bytes, second the scan time in ms. Missing keys read as 0, which
 * HomeUiState shows as "--" for the scan time.
 */
fun readJunkRecord(): Pair<Long, Long> = PreferenceHolder.store.run {
    getLong(KEY_LAST_JUNK_SIZE, 0L) to getLong(KEY_LAST_JUNK_SCAN_TIME, 0L)
}

/** The home page state: ring progress and colours by used-storage percent, junk size, last scan. */
class HomeUiState(val status: GarbageState, junk: Pair<Long, Long>) {
    /**
     * Turns the percent into a fraction: percent 45 gives 0.45.
     */
    val progress: Float = status.percent / 100f

    // 70 % and more is red, less orange (ProgressColorLambda, TextColorLambda).
    val progressColor: Color = if (status.percent >= 70) Color(0xFFF93030) else Color(0xFFF68000)
    /**
     * Text uses the ring's colour, so the two switch at the same 70 % mark.
     */
    val textColor: Color = progressColor
    val junkItem: GarbageItem = formatSize(junk.first)
    val scanItem: GarbageItem = junk.second.let {
        // A time of 0 or less means no scan is recorded. Otherwise both lines of the item show the
        // same text: time of day and month-day in the device's default zone and locale.
        if (it <= 0L) GarbageItem(0L, GarbageText("--", ""), GarbageText("--", ""))
        else GarbageText(
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)),
            SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(it))
        ).let { text -> GarbageItem(it, text, text) }
    }
}

/** MainViewModel$updateStorage$1 for Java: the storage refresh as a coroutine body. */
fun MainViewModel.updateStorage(): suspend CoroutineScope.() -> Unit = { updateStorageCoroutine() }
