// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the screen its UIClient opens (see the tree's InternalUIClient). It hosts
// the SDK's fragments in a navigation graph: loading, pre-chat, conversation and the screens the
// conversation's directions lead to.
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavAction
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.salesforce.android.smi.ui.internal.form.FormMessageFragment
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewerFragment

class MessagingInappActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val configuration = intent.getSerializableExtra(EXTRA_CONFIGURATION) as? UIConfiguration
        if (configuration == null) {
            finish()
            return
        }
        setContentView(FragmentContainerView(this).apply { id = R.id.smi_nav_host })
        val host = supportFragmentManager.findFragmentById(R.id.smi_nav_host) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.smi_nav_host, it).setPrimaryNavigationFragment(it).commitNow()
            }
        val navController = host.navController
        if (savedInstanceState == null || navController.graph.startDestinationId == 0) {
            navController.setGraph(buildGraph(host, configuration), Bundle().apply { putSerializable(EXTRA_CONFIGURATION, configuration) })
        }
    }

    private fun buildGraph(host: NavHostFragment, configuration: UIConfiguration): NavGraph {
        val provider = host.navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val dialogs = provider.getNavigator(DialogFragmentNavigator::class.java)
        val configurationArgument = NavArgument.Builder()
            .setType(NavType.SerializableType(UIConfiguration::class.java))
            .setDefaultValue(configuration)
            .build()

        fun fragment(id: Int, className: String) = FragmentNavigator.Destination(fragments).apply {
            this.id = id
            setClassName(className)
            addArgument(EXTRA_CONFIGURATION, configurationArgument)
        }

        // The loading and pre-chat screens leave the back stack once passed, so Back from the
        // conversation closes the screen.
        fun replacing(id: Int) = NavOptions.Builder().setPopUpTo(id, true).build()
        val loading = fragment(R.id.smi_loading_fragment, LoadingFragment::class.java.name).apply {
            putAction(R.id.action_loading_to_conversation, NavAction(R.id.smi_conversation_fragment, replacing(R.id.smi_loading_fragment)))
            putAction(R.id.action_loading_to_pre_chat, NavAction(R.id.smi_pre_chat_fragment, replacing(R.id.smi_loading_fragment)))
        }
        val preChat = fragment(R.id.smi_pre_chat_fragment, PreChatFragment::class.java.name).apply {
            putAction(R.id.action_pre_chat_to_loading, NavAction(R.id.smi_loading_fragment, replacing(R.id.smi_pre_chat_fragment)))
        }
        val conversation = fragment(R.id.smi_conversation_fragment, ConversationFragment::class.java.name).apply {
            putAction(R.id.action_conversation_fragment_to_form_fragment, NavAction(R.id.smi_form_fragment))
            putAction(R.id.action_conversation_fragment_to_options_fragment, NavAction(R.id.smi_options_fragment))
            putAction(R.id.action_conversation_fragment_to_pre_chat_viewer_dialog, NavAction(R.id.smi_pre_chat_viewer_dialog))
        }
        val options = fragment(R.id.smi_options_fragment, ConversationOptionsFragment::class.java.name)
        val form = DialogFragmentNavigator.Destination(dialogs).apply {
            id = R.id.smi_form_fragment
            setClassName(FormMessageFragment::class.java.name)
        }
        val preChatViewer = DialogFragmentNavigator.Destination(dialogs).apply {
            id = R.id.smi_pre_chat_viewer_dialog
            setClassName(PreChatViewerFragment::class.java.name)
        }
        return NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.smi_nav_graph
            addDestinations(loading, preChat, conversation, options, form, preChatViewer)
            setStartDestination(R.id.smi_loading_fragment)
        }
    }

    companion object {
        const val EXTRA_CONFIGURATION = "configuration"
    }
}
