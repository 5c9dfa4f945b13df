/*
 * Runnable that sets a progress bar view's width to a fraction, ratio, of the width of the row's
 * line view, reading that width only when the task runs.
 */
package device.consumables.view;

import android.view.View;
import android.view.ViewGroup;

import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.device.R;

/**
 * 耗材进度条长度
 */
public final class ConsumableLineWidthTask implements Runnable {
    private final View view;
    private final CommonVH holder;
    private final double ratio;

    public ConsumableLineWidthTask(View view, CommonVH holder, double ratio) {
        this.view = view;
        this.holder = holder;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            View findView = holder.findView(R.id.line);
            // If the line view is not found, the bar width stays 0.
            int width = 0;
            if (findView != null) {
                // Example: a line width of 400 px with ratio 0.25 gives 100; the cast truncates,
                // so 3 px at 0.999 gives 2.
                width = (int) (findView.getWidth() * ratio);
            }
            layoutParams.width = width;
        }
        // Setting the params again is what makes the changed width take effect in layout.
        view.setLayoutParams(layoutParams);
    }
}
