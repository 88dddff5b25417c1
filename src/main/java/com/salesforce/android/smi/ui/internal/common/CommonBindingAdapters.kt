/*
 * Data-binding adapters for layout attributes. They show a URL's host as text, wire a click
 * callback, and toggle a view's visibility.
 */
package com.salesforce.android.smi.ui.internal.common

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.salesforce.android.smi.core.internal.util.UrlFactory

internal object CommonBindingAdapters {

    @BindingAdapter("hostFromUrl")
    @JvmStatic
    fun hostFromUrl(textView: TextView, url: String?) {
        val parsedUrl = UrlFactory.create(url)
        // When create returns null, the text is cleared rather than left showing an older host.
        textView.text = parsedUrl?.host ?: ""
    }

    @BindingAdapter("onClick")
    @JvmStatic
    fun onClick(view: View, listener: (() -> Unit)?) {
        // The listener is read at click time, so a null listener makes clicks do nothing.
        view.setOnClickListener { listener?.invoke() }
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun visibleOrGone(view: View, isVisible: Boolean?) {
        // A null value leaves the view's current visibility untouched.
        if (isVisible != null) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    @BindingAdapter("visibleOrInvisible")
    @JvmStatic
    fun visibleOrInvisible(view: View, isVisible: Boolean?) {
        if (isVisible != null) {
            view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }
}
