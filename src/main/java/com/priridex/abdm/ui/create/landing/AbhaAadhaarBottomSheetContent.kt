/*
 * Draws the footer of the ABHA/Aadhaar bottom sheet: a full-width Proceed button and, under it, an
 * underlined text button. The form values, error flags and setters are fixed when the object is
 * built, so a new instance is needed to show changed input. Proceed passes every captured value to
 * AbhaAadhaarContinueAction, and the text button passes only the fragment to
 * AbhaAadhaarSwitchAction.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextButton
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because ModalBottomSheetState is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
class AbhaAadhaarBottomSheetContent(
    private val abhaNumber: String,
    private val aadhaarNumber: String,
    private val termsAgreed: Boolean,
    private val selectedRadioIndex: Int,
    private val setAbhaNumberError: (Boolean) -> Unit,
    private val focusManager: FocusManager,
    private val abhaNumberError: Boolean,
    private val scope: CoroutineScope,
    private val setAadhaarNumberError: (Boolean) -> Unit,
    private val aadhaarNumberError: Boolean,
    private val fragment: AbhaAadhaarFragment,
    private val bottomSheetState: ModalBottomSheetState
) {
    /**
     * Declaring invoke as an operator lets a caller draw the sheet by calling the instance like a
     * composable function inside another composable.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Proceed is enabled if either number is non-empty and the terms are agreed, whichever
            // radio option is selected; for example, an empty ABHA number, an Aadhaar number of
            // "1234" and agreed terms give true, but the same numbers with unagreed terms give
            // false.
            val isValid = (abhaNumber.isNotEmpty() || aadhaarNumber.isNotEmpty()) && termsAgreed
            AbhaButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = isValid,
                onClick = AbhaAadhaarContinueAction(
                    selectedRadioIndex,
                    setAbhaNumberError,
                    abhaNumber,
                    focusManager,
                    abhaNumberError,
                    scope,
                    setAadhaarNumberError,
                    aadhaarNumber,
                    aadhaarNumberError,
                    fragment,
                    bottomSheetState
                )
            ) {
                // This label is a fixed literal, not a string resource, so it is not localized
                // like the text button below.
                Text(text = "Proceed")
            }
            AbhaTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.create_using_mobile),
                onClick = AbhaAadhaarSwitchAction(fragment),
                textStyle = TextStyle(
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
