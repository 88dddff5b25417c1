/*
 * Turns a layout-inflating function and an activity into a no-argument factory. The binding is
 * built only when invoked, using the activity's inflater at that moment.
 */
package com.priridex.feature.chats.sendbird.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ViewBindingFactory(
    private val bindingInflater: (LayoutInflater) -> ViewBinding,
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return bindingInflater.invoke(layoutInflater)
    }
}
