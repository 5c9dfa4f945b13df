// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: only the
// members the app calls, with refresh and load-more really working. It is NOT the real library.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A text line at the bottom: "Loading..." while loading, "No more data" once the list is complete. */
public class ClassicsFooter extends TextView implements RefreshFooter {
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_NOTHING = "No more data";
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        state = newState;
        show();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        show();
        return true;
    }

    private void show() {
        if (state == RefreshState.Loading) {
            setText(REFRESH_FOOTER_LOADING);
            setVisibility(VISIBLE);
        } else if (noMoreData) {
            setText(REFRESH_FOOTER_NOTHING);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
