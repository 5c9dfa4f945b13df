/*
 * Declares the Retrofit endpoints used by the personal-center flows, each returning an RxJava
 * Observable that does nothing until subscribed. login differs from the others: it yields
 * SecondLoginResult directly rather than inside the Response wrapper, which matches the type
 * SwitchCompanyCallback observes. OssTokenCallback calls getAcsResponse and then getUploadPath,
 * passing the file size as a decimal byte-count string.
 */
package personal.remote;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.login.model.CompanyBean;
import com.quanotra.longto.robot.login.model.SecondLoginParam;
import com.quanotra.longto.robot.login.model.SecondLoginResult;
import com.quanotra.longto.robot.personal.model.OSSTokenBean;
import com.quanotra.longto.robot.personal.model.PersonalBean;
import com.quanotra.longto.robot.personal.model.ReNameParam;
import com.quanotra.longto.robot.personal.model.UpLoadBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonalApi {

    // 二次登陆
    @POST("sys/userInfo/login/anon")
    Observable<SecondLoginResult> login(@Body SecondLoginParam bean);

    // 获取个人信息
    @GET("sys/userInfo/getLoginInfo")
    Observable<Response<PersonalBean>> getLoginInfo();

    // 获取OSS Token
    @GET("sys/common/getAcsResponse")
    Observable<Response<OSSTokenBean>> getAcsResponse();

    // 获取公司列表
    @GET("co/companyInfo/listCompanyByUser")
    Observable<Response<ArrayList<CompanyBean>>> getCompanyList();

    // 修改用户信息
    @POST("sys/userInfo/saveOrUpdate")
    Observable<Response<Void>> saveUserInfo(@Body ReNameParam bean);

    // 获取路径
    @GET("sys/common/getUploadPath")
    Observable<Response<UpLoadBean>> getUploadPath(@Query("resourceType") String resourceType, @Query("resourceName") String fileName, @Query("resourceSize") String fileSize, @Query("resourceSort") String resourceSort);
}
