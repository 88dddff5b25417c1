/*
 * Shows a story-style image player for a provider's media inside a Compose view, driven by a
 * shared profile view model. onCreate reads the fragment arguments, reports network state to the
 * view model and starts a fetch of "images" content. It pops the back stack instead when arguments
 * or the relation fabric ID are missing. onCreateView hosts PopulateStories, which hands the view
 * model, the indicator count and the callbacks to the Stories composable. Story taps navigate
 * through the internal link manager, a finished fetch pops this fragment, and player interactions
 * are logged as analytics events.
 */
package com.priridex.provider.profile.ui.stories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.ui.stories.components.Stories
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BeforeAfterImagesFragment : Hilt_BeforeAfterImagesFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>
    /**
     * Built on first access, so it must not be read before the factory has been injected; onCreate
     * is the first place that reads it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        )[ProviderProfileViewModelV1::class.java]
    }

    /**
     * Adds the source and doctor ID from the arguments to the view model's generic properties,
     * then merges in the caller's props and sends them as an "Image Player" / "Interacted" event;
     * requireArguments throws if the arguments bundle is null.
     */
    private fun trackImagePlayerInteracted(props: JsonBuilder?) {
        val pelProps = viewModel.genericEventProperties
        pelProps.put(SOURCE, requireArguments().getString(SOURCE))
        pelProps.put("Doctor Id", requireArguments().getString(RELATION_FABRIC_ID))
        // Query type and value are optional and are put only when the argument string is non-null.
        arguments?.let {
            it.getString("Query Type")?.let { value ->
                pelProps.put("Query Type", value)
            }
        }
        arguments?.let {
            it.getString("Query Value")?.let { value ->
                pelProps.put("Query Value", value)
            }
        }
        PelManager.sharedInstance.trackEvent(
            "Image Player",
            "Interacted",
            pelProps.put(props)
        )
    }

    @Composable
    fun PopulateStories() {
        // getInt returns 0 when the key is absent.
        val maxIndicators =
            requireArguments().getInt(MAX_INDICATORS_IN_ONE_PAGE)
        Stories(
            onClick = {
                @Suppress("DEPRECATION")
                val intent = internalLinkManager.getIntentByUrl(it)?.apply {
                    // If the target activity is already in the task, the activities above it are
                    // cleared instead of stacking a new copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                intent?.let { startActivity(it) }
            },
            storyIndicatorsInOnePage = maxIndicators,
            onPageChanged = {},
            finishFetchCallback = {
            parentFragmentManager
                .popBackStack()
            },
            trackImagePlayerInteraction = ::trackImagePlayerInteracted,
            profileViewModel = viewModel,
            modifier = Modifier
        )
    }

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the argument check, so the view model gets the connection state even when
        // the fragment pops at once.
        viewModel.isConnected(requireContext().isNetConnected())
        if (arguments == null) {
            parentFragmentManager.popBackStack()
            return
        }
        val delightfulImageId = requireArguments().getString(RELATION_FABRIC_ID)
        val listOfSections = requireArguments().getStringArrayList(LIST_OF_SECTIONS)
        val contextType = arguments?.getString(BUNDLE_CONTEXT_TYPE)
        // Bundle.getInt yields 0 for a missing key, so contextId is null only when arguments are
        // null, and that case has already returned.
        val contextId = arguments?.getInt(BUNDLE_CONTEXT_ID)
        val totalPages = requireArguments().getInt(TOTAL_PAGES)
        // Without a relation fabric ID there is nothing to fetch, so the fragment pops the back
        // stack instead.
        delightfulImageId?.let {
            viewModel.fetchMediaContent(
                totalPage = totalPages,
                fabricId = delightfulImageId,
                sections = listOfSections,
                contextType = contextType,
                contextId = contextId,
                type = "images",
            )
        } ?: parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    Surface(color = MaterialTheme.colors.background) {
                        PopulateStories()
                    }
                }
            }
        }
    }

    /**
     * Keys for the arguments bundle read in onCreate, PopulateStories and the tracking helper.
     */
    companion object {
        val TAG = BeforeAfterImagesFragment::class.java.simpleName
        const val MEDIA_ITEM = "media_item"
        const val MAX_INDICATORS_IN_ONE_PAGE = "max_indicators_in_one_page"
        const val SOURCE = "source"
        const val BUNDLE_CONTEXT_TYPE = "bundle_context_type"
        const val BUNDLE_CONTEXT_ID = "bundle_context_id"
        const val RELATION_FABRIC_ID = "relation_fabric_id"
        const val LIST_OF_SECTIONS = "list_of_sections"
        const val TOTAL_PAGES = "total_pages"
    }
}
