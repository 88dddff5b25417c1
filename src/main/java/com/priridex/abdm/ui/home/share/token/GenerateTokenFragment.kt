/*
 * Shows a confirmation screen after an ABHA profile has been shared with a hospital, drawn
 * entirely with Compose inside a fragment. newInstance packs the share response and the hospital
 * name into the arguments bundle, onCreate reads them back into two fields, and onCreateView
 * renders them as a success message, a tick image and a token card. The back arrow in the top bar
 * and the continue button both call one handler, which returns a TokenCardData result to the host
 * activity and finishes it. Arguments must be set before onCreate, as newInstance does, because
 * requireArguments throws when they are missing.
 */
package com.priridex.abdm.ui.home.share.token

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.priridex.abdm.R
import com.priridex.abdm.TokenCardData
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.TokenCard
import com.priridex.abdm.model.response.ShareAbhaProfileWithHospitalResponse
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.white

/**
 * These keys are shared by newInstance and onCreate, so renaming one without the other makes
 * onCreate read null for that value.
 */
private const val ARG_PARAM1 = "arg_param1"
private const val ARG_PARAM2 = "arg_param2"

class GenerateTokenFragment : Fragment() {

    /**
     * Both fields may be null, since newInstance accepts nulls, and every read below uses safe
     * calls or orEmpty.
     */
    private var shareAbhaResponse: ShareAbhaProfileWithHospitalResponse? = null
    private var hospitalName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // putParcelable in newInstance requires the response type to be Parcelable, and it is read
        // back here under the same key.
        shareAbhaResponse = requireArguments().getParcelable(ARG_PARAM1)
        hospitalName = requireArguments().getString(ARG_PARAM2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment has no XML layout; its whole view is this ComposeView.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    Scaffold(topBar = {
                        TokenTopBar(::navigateToHomeWithToken)
                    }) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(it)
                                .padding(20.dp),
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // orEmpty formats a missing hospital name as an empty string rather
                            // than the text "null".
                            Text(
                                text = stringResource(R.string.token_generate_success, hospitalName.orEmpty()),
                                Modifier.padding(top = 36.dp),
                                style = MaterialTheme.typography.body1.copy(color = lightBlack),
                                textAlign = TextAlign.Center,
                            )

                            // The null content description marks the tick as decorative for
                            // accessibility services.
                            Image(painterResource(id = R.drawable.ic_tick_circle_blue), null)

                            TokenCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 44.dp),
                                title = hospitalName.orEmpty(),
                                subtitle = null,
                                tokenNo = shareAbhaResponse?.tokenNumber.orEmpty()
                            )

                            AbhaButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 28.dp),
                                onClick = ::navigateToHomeWithToken
                            ) {
                                Text(text = stringResource(R.string.continue_token))
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun TokenTopBar(onClick: () -> Unit) {
        // The title is left empty, so the bar only holds the back icon.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = white,
            elevation = 1.dp
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview_TokenInfo() {
        FabricDroidTheme {
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview_MainContent() {
        FabricDroidTheme {
            Scaffold(
                topBar = { TokenTopBar(onClick = {}) }) {
            }
        }
    }

    // Hands the generated token back to the calling activity and closes it.
    private fun navigateToHomeWithToken() {
        val resultIntent = Intent()
        // The caller has to read the "_token_data" key. TokenCardData must be Parcelable or
        // Serializable to match a putExtra overload. A null response gives a TokenCardData with
        // null token number and address.
        resultIntent.putExtra(
            "_token_data", TokenCardData(
                hospitalName = hospitalName,
                tokenNumber = shareAbhaResponse?.tokenNumber,
                abhaAddress = shareAbhaResponse?.healthId
            )
        )
        requireActivity().run {
            // setResult runs before finish so the result is attached when the activity closes and
            // reaches the caller.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    companion object {
        /**
         * The values are stored as given, with no null checks, and the fragment reads them back in
         * onCreate.
         */
        fun newInstance(
            shareAbhaResponse: ShareAbhaProfileWithHospitalResponse?,
            hospitalName: String?
        ) = GenerateTokenFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAM1, shareAbhaResponse)
                putString(ARG_PARAM2, hospitalName)
            }
        }
    }
}
