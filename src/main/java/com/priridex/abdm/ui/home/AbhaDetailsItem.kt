/*
 * Renders the ABHA details card inside a lazy list item: a bordered, flat card holding a centred
 * column with the profile, the ABHA address bar and, when available, the QR code box. It reads two
 * observed State holders, the details response and the QR code string, so the card recomposes as
 * either changes. The fragment is passed in for the copy action and for the tokens held by its
 * view model.
 */
package com.priridex.abdm.ui.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiHelper
import com.priridex.abdm.ui.home.components.AbhaAddressBar
import com.priridex.abdm.ui.home.components.ProfileCard
import com.priridex.abdm.ui.home.components.QrCodeBox
import com.priridex.abdm.ui.theme.paleGray
import com.priridex.abdm.utils.defaultSpacerHeight

@Composable
fun LazyItemScope.AbhaDetailsItem(
    abhaDetails: State<GetAbhaDetailsResponse?>,
    fragment: AbhaHomeFragment,
    qrCodeSuccess: State<String?>
) {
    Card(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, paleGray),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every field is read null-safely, so before the details arrive ProfileCard receives
            // nulls; gender is turned into a display label by ApiHelper.GenderValues.getLabel
            // rather than passed raw.
            ProfileCard(
                name = abhaDetails.value?.name,
                age = abhaDetails.value?.age,
                photoB64 = abhaDetails.value?.profilePhoto,
                gender = ApiHelper.GenderValues.getLabel(abhaDetails.value?.gender),
                abhaNumber = abhaDetails.value?.abhaNumber
            )
            Spacer(defaultSpacerHeight)
            // With no details yet the bar shows an empty address; CopyAddressClick receives the
            // State holder itself, not its current value.
            AbhaAddressBar(
                modifier = Modifier.fillMaxWidth(),
                abhaAddress = abhaDetails.value?.abhaAddress ?: "",
                onCopyTap = CopyAddressClick(fragment, abhaDetails)
            )
            // The QR code box is only shown once the QR code has been fetched
            qrCodeSuccess.value?.let {
                // Both tokens are fetched from the fragment's view model on each composition of
                // this box, so they always reflect the view model's current values.
                QrCodeBox(
                    modifier = Modifier.fillMaxWidth(),
                    xProfileToken = fragment.viewModel.getXProfileToken(),
                    abhaAddressToken = fragment.viewModel.getAbhaAddressToken(),
                    qrCodeB64 = it
                )
            }
            Spacer(defaultSpacerHeight)
        }
    }
}
