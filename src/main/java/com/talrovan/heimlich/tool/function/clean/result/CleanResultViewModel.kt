/*
 * Holds the clean-result screen's state: updateFromIntent copies the finished function, flags,
 * step and header from the launching intent, and loadRecommendList then publishes recommendation
 * cards for the other cleaning functions through functionTypeLiveData. The list is filtered by
 * functionType, so the intent must be read first.
 */
package com.talrovan.heimlich.tool.function.clean.result

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType

class CleanResultViewModel : ViewModel() {
    var resultHeader: CleanHeader = CleanHeader()
    var functionType = FunctionType.NULL
    var isFromRecall = false
    var isFromRecommend = false
    var resultStep = 0
    val functionTypeLiveData = MutableLiveData<List<RecommendItemData>>()
    fun updateFromIntent(intent: Intent) {
        // A missing extra makes this cast throw, since null cannot become the non-null
        // FunctionType.
        functionType = intent.getSerializableExtra("function_type") as FunctionType
        isFromRecall = intent.getBooleanExtra("key_is_from_recall", false)
        isFromRecommend = intent.getBooleanExtra("key_is_from_recommend", false)
        resultStep = intent.getIntExtra("result_step", 0)
        // An extra that is absent or not a CleanHeader leaves the default header in place.
        val header = intent.getParcelableExtra<Parcelable>("clean_result_header")
        if (header is CleanHeader) {
            resultHeader = header
        }
    }

    /** The cleaning functions other than the one just run, as recommendation cards. */
    fun loadRecommendList() {
        // Drops the card matching the function just run: after NOTIFY_CLEAN two cards remain,
        // while the default FunctionType.NULL keeps all three.
        functionTypeLiveData.value = listOf(
            RecommendItemData(R.drawable.icon_function_quick_clean, R.string.common_garbage_clean, R.string.remove_junk, R.string.clean, FunctionType.GARBAGE_CLEAN),
            RecommendItemData(R.drawable.icon_whatsapp_clean, R.string.whatsapp_cleaner_title, R.string.whatsapp_description, R.string.clean, FunctionType.WHAT_APPS_CLEAN),
            RecommendItemData(R.drawable.clean_notification, R.string.restore_notification_title, R.string.restore_notification_title2, R.string.clean, FunctionType.NOTIFY_CLEAN)
        ).filter { it.recommendType != functionType }
    }
}
