// Stand-in for the ahzy framework's AhzyMainActivity: inflates the data binding named by its first type argument, then calls initViewModel() and initView().
package com.ahzy.common.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * An activity whose content is the binding [VB] (inflated through the binding class's static
 * `inflate(LayoutInflater)`) and whose view model [VM] comes from [initViewModel].
 */
abstract class AhzyMainActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    protected lateinit var mBinding: VB

    protected lateinit var mViewModel: VM

    abstract fun initViewModel(): VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        mViewModel = initViewModel()
        initView(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        var cls: Class<*> = javaClass
        while (cls.superclass != AhzyMainActivity::class.java) {
            cls = cls.superclass
        }
        val bindingClass = (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
