/*
 * Receives the server's language list and, for each entry whose short name is en_US or zh_CN,
 * starts loading that language's pack through LoginVM.loadInternational with the entry's id.
 * Entries with other short names are skipped, and a null list starts nothing. Errors are only
 * logged.
 */
package login.api;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.login.vm.LoginVM;
import com.quanotra.longto.robot.personal.model.LanguageBean;

import app.log.Logger;
import app.net.observer.BaseObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 国际化语言回调
 */
public final class LanguagesCallback extends BaseObserver {

    public final LoginVM vm;

    public LanguagesCallback(LoginVM vm) {
        this.vm = vm;
    }

    @Override
    public void onSuccess(Object t) {
        Response<List<LanguageBean>> response = (Response<List<LanguageBean>>) t;
        Logger.info("LoginVM", "getLanguages success");
        List<LanguageBean> list = response.getData();
        if (list != null) {
            for (LanguageBean bean : list) {
                String tag;
                // areEqual compares null-safely, so an entry with no short name falls to the skip
                // branch. Duplicate entries each start their own load.
                if (Intrinsics.areEqual("en_US", bean.getLanguageShort())) {
                    tag = "en_US";
                } else if (Intrinsics.areEqual("zh_CN", bean.getLanguageShort())) {
                    tag = "zh_CN";
                } else {
                    continue;
                }
                LoginVM.loadInternational(vm, tag, bean.getLanguageId());
            }
        }
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("LoginVM", new StringBuilder().append("getLanguages fail, code = ")
                .append(e.getCode()).append(" ; msg = ").append(e.getMsg()).toString());
    }
}
