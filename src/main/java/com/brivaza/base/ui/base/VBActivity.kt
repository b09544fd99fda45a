/*
 * Creates the activity's view from a binding class found by reflection, so subclasses only name
 * the binding type. onCreate runs in a fixed order: inflate, set content, style the status bar,
 * initView, then initData; loading calls go to one LoadingHelper per activity.
 */
package com.brivaza.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.LoadingHelper
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.ui.UILoadingable

/**
 * An activity whose content is the ViewBinding [VB]: it inflates it through the binding's static
 * inflate(LayoutInflater), shows it, applies [statusBarType], then calls [initView] and [initData].
 */
abstract class VBActivity<VB : ViewBinding> : AppCompatActivity(), UILoadingable {

    lateinit var vb: VB
        private set

    private val loadingHelper = LoadingHelper()

    open val statusBarType: StatusBarType
        get() = StatusBarType.PRIMARY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's static inflate(LayoutInflater) is invoked with a null receiver; vb stays
        // unset until here, so reading it earlier throws.
        @Suppress("UNCHECKED_CAST")
        vb = bindingClass(javaClass).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(vb.root)
        statusBarType.effect(this)
        initView(savedInstanceState)
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    protected open fun initData() {}

    override fun showLoading(delay: Long?, cancelable: Boolean) {
        loadingHelper.showLoading(this, delay, cancelable)
    }

    override fun dismissLoading() {
        loadingHelper.dismissLoading()
    }
}
