/*
 * Holds state for the patrol edit screen over ZipDownloadApi: a LiveData for the combined map data
 * and a download observer, both set by code outside this class.
 */
package com.quanotra.longto.patrol.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.patrol.model.PatrolMapCombine;

import app.net.observer.BaseObserver;
import app.client.modules.patrol.network.ZipDownloadApi;

import okhttp3.ResponseBody;

/**
 * 巡更编辑界面 viewmodel
 */
public final class PatrolEditVM extends BaseViewModel<ZipDownloadApi> {

    public final MutableLiveData<PatrolMapCombine> mapCombineData = new MutableLiveData<>();

    /** 下载回调 */
    public BaseObserver<ResponseBody> callback;
}
