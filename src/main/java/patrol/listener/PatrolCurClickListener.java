/*
 * Click handler for one current-patrol row: forwards the PatrolBean captured at construction to
 * the adapter's listener4, doing nothing when none is set.
 */
package patrol.listener;

import android.view.View;

import com.quanotra.longto.patrol.adapter.PatrolCurAdapter;
import com.quanotra.longto.patrol.model.PatrolBean;

public final class PatrolCurClickListener implements View.OnClickListener {

    public final PatrolCurAdapter adapter;
    public final PatrolBean bean;

    public PatrolCurClickListener(PatrolCurAdapter adapter, PatrolBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener4 != null) {
            adapter.listener4.onPatrolClick(bean);
        }
    }
}
