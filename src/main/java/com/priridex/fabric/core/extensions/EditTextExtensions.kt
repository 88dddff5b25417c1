/*
 * Adapts a TextWatcher to a builder of optional lambdas, so callers set only the callbacks they
 * need; each receives the text as a String or null.
 */
package com.priridex.fabric.core.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addSimpleTextChangeListener(block: TextWatcherBuilder.() -> Unit) {
    val builder = TextWatcherBuilder().apply(block)
    // The position and count arguments are dropped.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            builder.beforeTextChanged?.invoke(s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            builder.onTextChanged?.invoke(s?.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            builder.afterTextChanged?.invoke(s?.toString())
        }
    })
}
