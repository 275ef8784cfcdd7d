package com.talrovan.heimlich.tool.function.clean

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrovan.heimlich.tool.function.base.FunctionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One clean job run by MCLCleanActivity: scan, show what was found (createFragment), delete the
 * chosen part, then the result page.
 */
abstract class CleanViewModel : ViewModel() {
    var functionType: FunctionType? = null

    /** Bytes removed by deleteSelected. */
    var cleanedSize = 0L

    /** Scan progress in percent. */
    val scanProgress = MutableLiveData<Int>()

    /** The total size the scan found. */
    val scanResult = MutableLiveData<Long>()

    /** True once the running step (scan, then clean) has finished. */
    @JvmField
    val scanFinished = MutableLiveData(false)

    @JvmField
    var animationFinished = false

    @JvmField
    val toResultActivity = MutableLiveData<Boolean>()

    /** The clean screen's step (MCLCleanActivity.Presenter), kept when the screen is recreated. */
    var step = 0

    abstract fun getIconRes(): Int

    /** The Lottie animation of the scan step. */
    abstract fun getTitleRes(): Int

    abstract fun getColorRes(): Int

    abstract fun getDescriptionRes(): Int

    /** False while the job is cooling down after a clean. */
    abstract fun isEnabled(): Boolean

    abstract fun createFragment(): Fragment

    abstract fun deleteSelected()

    abstract suspend fun performScan()

    abstract fun reportScanTime()

    fun animationRes(): Int? = getTitleRes()

    fun primColorRes(): Int? = getColorRes()

    fun iconRes(): Int? = getIconRes()

    fun startScan() {
        // setValue needs the main thread, so startScan and clean must be called there. The reset
        // happens before the job starts, so the previous run's true does not advance the screen.
        scanFinished.value = false
        viewModelScope.launch(Dispatchers.IO) { performScan() }
    }

    fun onScanFinished(total: Long) {
        // postValue is used because performScan runs on Dispatchers.IO.
        scanProgress.postValue(100)
        scanResult.postValue(total)
        scanFinished.postValue(true)
    }

    /** Deletes the chosen files; the result page follows once this and the processing animation are done. */
    fun clean() {
        // The scan ended by setting this to true. Clearing it keeps that value from counting as
        // the end of the clean.
        scanFinished.value = false
        animationFinished = false
        viewModelScope.launch(Dispatchers.IO) {
            deleteSelected()
            reportScanTime()
            scanFinished.postValue(true)
            // The result page is posted here only if the animation has already finished. Otherwise
            // nothing is posted at this point.
            if (animationFinished) toResultActivity.postValue(true)
        }
    }
}
