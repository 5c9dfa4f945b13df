/*
 * Base dialog fragment. Subclasses supply their content through createContentView and then set it
 * up in initContentView, both called in that order from onCreateView. onCreate applies a no-title
 * style with LTDialogTheme. onStart sizes and dims the window from the public fields and applies
 * cancelable, so callers must set these fields before the dialog starts.
 */
package com.quanotra.longto.base.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quanotra.longto.base.R;

abstract public class BaseDialog extends DialogFragment {
    // 背景
    public float dimAmount = 0.5f;
    // 水平方向
    public int horizontalMargin = 36;
    /**
     * Given in dp. A value of 0 means screen width minus twice horizontalMargin.
     */
    public int dialogWidth;
    /**
     * Given in dp. A value of 0 means WRAP_CONTENT.
     */
    public int dialogHeight;
    public boolean cancelable = true;

    abstract public View createContentView(LayoutInflater inflater);

    abstract public void initContentView(View contentView);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LTDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Color 0 is fully transparent, so only the content view's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View contentView = createContentView(inflater);
        initContentView(contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;

            // Example: widthPixels 1080 at density 3 with a margin of 36 gives dpToPx 108, so the
            // width is 1080 - 216 = 864 px.
            int width = dialogWidth == 0 ? getContext().getResources().getDisplayMetrics().widthPixels - dpToPx(getContext(), horizontalMargin) * 2 : dpToPx(getContext(), dialogWidth);
            int heigth = dialogHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : dpToPx(getContext(), dialogHeight);
            params.width = width;
            params.height = heigth;
            window.setAttributes(params);
        }
        // This runs on every start, so a change to cancelable takes effect the next time the
        // dialog starts.
        this.setCancelable(cancelable);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example, 7
        // dp at density 1.5 gives 10.5 + 0.5, which is 11.
        return (int) (dp * scale + 0.5f);
    }

}
