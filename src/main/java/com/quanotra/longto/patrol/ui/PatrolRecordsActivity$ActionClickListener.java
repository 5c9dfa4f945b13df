/*
 * One click listener serves two buttons of PatrolRecordsActivity, choosing its behavior from the
 * action code fixed at construction and reaching the activity through the untyped owner reference.
 */
package com.quanotra.longto.patrol.ui;

import android.view.View;

// action 0 closes the screen, action 1 clears the filters and reloads the list
public final class PatrolRecordsActivity$ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * onClick casts this to PatrolRecordsActivity without a check, so any other object fails with
     * ClassCastException.
     */
    public final Object owner;

    public PatrolRecordsActivity$ActionClickListener(int action, Object owner) {

        this.action = action;
        this.owner = owner;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            {
                ((PatrolRecordsActivity) this.owner).finish();
            } return;
            case 1:
            {
                ((PatrolRecordsActivity) this.owner).filters.clear();
                ((PatrolRecordsActivity) this.owner).reload();
            } return;
            // Any other action code throws NullPointerException on every click.
            default:
                throw null;
        }
    }
}
