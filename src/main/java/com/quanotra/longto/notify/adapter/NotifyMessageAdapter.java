package com.quanotra.longto.notify.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.notify.R;
import com.quanotra.longto.notify.model.NotifyItem;

/**
 * 公告列表 适配器: title, content, publisher, time, and a dot while the message is unread.
 */
public final class NotifyMessageAdapter extends BasicAdapter<NotifyItem> {
    public NotifyMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_notify_message;
    }

    @Override
    public void onBindItem(@NonNull CommonVH holder, @NonNull NotifyItem item, int position) {
        holder.setText2(R.id.title, item.getTitle());
        holder.setText2(R.id.content, item.getContent());
        holder.setText2(R.id.publisher, item.getSendName());
        holder.setText2(R.id.time, item.getCreatedTime());
        // "0" is unread: 0 is View.VISIBLE, 8 is View.GONE.
        holder.setVisible(R.id.unread, "0".equals(item.getHasRead()) ? 0 : 8);
    }
}
