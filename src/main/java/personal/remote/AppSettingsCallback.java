/*
 * Delivers the outcome of the language-list request to an AppSettingsVM through its languageList
 * field, logging each outcome first. Success and failure each publish exactly one Response, so an
 * observer gets a value either way.
 */
package personal.remote;

import androidx.annotation.NonNull;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.LanguageBean;
import com.quanotra.longto.robot.personal.vm.AppSettingsVM;

import app.net.observer.BaseObserver;
import app.log.Logger;

import java.util.List;

public final class AppSettingsCallback extends BaseObserver<Response<List<LanguageBean>>> {

    @NonNull public final AppSettingsVM vm;

    public AppSettingsCallback(@NonNull AppSettingsVM vm) {
        this.vm = vm;
    }

    @Override public void onSuccess(@NonNull Response<List<LanguageBean>> t) {
        Logger.info("AppSettingsVM", "getLanguages success");
        vm.languageList.setValue(t);
    }

    @Override public void handleError(@NonNull ApiException e) {
        Logger.warn(
                "AppSettingsVM",
                new StringBuilder("getLanguages fail, code = ")
                        .append(e.getCode())
                        .append(" ; msg = ")
                        .append(e.getMsg()).toString()
        );
        // The error path builds a Response with only the code and message set and leaves data
        // unset, so observers must check the code before reading the list.
        Response<List<LanguageBean>> result = new Response<>();
        result.setCode(e.getCode());
        result.setMsg(e.getMsg());
        vm.languageList.setValue(result);
    }
}
