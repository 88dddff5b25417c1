/*
 * Renders one item of a lazy login list as a stateless form. The caller holds all the state and
 * passes it in as values plus setter lambdas. The selected index picks the heading, the field view
 * drawn by the fragment, the validation rule and the secondary button's navigation target. Editing
 * a field clears its error flag. The primary button checks the current mode and either raises
 * error flags or opens the bottom sheet in the given coroutine scope.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.priridex.abdm.R
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.lightGray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Login form item of the ABHA login list: mode selector, input fields, terms and bottom buttons.
@OptIn(ExperimentalMaterialApi::class)
internal class ScreenContentLambda0(
	private val selected: Int,
	private val fragment: AbhaLoginFragment,
	private val abhaAddress: String,
	private val abhaAddressError: Boolean,
	private val setAbhaAddress: (String) -> Unit,
	private val setAbhaAddressError: (Boolean) -> Unit,
	private val abhaNumber: String,
	private val yearOfBirth: String,
	private val abhaNumberError: Boolean,
	private val yearOfBirthError: Boolean,
	private val setAbhaNumber: (String) -> Unit,
	private val setAbhaNumberError: (Boolean) -> Unit,
	private val setYearOfBirth: (String) -> Unit,
	private val setYearOfBirthError: (Boolean) -> Unit,
	private val termsAgreed: Boolean,
	private val secondaryButtonText: String,
	private val setSelected: (Int) -> Unit,
	private val setSecondaryButtonText: (String) -> Unit,
	private val focusManger: FocusManager,
	private val setTermsAgreed: (Boolean) -> Unit,
	private val bottomSheetState: ModalBottomSheetState,
	private val scope: CoroutineScope
) {
	/**
	 * Reads every shown value from the constructor, so the form always reflects what the caller
	 * passed when this instance was built.
	 */
	@Composable
	operator fun invoke(itemScope: LazyItemScope) {
		Spacer(Modifier.height(16.dp))
		// Index 0 means address mode. Any other value counts as number mode for the heading,
		// fields and validation, but the second radio button is marked only when the value is
		// exactly 1.
		val text = if (selected == 0) stringResource(R.string.login_with_abha_address) else stringResource(
				R.string.login_with_abha_number
		)
		Text(
				text = text,
				style = MaterialTheme.typography.h1
		)
		Spacer(Modifier.height(16.dp))
		Row(modifier = Modifier.fillMaxWidth()) {
			// Tapping anywhere in this half-width row does the same as tapping its radio button.
			// Both switch the mode and reset the secondary button label, so the two handlers must
			// stay in step.
			Row(
					modifier = Modifier.weight(0.5f).clickable {
						setSelected(0)
						setSecondaryButtonText(fragment.getString(R.string.abha_login))
					},
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.CenterVertically
			) {
				RadioButton(
						selected = selected == 0,
						onClick = {
							setSelected(0)
							setSecondaryButtonText(fragment.getString(R.string.abha_login))
						},
						colors = RadioButtonDefaults.colors(selectedColor = lightBlack, unselectedColor = lightBlack)
				)
				Text(
						text = stringResource(R.string.by_abha_address),
						style = if (selected == 0) MaterialTheme.typography.h5 else MaterialTheme.typography.subtitle2
				)
			}
			Row(
					modifier = Modifier.weight(0.5f).clickable {
						setSelected(1)
						setSecondaryButtonText(fragment.getString(R.string.abha_card))
					},
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.CenterVertically
			) {
				RadioButton(
						selected = selected == 1,
						onClick = {
							setSelected(1)
							setSecondaryButtonText(fragment.getString(R.string.abha_card))
						},
						colors = RadioButtonDefaults.colors(selectedColor = lightBlack, unselectedColor = lightBlack)
				)
				Text(
						text = stringResource(R.string.by_abha_number),
						style = if (selected == 1) MaterialTheme.typography.h5 else MaterialTheme.typography.subtitle2
				)
			}
		}
		Spacer(Modifier.height(12.dp))
		if (selected == 0) {
			fragment.LoginWithAbhaAddressView(
					abhaAddress,
					abhaAddressError,
					{
						// The error clears on each edit, so a flagged field returns to normal as
						// soon as the user types. Only the primary button's check sets it again.
						setAbhaAddress(it)
						setAbhaAddressError(false)
					},
					{ focusManger.clearFocus() }
			)
		} else {
			fragment.LoginWithAbhaNumberView(
					abhaNumber,
					yearOfBirth,
					abhaNumberError,
					yearOfBirthError,
					{
						// Each number-mode field clears only its own error flag and leaves the
						// other one as it was.
						setAbhaNumber(it)
						setAbhaNumberError(false)
					},
					{
						setYearOfBirth(it)
						setYearOfBirthError(false)
					},
					{ focusManger.clearFocus() }
			)
		}
		Spacer(Modifier.height(24.dp))
		Row(
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically
		) {
			Checkbox(
					checked = termsAgreed,
					onCheckedChange = setTermsAgreed,
					colors = CheckboxDefaults.colors(checkedColor = lightBlack, uncheckedColor = lightGray)
			)
			val termsText = buildAnnotatedString {
				withStyle(SpanStyle(color = lightGray)) {
					append("I agree to the ")
				}
				// The annotation covers only the underlined text between push and pop, so taps on
				// the grey lead-in find no annotation.
				pushStringAnnotation(tag = "Terms", annotation = "terms")
				withStyle(SpanStyle(color = blue, textDecoration = TextDecoration.Underline)) {
					append("Terms & Conditions")
				}
				pop()
			}
			ClickableText(
					text = termsText,
					onClick = { offset ->
						termsText.getStringAnnotations(tag = "Terms", start = offset, end = offset).firstOrNull()?.let {
							// Reached only when the tapped offset lies inside the Terms
							// annotation. A tap on the lead-in text makes firstOrNull return null,
							// and nothing happens.
							fragment.openTermsAndConditions()
						}
					}
			)
		}
		Spacer(Modifier.height(24.dp))
		fragment.BottomBarButtons(
				termsAgreed,
				secondaryButtonText,
				{
					// Focus is cleared first, so the keyboard closes before an error is shown or
					// the sheet opens.
					focusManger.clearFocus()
					if (selected == 0) {
						// Address mode checks only for emptiness, so any non-empty text, even a
						// single space, passes and opens the sheet.
						if (abhaAddress.isEmpty()) {
							setAbhaAddressError(true)
						} else {
							// show() is a suspend call that runs while the sheet animates, so it
							// has to be launched in a coroutine.
							scope.launch { bottomSheetState.show() }
						}
					} else if (abhaNumber.isEmpty() || abhaNumberError || yearOfBirth.isEmpty() || yearOfBirthError) {
						// Existing flags are kept rather than reset. For example, an empty number
						// with a valid year sets only the number error, and a year already marked
						// wrong stays marked.
						setAbhaNumberError(abhaNumber.isEmpty() || abhaNumberError)
						setYearOfBirthError(yearOfBirth.isEmpty() || yearOfBirthError)
					} else {
						scope.launch { bottomSheetState.show() }
					}
				},
				{
					// The secondary button opens the ABHA card in both modes: address mode by its
					// destination, number mode by the action from the number login.
					fragment.findNavController().navigate(if (selected == 0) R.id.abhaCardFragment else R.id.action_abhaLoginWithNumberFragment_to_abhaCardFragment)
				}
		)
	}
}
