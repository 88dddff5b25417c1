package com.priridex.fabric.module.order.newHomeV2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.module.order.utils.ServiceabilityManager
import com.priridex.order.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderHomeActivity : Hilt_OrderHomeActivity() {

    /**
     * Resolved only through get() when a search term is being forwarded, so plain launches never
     * build the link manager.
     */
    @Inject
    lateinit var internalLinkManager: dagger.Lazy<InternalLinkManager>

    @Inject
    lateinit var manager: ServiceabilityManager

    companion object {
        const val EXTRA_SEARCH_TERM = "extra_search_term"
        const val EXTRA_SEARCH_INTENT = "extra_search_intent"
        const val EXTRA_MISSING_DRUG_INTENT = "extra_missing_drug_intent"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OrderHomeActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithSearchTerm(context: Context, term: String?, subscriptionUhid:String? = null) {
            val intent = Intent(context, OrderHomeActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_TERM, term)
                putExtra("subscription_uhid", subscriptionUhid)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_home)


        // Return before adding the fragment, because a forwarded launch has already called
        // finish() and needs no home UI.
        if (handleSearchTermIntent(intent)) return


        // replace swaps out any fragment restored into the container after recreation, so only one
        // home fragment remains.
        val fragment = OrderHomeFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A running instance that receives a search term also forwards and closes; the result is
        // ignored because no fragment setup follows.
        handleSearchTermIntent(intent)
    }

    // Forwards a search term extra to the search screen and closes this activity.
    fun handleSearchTermIntent(intent: Intent?): Boolean {
        if(intent == null) return false
        if (intent.hasExtra(EXTRA_SEARCH_TERM)) {
            var searchTerm = intent.getStringExtra(EXTRA_SEARCH_TERM) ?: ""
            if (searchTerm.isEmpty()) {
                searchTerm = intent.getStringExtra(EXTRA_SEARCH_TERM) ?: ""
            }

            // Uri.encode escapes the term for the query, e.g. "cold & flu" becomes
            // "cold%20%26%20flu" so the ampersand cannot split parameters.
            val internalUrl = "priridex://consumer/order/search?search_term=${Uri.encode(searchTerm)}"
            val searchIntent = internalLinkManager.get().getIntentByUrl(internalUrl)
            // When no intent matches the URL, nothing starts, yet the activity still finishes.
            searchIntent?.let { startActivity(it) }
            finish()
            return true
        }
        return false
    }

}
