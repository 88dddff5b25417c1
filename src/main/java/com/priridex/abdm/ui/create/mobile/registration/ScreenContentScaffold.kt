/*
 * Collects every registration form value, its error flag and its setter, then lays them out in a
 * Material scaffold. The scaffold has a top bar built from the focus manager and fragment, a
 * snackbar host, and a body that receives all the form data. Values come in as plain snapshots and
 * changes go back only through the setter lambdas. The caller therefore owns the state and
 * recomposes with new values. Each error flag travels next to its own setter, so the body can both
 * show an error and clear it when the field is edited.
 */
package com.priridex.abdm.ui.create.mobile.registration

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.priridex.abdm.model.response.City
import com.priridex.abdm.model.response.State
import kotlin.jvm.internal.Ref

/**
 * One instance holds one snapshot of the form. isPickerVisible is a mutable Ref that Compose does
 * not observe, so changing it never triggers recomposition by itself. cityList is Compose State,
 * so the body reads the latest city list each time it recomposes, while states is a fixed list.
 * Changing a field means adding it here and passing it on in the matching position to
 * ScreenContentBody, because most arguments are positional.
 */
internal class ScreenContentScaffold(
    private val scaffoldState: ScaffoldState,
    private val focusManager: FocusManager,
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
    private val cityList: androidx.compose.runtime.State<List<City>>,
    private val setStateError: (Boolean) -> Unit,
    private val setCityError: (Boolean) -> Unit,
) {
    // Calling the instance like a function emits the whole screen, so it must be invoked from a
    // composable context.
    @Composable
    operator fun invoke() {
        // SnackbarHost receives the SnackbarHostState held by scaffoldState, so snackbars shown
        // through that state appear here. The paddingValues from the scaffold keep the body clear
        // of the top bar.
        Scaffold(scaffoldState = scaffoldState, topBar = {
            ScreenContentTopBar(
                focusManager,
                fragment
            )
        }, snackbarHost = {
            SnackbarHost(it)
        }, content = { paddingValues ->
            ScreenContentBody(
                paddingValues,
                fragment,
                firstName,
                setFirstName,
                setFirstNameError,
                firstNameError,
                genderIndex,
                setGenderIndex,
                setGenderError,
                genderError,
                dob,
                dobError,
                address,
                setAddress,
                setAddressError,
                addressError,
                pinCode,
                setPinCode,
                setPinCodeError,
                pinCodeError,
                email,
                setEmail,
                isAccepted,
                setAccepted,
                focusManager,
                middleName,
                setMiddleName,
                lastName,
                setLastName,
                setLastNameError,
                lastNameError,
                isPickerVisible,
                context,
                setDob,
                setDobError,
                states,
                stateIndex,
                onEventChange = onEventChange,
                stateError,
                cityIndex,
                cityError,
                cityList,
                setStateError,
                setCityError
            )
        })
    }
}
