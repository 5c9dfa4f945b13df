package com.quanotra.longto.base.view.recycleview;

import com.quanotra.longto.base.R;

import app.common.base.res.text.Strings;

/**
 * Ties each state code to its icon and hint.
 */
public enum HDUtil$STATE {
    EMPTY(1, R.mipmap.state_empty_notify, Strings.Hint.empty),
    EMPTY_PATROL(1, R.mipmap.state_empty_another, Strings.Hint.empty),
    /**
     * LOGOUT and UNKNOWN_ERROR share code -2, so the code alone cannot tell them apart. The same
     * applies to the two EMPTY entries with code 1.
     */
    LOGOUT(-2, R.mipmap.state_logout_error, Strings.Hint.logout),
    NET_ERROR(0, R.mipmap.state_net_error, Strings.Hint.netError),
    SERVER_ERROR(-1, R.mipmap.state_server_error, Strings.Hint.serverError),
    UNKNOWN_ERROR(-2, R.mipmap.state_unknown_error, Strings.Hint.unknownError);

    private int state;
    private int icon;
    private String hint;

    HDUtil$STATE(int state, int icon, String hint) {
        this.state = state;
        this.icon = icon;
        this.hint = hint;
    }

    /**
     * None of these codes is 2 or 3, so StateView shows its hint area for every entry.
     */
    public static int getStateCode(HDUtil$STATE state) {
        return state.state;
    }

    public static int getIconRes(HDUtil$STATE state) {
        return state.icon;
    }

    public static String getHintText(HDUtil$STATE state) {
        return state.hint;
    }
}
