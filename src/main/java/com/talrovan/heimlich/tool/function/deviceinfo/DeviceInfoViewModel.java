/*
 * Holds the latest device snapshot and a loading flag that starts true, both as LiveData, plus an
 * initialized flag for callers.
 */
package com.talrovan.heimlich.tool.function.deviceinfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DeviceInfoViewModel extends ViewModel {
    public final MutableLiveData<DeviceInfo> infoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.TRUE);
    public boolean initialized;
}
