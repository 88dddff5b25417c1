/*
 * Data binding adapters for the toolbarNavigation and toolbarTitle layout attributes on a Toolbar.
 */
package com.priridex.fabric.core.databinding

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

object ToolbarBindingAdapter {

    @BindingAdapter(value = ["toolbarNavigation"])
    @JvmStatic
    fun setToolbarNavigation(view: Toolbar, resId: Int) {
        // Zero is never a valid resource id, so it leaves the current navigation icon unchanged.
        if (resId != 0) {
            view.setNavigationIcon(resId)
        }
    }

    @BindingAdapter(value = ["toolbarTitle"])
    @JvmStatic
    fun setToolbarTitle(view: Toolbar, string: String) {
        view.title = string
    }
}
