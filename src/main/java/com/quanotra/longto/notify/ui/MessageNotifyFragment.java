package com.quanotra.longto.notify.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseFragment;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.notify.adapter.NotifyMessageAdapter;
import com.quanotra.longto.notify.databinding.FragmentNotifyMessageBinding;
import com.quanotra.longto.notify.vm.NotifyMessageVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import notify.ui.listeners.PageTitleObserver;
import notify.ui.listeners.ReadStatusObserver;
import notify.ui.listeners.ListDataObserver;
import notify.ui.listeners.RefreshListener;
import notify.ui.listeners.ItemClickListener;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 公告通知
 */
@Route(path = "/notify/NotifyMessageFragment")
public final class MessageNotifyFragment extends BaseFragment<FragmentNotifyMessageBinding, NotifyMessageVM> {

    public static final int DEFAULT_VALUE;

    public NotifyMessageAdapter adapter;

    public int page = 1;
    /**
     * This is a format pattern. Formatting it with 3 gives the localized title followed by "(3)",
     * while title alone has no count.
     */
    public final String titleWithCount = AppUtils.getLocalizedText("lang.wx.notice.title") + "(%d)";
    public final String title = AppUtils.getLocalizedText("lang.wx.notice.title");

    /**
     * page is reset to 1 before the first page is requested, so later paging starts over. The
     * unread count is reloaded as well. Both loads are skipped when viewModel is null.
     */
    public final void refresh() {
        this.page = 1;
        NotifyMessageVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadNotifies(1);
        }
        NotifyMessageVM viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.loadUnReadCount();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // The adapter must exist before the listener assignment and setAdapter below, which both
        // read this.adapter. checkNotNull throws if the fragment has no context.
        this.adapter = new NotifyMessageAdapter(context);

        FragmentNotifyMessageBinding binding1 = this.binding;
        if (binding1 != null) {
            if (binding1.list != null) {
                SmartRefreshLayout linkageList = binding1.list;
                linkageList.setOnRefreshLoadMoreListener(new RefreshListener(this));
            }
        }

        FragmentNotifyMessageBinding binding2 = this.binding;
        if (binding2 != null) {
            HDRecyclerView list1 = binding2.list;
            if (list1 != null) {
                HDRecyclerView linkageList2 = list1;
                Context context2 = getContext();
                linkageList2.setLayoutManager(new LinearLayoutManager(context2));
            }
        }

        // The click listener is attached to the adapter before the adapter is set on the list.
        BasicAdapter basicadapter = this.adapter;
        if (basicadapter != null) {
            basicadapter.listener = new ItemClickListener(this);
        }

        FragmentNotifyMessageBinding  binding3 = this.binding;
        if (binding3 != null) {
            if (binding3.list != null) {
                binding3.list.setAdapter(basicadapter);
            }
        }

        // The observers use this fragment's view as lifecycle owner and are registered before
        // refresh() runs, so the results of that first load reach them.
        NotifyMessageVM viewModel2 = this.viewModel;
        if (viewModel2 != null) {

            if (viewModel2.unReadCount != null) {
                viewModel2.unReadCount.observe(getViewLifecycleOwner(), new PageTitleObserver(this));
            }
            if (viewModel2.messageLiveData != null) {
                viewModel2.messageLiveData.observe(getViewLifecycleOwner(), new ReadStatusObserver(this));
            }

            if (viewModel2.notifyListData != null) {
                viewModel2.notifyListData.observe(getViewLifecycleOwner(), new ListDataObserver(this));
            }
        }
        binding3 = this.binding;
        AppUtils.setListError(binding3 != null ? binding3.list : null);
        // This runs last, so the adapter, layout manager and observers are all in place when the
        // data arrives.
        refresh();
    }

    static {
        DEFAULT_VALUE = 0;
    }


}
