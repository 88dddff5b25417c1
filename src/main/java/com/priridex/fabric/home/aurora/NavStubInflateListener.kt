/*
 * When the navigation stub inflates, binds its layout, gives the binding the activity's view model
 * and the activity as lifecycle owner so LiveData-bound views update, then stores the binding on
 * the activity.
 */
package com.priridex.fabric.home.aurora

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.databinding.NavStubBinding

class NavStubInflateListener(private val activity: MainActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        val binding: NavStubBinding? = DataBindingUtil.bind(inflated!!)
        binding?.viewModel = activity.viewModel
        binding?.lifecycleOwner = activity
        activity.navBinding = binding!!
    }
}
