package com.priridex.abdm.ui.create.abha_number.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.model.response.UserProfile
import com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.frenchGray
import com.priridex.abdm.utils.convertBase64ToBitmap
import com.priridex.abdm.utils.popUntil
import com.priridex.abdm.utils.toCompactString
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Starts as an empty list but onCreate always overwrites it, so it becomes null whenever the
     * "arg_param1" array is absent or stored as null.
     */
    private var mappedAbhaAddresses: List<String>? = listOf()
    private var abhaNumber: String? = null
    private var relationship: String? = null
    private var relationshipId: String? = null
    /**
     * Profile to display; when it is null, ProfileView shows ErrorView instead of the details
     * list.
     */
    private var userProfile: UserProfile? = null

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var accountsRepository: AccountsRepository

    /**
     * Copies the five arguments that newInstance stores into fields, using the same "arg_param1"
     * to "arg_param5" keys. requireArguments throws if the fragment was created without a Bundle,
     * so instances should come from newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringArray returns null for a missing or null entry, and the safe call keeps that
        // null instead of calling toList; an empty array comes back as an empty list.
        mappedAbhaAddresses = requireArguments().getStringArray("arg_param1")?.toList()
        abhaNumber = requireArguments().getString("arg_param2")
        relationship = requireArguments().getString("arg_param3")
        relationshipId = requireArguments().getString("arg_param4")
        // Reads back the UserProfile that newInstance stored with putParcelable under the same
        // key.
        userProfile = requireArguments().getParcelable("arg_param5")
    }

    /**
     * Hosts the Compose UI in a ComposeView, so the fragment has no XML layout; the content reads
     * the fields set in onCreate, which runs before onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FabricDroidTheme {
                BackHandler(enabled = false) {
                    parentFragmentManager.popUntil("AbhaAadhaarFragment")
                }
                // The continue callback passes four of the five stored values to
                // FindOrCreateAbhaFragment; the user profile is not forwarded.
                ProfileView(profile = userProfile) {
                    val fragmentTransaction = parentFragmentManager.beginTransaction()
                    // Uses add rather than replace, so this fragment stays under the new one in
                    // R.id.container.
                    fragmentTransaction.add(
                        R.id.container, FindOrCreateAbhaFragment.newInstance(
                            mappedAbhaAddresses,
                            abhaNumber,
                            relationship,
                            relationshipId
                        )
                    )
                    // Records the transaction on the back stack with no name, so popping it
                    // removes FindOrCreateAbhaFragment and shows this screen again.
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }
        }
    }

    /**
     * Builds a Scaffold with an app bar, a bottom button and a body. The body is either ErrorView
     * or the list of profile fields. The bottom button is shown and clickable even when profile is
     * null.
     */
    @Composable
    fun ProfileView(modifier: Modifier = Modifier, profile: UserProfile?, onContinue: () -> Unit) {
        // The top bar's back action passes the "AbhaAadhaarFragment" name to the popUntil helper
        // on the parent fragment manager.
        Scaffold(
            topBar = {
                AbhaAppBar(title = stringResource(R.string.register_with_template, "ABHA Number"),
                    onBackClick = {
                        parentFragmentManager.popUntil("AbhaAadhaarFragment")
                    })
            }, bottomBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                ) {
                    // onContinue is handed straight to the button, so each click runs the fragment
                    // transaction built in onCreateView.
                    AbhaButton(modifier = Modifier.fillMaxWidth(), onClick = onContinue, content = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Decorative icon with no content description, tinted white and sized
                            // to 16 dp.
                            Icon(
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                                imageVector = Icons.Default.Home,
                                contentDescription = null
                            )

                            // Keeps a 6 dp gap between the icon and the label box.
                            Spacer(modifier = Modifier.size(6.dp))

                            // fillMaxWidth makes this box take the width left after the 16 dp icon
                            // and 6 dp spacer, so the label is centred in that remaining space,
                            // not in the whole button.
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(
                                    text = stringResource(R.string.create_or_link_abha),
                                    style = MaterialTheme.typography.button
                                )
                            }
                        }
                    })
                }
            }) { padding ->
            if (profile == null) {
                // The error view fills the body but does not apply the Scaffold padding, unlike
                // the list.
                ErrorView(modifier = Modifier.fillMaxSize())
            } else {
                // The caller's modifier is applied only to this list, and the Scaffold padding is
                // added to it so the top and bottom bars do not cover the rows. The 20 dp content
                // padding and 16 dp spacing apply between items.
                LazyColumn(
                    modifier = modifier.padding(padding),
                    contentPadding = PaddingValues(20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Appends a colon to the localised section title.
                    item {
                        Text(
                            text = "${stringResource(R.string.account_detail)}:",
                            style = MaterialTheme.typography.subtitle1
                        )
                    }
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // fillMaxWidth(0.5f) gives the health ID column half the row.
                            // SpaceBetween then pushes the 80 dp photo to the right edge.
                            HeaderValueView(modifier = Modifier.fillMaxWidth(0.5f),
                                headerLabel = stringResource(R.string.fetched_from_abha_number),
                                valueLabel = profile.healthId ?: "--")
                            // The base64 KYC photo is decoded with convertBase64ToBitmap during
                            // composition, and the result is passed to Coil's painter.
                            // ContentScale.Crop fills the 80 dp square and trims whatever
                            // overflows.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    convertBase64ToBitmap(profile.kycPhoto)
                                ),
                                modifier = Modifier.size(80.dp),
                                contentScale = ContentScale.Crop,
                                contentDescription = null
                            )
                        }
                    }

                    // Each field falls back to "--" when its value is null. The half-width first
                    // column lines up with the half-width first columns in the other two-field
                    // rows.
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // name is read through its compactName property; a null name or a null
                            // compactName both show "--".
                            HeaderValueView(modifier = Modifier.fillMaxWidth(0.5f),
                                headerLabel = stringResource(R.string.full_name),
                                valueLabel = profile.name?.compactName ?: "--")
                            HeaderValueView(headerLabel = stringResource(R.string.gender),
                                valueLabel = profile.gender ?: "--")
                        }
                    }

                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // A non-null dateOfBirth is formatted with the toCompactString
                            // extension before display.
                            HeaderValueView(modifier = Modifier.fillMaxWidth(0.5f),
                                headerLabel = stringResource(R.string.date_of_birth),
                                valueLabel = profile.dateOfBirth?.toCompactString() ?: "--")
                            HeaderValueView(headerLabel = stringResource(R.string.mobile_number),
                                valueLabel = profile.phone ?: "--")
                        }
                    }
                    item {
                        HeaderValueView(headerLabel = stringResource(R.string.email_id),
                            valueLabel = profile.emailId ?: "--")
                    }
                    item {
                        HeaderValueView(headerLabel = stringResource(R.string.plot_or_house_number),
                            valueLabel = profile.address ?: "--")
                    }

                    // The three location fields have no width modifiers, so each wraps its own
                    // text. SpaceBetween spreads them across the row, with the first at the start
                    // and the last at the end.
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            HeaderValueView(headerLabel = stringResource(R.string.district),
                                valueLabel = profile.district ?: "--")
                            HeaderValueView(headerLabel = stringResource(R.string.state),
                                valueLabel = profile.state ?: "--")
                            HeaderValueView(headerLabel = stringResource(R.string.pin_code),
                                valueLabel = profile.pinCode ?: "--")
                        }
                    }
                }
            }
        }
    }

    /**
     * Centres a 120 dp error image above the localised "something went wrong" text. It is used
     * only when ProfileView receives a null profile.
     */
    @Composable
    fun ErrorView(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_error_500),
                modifier = Modifier.size(120.dp),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.something_went_wrong),
                style = MaterialTheme.typography.subtitle1
            )
        }
    }

    /**
     * Shows a label above its value: the label in frenchGray body1 text and the value in plain
     * body1 text 4 dp below. The caller's modifier sets the column's width within a row.
     */
    @Composable
    fun HeaderValueView(
        modifier: Modifier = Modifier,
        headerLabel: String,
        valueLabel: String
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = headerLabel, style = MaterialTheme.typography.body1.copy(
                    color = frenchGray
                )
            )
            Text(
                text = valueLabel,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview_ProfileView() {
        FabricDroidTheme {
        }
    }

    companion object {
        /**
         * Packs the values into the argument Bundle under the keys that onCreate reads back. For
         * example, listOf("a@abdm") is stored as a one-element String array and restored as a
         * one-element list. Because abhaNumber has a default while later parameters do not,
         * callers that omit it must pass the later values by name.
         */
        fun newInstance(
            mappedAbhaAddresses: List<String>?,
            abhaNumber: String? = null,
            relationship: String?,
            relationshipId: String?,
            userProfile: UserProfile?
        ) = ProfileFragment().apply {
            arguments = Bundle().apply {
                // A null list is stored as a null array entry, which onCreate turns back into a
                // null mappedAbhaAddresses.
                putStringArray("arg_param1", mappedAbhaAddresses?.toTypedArray())
                putString("arg_param2", abhaNumber)
                putString("arg_param3", relationship)
                putString("arg_param4", relationshipId)
                // The profile is stored as a Parcelable, so it reaches onCreate through the Bundle
                // rather than through a direct field reference.
                putParcelable("arg_param5", userProfile)
            }
        }
    }
}
