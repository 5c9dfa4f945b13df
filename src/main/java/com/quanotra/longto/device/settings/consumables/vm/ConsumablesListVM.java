/*
 * Loads the consumables of robotId through the service supplied by BaseViewModel. Both success and
 * failure publish a VBean to consumablesLiveData, and hasMore is always false, so the list never
 * pages. On failure the data is an empty list together with the error code and message.
 */
package com.quanotra.longto.device.settings.consumables.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import app.log.Logger;
import app.net.observer.BaseObserver;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import device.consumables.api.ConsumablesApi;
import com.quanotra.longto.device.settings.consumables.model.ConsumablesBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ConsumablesListVM extends BaseViewModel<ConsumablesApi> {

    /**
     * Set by the activity before loading; sent unchanged to listConsumables.
     */
    public String robotId;
    /**
     * Final and created in the constructor, so one observer registration covers every later load.
     */
    public final MutableLiveData<VBean<List<ConsumablesBean>>> consumablesLiveData;

    public ConsumablesListVM() {
        this.robotId = "";
        this.consumablesLiveData = new MutableLiveData<>();
    }

    public final void loadConsumables() {
        final ConsumablesApi service = this.service;
        // Without a service no request is made and the LiveData is not updated.
        if (null != service) {
            final Observable<Response<ArrayList<ConsumablesBean>>> listConsumables = service.listConsumables(robotId);
            if (null != listConsumables) {
                // The request runs on the io scheduler. Callbacks run on the main thread, where
                // LiveData.setValue must be called.
                listConsumables.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        final Response notifyResult = (Response) o;
                        Logger.info("ConsumablesListVM", "getConsumables success");
                        final VBean<List<ConsumablesBean>> vBean = new VBean<List<ConsumablesBean>>();
                        // Null data is not copied, so the VBean keeps whatever data it starts
                        // with.
                        if (null != notifyResult.getData()) {
                            vBean.setData((List<ConsumablesBean>) notifyResult.getData());
                        }
                        vBean.setCode(notifyResult.getCode());
                        // Always false, so the list never asks for another page.
                        vBean.setHasMore(false);
                        ConsumablesListVM.this.consumablesLiveData.setValue(vBean);
                    }

                    @Override
                    public void handleError(final ApiException ex) {
                        Logger.warn("ConsumablesListVM", new StringBuilder("getConsumables fail, code = ").append(ex.getCode()).append(" ; msg = ").append(ex.getMsg()).toString());
                        final VBean<List<ConsumablesBean>> vBean = new VBean<List<ConsumablesBean>>();
                        vBean.setHasMore(false);
                        // The observer receives an empty list along with the code and message
                        // rather than no data.
                        vBean.setData(new ArrayList<ConsumablesBean>());
                        vBean.setCode(ex.getCode());
                        vBean.setMsg(ex.getMsg());
                        ConsumablesListVM.this.consumablesLiveData.setValue(vBean);
                    }
                });
            }
        }
    }
}
