package login.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.login.model.RegisterParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 注册相关请求接口
 */
public interface RegisterApi {

    // 注册
    @POST("sys/userInfo/register/anon")
    Observable<Response<Void>> register(@Body RegisterParam param);

    // 发送验证码邮件
    @POST("sys/userInfo/sendEmail/anon")
    Observable<Response<Void>> sendEmail(@Body RegisterParam param);
}
