/*
 * Takes an audio file picked in the voice-alert popup and stores its id and name on PatrolAlert.
 * It then shows the name in the label with the alert's text color and resets the picker row's
 * background to the normal rounded drawable.
 */
package patrol.viewlistener;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.view.PatrolAlert;

import patrol.popup.MusicListPopup;

/**
 * 语音报警音频文件
 */
public final class PatrolAlertSelectListener implements MusicListPopup.OnSelectListener {
    public final PatrolAlert alert;

    public PatrolAlertSelectListener(PatrolAlert alert) {
        super();
        this.alert = alert;
    }

    @Override
    public final void onSelect(String id, String name) {
        PatrolAlert pa = alert;
        pa.selectedMusicId = id;
        pa.selectedMusicName = name;
        pa.musicLabel.setTextColor(pa.textColor);
        pa.musicLabel.setText(name);
        pa.playLayout.setBackgroundResource(R.drawable.shape_bg_f7f8fa_r8);
    }
}
