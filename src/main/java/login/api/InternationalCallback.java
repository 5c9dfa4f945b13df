/*
 * Takes one language pack reply. It bumps the view model's codeResult counter, so observers can
 * count loaded packs, then caches the pack as JSON under the language tag given at construction. A
 * failure is only logged, leaving both the counter and the cache unchanged.
 */
package login.api;

import com.google.gson.Gson;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.international.model.International;
import com.quanotra.longto.robot.login.vm.LoginVM;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.international.cache.InternationalHelper;

/**
 * 国际化回调
 */
public final class InternationalCallback extends BaseObserver {

    public final LoginVM vm;
    public final String tag;

    public InternationalCallback(LoginVM vm, String tag) {
        this.vm = vm;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object t) {
        Response<International> response = (Response<International>) t;
        Logger.info("LoginVM", "getInternational success");
        // An unset counter counts as 0, so after the en_US and zh_CN packs both succeed it reads
        // 2.
        Integer num = vm.codeResult.getValue();
        if (num == null) {
            num = 0;
        }
        final int langUpdate = num;
        // 语言包加载成功计数加一
        vm.codeResult.setValue(langUpdate + 1);
        // 缓存该语言的语言包
        InternationalHelper.INSTANCE.writeCache(tag, new Gson().toJson(response.getData()));
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("LoginVM", new StringBuilder().append("getInternational fail, code = ")
                .append(e.getCode()).append(" ; msg = ").append(e.getMsg()).toString());
    }
}
