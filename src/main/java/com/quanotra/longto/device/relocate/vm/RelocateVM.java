/*
 * Holds relocation state as public fields and adds no logic. The fields are one request, one
 * point, a LiveData for a void response, a LiveData for a busy flag, and three plain integer
 * counters that start at zero. Screens and network code read and write all of these directly.
 */
package com.quanotra.longto.device.relocate.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.relocate.model.RelocateParam;
import com.quanotra.longto.device.relocate.model.RelocatePoint;

import device.relocate.api.RelocateApi;

/**
 * 重定位 VM
 */
public final class RelocateVM extends BaseViewModel<RelocateApi> {

    public final RelocateParam relocateParam = new RelocateParam();
    public final RelocatePoint relocatePoint = new RelocatePoint();
    public final MutableLiveData<Response<Void>> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> busyLiveData = new MutableLiveData<>();

    public int stepCount;
    public int timeoutSeconds;
    public int retryCount;

}
