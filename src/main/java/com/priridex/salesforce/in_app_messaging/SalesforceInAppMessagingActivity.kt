/*
 * Inflates its layout, waits for the view model to emit a JWT, then routes the user and closes
 * itself. start() launches it with the caller's bundle as extras. The open_chat extra picks the
 * route: either the SDK conversation screen, or an internal link built from the stored home page
 * URL with the JWT added as a query parameter. Both routes go through handleNavigation, which
 * always ends with finish().
 */
package com.priridex.salesforce.in_app_messaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.asMap
import com.priridex.salesforce.databinding.ActivityChatBinding
import com.priridex.salesforce.in_app_messaging.utils.openConversationActivitySingleTask
import com.priridex.salesforce.preference.SalesforcePreferenceManager
import com.salesforce.android.smi.ui.UIClient
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SalesforceInAppMessagingActivity : Hilt_SalesforceInAppMessagingActivity() {

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    @Inject
    internal lateinit var salesforcePreferenceManager: SalesforcePreferenceManager

    /**
     * Lazy defers building the UIClient until the chat route actually needs it.
     */
    @Inject
    internal lateinit var uiClient: Lazy<UIClient>

    private val viewModel: SalesforceInAppMessagingViewModel by viewModels()

    private val chatEntity: Map<String, Any?>? by lazy {
        intent.extras?.asMap()
    }

    private val openChat by lazy {
        // Strict parsing accepts only the exact strings "true" and "false". Anything else, such as
        // "TRUE" or "1", and a missing extra all yield false.
        intent.getStringExtra("open_chat")?.toBooleanStrictOrNull() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // launchWhenResumed suspends collection while the activity is not resumed, so navigation
        // and finish() run only from the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.response.collect(JwtNavigationCollector(this, this@SalesforceInAppMessagingActivity))
        }
    }

    internal fun handleNavigation(jwt: String) {
        if (openChat) {
            uiClient.get().openConversationActivitySingleTask(
                this
            )
        } else {
            val path = salesforcePreferenceManager.getHomePageUrl()
            // If the link manager returns no intent for the built URL, nothing is started, but the
            // activity still finishes below.
            internalLinkManager
                .getIntentByUrl(
                    Uri.parse(path).buildUpon()
                        .appendQueryParameter("JWT", jwt)
                        .build().toString()
                )?.let {
                    startActivity(it)
                }
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, SalesforceInAppMessagingActivity::class.java)
            intent.apply {
                // NEW_TASK allows context to be a non-Activity context such as the application.
                // EXCLUDE_FROM_RECENTS keeps this task out of the recents list.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
