/*
 * Callback that reports a view together with its new checked state.
 */
package app.tab;

import android.view.View;

public interface ViewCheckListener {
    void onViewChecked(View view, boolean checked);
}
