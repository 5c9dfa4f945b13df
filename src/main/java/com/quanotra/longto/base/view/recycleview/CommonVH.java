/*
 * A ViewHolder that remembers its view type and caches child views by id. Its helpers look up a
 * child and set its visibility, image, text, background or click listener, and do nothing when the
 * id is not found.
 */
package com.quanotra.longto.base.view.recycleview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CommonVH extends RecyclerView.ViewHolder {
    public SparseArray<View> views;
    public final int viewType;

    public CommonVH(@NonNull View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        views = new SparseArray<>();
    }

    // Looks the view up once and caches it by id
    public View findView(int id) {
        View view = views.get(id);
        if (view == null) {
            // A missing id is stored as null, so later calls search the item view again instead of
            // keeping the miss.
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setVisible(int id, int visibility) {
        View view = findView(id);
        if(view != null) view.setVisibility(visibility);
    }

    public void setImageRes(int id, int res) {
        View view = findView(id);
        if(view != null) ((ImageView) view).setImageResource(res);
    }

    public void setText2(int id, String text) {
        View view = findView(id);
        // Null text is shown as an empty string. The view must be a TextView here, and in
        // setImageRes an ImageView, or the cast throws.
        if(view != null) ((TextView) view).setText(text!=null?text:"");
    }

    public void setBackgroundRes(int id, int res) {
        View view = findView(id);
        if(view != null) view.setBackgroundResource(res);
    }

    public void setOnClick(int id, @Nullable View.OnClickListener listener) {
        View view = findView(id);
        if(view != null) view.setOnClickListener(listener);
    }
}
