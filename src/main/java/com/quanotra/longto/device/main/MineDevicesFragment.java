/*
 * Lists the user's robots in a paged list and keeps rows current from bus events. onViewCreated
 * builds the adapter and hooks up pull-to-refresh, the filter menu and item clicks. It then
 * observes the view model's device LiveData and requests page 1 of all devices. applyFilter turns
 * filterType and pageIndex into the query map passed to MineDevicesVM.loadDevices. The three
 * onMessageEvent handlers find a row by robot id, update its energy, name or status in place, and
 * redraw only that row. Bus registration spans onCreate to onDestroy, so events can arrive while
 * the adapter is null; the null checks then drop them.
 */
package com.quanotra.longto.device.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseFragment;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.common.model.eventbus.EnergyEvent;
import com.quanotra.longto.common.model.eventbus.RenameEvent;
import com.quanotra.longto.common.model.eventbus.SimpleStateEvent;
import com.quanotra.longto.device.databinding.FragmentMyDevicesBinding;
import com.quanotra.longto.device.dialog.RobotFilterDialog;
import com.quanotra.longto.device.main.adapter.RobotAdapter;
import com.quanotra.longto.device.main.model.RobotItem;
import com.quanotra.longto.device.main.vm.MineDevicesVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.device.listener.DeviceRefreshListener;
import app.device.listener.FilterClickListener;
import app.device.listener.RobotItemClickListener;
import app.device.listener.RobotListObserver;
import app.filter.dialog.FilterMenuPopup;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/devices/MineDevicesFragment")
public final class MineDevicesFragment extends BaseFragment<FragmentMyDevicesBinding, MineDevicesVM> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Read only by the "filter_more" case, which asserts it is non-null, so it must be assigned
     * before that filter is applied.
     */
    public HashMap<String, String> queryParams;
    public FilterMenuPopup pageHelper;
    public RobotFilterDialog filterDialog;
    public RobotAdapter robotAdapter;
    /**
     * "filter_all" and "filter_more" are special values; any other string is sent to the server as
     * the robotType.
     */
    public String filterType = "filter_all";
    /**
     * A 1-based page number sent as "current". applyFilter resets it but never advances it.
     */
    public int pageIndex = 1;

    public final void applyFilter(String it) {
        // The page is reset only when the filter changes. For example, going from "filter_all" at
        // page 3 to a robot type starts at page 1, while re-applying the same filter keeps page 3.
        if (!Intrinsics.areEqual(this.filterType, it)) this.pageIndex = 1;
        this.filterType = it;
        int current;
        HashMap<String, String> map;
        MineDevicesVM mineDevicesVM;
        switch (it) {
            case "filter_more":
                // A null view model skips the request, but filterType and pageIndex have already
                // been updated above.
                mineDevicesVM = this.viewModel;
                if (mineDevicesVM != null) {
                    current = this.pageIndex;
                    map = this.queryParams;
                    Intrinsics.checkNotNull(map);
                    // This case mutates queryParams in place, adding paging keys on top of its
                    // stored criteria; a later call overwrites those two keys.
                    map.put("current", String.valueOf(current));
                    map.put("pageSize", "10");
                    mineDevicesVM.loadDevices(map);
                }
                return;
            case "filter_all":
                mineDevicesVM = this.viewModel;
                if (mineDevicesVM != null) {
                    current = this.pageIndex;
                    // A fresh map with no criteria, so only paging is sent, with the page size
                    // fixed at 10.
                    map = new HashMap<>();
                    map.put("current", String.valueOf(current));
                    map.put("pageSize", "10");
                    mineDevicesVM.loadDevices(map);
                }
                return;
            default:
                // Any other filter value is the robot type to list
                mineDevicesVM = this.viewModel;
                if (mineDevicesVM != null) {
                    current = this.pageIndex;
                    map = new HashMap<>();
                    // For a type filter at page 2, the request is {robotType=<filter>, current=2,
                    // pageSize=10}.
                    map.put("robotType", this.filterType);
                    map.put("current", String.valueOf(current));
                    map.put("pageSize", "10");
                    mineDevicesVM.loadDevices(map);
                }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    final public void onMessageEvent(EnergyEvent event) {
        BasicAdapter robotAdapter = this.robotAdapter;
        if (robotAdapter != null) {
            // A linear search stops at the first row whose robot id matches. Intrinsics.areEqual
            // is null-safe, so a null id matches a null event id.
            Iterable list = robotAdapter.items;
            if (list != null) {
                Iterator iterator = list.iterator();
                int index = 0;
                int index0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 marks "no matching row", which skips the redraw below.
                        index0 = -1;
                        break;
                    }
                    RobotItem item = (RobotItem)iterator.next();
                    if (Intrinsics.areEqual(item.getRobotId(), event.getId())) {
                        Integer energy = event.getEnergy();
                        // A missing energy value is stored as 0 rather than left unchanged.
                        item.setRobotEnergy(energy != null ? energy.intValue() : 0);
                        index0 = index;
                        break;
                    }
                    ++index;
                }

                if (index0 > -1) {
                    RecyclerView.Adapter adapter = this.robotAdapter;
                    if (adapter != null) {
                        // Redraws only the changed position instead of the whole list.
                        adapter.notifyItemChanged(index0);
                    }
                }

                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    final public void onMessageEvent(RenameEvent event) {
        BasicAdapter robotAdapter = this.robotAdapter;
        if (robotAdapter != null) {
            Iterable list = robotAdapter.items;
            if (list != null) {
                int index = 0;
                Iterator iterator = list.iterator();

                int index0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index0 = -1;
                        break;
                    }

                    RobotItem item = (RobotItem)iterator.next();
                    if (Intrinsics.areEqual(item.getRobotId(), event.getId())) {
                        // The name is copied as given, so a null event name is stored too.
                        item.setRobotName(event.getName());
                        index0 = index;
                        break;
                    }

                    ++index;
                }

                if (index0 > -1) {
                    RecyclerView.Adapter adapter = this.robotAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(index0);
                    }
                }

                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    final public void onMessageEvent(SimpleStateEvent event) {
        BasicAdapter robotAdapter = this.robotAdapter;
        if (robotAdapter != null) {
            Iterable list = robotAdapter.items;
            if (list != null) {
                int index = 0;
                Iterator iterator = list.iterator();
                int index0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index0 = -1;
                        break;
                    }

                    RobotItem item = (RobotItem)iterator.next();
                    if (Intrinsics.areEqual(item.getRobotId(), event.getId())) {
                        // A row is redrawn only when its status actually changes. If the status is
                        // the same, the translate code is not updated either, and index0 is -1.
                        if (!Intrinsics.areEqual(item.getRobotStatus(), event.getState())) {
                            item.setRobotStatus(event.getState());
                            item.setRobotStatusTranslateCode(event.getRobotStatusTranslateCode());
                            index0 = index;
                        } else {
                            index0 = -1;
                        }
                        break;
                    }
                    ++index;
                }

                if (index0 > -1) {
                    RecyclerView.Adapter adapter = this.robotAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(index0);
                    }
                }

                return;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onViewCreated keeps events flowing across view
        // re-creation. Handlers run on the main thread, as their annotations require.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context0 = this.getContext();
        Intrinsics.checkNotNull(context0);
        // A new adapter is made for every new view. checkNotNull throws if the fragment has no
        // context at this point.
        this.robotAdapter = new RobotAdapter(context0);
        FragmentMyDevicesBinding binding0 = this.binding;
        SmartRefreshLayout smartRefreshLayout0 = binding0 == null ? null : binding0.robotList;
        if (smartRefreshLayout0 != null) {
            // The same listener instance handles both refresh and load-more gestures.
            smartRefreshLayout0.setOnRefreshLoadMoreListener(new DeviceRefreshListener(this));
        }

        FragmentMyDevicesBinding binding1 = this.binding;
        LinearLayout linearLayout0 = binding1 == null ? null : binding1.topMenu;
        if (linearLayout0 != null) {
            // Taps on the top menu go to FilterClickListener, which holds this fragment.
            linearLayout0.setOnClickListener(new FilterClickListener(this));
        }

        FragmentMyDevicesBinding binding2 = this.binding;
        HDRecyclerView hDRecyclerView0 = binding2 == null ? null : binding2.robotList;
        if (hDRecyclerView0 != null) {
            Context context2 = this.getContext();
            hDRecyclerView0.setLayoutManager(new LinearLayoutManager(context2));
        }

        RobotAdapter robotAdapter0 = this.robotAdapter;
        if (robotAdapter0 != null) {
            // The click listener is set before the adapter is attached, so the first bound rows
            // already have it.
            robotAdapter0.listener = RobotItemClickListener.INSTANCE;
        }

        FragmentMyDevicesBinding binding3 = this.binding;
        HDRecyclerView hDRecyclerView1 = binding3 == null ? null : binding3.robotList;
        if (hDRecyclerView1 != null) {
            // Attaches the adapter read into robotAdapter0 above, which is the one just created.
            hDRecyclerView1.setAdapter(robotAdapter0);
        }

        MineDevicesVM mineDevicesVM0 = this.viewModel;
        if (mineDevicesVM0 != null) {
            LiveData liveData0 = mineDevicesVM0.devicesLiveData;
            if (liveData0 != null) {
                // Observing with the view lifecycle owner ties the list updates to the
                // fragment's view lifecycle.
                liveData0.observe(getViewLifecycleOwner(), new RobotListObserver<>(this));
            }
        }

        // A new view starts from page 1, so the new adapter gets the list from its first page.
        this.filterType = "filter_all";
        this.pageIndex = 1;
        this.applyFilter("filter_all");
        FragmentMyDevicesBinding binding4 = this.binding;
        AppUtils.setListError(binding4 == null ? null : binding4.robotList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the bus would keep this fragment
        // reachable after destruction.
        EventBus.getDefault().unregister(this);
    }
}
