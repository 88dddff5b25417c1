/*
 * Shows the consent terms for a fetched ABHA account and records the user's answer. The account
 * details arrive as a parcelable argument, and Proceed sends their access token to
 * ConsentViewModel. On Success the fragment saves that token, returns the details to the calling
 * activity with RESULT_OK and finishes it. Cancel finishes the activity with RESULT_DROP instead.
 * The terms come from string arrays laid out as a numbered list with lettered and Roman-numeral
 * sub-points, a clickable link in the first point and a closing line with an embedded address.
 * Errors show a snackbar and reset the state.
 */
package com.priridex.abdm.ui.login.abha.consent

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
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
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    /**
     * Null if the argument was absent. Every later use goes through a safe call, so a null here
     * sends a null token to the consent request and returns a null result extra.
     */
    private var response: GetAbhaDetailsResponse? = null

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    private val viewModel: ConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Key arg_param1 matches the one written in newInstance.
        response = requireArguments().getParcelable("arg_param1")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    val uiState by viewModel.uiState.collectAsState()

                    val scaffoldState = rememberScaffoldState()

                    // Binding the state to a local lets the Error branch read apiException without
                    // a cast.
                    when (val state = uiState) {
                        is ConsentUiState.Loading -> {
                            LoadingDialog(true)
                        }
                        is ConsentUiState.Success -> {
                            // Success is not reset because the activity finishes right after. The
                            // token saved is the one from the arguments, not anything returned by
                            // the consent call.
                            preferenceUtils.saveDataToPrefs(accessToken = response?.accessToken)
                            requireActivity().apply {
                                val intent = Intent().apply {
                                    // The caller receives the same details object under the
                                    // _result extra.
                                    putExtra("_result", response)
                                }
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                        is ConsentUiState.Error -> {
                            // showSnackbar suspends, so it is launched in the lifecycle scope. The
                            // generic string covers exceptions that have no message.
                            lifecycleScope.launchWhenCreated {
                                scaffoldState.snackbarHostState.showSnackbar(
                                    state.apiException.message ?: getString(R.string.something_went_wrong)
                                )
                            }
                            LogUtils.logException(state.apiException)
                            // Resetting to None keeps the snackbar and the log call from repeating
                            // on the next recomposition.
                            viewModel.reset()
                        }
                        else -> {}
                    }
                    BackHandler(
                        enabled = false
                    ) {
                        goToAppHome()
                    }
                    Scaffold(
                        scaffoldState = scaffoldState,
                        bottomBar = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .padding(
                                        top = 4.dp,
                                        bottom = 16.dp
                                    ),
                                horizontalArrangement = Arrangement.spacedBy(20.dp)
                            ) {
                                // Both buttons take weight 1f, so they split the row width equally
                                // after the 20dp gap.
                                AbhaOutlinedButton(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.cancel),
                                    contentPadding = defaultButtonPadding
                                ) {
                                    // Cancel leaves the whole activity with RESULT_DROP rather
                                    // than going back within it.
                                    goToAppHome()
                                }

                                // Proceed only starts the consent request; leaving the screen
                                // waits for the Success state handled above.
                                AbhaButton(
                                    modifier = Modifier.weight(1f),
                                    contentPadding = defaultButtonPadding,
                                    onClick = {
                                        viewModel.acceptAgreement(response?.accessToken)
                                    }
                                ) {
                                    Text(text = stringResource(R.string.proceed))
                                }
                            }
                        },
                        snackbarHost = {
                            SnackbarHost(it) { data ->
                                Snackbar(
                                    elevation = 10.dp,
                                    shape = RoundedCornerShape(20.dp),
                                    snackbarData = data
                                )
                            }
                        }
                    ) {
                        // The Scaffold padding is applied first so the content clears the bottom
                        // bar, then 20dp side margins are added.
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
                                modifier = Modifier.padding(top = 38.dp),
                                style = MaterialTheme.typography.h1.copy(
                                    fontWeight = FontWeight.W900
                                )
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            LazyColumn(
                                contentPadding = PaddingValues(top = 14.dp, bottom = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                // The three arrays hold the top-level points, the sub-points of
                                // point 4, and the sub-points of that point's third sub-point.
                                val array = resources.getStringArray(R.array.priridex_consent_content_points)
                                val p4pArray = resources.getStringArray(R.array.priridex_consent_content_p4_sub_points)
                                val p4p3pArray = resources.getStringArray(R.array.priridex_consent_content_p4_s3_sub_points)

                                // Point labels come from position: index 0 is labelled 1 and drawn
                                // with a link, and every other index i is labelled i + 1 through
                                // ItemRow, so index 5 shows "6.".
                                itemsIndexed(array) { index, item ->
                                    if (index == 0) {
                                        // The first point builds its own row because its text
                                        // carries a link. Its "1." label is written directly and
                                        // coloured lightBlack, unlike the labels ItemRow draws.
                                        Row(
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Text(text = "1.", style = MaterialTheme.typography.body2.copy(
                                                color = lightBlack
                                            ))
                                            Spacer(modifier = Modifier.width(4.dp))
                                            val embeddedLink = getString(R.string.priridex_consent_content_point_1_embedded_link)
                                            val annotatedText = getStringWithEmbeddedLink(item, embeddedLink)
                                            // ClickableText reports the tapped character offset.
                                            // Only a tap on a span annotated with the Link tag
                                            // opens the browser, and the URL opened is the link
                                            // string resource itself.
                                            ClickableText(
                                                text = annotatedText,
                                                style = MaterialTheme.typography.body2.copy(
                                                    lineHeight = 18.sp
                                                ),
                                                onClick = { offset ->
                                                    annotatedText
                                                        .getStringAnnotations("Link", offset, offset)
                                                        .firstOrNull()?.apply {
                                                            openBrowser(getString(R.string.priridex_consent_content_point_1_embedded_link))
                                                        }
                                                }
                                            )
                                        }
                                    } else {
                                        ItemRow(
                                            index = (index + 1).toString(),
                                            text = item
                                        )
                                    }
                                    // Index 3 is the point labelled 4, so its sub-points are drawn
                                    // inside the same list item, right after it, indented 16dp.
                                    if (index == 3) {
                                        // Labels are taken from ListIndicators.Alphabets by
                                        // position, so that list needs at least as many entries as
                                        // the sub-point array; for example, subIndex 0 uses
                                        // indicators[0].
                                        p4pArray.forEachIndexed { subIndex, subItem ->
                                            ItemRow(
                                                modifier = Modifier.padding(start = 16.dp),
                                                index = ListIndicators.Alphabets.indicators[subIndex],
                                                text = subItem
                                            )
                                            // After the third sub-point (subIndex 2) come its own
                                            // sub-points, indented 32dp and labelled from
                                            // ListIndicators.RomanNumbers by position.
                                            if (subIndex == 2) {
                                                p4p3pArray.forEachIndexed { subSubIndex, subSubItem ->
                                                    ItemRow(
                                                        modifier = Modifier.padding(start = 32.dp),
                                                        index = ListIndicators.RomanNumbers.indicators[subSubIndex],
                                                        text = subSubItem
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // The closing point is a separate list item after all array
                                // entries, built from the point 17 text with the email string
                                // embedded. It is drawn with Text, which attaches no click
                                // handling.
                                item {
                                    Text(
                                        text = getStringWithEmbeddedLink(
                                            originalString = stringResource(R.string.priridex_consent_content_point_17),
                                            embeddedUrl = stringResource(R.string.priridex_consent_content_point_17_email_id)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets RESULT_DROP and finishes the host activity, so the caller can tell a declined consent
     * from the RESULT_OK path.
     */
    private fun goToAppHome() {
        requireActivity().apply {
            setResult(RESULT_DROP)
            finish()
        }
    }

    /**
     * Opens the URL in whichever app handles a view intent for it.
     */
    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ConsentFragment.
         */
        fun newInstance(details: GetAbhaDetailsResponse?) =
            ConsentFragment().apply {
                arguments = Bundle().apply {
                    // Stores the details under arg_param1, the key onCreate reads back; null
                    // details are stored as null.
                    putParcelable("arg_param1", details)
                }
            }
    }

    /**
     * Draws one list entry as the label followed by a dot, a 4dp gap and the text, so index "2"
     * gives the prefix "2.". The modifier carries the indentation used for the sub-levels.
     */
    @Composable
    fun ItemRow(
        modifier: Modifier = Modifier,
        index: String,
        text: String,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(text = "$index.", style = MaterialTheme.typography.body2)
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = text, style = MaterialTheme.typography.body2.copy(
                lineHeight = 18.sp
            ))
        }
    }
}
