/*
 * Mirrors the notification switch into PatrolNotify. notifyEnabled follows the checked state, and
 * the content view is shown when on and removed from layout when off.
 */
package patrol.viewlistener;

import android.view.View;
import android.widget.CompoundButton;

import com.quanotra.longto.patrol.view.PatrolNotify;

/**
 * 通知配置启动监听
 */
public final class PatrolNotifyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PatrolNotify notify;

    public PatrolNotifyCheckListener(PatrolNotify notify) {
        super();
        this.notify = notify;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PatrolNotify pn = notify;
        pn.notifyEnabled = isChecked;
        // When contentView is null, only the flag changes.
        if (pn.contentView != null) {
            pn.contentView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
