/*
 * Builds the app settings screen and turns on language switching once the supported languages have
 * been fetched. initObserver requests the language list from the view model's service on an IO
 * thread and hands the result, on the main thread, to AppSettingsCallback. initListener watches
 * the view model's languageList and, on a success response, stores the English and Chinese records
 * and enables the language row. initData binds each row either to a shared MenuClickListener or to
 * a new ActionClickListener that reads this activity's fields when clicked.
 */
package com.quanotra.longto.robot.personal.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.databinding.ActivityAppSettingBinding;
import com.quanotra.longto.robot.personal.model.LanguageBean;
import personal.remote.AppSettingsCallback;
import personal.remote.LanguageApi;
import com.quanotra.longto.robot.personal.vm.AppSettingsVM;

import app.util.AppUtils;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 应用设置
 * </p>
 */
@Route(path = "/personal/AppSettingActivity")
public final class AppSettingActivity extends BaseActivity<ActivityAppSettingBinding, AppSettingsVM> {

    public final static int DEFAULT_VALUE = 0;

    /**
     * 英语支持信息
     */
    public LanguageBean englishLanguage;
    /**
     * 中文支持信息
     */
    public LanguageBean chineseLanguage;

    @Override
    public void initObserver() {
        // Nothing is requested when the view model or its service is missing, or when getLanguages
        // returns null. In that case the language row stays disabled.
        AppSettingsVM vm = viewModel;
        if (vm != null) {
            LanguageApi service = vm.service;
            Observable<Response<List<LanguageBean>>> languages;
            if (service != null) {
                if (service != null && (languages = service.getLanguages()) != null) {
                    // subscribeOn runs the request on the IO scheduler, and observeOn delivers the
                    // result to the callback on the main thread.
                    languages.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppSettingsCallback(vm));
                }
            }
        }

    }

    @Override
    public void initData() {
        ActivityAppSettingBinding binding = this.binding;
        if (binding != null) {
            ImageView back = binding.back;
            if (back != null) {
                back.setOnClickListener(new ActionClickListener(0, this));
            }
        }

        ActivityAppSettingBinding binding1 = this.binding;
        if (binding1 != null) {
            LinearLayout checkUpdate = binding1.checkUpdate;
            if (checkUpdate != null) {
                // The four menu rows share static MenuClickListener instances, which only navigate
                // and hold no reference to this activity.
                checkUpdate.setOnClickListener(MenuClickListener.checkUpdateListener);
            }
        }

        ActivityAppSettingBinding binding2 = this.binding;
        if (binding2 != null) {
            LinearLayout switchLanguage = binding2.switchLanguage;
            if (switchLanguage != null) {
                // Indexes 1 to 3 take this activity as owner so they can reach its fragment
                // manager, view model and language fields.
                switchLanguage.setOnClickListener(new ActionClickListener(1, this));
            }
        }

        ActivityAppSettingBinding binding3 = this.binding;
        if (binding3 != null) {
            LinearLayout switchLanguage2 = binding3.switchLanguage;
            if (switchLanguage2 != null) {
                // The row gets its listener first but stays disabled until initListener sees a
                // success response with a non-null list. This keeps the chooser from opening
                // before the languages arrive.
                switchLanguage2.setEnabled(false);
            }
        }

        ActivityAppSettingBinding binding4 = this.binding;
        if (binding4 != null) {
            LinearLayout aboutUs = binding4.aboutUs;
            if (aboutUs != null) {
                aboutUs.setOnClickListener(MenuClickListener.aboutUsListener);
            }
        }

        ActivityAppSettingBinding binding5 = this.binding;
        if (binding5 != null) {
            LinearLayout server = binding5.server;
            if (server != null) {
                server.setOnClickListener(MenuClickListener.serverListener);
            }
        }

        ActivityAppSettingBinding binding6 = this.binding;
        if (binding6 != null) {
            LinearLayout privacy = binding6.privacy;
            if (privacy != null) {
                privacy.setOnClickListener(MenuClickListener.privacyListener);
            }
        }

        ActivityAppSettingBinding binding7 = this.binding;
        if (binding7 != null) {
            LinearLayout withdraw = binding7.withdraw;
            if (withdraw != null) {
                withdraw.setOnClickListener(new ActionClickListener(2, this));
            }
        }

        ActivityAppSettingBinding binding8 = this.binding;
        if (binding8 != null) {
            TextView quit = binding8.quit;
            if (quit != null) {
                quit.setOnClickListener(new ActionClickListener(3, this));
            }
        }
    }

    @Override
    public void initListener() {
        AppSettingsVM vm = viewModel;
        if (vm != null) {
            LiveData<Response<List<LanguageBean>>> languageList = vm.languageList;
            if (languageList != null) {
                languageList.observe(this, new Observer<Response<? extends List<LanguageBean>>>() {
					@Override
                    public final void onChanged(Response<? extends List<LanguageBean>> it) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // Any code other than 200 passes the message to AppUtils.showToast and leaves the
                        // language row disabled and its arrow unchanged.
                        if (200 != it.getCode()) {
                            AppUtils.showToast(it.getMsg());
                        } else {
                            List<LanguageBean> list = it.getData();
                            // A success response with null data changes nothing, so the row stays
                            // disabled.
                            if (list != null) {
                                // Only en_US and zh_CN entries are kept, and other codes are
                                // ignored; if a code appears twice, the later entry wins. For
                                // example, a list of en_US, ja_JP, zh_CN sets both fields and
                                // skips ja_JP.
                                for (LanguageBean bean : list) {
                                    if (Intrinsics.areEqual("en_US", bean.getLanguageShort())) {
                                        englishLanguage = bean;
                                    } else if (Intrinsics.areEqual("zh_CN", bean.getLanguageShort())) {
                                        chineseLanguage = bean;
                                    }
                                }
                                // The row is enabled for any non-null list, even one lacking
                                // either language, so a language field can still be null when the
                                // chooser opens.
                                ActivityAppSettingBinding binding = AppSettingActivity.this.binding;
                                if (binding != null) {
                                    LinearLayout switchLanguage = binding.switchLanguage;
                                    if (switchLanguage != null) {
                                        switchLanguage.setEnabled(true);
                                    }
                                }

                                ActivityAppSettingBinding binding2 = AppSettingActivity.this.binding;
                                if (binding2 != null) {
                                    ImageView languageMore = binding2.languageMore;
                                    if (languageMore != null) {
                                        // The language arrow is made visible only on this success
                                        // path, and nothing here hides it again.
                                        languageMore.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }

    }
}
