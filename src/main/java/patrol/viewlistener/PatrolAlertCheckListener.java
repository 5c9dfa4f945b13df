/*
 * Mirrors the voice-alert switch into PatrolAlert. selected follows the checked state, and the
 * content panel is shown when on and removed from layout when off.
 */
package patrol.viewlistener;

import android.view.View;
import android.widget.CompoundButton;

import com.quanotra.longto.patrol.view.PatrolAlert;

/**
 * 语音报警配置启动监听
 */
public final class PatrolAlertCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PatrolAlert alert;

    public PatrolAlertCheckListener(PatrolAlert alert) {
        super();
        this.alert = alert;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PatrolAlert pa = alert;
        pa.selected = isChecked;
        // When content is null, only the selected flag changes.
        if (pa.content != null) {
            pa.content.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
