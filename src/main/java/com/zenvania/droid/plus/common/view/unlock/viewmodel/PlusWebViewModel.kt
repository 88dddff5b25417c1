/*
 * Receives the web view's page callbacks and passes them on to the shared toolbar and web-view
 * view models. It also reads the location, remaining-appointment count and uhid from the
 * repository. initData sets the first toolbar title, and titles that the page reports later
 * replace it through setTitle.
 */
package com.zenvania.droid.plus.common.view.unlock.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.common.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.zenvania.droid.plus.common.view.common.WebViewViewModel
import com.priridex.fabric.controller.ui.webview.WebViewCallbacks
import com.priridex.fabric.entity.Localities
import javax.inject.Inject

class PlusWebViewModel @Inject constructor(
    val resources: Resources,
    val repository: PlusRepository,
    var toolbarViewModel: PlusToolbarViewModel,
    var webViewViewModel: WebViewViewModel,
    var errorViewModel: PlusErrorViewModel
) : ViewModel(),
    WebViewCallbacks {

    /**
     * This getter has no backing field, so each read queries the repository again and sees the
     * current selection.
     */
    val appLocation: Localities.Locality
        get() = repository.getSelectedAppLocation()

    /**
     * The value is converted to text on each read; if the repository returns 3, this property
     * yields "3".
     */
    val remainingAppointments: String
        get() = repository.getRemainingAppointments().toString()

    val uhid: String
        get() = repository.getSelectedUhid()

    override fun hideToolbar() {
        toolbarViewModel.hideToolbar()
    }

    fun initData(title: String) {
        // This is the same toolbar call as setTitle: an empty second argument and the white back
        // icon.
        toolbarViewModel.loadToolbar(title, "", R.drawable.ic_back_system_white)
    }

    override fun onPageFinished() {
        webViewViewModel.onPageFinished()
    }

    override fun onPageStarted() {
        webViewViewModel.onPageStarted()
    }

    override fun onReceivedError() {
        webViewViewModel.onReceivedError()
    }

    /**
     * A title reported by the page overrides the title set by initData.
     */
    override fun onReceivedTitle(title: String) {
        setTitle(title)
    }

    fun setTitle(title: String) {
        toolbarViewModel.loadToolbar(title, "", R.drawable.ic_back_system_white)
    }

}
