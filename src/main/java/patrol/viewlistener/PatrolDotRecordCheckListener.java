/*
 * Copies the record switch's checked state into PatrolDotRecord.checked on every change. Unlike
 * the alert and notify switches, it shows or hides no panel.
 */
package patrol.viewlistener;

import android.widget.CompoundButton;

import com.quanotra.longto.patrol.view.PatrolDotRecord;

/**
 * 记录配置启动监听
 */
public final class PatrolDotRecordCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PatrolDotRecord dotRecord;

    public PatrolDotRecordCheckListener(PatrolDotRecord dotRecord) {
        super();
        this.dotRecord = dotRecord;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dotRecord.checked = isChecked;
    }
}
