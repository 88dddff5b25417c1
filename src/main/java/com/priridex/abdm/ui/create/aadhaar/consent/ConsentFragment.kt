/*
 * Shows the consent terms for the ABHA flow as a Compose screen inside a fragment and reports the
 * user's choice back through the host activity's result. The ABHA details and a create-request
 * flag arrive as arguments from newInstance and are read in onCreate. Agree asks ConsentViewModel
 * to record acceptance with the details' access token. The fragment watches the view model's state
 * and, once it reaches Success, finishes the activity with RESULT_OK carrying the same arguments.
 * Cancel finishes with RESULT_DROP instead, and a failed request shows a snackbar and resets the
 * state so the user can try again.
 */
package com.priridex.abdm.ui.create.aadhaar.consent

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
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
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    /**
     * Scoped to this fragment, so its state survives configuration changes together with the
     * fragment.
     */
    private val viewModel: ConsentViewModel by viewModels()

    /**
     * Passed unchanged into the result intent and supplies the token for the consent call; when it
     * is null, the token sent is null too.
     */
    private var abhaDetails: GetAbhaDetailsResponse? = null

    private var withCreateRequest = false

    /**
     * Draws one numbered line as the index text followed by a dot, e.g. index "b" gives "b."; the
     * text is drawn at 18sp while the label keeps the body1 size.
     */
    @Composable
    fun ItemRow(modifier: Modifier = Modifier, index: String, text: String) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "$index.", style = MaterialTheme.typography.body1)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.body1.copy(fontSize = 18.sp),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written in newInstance; a missing flag reads as false.
        abhaDetails = requireArguments().getParcelable("arg_param1")
        withCreateRequest = requireArguments().getBoolean("arg_param2", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    // Collecting here recomposes the screen on each state the view model emits,
                    // and the when below reacts to that state during composition.
                    val uiState by viewModel.uiState.collectAsState()
                    val scaffoldState = rememberScaffoldState()
                    when (val result = uiState) {
                        is ConsentUiState.Loading -> LoadingDialog(true)
                        is ConsentUiState.Success -> goToHome(abhaDetails, withCreateRequest)
                        is ConsentUiState.Error -> {
                            // The snackbar is shown from a coroutine because showSnackbar
                            // suspends; the message falls back to a generic string when the
                            // exception has none.
                            lifecycleScope.launchWhenCreated {
                                scaffoldState.snackbarHostState.showSnackbar(result.apiException.message ?: getString(R.string.something_went_wrong))
                            }
                            LogUtils.logException(result.apiException)
                            // Returning the state to None keeps the next recomposition from
                            // showing the snackbar and logging the same error again, and lets
                            // Agree be tried once more.
                            viewModel.reset()
                        }
                        else -> {}
                    }
                    BackHandler(false) {
                        goToHome(abhaDetails, withCreateRequest)
                    }
                    Scaffold(
                        scaffoldState = scaffoldState,
                        bottomBar = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .padding(top = 4.dp, bottom = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(20.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Cancel skips the consent call entirely and leaves with
                                // RESULT_DROP.
                                AbhaOutlinedButton(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.cancel),
                                    contentPadding = defaultButtonPadding,
                                    onClick = {
                                        goToAppHome()
                                    }
                                )
                                // Each tap starts a new acceptance request, and the loading dialog
                                // is shown while the state is Loading.
                                AbhaButton(
                                    modifier = Modifier.weight(1f),
                                    contentPadding = defaultButtonPadding,
                                    onClick = {
                                        viewModel.acceptAgreement(token = abhaDetails?.accessToken)
                                    }
                                ) {
                                    Text(text = stringResource(R.string.agree))
                                }
                            }
                        },
                        snackbarHost = { SnackbarHost(it) }
                    ) { paddingValues ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(paddingValues)
                                .padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.priridex_consent_title),
                                modifier = Modifier.padding(top = 38.dp),
                                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            LazyColumn(
                                contentPadding = PaddingValues(top = 14.dp, bottom = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                // Three string arrays form a nested list: the top-level points,
                                // the sub-points of the fourth point, and the sub-points of that
                                // list's third entry.
                                val consentPoints = this@apply.resources.getStringArray(R.array.priridex_consent_content_points)
                                val consentP4SubPoints = this@apply.resources.getStringArray(R.array.priridex_consent_content_p4_sub_points)
                                val consentP4S3SubPoints = this@apply.resources.getStringArray(R.array.priridex_consent_content_p4_s3_sub_points)
                                // Each top-level point is one lazy item, so the nested sub-points
                                // below are emitted inside the fourth point's item rather than as
                                // separate items.
                                itemsIndexed(consentPoints) { index, item ->
                                    if (index == 0) {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Text(
                                                text = "1.",
                                                style = MaterialTheme.typography.body1.copy(color = lightBlack),
                                            )
                                            Spacer(modifier = Modifier.width(4.dp))
                                            // The same link string is used both to mark the
                                            // clickable span and as the URL opened on tap.
                                            val embeddedLink = getString(R.string.priridex_consent_content_point_1_embedded_link)
                                            val annotatedString =
                                                getStringWithEmbeddedLink(item, embeddedLink)
                                            // Only a tap whose character offset falls in a range
                                            // annotated with the tag "Link" opens the browser;
                                            // taps elsewhere in the sentence do nothing.
                                            ClickableText(
                                                text = annotatedString,
                                                style = MaterialTheme.typography.body1.copy(fontSize = 18.sp),
                                            ) { offset ->
                                                annotatedString
                                                    .getStringAnnotations("Link", offset, offset)
                                                    .firstOrNull()?.let {
                                                        openBrowser(getString(R.string.priridex_consent_content_point_1_embedded_link))
                                                    }
                                            }
                                        }
                                    } else {
                                        // Labels are one-based, so the item at index 2 is shown as
                                        // "3.".
                                        ItemRow(index = "${index + 1}", text = item)
                                    }
                                    // Index 3 is the fourth point; its sub-points are labelled
                                    // from ListIndicators.Alphabets by position, so that list
                                    // needs at least as many entries as the sub-point array.
                                    if (index == 3) {
                                        consentP4SubPoints.forEachIndexed { subIndex, item ->
                                            ItemRow(
                                                modifier = Modifier.padding(start = 16.dp),
                                                index = ListIndicators.Alphabets.indicators[subIndex],
                                                text = item
                                            )
                                            // After the third sub-point come its own sub-points,
                                            // indented further and labelled from the RomanNumbers
                                            // indicators, which must likewise cover every entry.
                                            if (subIndex == 2) {
                                                consentP4S3SubPoints.forEachIndexed { subSubIndex, item ->
                                                    ItemRow(
                                                        modifier = Modifier.padding(start = 32.dp),
                                                        index = ListIndicators.RomanNumbers.indicators[subSubIndex],
                                                        text = item
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // Trailing gap so the last line does not sit flush against the
                                // bottom bar.
                                item {
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by Cancel; no consent is recorded and no extras are returned.
     */
    private fun goToAppHome() {
        requireActivity().run {
            // Result code 2 tells the caller to go back to the app's home screen
            setResult(RESULT_DROP)
            finish()
        }
    }

    /**
     * Returns the details under "_result" and the flag under "_with_create_request" with
     * RESULT_OK, then finishes so the caller receives them.
     */
    private fun goToHome(abhaDetails: GetAbhaDetailsResponse?, withCreateRequest: Boolean?) {
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("_result", abhaDetails)
                putExtra("_with_create_request", withCreateRequest)
            })
            finish()
        }
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW for it, normally a browser.
     */
    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {

        /**
         * Stores both values in the fragment arguments, so they are restored with the fragment
         * after recreation and read back in onCreate.
         */
        fun newInstance(
            abhaDetails: GetAbhaDetailsResponse?,
            withCreateRequest: Boolean,
        ): ConsentFragment = ConsentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arg_param1", abhaDetails)
                putBoolean("arg_param2", withCreateRequest)
            }
        }

    }
}
