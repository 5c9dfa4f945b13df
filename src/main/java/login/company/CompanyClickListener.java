/*
 * Forwards a company row click to the adapter's selection listener with the row position and name
 * captured when this listener was made.
 */
package login.company;

import android.view.View;

import com.quanotra.longto.robot.login.adapter.CompanyAdapter;

/**
 * 公司列表点击事件
 */
public final class CompanyClickListener implements View.OnClickListener {
    public final int position;
    public final String name;
    public final CompanyAdapter adapter;

    public CompanyClickListener(CompanyAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set later still receives clicks. While it is
        // null the click is ignored.
        final CompanyAdapter.OnCompanySelectedListener listener = adapter.onCompanySelectedListener;
        if (listener != null) {
            listener.onCompanySelected(position, name);
        }
    }
}
