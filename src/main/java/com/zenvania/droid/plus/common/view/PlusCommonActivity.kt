/*
 * Hosts one fragment container that shows either an unlock screen or a web page, picked by the
 * launching intent's action. The companion starters build that intent with its action and extras,
 * and onCreate reads the same keys back to build the fragment. Fragments are found again by tag:
 * activity results go to the "WebView" fragment, permission results to the "Unlock" fragment, and
 * back presses check the "WebView" fragment first. A new fragment is only built while the back
 * stack is empty.
 */
package com.zenvania.droid.plus.common.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvania.droid.plus.common.R
import com.zenvania.droid.plus.common.view.common.WebViewFragmentContract
import com.zenvania.droid.plus.common.view.unlock.PlusWebFragment
import com.zenvania.droid.plus.common.view.unlock.viewmodel.UnlockViewObject
import com.priridex.fabric.core.extensions.fragmentBackPress
import com.priridex.fabric.core.extensions.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlusCommonActivity: Hilt_PlusCommonActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The elvis branch runs only when no "WebView" fragment is found, because a found
        // fragment's call returns Unit, which is non-null; so super never sees a result that a
        // fragment received.
        supportFragmentManager.findFragmentByTag("WebView")?.onActivityResult(requestCode, resultCode, data)
                ?: kotlin.run {
                    super.onActivityResult(requestCode, resultCode, data)
                }
    }

    override fun onBackPressed() {

        // With a visible "WebView" fragment, fragmentBackPress runs only if it implements
        // WebViewFragmentContract and canGoBack() is true, and otherwise the press does nothing.
        // The also block returns the fragment, so the elvis fallback runs only when the fragment
        // is missing or hidden.
        supportFragmentManager.findFragmentByTag("WebView")
                ?.takeIf {it.isVisible}
                ?.also {
                 if(it is WebViewFragmentContract && it.canGoBack()) {
                     fragmentBackPress()
                 }
                } ?: fragmentBackPress()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plus_common)
        // Fragments are built only when the back stack has no entries, so an activity restored
        // with entries does not get a second fragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            // A null or unrecognised action leaves the container empty.
            intent.action?.let { action ->

                when (action) {
                    "com.zenvania.droid.plus.common/plus/unlock" -> {

                        // The nested bundle from startForUnlock is passed through under the same
                        // key. The tag "Unlock" is the one that onRequestPermissionsResult looks
                        // up.
                        val unlockBundle = intent?.extras?.getBundle(BUNDLE_EXTRA_UNLOCK)
                        replaceFragment(R.id.container, PlusWebFragment::class.java.name, "Unlock", Bundle().apply {
                                putBundle(BUNDLE_EXTRA_UNLOCK, unlockBundle)
                                putString(BUNDLE_EXTRA_TITLE, getString(R.string.title_unlock))
                        })
                    }
                    "com.zenvania.droid.plus.common/plus/webview" -> {
                        // A missing url or title becomes an empty string, but slug stays null, as
                        // it does for startForWebView, which never sets it.
                        val url = intent.getStringExtra(BUNDLE_EXTRA_URL).orEmpty()
                        val title = intent.getStringExtra(BUNDLE_EXTRA_TITLE).orEmpty()
                        val slug = intent.getStringExtra(BUNDLE_EXTRA_SLUG)
                        showWebView(url, title, slug)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Permission results are forwarded only to the "Unlock" fragment; the web fragment gets
        // none.
        supportFragmentManager.findFragmentByTag("Unlock")?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Uses the tag "WebView", which onActivityResult and onBackPressed rely on to find this
     * fragment.
     */
    fun showWebView(url: String?, title: String?, slug: String?){
        replaceFragment(R.id.container, PlusWebFragment::class.java.name, "WebView",
                Bundle().apply {
                    putString(BUNDLE_EXTRA_URL, url)
                    putString(BUNDLE_EXTRA_TITLE, title)
                    putString(BUNDLE_EXTRA_SLUG, slug)
                })
    }


    /**
     * These keys are shared between the starters, which write them, and onCreate and showWebView,
     * which read them.
     */
    companion object {
        const val TITLE_MY_INSURANCE = "My Insurance Policy"
        const val BUNDLE_EXTRA_URL = "bundle_extra_url"
        const val BUNDLE_EXTRA_TITLE = "bundle_extra_title"

        const val BUNDLE_EXTRA_MEMBER_UHID = "bundle_extra_member_uhid"
        const val BUNDLE_EXTRA_SLUG = "bundle_extra_slug"
        const val BUNDLE_EXTRA_UNLOCK = "bundle_unlock"
        const val BUNDLE_EXTRA_UNLOCK_VIEW_OBJECT = "unlock_view_object"

        fun startForUnlock(activity: AppCompatActivity?, doctorId: String, clinicId: String, doctorName: String,
                           clinicName: String, providerTitanId: String, establishmentTitanId: String, requestCode: Int) {
            // A null activity means nothing is started.
            activity?.run {
                val intent = Intent(this, PlusCommonActivity::class.java).setAction("com.zenvania.droid.plus.common/plus/unlock")

                         // The view object sits two levels deep: under
                         // BUNDLE_EXTRA_UNLOCK_VIEW_OBJECT in this bundle, which goes under
                         // BUNDLE_EXTRA_UNLOCK in the intent. onCreate forwards the outer bundle
                         // unchanged.
                         val bundle = Bundle().apply {
                            putParcelable(BUNDLE_EXTRA_UNLOCK_VIEW_OBJECT, UnlockViewObject(doctorId = doctorId,
                                    clinicId = clinicId, doctorName = doctorName, clinicName = clinicName, providerTitanId = providerTitanId,
                                    establishmentTitanId = establishmentTitanId))
                        }


                intent.putExtra(BUNDLE_EXTRA_UNLOCK, bundle)
                startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Sets no slug and expects no result, so onCreate passes a null slug.
         */
        fun startForWebView(activity: Activity, url: String, title : String) {
            val intent = Intent(activity, PlusCommonActivity::class.java).setAction("com.zenvania.droid.plus.common/plus/webview")
            intent.putExtra(BUNDLE_EXTRA_URL, url)
            intent.putExtra(BUNDLE_EXTRA_TITLE, title)
            activity.startActivity(intent)
        }

        fun startForWebViewForResult(activity: Activity, url: String, title : String, requestCode: Int, slug: String?) {
            val intent = Intent(activity, PlusCommonActivity::class.java).setAction("com.zenvania.droid.plus.common/plus/webview")
            intent.putExtra(BUNDLE_EXTRA_URL, url)
            intent.putExtra(BUNDLE_EXTRA_SLUG, slug)
            intent.putExtra(BUNDLE_EXTRA_TITLE, title)
            activity.startActivityForResult(intent, requestCode)
        }

    }
}
