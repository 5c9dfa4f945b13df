/*
 * Applies a VBean<SimpleUser>, such as the one PersonalMessageCallback publishes, to the
 * personal-center screen. Only when the code is 200 does it copy company, nickname and avatar into
 * the fragment's views and currentUser, then load the avatar image. Any other code leaves both the
 * screen and currentUser untouched.
 */
package personal.ui.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.avatar.AvatarUtil;

import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.robot.databinding.FragmentPersonalCenterBinding;
import com.quanotra.longto.robot.personal.model.SimpleUser;
import com.quanotra.longto.robot.personal.ui.PersonalCenterFragment;

public final class PersonalCenterUserObserver<T> implements Observer<T> {

    @NonNull
    public final PersonalCenterFragment fragment;

    public PersonalCenterUserObserver(@NonNull PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T vBean) {
        // The unchecked cast requires that the observer be attached only to data holding
        // VBean<SimpleUser>; any other type throws ClassCastException here.
        VBean<SimpleUser> it = (VBean<SimpleUser>) vBean;
        if (it.getCode() == 200) {
            String company = it.getData().getCompany();
            // Company and nickname are copied only when non-null, so a null value keeps the
            // earlier text and currentUser field.
            if (company != null) {
                FragmentPersonalCenterBinding binding = fragment.binding;
                if (binding != null && binding.company != null) {
                    binding.company.setText(company);
                }
                fragment.currentUser.setCompany(company);
            }
            String nickName = it.getData().getNickName();
            if (nickName != null) {
                FragmentPersonalCenterBinding binding = fragment.binding;
                if (binding != null && binding.nickName != null) {
                    binding.nickName.setText(nickName);
                }
                fragment.currentUser.setNickName(nickName);
            }
            // Unlike the two fields above, the avatar and its resource id are copied even when
            // null.
            fragment.currentUser.setAvatar(it.getData().getAvatar());
            fragment.currentUser.setUserAvatarResourceId(it.getData().getUserAvatarResourceId());
            //加载头像
            FragmentPersonalCenterBinding binding = fragment.binding;
            AvatarUtil.loadAvatar(it.getData().getAvatar(), it.getData().getUserAvatarResourceId(), binding != null ? binding.icon : null);
        }
    }
}
