package com.velnozo.applock.detail

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.provider.Settings
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnozo.applock.LockConfig
import com.velnozo.applock.LockStore
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.UsagePermission

/**
 * Holds the app-lock list screen state; every list except installedApps is a snapshot list, so
 * changes to them recompose the UI.
 */
class LockDetailViewModel: ViewModel() {

    /**
     * 被排除的包名集合
     */
    var excludedPackages = setOf<String>("")

    /**
     * 原始的已安装应用列表
     */
    val installedApps = mutableListOf<LockDetailItemEntity>()

    /**
     * 已锁定的应用列表
     */
    val lockedApps = mutableStateListOf<LockDetailItemEntity>()

    /**
     * 当前被用户选中的应用
     */
    val selectedApps = mutableStateListOf<LockDetailItemEntity>()

    /**
     * 过滤后显示在 UI 上的应用列表
     */
    val filteredApps = mutableStateListOf<LockDetailItemEntity>()

    /**
     * 是否正在加载应用列表
     */
    val isLoading = mutableStateOf(false)

    /**
     * 当前搜索框输入的查询关键字
     */
    val searchQuery = mutableStateOf("")

    /**
     * 锁屏 App 功能是否启用
     */
    val isEnabled = mutableStateOf(true)

    /**
     * 是否显示系统应用
     */
    val isVisible = mutableStateOf(true)

    /**
     * Dialog 是否显示
     */
    val showDialog = mutableStateOf(false)

    /**
     * 是否处于搜索状态
     */
    val isSearching = mutableStateOf(false)

    /**
     * 是否锁定全部 App
     */
    val lockAllEnabled = mutableStateOf(false)

    /**
     * 是否正在刷新数据
     */
    val isRefreshing = mutableStateOf(false)

    /**
     * 加载或批量操作的进度
     */
    val progress = mutableStateOf(0f)

    /**
     * 用户勾选的应用包名集合
     */
    val checkedItems = mutableStateListOf<String>()

    /**
     * 是否正在处理中
     */
    val isProcessing = mutableStateOf(false)

    /**
     * 与 isProcessing 为同一状态
     */
    val isBusy = isProcessing

    /** The launcher apps as loaded (one row per app), and the split by lock state. */
    val launcherActivityList = mutableListOf<LauncherActivityInfo>()
    val appList = mutableStateListOf<LockDetailItemEntity>()
    val unlockedApps = mutableStateListOf<LockDetailItemEntity>()
    val lockedPackageNames: Set<String> get() = LockStore.lockedApps(AppContext.getContext())

    /** Rows of the two sections: the watched social apps (LockConfig) first, then all others. */
    val recommendList: List<LockDetailItemEntity> get() = appList.filter { it.packageName in LockConfig.monitoredPackages }
    val allList: List<LockDetailItemEntity> get() = appList.filter { it.packageName !in LockConfig.monitoredPackages }

    val showPermissionDialog = mutableStateOf(false)
    val showResetSystemDialog = mutableStateOf(false)
    val requestPermissionsState = mutableStateOf(false)
    val searchVisible = mutableStateOf(false)
    val searchTopOffset = mutableStateOf(0f)
    val hasOverlayPermission = mutableStateOf(false)
    val isRequestingOverlayPermission = mutableStateOf(false)
    val hasBackgroundStartPermission = mutableStateOf(true)
    val showBackgroundStartTip = mutableStateOf(false)

    fun refreshAppList(context: Context, updateAppList: Boolean) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO, block = refreshAppListTask(context, updateAppList))
    }

    fun onPageResume(context: Context) {
        viewModelScope.launch(block = onPageResumeTask(context))
    }

    /**
     * Without usage access nothing can be locked, so a tap asks for it; otherwise the app's lock
     * flips (kept in LockStore) and, when the password screen can't yet be drawn over other apps,
     * the permission request shows.
     */
    fun appItemClick(item: LockDetailItemEntity, position: LockPosition, context: Context) {
        if (!UsagePermission.isGranted(context)) {
            showPermissionDialog.value = true
            return
        }
        val locked = !item.isLock
        LockStore.setLocked(context, item.packageName, locked)
        val index = appList.indexOfFirst { it.packageName == item.packageName }
        if (index >= 0) appList[index] = LockDetailItemEntity(item.title, item.icon, locked, item.packageName)
        unlockedApps.clear()
        unlockedApps.addAll(appList.filter { !it.isLock })
        lockedApps.clear()
        lockedApps.addAll(appList.filter { it.isLock })
        if (locked && !Settings.canDrawOverlays(context)) requestPermissionsState.value = true
    }

    /**
     * updateLockState rebuilds the whole list, so observers of lockedApps see a clear followed by
     * a full re-add.
     */
    companion object {
        fun updateLockState(packageName: String, lockedApps: SnapshotStateList<LockDetailItemEntity>, isLocked: Boolean) {
            // Flags are set on a copy, then lockedApps is cleared and refilled; the entries are
            // the same objects, so isLock changes in place on both.
            val tempList = mutableStateListOf<LockDetailItemEntity>().apply { addAll(lockedApps) }
            // Every entry with a matching packageName is updated, not just the first; no match
            // leaves all flags unchanged.
            tempList.forEach { if (it.packageName == packageName) it.isLock = isLocked }
            lockedApps.clear()
            lockedApps.addAll(tempList)
        }
    }

    /**
     * 设置“锁定全部应用”开关
     * @param context 上下文用于访问 SharedPreferences
     * @param enabled 是否启用锁定全部功能
     */
    fun setLockAll(context: Context, enabled: Boolean) {
        // Writes under the "LockPrefs" file and "lock_all_app_key" key; readers of this flag must
        // use the same names.
        val prefs = context.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
        // apply() writes asynchronously, and the in-memory state is updated right after without
        // waiting for the disk.
        prefs.edit().putBoolean("lock_all_app_key", enabled).apply()
        lockAllEnabled.value = enabled
    }

}
