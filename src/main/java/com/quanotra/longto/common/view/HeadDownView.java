/*
 * Press-and-hold button that shows a pressed image while a finger is down and reports press and
 * release through a ViewCheckListener. The touch handler switches between the two drawables loaded
 * in the constructor. The setImageDrawable override skips a drawable that is already showing.
 */
package com.quanotra.longto.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.quanotra.longto.common.R;

import app.tab.ViewCheckListener;

/**
 * 摄像机点头
 */
public class HeadDownView extends AppCompatImageView {
    public final Drawable pressedDrawable;
    public final Drawable normalDrawable;
    public ViewCheckListener keepPressListener;
    /**
     * Drawable currently applied, compared by identity in setImageDrawable.
     */
    public Drawable currentDrawable;

    public HeadDownView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.normalDrawable = context.getDrawable(R.mipmap.icon_non_down);
        this.pressedDrawable = context.getDrawable(R.mipmap.icon_header_down);
        this.setImageDrawable(this.normalDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN. Blocking ancestor interception keeps a scrolling parent
            // from taking over the gesture while the button is held.
            case 0:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.setImageDrawable(this.pressedDrawable);
                if (null != this.keepPressListener) {
                    this.keepPressListener.onViewChecked(this, true);
                }
                break;
            // Both ACTION_UP (1) and ACTION_CANCEL (3) count as release, so a cancelled gesture
            // still reports false and restores the normal image. Moves match no case but are still
            // consumed.
            case 1:
            case 3:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                this.setImageDrawable(this.normalDrawable);
                if (null != this.keepPressListener) {
                    this.keepPressListener.onViewChecked(this, false);
                }
        }

        return true;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Re-applying the drawable already shown is skipped, so repeated press or release handling
        // causes no redundant image update.
        if (this.currentDrawable == drawable) {
            return;
        }

        this.currentDrawable = drawable;
        super.setImageDrawable(drawable);
    }

    public void setKeepPressListener(ViewCheckListener listener) {
        this.keepPressListener = listener;
    }
}
