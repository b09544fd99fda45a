/*
 * Inflates the fragment's view from the binding class that bindingClass finds. onCreateView
 * inflates without attaching, since the fragment manager adds the returned root itself;
 * onViewCreated then calls initView, and loading calls go to a LoadingHelper tied to the
 * fragment's lifecycle.
 */
package com.brivaza.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.LoadingHelper
import com.brivaza.base.ui.UILoadingable

/**
 * A fragment whose view is the ViewBinding [VB], inflated through the binding's static
 * inflate(LayoutInflater, ViewGroup, boolean); [initView] runs once the view exists.
 */
abstract class VBFragment<VB : ViewBinding> : Fragment(), UILoadingable {

    lateinit var vb: VB
        private set

    private val loadingHelper = LoadingHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Boolean::class.javaPrimitiveType is needed because inflate takes a primitive boolean;
        // the boxed Boolean class would not match in getMethod.
        @Suppress("UNCHECKED_CAST")
        vb = bindingClass(javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    override fun showLoading(delay: Long?, cancelable: Boolean) {
        loadingHelper.showLoading(this, delay, cancelable)
    }

    override fun dismissLoading() {
        loadingHelper.dismissLoading()
    }

    /** Removes this fragment from the manager that holds it. */
    fun removeSelf() {
        // commitAllowingStateLoss does not throw after the state is saved, but the removal can
        // then be lost if the fragment is restored.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
