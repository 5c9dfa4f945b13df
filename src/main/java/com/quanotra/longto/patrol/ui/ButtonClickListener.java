/*
 * Runs one of two actions on a PatrolListActivity target, chosen by the integer given at
 * construction: it either closes the activity, or clears the other-map fragment's query parameters
 * and reloads it; any other value throws a NullPointerException.
 */
package com.quanotra.longto.patrol.ui;

import android.view.View;

/**
 * Click handler for the back (0) and reset (1) buttons of {@link PatrolListActivity}.
 */
public final class ButtonClickListener implements View.OnClickListener {
	public final int action;
	public final Object target;

	public ButtonClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				((PatrolListActivity) target).finish();
				break;
			case 1:
				PatrolOtherMapFragment fragment = ((PatrolListActivity) target).otherMapFragment;
				if (fragment != null) {
					fragment.queryParams.clear();
					fragment.reload();
				}
				break;
			default:
				throw null;
		}
	}
}
