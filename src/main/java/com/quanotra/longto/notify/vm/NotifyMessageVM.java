package com.quanotra.longto.notify.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.common.model.eventbus.NotifyCount;
import com.quanotra.longto.notify.model.NotifyItem;
import com.quanotra.longto.notify.model.NotifyResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.net.observer.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import notify.remote.NotifyApi;

/**
 * Pages through the user's messages and keeps the unread count; every count loaded is also posted
 * as NotifyCount, which drives the badge on the home page's message tab.
 */
public final class NotifyMessageVM extends BaseViewModel<NotifyApi> {
    public final ArrayList<NotifyItem> notifies = new ArrayList<>();
    public final MutableLiveData<Integer> unReadCount = new MutableLiveData<>();
    /** The id of a message just marked read. */
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<VBean<List<NotifyItem>>> notifyListData = new MutableLiveData<>();

    public final void loadNotifies(int page) {
        if (service == null) {
            return;
        }
        service.getPage(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Response<NotifyResult>>() {
                    @Override
                    public void onSuccess(Response<NotifyResult> response) {
                        Logger.info("NotifyMessageVM", "getNotifies success");
                        NotifyResult result = response.getData();
                        // Page 1 starts a fresh list when it arrives (refreshes may overlap); any
                        // other page appends to what was already loaded.
                        if (1 == page) {
                            notifies.clear();
                        }
                        if (result != null && result.getRecords() != null) {
                            notifies.addAll(result.getRecords());
                        }
                        VBean<List<NotifyItem>> bean = new VBean<>();
                        bean.setCode(response.getCode());
                        bean.setMsg(response.getMsg());
                        // More pages exist while current is below pages: 2 of 3 gives true.
                        bean.setHasMore(result != null && result.getCurrent() < result.getPages());
                        bean.setData(notifies);
                        notifyListData.setValue(bean);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        Logger.warn("NotifyMessageVM", "getNotifies fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                        VBean<List<NotifyItem>> bean = new VBean<>();
                        bean.setHasMore(false);
                        bean.setData(new ArrayList<>());
                        bean.setCode(e.getCode());
                        bean.setMsg(e.getMsg());
                        notifyListData.setValue(bean);
                    }
                });
    }

    public final void loadUnReadCount() {
        if (service == null) {
            return;
        }
        service.getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Response<Integer>>() {
                    @Override
                    public void onSuccess(Response<Integer> response) {
                        int count = response.getData() == null ? 0 : response.getData();
                        Logger.info("NotifyMessageVM", "unread count = " + count);
                        unReadCount.setValue(count);
                        EventBus.getDefault().post(new NotifyCount(count));
                    }

                    @Override
                    public void handleError(ApiException e) {
                        Logger.warn("NotifyMessageVM", "getUnreadCount fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                    }
                });
    }
}
