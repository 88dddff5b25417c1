package com.priridex.abdm.ui.create.aadhaar.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextButton
import com.priridex.abdm.ui.create.aadhaar.success.SuccessFragment
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX

/**
 * Header of the skip dialog: the ABHA address the user gets without choosing one.
 */
@Composable
internal fun ConfirmationHeader(abhaAddress: String) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.abha_address), style = MaterialTheme.typography.subtitle2)
        Text(text = abhaAddress, style = MaterialTheme.typography.h5)
    }
}

/**
 * Buttons of the skip dialog: Cancel closes it, Confirm links the default address.
 */
@Composable
internal fun RowScope.ConfirmationButtons(
    fragment: CreateAbhaFragment,
    setShowDialog: (Boolean) -> Unit,
    setAbhaAddress: (String) -> Unit,
    viewModel: CreateAbhaViewModel,
    redirectionAddress: String
) {
    AbhaTextButton(
        modifier = Modifier.weight(1f),
        text = stringResource(R.string.cancel),
        onClick = { setShowDialog(false) }
    )
    AbhaButton(
        modifier = Modifier.weight(1f),
        onClick = {
            setShowDialog(false)
            setAbhaAddress("")
            fragment.abhaResponse?.let { viewModel.linkAbha(it.token, redirectionAddress) }
        }
    ) {
        Text(text = stringResource(R.string.confirm))
    }
}

/**
 * Handles the screen's events: typing updates the address, Continue links it, Skip asks first,
 * a linked address moves on to the success screen.
 */
internal fun CreateAbhaOnEvent(
    fragment: CreateAbhaFragment,
    uiEvent: UiEvent,
    setAbhaAddress: (String) -> Unit,
    setShowDialog: (Boolean) -> Unit,
    abhaAddress: String,
    viewModel: CreateAbhaViewModel,
    redirectionAddress: String
) {
    when (uiEvent) {
        is UiEvent.AbhaAddressChanged -> setAbhaAddress(uiEvent.abhaAddress)
        UiEvent.NextTap -> fragment.abhaResponse?.let { viewModel.linkAbha(it.token, abhaAddress) }
        UiEvent.SkipTap -> setShowDialog(true)
        UiEvent.Success -> {
            viewModel.reset()
            // A typed address is shown with its domain; after Skip the default address is.
            val linked = if (abhaAddress.isEmpty()) redirectionAddress
            else if (abhaAddress.contains('@')) abhaAddress else abhaAddress + ABHA_ADDRESS_PREFIX
            fragment.parentFragmentManager.beginTransaction()
                .add(R.id.container, SuccessFragment.newInstance(linked, fragment.abhaResponse))
                .addToBackStack(null)
                .commit()
        }
        UiEvent.Error -> viewModel.reset()
    }
}

/**
 * Top of the screen: the ABHA number was created from the Aadhaar details below.
 */
@Composable
internal fun SuccessMessage() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_tick_circle_blue),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        Text(
            text = stringResource(R.string.fetched_from_abha_number),
            style = MaterialTheme.typography.h5.copy(textAlign = TextAlign.Center)
        )
    }
}

/**
 * Title of the address part: set an ABHA address under the module's domain.
 */
@Composable
internal fun CreateAbhaAddressSuccessHeader() {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(R.string.set_your_abha_address),
            style = MaterialTheme.typography.h1
        )
        Text(
            text = stringResource(R.string.create_abha_address_subtitle, ABHA_ADDRESS_PREFIX),
            style = MaterialTheme.typography.body1.copy(color = lightBlack)
        )
    }
}

/**
 * What an address may hold, shown above the field.
 */
@Composable
internal fun CreateAbhaAddressSuggestions() {
    Text(
        text = stringResource(R.string.abha_address_field_helper_text),
        style = MaterialTheme.typography.body2.copy(color = lightBlack)
    )
}
