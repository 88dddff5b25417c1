/*
 * Renders the scrollable registration form for creating a health ID with a mobile number, and
 * wires each field to state and callbacks that the caller owns. RegistrationFormContent keeps no
 * state of its own. It receives the current values, the error flags and their setters, and when
 * invoked it rebuilds the layout from those snapshots. Edits go back out through the setter
 * lambdas or through handler objects built from them. State and city selection is passed to the
 * fragment through onEventChange. The submit button receives a copy of the current values together
 * with the error setters, so checking the fields happens outside this composable.
 */
package com.priridex.abdm.ui.create.mobile.registration

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextField
import com.priridex.abdm.model.response.City
import com.priridex.abdm.model.response.State
import com.priridex.abdm.network.ApiHelper
import com.priridex.abdm.utils.findLabel
import com.priridex.abdm.utils.formatDate
import com.priridex.abdm.utils.get10Digits
import kotlin.collections.getOrNull
import kotlin.jvm.internal.Ref

/**
 * Holds one recomposition's worth of form values, each paired with the setter that changes it,
 * plus references to the fragment and platform objects the handlers need. Every value is fixed
 * when the instance is built, so the caller has to construct a new instance with fresh values to
 * show an edit. Invoking the instance does not update its own fields.
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
class RegistrationFormContent(
    private val fragment: RegistrationFragment,
    private val firstName: String,
    private val setFirstName: (String) -> Unit,
    private val setFirstNameError: (Boolean) -> Unit,
    private val firstNameError: Boolean,
    private val genderIndex: Int,
    private val setGenderIndex: (Int) -> Unit,
    private val setGenderError: (Boolean) -> Unit,
    private val genderError: Boolean,
    private val dob: Long,
    private val dobError: Boolean,
    private val address: String,
    private val setAddress: (String) -> Unit,
    private val setAddressError: (Boolean) -> Unit,
    private val addressError: Boolean,
    private val pinCode: String,
    private val setPinCode: (String) -> Unit,
    private val setPinCodeError: (Boolean) -> Unit,
    private val pinCodeError: Boolean,
    private val email: String,
    private val setEmail: (String) -> Unit,
    private val isAccepted: Boolean,
    private val setAccepted: (Boolean) -> Unit,
    private val focusManager: FocusManager,
    private val middleName: String,
    private val setMiddleName: (String) -> Unit,
    private val lastName: String,
    private val setLastName: (String) -> Unit,
    private val setLastNameError: (Boolean) -> Unit,
    private val lastNameError: Boolean,
    private val isPickerVisible: Ref.BooleanRef,
    private val context: Context,
    private val setDob: (Long) -> Unit,
    private val setDobError: (Boolean) -> Unit,
    private val states: List<State>,
    private val stateIndex: Int,
    private val onEventChange: (RegistrationFragment.EventState) -> Unit,
    private val stateError: Boolean,
    private val cityIndex: Int,
    private val cityError: Boolean,
    private val cityListState: androidx.compose.runtime.State<List<City>>,
    private val setStateError: (Boolean) -> Unit,
    private val setCityError: (Boolean) -> Unit,
) {
    // Builds the whole form inside one vertical scroll. Fixed banners come first, then a padded
    // column with a 16dp gap between the fields, the consent checkbox and the submit button. The
    // order of fields on screen is the order they are written here.
    @Composable
    operator fun invoke(it: PaddingValues) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The prefill banner appears only when the fragment carries a family member. The
            // relationship field further down also falls back to that member's data.
            if (fragment.familyMember != null) {
                fragment.PrefillBanner()
            }
            fragment.ImportantNoteBox()
            Column(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.fill_your_details),
                    style = MaterialTheme.typography.h1
                )
                // First name is required. Its change handler is built from both the value setter
                // and the error setter, so typing can update the error state as well.
                AbhaTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = firstName,
                    onValueChange = remember(setFirstName, setFirstNameError) {
                        // Wrapped in remember keyed on both callbacks, so the same handler
                        // instance survives recompositions and is rebuilt only when either
                        // callback changes.
                        FirstNameChange(setFirstName, setFirstNameError)
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Characters,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = FocusNextAction(focusManager)
                    ),
                    isError = firstNameError,
                    label = stringResource(R.string.first_name_mandatory)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Middle name is optional. It uses the plain setter and has no error flag, and
                    // the submit action receives only its value.
                    AbhaTextField(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        value = middleName,
                        onValueChange = setMiddleName,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.Characters,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = FocusNextAction(focusManager)
                        ),
                        label = stringResource(R.string.middle_name)
                    )
                    // Last name is required and sits beside the middle name, with each field
                    // taking half the row through weight(1f).
                    AbhaTextField(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        value = lastName,
                        onValueChange = remember(setLastName, setLastNameError) {
                            LastNameChange(setLastName, setLastNameError)
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.Characters,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = FocusNextAction(focusManager)
                        ),
                        isError = lastNameError,
                        label = stringResource(R.string.last_name_mandatory)
                    )
                }
                // The gender labels come from the GenderValues enum in its declaration order, so
                // genderIndex is a position in that same order. Reordering the enum changes which
                // gender a stored index means.
                fragment.GenderSection(
                    genderValues = ApiHelper.GenderValues.values().map { gender -> gender.label },
                    selectedIndex = genderIndex,
                    onSelected = remember(setGenderIndex, setGenderError) {
                        GenderChange(setGenderIndex, setGenderError)
                    },
                    isError = genderError
                )
                // The date of birth field is read-only and holds epoch-style milliseconds shown
                // through formatDate. Selection goes through the focus-change handler, which gets
                // the current dob, its setters, the focus manager and the picker flag.
                AbhaTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged(
                            DobFocusChange(
                                isPickerVisible,
                                fragment,
                                context,
                                dob,
                                setDob,
                                setDobError,
                                focusManager
                            )
                        ),
                    value = dob.formatDate(),
                    onValueChange = DobValueChange,
                    readOnly = true,
                    isError = dobError,
                    label = stringResource(R.string.abha_date_of_birth_mandatory)
                )
                // Address is a required multi-line field. minLines = 4 and a 100dp default minimum
                // size keep it tall even when empty.
                AbhaTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = address,
                    onValueChange = remember(setAddress, setAddressError) {
                        AddressChange(setAddress, setAddressError)
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = FocusNextAction(focusManager)
                    ),
                    isError = addressError,
                    label = stringResource(R.string.address_mandatory),
                    minLines = 4,
                    defaultMinSize = 100.dp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the state name only when stateIndex points inside the current list.
                    // For example, -1 (nothing chosen) or an index past the end both give an empty
                    // string instead of throwing.
                    val stateName = states.getOrNull(stateIndex)?.name ?: ""
                    // The state field is read-only. Gaining focus goes through StateFocusChange,
                    // which only receives onEventChange, so the fragment decides how a state gets
                    // picked.
                    AbhaTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .onFocusChanged(remember(onEventChange) { StateFocusChange(onEventChange) }),
                        value = stateName,
                        onValueChange = StateValueChange,
                        readOnly = true,
                        isError = stateError,
                        label = stringResource(R.string.abha_state_mandatory)
                    )
                    // The city name is looked up in the latest city list. If that list is replaced
                    // with a shorter one while cityIndex stays the same, the field shows empty
                    // text rather than a stale name.
                    val cityName = cityListState.value?.getOrNull(cityIndex)?.name ?: ""
                    // The city field stays disabled until a state is chosen, that is, while
                    // stateIndex is -1. This stops a city from being picked before the list it
                    // comes from is known.
                    AbhaTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .onFocusChanged(remember(onEventChange) { CityFocusChange(onEventChange) }),
                        value = cityName,
                        onValueChange = CityValueChange,
                        readOnly = true,
                        isError = cityError,
                        enabled = stateIndex != -1,
                        label = stringResource(R.string.abha_city_mandatory)
                    )
                }
                // The pin code uses a numeric keyboard and is capped at six characters by
                // maxLength. The change handler also gets the error setter, like the other
                // required text fields.
                AbhaTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = pinCode,
                    onValueChange = remember(setPinCode, setPinCodeError) {
                        PinCodeChange(setPinCode, setPinCodeError)
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = FocusNextAction(focusManager)
                    ),
                    isError = pinCodeError,
                    maxLength = 6,
                    label = stringResource(R.string.pin_code_mandatory)
                )
                // Email is optional. It has no error flag and is not passed to the submit action.
                AbhaTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = email,
                    onValueChange = setEmail,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = FocusNextAction(focusManager)
                    ),
                    label = stringResource(R.string.email_id)
                )
                (fragment.relationship.findLabel() ?: fragment.familyMember?.relationship)
                    ?.let {
                        // Present only when a relationship label can be found on the fragment,
                        // with the family member's relationship as the fallback. If both are null,
                        // the whole field is left out. Inside let, it is that label string and not
                        // the padding parameter of invoke.
                        AbhaTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = it,
                            onValueChange = RelationshipValueChange,
                            readOnly = true,
                            enabled = false,
                            label = stringResource(R.string.relation_mandatory)
                        )
                    }
                // The phone number is shown disabled and can't be edited. The !! means the
                // fragment's mobileNumber must be set before this form is composed, or composition
                // throws a NullPointerException.
                AbhaTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = fragment.mobileNumber!!.get10Digits(),
                    onValueChange = PhoneValueChange,
                    readOnly = true,
                    enabled = false,
                    label = stringResource(R.string.phone_number_mandatory)
                )
                // Consent is held by the caller through isAccepted and setAccepted. That same flag
                // gates the submit button below.
                fragment.UserConsentCheckbox(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    isAccepted,
                    setAccepted
                )
                // Submit can be pressed only after consent is given. The action is rebuilt on
                // every recomposition from the values captured at that moment, so a click works on
                // what is currently shown. It receives the required fields and their error setters
                // together with the state list and city list, but not email or consent.
                AbhaButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isAccepted,
                    onClick = RegistrationSubmitAction(
                        firstName = firstName,
                        setFirstNameError = setFirstNameError,
                        lastName = lastName,
                        setLastNameError = setLastNameError,
                        genderIndex = genderIndex,
                        setGenderError = setGenderError,
                        dob = dob,
                        setDobError = setDobError,
                        address = address,
                        setAddressError = setAddressError,
                        stateIndex = stateIndex,
                        setStateError = setStateError,
                        cityIndex = cityIndex,
                        setCityError = setCityError,
                        pinCode = pinCode,
                        setPinCodeError = setPinCodeError,
                        fragment = fragment,
                        states = states,
                        focusManager = focusManager,
                        cityListState = cityListState,
                        middleName = middleName
                    )
                ) {
                    // The button label comes from a string resource, like every other label in the
                    // form.
                    Text(text = stringResource(R.string.submit))
                }
            }
        }
    }
}
