/*
 * Holds the state of the notification-interception settings screen: whether listener access is
 * granted, the user's intercept switch, the chosen packages and the launcher app list. Setup reads
 * the access state and the switch first and then builds the list, because each item's checkmark
 * depends on both being on. Taps on the switch or on an item write to the named preferences and
 * then emit on companion flows that every instance shares. Derived states combine the flags for
 * the pages. A block of alias properties exposes the same state objects under other names, so a
 * write through one alias is seen through all of them.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import app.zalnodor.ActivityTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import analytics.EventTracker
import config.ConfigStore

class NotificationSettingViewModel : ViewModel() {

    companion object {
        /**
         * The switch and selection keys in this class are all read and written through this one
         * named store, so any new key must use it too.
         */
        fun preferences(context: Context) = ConfigStore.get(context).getPreferences("ntf_clean_setting")

        /** Listener access granted and the user switch on. */
        fun isInterceptEnabled(context: Context): Boolean =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName) &&
                preferences(context).getBoolean("key_ntf_c_user_switch", true)

        /**
         * These flows are shared by all instances and have no replay. A value emitted while nobody
         * collects is dropped, and emit suspends until the current collectors take it, which is
         * why callers emit from a launched coroutine.
         */
        val appSwitchFlow = MutableSharedFlow<Boolean>()
        val selectPkgFlow = MutableSharedFlow<Set<String>>()

        fun isNotificationAccessEnabled(context: Context) =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    val listenerEnabled: MutableState<Boolean> = mutableStateOf(false)
    val userInterceptSwitch: MutableState<Boolean> = mutableStateOf(true)

    /**
     * The set keeps insertion order, so the saved set and the logged list follow the order in
     * which packages were picked. It is not Compose state, so the screen does not observe it
     * directly.
     */
    internal val selectedPackages = LinkedHashSet<String>()

    val isScanPageShown: MutableState<Boolean> = mutableStateOf(true)
    val isContentPageShown: MutableState<Boolean> = mutableStateOf(false)

    val _pageScanState: State<Boolean> = derivedStateOf {
        isScanPageShown.value
    }

    /**
     * This is true only when the scan page is hidden and content is on. For example, with the scan
     * page shown and content on it gives false, so the scan page takes priority.
     */
    val _pageContentState: State<Boolean> = derivedStateOf {
        isScanPageShown.value.not() && isContentPageShown.value
    }

    /**
     * Intercepting is in effect only when both listener access and the user switch are on, and
     * items can be toggled only then.
     */
    val _interceptNtfsState: State<Boolean> = derivedStateOf {
        (listenerEnabled.value) && (userInterceptSwitch.value)
    }

    val appItems: SnapshotStateList<NotificationSettingItem> = mutableStateListOf()

    val tipDialogShown: MutableState<Boolean> = mutableStateOf(false)
    val completeVisible: MutableState<Boolean> = mutableStateOf(false)
    val progress: MutableIntState = mutableIntStateOf(0)

    /**
     * The first initV2 call sets this, so later calls skip the reload.
     */
    val initialized = AtomicBoolean(false)

    /**
     * The intercept state and a copy of the selection are read before the thread changes, so the
     * list reflects them as they were at the time of the call.
     */
    internal suspend fun loadAppList(context: Context) {
        val pkgName = context.packageName
        val intercept = _interceptNtfsState.value
        val selected = selectedPackages.toSet()
        withContext(Dispatchers.Main) {
            appItems.clear()
        }
        withContext(Dispatchers.IO) {
            val packageManager = context.packageManager
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // This builds one item per launchable package other than this app, and distinctBy
            // keeps the first activity when a package has several launchers. An item starts
            // checked only if intercepting is on and the package was selected, so with
            // intercepting off every item starts unchecked.
            val items = packageManager.queryIntentActivities(launcher, 0)
                .map { it.activityInfo }
                .filter { it.packageName != pkgName }
                .distinctBy { it.packageName }
                .map { info ->
                    NotificationSettingItem(
                        info.packageName,
                        info.loadLabel(packageManager).toString(),
                        mutableStateOf(intercept && info.packageName in selected)
                    )
                }
            appItems.addAll(items)
        }
    }

    private suspend fun updateAppNtfSwitchState(context: Context) {
        withContext(Dispatchers.Main) {
            // A missing key counts as on, matching isInterceptEnabled.
            userInterceptSwitch.value =
                preferences(context).getBoolean("key_ntf_c_user_switch", true)
        }
    }

    private suspend fun updateSysNtfServiceState(context: Context) {
        withContext(Dispatchers.Main) {
            listenerEnabled.value =
                NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
        }
    }

    private fun afterSelectPkgChange(context: Context, pkg: LinkedHashSet<String>) {
        val editor = preferences(context).edit()
        // A copy is stored so later changes to the selection are seen as new values
        editor.putStringSet("key_ntf_c_select_apps", LinkedHashSet(pkg))
        editor.apply()
        // The snapshot keeps the emitted value fixed even if the user keeps tapping before
        // collectors run.
        val selection = pkg.toSet()
        GlobalScope.launch {
            selectPkgFlow.emit(selection)
        }
    }

    /**
     * Persists the switch, updates the screen state at once, then broadcasts it on appSwitchFlow.
     * The emit runs in a new coroutine because this method does not suspend.
     */
    fun changeAppSwitchIntercept(context: Context, state: Boolean) {
        val editor = preferences(context).edit()
        editor.putBoolean("key_ntf_c_user_switch", state)
        editor.apply()
        userInterceptSwitch.value = state
        GlobalScope.launch {
            appSwitchFlow.emit(state)
        }
    }

    fun dismissTipDialog() {
        tipDialogShown.value = false
    }

    suspend fun initV2(app: MApp) {
        if (initialized.get()) {
            return withContext(Dispatchers.Main) { }
        }
        // The flag is set before the loads start, so a second call that arrives while they run
        // returns without loading again.
        initialized.set(true)
        return withContext(Dispatchers.Main) {
            // Order matters here: loadAppList reads _interceptNtfsState, which depends on both
            // states refreshed just before it.
            updateSysNtfServiceState(app)
            updateAppNtfSwitchState(app)
            loadAppList(app)
        }
    }

    fun onItemClick(context: Context, item: NotificationSettingItem) {
        // Taps do nothing while intercepting is off, so the selection stays unchanged.
        if (!_interceptNtfsState.value) {
            return
        }
        val pkg = item.packageName
        // Each tap toggles membership and saves the whole set. For example, with {a, b} selected,
        // tapping a stores {b}.
        if (selectedPackages.contains(pkg)) {
            item.selected.value = false
            selectedPackages.remove(pkg)
            afterSelectPkgChange(context, selectedPackages)
        } else {
            item.selected.value = true
            selectedPackages.add(pkg)
            afterSelectPkgChange(context, selectedPackages)
        }
    }

    /**
     * Re-reads listener access and the switch, so the screen updates on return from the system
     * settings.
     */
    fun onResume(context: Context, scope: CoroutineScope) {
        scope.launch {
            updateSysNtfServiceState(context)
            updateAppNtfSwitchState(context)
        }
        GlobalScope.launch { }
    }

    fun showDefaultList(
        context: Context,
        showScanPage: Boolean,
        showTipDialog: Boolean = false,
        showComplete: Boolean = false
    ) {
        isScanPageShown.value = showScanPage
        val packageName = context.packageName
        // Replaces the whole list with a single unchecked entry for this app itself.
        appItems.clear()
        val appName = context.getString(R.string.app_name)
        appItems.add(NotificationSettingItem(packageName, appName, mutableStateOf(false)))
        isContentPageShown.value = true
        // This can only open the tip dialog; passing false leaves an open dialog as it is.
        if (showTipDialog) {
            tipDialogShown.value = true
        }
        completeVisible.value = showComplete
    }

    /**
     * There are three cases. With access and the switch both on, it opens the tip dialog and
     * changes nothing else. With access on but the switch off, it turns the switch on. With access
     * off, it opens the system listener settings.
     */
    fun switchClick(context: Context) {
        if (listenerEnabled.value) {
            if (userInterceptSwitch.value) {
                tipDialogShown.value = true
            } else {
                changeAppSwitchIntercept(context, true)
            }
        } else {
            // Listener access is missing: send the user to the system settings page
            ActivityTracker.setSuspended()
            try {
                context.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            } catch (e: Exception) {
            }
            if (context is Activity) {
                viewModelScope.launch(Dispatchers.Main) { }
            }
        }
    }

    fun trackNotificationManageIfNeed() {
        // The type field carries the intercept state, and the app field is added only when that
        // state is true, as a comma-joined list; for example, {a, b} gives "a,b".
        EventTracker.logEvent("event_notification_manager", linkedMapOf<String, Any?>().also { map ->
            map["type"] = _interceptNtfsState.value
            if (map["type"] as Boolean) {
                map["app"] = selectedPackages.toSet()
                    .joinToString(",") { packageName -> packageName }
            }
        })
    }

    // The names the setting pages and their coroutine pieces use.
    /** The app list is being fetched (its loading line shows). */
    val loading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * These aliases return the same objects, not copies. isLoading, showAppLoading and title all
     * return loading, and dialogState and showCloseDialog both return tipDialogShown.
     */
    val appList get() = appItems
    val isLoading get() = loading
    val scanning get() = isScanPageShown
    val showContent get() = _pageContentState
    val contentVisible get() = _pageContentState
    val showAppLoading get() = loading
    val title get() = loading
    val interceptNtfsState get() = _interceptNtfsState
    val iconState get() = _interceptNtfsState
    val dialogState get() = tipDialogShown
    val showCloseDialog get() = tipDialogShown
    val ntfSwitchState get() = listenerEnabled
    val sysNtfServiceState get() = listenerEnabled
    val selectedAppPkgNames get() = selectedPackages

    fun onSwitchClick(context: Context) = switchClick(context)
    fun dismissTip() = dismissTipDialog()
    fun initSkipState(skipScanPage: Boolean) = applyScanPageState(skipScanPage)
    suspend fun prepareScan(context: Context) = updateSysNtfServiceState(context)
    suspend fun checkPermissions(context: Context) = updateAppNtfSwitchState(context)
    suspend fun scanAdGarbage() = runScanProgress()
    fun finishInit() = resetScanPageState()

    /** Loads the saved selection, the access and switch states and the app list once. */
    suspend fun loadSettings(app: MApp) {
        // This runs first because loadAppList inside initV2 copies selectedPackages when it
        // starts. Anything put in the selection after that does not show in the item checkmarks.
        updateSelectAppPkgName(app)
        initV2(app)
    }

    fun initState(context: Context, showScanPage: Boolean, showAppLoading: Boolean = false, showCloseDialog: Boolean = false) {
        // showCloseDialog is passed as the showTipDialog parameter and showComplete stays false,
        // so this call always hides the completion state.
        showDefaultList(context, showScanPage, showCloseDialog)
        loading.value = showAppLoading
    }
}
