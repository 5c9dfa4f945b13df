/*
 * Turns the server's PersonalBean into the flatter SimpleUser that the personal center shows. It
 * wraps the user in a VBean that keeps the response code and message, and publishes it on the
 * PersonalCenterVM's userInfoLiveData. On failure it still publishes a VBean, holding the error
 * code and an empty SimpleUser, so the observer always receives a user object.
 */
package personal.remote;

import androidx.annotation.NonNull;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.robot.personal.model.PersonalBean;
import com.quanotra.longto.robot.personal.model.SimpleUser;
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

public final class PersonalMessageCallback extends BaseObserver<Response<PersonalBean>> {

    @NonNull public final PersonalCenterVM vm;

    public PersonalMessageCallback(@NonNull PersonalCenterVM vm) {
        this.vm = vm;
    }

    @Override public void onSuccess(@NonNull Response<PersonalBean> t) {
        //用户信息
        Logger.info("PersonalCenterVM", "getPersonalMessage success");
        VBean<SimpleUser> vBean = new VBean<>();
        vBean.setCode(t.getCode());
        vBean.setMsg(t.getMsg());
        SimpleUser tempUser = new SimpleUser();
        // Each field reads getData() directly, so this path expects every success response to
        // carry data.
        tempUser.setAvatar(t.getData().getAvatarUrl());
        tempUser.setNickName(t.getData().getUserNickName());
        tempUser.setPhone(t.getData().getUserPhone());
        tempUser.setEmail(t.getData().getUserEMail());
        // Company is the only optional part: without companyInfo, both the company name and the
        // company id are set to null.
        tempUser.setCompany(t.getData().getCompanyInfo() != null ? t.getData().getCompanyInfo().getCompanyName() : null);
        tempUser.setCompanyId(t.getData().getCompanyInfo() != null ? t.getData().getCompanyInfo().getCompanyId() : null);
        tempUser.setUserId(t.getData().getUserId());
        tempUser.setUserAvatarResourceId(t.getData().getUserAvatarResourceId());
        tempUser.setPermission(t.getData().getUserRole());
        vBean.setData(tempUser);
        vm.userInfoLiveData.setValue(vBean);
    }

    @Override public void handleError(@NonNull ApiException e) {
        //使用反序列化对象默认值
        Logger.warn(
                "PersonalCenterVM",
                new StringBuilder("getPersonalMessage fail, code = ")
                        .append(e.getCode())
                        .append(" ; msg = ")
                        .append(e.getMsg()).toString()
        );
        VBean<SimpleUser> intoValue = new VBean<>();
        intoValue.setCode(e.getCode());
        intoValue.setMsg(e.getMsg());
        SimpleUser tempUser = new SimpleUser();
        // The empty SimpleUser keeps its default field values. PersonalCenterUserObserver reads
        // the user only when the code is 200, so this object is not shown.
        intoValue.setData(tempUser);
        vm.userInfoLiveData.setValue(intoValue);
    }
}
