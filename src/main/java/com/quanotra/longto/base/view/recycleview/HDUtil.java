/*
 * Defines the list states, each pairing a state code, an icon resource and a hint text, and static
 * helpers that read these back from a given state.
 */
package com.quanotra.longto.base.view.recycleview;

import com.quanotra.longto.base.R;

import app.module.common.base.context.ErrorMessageHolder;

/**
 * Outer class of the list states.
 */
public class HDUtil {
    public enum STATE {
        /**
         * Hints are copied from ErrorMessageHolder.current when the enum is first used, so current
         * must be set before then; later changes to it are not seen.
         */
        EMPTY(1, R.mipmap.state_empty_notify, ErrorMessageHolder.current.noData),
        EMPTY_PATROL(1, R.mipmap.state_empty_another, ErrorMessageHolder.current.noData),
        LOGOUT(-2, R.mipmap.state_logout_error, ErrorMessageHolder.current.tokenExpired),
        NET_ERROR(0, R.mipmap.state_net_error, ErrorMessageHolder.current.networkError),
        SERVER_ERROR(-1, R.mipmap.state_server_error, ErrorMessageHolder.current.loadFailed),
        UNKNOWN_ERROR(-2, R.mipmap.state_unknown_error, ErrorMessageHolder.current.loadFailedAlt);

        /**
         * Codes are not unique: LOGOUT and UNKNOWN_ERROR share -2, EMPTY and EMPTY_PATROL share 1.
         */
        private int state;
        private int icon;
        private String hint;

        STATE(int state, int icon, String hint) {
            this.state = state;
            this.icon = icon;
            this.hint = hint;
        }

        public static int getStateCode(STATE state) {
            return state.state;
        }

        public static int getIconRes(STATE state) {
            return state.icon;
        }

        public static String getHintText(STATE state) {
            return state.hint;
        }
    }
}
