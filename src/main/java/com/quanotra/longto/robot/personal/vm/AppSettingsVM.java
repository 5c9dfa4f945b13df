/*
 * Drives the language switch from the settings screen: it fetches the translation for the chosen
 * language id, caches it, records the language and restarts the app on the home page. The request
 * runs on the io scheduler and its callbacks run on the main thread. A successful fetch stores the
 * returned data as JSON under the language code before the language is applied. A failed fetch
 * still applies the language and restarts, just without writing a new cache entry.
 */
package com.quanotra.longto.robot.personal.vm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.international.model.International;
import com.quanotra.longto.robot.homepage.ui.HomePageActivity;
import com.quanotra.longto.robot.personal.model.LanguageBean;

import app.international.cache.InternationalHelper;
import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;
import personal.remote.LanguageApi;

import io.reactivex.Observable;

import java.util.List;

public final class AppSettingsVM extends BaseViewModel<LanguageApi> {
    public final MutableLiveData<Response<List<LanguageBean>>> languageList = new MutableLiveData();

    /**
     * Takes `lang` as the language code that is saved and cached, and `id` as the key sent to
     * queryTranslation; the two are independent, so callers must pass a matching pair.
     */
    public final void switchLanguage(String lang, String id) {
        // An empty or null id stops the switch before any request, so the language stays
        // unchanged.
        if (TextUtils.isEmpty(id)) {
            Logger.error("AppSettingsVM", "switch language with empty id");
            return;
        }

        // With no service, or with no request returned, nothing happens and nothing is logged.
        if (this.service != null) {
            Observable<Response<International>> request = this.service.queryTranslation(id);
            if (request != null) {
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {

                            @Override
                            public void onSuccess(Object t) {
                                Response response = (Response) t;

                                Logger.info("AppSettingsVM", "getInternational success");
                                InternationalHelper internationalHelper = InternationalHelper.INSTANCE;
                                // Only the response's data is serialized, not the code and message
                                // wrapper, so the cached JSON is the translation payload alone.
                                String json = (new Gson().toJson((Object) response.getData()));
                                // The cache is written before the language is set and the app
                                // restarts, so the new entry already exists when the home page is
                                // created again.
                                internationalHelper.writeCache(lang, json);
                                AppUtils.setLanguage(lang);
                                InternationalHelper.INSTANCE.setLanguage(lang);
                                // The restart is the last step in both callbacks; the language
                                // changes only after this call.
                                AppUtils.restartApp(context, HomePageActivity.class);
                            }

                            @Override
                            public void handleError(ApiException e) {
                                Logger.error("AppSettingsVM", "getInternational fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                                // The error path repeats the success steps except the cache write,
                                // so the switch happens even when the translation fetch fails.
                                AppUtils.setLanguage(lang);
                                InternationalHelper.INSTANCE.setLanguage(lang);
                                AppUtils.restartApp(context, HomePageActivity.class);
                            }
                        });
            }
        }
    }

}
