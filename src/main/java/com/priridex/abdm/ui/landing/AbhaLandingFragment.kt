/*
 * Shows a Compose landing screen inside a fragment. On first composition it asks the view model to
 * load content and sends a viewed tracking event. While the collected UI state is Loading it shows
 * a loading dialog. On Success it draws a scaffold with a banner image, the first benefit section
 * and two buttons, which start the create or login activity through the host activity's launcher.
 * A non-null error from the view model is shown in a snackbar, logged, and then cleared with
 * reset. The system back press and the app bar back action both finish the host activity.
 */
package com.priridex.abdm.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priridex.abdm.AbhaIntermediateActivity
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.model.response.Section
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.CreateAbhaActivity
import com.priridex.abdm.ui.login.LoginActivity
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.utils.defaultPadding
import com.priridex.abdm.utils.defaultSpacerHeight
import com.priridex.abdm.utils.minSpacerHeight
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the two lateinit fields below when the fragment is injected, so they must not be read
 * before the fragment is attached.
 */
@AndroidEntryPoint
class AbhaLandingFragment : Hilt_AbhaLandingFragment() {

    companion object {
        const val TAG = "AbhaLandingFragment"

        @JvmStatic
        fun newInstance() = AbhaLandingFragment()
    }

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it on first
     * access, which here happens while composing.
     */
    val viewModel: AbhaLandingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext means the view can only be built once the fragment is attached, and
        // composition runs inside the theme wrapper.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ScreenContent()
                }
            }
        }
    }

    @Composable
    fun ScreenContent() {

        val coroutineScope = rememberCoroutineScope()

        // The error is collected as state, so a new non-null value triggers a recomposition that
        // reaches the handling block below.
        val abhaError by viewModel.error.collectAsState()

        val landingUiState by viewModel.uiState.collectAsState()

        val isLoading = landingUiState == AbhaLandingUiState.Loading

        val scaffoldState = rememberScaffoldState()

        // This runs during composition, not in an effect, so the same error would be handled again
        // on every recomposition until the error state changes; reset is called here right after
        // the snackbar is queued and the exception is logged.
        abhaError?.let {
            coroutineScope.launch {
                // A null message is shown as an empty snackbar.
                scaffoldState.snackbarHostState.showSnackbar(it.message.orEmpty())
            }
             LogUtils.logException(it)
             viewModel.reset()
        }

        // Keyed on Unit, this runs once each time the screen enters composition, not on
        // recompositions; if the view is recreated, content is fetched again and the viewed event
        // is sent again.
        LaunchedEffect(Unit) {
            viewModel.getContent()
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "What is ABHA"))
        }

        // Back finishes the whole host activity instead of popping a fragment back stack.
        BackHandler {
            requireActivity().finish()
        }

        // Only Loading and Success draw anything; any other state leaves the screen blank.
        when (landingUiState) {
            is AbhaLandingUiState.Loading -> {
                LoadingDialog(true)
            }

            is AbhaLandingUiState.Success -> {

                // An explicit cast is needed because landingUiState is a delegated property, so
                // Kotlin cannot smart-cast it inside the branch.
                val introDetails = (landingUiState as AbhaLandingUiState.Success)
                    .introDetails

                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                         AbhaAppBar(title = stringResource(id = R.string.abha_create_your_abha_title)) {
                             requireActivity().finish()
                         }
                    },
                    bottomBar = {
                        if (abhaError == null && !isLoading) {
                            Spacer(modifier = defaultSpacerHeight)
                        }
                    },
                    snackbarHost = { SnackbarHost(it) }
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(it)
                            .verticalScroll(rememberScrollState())
                            .then(defaultPadding),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {

                        // The click lambda is empty, so tapping a banner that has a redirection
                        // URL does nothing.
                        AbhaIntroCard(
                            imageUrl = introDetails.banner.imageUrl,
                            redirectionUrl = introDetails.banner.redirectionUrl,
                        ) { }

                        Spacer(modifier = Modifier.height(52.dp))

                         BenefitSection(introDetails.sections)

                        // The create and link buttons are hidden while an error is pending, for
                        // the same reason as the bottom bar spacer.
                        if (abhaError == null && !isLoading) {
                            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                                // Both return to the host's launcher, which shows the home screen.
                                val launcher = (activity as? AbhaIntermediateActivity)?.abhaLauncher
                                // If the host is not AbhaIntermediateActivity, or its launcher is
                                // null, the safe calls make both taps do nothing.
                                LinkAndCreateCta(
                                    onCreateTap = { launcher?.launch(CreateAbhaActivity.getIntentForResult(requireContext())) },
                                    onLinkTap = { launcher?.launch(LoginActivity.getIntentForResult(requireContext())) }
                                )
                            }
                        }
                    }
                }
            }

            else -> { /* no-op */ }
        }
    }

    @Composable
    fun BenefitSection(sections: List<Section>?) {
        // A null or empty list draws nothing, not even the section title.
        if (sections.isNullOrEmpty()) {
            return
        }
        // Only the first section is rendered; any later sections in the list are ignored.
        Text(text = sections[0].title, style = MaterialTheme.typography.h1)
        Spacer(modifier = Modifier.height(24.dp))
        Column(verticalArrangement = Arrangement.spacedBy(32.dp)) {
            // Each item's subtitle is passed as the optional body, so items without one show only
            // a title.
            sections[0].sectionItems.forEach {
                BenefitRow(
                    imageUrl = it.imageUrl,
                    title = it.title,
                    body = it.subtitle
                )
            }
        }
    }

    @Composable
    fun LinkAndCreateCta(onCreateTap: () -> Unit, onLinkTap: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The callback is wrapped in a lambda so the button invokes whatever the caller passed
            // in at click time.
            AbhaButton(modifier = Modifier.fillMaxWidth(), onClick = { onCreateTap() }) {
                Text(text = stringResource(R.string.abha_create_your_abha_title))
            }
            Spacer(modifier = defaultSpacerHeight)
            // Blue text and a one dp blue border mark this as the secondary action below the
            // filled create button.
            AbhaOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.abha_login_app_bar_title),
                textStyle = TextStyle(color = blue),
                border = BorderStroke(1.dp, blue),
                onClick = { onLinkTap() }
            )
        }
    }

    @Composable
    fun BenefitRow(
        modifier: Modifier = Modifier,
        imageUrl: String?,
        title: String,
        body: String?
    ) {
        // Worked example: the 80 dp icon box minus 10 dp padding on each side leaves a 60 dp
        // square for the image, followed by a 24 dp gap before the text column.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Box(
                modifier = Modifier
                    .size(80.dp)
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                val painter = rememberAsyncImagePainter(model = imageUrl)
                // The caller's modifier is applied to the image, not to the row; with the default
                // Modifier the image keeps the size the painter reports, inside the 60 dp area.
                Image(
                    painter,
                    contentDescription = null,
                    modifier = modifier,
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.width(24.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title, style = MaterialTheme.typography.h3)
                Spacer(modifier = minSpacerHeight)
                // When body is null the text is skipped, but the spacer after the title is still
                // drawn.
                body?.let {
                    Text(text = it, style = MaterialTheme.typography.body1, fontSize = 20.sp)
                }
            }
        }
    }

    @Composable
    fun AbhaIntroCard(imageUrl: String?, redirectionUrl: String?, onClick: (String) -> Unit) {

        val context = LocalContext.current

        // The request asks Coil for a 300 by 300 pixel target size; the image is then drawn with
        // ContentScale.Fit inside a full-width box 220 dp high.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(300,300)
            .listener()
            .build()

        val painter = rememberAsyncImagePainter(model = imageRequest)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clickable(enabled = redirectionUrl != null) {
                    redirectionUrl?.let { onClick(it) }
                },
            contentScale = ContentScale.Fit
        )
    }
}
