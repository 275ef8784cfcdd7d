/*
 * Holds the similar-photo scan state for the list screen and passes scan results and deletions on
 * to helper functions. onCleared removes this object from the shared SimilarPhotoManager
 * callbacks, so the manager no longer calls it once the model is cleared.
 */
package com.talrovan.heimlich.tool.function.similarphoto;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ralrobex.similarphoto.SimilarPhotoCallback;
import com.ralrobex.similarphoto.SimilarPhotoManager;
import com.talrovan.heimlich.tool.function.base.BaseViewModel;

import java.util.List;

import kotlin.Lazy;

import provider.SimilarPhotoManagerProvider;

public final class SimilarPhotoViewModel extends BaseViewModel implements SimilarPhotoCallback {
    public final MutableLiveData photoLiveData = new MutableLiveData<>();
    /**
     * Starts as null, so observers get no empty or non-empty answer until the first scan result
     * arrives.
     */
    public final MutableLiveData emptyState = new MutableLiveData<>(null);

    public final void onScanSuccess(List list) {
        // postValue lets this run off the main thread, and the flag is true when the scan found
        // nothing.
        emptyState.postValue(list.isEmpty());
        SimilarPhotoOnScanSuccessKt.onScanSuccess(this, list);
    }

    public final void deleteSelected(MCLSimilarPhotoActivity context, List list) {
        Context applicationContext = context.getApplicationContext();
        SimilarPhotoDeleteSelectKt.deleteSelect(this, list, applicationContext);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Lazy instanceHolder = SimilarPhotoManager.instance;
        SimilarPhotoManager manager = SimilarPhotoManagerProvider.getInstance();
        manager.callbacks.remove(this);
    }
}
