/*
 * Shows a list of robots for the user to choose one, and hands the choice back to the screen that
 * started it. initView attaches an adapter with an empty list. initObserver sends the robot-list
 * request on an IO thread and delivers the response on the main thread to a callback built from
 * the view model. initListener renders whatever robotsLiveData emits. Tapping a row returns the
 * chosen PickRobotBean under "ARG_ROBOT_PICK" with result code 1000 and closes the screen.
 */
package com.quanotra.longto.robot.personal.ui;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.databinding.ActivityFeedbackRobotPickBinding;
import com.quanotra.longto.robot.personal.adapter.RobotPickAdapter;
import com.quanotra.longto.robot.personal.model.PickRobotBean;
import com.quanotra.longto.robot.personal.vm.PickRobotVM;

import app.util.AppUtils;
import personal.remote.RobotListApi;
import personal.remote.RobotListCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择机器人界面
 */
@Route(path = "/personal/FeedbackPickRobotActivity")
public final class FeedbackPickRobotActivity extends BaseActivity<ActivityFeedbackRobotPickBinding, PickRobotVM> {

    /**
     * Created in initView with an empty list; the robotsLiveData observer clears and refills that
     * same list in place, so the adapter object itself is never replaced.
     */
    public RobotPickAdapter adapter;

    @Override
    public void initView() {
        ActivityFeedbackRobotPickBinding binding = this.binding;
        if(null!=binding) {
            RecyclerView recyclerView = binding.list;
            if(null!=recyclerView) {
                // Without a layout manager the RecyclerView lays out no rows at all.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        adapter = new RobotPickAdapter(this, new ArrayList<>());
        if(null!=binding) {
            RecyclerView recyclerView = binding.list;
            if(null!=recyclerView) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void initData() {

        if(null!=adapter) {
            // The pick listener is only attached if initView has already created the adapter;
            // otherwise tapping a row returns nothing.
            adapter.setListener(new RobotPickAdapter.OnPickListener() {
                @Override
                public void onPick(PickRobotBean bean) {
                    Intent intent = new Intent();
                    intent.putExtra("ARG_ROBOT_PICK", bean);
                    // FeedbackWriteActivity.onActivityResult only accepts result code 1000, so
                    // leaving this screen with back returns nothing to it.
                    setResult(1000, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void initObserver() {
        PickRobotVM vm = this.viewModel;
        if(null!=vm) {
            RobotListApi api = vm.service;
            if(null!=api) {
                Observable<Response<List<PickRobotBean>>> request = api.getRobotList();
                if(null!=request) {
                    request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RobotListCallback(vm));
                }
            }
        }
    }

    @Override
    public void initListener() {
        PickRobotVM vm = this.viewModel;
        if(null!=vm) {
            LiveData<Response<List<PickRobotBean>>> result = vm.robotsLiveData;
            if(null!=result) {
                result.observe(this, new Observer<Response<List<PickRobotBean>>>() {
                    @Override
                    public void onChanged(Response<List<PickRobotBean>> it) {
                        // Only code 200 touches the list. For example, a 200 with three robots
                        // shows exactly those three, and a 200 with null or empty data leaves the
                        // list empty. Any other code keeps the current rows and only toasts the
                        // message if it is non-empty.
                        if(it.getCode()==200) {
                            if(null!=adapter) {
                                List<PickRobotBean> data = it.getData();
                                adapter.getList().clear();
                                if(null!=data && !data.isEmpty()) {
                                    adapter.getList().addAll(data);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (!TextUtils.isEmpty(it.getMsg())) {
                                AppUtils.showToast(it.getMsg());
                            }
                        }
                    }
                });
            }
        }
    }
}
