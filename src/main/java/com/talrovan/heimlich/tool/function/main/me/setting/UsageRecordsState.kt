package com.talrovan.heimlich.tool.function.main.me.setting

import androidx.compose.runtime.mutableStateOf
import com.talrovan.heimlich.tool.function.base.BaseViewModel

/**
 * Each flag is observable Compose state, so flipping it recomposes any dialog that reads it; all
 * start hidden.
 */
class UsageRecordsState : BaseViewModel() {
    val showClearDialog = mutableStateOf<Boolean>(false)
    val showResetDialog = mutableStateOf<Boolean>(false)
    val showSyncDialog = mutableStateOf<Boolean>(false)

    // The permission manager page reads the same three states as its switches.
    val clearRecordEnabled get() = showClearDialog
    val resetRecordEnabled get() = showResetDialog
    val syncRecordEnabled get() = showSyncDialog
}
