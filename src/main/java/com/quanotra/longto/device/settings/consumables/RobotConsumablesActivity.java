/*
 * Shows the consumables of one robot in a refreshable list and lets the user reset each one.
 * initView sets up the back button, the list, and a ConsumableAdapter. The adapter's item clicks
 * are only logged, and its reset callback sends a reset request for the given id. initObserver
 * copies robotId into the ConsumablesListVM and starts the first load. initListener observes the
 * view model's LiveData and passes each result, together with the adapter, to
 * AppUtils.updateListStateDefault. Pull to refresh reloads the whole list.
 */
package com.quanotra.longto.device.settings.consumables;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.device.databinding.ActivityConsumableListBinding;
import com.quanotra.longto.device.settings.consumables.adapter.ConsumableAdapter;
import device.consumables.api.ConsumablesApi;
import device.consumables.api.ConsumablesResetCallback;
import com.quanotra.longto.device.settings.consumables.model.ConsumablesBean;
import com.quanotra.longto.device.settings.consumables.model.ResetConsumableParam;
import com.quanotra.longto.device.settings.consumables.vm.ConsumablesListVM;

import java.util.List;

import app.util.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/devices/RobotConsumablesActivity")
public final class RobotConsumablesActivity extends BaseActivity<ActivityConsumableListBinding, ConsumablesListVM> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled by the generated injector and may end up null, so every reader must handle null as
     * well as "".
     */
    @Autowired(name = "robot_id")
    public String robotId = "";

    /**
     * Created in initView and read each time the LiveData delivers a result, so results arriving
     * before initView runs see null.
     */
    public ConsumableAdapter consumableAdapter;


    @Override
    public void initObserver() {
        ConsumablesListVM vm = (ConsumablesListVM) viewModel;
        if (null != vm) {
            // A missing robot id is passed on as an empty one
            String id = robotId;
            if (id == null) {
                id = "";
            }
            // The view model sends this id unchanged with every list request.
            vm.robotId = id;
        }

        // Null is passed when there is no binding, so the call is made either way.
        AppUtils.setListError(binding != null ? binding.list : null);
        if (null != vm) {
            // Starts the first load; its result arrives only through consumablesLiveData, which
            // initListener observes.
            vm.loadConsumables();
        }
    }

    /**
     * Each new result goes to AppUtils.updateListStateDefault together with the adapter field as it is when the change
     * arrives.
     */
    @Override
    public void initListener() {
        ConsumablesListVM vm = (ConsumablesListVM) viewModel;
        if (null != vm) {
            LiveData<VBean<List<ConsumablesBean>>> consumablesLiveData = vm.consumablesLiveData;
            if (null != consumablesLiveData) {
                consumablesLiveData.observe(this, new Observer<VBean<List<ConsumablesBean>>>() {
                    @Override
                    public void onChanged(VBean<List<ConsumablesBean>> bBean) {
                        AppUtils.updateListStateDefault(binding != null ? binding.list : null, consumableAdapter, bBean);
                    }
                });
            }
        }
    }

    @Override
    public void initView() {
        ActivityConsumableListBinding binding1 = (ActivityConsumableListBinding) binding;
        if (null != binding1 && null != binding1.back) {
            binding1.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RobotConsumablesActivity.this.finish();
                }
            });
        }

        if (null != binding1 && null != binding1.list) {
            // Only pull to refresh is used, because the view model always reports hasMore as
            // false.
            binding1.list.setEnableLoadMore(false);
        }

        if (null != binding1 && null != binding1.list) {
            binding1.list.setLayoutManager(new LinearLayoutManager(this));
        }

        if (null != binding1 && null != binding1.list) {
            binding1.list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    ConsumablesListVM vm = (ConsumablesListVM) viewModel;
                    if (null != vm) {
                        vm.loadConsumables();
                    }
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    ConsumablesListVM vm = (ConsumablesListVM) viewModel;
                    if (null != vm) {
                        vm.loadConsumables();
                    }
                }
            });
        }

        consumableAdapter = new ConsumableAdapter(this);
        if (null != consumableAdapter) {
            // Item clicks are only logged; resets go through listener2.
            consumableAdapter.listener = ItemClickLogger.INSTANCE;
        }

        if (null != consumableAdapter) {
            consumableAdapter.listener2 = new ConsumableAdapter.OnResetListener() {
                @Override
                public void onReset(final String id) {
                    ConsumablesListVM vm = (ConsumablesListVM) viewModel;
                    // A null or empty id sends no request.
                    if (null != vm && !TextUtils.isEmpty(id)) {
                        final ConsumablesApi service = vm.service;
                        if (null != service) {
                            final Observable<Response<Void>> observable = service.resetConsumable(new ResetConsumableParam(
                                    id));
                            if (null != observable) {
                                // The request runs on the io scheduler, and
                                // ConsumablesResetCallback receives the result on the main thread
                                // with the view model in hand.
                                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumablesResetCallback(vm));
                            }
                        }
                    }
                }
            };
        }

        if (null != binding1 && null != binding1.list) {
            // The adapter is attached last, after both of its listeners are set.
            binding1.list.setAdapter(consumableAdapter);
        }
    }
}
