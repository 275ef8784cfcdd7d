/*
 * Builds a task that fills the view model's app lists from launcher activities and splits them
 * into locked and unlocked groups using lockedPackageNames. When activities are cached and
 * updateAppList is false, it only re-derives lock flags on existing entries. Otherwise it reloads
 * activities on the caller's dispatcher, then replaces every list on Dispatchers.Main and clears
 * isLoading.
 */
package com.velnozo.applock.detail

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun LockDetailViewModel.refreshAppListTask(
    context: Context,
    updateAppList: Boolean
): suspend CoroutineScope.() -> Unit = {
    val packageManager = context.packageManager
    val launcherApps = context.getSystemService(LauncherApps::class.java)
    if (launcherActivityList.isNotEmpty() && !updateAppList) {
        // Reuse the loaded apps and only refresh their lock state
        withContext(Dispatchers.Main) {
            // The copy shares its entries with appList, so setting isLock here also changes
            // appList's items, which is why lockedApps can filter appList directly.
            val list = ArrayList<LockDetailItemEntity>()
            list.addAll(appList)
            for (item in list) {
                item.isLock = lockedPackageNames.contains(item.packageName)
            }
            unlockedApps.clear()
            unlockedApps.addAll(list.filter { !it.isLock })
            lockedApps.clear()
            lockedApps.addAll(appList.filter { it.isLock })
            isLoading.value = false
        }
    } else {
        launcherActivityList.clear()
        launcherActivityList.addAll(launcherApps.getActivityList(null, Process.myUserHandle()))
        // sortBy is stable, so entries with equal labels keep launcher order.
        launcherActivityList.sortBy { it.label.toString() }
        // This app's own package is dropped, so it never appears in either group.
        val allAppList = launcherActivityList
            .filter { it.applicationInfo.packageName != context.packageName }
            .map {
                LockDetailItemEntity(
                    it.label.toString(),
                    it.applicationInfo.loadIcon(packageManager),
                    lockedPackageNames.contains(it.applicationInfo.packageName),
                    it.applicationInfo.packageName
                )
            }
        withContext(Dispatchers.Main) {
            appList.clear()
            appList.addAll(allAppList)
            unlockedApps.clear()
            unlockedApps.addAll(appList.filter { !it.isLock })
            lockedApps.clear()
            lockedApps.addAll(appList.filter { it.isLock })
            isLoading.value = false
        }
    }
}
