/*
 * Finds a subclass's ViewBinding type argument by reflection. For class A :
 * Base<ActivityRegisterBinding> with Base<VB> : VBActivity<VB>, A's genericSuperclass already
 * names the class; type variables are not Class objects and are skipped, and the nearest level
 * wins.
 */
package com.brivaza.base.ui.base

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The ViewBinding class that a subclass of VBActivity / VBFragment names as its type argument,
 * found by walking up from the concrete class.
 */
internal fun bindingClass(type: Class<*>): Class<*> {
    var current: Class<*>? = type
    while (current != null) {
        (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
        }
        current = current.superclass
    }
    throw IllegalStateException("${type.name} names no ViewBinding type")
}
