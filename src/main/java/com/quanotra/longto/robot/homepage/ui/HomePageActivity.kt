/*
 * Home screen that works out from the stored token whether the user is logged in. If not, all
 * setup is skipped and onResume sends the user to the login screen and closes this one. If logged
 * in, it registers with EventBus and creates a notification subscription that shows the message
 * badge and refreshes the message list. It also optionally reloads the robot dictionaries, checks
 * for an app update at most once per day and shows the update dialog from the view model's result.
 * initView fills a ViewPager with three routed fragments kept in step with the bottom navigation
 * bar. The message-tab badge is shown or hidden by switching its background colour, and onDestroy
 * unregisters from EventBus and cancels the subscription.
 */
package com.quanotra.longto.robot.homepage.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.badge.BadgeDrawable
import com.quanotra.longto.base.frame.BaseActivity
import com.quanotra.longto.base.network.response.Response
import com.quanotra.longto.common.dictionary.vm.DicVM
import com.quanotra.longto.common.model.eventbus.NotifyCount
import com.quanotra.longto.notify.ui.MessageNotifyFragment
import com.quanotra.longto.robot.R
import com.quanotra.longto.robot.databinding.ActivityHomepageBinding
import com.quanotra.longto.robot.homepage.adapter.HomePageFragmentAdapter
import com.quanotra.longto.robot.homepage.vm.HomePageVM
import com.quanotra.longto.robot.personal.dialog.UpdateDialog
import com.quanotra.longto.robot.personal.model.UpdateBean
import com.quanotra.longto.sse.model.SubNotify
import homepage.nav.HomePageNavListener
import homepage.update.UpdateCallback
import app.context.AppContext
import app.log.Logger
import app.util.AppUtils
import app.util.PreferencesHolder
import app.user.UserSession
import app.dictionary.callback.RobotDictionaryLoader
import app.sse.SseConnector
import app.sse.callback.NotifyCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date

@Route(path = "/homepage/HomePageActivity")
class HomePageActivity : BaseActivity<ActivityHomepageBinding, HomePageVM>() {

    /**
     * Filled from the "refresh_dic" intent extra by the ARouter injector; stays false when the
     * extra is absent.
     */
    @JvmField
    @Autowired(name = "refresh_dic")
    var refreshDic: Boolean = false

    /**
     * Set in handleBundle; initObserver, initView and onResume read it and skip or redirect when
     * it is true.
     */
    private var needLogin: Boolean = false
    /**
     * Created only on the logged-in path; onDestroy cancels it.
     */
    private var subscribeNotify: SseConnector.NotifySubscribeThread? = null

    /**
     * Kept so updateBadge can refresh the message list; stays null when login is needed.
     */
    private var messageFragment: MessageNotifyFragment? = null

    /**
     * Resolved once when the activity is constructed; a badge with this colour is visible, while a
     * transparent badge counts as hidden.
     */
    private val badgeColor = ContextCompat.getColor(AppContext.application, R.color.red)

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * The page order must match the bottom menu item order, because onPageSelected checks the menu
     * item at the same index.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * 处理页面跳转传入的值
     */
    override fun handleBundle(bundle: Bundle?) {
        val token = UserSession.INSTANCE.getToken()
        // An empty token and the literal "default" are both treated as logged out.
        needLogin = TextUtils.isEmpty(token) || "default" == token
        if (needLogin) {
            return
        }

        EventBus.getDefault().register(this)

        subscribeNotify = SseConnector.NotifySubscribeThread("SubscribeNotify", object : NotifyCallback() {
            override fun onEvent(notify: SubNotify) {
                Logger.info("SubscribeNotify", "receive new notify ${notify.title}")
                // A new notification both shows the badge and reloads the message list.
                updateBadge(true, true)
            }
        })

        //init robot_status, robot type, status dic
        if (bundle == null) {
            // Dictionaries reload only on a fresh start (no saved state) and only when the caller
            // passed refresh_dic.
            if (refreshDic) {
            // Built through NewInstanceFactory, so this view model is not kept in the activity's
            // ViewModelStore.
            val dicVM = ViewModelProvider.NewInstanceFactory().create(DicVM::class.java)
            dicVM.initService(AppContext.application)
                RobotDictionaryLoader.loadRobotStatus(dicVM)
                RobotDictionaryLoader.loadRobotTypes(dicVM)
            }
        }
    }

    /**
     * 检查版本更新，同一天只检查一次
     */
    override fun initObserver() {
        if (!needLogin) {
            viewModel?.let { vm ->
                val today = vm.dateFormat.format(Date())
                // The update check is skipped when the stored value under KEY_PRE_UPDATE_DIALOG
                // equals today's formatted date.
                if (today == PreferencesHolder.INSTANCE.preferences.getString("KEY_PRE_UPDATE_DIALOG", "")) {
                    Logger.debug("UpdateVM", "same day, skip check")
                } else {
                    // The request runs on the IO scheduler, and UpdateCallback receives both the
                    // view model and today's date string.
                    vm.service?.getAppVersion("0")?.subscribeOn(Schedulers.io())?.subscribe(UpdateCallback(vm, today))
                }
            }
        }
    }

    /**
     * 注册ViewModel的UI事件监听
     */
    override fun initListener() {
        viewModel?.updateResult?.observe(this, object : Observer<Any?> {
            // Each emitted value is cast to Response<UpdateBean>. Missing parts of the response
            // become null dialog arguments instead of failing.
            override fun onChanged(response: Any?) {
                (response as Response<UpdateBean>?)
                UpdateDialog().apply {
                    arguments = Bundle().apply {
                        putString("KEY_VERSION", response?.data?.app?.version)
                        putString("KEY_TIPS", response?.data?.app?.detail)
                        putString("KEY_APK_URL", response?.data?.app?.path)
                    }
                }.show(supportFragmentManager, "TAG_UPDATE_DIALOG")
            }
        })
    }

    /**
     * 初始化View控件
     */
    override fun initView() {
        if (!needLogin) {
            //创建MineDevicesFragment对象
            val fragment1 = ARouter.getInstance().build("/devices/MineDevicesFragment").navigation() as Fragment
            // Cast to the concrete type so it can be stored in messageFragment for later refresh
            // calls.
            val fragment2 = ARouter.getInstance().build("/notify/NotifyMessageFragment").navigation() as MessageNotifyFragment
            val fragment3 = ARouter.getInstance().build("/personal/PersonalCenterFragment").navigation() as Fragment
            //添加到集合
            fragments.add(fragment1)
            fragments.add(fragment2)
            fragments.add(fragment3)
            messageFragment = fragment2

            //创建适配器，并且传入 FragmentManager 和 数据源
            val adapter = HomePageFragmentAdapter(supportFragmentManager, fragments)
            // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
            // recreate the fragments.
            binding?.viewPager?.offscreenPageLimit = 2
            binding?.viewPager?.adapter = adapter
            binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Page position is used directly as the menu item index.
                    binding?.bottomNavigationBar?.menu?.getItem(position)?.isChecked = true
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        //设置底部导航栏的文字
        binding?.bottomNavigationBar?.menu?.let { menu ->
                for (i in 0 until menu.size()) {
                // Items whose id matches none of the three cases keep their existing title.
                var key: String? = null
                val item = menu.getItem(i)
                    when (item.itemId) {
                        R.id.navigationMine -> {
                            key = "lang.wx.tabbar.mydevice"
                        }
                        R.id.navigationMessage -> {
                            key = "lang.wx.tabbar.notify"
                        }
                        R.id.navigationMe -> {
                            key = "lang.wx.tabbar.personCenter"
                        }
                    }
                key?.let { item.title = AppUtils.getLocalizedText(it) }
            }
        }
        // A null tint list lets the icons show their own colours.
        binding?.bottomNavigationBar?.itemIconTintList = null
        //绑定底部导航的监听器
        binding?.bottomNavigationBar?.setOnNavigationItemSelectedListener(HomePageNavListener(this))
        // Checks the first tab to match the ViewPager's initial page 0.
        binding?.bottomNavigationBar?.menu?.getItem(DEFAULT_POSITION)?.isChecked = true

        // The badge is created here with a transparent background, so it starts hidden.
        // updateBadge only looks it up and does nothing if it was never created. The 5 dp offset
        // is converted to pixels.
        val navBadge = binding?.bottomNavigationBar?.getOrCreateBadge(R.id.navigationMessage)
        val offset = AppUtils.dp2px(5f)
        navBadge?.apply {
            badgeGravity = BadgeDrawable.TOP_END
            horizontalOffset = offset
            verticalOffset = offset
            backgroundColor = Color.TRANSPARENT
        }
    }

    /**
     * 更新消息角标，需要时刷新消息列表
     */
    fun updateBadge(visible: Boolean, refreshMessage: Boolean) {
        val mineBadge = binding?.bottomNavigationBar?.getBadge(R.id.navigationMessage)
        mineBadge?.backgroundColor = if(visible) badgeColor else Color.TRANSPARENT
        if (refreshMessage) {
            // Only the notification callback asks for a refresh; NotifyCount events change only
            // the badge.
            messageFragment?.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needLogin) {
            // The login screen opens after 500 ms with no transition animation, and finish removes
            // this screen from the back stack.
            binding?.viewPager?.postDelayed({
                ARouter.getInstance().build("/login/LoginActivity").withTransition(0, 0).navigation()
                finish()
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        subscribeNotify?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NotifyCount) {
        // A non-zero count shows the badge and zero hides it.
        updateBadge(event.mCount != 0, false)
    }
}
