/*
 * Events the web view clients report back to their hosting screen.
 */
package com.priridex.fabric.controller.ui.webview

interface WebViewCallbacks {
    fun onPageFinished()
    fun onPageStarted()
    fun onReceivedError()
    fun onReceivedTitle(title: String)
    fun hideToolbar()
}
