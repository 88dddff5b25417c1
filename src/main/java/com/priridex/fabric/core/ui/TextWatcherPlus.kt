/*
 * Gives all three TextWatcher callbacks empty default bodies, so implementers override only those
 * they need.
 */
package com.priridex.fabric.core.ui

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherPlus : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
