/*
 * Shows the consent terms as a numbered list in a Compose screen and turns the user's choice into
 * an activity result. newInstance bundles a response, and the Accept button passes that response's
 * token to ConsentViewModel.acceptAgreement. The composition watches the view model's uiState.
 * Loading shows a dialog. Success stores the token and finishes the activity with RESULT_OK and
 * the response. Error shows a snackbar and resets the state to None. Cancel and the system back
 * button both finish the activity with RESULT_DROP instead.
 */
package com.priridex.abdm.ui.login.mobile.consent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.components.defaultButtonPadding
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.utils.ListIndicators
import com.priridex.abdm.utils.RESULT_DROP
import com.priridex.abdm.utils.getStringWithEmbeddedLink
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    /**
     * Scoped to this fragment, so the consent state survives configuration changes while the
     * fragment lives.
     */
    private val viewModel: ConsentViewModel by viewModels()
    /**
     * Set from the arguments in onCreate. It may be null, and then Accept sends a null token and
     * success returns a null extra.
     */
    private var response: GetAbhaDetailsResponse? = null

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back what newInstance stored; requireArguments throws if the fragment has no
        // argument bundle.
        response = requireArguments().getParcelable(ARG_PARAM1)
        requireArguments().getBoolean(ARG_PARAM2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    val scaffoldState = rememberScaffoldState()
                    // This when is evaluated during composition, so a branch's side effects can
                    // run again if the screen recomposes while uiState is unchanged.
                    when (val state = uiState) {
                        is ConsentUiState.Loading -> {
                            LoadingDialog(true)
                        }
                        is ConsentUiState.Success -> {
                            // On success the token from the arguments is saved first, then the
                            // host activity returns RESULT_OK with the full response under the
                            // _result extra and finishes.
                            preferenceUtils.saveDataToPrefs(
                                accessToken = response?.accessToken
                            )
                            requireActivity().apply {
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("_result", response)
                                )
                                finish()
                            }
                        }
                        is ConsentUiState.Error -> {
                            val exception = state.apiException
                            // The snackbar runs in the fragment's lifecycleScope rather than in
                            // composition, so it keeps showing after reset below switches the
                            // state to None and this branch leaves the composition.
                            lifecycleScope.launchWhenCreated {
                                // Falls back to the generic string when the exception has no
                                // message.
                                val message = exception.message ?: getString(R.string.something_went_wrong)
                                scaffoldState.snackbarHostState.showSnackbar(message)
                            }
                            LogUtils.logException(exception)
                            // Returning to None right away means a later failure emits a new Error
                            // and shows its own snackbar.
                            viewModel.reset()
                        }
                        else -> {}
                    }
                    // Back and Cancel share goToAppHome, so both end the flow with RESULT_DROP.
                    BackHandler { goToAppHome() }
                    Scaffold(
                        scaffoldState = scaffoldState,
                        bottomBar = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .padding(top = 4.dp, bottom = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(20.dp),
                            ) {
                                AbhaOutlinedButton(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(id = R.string.cancel),
                                    contentPadding = defaultButtonPadding,
                                    onClick = { goToAppHome() }
                                )
                                // Accept sends the token from the launch arguments; the outcome
                                // comes back through uiState, not through this callback.
                                AbhaButton(
                                    modifier = Modifier.weight(1f),
                                    contentPadding = defaultButtonPadding,
                                    onClick = { viewModel.acceptAgreement(response?.accessToken) }
                                ) {
                                    Text(text = "Accept")
                                }
                            }
                        },
                        snackbarHost = { SnackbarHost(it) },
                        content = { paddingValues ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(paddingValues)
                                    .padding(horizontal = 20.dp),
                                verticalArrangement = Arrangement.Top,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.priridex_consent_title),
                                    modifier = Modifier.padding(top = 38.dp),
                                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                LazyColumn(
                                    contentPadding = PaddingValues(top = 14.dp, bottom = 12.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    // Top-level points become list items, and the two sub-point
                                    // arrays are drawn only under the fourth point.
                                    val points = resources.getStringArray(R.array.priridex_consent_content_points)
                                    val subPoints4 = resources.getStringArray(R.array.priridex_consent_content_p4_sub_points)
                                    val subPointLevel4Points3 = resources.getStringArray(R.array.priridex_consent_content_p4_s3_sub_points)
                                    // Each top-level point is one lazy item, and a point's
                                    // sub-points are emitted inside that same item, so they scroll
                                    // as one block with their parent.
                                    items(points.size) { index ->
                                        val itemContent = points[index]
                                        // Only the first point carries an embedded link, and it
                                        // builds its own number label in lightBlack instead of
                                        // going through ItemRow.
                                        if (index == 0) {
                                            Row(
                                                horizontalArrangement = Arrangement.Start
                                            ) {
                                                Text(text = "${index + 1}.", style = MaterialTheme.typography.body1.copy(color = lightBlack,))
                                                Spacer(modifier = Modifier.width(4.dp))
                                                val stringWithEmbeddedLink = getStringWithEmbeddedLink(
                                                    originalString = itemContent,
                                                    embeddedUrl = getString(R.string.priridex_consent_content_point_1_embedded_link)
                                                )
                                                // A tap opens the browser only when the tapped
                                                // character offset has an annotation tagged Link;
                                                // the URL opened is read from the string resource
                                                // again, not from the annotation.
                                                ClickableText(
                                                    text = stringWithEmbeddedLink,
                                                    onClick = {
                                                        stringWithEmbeddedLink.getStringAnnotations(
                                                            "Link",
                                                            it, it
                                                        ).firstOrNull()?.let {
                                                            openBrowser(getString(R.string.priridex_consent_content_point_1_embedded_link))
                                                        }
                                                    },
                                                    style = MaterialTheme.typography.body1.copy(fontSize = 18.sp)
                                                )
                                            }
                                        } else {
                                            // ItemRow appends the dot, so only the bare number is
                                            // passed; for index 1 this shows 2.
                                            ItemRow(
                                                index = "${index + 1}",
                                                text = itemContent
                                            )
                                        }
                                        // Index 3 is the point shown as 4. Its lettered sub-points
                                        // follow with a 16dp indent, and Alphabets.indicators
                                        // needs at least as many entries as subPoints4.
                                        if (index == 3) {
                                            subPoints4.forEachIndexed { subIndex, subPoint ->
                                                ItemRow(
                                                    modifier = Modifier.padding(start = 16.dp),
                                                    index = ListIndicators.Alphabets.indicators[subIndex],
                                                    text = subPoint
                                                )

                                                // Only the third lettered sub-point (subIndex 2, shown
                                                // as its third letter) gets roman-numbered children.
                                                // RomanNumbers.indicators needs at least as many
                                                // entries as that array.
                                                if (subIndex == 2) {
                                                    subPointLevel4Points3.forEachIndexed { subSubIndex, subSubPoint ->
                                                        ItemRow(
                                                            modifier = Modifier.padding(start = 32.dp),
                                                            index = ListIndicators.RomanNumbers.indicators[subSubIndex],
                                                            text = subSubPoint
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Adds 16dp after the last point, on top of the list's 12dp
                                    // bottom content padding.
                                    item {
                                        Spacer(modifier = Modifier.height(16.dp))
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws one row as the label plus a dot, a 4dp gap, then the text at 18sp; the label keeps the
     * default body1 size.
     */
    @Composable
    fun ItemRow(modifier: Modifier = Modifier, index: String, text: String) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "$index.",
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.body1.copy(fontSize = 18.sp),
            )
        }
    }

    /**
     * Finishes the whole host activity, not just this fragment, and returns RESULT_DROP with no
     * data.
     */
    private fun goToAppHome() {
        requireActivity().apply {
            setResult(RESULT_DROP)
            finish()
        }
    }

    /**
     * Passes the URL to whichever app handles ACTION_VIEW for it.
     */
    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {

        /**
         * Argument keys shared only by newInstance and onCreate.
         */
        private const val ARG_PARAM1 = "arg_param1"
        private const val ARG_PARAM2 = "arg_param2"

        /**
         * Builds the fragment with its argument bundle, which onCreate requires; withCreateRequest
         * is stored under ARG_PARAM2.
         */
        fun newInstance(response: GetAbhaDetailsResponse?, withCreateRequest: Boolean) = ConsentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAM1, response)
                putBoolean(ARG_PARAM2, withCreateRequest)
            }
        }
    }
}
