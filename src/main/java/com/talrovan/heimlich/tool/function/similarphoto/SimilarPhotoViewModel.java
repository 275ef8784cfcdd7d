package com.talrovan.heimlich.tool.function.similarphoto;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.ralrobex.similarphoto.SimilarPhotoCallback;
import com.ralrobex.similarphoto.SimilarPhotoManager;
import com.talrovan.heimlich.tool.function.base.BaseViewModel;

import config.ConfigStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.x0_2;

import provider.SimilarPhotoManagerProvider;

/**
 * Receives scan results as a SimilarPhotoCallback and must unregister itself when cleared.
 */
public final class SimilarPhotoViewModel extends BaseViewModel implements SimilarPhotoCallback {
    public final MutableLiveData photoLiveData = new MutableLiveData<>();
    public final MutableLiveData emptyState = new MutableLiveData<>(null);

    public final void onScanSuccess(List list) {
        // Posted before the list is processed, so an empty scan shows the empty state at once.
        emptyState.postValue(list.isEmpty());
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, null, new SimilarPhotoViewModel$onScanSuccess$1(this, list, null), 3);
    }

    /**
     * Only the application context is kept, so the background work does not hold the activity.
     */
    public final void deleteSelect(MCLSimilarPhotoActivity context, ArrayList list) {
        Context applicationContext = context.getApplicationContext();
        ConfigStore.launch(x0_2.a, k0_2.b, null, new SimilarPhotoViewModel$deleteSelect$1(list, applicationContext, this, null), 2);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Lazy instanceHolder = SimilarPhotoManager.instance;
        SimilarPhotoManager manager = SimilarPhotoManagerProvider.getInstance();
        // Without this removal the manager would keep calling into a cleared view model.
        manager.callbacks.remove(this);
    }
}
