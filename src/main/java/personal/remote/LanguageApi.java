/*
 * Declares two Retrofit GET endpoints that return RxJava Observables. One fetches the available
 * languages, and the other fetches translations for the languageId string sent as a query
 * parameter.
 */
package personal.remote;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.international.model.International;
import com.quanotra.longto.robot.personal.model.LanguageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LanguageApi {

    // 获取语言翻译列表
    @GET("sys/languageInfo/list/anon")
    Observable<Response<List<LanguageBean>>> getLanguages();

    // 布局国际化
    @GET("sys/translate/query/anon")
    Observable<Response<International>> queryTranslation(@Query("languageId") String languageId);
}
