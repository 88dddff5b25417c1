/*
 * Shows the queue token card for a hospital as a lazy list item, or nothing at all while the token
 * State is null. Tapping the card asks the intermediate view model to delete the token for the
 * current ABHA address.
 */
package com.priridex.abdm.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.TokenCardData
import com.priridex.abdm.components.TokenCard
import com.priridex.abdm.model.response.GetAbhaDetailsResponse

@Composable
fun LazyItemScope.TokenItem(
    tokenData: State<TokenCardData?>,
    fragment: AbhaHomeFragment,
    abhaDetails: State<GetAbhaDetailsResponse?>
) {
    tokenData.value?.let {
        // The !! on hospitalName and tokenNumber throws a NullPointerException if either is
        // missing while the token data is present.
        TokenCard(
            modifier = Modifier.padding(horizontal = 20.dp),
            title = it.hospitalName!!,
            subtitle = stringResource(R.string.still_in_queue),
            tokenNo = it.tokenNumber!!,
            onClick = {
                fragment.intermediateViewModel.deleteToken(
                    abhaAddress = abhaDetails.value?.abhaAddress
                )
            }
        )
    }
}
