/*
 * Hosts a web-view bottom sheet whose URL comes from the launching intent's extras. onCreate
 * builds request headers from the lazily injected accounts repository and the has_header extra,
 * then shows the sheet. When the extras or the URL are missing, it logs a breadcrumb and finishes.
 */
package com.zenvania.droid.plus.view

import android.os.Bundle
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomsheetWebViewActivity : Hilt_BottomsheetWebViewActivity() {
    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    companion object {
        const val URL = "url"
        const val HAS_HEADER = "has_header"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            val urlToLoad = it.getString(URL)

            if (urlToLoad != null) {
                val headers = hashMapOf<String, String>()
                // get() on the Lazy resolves the repository on first use, which here happens only
                // when a URL exists.
                headers["X-PROFILE-TOKEN"] = accountsRepository.get().profileToken
                // A missing has_header extra is sent as the string false.
                headers["has_header"] = intent.getStringExtra(HAS_HEADER) ?: "false"
                headers["platform"] = "Android"

                WebViewBottomSheetFragment.newInstance(
                    urlToLoad,
                    headers
                ).show(supportFragmentManager, "WebViewBottomSheet")
            } else {
                LogUtils.logBreadcrumbs("Bottomsheet WebView URL is null")
                finish()
            }
        } ?: run {
            LogUtils.logBreadcrumbs("Bottomsheet WebView URL is null")
            finish()
        }
    }
}
