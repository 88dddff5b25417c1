/*
 * Shows a consent screen as a Compose UI inside a fragment and reports the user's choice through
 * shared state. The fragment reads an ABHA details response and an index from its arguments in
 * onCreate, then renders numbered consent points from string arrays with Cancel and Next buttons.
 * Next calls the fragment-scoped ConsentViewModel, whose uiState flow drives the screen. Loading
 * shows a dialog. Success hands the address and index to the activity-scoped ResultViewModel and
 * pops the fragment. Error shows a snackbar. Cancel and the system back button both finish the
 * host activity with RESULT_DROP instead of popping the fragment.
 */
package com.priridex.abdm.ui.home.consent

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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.components.defaultButtonPadding
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.ui.home.ResultViewModel
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.utils.ListIndicators
import com.priridex.abdm.utils.RESULT_DROP
import com.priridex.abdm.utils.getStringWithEmbeddedLink
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple [Fragment] subclass.
 * Use the [ConsentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    /**
     * Scoped to this fragment; it owns the accept call and the uiState this screen observes.
     */
    private val viewModel: ConsentViewModel by viewModels()
    /**
     * Scoped to the host activity, so the same instance is shared with anything else in that
     * activity that reads it; this is how the result outlives this fragment after it is popped.
     */
    private val resultViewModel: ResultViewModel by activityViewModels()

    /**
     * Both are filled in onCreate from the arguments written by newInstance and are read only in
     * the Success effect.
     */
    private var response: GetAbhaDetailsResponse? = null
    private var selectedIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance; a null response is allowed and stored as null.
        response = requireArguments().getParcelable(ARG_PARAM1)
        // Bundle.getInt yields 0 when the key is absent, so a fragment whose arguments lack this
        // key reports index 0.
        selectedIndex = requireArguments().getInt(ARG_PARAM2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is a ComposeView; everything below runs in composition and recomposes
        // whenever uiState emits.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    val scaffoldState: ScaffoldState = rememberScaffoldState()
                    // Binding the state to a local lets each branch smart-cast it to read its
                    // fields, such as apiException.
                    when (val state = uiState) {
                        is ConsentUiState.Loading -> {
                            // The dialog is composed only while the state is Loading, so it
                            // disappears as soon as any other state arrives.
                            LoadingDialog(true)
                        }
                        is ConsentUiState.Success -> {
                            // This runs once in an effect when the state becomes Success. It
                            // hands the result to the activity-scoped ResultViewModel, then pops
                            // this fragment. The address is null when no response argument was
                            // passed.
                            LaunchedEffect(state) {
                                resultViewModel.refresh(Bundle().apply {
                                    putString("_abha_request", response?.abhaAddress)
                                    putInt("_result", selectedIndex ?: -1)
                                })
                                parentFragmentManager.popBackStack()
                            }
                        }
                        is ConsentUiState.Error -> {
                            // Unlike Success, this branch runs directly in composition, not in an
                            // effect: the snackbar is launched on the fragment's lifecycleScope,
                            // the exception is logged, and reset is called in the same pass.
                            val exception = state.apiException
                            lifecycleScope.launchWhenCreated {
                                // showSnackbar suspends until the snackbar is dismissed; a null
                                // exception message falls back to the generic string resource.
                                scaffoldState.snackbarHostState.showSnackbar(
                                    exception.message ?: getString(R.string.something_went_wrong)
                                )
                            }
                            LogUtils.logException(exception)
                            viewModel.reset()
                        }
                        ConsentUiState.None -> {}
                    }

                    // Back is intercepted while this screen is composed, so it closes the whole
                    // activity with RESULT_DROP rather than returning to the previous fragment.
                    BackHandler {
                        goToAppHome()
                    }
                    // The bottom bar holds two buttons of equal weight separated by a 20 dp gap;
                    // the snackbar host shows the messages raised in the Error branch.
                    Scaffold(
                        scaffoldState = scaffoldState,
                        bottomBar = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .padding(top = 4.dp, bottom = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(20.dp)
                            ) {
                                AbhaOutlinedButton(
                                    modifier = Modifier.weight(1F),
                                    text = stringResource(id = R.string.cancel),
                                    contentPadding = defaultButtonPadding,
                                    onClick = {
                                        goToAppHome()
                                    }
                                )

                                // Next only asks the view model to accept; the outcome comes back
                                // through uiState and is handled in the when block above.
                                AbhaButton(
                                    modifier = Modifier.weight(1F),
                                    contentPadding = defaultButtonPadding,
                                    content = {
                                        Text(
                                            text = stringResource(R.string.next),
                                            modifier = Modifier.padding(vertical = 8.dp)
                                        )
                                    },
                                    onClick = { viewModel.acceptAgreement() }
                                )
                            }
                        },
                        snackbarHost = { SnackbarHost(it) }
                    ) {
                        // padding(it) applies the scaffold's inner padding so the list is not
                        // drawn under the bottom bar.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(it)
                                .padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.Top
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
                                // The three string arrays are read from resources each time this
                                // list content lambda runs. The main array gives the numbered
                                // points, the second the lettered sub-points of point 4, and the
                                // third the roman-numbered items under the third sub-point.
                                val contentR =
                                    resources.getStringArray(R.array.priridex_consent_content_points)

                                val subPointContentPointContentR =
                                    resources.getStringArray(
                                        R.array.priridex_consent_content_p4_sub_points
                                    )
                                val subSubPointContentPointContentR =
                                    resources.getStringArray(
                                        R.array.priridex_consent_content_p4_s3_sub_points
                                    )
                                // contentType returns null for every item, so all rows share one
                                // type. One item may emit several rows: the point itself and, for
                                // index 3, its nested sub-points.
                                items(
                                    count = contentR.size,
                                    contentType = { null }) { index ->
                                    val text = contentR[index]
                                    // The first point is drawn separately because it carries an
                                    // embedded link, so its label "1." is written out here rather
                                    // than through ItemRow. Other points use ItemRow with a
                                    // one-based label, so index 2 shows as "3.".
                                    if (index == 0) {
                                        Row {
                                            Text(
                                                text = "1.",
                                                style = MaterialTheme.typography.body1.copy(color = lightBlack)
                                            )
                                            Spacer(modifier = Modifier.width(4.dp))
                                            // Builds an annotated string from the point text and
                                            // the link string resource.
                                            val annotatedString = getStringWithEmbeddedLink(
                                                text,
                                                getString(R.string.priridex_consent_content_point_1_embedded_link)
                                            )

                                            // The click handler looks up "Link" annotations at the
                                            // tapped character offset. A tap on plain text finds
                                            // none and does nothing. A hit opens the URL from the
                                            // string resource, not the annotation's own value.
                                            ClickableText(
                                                text = annotatedString,
                                                style = MaterialTheme.typography.body1.copy(lineHeight = 18.sp),
                                                onClick = { offset ->
                                                    // We check if there is an *URL* annotation attached to the text
                                                    // at the clicked position
                                                    annotatedString.getStringAnnotations(
                                                        tag = "Link",
                                                        start = offset,
                                                        end = offset
                                                    ).firstOrNull()?.let {
                                                        // If yes, we open the link in the browser
                                                        openBrowser(
                                                            getString(R.string.priridex_consent_content_point_1_embedded_link)
                                                        )
                                                    }
                                                }
                                            )
                                        }
                                    } else
                                        ItemRow(
                                            index = (index + 1).toString(),
                                            text = text
                                        )


                                    // Zero-based index 3 is the point labelled "4.", matching the
                                    // p4 sub-points array. Its sub-points follow it inside the
                                    // same lazy item, indented 16 dp.
                                    if (index == 3) {
                                        // Each sub-point label is taken from
                                        // ListIndicators.Alphabets by position, so the sub-point
                                        // array must not be longer than that indicator list or the
                                        // lookup goes out of range.
                                        subPointContentPointContentR.forEachIndexed { innerIndex, subPoint ->
                                            ItemRow(
                                                modifier = Modifier.padding(start = 16.dp),
                                                index = ListIndicators.Alphabets.indicators[innerIndex],
                                                text = subPoint
                                            )

                                            // innerIndex 2 is the third sub-point. Its
                                            // roman-numbered children are placed directly after
                                            // it, indented 32 dp, and the same length rule applies
                                            // to the RomanNumbers list.
                                            if (innerIndex == 2) {
                                                subSubPointContentPointContentR.forEachIndexed { subSubIndex, subSubPoint ->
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
                                // A trailing spacer item adds 12 dp below the last point, on top
                                // of the list's bottom content padding.
                                item {
                                    Spacer(modifier = Modifier.height(12.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by both the Cancel button and the back handler. It finishes the host activity with
     * RESULT_DROP rather than popping the fragment, so the activity's caller sees the drop code
     * and ResultViewModel is not refreshed.
     */
    private fun goToAppHome() {
        requireActivity().apply {
            setResult(RESULT_DROP)
            finish()
        }
    }

    /**
     * Opens the URL with a generic ACTION_VIEW intent, leaving the choice of app to the system.
     */
    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Draws one list entry as a label and its text, adding a trailing period to the label, so
     * index "4" is shown as "4.". The modifier goes on the row, which is how callers indent
     * sub-points.
     */
    @Composable
    fun ItemRow(modifier: Modifier = Modifier, index: String, text: String) {
        Row(
            modifier = modifier
        ) {
            Text(
                text = "$index.",
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.body1.copy(lineHeight = 18.sp)
            )
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them
         * back.
         */
        private const val ARG_PARAM1 = "arg_param1"
        private const val ARG_PARAM2 = "arg_param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param response ABHA details to show the consent for.
         * @param selectedIndex Index passed back as the result.
         * @return A new instance of fragment [ConsentFragment].
         */
        fun newInstance(response: GetAbhaDetailsResponse?, selectedIndex: Int) =
            ConsentFragment().apply {
                // The fragment framework keeps arguments set here across recreation, which is why
                // onCreate reads them instead of taking constructor parameters.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, response)
                    putInt(ARG_PARAM2, selectedIndex)
                }
            }
    }
}
