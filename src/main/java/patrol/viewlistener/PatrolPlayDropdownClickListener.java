/*
 * Toggles the audio list popup under the tapped view for the play setting, following the same flow
 * as the voice-alert picker but stored on PatrolPlay. The popup is built once, on the first click,
 * and kept in presenter. Its width is therefore fixed by that first anchor, and its picks go to a
 * PatrolPlaySelectListener.
 */
package patrol.viewlistener;

import android.content.Context;
import android.view.View;

import com.quanotra.longto.patrol.view.PatrolPlay;

import patrol.popup.MusicListPopup;

/**
 * 播放音频菜单点击事件
 */
public final class PatrolPlayDropdownClickListener implements View.OnClickListener {
    public final PatrolPlay play;
    public final Context context;

    public PatrolPlayDropdownClickListener(PatrolPlay play, Context context) {
        super();
        this.play = play;
        this.context = context;
    }


    @Override
    public final void onClick(View it) {
        PatrolPlay pp = play;
        Context ctx = context;
        if (pp.presenter == null) {
            pp.presenter = new MusicListPopup(ctx);
            pp.presenter.setWidth(it.getWidth());
            pp.presenter.listener = new PatrolPlaySelectListener(pp);
        }

        if (pp.presenter.isShowing()) {
            pp.presenter.dismiss();
            return;
        }

        // The list is refilled from musicList each time the popup opens.
        pp.presenter.showMusics(pp.musicList);
        pp.presenter.showAsDropDown(it);
    }
}
