/*
 * Shows a Compose consent screen inside a Fragment and reports the user's choice back to the
 * hosting activity through its result. The screen is built only with newInstance, which packs a
 * GetAbhaDetailsResponse and a flag into arguments that onCreate unpacks before onCreateView reads
 * them. Accept calls ConsentViewModel.acceptAgreement with the response's access token, and the UI
 * reacts to uiState. Loading shows a dialog, Success stores the token in preferences and finishes
 * with RESULT_OK and both values as extras, and Error shows a snackbar, logs and resets the view
 * model. Cancel and system back both finish the activity with RESULT_DROP.
 */
package com.priridex.abdm.ui.create.mobile.consent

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
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects preferenceUtils when the fragment attaches, so it is ready before onCreateView
 * builds the Compose tree that uses it.
 */
@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    /**
     * Scoped to this fragment, so the view model and its uiState outlive configuration changes
     * while onCreate re-reads the arguments.
     */
    private val viewModel by viewModels<ConsentViewModel>()

    /**
     * Used only in the Success branch, to store the access token before the activity is finished.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * May be null when newInstance received null; then both acceptAgreement and saveDataToPrefs
     * get a null token.
     */
    private var response: GetAbhaDetailsResponse? = null
    /**
     * Typed as nullable, but onCreate always assigns it, because getBoolean yields false when the
     * key is absent.
     */
    private var withCreateFamilyRequest: Boolean? = null

    companion object {
        /**
         * The keys written here must match the ones onCreate reads; requireArguments throws if the
         * fragment is created without this factory.
         */
        @JvmStatic
        fun newInstance(response: GetAbhaDetailsResponse?, withCreateFamilyRequest: Boolean) =
            ConsentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_param1", response)
                    putBoolean("arg_param2", withCreateFamilyRequest)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response = requireArguments().getParcelable("arg_param1")
        withCreateFamilyRequest = requireArguments().getBoolean("arg_param2")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    // collectAsState recomposes this block on every new uiState emission, so the
                    // when below runs again for each state change.
                    val uiState by viewModel.uiState.collectAsState()
                    // Remembered across recompositions so the snackbar launched in the Error
                    // branch shows in the same host that the Scaffold below displays.
                    val scaffoldState = rememberScaffoldState()

                    // Binding uiState to data lets the Error branch smart-cast and read
                    // apiException.
                    when (val data = uiState) {
                        is ConsentUiState.Loading -> {
                            LoadingDialog(isLoading = true)
                        }

                        is ConsentUiState.Success -> {
                            // Runs during composition. The token is saved first, then the result
                            // is set, then the activity finishes, so the host finds both the
                            // stored token and the extras.
                            preferenceUtils.saveDataToPrefs(
                                accessToken = response?.accessToken
                            )
                            val activity = requireActivity()
                            val intent = Intent().apply {
                                // The host reads these two extra keys, so renaming either breaks
                                // the hand-off of the response and the family-request flag.
                                putExtra("_result", response)
                                putExtra("_with_create_request", withCreateFamilyRequest)
                            }
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }

                        is ConsentUiState.Error -> {
                            val apiException = data.apiException
                            // showSnackbar suspends, so it is launched on the fragment's
                            // lifecycleScope. When the exception has no message, the generic
                            // something_went_wrong string is shown.
                            lifecycleScope.launchWhenCreated {
                                scaffoldState.snackbarHostState.showSnackbar(
                                    apiException.message ?: getString(R.string.something_went_wrong)
                                )
                            }
                            LogUtils.logException(apiException)
                            // The snackbar coroutine has already captured apiException, so it does
                            // not depend on uiState staying Error after this call.
                            viewModel.reset()
                        }
                        else -> {}
                    }

                    // Intercepts system back so it behaves exactly like the Cancel button.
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
                                verticalAlignment = Alignment.Top
                            ) {
                                // Both buttons have weight 1f, so they share the row's width
                                // equally, with 20dp spacing between them.
                                AbhaOutlinedButton(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.cancel),
                                    contentPadding = defaultButtonPadding
                                ) { goToAppHome() }
                                // The outcome of the agreement call is not handled here. It comes
                                // back only through uiState and the when block above.
                                AbhaButton(
                                    modifier = Modifier.weight(1f),
                                    contentPadding = defaultButtonPadding,
                                    onClick = {
                                        viewModel.acceptAgreement(
                                            token = response?.accessToken
                                        )
                                    }
                                ) {
                                    Text(text = stringResource(R.string.abha_consent_title))
                                }
                            }
                        }
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(it)
                                .padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.priridex_consent_title),
                                style = MaterialTheme.typography.h1.copy(
                                    fontWeight = FontWeight.W900
                                ),
                                modifier = Modifier.padding(top = 38.dp)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                contentPadding = PaddingValues(top = 14.dp, bottom = 12.dp),
                            ) {
                                // These three arrays feed a three-level list: the main points, the
                                // sub-points of point 4, and the sub-points of that sub-list's
                                // third entry.
                                val consentPointsList =
                                    resources.getStringArray(R.array.priridex_consent_content_points)
                                val consentPointsS4List =
                                    resources.getStringArray(R.array.priridex_consent_content_p4_sub_points)
                                val consentPointsS4P3List =
                                    resources.getStringArray(R.array.priridex_consent_content_p4_s3_sub_points)
                                // Index 0 gets the link-bearing text, and every other point is
                                // labelled index + 1; for example, index 2 is shown as "3.".
                                itemsIndexed(consentPointsList) { index, point ->
                                    if (index == 0) {
                                        Row(
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            Text(
                                                text = "1.",
                                                style = MaterialTheme.typography.body2.copy(
                                                    color = lightBlack
                                                ),
                                            )
                                            Spacer(modifier = Modifier.width(4.dp))
                                            // The click handler below looks for annotations tagged
                                            // "Link" at the tapped offset, so the text built here
                                            // must carry that tag for taps to open the browser.
                                            val text = getStringWithEmbeddedLink(
                                                point,
                                                getString(R.string.priridex_consent_content_point_1_embedded_link)
                                            )

                                            // A tap outside the annotated range finds no
                                            // annotation and does nothing. A tap inside it opens
                                            // the URL from the string resource, not from the
                                            // annotation's item.
                                            ClickableText(
                                                text = text,
                                                onClick = { offset ->
                                                    text.getStringAnnotations("Link", offset, offset)
                                                        .firstOrNull()
                                                        ?.let {
                                                            openBrowser(
                                                                url = getString(
                                                                    R.string.priridex_consent_content_point_1_embedded_link
                                                                )
                                                            )
                                                        }
                                                },
                                                style = MaterialTheme.typography.body2.copy(fontSize = 18.sp)
                                            )
                                        }
                                    } else ItemRow(index = (index + 1).toString(), text = point)

                                    // Index 3 is the point labelled "4.", and its lettered
                                    // sub-points are emitted within the same lazy item, indented
                                    // 16dp.
                                    if (index == 3) {
                                        // Each sub-point takes its letter by position from
                                        // ListIndicators.Alphabets, so the array must not have
                                        // more entries than that indicator list, or the lookup
                                        // throws.
                                        consentPointsS4List.forEachIndexed { i, pointS4 ->
                                            ItemRow(
                                                modifier = Modifier.padding(start = 16.dp),
                                                index = ListIndicators.Alphabets.indicators[i],
                                                text = pointS4
                                            )

                                            // Only the third lettered sub-point (i == 2) gets the
                                            // roman-numbered nested list, indented 32dp and again
                                            // indexed by position.
                                            if (i == 2) {
                                                consentPointsS4P3List.forEachIndexed { j, pointS43 ->
                                                    ItemRow(
                                                        modifier = Modifier.padding(start = 32.dp),
                                                        index = ListIndicators.RomanNumbers.indicators[j],
                                                        text = pointS43
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // Appended after all array points with a fixed "5." label and a
                                // literal text, whatever the array size.
                                item {
                                    Row(verticalAlignment = Alignment.Top) {
                                        Text(
                                            text = "5.",
                                            style = MaterialTheme.typography.body2.copy(
                                                color = lightBlack
                                            )
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                        Text(
                                            text = "I Accept"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one numbered line. A period is appended to index, so "b" renders as "b.". The body
     * uses body2 at 18sp, matching the linked first point.
     */
    @Composable
    fun ItemRow(modifier: Modifier = Modifier, index: String, text: String) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = "$index.", style = MaterialTheme.typography.body2)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.body2.copy(fontSize = 18.sp)
            )
        }
    }

    // Result code 2 tells the host activity to go back to the app home
    private fun goToAppHome() {
        // Shared by the Cancel button and the BackHandler, so both leave the flow the same way,
        // without the result extras.
        val activity = requireActivity()
        activity.setResult(RESULT_DROP)
        activity.finish()
    }

    /**
     * Uses an implicit ACTION_VIEW intent; startActivity throws ActivityNotFoundException if no
     * installed app can handle the URL.
     */
    private fun openBrowser(url: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }
}
