/*
 * Binds DotBean entries into item_charge_dot rows for a RecyclerView and shows each bean's name in
 * a CompanyHolder. The adapter owns a public list that starts empty, and callers fill or replace
 * it. Row taps are handed to a ChargeDotClickListener built from this adapter, the name and the
 * bean.
 */
package com.quanotra.longto.device.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.listener.dot.ChargeDotClickListener;

import com.quanotra.longto.common.adapter.CompanyHolder;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.R;

import java.util.ArrayList;

public final class ChargeDotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<DotBean> list;
    public OnItemClickListener listener;

    /**
     * Receives the displayed name together with the tapped bean.
     */
    public interface OnItemClickListener {
        void onItemClick(String name, DotBean dotBean);
    }

    public ChargeDotAdapter(Context mContext) {
        this.context = mContext;
        this.list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_charge_dot, parent, false);
        return new CompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding only happens for positions inside the list. A position that has gone stale
        // leaves the row unchanged instead of throwing.
        if (this.list.size() > position) {
            DotBean dotBean = this.list.get(position);
            DotBean bean = dotBean;
            String name = bean.getName();
            // A missing name is shown as an empty string and is passed on the same way.
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            TextView textView = ((CompanyHolder) holder).companyView;
            if (textView != null) {
                textView.setText(name);
            }
            // A new listener is set on each bind, so recycled rows never keep an earlier bean.
            holder.itemView.setOnClickListener(new ChargeDotClickListener(this, name, bean));
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
