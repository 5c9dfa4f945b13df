/*
 * Feeds a RecyclerView with a list of DotBean entries, one row per dot built from the item_dot
 * layout. onCreateViewHolder inflates a row into a DotViewHolder. onBindViewHolder fills in the
 * dot's name, an arrow icon chosen by its type and a check mark shown only when the dot is
 * selected, then attaches a DotClickListener built from this adapter and that dot. The adapter
 * keeps its own copy of the list it is given at construction.
 */
package com.quanotra.longto.device.chase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chase.adapter.DotClickListener;
import app.util.AppUtils;

import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.main.adapter.DotViewHolder;

import java.util.ArrayList;

public final class DotAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * A separate list filled in the constructor, so changes to the caller's list after
     * construction do not reach the adapter; getItemCount reports this list's size.
     */
    public final ArrayList<DotBean> items;
    public OnItemClickListener listener;

    /**
     * Callback that receives the DotBean of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(DotBean dot);
    }

    public DotAdapter(Context context, ArrayList<DotBean> list) {
        this.context = context;
        ArrayList<DotBean> arrayList = new ArrayList<DotBean>();
        this.items = arrayList;
        arrayList.clear();
        this.items.addAll(list);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DotViewHolder dotViewHolder = (DotViewHolder) holder;
        // When getOrNull yields null the row is left unbound, so it keeps whatever text, icon and
        // click listener the recycled holder had before.
        DotBean dotBean = AppUtils.getOrNull(this.items, position);
        if (dotBean != null) {
            TextView textView = dotViewHolder.nameView;
            if (textView != null)
                textView.setText(dotBean.getName());
            ImageView imageView = dotViewHolder.iconView;
            if (imageView != null) {
                // type 1 is green, type 3 is red, anything else is blue
                int iconRes;
                switch (dotBean.getType()) {
                    case 1:
                        iconRes = R.mipmap.icon_arrow_green;
                        break;
                    case 3:
                        iconRes = R.mipmap.icon_arrow_red;
                        break;
                    default:
                        iconRes = R.mipmap.icon_arrow_blue;
                        break;
                }
                imageView.setImageResource(iconRes);
            }
            imageView = dotViewHolder.checkedView;
            if (imageView != null) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the check mark of an unselected dot
                // takes up no space.
                byte visibility;
                if (dotBean.getSelected()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                imageView.setVisibility(visibility);
            }
            // A new listener is set on every successful bind and replaces the one from the
            // holder's previous position, so a recycled row reports the dot it now shows.
            dotViewHolder.itemView.setOnClickListener(new DotClickListener(this, dotBean));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_dot, parent, false);
        return new DotViewHolder(view);
    }
}
