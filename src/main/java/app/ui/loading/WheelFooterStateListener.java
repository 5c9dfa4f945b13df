/*
 * Maps the footer view's checked flag to header state 7 when true or 5 when false, saving the
 * prior wheelState in upDownState and reporting (new, old) to allStateListener.
 */
package app.ui.loading;

import android.view.View;

import app.tab.ViewCheckListener;

import com.quanotra.longto.common.view.WheelAndHeader;

public class WheelFooterStateListener implements ViewCheckListener {

    public final WheelAndHeader header;

    public WheelFooterStateListener(WheelAndHeader header) {
        this.header = header;
    }

    @Override
    public void onViewChecked(View view, boolean visibility) {
        int state;
        if (visibility) {
            // Saving before assigning keeps upDownState at the prior value; the other order would
            // store the new state as the old one.
            this.header.upDownState = this.header.wheelState;
            state = 7;
        } else {
            this.header.upDownState = this.header.wheelState;
            state = 5;
        }

        this.header.wheelState = state;
        if (this.header.allStateListener != null) {
            this.header.allStateListener.onAllStateChanged(this.header.wheelState, this.header.upDownState);
        }

    }
}
