/*
 * For blank or null input, the previous text stays and the view is passed to ViewUtils.gone.
 */
package com.priridex.fabric.core.extensions

import android.widget.TextView

fun TextView.updateText(text: String?) {
    if (text.isNullOrBlank()) {
        ViewUtils.gone(this)
    } else {
        this.text = text
        ViewUtils.visible(this)
    }
}
