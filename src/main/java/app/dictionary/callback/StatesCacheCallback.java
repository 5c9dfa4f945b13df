/*
 * Receives robot status responses from RobotStatusSubscriber. When the code is 200, it replaces
 * the contents of the shared RobotDictionaryLoader.robotStates list and stores the whole response
 * as JSON in preferences.
 */
package app.dictionary.callback;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quanotra.longto.common.dictionary.model.DicResponse;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.common.dictionary.vm.DicVM;

import app.util.PreferencesHolder;

import java.util.List;

/**
 * 机器人状态列表数据返回回调
 */
public final class StatesCacheCallback implements DicVM.DicResponseListener {
    public static final StatesCacheCallback INSTANCE = new StatesCacheCallback();

    @Override
    public final void onResponse(DicResponse response) {
        List<DictionaryBean> robotStates = RobotDictionaryLoader.robotStates;
        if (200 == response.getCode()) {
            robotStates.clear();
            robotStates.addAll(response.getData());

            // 缓存
            PreferencesHolder preferencesHolder = PreferencesHolder.INSTANCE;
            String json = new Gson().toJson(response);
            SharedPreferences.Editor editor = preferencesHolder.preferences.edit();
            editor.putString("key_all_states", json);
            // commit() writes synchronously, on the main thread here; the stored JSON keeps the
            // DicResponse shape that loadCachedList parses.
            editor.commit();
        }
    }
}
