/*
 * Toggles a drop-down list of audio files under the tapped view for the voice alert. The popup is
 * built on the first click and kept in the alert's callback field. Its width therefore comes from
 * that first anchor, and its picks go to a PatrolAlertSelectListener.
 */
package patrol.viewlistener;

import android.content.Context;
import android.view.View;

import com.quanotra.longto.patrol.view.PatrolAlert;

import patrol.popup.MusicListPopup;

/**
 * 语音报警音频文件菜单点击出发事件
 */
public final class PatrolAlertDropdownClickListener implements View.OnClickListener {
    public final PatrolAlert alert;
    public final Context context;

    public PatrolAlertDropdownClickListener(PatrolAlert alert, Context context) {
        super();
        this.alert = alert;
        this.context = context;
    }


    @Override
    public final void onClick(View it) {
        PatrolAlert pa = alert;
        Context ctx = context;
        if (pa.callback == null) {
            pa.callback = new MusicListPopup(ctx);
            pa.callback.setWidth(it.getWidth());
            pa.callback.listener = new PatrolAlertSelectListener(pa);
        }

        // Each later click closes the popup if it is open; otherwise the popup is refilled from
        // musics and shown again.
        if (pa.callback.isShowing()) {
            pa.callback.dismiss();
            return;
        }

        pa.callback.showMusics(pa.musics);
        pa.callback.showAsDropDown(it);
    }
}
