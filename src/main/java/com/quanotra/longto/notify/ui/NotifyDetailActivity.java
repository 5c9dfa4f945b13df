package com.quanotra.longto.notify.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.notify.databinding.ActivityNotifyDetailBinding;
import com.quanotra.longto.notify.model.MessageItem;
import com.quanotra.longto.notify.vm.MessagePicVM;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import notify.remote.MessageAttachmentApi;
import notify.remote.PicUrlObserver;

import io.reactivex.Observable;

import app.context.AppContext;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/notify/NotifyDetailActivity")
public final class NotifyDetailActivity extends BaseActivity<ActivityNotifyDetailBinding, MessagePicVM> {

    public static final int DEFAULT_VALUE;

    /**
     * These "" defaults are overwritten by the injector with getStringExtra. An extra that is
     * absent leaves the field null.
     */
    @Autowired(name = "message_id")
    public String messageId = "";
    @Autowired(name = "title")
    public String title = "";
    @Autowired(name = "publisher")
    public String publisher = "";
    @Autowired(name = "time")
    public String time = "";
    @Autowired(name = "content")
    public String content = "";

    @Override
    public void initData() {
        ActivityNotifyDetailBinding binding = this.binding;
        if (binding != null) {
            if (binding.back != null) {
                // The back button only closes this screen and returns nothing to the caller.
                binding.back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        NotifyDetailActivity.this.finish();
                    }
                });
            }
        }
    }

    @Override
    public void initListener() {

        MessagePicVM vm = this.viewModel;
        if (vm != null) {
            if (vm.picUrlLiveData != null) {
                // A null or empty url is ignored, and pic keeps its current visibility. Only a
                // non-empty url makes pic visible and loads it through Picasso with the
                // application context.
                vm.picUrlLiveData.observe(this, new Observer() {

                    @Override
                    public void onChanged(Object obj) {
                        String url = (String) obj;
                        if (!TextUtils.isEmpty(url)) {

                            ActivityNotifyDetailBinding binding = (ActivityNotifyDetailBinding) NotifyDetailActivity.this.binding;
                            if (binding != null) {
                                if (binding.pic != null) {
                                    // 0 is View.VISIBLE.
                                    binding.pic.setVisibility(0);
                                }
                            }
                            RequestCreator request = Picasso.with(AppContext.application).load(url);
                            ActivityNotifyDetailBinding binding1 = NotifyDetailActivity.this.binding;
                            request.into(binding1 != null ? binding1.pic : null, null);
                        }
                    }
                });
            }
        }
    }
    /**
     * 数据接收
     */
    @Override
    public void initObserver() {
        MessagePicVM vm = this.viewModel;
        if (vm != null) {
            String msgId = this.messageId;
            // This throws if messageId is null, for example when the "message_id" extra was not
            // supplied. In that case no attachment request is made.
            Intrinsics.checkNotNullParameter(msgId, "msgId");
            MessageAttachmentApi service = vm.service;

            if (service != null) {
                Observable<Response<List<MessageItem>>> observable = service.getAttachments(msgId);

                if (observable != null) {
                    // Whether a picture is shown depends only on vm.picUrlLiveData as observed in
                    // initListener. The text fields below are filled regardless of this request.
                    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PicUrlObserver(vm));
                }
            }
        }

        // The title, publisher, time and content come straight from the routed extras. A null
        // extra leaves the TextView empty.
        ActivityNotifyDetailBinding binding = this.binding;
        if (binding != null) {
            if (binding.title != null) {
                binding.title.setText(title);
            }
        }

        ActivityNotifyDetailBinding binding2 = this.binding;
        if (binding2 != null) {
            if (binding2.publisher != null) {
                binding2.publisher.setText(publisher);
            }
        }

        ActivityNotifyDetailBinding binding3 = this.binding;
        if (binding3 != null) {
            if (binding3.time != null) {
                binding3.time.setText(time);
            }
        }

        ActivityNotifyDetailBinding binding4 = this.binding;
        if (binding4 != null) {
            if (binding4.content != null) {
                binding4.content.setText(content);
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
