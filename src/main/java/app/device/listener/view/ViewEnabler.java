/*
 * Keeps up to three optional views in one shared enabled state, driven by keyed boolean flags.
 * Callers record a flag with setState; each update rescans every stored flag and enables or
 * disables all views together, skipping any null view.
 */
package app.device.listener.view;

import android.util.SparseArray;
import android.view.View;

/**
 * 所有记录的状态都为 true 时才启用这些视图，否则全部禁用
 */
public final class ViewEnabler {
    public View firstView;
    /**
     * Holds the latest flag per key; a repeated key overwrites its old value and keys are never
     * removed, so a false flag keeps the views disabled until that same key is set true again. The
     * capacity 4 is only an initial size hint.
     */
    public final SparseArray<Boolean> states = new SparseArray<>(4);
    public View thirdView;
    public View secondView;

    public ViewEnabler(View firstView) {
        this.firstView = firstView;
    }

    public ViewEnabler(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public ViewEnabler(View firstView, View secondView, View thirdView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Example: setState(1, true) enables the views; setState(2, false) disables them; setState(2,
     * true) enables them again because keys 1 and 2 are now both true.
     */
    public final void setState(int key, boolean enabled) {
        this.states.put(key, Boolean.valueOf(enabled));
        SparseArray<Boolean> sparseArray = this.states;
        int size = sparseArray.size();
        int index = 0;
        while (true) {
            // Reaching the end means no stored flag is false; the map is never empty here because
            // the put above always adds or updates an entry.
            if (index >= size) {
                View view = this.firstView;
                if (view != null) {
                    view.setEnabled(true);
                }
                View view2 = this.secondView;
                if (view2 != null) {
                    view2.setEnabled(true);
                }
                View view3 = this.thirdView;
                if (view3 != null) {
                    view3.setEnabled(true);
                }
                return;
            } else {
                sparseArray.keyAt(index);
                // The first false flag ends the scan, since one is enough to disable every view.
                if (!sparseArray.valueAt(index).booleanValue()) {
                    View view4 = this.firstView;
                    if (view4 != null) {
                        view4.setEnabled(false);
                    }
                    View view5 = this.secondView;
                    if (view5 != null) {
                        view5.setEnabled(false);
                    }
                    View view6 = this.thirdView;
                    if (view6 != null) {
                        view6.setEnabled(false);
                        return;
                    }
                    return;
                }
                index++;
            }
        }
    }
}
