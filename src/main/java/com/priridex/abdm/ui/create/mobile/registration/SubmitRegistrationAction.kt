/*
 * Validates the registration fields and flags each missing one. Only when every check passes does
 * it log a tracking event, send the registration through the fragment's view model and clear
 * focus. Field values are captured at construction, so edits made after that need a new instance.
 * Error setters are only set true here; the change handlers reset them.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.ui.focus.FocusManager
import com.priridex.abdm.model.response.City
import com.priridex.abdm.model.response.DateOfBirth
import com.priridex.abdm.model.response.Name
import com.priridex.abdm.model.response.State
import com.priridex.abdm.network.ApiHelper
import com.priridex.abdm.utils.formatDate
import com.priridex.abdm.utils.get10Digits
import com.priridex.abdm.utils.getDateProps

internal class SubmitRegistrationAction(
    private val firstName: String,
    private val setFirstNameError: (Boolean) -> Unit,
    private val lastName: String,
    private val setLastNameError: (Boolean) -> Unit,
    private val genderIndex: Int,
    private val setGenderError: (Boolean) -> Unit,
    private val dob: Long,
    private val setDobError: (Boolean) -> Unit,
    private val address: String,
    private val setAddressError: (Boolean) -> Unit,
    private val stateIndex: Int,
    private val setStateError: (Boolean) -> Unit,
    private val cityIndex: Int,
    private val setCityError: (Boolean) -> Unit,
    private val pinCode: String,
    private val setPinCodeError: (Boolean) -> Unit,
    private val fragment: RegistrationFragment,
    private val middleName: String,
    private val states: List<State>,
    private val focusManager: FocusManager,
    private val cityListState: androidx.compose.runtime.State<List<City>?>
) : () -> Unit {
    override fun invoke() {
        // Checks do not stop at the first failure, so every invalid field shows its error at the
        // same time.
        var isError = false
        if (firstName.isEmpty()) {
            setFirstNameError(true)
            isError = true
        }
        if (lastName.isEmpty()) {
            setLastNameError(true)
            isError = true
        }
        // An index of -1 means no option has been chosen.
        if (genderIndex == -1) {
            setGenderError(true)
            isError = true
        }
        // Date of birth counts as missing when formatDate yields an empty string.
        if (dob.formatDate().isEmpty()) {
            setDobError(true)
            isError = true
        }
        if (address.isEmpty()) {
            setAddressError(true)
            isError = true
        }
        if (stateIndex == -1) {
            setStateError(true)
            isError = true
        }
        // City is checked only once a state is chosen, so a missing state does not also flag the
        // city.
        if (stateIndex != -1 && cityIndex == -1) {
            setCityError(true)
            isError = true
        }
        // Pin code must have at least six characters; for example "5600" fails.
        if (pinCode.isEmpty() || pinCode.length < 6) {
            setPinCodeError(true)
            isError = true
        }
        if (isError) return
        fragment.trackingHelper.sendInteractedEvent(
            mapOf(
                "Page Name" to "Fill Details",
                "Interaction Type" to "Continue"
            )
        )
        // City code falls back to -1 when the city list is null or cityIndex is out of range.
        // Relationship falls back to the family member's, then the fragment's, then SELF. The
        // second date component is sent plus one, so 0 becomes 1. mobileNumber must be non-null
        // here.
        fragment.viewModel.registerUser(
            Name(firstName, middleName, lastName),
            DateOfBirth(
                dob.getDateProps().first,
                dob.getDateProps().second + 1,
                dob.getDateProps().third
            ),
            ApiHelper.GenderValues.values()[genderIndex].value,
            states[stateIndex].code,
            cityListState.value?.getOrNull(cityIndex)?.code ?: -1,
            fragment.mobileNumber!!.get10Digits(),
            fragment.familyMember?.relationship ?: fragment.relationship ?: "SELF",
            pinCode,
            address
        )
        focusManager.clearFocus()
    }
}
