/*
 * Passes the deep link, read from a shared reference at click time, to a callback. Card links that
 * also contain "/symptoms" get a query parameter added first.
 */
package com.priridex.home.view

import android.view.View
import kotlin.jvm.internal.Ref

class DeepLinkClickListener(
    private val deepLink: Ref.ObjectRef<String?>,
    private val onItemClick: (String?) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (deepLink.element?.contains("exampleapp://consumer/section/cards") == true
            && deepLink.element?.contains("/symptoms") == true
        ) {
            // Uses & when a query already exists, otherwise starts one with ?.
            if (deepLink.element?.contains("?") == true) {
                onItemClick("${deepLink.element}&query=BookInClinic")
            } else {
                onItemClick("${deepLink.element}?query=BookInClinic")
            }
        } else {
            onItemClick(deepLink.element)
        }
    }
}
