/*
 * Puts text into the search field only while the field is blank; a null binding or any non-blank
 * text leaves it unchanged.
 */
package com.salesforce.android.smi.ui

internal fun appendSearchText(fragment: ConversationOptionsFragment, text: String) {
    fragment.binding?.searchResultContainer?.searchView?.apply {
        if (editText.text.isBlank()) {
            editText.append(text)
        }
    }
}
