/*
 * A shared click listener that ignores every click, used by menu entries that take taps but have
 * no action.
 */
package com.quanotra.longto.device.main.fragment.menu;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
