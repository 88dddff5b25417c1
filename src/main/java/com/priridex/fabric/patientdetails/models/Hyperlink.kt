/*
 * Gson model of link text and target that also builds a ClickableSpan opening the target in
 * WebViewActivity.
 */
package com.priridex.fabric.patientdetails.models

import android.text.style.ClickableSpan
import android.view.View

import com.google.gson.annotations.SerializedName

import com.priridex.fabric.core.WebViewActivity

data class Hyperlink(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null
) {
    /**
     * Each read builds a new span; a click passes the widget's context, text and link, which may
     * be null.
     */
    val hyperlinkClickableSpan: ClickableSpan
        get() = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(widget.context, text, link)
            }
        }
}
