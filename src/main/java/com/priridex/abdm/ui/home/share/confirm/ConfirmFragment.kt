/*
 * Renders, in Compose, a confirmation page that shows a profile's photo, name, ABHA address and
 * detail rows above terms text and a Confirm button. newInstance packs hipId, code and profile
 * into the argument bundle, and onCreate reads them back into fields before onCreateView hosts the
 * UI and hands the fragment itself to ConfirmScreen. AbhaInfoCard stacks HeaderSection, a divider
 * and ContentSection. HeaderSection loads the avatar through Coil with two request headers taken
 * from the injected accountsRepository and preferenceUtils, so injection must finish before that
 * composable runs.
 */
package com.priridex.abdm.ui.home.share.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.model.response.ShareAbhaProfile
import com.priridex.abdm.network.ApiHelper
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.cardShadowBlack
import com.priridex.abdm.utils.advancedShadow
import com.priridex.abdm.utils.getAbhaAddressToken
import com.priridex.abdm.utils.getImageUrl
import com.priridex.abdm.utils.shareableFormat
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmFragment : Hilt_ConfirmFragment() {
    companion object {
        /**
         * The three keys here must match the ones onCreate reads. A null hipId is stored as null
         * and later becomes an empty string.
         */
        fun newInstance(hipId: String?, code: String?, profile: ShareAbhaProfile?) = ConfirmFragment()
            .apply {
                arguments = bundleOf(
                    "arg_param1" to hipId,
                    "arg_param2" to code
                ).also {
                    // The profile is added through putParcelable on the bundle that bundleOf has
                    // already built, under the third key that onCreate reads back.
                    it.putParcelable("arg_param3", profile)
                }
            }
    }

    /**
     * Read by HeaderSection to build the avatar request headers. Because the field is lateinit,
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Scoped to this fragment by viewModels() and created lazily on first access, so the instance
     * survives configuration changes along with the fragment's ViewModelStore.
     */
    internal val viewModel: ConfirmViewModel by viewModels()

    /**
     * Defaults to an empty string, so a missing or null argument leaves an empty value rather than
     * null.
     */
    internal var hipId: String = ""
    internal var code: String? = null
    internal var profile: ShareAbhaProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // argument bundle, for example when newInstance was not used.
        hipId = requireArguments().getString("arg_param1") ?: ""
        code = requireArguments().getString("arg_param2")
        // This may be null. ConfirmContentSection then draws nothing.
        profile = requireArguments().getParcelable("arg_param3")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built on the fragment's context and its content is set once.
        // Recomposition then follows whatever state ConfirmScreen observes.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ConfirmScreen(this@ConfirmFragment)
                }
            }
        }
    }

    @Composable
    fun ConfirmTopBar(onClick: () -> Unit) {
        // An empty title leaves only the back arrow. The caller decides what a tap on it does.
        TopAppBar(
            title = { Text(text = "") },
            navigationIcon = {
                IconButton(onClick = onClick) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = Color.White
        )
    }

    @Composable
    fun ConfirmBottomBar(onClick: () -> Unit) {
        // The caller supplies the Confirm action. The previews pass an empty lambda, so the button
        // does nothing there.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            Text(
                text = stringResource(R.string.confirm_t_and_c),
                style = MaterialTheme.typography.body2
            )
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                AbhaButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick
                ) {
                    Text(text = "Confirm")
                }
            }

        }
    }

    @Composable
    fun ConfirmContentSection(
        modifier: Modifier = Modifier,
        context: Context,
        profile: ShareAbhaProfile?
    ) {

        // Returning early with a null profile emits nothing at all, which leaves the content area
        // blank instead of showing an empty list.
        if (profile == null) return
        LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The list holds a single item, so the 24dp spacing has no effect yet. The LazyColumn
            // still lets the card scroll when it is taller than the screen.
            item {
                AbhaInfoCard(context, profile)
            }
        }
    }


    @Composable
    @Preview(showBackground = true)
    fun Preview_MainSection() {
        // The context comes from the composition because a preview is not hosted through
        // onCreateView.
        val context = LocalContext.current
        FabricDroidTheme {
            Scaffold(
                topBar = { ConfirmTopBar {} },
                bottomBar = { ConfirmBottomBar {} },
                content = {
                    ConfirmContentSection(
                        modifier = Modifier.padding(it),
                        context = context,
                        profile = ShareAbhaProfile.sample
                    )
                }
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun Preview_AbhaInfoCard() {
        val context = LocalContext.current
        FabricDroidTheme {
            Box(
                modifier = Modifier.padding(16.dp)
            ) {
                AbhaInfoCard(context, ShareAbhaProfile.sample)
            }
        }
    }

    /**
     * ABHA Information Card (Image, Abha Number, ABHA address and account details)
     */
    @Composable
    fun AbhaInfoCard(context: Context, data: ShareAbhaProfile) {
        // The shadow is drawn by the advancedShadow modifier at 12% alpha and offset 6dp right and
        // down, in addition to the Card's own shape.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .advancedShadow(
                    color = cardShadowBlack,
                    alpha = 0.12f,
                    shadowBlurRadius = 12.dp,
                    offsetY = 6.dp,
                    offsetX = 6.dp
                ),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Image, Profile Name, ABHA address
                HeaderSection(context, data.imageKey, data.name, data.abhaAddress)
                // Divider
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = PdpColors.inactiveIndicatorColor
                )
                // ABHA NUMBER, Gender, DOB, Mobile, Address
                ContentSection(
                    data.abhaNumber,
                    ApiHelper.GenderValues.getLabel(data.gender),
                    data.dateOfBirth.shareableFormat(),
                    data.mobile,
                    data.address
                )
            }
        }
    }

    @Composable
    fun HeaderSection(context: Context, avatarUrl: String?, name: String, abhaAddress: String?) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A null avatarUrl is passed to getImageUrl as an empty string. READ_ONLY lets Coil
            // read the network cache but not write to it. Any load failure falls back to the
            // placeholder drawable, and the empty onError listener adds no other handling. Both
            // header values are read each time this request is built.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(getImageUrl(avatarUrl ?: ""))
                    .networkCachePolicy(CachePolicy.READ_ONLY)
                    .error(R.drawable.ic_profile_pic_placeholder)
                    .listener(onError = { _, _ -> })
                    .addHeader(
                        "X-PROFILE-TOKEN",
                        accountsRepository.profileToken
                    ).addHeader("Abha-Address-Token", getAbhaAddressToken(preferenceUtils)).build()
            )

            // clip is applied before size, so the image is cut to a 56dp circle.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(56.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(text = name, style = MaterialTheme.typography.h6)
                // When no ABHA address is present, "--" is shown in its place.
                Text(
                    text = abhaAddress ?: "--",
                    style = MaterialTheme.typography.h3,
                )
            }
        }
    }

    @Composable
    fun ContentSection(
        abhaNumber: String?,
        gender: String,
        dob: String,
        mobile: String,
        address: String?
    ) {
        // mapOf keeps insertion order, so the rows always appear as ABHA Number, Gender, DOB,
        // Mobile, Address. The keys are distinct literals, so no entry overwrites another.
        val data = mapOf(
            "ABHA Number" to abhaNumber,
            "Gender" to gender,
            "DOB" to dob,
            "Mobile" to mobile,
            "Address" to address
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(18.dp, Alignment.Top)
        ) {
            for (key in data.keys) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The label takes 45% of the row, and the value's fillMaxWidth then takes the
                    // rest. On a 300dp row, for example, that gives 135dp for the label and 165dp
                    // for the value.
                    Text(
                        text = key,
                        modifier = Modifier.fillMaxWidth(0.45f),
                        style = MaterialTheme.typography.h6
                    )

                    Text(
                        text = data[key] ?: "--",
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.h5,
                    )
                }
            }
        }

    }
}
