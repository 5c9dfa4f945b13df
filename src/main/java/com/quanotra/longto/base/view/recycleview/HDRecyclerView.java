/*
 * A pull-to-refresh layout with a material header and a classic footer that wraps a RecyclerView
 * and a StateView taken from one inflated layout. It starts with the state view hidden. setState,
 * setAdapter and setLayoutManager forward to the inner views.
 */
package com.quanotra.longto.base.view.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.base.databinding.HdRecyclerviewBinding;
import com.quanotra.longto.base.view.StateView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class HDRecyclerView extends SmartRefreshLayout {
    public RecyclerView recyclerView;
    public StateView stateView;
    public HDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new MaterialHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
        HdRecyclerviewBinding binding = HdRecyclerviewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot(), new SmartRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView = binding.recyclerview;
        // Disables the list's own overscroll effect.
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        stateView = binding.stateView;
        // State 3 makes the StateView hide itself.
        setState(3);
    }

    public void setState(int state) {
        // Only the state code is passed on; for codes that show the hint, it gets no icon, empty
        // texts and no button listener.
        stateView.showState(state,
                0,
                "",
                "",
                null);
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }


}
