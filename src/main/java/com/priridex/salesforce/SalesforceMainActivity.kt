/*
 * Turns an incoming intent into either a chat session or a home-page visit, then closes itself.
 * onCreate passes the intent extras to the view model's getToken and collects its response while
 * resumed. A successful non-null result hands prechatEntities to handleNavigation, and anything
 * else shows a snackbar. The open_chat extra decides which branch handleNavigation takes. The
 * companion start builds the launching intent from a caller's bundle.
 */
package com.priridex.salesforce

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.asMap
import com.priridex.salesforce.databinding.ActivityChatBinding
import com.priridex.salesforce.preference.SalesforcePreferenceManager
import com.salesforce.android.chat.core.model.ChatUserData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SalesforceMainActivity : Hilt_SalesforceMainActivity() {

    @Inject
    internal lateinit var accountsRepository: AccountsRepository

    @Inject
    internal lateinit var preference: SalesforcePreferenceManager

    @Inject
    internal lateinit var chatLauncher: SalesforceChatLauncher

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    private val viewModel by viewModels<SalesforceMainViewModel>()

    /**
     * The extras converted by asMap, or null when the intent has no extras; this is what getToken
     * receives.
     */
    private val chatEntity by lazy {
        intent.extras?.asMap()
    }

    private val openChat by lazy {
        // toBooleanStrictOrNull is case-sensitive, so only the exact string "true" opens the chat;
        // "TRUE", "yes", a missing extra or a non-string extra all give false.
        intent.getStringExtra("open_chat")?.toBooleanStrictOrNull() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.getToken(chatEntity)

        // Collection runs only while the activity is resumed, so navigation and finish happen
        // while it is in the foreground.
        lifecycleScope.launchWhenResumed {
            viewModel.response.collect { result ->
                result.getOrNull()?.let {
                    handleNavigation(it.prechatEntities)
                } ?: run {
                    Snackbar.make(
                        binding.root, binding.root.resources.getString(
                            R.string.something_went_wrong
                        ), Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }

    // Opens the chat with the JWT, or the home page carrying it, then closes this screen
    private fun handleNavigation(jwt: String?) {
        // A null token does nothing, and the screen stays open.
        jwt?.let {
            if(openChat) {
                // Started only with a chat: the survey link comes when the chat ends, after this
                // screen has closed, so the collector outlives it.
                GlobalScope.launch {
                    chatLauncher.chatSession.collectLatest {
                        // Null or empty emissions are skipped, so only a real URL triggers
                        // navigation.
                        if(!it.isNullOrEmpty()) {
                            internalLinkManager.getIntentByUrl(it)?.let {
                                this@SalesforceMainActivity.startActivity(it)
                                finish()
                            }
                        }
                    }
                }
                // Each entry passes an empty first argument, a value, false, and one field name;
                // Screen__c is sent with an empty value.
                chatLauncher.launchChat(
                    listOf(
                        ChatUserData(
                            "",
                            it,
                            false,
                            arrayOf("JWT_Payload__c")
                        ),
                        ChatUserData(
                            "",
                            "Android-6.12.1(795)",
                            false,
                            arrayOf("Platform_Version__c")
                        ),
                        ChatUserData(
                            "",
                            "",
                            false,
                            arrayOf("Screen__c")
                        ),
                    )
                )
            } else {
                // appendQueryParameter encodes the token and keeps any existing query, so a home
                // URL ending in "?a=1" with token "abc" becomes "?a=1&JWT=abc". If no intent
                // resolves, nothing starts.
                internalLinkManager.getIntentByUrl(
                    Uri.parse(preference.getHomePageUrl()).buildUpon()
                    .appendQueryParameter("JWT", it).build().toString()
                )?.let { intent ->
                    startActivity(intent)
                }
            }
            // In the chat branch this runs right after launchChat, before the survey collector has
            // fired.
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // NEW_TASK lets a non-activity context start this screen, and EXCLUDE_FROM_RECENTS
            // keeps it out of the recent-tasks list.
            val intent = Intent(context, SalesforceMainActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                ).putExtras(bundle)

            context.startActivity(intent)
        }
    }
}
