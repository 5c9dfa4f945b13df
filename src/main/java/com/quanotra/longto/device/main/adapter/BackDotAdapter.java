/*
 * Shows a list of DotBean entries in a RecyclerView, one item_back_dot row per bean, held by a
 * CompanyHolder that displays the bean's name. The public list starts empty, and callers fill or
 * replace it. onBindViewHolder and getItemCount both read that list, so callers must notify the
 * adapter after changing it. Tapping a row goes to a BackDotClickListener built from this adapter,
 * the shown name and the bean.
 */
package com.quanotra.longto.device.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.listener.dot.BackDotClickListener;

import com.quanotra.longto.common.adapter.CompanyHolder;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.R;

import java.util.ArrayList;

public final class BackDotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<DotBean> list;
    public OnItemClickListener listener;

    /**
     * Callback shape taking the row's displayed name and its bean.
     */
    public interface OnItemClickListener {
        void onItemClick(String name, DotBean dotBean);
    }

    public BackDotAdapter(Context mContext) {
        this.context = mContext;
        this.list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_back_dot, parent, false);
        return new CompanyHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped when the position is past the end of the list, so a stale position
        // after the list shrinks leaves the row untouched instead of throwing.
        if (this.list.size() > position) {
            DotBean dotBean = this.list.get(position);
            DotBean bean = dotBean;
            String name = bean.getName();
            // A null or empty name becomes "", so the text view and the click listener both get a
            // non-null string.
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            // This cast holds because onCreateViewHolder only ever returns CompanyHolder
            // instances.
            TextView textView = ((CompanyHolder) holder).companyView;
            if (textView != null) {
                textView.setText(name);
            }
            // A fresh listener is attached on every bind, so a recycled row captures its current
            // bean rather than the one it showed before.
            holder.itemView.setOnClickListener(new BackDotClickListener(this, name, bean));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }
}
