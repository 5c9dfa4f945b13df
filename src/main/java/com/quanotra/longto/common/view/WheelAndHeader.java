/*
 * Composite control holding the direction wheel, the head up and head down buttons, a hint and a
 * consumer text view, which takes over touch dispatch for the whole area. On each down and move it
 * hit-tests the children with findTouchedView and forwards events to the child under the finger.
 * When the finger slides from one child to another or off them all, it sends a synthetic cancel to
 * the old child and a synthetic down to the new target. A single gesture can therefore move
 * between the wheel and the head buttons. The child listeners are each built with this container.
 */
package com.quanotra.longto.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.common.R;

import app.ui.loading.WheelChangeListener;
import app.ui.loading.WheelFooterStateListener;
import app.ui.loading.WheelHeaderStateListener;

public class WheelAndHeader extends FrameLayout {
    public final TextView wheelHint;
    public final Wheel wheel;
    public final HeadUpView headUpView;
    public final HeadDownView headDownView;
    public final TextView consumerView;
    public final View headerView;
    public View touchedView;
    /**
     * Both states start at 5, the same value the wheel uses for no direction.
     */
    public int wheelState = 5;
    public int upDownState = 5;
    public AllStateListener allStateListener;

    public WheelAndHeader(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        // Inflated with attachToRoot false and then added explicitly; the -1 sizes are
        // MATCH_PARENT in both dimensions.
        View content = LayoutInflater.from(context).inflate(R.layout.view_wheel_and_header, this, false);
        this.wheelHint = (TextView)content.findViewById(R.id.wheel_hint);
        this.wheel = (Wheel)content.findViewById(R.id.wheel);
        this.headUpView = (HeadUpView)content.findViewById(R.id.up);
        this.headDownView = (HeadDownView)content.findViewById(R.id.down);
        this.consumerView = (TextView)content.findViewById(R.id.consumer);
        this.headerView = content.findViewById(R.id.header);
        this.addView(content, -1, -1);
        this.wheel.setWheelOriListener(new WheelChangeListener(this));
        this.headUpView.setKeepPressListener(new WheelHeaderStateListener(this));
        this.headDownView.setKeepPressListener(new WheelFooterStateListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only down (0), move (2), up (1), cancel (3) and pointer up (6) are handled. Any other
        // action, such as a second pointer going down, is consumed and dropped.
        if (action != 0 && 2 != action && 6 != action && 1 != action && 3 != action) {
            return true;
        } else {
            // The down itself reaches the children through the final branch's
            // super.dispatchTouchEvent; this step only claims the gesture and remembers which
            // child was hit.
            if (0 == action) {
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.touchedView = this.findTouchedView(event);
            }

            if (2 == action) {
                View touched = this.findTouchedView(event);
                MotionEvent forwarded;
                // Still over the same child: the move is forwarded with coordinates shifted for
                // the wheel.
                if (this.touchedView != null && touched == this.touchedView) {
                    this.dispatchToView(this.touchedView, event);
                } else {
                    // The finger moved onto another child: cancel the old one and press the new one
                    if (this.touchedView != null && touched != null && touched != this.touchedView) {
                        forwarded = MotionEvent.obtain(event);
                        forwarded.setAction(3);
                        this.dispatchToView(this.touchedView, forwarded);
                        forwarded.recycle();
                        this.touchedView = touched;
                        forwarded = MotionEvent.obtain(event);
                        forwarded.setAction(0);
                        this.dispatchToView(this.touchedView, forwarded);
                        forwarded.recycle();
                    } else if (this.touchedView != null && touched == null) {
                        // Leaving every child cancels the old one and starts a synthetic down on
                        // consumerView. touchedView becomes null, so later moves back onto a child
                        // take the branch that presses it.
                        forwarded = MotionEvent.obtain(event);
                        forwarded.setAction(3);
                        this.dispatchToView(this.touchedView, forwarded);
                        forwarded.recycle();
                        this.touchedView = null;
                        forwarded = MotionEvent.obtain(event);
                        forwarded.setAction(0);
                        this.consumerView.dispatchTouchEvent(forwarded);
                        forwarded.recycle();
                    } else if (this.touchedView == null && touched != null) {
                        // Entering a child from empty space presses it with a synthetic down built
                        // from the current move.
                        this.touchedView = touched;
                        forwarded = MotionEvent.obtain(event);
                        forwarded.setAction(0);
                        this.dispatchToView(this.touchedView, forwarded);
                        forwarded.recycle();
                    } else if (this.touchedView != null || touched != null) {
                        return true;
                    } else {
                        // While the finger stays outside every child, each move sends consumerView
                        // another synthetic down.
                        forwarded = MotionEvent.obtain(event);
                        forwarded.setAction(0);
                        this.consumerView.dispatchTouchEvent(forwarded);
                        forwarded.recycle();
                    }
                }
            } else if (1 == action) {
                // Up goes straight to the pressed child so it can release. touchedView is not
                // cleared here; the next down replaces it.
                if (this.touchedView != null) {
                    this.dispatchToView(this.touchedView, event);
                } else {
                    super.dispatchTouchEvent(event);
                }
            } else {
                // Down, pointer up and cancel use normal FrameLayout dispatch. Cancel is also sent
                // to touchedView directly.
                if (3 == action && this.touchedView != null) {
                    MotionEvent cancel = MotionEvent.obtain(event);
                    this.dispatchToView(this.touchedView, cancel);
                    cancel.recycle();
                }
                super.dispatchTouchEvent(event);
            }

            return true;
        }
    }

    /**
     * offsetLocation changes the given event in place, turning container coordinates into
     * wheel-local ones for the direction test. HeadUpView and HeadDownView read only the action,
     * so they get coordinates unchanged.
     */
    public final void dispatchToView(View view, MotionEvent event) {
        if (view == this.wheel) {
            event.offsetLocation((float)(-this.wheel.getLeft()), (float)(-this.wheel.getTop()));
        }

        view.dispatchTouchEvent(event);
    }

    public final View findTouchedView(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The wheel is tested first, so it wins wherever its bounds overlap a head button. All
        // edges are inclusive; a wheel at (20, 300) sized 400 by 400 accepts the point (420, 700).
        float wheelX = this.wheel.getX();
        float wheelY = this.wheel.getY();
        int wheelWidth = this.wheel.getWidth();
        int wheelHeight = this.wheel.getHeight();
        if (x >= wheelX && x <= wheelX + (float)wheelWidth && y >= wheelY && y <= wheelY + (float)wheelHeight) {
            return this.wheel;
        } else {
            // The head buttons are positioned relative to the header container
            float headerX = this.headerView.getX();
            float headerY = this.headerView.getY();
            float upX = this.headUpView.getX() + headerX;
            float upY = this.headUpView.getY() + headerY;
            int upWidth = this.headUpView.getWidth();
            int upHeight = this.headUpView.getHeight();
            if (x >= upX && x <= upX + (float)upWidth && y >= upY && y <= upY + (float)upHeight) {
                return this.headUpView;
            } else {
                float downX = this.headDownView.getX() + headerX;
                float downY = this.headDownView.getY() + headerY;
                int downWidth = this.headDownView.getWidth();
                int downHeight = this.headDownView.getHeight();
                // Null means the point lies outside all three children, which the dispatcher
                // routes to consumerView on moves.
                return x >= downX && x <= downX + (float)downWidth && y >= downY && y <= downY + (float)downHeight ? this.headDownView : null;
            }
        }
    }

    public void setAllStateListener(AllStateListener listener) {
        this.allStateListener = listener;
    }

    /**
     * Callback for the combined wheel and head button states.
     */
    public interface AllStateListener {
        void onAllStateChanged(int wheelState, int upDownState);
    }
}
