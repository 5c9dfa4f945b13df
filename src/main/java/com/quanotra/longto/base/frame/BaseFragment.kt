/*
 * Gives fragments the same reflection-based setup as the activity base, but does it in onAttach.
 * This means the fragment-scoped view model and the binding exist before onCreate and onCreateView
 * run. Router injection happens in onCreate. onCreateView ignores the inflater and container it
 * receives and returns the root of the binding made at attach time. Unlike the activity, inflation
 * failures are only logged, which leaves binding null, so the fragment shows no view.
 */
package com.quanotra.longto.base.frame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

open class BaseFragment<VB : ViewBinding, VM : BaseViewModel<*>> : Fragment() {
    @JvmField
    var binding: VB? = null
    @JvmField
    var viewModel: VM? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = null
        viewModel = null
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val genericArray = type.actualTypeArguments
            if (viewModel == null) {
                val modelClass = genericArray[1]
                viewModel = ViewModelProvider(
                    this,
                    ViewModelProvider.NewInstanceFactory()
                )[modelClass as Class<VM>]
                // The service is built with the context passed to onAttach.
                viewModel!!.initService(context)
            }
            if (binding == null) {
                val clazz = genericArray[0] as Class<VB>
                try {
                    val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    binding = method.invoke(null, layoutInflater) as VB
                } catch (e: NoSuchMethodException) {
                    binding = null
                    Logger.error(
                        "BaseFragment",
                        "error in inflate viewBinding"
                    )
                } catch (e: InvocationTargetException) {
                    binding = null
                    Logger.error(
                        "BaseFragment",
                        "error in inflate viewBinding"
                    )
                } catch (e: IllegalAccessException) {
                    binding = null
                    Logger.error(
                        "BaseFragment",
                        "error in inflate viewBinding"
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate(LayoutInflater) builds the root with no parent. If the view is recreated without
        // a new attach, the same root instance is returned again.
        binding?.let { it: VB -> return it.root }
        return null
    }
}
