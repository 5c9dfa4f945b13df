/*
 * Takes an audio file picked for the play setting and stores its id and name on PatrolPlay. It
 * shows the name in musicView using titleColor and resets the play row's background to the normal
 * rounded drawable.
 */
package patrol.viewlistener;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.view.PatrolPlay;

import patrol.popup.MusicListPopup;

/**
 * 播放配置音频
 */
public final class PatrolPlaySelectListener implements MusicListPopup.OnSelectListener {
    public final PatrolPlay play;

    public PatrolPlaySelectListener(PatrolPlay play) {
        super();
        this.play = play;
    }

    @Override
    public final void onSelect(String id, String name) {
        play.musicId = id;
        play.musicName = name;
        play.musicView.setTextColor(play.titleColor);
        play.musicView.setText(name);
        play.playLayout.setBackgroundResource(R.drawable.shape_bg_f7f8fa_r8);
    }
}
