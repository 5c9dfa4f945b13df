/*
 * Fetches fault log pages for one robot and publishes the growing list to the UI. loadFaults asks
 * the FaultsApi service for one page of pageSize rows on an IO thread. Back on the main thread, it
 * appends the returned records to the faults list it keeps across calls and posts a VBean holding
 * that list, the response code and a hasMore flag to faultsLiveData. Page 1 clears the list first,
 * so callers restart paging by passing 1. On error it posts an empty list with the error code and
 * message and hasMore false, while faults keeps its earlier rows.
 */
package com.quanotra.longto.device.settings.faults.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.device.settings.faults.model.FaultBean;
import com.quanotra.longto.device.settings.faults.model.FaultsResult;

import app.log.Logger;
import app.net.observer.BaseObserver;
import device.faults.api.FaultsApi;

import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaultsListVM
        extends BaseViewModel<FaultsApi> {

    /**
     * Sent with every request, so callers must set it before the first loadFaults.
     */
    public String robotId = "";

    public FaultsListVM() {
        // Fixed number of rows asked for on each page request.
        pageSize = 10;
        faults = new ArrayList<>();
        faultsLiveData = new MutableLiveData<>();
    }

    public final int pageSize;

    /**
     * Rows gathered across pages; the same list instance is posted on each success, so observers
     * see it grow.
     */
    public final ArrayList<FaultBean> faults;

    public final MutableLiveData<VBean<List<FaultBean>>> faultsLiveData;

    public final void loadFaults(int page) {
        // The list is cleared at once, before the request, so a refresh empties it even if no
        // reply arrives.
        if (1 == page) {
            faults.clear();
        }

        // With no service or no request object, nothing is posted and observers keep the previous
        // value.
        if (null != service) {
            Observable<Response<FaultsResult>> request = service.getFaultLogs(robotId, page, pageSize);
            if (null != request) {
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseObserver<Response<FaultsResult>>() {
                                    @Override
                                    public void onSuccess(Response<FaultsResult> response) {
                                        Logger.debug("FaultsListVM", "getFaults success");
                                        // Null data or empty records add nothing, but a result is
                                        // still posted below so the list state updates.
                                        if (null != response.getData() && !AppUtils.isEmptyList(response.getData().getRecords())) {
                                            ArrayList<FaultBean> faults = FaultsListVM.this.faults;
                                            ArrayList<FaultBean> records = response.getData().getRecords();
                                            Intrinsics.checkNotNull(records);
                                            faults.addAll(records);
                                        }

                                        VBean<List<FaultBean>> resultBean = new VBean<List<FaultBean>>();
                                        resultBean.setCode(response.getCode());

                                        // Example: current 2 of 5 pages gives hasMore true, while
                                        // current 5 of 5 or null data gives false.
                                        if (null != response.getData() &&
                                                response.getData().getCurrent() < response.getData().getPages()) {
                                            resultBean.setHasMore(true);
                                        } else {
                                            resultBean.setHasMore(false);
                                        }

                                        // Posts the shared gathered list, not just the records of
                                        // this page.
                                        resultBean.setData(faults);

                                        FaultsListVM.this.faultsLiveData.setValue(resultBean);
                                    }

                                    @Override
                                    public void handleError(ApiException e) {
                                        Logger.warn("FaultsListVM", "getFaults fail, code = "+e.getCode()+" ; msg = "+e.getMsg());
                                        // The error result carries a new empty list rather than
                                        // the gathered rows, and hasMore false.
                                        VBean<List<FaultBean>> resultBean = new VBean<List<FaultBean>>();
                                        resultBean.setHasMore(false);
                                        resultBean.setData(new ArrayList<>());
                                        resultBean.setCode(e.getCode());
                                        resultBean.setMsg(e.getMsg());
                                        faultsLiveData.setValue(resultBean);
                                    }
                                }
                        );
            }
        }
    }

}
