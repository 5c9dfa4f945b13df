/*
 * Merges the login-info response and the company-list response into one response holding a
 * SimpleUser, for use as the zip function in PersonalCenterVM. A SimpleUser is always attached,
 * and it is filled only when both codes are 200. Otherwise the code and message of the first
 * failing response are copied and the user stays empty.
 */
package com.quanotra.longto.robot.personal.vm;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.login.model.CompanyBean;
import com.quanotra.longto.robot.personal.model.PersonalBean;
import com.quanotra.longto.robot.personal.model.SimpleUser;

import io.reactivex.functions.BiFunction;

import java.util.List;

//用于personal页面的登录信息，公司信息合并
public final class ProfileMerger<T1, T2, R> implements BiFunction {
    public static final ProfileMerger INSTANCE = new ProfileMerger();

    @Override
    public Object apply(Object t1, Object t2) {
        Response personal = (Response) t1;
        Response companies = (Response) t2;
        Response response = new Response();
        SimpleUser simpleUser = new SimpleUser();
        response.setData(simpleUser);
        // The login response is checked first, so if both fail its code and message are the ones
        // reported.
        if (personal.getCode() != 200) {
            response.setCode(personal.getCode());
            response.setMsg(personal.getMsg());
        } else if (companies.getCode() != 200) {
            response.setCode(companies.getCode());
            response.setMsg(companies.getMsg());
        } else {
            response.setCode(200);
            response.setMsg("");
            simpleUser.setAvatar(((PersonalBean)personal.getData()).getAvatarUrl());
            simpleUser.setNickName(((PersonalBean)personal.getData()).getUserNickName());
            simpleUser.setPhone(((PersonalBean)personal.getData()).getUserPhone());
            simpleUser.setEmail(((PersonalBean)personal.getData()).getUserEMail());
            CompanyBean  companyBean = ((PersonalBean)personal.getData()).getCompanyInfo();
            // Missing company info gives a null company name and id instead of an exception, and
            // the rest of the profile is still copied.
            String  companyName = companyBean!=null? companyBean.getCompanyName():null;
            CompanyBean  companyInfo = ((PersonalBean)personal.getData()).getCompanyInfo();
            simpleUser.setCompany(companyName);
            simpleUser.setCompanyId(companyInfo!=null? companyInfo.getCompanyId():null);
            simpleUser.setUserId(((PersonalBean)personal.getData()).getUserId());
            simpleUser.setUserAvatarResourceId(((PersonalBean)personal.getData()).getUserAvatarResourceId());
            // The user's role is stored as the SimpleUser's permission.
            simpleUser.setPermission(((PersonalBean)personal.getData()).getUserRole());
            // The second response's data is attached as the company list without being copied or
            // filtered.
            simpleUser.setCompanyList((List) companies.getData());
        }

        return response;
    }
}
