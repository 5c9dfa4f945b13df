/*
 * Maps the voice-alert type radio buttons onto PatrolAlert. button1 sets alarmType 1 and hides the
 * audio picker row, and button2 sets alarmType 2 and shows it.
 */
package patrol.viewlistener;

import android.view.View;
import android.widget.RadioGroup;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.view.PatrolAlert;

/**
 * 语音报警类型监听
 */
public final class PatrolAlertRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PatrolAlert alert;

    public PatrolAlertRadioListener(PatrolAlert alert) {
        super();
        this.alert = alert;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.button1) {
            alert.alarmType = 1;
            alert.playLayout.setVisibility(View.GONE);
            return;
        }
        // Any other checked id, including -1 when the group is cleared, leaves the type and the
        // row visibility unchanged.
        if (checkedId == R.id.button2) {
            alert.alarmType = 2;
            alert.playLayout.setVisibility(View.VISIBLE);
        }
    }
}
