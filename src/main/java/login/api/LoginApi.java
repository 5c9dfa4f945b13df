package login.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.international.model.International;
import com.quanotra.longto.robot.login.model.LoginParam;
import com.quanotra.longto.robot.login.model.LoginResult;
import com.quanotra.longto.robot.login.model.ResetParam;
import com.quanotra.longto.robot.login.model.ResetResult;
import com.quanotra.longto.robot.login.model.SecondLoginParam;
import com.quanotra.longto.robot.login.model.SecondLoginResult;
import com.quanotra.longto.robot.personal.model.LanguageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录相关数据请求接口
 */
public interface LoginApi {

    // 登录
    @POST("sys/userInfo/login/anon")
    Observable<Response<LoginResult>> login(@Body LoginParam param);

    // 获取国际化对应的语言
    @GET("sys/languageInfo/list/anon")
    Observable<Response<List<LanguageBean>>> getLanguages();

    // 获取国际化语言包
    @GET("sys/translate/query/anon")
    Observable<Response<International>> getTranslate(@Query("languageId") String languageId);

    // 重置密码
    @POST("sys/userInfo/resetPwd")
    Observable<ResetResult> resetPassword(@Body ResetParam param);

    // 二次验证登录
    @POST("sys/userInfo/login/anon")
    Observable<SecondLoginResult> loginSecond(@Body SecondLoginParam param);
}
