/*
 * A full-size overlay that inflates a layout holding a loading indicator and a hint area with an
 * image, a text and an action button. showState switches between them: the state code decides
 * whether the view is hidden, shows the loader, or shows the hint filled from the other arguments.
 */
package com.quanotra.longto.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.base.databinding.StateViewBinding;

public class StateView extends FrameLayout {

    public View loader;
    public View hint;
    public ImageView stateImage;
    public TextView stateText;
    public TextView operateButton;

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // Inflated without attaching and then added explicitly, so the root gets MATCH_PARENT
        // params inside this FrameLayout.
        StateViewBinding binding = StateViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        loader = binding.loader;
        hint = binding.hint;
        stateImage = binding.stateImage;
        stateText = binding.stateTv;
        operateButton = binding.operate;
    }

    /**
     * Only 2 and 3 are special cases. Every other value, including the codes in HDUtil.STATE,
     * shows the hint area. In that case iconId, hint, operateTitle and the listener are applied;
     * otherwise they are ignored.
     */
    public void showState(int state, int iconId, String hint, String operateTitle, OnClickListener onOperateListener) {
        switch (state) {
            // show the loader
            case 2:
                // The container itself is made visible too, because an earlier state 3 may have
                // hidden it.
                setVisibility(View.VISIBLE);
                loader.setVisibility(View.VISIBLE);
                this.hint.setVisibility(View.GONE);
                break;
            // hide the whole view
            case 3:
                setVisibility(GONE);
                break;
            default:
                setVisibility(View.VISIBLE);
                this.hint.setVisibility(View.VISIBLE);
                stateImage.setImageResource(iconId);
                stateText.setText(hint);
                operateButton.setText(operateTitle);
                // This replaces any listener set by an earlier call, including with null.
                operateButton.setOnClickListener(onOperateListener);
                this.loader.setVisibility(View.GONE);
                break;
        }

    }


}
