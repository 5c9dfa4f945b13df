/*
 * Shows the personal center screen: when the view is created it puts an avatar in the icon, wires
 * the icon and menu rows to click handlers, observes the view model's user info, and starts a
 * login-info request on an IO thread whose result reaches a callback on the main thread. The
 * avatar comes from a cached avatar.jpg if one is found, and otherwise from a fixed drawable
 * resource. The fragment is registered on the default EventBus from onCreate to onDestroy. Each
 * AvatarEvent received in that window updates currentUser, reloads the icon and sets the nickname.
 */
package com.quanotra.longto.robot.personal.ui;

import io.reactivex.schedulers.Schedulers;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseFragment;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.eventbus.AvatarEvent;
import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.databinding.FragmentPersonalCenterBinding;
import com.quanotra.longto.robot.personal.model.PersonalBean;
import com.quanotra.longto.robot.personal.model.SimpleUser;
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.AppUtils;
import app.log.Logger;
import app.circle.CircleTransformation;
import app.avatar.AvatarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import personal.remote.PersonalApi;
import personal.remote.PersonalMessageCallback;
import personal.ui.listener.PersonalCenterUserObserver;
import personal.ui.listener.PersonalMessageClickListener;

import personal.ui.listener.MenuNavigationListener;

@Route(path = "/personal/PersonalCenterFragment")
public final class PersonalCenterFragment extends BaseFragment<FragmentPersonalCenterBinding, PersonalCenterVM> {

    /**
     * Holds the avatar URL and the avatar resource id taken from the latest AvatarEvent.
     */
    public SimpleUser currentUser = new SimpleUser();
    public static final int initialState = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置默认头像
        ImageView iconIv = binding != null ? binding.icon : null;
        ArrayList<String> avatarList = AvatarUtil.pendingNames;
        Application application = QuanoTraApplication.appInstance;
        // The cache is used only when this directory exists and holds exactly one entry, and that
        // entry's files include one named avatar.jpg. A missing directory, zero or several
        // entries, or no avatar.jpg all lead to the default image; two entries, for example, mean
        // the cache is ignored.
        File cacheDir = new File(AppUtils.getAvatarDir());
        // The labeled block lets a found cached file skip the fallback at its end: break
        // loadDefault jumps past the setImageResource call.
        loadDefault:
        {
            //从缓存目录加载头像
            if (cacheDir.exists()) {
                File[] children = cacheDir.listFiles();
                if (children != null && children.length == 1) {
                    // listFiles returns null when the single entry is not a directory or cannot be
                    // read, so that case falls through to the default image.
                    File[] files = children[0].listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if ("avatar.jpg".equals(file.getName())) {
                                RequestCreator request = Picasso.with(application).load(file);
                                // The icon's current drawable is the placeholder, so the icon
                                // keeps its present look until Picasso finishes loading and
                                // applies the circle transform.
                                request.placeholder(iconIv.getDrawable());
                                request.transform(new CircleTransformation());
                                request.into(iconIv, null);
                                Logger.debug("AvatarUtil", "load default from cache");
                                break loadDefault;
                            }
                        }
                    }
                }
            }
            //缓存中没有头像时使用默认图片
            iconIv.setImageResource(2131558400);
        }

        if (binding != null) {
            final ImageView iconIv2 = binding.icon;
            if (iconIv2 != null) {
                iconIv2.setOnClickListener(new PersonalMessageClickListener(this));
            }
        }
        if (binding != null) {
            final LinearLayout productLayout = binding.productInstruction;

            if (productLayout != null) {
                productLayout.setVisibility(View.GONE);
            }
        }
        if (binding != null) {

            // Each menu row gets a shared static listener from MenuNavigationListener. A row that
            // is null in the binding is simply skipped.
            final LinearLayout layout = binding.productInstruction;
            if (layout != null) {
                layout.setOnClickListener(MenuNavigationListener.instructionsClick);
            }
        }
        if (binding != null) {

            final LinearLayout layout = binding.feedBack;
            if (layout != null) {
                layout.setOnClickListener(MenuNavigationListener.feedbackClick);
            }
        }
        if (binding != null) {

            final LinearLayout linearLayout = binding.connectUs;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(MenuNavigationListener.connectUsClick);
            }
        }
        if (binding != null) {

            final LinearLayout linearLayout = binding.appSettings;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(MenuNavigationListener.appSettingsClick);
            }
        }


        // With the view as lifecycle owner, the observer gets updates only while the view
        // is started and is removed when the view is destroyed.
        final PersonalCenterVM personalCenterVM = viewModel;
        if (personalCenterVM != null) {
            final LiveData userInfoLiveData = personalCenterVM.userInfoLiveData;
            if (userInfoLiveData != null) {
                userInfoLiveData.observe(getViewLifecycleOwner(), new PersonalCenterUserObserver<>(this));
            }
        }

        final PersonalCenterVM centerVM = viewModel;
        if (centerVM != null) {
            PersonalApi personalApi = centerVM.service;
            if (personalApi != null) {
                // subscribeOn moves the login-info call to the IO scheduler, and observeOn
                // delivers the result on the main thread. The result goes to a
                // PersonalMessageCallback built from the view model, not from the fragment.
                Observable<Response<PersonalBean>> userInfoRequest = personalApi.getLoginInfo();
                if (userInfoRequest != null) {
                    userInfoRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PersonalMessageCallback(centerVM));
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with unregister in onDestroy. onMessageEvent tolerates a
        // null binding when an event arrives.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    /**
     * ThreadMode.MAIN runs this handler on the main thread, where the view updates below must
     * happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AvatarEvent event) {

        // currentUser is updated before any view work, so it changes even when the binding is
        // null.
        this.currentUser.setAvatar(event.getAvatarUrl());
        this.currentUser.setUserAvatarResourceId(event.getAvatarId());

        //加载头像
        AvatarUtil.loadAvatar(event.getAvatarUrl(), event.getAvatarId(), binding != null ? binding.icon : null);

        //加载昵称

        final String nickName = event.getNickName();
        // A null nickname leaves the current text unchanged rather than clearing it.
        if (nickName != null) {
            FragmentPersonalCenterBinding fragmentBinding = binding;
            if (fragmentBinding != null) {
                TextView nickname = fragmentBinding.nickName;
                if (nickname != null) {
                    nickname.setText(nickName);
                }
            }
        }
    }
}
