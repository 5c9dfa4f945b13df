/*
 * Stores the chosen notification message type on PatrolNotify. button1 gives noticeType 1 and
 * button2 gives 2.
 */
package patrol.viewlistener;

import android.widget.RadioGroup;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.view.PatrolNotify;

/**
 * 通知配置消息类型监听
 */
public final class PatrolNotifyRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PatrolNotify notify;

    public PatrolNotifyRadioListener(PatrolNotify notify) {
        super();
        this.notify = notify;
    }


    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.button1) {
            notify.noticeType = 1;
        } else if (checkedId == R.id.button2) {
            notify.noticeType = 2;
        }
    }
}
