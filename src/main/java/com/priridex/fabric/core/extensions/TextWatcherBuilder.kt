/*
 * Holds three optional text-change callbacks, each null until assigned.
 */
package com.priridex.fabric.core.extensions

class TextWatcherBuilder {
    var beforeTextChanged: ((text: String?) -> Unit)? = null
    var onTextChanged: ((text: String?) -> Unit)? = null
    var afterTextChanged: ((text: String?) -> Unit)? = null
}
