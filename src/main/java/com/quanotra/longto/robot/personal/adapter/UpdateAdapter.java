/*
 * Shows a list of strings as RecyclerView rows, one UpdateVH per string, with the text placed in
 * its tip view. setItems replaces the contents in place, keeps only non-empty strings and
 * refreshes the whole list. The constructor stores the given list as the backing list, or a new
 * empty one when the defaults flag asks for it.
 */
package com.quanotra.longto.robot.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAdapter extends RecyclerView.Adapter<UpdateVH> {
    public final Context context;
    /**
     * 列表
     */
    public final ArrayList<String> items;

    /**
     * 设置列表数据，空字符串不显示
     */
    public final void setItems(List<String> list) {
        // Clearing first means a null list leaves the adapter empty rather than unchanged; for
        // example, ["a", "", null, "b"] becomes ["a", "b"].
        items.clear();
        if (list != null) {
            Collection<String> collection = new ArrayList<>();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                if (!TextUtils.isEmpty(item)) {
                    collection.add(item);
                }
            }
            items.addAll(collection);
        }
        notifyDataSetChanged();
    }

    @Override
    public UpdateVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against the parent for layout params but not attached, as
        // RecyclerView expects.
        View inflate = LayoutInflater.from(context).inflate(2131427470, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new UpdateVH(inflate);
    }

    @Override
    public void onBindViewHolder(UpdateVH updateVH, int position) {
        UpdateVH vh = updateVH;
        Intrinsics.checkNotNullParameter(vh, "holder");
        vh.tipView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public UpdateAdapter(Context context, ArrayList list, int defaults) {
        // 第二位标记表示使用默认的空列表
        if ((defaults & 2) != 0) {
            list = new ArrayList();
        }
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(list, "mList");
        this.context = context;
        // The list is stored by reference, so setItems changes the caller's list object too.
        items = list;
    }
}
