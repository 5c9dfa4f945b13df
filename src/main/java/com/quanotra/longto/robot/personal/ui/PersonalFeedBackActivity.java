/*
 * Shows the user's feedback list with paging and pull-to-refresh. initObserver asks the view model
 * for the feedback options. When they come back successfully, the observer set up in initListener
 * fills the adapter's type and degree lists and loads page 1, and each list response is handed to
 * AppUtils.updateListStateDefault. pageIndex holds the page to request: a refresh, a
 * RefreshFeedbackEvent and each successful options load reset it to 1, while each load-more adds
 * one. The activity is registered on the default EventBus from handleBundle until onDestroy.
 */
package com.quanotra.longto.robot.personal.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.common.model.eventbus.RefreshFeedbackEvent;
import com.quanotra.longto.robot.databinding.ActivityPersonalFeedbackBinding;
import com.quanotra.longto.robot.personal.adapter.FeedbackAdapter;
import com.quanotra.longto.robot.personal.model.FeedBackDis;
import com.quanotra.longto.robot.personal.vm.PersonalFeedbackVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util.AppUtils;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 反馈界面
 */
@Route(path = "/personal/AppFeedBackActivity")
public final class PersonalFeedBackActivity extends BaseActivity<ActivityPersonalFeedbackBinding, PersonalFeedbackVM> {

    /**
     * Created in initView. If the options observer finds it still null, it skips filling the types
     * and degrees, but the list load still runs.
     */
    public FeedbackAdapter adapter;
    /**
     * One-based number of the page last requested. After a refresh it is 1, and two load-more
     * gestures then make it 3.
     */
    public int pageIndex = 1;

    public static final int defaultFlag = 0;

    @Override
    public void initObserver() {
        /***
         * 初始化列表空布局
         */
        AppUtils.setListError(binding != null ? binding.list : null);
        /***
         * 获取反馈信息以及反馈紧急程序
         */
        final PersonalFeedbackVM vm = viewModel;
        // The first list load comes only from the options observer, a refresh, a load-more or a
        // RefreshFeedbackEvent. Requesting the options here is what normally starts it.
        if (vm != null) {
            vm.loadInteractiveOptions();
        }

    }

    @Override
    public void initView() {
        final ActivityPersonalFeedbackBinding binding = this.binding;
        if (binding != null) {
            HDRecyclerView list = binding.list;
            if (list != null) {
                list.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        // The adapter is built before the list gets it, so the options observer can append to its
        // type and degree lists once data arrives.
        adapter = new FeedbackAdapter(this);
        final ActivityPersonalFeedbackBinding listBinding = binding;
        if (listBinding != null) {
            HDRecyclerView list = listBinding.list;
            if (list != null) {
                list.setAdapter(adapter);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RefreshFeedbackEvent event) {
        // Resets paging to page 1 and reloads, the same as a pull-to-refresh.
        PersonalFeedBackActivity.this.pageIndex = 1;
        final PersonalFeedbackVM feedbackVM = viewModel;
        if (feedbackVM != null) {
            feedbackVM.loadFeedbackList(PersonalFeedBackActivity.this.pageIndex);
        }
    }

    @Override
    public void handleBundle(Bundle bundle) {
        // Registration happens here and is undone in onDestroy, so events posted before
        // handleBundle runs are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        final PersonalFeedbackVM feedbackVM = viewModel;
        if (feedbackVM != null) {
            /***
             * 反馈接口，紧急程序数据
             */
            final LiveData interactiveLiveData = feedbackVM.interactiveLiveData;
            if (interactiveLiveData != null) {

                // With the activity as owner, this callback runs only while the activity is
                // started and is removed when it is destroyed.
                interactiveLiveData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object t) {
                        Response it = (Response) t;

                        // Success means code 200 or an empty message. A response with code 500 and
                        // no message is still treated as success, while code 500 with a message
                        // shows that message as a toast.
                        if (it.getCode() == 200 || TextUtils.isEmpty(it.getMsg())) {

                            //填充分类数据
                            if (adapter != null) {
                                final FeedbackAdapter feedbackAdapter = adapter;

                                // The payload is cast to FeedBackDis without a type check. A null
                                // payload leaves both adapter lists as they were.
                                FeedBackDis feedBackDis = (FeedBackDis) it.getData();
                                if (feedBackDis != null) {
                                    ArrayList<DictionaryBean> types = feedBackDis.getTypes();
                                    if (types != null) {
                                        // addAll appends, so each successful emission adds its
                                        // entries after any already in the adapter.
                                        feedbackAdapter.feedbackTypes.addAll(types);
                                    }
                                }

                                //填充紧急程度
                                if (feedBackDis != null) {
                                    ArrayList<DictionaryBean> degrees = feedBackDis.getDegrees();
                                    if (degrees != null) {
                                        feedbackAdapter.emergencyDegrees.addAll(degrees);
                                    }
                                }


                            }


                            // Page 1 is fetched only after the options succeed. A failed options
                            // response leaves the list unloaded until a refresh or an event
                            // triggers a load.
                            pageIndex = 1;
                            //加载反馈列表
                            final PersonalFeedbackVM listVM = viewModel;
                            if (listVM != null) {
                                listVM.loadFeedbackList(pageIndex);
                            }
                        } else {

                            AppUtils.showToast(it.getMsg());

                        }
                    }
                });
            }
        }

        final PersonalFeedbackVM listVM = viewModel;
        if (listVM != null) {
            /***
             * 反馈列表数据
             */
            final LiveData feedbackListLiveData = listVM.feedbackListLiveData;
            if (feedbackListLiveData != null) {

                feedbackListLiveData.observe(this, new Observer() {

                    @Override
                    public final void onChanged(Object t) {
                        // Each list response is passed as a VBean, together with the list and the
                        // adapter, to AppUtils.updateListStateDefault. Nothing here looks at
                        // pageIndex.
                        AppUtils.updateListStateDefault(binding != null ? binding.list : null, adapter, (VBean) t);

                    }
                });


            }
        }
    }

    @Override
    public void initData() {
        final ActivityPersonalFeedbackBinding binding = this.binding;
        if (binding != null) {
            ImageView backIv = binding.back;
            if (backIv != null) {
                backIv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View it) {
                        finish();
                    }
                });
            }
        }

        final ActivityPersonalFeedbackBinding addBinding = binding;
        if (addBinding != null) {
            TextView addBtn = addBinding.addCallback;
            if (addBtn != null) {
                // Uses the single shared listener instance, which opens the write-feedback screen.
                addBtn.setOnClickListener(WriteFeedbackClickListener.instance);
            }
        }

        final ActivityPersonalFeedbackBinding refreshBinding = binding;
        if (refreshBinding != null) {
            // The same list view serves as the SmartRefreshLayout for both refresh and load-more
            // gestures.
            SmartRefreshLayout refreshLayout = refreshBinding.list;
            if (refreshLayout != null) {
                refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        PersonalFeedBackActivity.this.pageIndex = 1;
                        final PersonalFeedbackVM feedbackVM = viewModel;
                        if (feedbackVM != null) {
                            // Passes the literal 1, matching the reset just above.
                            feedbackVM.loadFeedbackList(1);
                        }
                    }


                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The increment happens before the request. On page 2, load-more sets
                        // pageIndex to 3 and asks for page 3.
                        PersonalFeedBackActivity.this.pageIndex = PersonalFeedBackActivity.this.pageIndex + 1;
                        final PersonalFeedbackVM feedbackVM = viewModel;
                        if (feedbackVM != null) {
                            feedbackVM.loadFeedbackList(PersonalFeedBackActivity.this.pageIndex);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in handleBundle.
        EventBus.getDefault().unregister(this);
    }


}
