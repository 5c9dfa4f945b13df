/*
 * Singleton that keeps the login token in memory and in SharedPreferences under USER_TOKEN,
 * encrypted with CryptoUtil. PreferencesHolder.preferences and CryptoUtil.instance must both be
 * set before getToken or setToken runs.
 */
package app.user;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.crypto.CryptoUtil;
import app.util.PreferencesHolder;

/**
 * 描述：用户信息
 */
public class UserSession {
    public String token = "";
    public static final UserSession INSTANCE = new UserSession();

    public String sessionKey = "";
    public String loginName = "";

    /**
     * Loads lazily: an empty field is refilled from storage. An empty or undecryptable stored
     * value yields "default", which is then cached in the field.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = CryptoUtil.decrypt(PreferencesHolder.INSTANCE.preferences.getString("USER_TOKEN", ""));
        }
        if (TextUtils.isEmpty(token)) {
            token = "default";
        }
        return token;
    }

    public void setToken(String token) {
        UserSession.this.token = token;
        PreferencesHolder holder = PreferencesHolder.INSTANCE;
        String encrypted = CryptoUtil.encrypt(token);
        SharedPreferences.Editor editor = holder.preferences.edit();
        editor.putString("USER_TOKEN", encrypted);
        // commit writes synchronously, so the value is stored by the time setToken returns.
        editor.commit();
    }
}
