package com.priridex.fabric.home.aurora.ui

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.databinding.LayoutTodoBinding

class TodoViewStubListener(private val fragment: MainFragment) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        var binding: LayoutTodoBinding? = null
        binding = DataBindingUtil.bind(inflated!!)
        binding?.todoHomeViewModel = fragment.todoHomeViewModel
        // Ties binding updates to the fragment's view lifecycle rather than the fragment itself.
        binding?.lifecycleOwner = fragment.viewLifecycleOwner
        fragment.todoBinding = binding
    }
}
