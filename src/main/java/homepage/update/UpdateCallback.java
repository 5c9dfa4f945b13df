/*
 * Handles the version-check reply. On success it records the dialog key in shared preferences,
 * reads the server's version code and hands the response to the home view model only when that
 * code is higher than the installed one. Failures are only logged, so no result reaches the view
 * model and the key is not stored.
 */
package homepage.update;

import android.content.SharedPreferences;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.PreferencesHolder;
import app.util.AppUtils;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.homepage.vm.HomePageVM;
import com.quanotra.longto.robot.personal.model.UpdateBean;

/**
 * 升级检测回调
 */
public final class UpdateCallback extends BaseObserver {

    public final String dialogKey;
    public final HomePageVM vm;

    public UpdateCallback(HomePageVM vm, String dialogKey) {
        this.vm = vm;
        this.dialogKey = dialogKey;
    }

    @Override
    public void onSuccess(Object obj) {
        Response<UpdateBean> response = (Response<UpdateBean>) obj;
        Logger.info("UpdateVM", "getVersion success");
        PreferencesHolder holder = PreferencesHolder.INSTANCE;
        SharedPreferences.Editor editor = holder.preferences.edit();
        editor.putString("KEY_PRE_UPDATE_DIALOG", dialogKey);
        // The key is stored on every successful reply, before the version comparison and whatever
        // its outcome; commit writes synchronously.
        editor.commit();
        int versionCode = 0;
        try {
            UpdateBean data = response.getData();
            String code = "0";
            if (data != null) {
                UpdateBean.APP app = data.getApp();
                if (app != null) {
                    String string = app.getCode();
                    if (!(string == null)) {
                        code = string;
                    }
                }
            }
            // A missing data, app or code leaves "0", and a non-numeric code is caught below, also
            // leaving 0. For example, "12" against an installed 11 posts an update, while "abc"
            // never does for a positive installed code.
            versionCode = Integer.parseInt(code);
        } catch (NumberFormatException unused) {
        }
        // 有新版本才通知更新
        if (versionCode > AppUtils.getVersionCode(QuanoTraApplication.appInstance)) {
            vm.updateResult.postValue(response);
        }
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("UpdateVM", new StringBuilder().append("getVersion fail, code = ")
                .append(e.getCode()).append(" ; msg = ").append(e.getMsg()).toString());
    }
}
