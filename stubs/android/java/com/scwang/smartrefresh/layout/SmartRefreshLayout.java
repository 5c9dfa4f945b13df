// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: only the
// members the app calls, with refresh and load-more really working. It is NOT the real library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A frame around one content view. Pulling down at the top of the content (or autoRefresh())
 * calls the refresh listener; pulling up at its end, scrolling a RecyclerView to its end, or
 * autoLoadMore() calls the load-more listener. The state stays Refreshing/Loading until
 * finishRefresh()/finishLoadMore(); setNoMoreData(true) stops load-more until set back.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore = false;
    public boolean mManualLoadMore = false;
    public boolean mEnableAutoLoadMore = true;
    public boolean mFooterNoMoreData = false;
    protected RefreshState mState = RefreshState.None;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    /**
     * The state returns to None at once and the header simply hides. The library closes the header
     * with an animation, so its state stays busy a little longer after this call.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        header.getView().setVisibility(GONE);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ((FrameLayout.LayoutParams) header.getView().getLayoutParams()).gravity = Gravity.TOP;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        // As in the library: a footer turns load-more on unless the app has set it itself.
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ((FrameLayout.LayoutParams) footer.getView().getLayoutParams()).gravity = Gravity.BOTTOM;
        footer.setNoMoreData(mFooterNoMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /**
     * autoRefresh sets Refreshing and calls the refresh listener at once, inside this call, and
     * never animates. The library first animates the header open, so its listener runs only after
     * that delay, and a test that expects the callback straight after autoRefresh() would pass
     * here but not against the library.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mFooterNoMoreData || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        RecyclerView list = findList(child);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The content view: the first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView())
                    && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View content = content();
        if (content == null) {
            return false;
        }
        RecyclerView list = findList(content);
        return list != null ? list.canScrollVertically(direction) : content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (mState == RefreshState.None && ((dy > touchSlop && mEnableRefresh && !canScroll(-1))
                        || (dy < -touchSlop && mEnableLoadMore && !mFooterNoMoreData && !canScroll(1)))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * A release triggers refresh or load-more once the pull reaches a fixed 60 dp, and nothing
     * moves while pulling. The library drags the content with the finger and measures the pull
     * against the header's or footer's height instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                dragging = false;
                if (dy >= triggerDistance && !canScroll(-1)) {
                    autoRefresh();
                } else if (dy <= -triggerDistance && !canScroll(1)) {
                    autoLoadMore();
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
