/*
 * Builds the home screen's state as Compose snapshot state: storage and junk-scan values that feed
 * one derived HomeUiState, and three observable lists of function entries. The entry lists are
 * built once, when the ViewModel is created, from app resources reached through the global
 * AppGlobals context, so titles are resolved at that moment and not again. As a lifecycle
 * observer, onResume reloads the junk record before handing off to a fresh MainResumeObserver, and
 * each write to junkState makes uiState recompute. removeJunk starts junk cleaning only from a
 * FragmentActivity.
 */
package com.talrovan.heimlich.tool.function.main

import android.content.Context
import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.AppUtils
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import com.talrovan.heimlich.tool.function.util.GarbageState
import core.AppContext as AppGlobals
import model.FunctionItem

/**
 * Is both a ViewModel and a DefaultLifecycleObserver, so onResume below runs only for a lifecycle
 * that has this instance added as an observer.
 */
class FunctionListViewModel : ViewModel(), DefaultLifecycleObserver {

    /*
     * 存储空间展示信息。
     */
    val sizeState: MutableState<GarbageState> = mutableStateOf(
        AppUtils.storageInfoGb(64, 60)
    )

    /**
     * 清理功能入口。
     */
    val featuredFunctions = mutableStateListOf(
        *AppGlobals.getContext().resources.run {
            // The read-only list is spread with toTypedArray into mutableStateListOf, so Compose
            // gets an observable list holding these two items; both give equal colorStart and
            // colorEnd.
            listOf(
                FunctionItem(
                    type = FunctionType.WHAT_APPS_CLEAN,
                    title = getString(R.string.whatsapp_cleaner_title),
                    icon = R.drawable.icon_function_global_search,
                    colorStart = ThemeColors.accentColor,
                    colorEnd = ThemeColors.accentColor
                ),
                FunctionItem(
                    type = FunctionType.NOTIFY_CLEAN,
                    title = getString(R.string.notification_title),
                    icon = R.drawable.icon_function_quick_clean,
                    colorStart = ThemeColors.accentColor,
                    colorEnd = ThemeColors.accentColor
                )
            )
        }.toTypedArray()
    )

    /**
     * 实用工具入口。
     */
    val toolFunctions = mutableStateListOf(
        *AppGlobals.getContext().resources.run {
            // Built with arrayListOf, not listOf, because the apply block below needs a mutable
            // list to add to: there are always five entries, plus a sixth on newer devices.
            arrayListOf(
                FunctionItem(
                    type = FunctionType.APP_USAGE,
                    title = getString(R.string.app_usage),
                    icon = R.drawable.icon_usage_history,
                    colorStart = ThemeColors.usageStart,
                    colorEnd = ThemeColors.usageEnd
                ),
                FunctionItem(
                    type = FunctionType.BATTERY_OPT,
                    title = getString(R.string.battery_info),
                    icon = R.drawable.icon_battery_opt,
                    colorStart = ThemeColors.batteryColor
                ),
                FunctionItem(
                    type = FunctionType.FLOW_MONITOR,
                    title = getString(R.string.result_flow),
                    icon = R.drawable.icon_traffic_monitor,
                    colorStart = ThemeColors.flowStart,
                    colorEnd = ThemeColors.flowEnd
                ),
                FunctionItem(
                    type = FunctionType.NETWORK_SECURITY,
                    title = getString(R.string.network_scans),
                    icon = R.drawable.icon_network_safe,
                    colorStart = ThemeColors.networkStart,
                    colorEnd = ThemeColors.networkEnd
                ),
                FunctionItem(
                    type = FunctionType.DEVICE_INFO,
                    title = getString(R.string.device_info),
                    icon = R.drawable.icon_device_info,
                    colorStart = ThemeColors.deviceStart,
                    colorEnd = ThemeColors.deviceEnd
                )
            ).apply {
                // 应用锁仅在 Android 9 及以上提供
                if (Build.VERSION.SDK_INT > 27) {
                    // The check is strict, so API 27 keeps five entries and API 28 or above gets
                    // six; this entry reuses the flow monitor's two colours.
                    add(
                        FunctionItem(
                            type = FunctionType.APPLICATION_LOCK,
                            title = getString(R.string.result_application_lock),
                            icon = R.drawable.icon_use_count,
                            colorStart = ThemeColors.flowStart,
                            colorEnd = ThemeColors.flowEnd
                        )
                    )
                }
            }
        }.toTypedArray()
    )

    /**
     * 文件管理入口。
     */
    val fileFunctions = mutableStateListOf(
        *AppGlobals.getContext().resources.run {
            // None of these ten entries passes colours, so FunctionItem's default colour values
            // apply to each; the list order here is the order the entries are stored in.
            listOf(
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_IMAGE,
                    title = getString(R.string.photos),
                    icon = R.drawable.icon_file_manager_image
                ),
                FunctionItem(
                    type = FunctionType.SIMILAR_PHOTO,
                    title = getString(R.string.sim_photo_des),
                    icon = R.drawable.icon_similar_image
                ),
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_VIDEO,
                    title = getString(R.string.videos),
                    icon = R.drawable.icon_file_manager_video
                ),
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_AUDIO,
                    title = getString(R.string.audio),
                    icon = R.drawable.icon_file_manager_audio
                ),
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_DOC,
                    title = getString(R.string.file_document),
                    icon = R.drawable.icon_file_manager_document
                ),
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_LARGE,
                    title = getString(R.string.large_files),
                    icon = R.drawable.icon_file_manager_large
                ),
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_DUPLICATE,
                    title = getString(R.string.duplicate_files_toolbox),
                    icon = R.drawable.icon_file_manager_duplicate
                ),
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_APK,
                    title = getString(R.string.apks_capital),
                    icon = R.drawable.icon_file_manager_apk
                ),
                FunctionItem(
                    type = FunctionType.FILE_MANAGER_DOWNLOADED,
                    title = getString(R.string.downloads),
                    icon = R.drawable.icon_file_manager_downloaded
                ),
                FunctionItem(
                    type = FunctionType.PHOTO_PRIVACY,
                    title = getString(R.string.photo_privacy),
                    icon = R.drawable.icon_photo_privacy
                )


            )
        }.toTypedArray()
    )

    /** Size and time of the last junk scan, as the clean flow stored them. */
    val junkState: MutableState<Pair<Long, Long>> = mutableStateOf(readJunkRecord())

    /** What the home page draws: storage ring and its colours, junk size and last scan time. */
    val uiState: State<HomeUiState> = derivedStateOf { HomeUiState(sizeState.value, junkState.value) }

    /** Storage and the junk record are read again whenever the home screen resumes. */
    override fun onResume(owner: LifecycleOwner) {
        // The junk record is read before delegating, and assigning junkState invalidates the
        // derivedStateOf above, so uiState yields a new HomeUiState the next time it is read.
        junkState.value = readJunkRecord()
        // A new MainResumeObserver wrapping this ViewModel is built on every resume, so it carries
        // no state from one resume to the next.
        MainResumeObserver(this).onResume(owner)
    }

    /** The home page's "Remove junk" button opens junk cleaning. */
    fun removeJunk(context: Context) {
        // FunctionLauncher takes a FragmentActivity; any other context, such as the application
        // context, gets a plain "error" toast and nothing is launched.
        if (context is FragmentActivity) {
            // The source tag "home" and the number 112 are handed to the launcher unchanged.
            FunctionLauncher.jumpToFunction(context, FunctionType.GARBAGE_CLEAN, "home", 112)
        } else {
            AppUtils.toast(context, "error")
        }
    }
}
