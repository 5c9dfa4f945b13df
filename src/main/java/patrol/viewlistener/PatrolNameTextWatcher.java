/*
 * Watches the patrol point name field and, once it holds any text, sets its background to the
 * normal rounded drawable.
 */
package patrol.viewlistener;

import android.text.Editable;
import android.text.TextUtils;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.view.PatrolName;

import app.widget.TextWatcherAdapter;

/**
 * 巡查点名称监听
 */
public class PatrolNameTextWatcher extends TextWatcherAdapter {
    public final PatrolName name;

    public PatrolNameTextWatcher(PatrolName name) {
        super();
        this.name = name;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, including a cleared field, leaves the background as it is.
        if (!TextUtils.isEmpty(s)) {
            name.inputView.setBackgroundResource(R.drawable.shape_bg_f7f8fa_r8);
        }
    }
}
