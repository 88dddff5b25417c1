/*
 * Shows a consent screen built with Compose inside a fragment and ends the hosting activity with a
 * result that depends on the user's choice. newInstance stores the ABHA details in the arguments,
 * onCreate reads them back into abhaDetails, and onCreateView renders the consent text and two
 * buttons. Accept sends the access token to ConsentViewModel, whose uiState drives the branch
 * chosen at the top of the composition. Success stores the token and finishes with RESULT_OK
 * carrying the details; Error shows a snackbar, logs and resets the view model; Cancel finishes
 * with RESULT_DROP.
 */
package com.priridex.abdm.ui.create.abha_number.consent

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
     * Scoped to this fragment by viewModels, so the same instance and its uiState survive
     * configuration changes while the fragment is kept.
     */
    private val viewModel by viewModels<ConsentViewModel>()

    /**
     * Hilt fills this when the fragment is attached, so it is set before the Success branch in
     * onCreateView uses it.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils
    /**
     * Stays null if the caller passed null details; the Accept click and the Success branch both
     * read it with safe calls, so a null token is passed on rather than throwing.
     */
    private var abhaDetails: GetAbhaDetailsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance. requireArguments throws if the
        // fragment was created without arguments, and null details leave abhaDetails null.
        abhaDetails = requireArguments().getParcelable("arg_param1")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    // collectAsState recomposes this block on every emission, and the when below
                    // runs as part of composition, so its side effects run whenever the content is
                    // recomposed while that state holds.
                    val uiStateFlow = viewModel.uiState.collectAsState()
                    val scaffoldState = rememberScaffoldState()
                    when (uiStateFlow.value) {
                        is ConsentUiState.Loading -> {
                            LoadingDialog(true)
                        }
                        is ConsentUiState.Success -> {
                            // The token is stored before the result is set and the activity
                            // finished, so it is already written when the caller handles the
                            // result.
                            preferenceUtils.saveDataToPrefs(
                                accessToken = abhaDetails?.accessToken
                            )

                            requireActivity().apply {
                                val intent = Intent().apply {
                                    // The caller finds the details under the "_result" extra; when
                                    // abhaDetails is null the extra is put with a null value.
                                    putExtra("_result", abhaDetails)
                                }
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                        is ConsentUiState.Error -> {
                            (uiStateFlow.value as ConsentUiState.Error).apply {
                                // The snackbar is shown in a coroutine on the fragment's lifecycle
                                // scope because showSnackbar suspends until the message is
                                // dismissed; the message falls back to something_went_wrong when
                                // the exception has no message.
                                lifecycleScope.launchWhenCreated {
                                    scaffoldState.snackbarHostState.showSnackbar(
                                        message = apiException.message ?: getString(
                                            R.string.something_went_wrong
                                        )
                                    )
                                }
                                LogUtils.logException(apiException)
                                // The snackbar coroutine already holds the message taken from this
                                // Error value, so resetting the view model right after launching
                                // it does not change what is shown.
                                viewModel.reset()
                            }
                        }
                        else -> {
                        }
                    }

                    BackHandler(enabled = false) {
                        goToAppHome()
                    }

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
                                // Cancel takes the same exit as goToAppHome, ending the activity
                                // without the consent call.
                                AbhaOutlinedButton(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(id = R.string.cancel),
                                    contentPadding = defaultButtonPadding
                                ) {
                                    goToAppHome()
                                }
                                // Accept only triggers the request; the resulting Loading, Success
                                // or Error state comes back through uiState and is handled by the
                                // when block above.
                                AbhaButton(
                                    modifier = Modifier.weight(1f),
                                    contentPadding = defaultButtonPadding,
                                    onClick = {
                                        viewModel.acceptAgreement(abhaDetails?.accessToken)
                                    }
                                ) {
                                    Text(text = stringResource(id = R.string.accept))
                                }
                            }
                        },
                        snackbarHost = { SnackbarHost(hostState = it) },
                        content = { paddingValues ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(paddingValues = paddingValues)
                                    .padding(horizontal = 20.dp),
                                verticalArrangement = Arrangement.Top
                            ) {
                                Text(
                                    modifier = Modifier.padding(top = 38.dp),
                                    text = stringResource(id = R.string.priridex_consent_title),
                                    style = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.Bold)
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                // Builds the numbered consent text from three string arrays: the
                                // main points, the sub-points of point four and the sub-points of
                                // that list's third entry.
                                LazyColumn(
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    contentPadding = PaddingValues(top = 14.dp, bottom = 12.dp)
                                ) {
                                    // The arrays are read from the fragment's resources each time
                                    // this list content is built, so they follow the current
                                    // configuration, such as the locale.
                                    val contentPoints =
                                        resources.getStringArray(R.array.priridex_consent_content_points)
                                    val p4pArray =
                                        resources.getStringArray(R.array.priridex_consent_content_p4_sub_points)
                                    val p4p3pArray =
                                        resources.getStringArray(R.array.priridex_consent_content_p4_s3_sub_points)
                                    // Each main point is one lazy item; the item at index 3 also
                                    // draws the nested lists, so they scroll with point four and
                                    // take up no separate lazy items.
                                    itemsIndexed(contentPoints) { index, item ->
                                        if (index == 0){
                                            Row {
                                                // The first point is drawn here instead of through
                                                // ItemRow because its text needs a clickable link,
                                                // so its "1." is written out by hand.
                                                Text(
                                                    text = "1.",
                                                    style = MaterialTheme.typography.body2.copy(color = lightBlack)
                                                )
                                                Spacer(modifier = Modifier.width(4.dp))
                                                val embeddedLinkText =
                                                    getString(R.string.priridex_consent_content_point_1_embedded_link)
                                                // The click handler below looks for the "Link" tag,
                                                // so the annotation that getStringWithEmbeddedLink
                                                // adds must use that same tag or taps on the link do
                                                // nothing.
                                                val linkText =
                                                    getStringWithEmbeddedLink(item, embeddedLinkText)
                                                // A tap is matched against annotations covering just
                                                // that character offset; a tap outside the link
                                                // finds none and is ignored, while a hit opens the
                                                // URL read from the same string resource, not the
                                                // annotation's value.
                                                ClickableText(
                                                    text = linkText,
                                                    style = MaterialTheme.typography.body2.copy(fontSize = 18.sp),
                                                    onClick = { offset ->
                                                        //check if the offset is inside the attached link
                                                        // if yes, then launch intent to open the url in browser
                                                        linkText.getStringAnnotations(
                                                            tag = "Link",
                                                            start = offset,
                                                            end = offset
                                                        )
                                                            .firstOrNull()
                                                            ?.let { _ ->
                                                                openBrowser(
                                                                    getString(
                                                                        R.string.priridex_consent_content_point_1_embedded_link
                                                                    )
                                                                )
                                                            }
                                                    }
                                                )
                                            }
                                        }else {
                                            // Numbers are one-based, so the item at index 2 is
                                            // shown as "3.".
                                            ItemRow(index = (index + 1).toString(), text = item)
                                        }
                                        if (index == 3) {
                                            // Sub-points get indicators by position from
                                            // ListIndicators.Alphabets and are indented 16dp; that
                                            // indicator list must have at least as many entries as
                                            // p4pArray, or indexing it throws.
                                            p4pArray.forEachIndexed { subIndex, subItem ->
                                                ItemRow(
                                                    modifier = Modifier.padding(start = 16.dp),
                                                    index = ListIndicators.Alphabets.indicators[subIndex],
                                                    text = subItem
                                                )

                                                // The third sub-point, at subIndex 2, is followed by
                                                // its own list, indented 32dp and labelled from
                                                // ListIndicators.RomanNumbers, which likewise needs
                                                // an entry for every element of p4p3pArray.
                                                if (subIndex == 2) {
                                                    p4p3pArray.forEachIndexed { romanIndex, subSubItem ->
                                                        ItemRow(
                                                            modifier = Modifier.padding(start = 32.dp),
                                                            index = ListIndicators.RomanNumbers.indicators[romanIndex],
                                                            text = subSubItem
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    item {
                                        // Adds space after the last point so the text does not end
                                        // right against the bottom bar.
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

    // Finishes the flow with result code 2 so the caller returns to the app home.
    private fun goToAppHome() {
        requireActivity().apply {
            // No data intent is set here, so the caller receives only the RESULT_DROP code.
            setResult(RESULT_DROP)
            finish()
        }
    }

    private fun openBrowser(url: String) {
        // ACTION_VIEW leaves the choice of app to the system; startActivity throws
        // ActivityNotFoundException if no installed app can handle the URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Renders one list line as the indicator with a period after it, then the text at 18sp; for
     * example index "3" and text "Terms" show as "3." followed by "Terms". The modifier is applied
     * to the row, which is how callers indent nested levels.
     */
    @Composable
    fun ItemRow(
        modifier: Modifier = Modifier,
        index: String,
        text: String
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "$index.",
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.body2.copy(fontSize = 18.sp)
            )
        }
    }

    companion object {
        /**
         * Puts the details under "arg_param1", the key onCreate reads back, so they are restored
         * from the arguments when the fragment is recreated.
         */
        fun newInstance(details: GetAbhaDetailsResponse?) =
            ConsentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_param1", details)
                }
            }
    }
}
