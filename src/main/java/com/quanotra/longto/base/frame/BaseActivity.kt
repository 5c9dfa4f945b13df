/*
 * Sets up each screen when it is created. It logs the lifecycle, adds the activity to the global
 * activity stack, applies the app locale and a transparent status bar, and injects router
 * arguments. It then builds the view model and view binding from the two type arguments that the
 * subclass gives to this class. The view model comes from a ViewModelProvider that uses
 * NewInstanceFactory, and its network service is set up through initService. The binding comes
 * from calling the binding class's static inflate(LayoutInflater) by reflection. onCreate then
 * runs handleBundle, sets the binding root as content, and runs initView, initData, initListener
 * and initObserver in that order, so every hook runs after binding and viewModel are assigned.
 */
package com.quanotra.longto.base.frame

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.util.AppUtils
import app.activity.ActivityStack
import app.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel<*>> : AppCompatActivity() {

    @JvmField
    var binding: VB? = null
    @JvmField
    var viewModel: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.info("onCreate", javaClass.simpleName)
        // The activity is added before any step below can throw, and onDestroy removes it again,
        // so each add has a matching remove.
        ActivityStack.INSTANCE.activities.add(this)
        val res = resources
        val config = res.configuration
        config.setLocale(AppUtils.currentLocale)
        // Views inflated later in onCreate read their strings from this updated configuration,
        // which is why the locale is set before the binding is inflated.
        res.updateConfiguration(config, res.displayMetrics)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets the content draw under the transparent status bar, and
        // LIGHT_STATUS_BAR gives the status bar dark icons.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        ARouter.getInstance().inject(this)
        binding = null
        viewModel = null
        // Only the direct superclass is read. For example, MainActivity :
        // BaseActivity<ActivityMainBinding, MainViewModel>() yields [ActivityMainBinding,
        // MainViewModel]. A subclass of MainActivity is not parameterized, so binding stays null
        // and binding!! below throws.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val genericArray = type.actualTypeArguments
            if (viewModel == null) {
                val modelClass = genericArray[1]
                // The provider is scoped to this activity, so a recreated activity gets its
                // retained view model back, and initService rebuilds that model's service.
                viewModel = ViewModelProvider(
                    this,
                    ViewModelProvider.NewInstanceFactory()
                )[modelClass as Class<VM>]
                viewModel!!.initService(this)
            }
            if (binding == null) {
                binding = try {
                    val clazz = genericArray[0] as Class<VB>
                    // Generated binding classes declare a static inflate(LayoutInflater), so
                    // invoke is called with a null receiver.
                    val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    method.invoke(null, layoutInflater) as VB
                } catch (e: NoSuchMethodException) {
                    Logger.error(
                        "BaseActivity",
                        "error in inflate viewBinding"
                    )
                    throw IllegalStateException("error in inflate viewBinding", e)
                } catch (e: InvocationTargetException) {
                    Logger.error(
                        "BaseActivity",
                        "error in inflate viewBinding"
                    )
                    // The exception thrown by inflate is unwrapped, so the cause points at the
                    // real layout failure.
                    throw IllegalStateException("error in inflate viewBinding", e.targetException ?: e)
                } catch (e: IllegalAccessException) {
                    Logger.error(
                        "BaseActivity",
                        "error in inflate viewBinding"
                    )
                    throw IllegalStateException("error in inflate viewBinding", e)
                }
            }
        }
        // 处理传进来的数据
        handleBundle(savedInstanceState)
        // 查找和初始化控件view
        setContentView(binding!!.root)
        initView()
        // 初始化加载数据
        initData()
        // 控件监听
        initListener()
        // 事件通知监听
        initObserver()

    }

    open fun handleBundle(savedInstanceState: Bundle?) {

    }

    open fun initView() {

    }


    open fun initData() {

    }

    open fun initListener() {

    }

    open fun initObserver() {

    }

    override fun onDestroy() {
        Logger.info("onDestroy", javaClass.simpleName)
        ActivityStack.INSTANCE.activities.remove(this)
        Logger.flush()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Logger.info("onResume", javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        Logger.info("onPause", javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        Logger.info("onStart", javaClass.simpleName)
        Logger.flush()
    }

    override fun onStop() {
        super.onStop()
        Logger.info("onStop", javaClass.simpleName)
        Logger.flush()
    }

}
