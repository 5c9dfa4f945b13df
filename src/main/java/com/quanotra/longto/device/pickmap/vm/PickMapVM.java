/*
 * Loads the map list for one robot page by page and sends the chosen map as a switch order.
 * loadMaps starts a request whose MapItemResultCallback appends each page to the shared maps list
 * and posts the whole list to mapResult with a hasMore flag. pickMap fills the shared switchParam
 * and sends it, and the outcome is only logged. robotDetail is read on each loadMaps call; when it
 * is null, the request carries a null robot id.
 */
package com.quanotra.longto.device.pickmap.vm;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.pickmap.model.MapItemBean;
import com.quanotra.longto.device.pickmap.model.MapListResult;
import com.quanotra.longto.device.pickmap.model.SwitchMapParam;
import device.pickmap.api.PickMapApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class PickMapVM extends BaseViewModel<PickMapApi> {
    public RobotDetailBean robotDetail;

    /**
     * Accumulates records across pages and is cleared only when page 1 is requested, so loading
     * the same later page twice adds its records twice.
     */
    public final ArrayList<MapItemBean> maps = new ArrayList<>();
    public final SwitchMapParam switchParam = new SwitchMapParam();

    /**
     * Both callbacks run on the main thread because loadMaps observes on
     * AndroidSchedulers.mainThread(), which setValue requires.
     */
    public static final class MapItemResultCallback extends BaseObserver {
        public final PickMapVM viewModel;

        public MapItemResultCallback(PickMapVM pickMapVM) {
            this.viewModel = pickMapVM;
        }

        @Override
        public void handleError(ApiException e) {
            Logger.warn("TAG_PickMap", "getMaps fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
            // On failure the posted data is a fresh empty list with hasMore false, while maps
            // keeps whatever earlier pages loaded.
            VBean<List<MapItemBean>> vBean = new VBean<>();
            vBean.setHasMore(false);
            vBean.setData(new ArrayList<>());
            vBean.setCode(e.getCode());
            vBean.setMsg(e.getMsg());
            this.viewModel.mapResult.setValue((vBean));
        }

        @Override
        public void onSuccess(Object mapItemResult) {
            Response response = (Response) mapItemResult;
            Logger.info("TAG_PickMap", "getMaps success");
            if (response.getData() != null && !AppUtils.isEmptyList(((MapListResult) response.getData()).getRecords())) {
                ArrayList<MapItemBean> maps = this.viewModel.maps;
                ArrayList<MapItemBean> records = ((MapListResult)response.getData()).getRecords();
                maps.addAll(records);
            }
            VBean<List<MapItemBean>> res = new VBean<>();
            res.setCode(response.getCode());
            res.setHasMore(false);
            // hasMore is set only when more pages remain: page 1 of 3 gives true, page 3 of 3
            // gives false.
            if (response.getData() != null) {
                int current = ((MapListResult)response.getData()).getCurrent();
                int pages = ((MapListResult)response.getData()).getPages();
                if (current < pages) {
                    res.setHasMore(true);
                }
            }

            // The posted data is the full accumulated list, not just this page.
            res.setData(this.viewModel.maps);
            this.viewModel.mapResult.setValue((res));
        }
    }
    public final MutableLiveData<VBean<List<MapItemBean>>> mapResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pickSuccess = new MutableLiveData<>();

    public final void loadMaps(int pageIndex) {
        // Page 1 starts a fresh list; later pages must be requested in order because their results
        // are appended.
        if (1 == pageIndex) {
            maps.clear();
        }
        //获取地图列表入参
        int pageSize = 10;
        PickMapApi pickMapApi = service;
        if (pickMapApi != null) {
            RobotDetailBean robotDetailBean = this.robotDetail;
            // Requests a page of 10 maps; a null service or a null observable means no request is
            // made and no result is posted.
            Observable<Response<MapListResult>>  mapList =pickMapApi.getMapList(pageIndex, pageSize, robotDetailBean !=null?robotDetailBean.getRobotId():null, "0");
            if (mapList != null) {
                mapList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MapItemResultCallback(this));
            }
        }
    }

    public final void pickMap(String mapId) {
        Logger.info("TAG_PickMap", "send pick order");
        // switchParam is shared, so each call overwrites the map id set by the previous call.
        switchParam.setMapId(mapId);
        PickMapApi pickMapApi = service;
        if (pickMapApi != null) {
            Observable<Response<Void>>  observable = pickMapApi.sendSwitchMap(switchParam);
            if (observable != null) {
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PickOrderCallback());
            }
        }
    }
}
