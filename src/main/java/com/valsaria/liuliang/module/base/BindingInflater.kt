package com.valsaria.liuliang.module.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the first type argument that [page]'s class gives to [base], through
 * that binding's static inflate(LayoutInflater, ViewGroup, boolean), so no page names its layout.
 */
internal fun <VB : ViewDataBinding> inflateBinding(
    page: Any,
    base: Class<*>,
    inflater: LayoutInflater,
    container: ViewGroup?
): VB {
    var type: Class<*> = page.javaClass
    while (type.superclass != base) {
        type = type.superclass
    }
    val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    val inflate = bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, inflater, container, false) as VB
}
