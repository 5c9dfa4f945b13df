/*
 * Handles a tap on a notification list item. It opens the detail screen through ARouter, passing
 * the message id, title, publisher, a formatted time and the content, with null text fields sent
 * as empty strings. If the item is still unread, it then asks the server to mark it read. The
 * result is delivered on the main thread to HasReadObserver, which receives the view model and the
 * message id.
 */
package notify.ui.listeners;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.notify.model.HasReadParam;
import com.quanotra.longto.notify.model.NotifyItem;
import com.quanotra.longto.notify.ui.MessageNotifyFragment;
import com.quanotra.longto.notify.vm.NotifyMessageVM;

import app.util.AppUtils;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import notify.remote.HasReadObserver;
import notify.remote.NotifyApi;

public final class ItemClickListener<T> implements BasicAdapter.OnItemClickListener {
    public final MessageNotifyFragment fragment;

    public ItemClickListener(MessageNotifyFragment messageNotifyFragment) {
        this.fragment = messageNotifyFragment;
    }

    @Override // com.quanotra.longto.base.view.recycleview.BasicAdapter.OnItemClickListener
    public final void onItemClick(Object notifyItem) {
        // The adapter passes the item as Object; anything other than a NotifyItem throws
        // ClassCastException here.
        NotifyItem notifyItem2 = (NotifyItem) notifyItem;
        Postcard build = ARouter.getInstance().build("/notify/NotifyDetailActivity");
        String messageId = notifyItem2.getMsgId();
        String str = "";
        Postcard withString = build.withString("message_id", messageId == null ? "" : messageId);
        String title = notifyItem2.getTitle();
        Postcard withString2 = withString.withString("title", title == null ? "" : title);
        String sendName = notifyItem2.getSendName();
        Postcard withString3 = withString2.withString("publisher", sendName == null ? "" : sendName);
        Context context = this.fragment.getContext();
        // If the fragment is detached, getContext() returns null and this check throws before
        // navigation() is reached, so the detail screen is not opened.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        String dateFlag = notifyItem2.getDateFlag();
        String createdTime = notifyItem2.getCreatedTime();
        Intrinsics.checkNotNullParameter(context, "context");
        boolean z = true;
        // Only a timestamp exactly 19 characters long is reformatted; null or any other length
        // becomes an empty time.
        if (createdTime == null || createdTime.length() != 19) {
            z = false;
        }
        if (z) {
            if (Intrinsics.areEqual(dateFlag, "1")) {
                // Keeps characters 10 to 18, so a value shaped like yyyy-MM-dd HH:mm:ss becomes a
                // space followed by HH:mm:ss.
                createdTime = createdTime.substring(10, 19);
                Intrinsics.checkNotNullExpressionValue(createdTime, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            } else if (Intrinsics.areEqual(dateFlag, "2")) {
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.getLocalizedText("lang.wx.notice.date.yesterday"));
                String substring = createdTime.substring(10, 19);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                sb.append(substring);
                createdTime = sb.toString();
            }
        } else {
            createdTime = "";
        }
        Postcard withString4 = withString3.withString("time", createdTime);
        String content = notifyItem2.getContent();
        withString4.withString("content", content != null ? content : str).navigation();
        // Only a hasRead of exactly "0" triggers the call. The request is silently skipped if the
        // view model, message id, service or returned observable is null.
        if (Intrinsics.areEqual("0", notifyItem2.getHasRead())) {
            MessageNotifyFragment messageNotifyFragment = this.fragment;
            int i = MessageNotifyFragment.DEFAULT_VALUE;
            NotifyMessageVM notifyMessageVM = messageNotifyFragment.viewModel;
            if (notifyMessageVM != null) {
                String msgId = notifyItem2.getMsgId();
                if (msgId != null) {
                    NotifyApi notifyApi = notifyMessageVM.service;
                    if (notifyApi != null) {
                        Observable<Response<Void>> markRead = notifyApi.markRead(new HasReadParam(msgId));
                        if (markRead != null) {
                            // The request runs on the io scheduler, and HasReadObserver is invoked
                            // on the Android main thread.
                            markRead.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HasReadObserver(notifyMessageVM, msgId));
                        }
                    }
                }
            }
        }
    }
}
