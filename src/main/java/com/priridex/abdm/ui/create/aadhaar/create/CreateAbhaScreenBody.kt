/*
 * Shows the ABHA creation success screen as one scrolling list. The list holds a success message,
 * the created profile's details beside its KYC photo, an address header and suggestions, and then
 * the address input. Profile values come from abhaResponse, and every missing value falls back to
 * empty text. The input is controlled by the caller: it shows the address passed in, and each edit
 * goes out through onEvent as UiEvent.AbhaAddressChanged. The displayed text changes only when the
 * caller recomposes with a new address.
 */
package com.priridex.abdm.ui.create.aadhaar.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaTextField
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX
import com.priridex.abdm.utils.convertBase64ToBitmap
import com.priridex.abdm.utils.toCompactString

@Composable
internal fun CreateAbhaFragment.CreateAbhaScreenBody(
    innerPadding: PaddingValues,
    modifier: Modifier,
    error: String?,
    address: String,
    onEvent: (event: UiEvent) -> Unit
) {
    // The scaffold's innerPadding is applied outside the list. The 20dp contentPadding is applied
    // inside it, so items scroll within that inset.
    LazyColumn(
        modifier = modifier.padding(innerPadding),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(20.dp)
    ) {
        item {
            SuccessMessage()
        }
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // orEmpty turns a null response or a null field into empty text, so the label
                    // never shows "null".
                    HeaderValueView(headerLabel = stringResource(R.string.full_name), valueLabel = abhaResponse?.name.orEmpty())
                    HeaderValueView(
                        headerLabel = stringResource(R.string.date_of_birth),
                        valueLabel = abhaResponse?.dateOfBirth?.toCompactString().orEmpty()
                    )
                    HeaderValueView(headerLabel = stringResource(R.string.gender), valueLabel = abhaResponse?.gender.orEmpty())
                    HeaderValueView(
                        headerLabel = stringResource(R.string.abha_number_shorthand),
                        valueLabel = abhaResponse?.abhaNumber.orEmpty()
                    )
                }
                // The base64 kycPhoto is decoded to a bitmap and handed to Coil's painter. It is
                // drawn at a fixed 100 by 120 dp with no accessibility description.
                Image(
                    painter = rememberAsyncImagePainter(convertBase64ToBitmap(abhaResponse?.kycPhoto)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp, 120.dp)
                )
            }
        }
        item {
            CreateAbhaAddressSuccessHeader()
        }
        item {
            CreateAbhaAddressSuggestions()
        }
        item {
            // Adds 10dp on top of the list's 12dp item spacing before the field.
            Spacer(modifier = Modifier.height(10.dp))
            AbhaTextField(
                value = address,
                hint = stringResource(
                    R.string.create_abha_helper_text,
                    ABHA_ADDRESS_PREFIX
                ),
                onValueChange = {
                    onEvent(UiEvent.AbhaAddressChanged(it))
                },
                isError = error != null,
                errorText = error,
                trailingIcon = {
                    Text(text = ABHA_ADDRESS_PREFIX)
                }
            )
        }
    }
}
