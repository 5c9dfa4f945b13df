/*
 * Receives robot type responses from RobotTypeSubscriber. When the code is 200, it replaces the
 * contents of the shared RobotDictionaryLoader.robotTypes list and caches the response JSON in
 * preferences.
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
 * 机器人类型列表数据返回回调
 */
public final class TypesCacheCallback implements DicVM.DicResponseListener {
    public static final TypesCacheCallback INSTANCE = new TypesCacheCallback();

    @Override
    public final void onResponse(DicResponse response) {
        List<DictionaryBean> robotStates = RobotDictionaryLoader.robotStates;
        // Any other code leaves both the list and the cache as they were.
        if (200 == response.getCode()) {
            List<DictionaryBean> robotTypes = RobotDictionaryLoader.robotTypes;
            robotTypes.clear();
            robotTypes.addAll(response.getData());

            // 缓存
            PreferencesHolder preferencesHolder = PreferencesHolder.INSTANCE;
            String json = new Gson().toJson(response);
            SharedPreferences.Editor editor = preferencesHolder.preferences.edit();
            // Stored under the same key that getRobotTypes passes to loadCachedList, so the next
            // fallback read returns this data instead of the bundled asset.
            editor.putString("key_all_types", json);
            editor.commit();
        }
    }
}
