/*
 * Base RecyclerView adapter over a list of items. Subclasses supply the layout per view type and
 * bind each item, while the base inflates views into CommonVH holders and routes item clicks to an
 * optional listener. Positions at or beyond the list size go to onBindEmpty, which a subclass can
 * use when it reports a count larger than items.size().
 */
package com.quanotra.longto.base.view.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicAdapter<T> extends RecyclerView.Adapter<CommonVH> {
    public final Context context;
    /**
     * With the second constructor this is the caller's own list, so setItems clears and refills
     * that same list object.
     */
    public final List<T> items;

    public BasicAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public BasicAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @LayoutRes
    public abstract int getItemLayoutId(int viewType);

    public void onViewHolderCreated(CommonVH holder, int viewType) {

    }

    public abstract void onBindItem(@NonNull CommonVH holder, @NonNull T item, int position);

    public void onBindEmpty(@NonNull CommonVH holder, int itemCount, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH holder, int position) {
        if (items.size() > position) {
            T item=items.get(position);
            // A fresh listener per bind captures the item now at this position, since holders are
            // reused for other items.
            holder.itemView.setOnClickListener(new OnClick(item));
            onBindItem(holder, item, position);
        }else{
            onBindEmpty(holder, items.size(), position);
        }
    }

    @NonNull
    @Override
    public CommonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false);
        CommonVH viewHolder = new CommonVH(itemView, viewType);
        onViewHolderCreated(viewHolder, viewType);
        return viewHolder;
    }

    public void setItems(List<T> items) {
        // The adapter's own list would be emptied by clear() before addAll could copy it, so that
        // case only refreshes.
        if (items == this.items) {
            notifyDataSetChanged();
            return;
        }
        this.items.clear();
        // Passing null leaves the list empty.
        if(items!=null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OnItemClickListener<T> listener;

    private class OnClick implements View.OnClickListener {

        private final T item;
        public OnClick(T item) {
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            if (listener != null) listener.onItemClick(item);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
