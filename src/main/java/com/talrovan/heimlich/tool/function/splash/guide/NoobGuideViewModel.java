/*
 * Holds the guide screen's observable state as LiveData, with the title and icon preset to the
 * ram_booster string and drawable, plus a GuideItemStore and a fixed scan delay of 500 set in the
 * constructor.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import androidx.lifecycle.MutableLiveData;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.base.BaseViewModel;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NoobGuideViewModel extends BaseViewModel {
    public final MutableLiveData loadingState = new MutableLiveData<>();
    public final MutableLiveData statusText = new MutableLiveData<>();
    public final MutableLiveData scanResults = new MutableLiveData<>();
    /**
     * Starts as Kotlin's shared empty list, which rejects add, so it must be replaced rather than
     * filled.
     */
    public List items = EmptyList.INSTANCE;
    public final MutableLiveData selectedItems = new MutableLiveData<>();
    public final MutableLiveData cleanResult = new MutableLiveData<>();
    public final MutableLiveData titleRes = new MutableLiveData<>(Integer.valueOf(R.string.ram_booster));
    public final MutableLiveData iconRes = new MutableLiveData<>(Integer.valueOf(R.drawable.ic_ram_booster_title));
    public final GuideItemStore noobItems = new GuideItemStore();
    public final long scanDelay;

    public NoobGuideViewModel() {
        this.scanDelay = 500L;
    }
}
