/*
 * Mirrors the play switch into PatrolPlay. playing follows the checked state, and playLayout is
 * shown when on and removed from layout when off. A null playLayout changes only the flag.
 */
package patrol.viewlistener;

import android.view.View;
import android.widget.CompoundButton;

import com.quanotra.longto.patrol.view.PatrolPlay;

/**
 * 播放监听
 */
public final class PatrolPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PatrolPlay play;

    public PatrolPlayCheckListener(PatrolPlay play) {
        super();
        this.play = play;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PatrolPlay pp = play;
        pp.playing = isChecked;
        if (pp.playLayout != null) {
            pp.playLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
