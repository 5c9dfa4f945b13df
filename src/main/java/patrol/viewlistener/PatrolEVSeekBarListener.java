/*
 * Marks the brightness layout as being dragged once the user moves its seek bar.
 */
package patrol.viewlistener;

import android.widget.SeekBar;

import com.quanotra.longto.patrol.view.PatrolEVLayout;

/**
 * 调节亮度监听
 */
public class PatrolEVSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PatrolEVLayout layout;

    public PatrolEVSeekBarListener(PatrolEVLayout layout) {
        super();
        this.layout = layout;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code arrive with fromUser false and leave the flag alone. This listener
        // only ever sets dragging to true, and its touch callbacks do nothing.
        if (fromUser) {
            layout.dragging = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
