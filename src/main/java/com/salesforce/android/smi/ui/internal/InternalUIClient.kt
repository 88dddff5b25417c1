/*
 * Caches one UIClient per configuration and builds the intent that opens MessagingInappActivity
 * with that configuration attached. A cached client is reused while an equal configuration is
 * passed and replaced otherwise; opening a conversation starts that intent.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

/**
 * A [UIClient] implementation to launch the Messaging In-App UI.
 */
internal class InternalUIClient(
    override val configuration: UIConfiguration
) : UIClient {

    companion object : UIClientFactory {

        @Volatile
        private var uiConfiguration: UIConfiguration? = null

        @Volatile
        private var uiClientInstance: UIClient? = null

        /**
         * Create an instance of [UIClient] in order to launch the Messaging In-App UI.
         * A cached instance is dropped when a different configuration is passed.
         */
        @Synchronized
        override fun create(
            configuration: UIConfiguration
        ): UIClient {
            // Configurations are compared with equals, so create(a) then create(b) with a != b
            // clears the cache and builds a new client for b, while an equal copy of a reuses the
            // cached one.
            if (uiConfiguration != null && uiConfiguration != configuration) {
                uiClientInstance = null
                uiConfiguration = null
            }
            return (uiClientInstance ?: InternalUIClient(configuration)).also {
                // Only the first configuration since the last reset is stored here.
                uiConfiguration = uiConfiguration ?: configuration
                uiClientInstance = it
            }
        }
    }

    override fun createOpenConversationIntent(context: Context): Intent =
        Intent(context, MessagingInappActivity::class.java).apply {
            putExtra("configuration", configuration)
        }

    override fun openConversationActivity(context: Context) {
        // The fade override follows startActivity so it applies to this launch; non-Activity
        // contexts get the default transition.
        context.startActivity(createOpenConversationIntent(context))
        (context as? Activity)?.overridePendingTransition(
            R.anim.smi_enter_static_fade, R.anim.smi_exit_static_fade
        )
    }
}
