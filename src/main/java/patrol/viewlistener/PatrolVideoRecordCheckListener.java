/*
 * Copies the video record switch's checked state into PatrolVideoRecord.recording on every change.
 * No view is shown or hidden here.
 */
package patrol.viewlistener;

import android.widget.CompoundButton;

import com.quanotra.longto.patrol.view.PatrolVideoRecord;

/**
 * 视频配置启动监听
 */
public final class PatrolVideoRecordCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PatrolVideoRecord videoRecord;

    public PatrolVideoRecordCheckListener(PatrolVideoRecord videoRecord) {
        super();
        this.videoRecord = videoRecord;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        videoRecord.recording = isChecked;
    }
}
