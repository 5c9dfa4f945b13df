/*
 * Mirrors wheel orientation changes into WheelAndHeader: the old wheelState moves to upDownState,
 * currentState becomes wheelState, and allStateListener receives (new, old).
 */
package app.ui.loading;

import com.quanotra.longto.common.view.Wheel;
import com.quanotra.longto.common.view.WheelAndHeader;

public class WheelChangeListener implements Wheel.WheelOriListener {

    public final WheelAndHeader header;

    public WheelChangeListener(WheelAndHeader header) {
        this.header = header;
    }


    @Override
    public void onWheelOriChanged(int currentState, int previousState) {
        // The old state reported is the header's own wheelState; the previousState argument is not
        // used.
        int oldState = this.header.upDownState = this.header.wheelState;
        this.header.wheelState = currentState;
        if (this.header.allStateListener != null) {
            this.header.allStateListener.onAllStateChanged(currentState, oldState);
        }
    }
}
