package login.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.login.model.RegisterParam;

import j.a.s;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 注册相关请求接口
 */
public interface RegisterApi {

    // 注册
    @POST("sys/userInfo/register/anon")
    s<Response<Void>> register(@Body RegisterParam param);

    // 发送验证码邮件
    @POST("sys/userInfo/sendEmail/anon")
    s<Response<Void>> sendEmail(@Body RegisterParam param);
}
