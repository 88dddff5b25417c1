/*
 * Collects the details needed to register a user on a Compose screen hosted in a fragment: name,
 * gender, date of birth, address, state, city and pincode. It sends them to RegistrationViewModel
 * once every required field passes and consent is ticked. Arguments packed by newInstance are read
 * back in onCreate into fields that ScreenContent uses to prefill inputs and to build the
 * registration and navigation calls. The view model's state and city lists feed a bottom-sheet
 * picker, and choosing a state triggers a city fetch. A published registration result stores its
 * transaction id and pushes CreateAbhaFragment; a published error shows a snackbar, plus a session
 * timeout screen when the error is unauthorised.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ExperimentalMaterialApi
import com.priridex.abdm.utils.get10Digits
import com.priridex.abdm.utils.getDateProps
import com.priridex.abdm.model.response.DateOfBirth
import com.priridex.abdm.model.response.Name
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaBottomSheet
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.components.RadioGroup
import com.priridex.abdm.components.RadioGroupColorScheme
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.ApiHelper
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.mobile.create.CreateAbhaFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.cosmicLatte
import com.priridex.abdm.ui.theme.errorRed
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.white
import com.priridex.abdm.utils.popUntil
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.abdm.utils.toLong
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    @Inject
    lateinit var accountsRepository: Repository

    /**
     * Receives the transaction id of a finished registration through saveDataToPrefs.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Used to log the page view once each time the screen enters composition.
     */
    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    /**
     * Filled from arguments in onCreate. It must be non-null by the time registration or
     * navigation runs, since both dereference it with !!.
     */
    internal var mobileNumber: String? = null
    /**
     * Explicit relationship. When it is null, the family member's relationship is used, then
     * "SELF" for the request or the registration data's relationship for navigation.
     */
    internal var relationship: String? = null
    /**
     * When set, it seeds the name, gender and date of birth inputs and makes the prefill banner
     * appear.
     */
    internal var familyMember: FamilyMember? = null
    /**
     * Only forwarded to CreateAbhaFragment. It uses the same fallback chain as relationship:
     * family member first, then the registration response.
     */
    private var relationshipId: String? = null

    /**
     * Scoped to this fragment by viewModels(), so its flows outlive configuration changes of the
     * fragment's view.
     */
    internal val viewModel: RegistrationViewModel by viewModels()

    /**
     * Keys shared by newInstance and onCreate. A key renamed in one place must be renamed in the
     * other, or onCreate reads null.
     */
    companion object {
        private const val ARG_PARAM1 = "arg_param1"
        private const val ARG_PARAM2 = "arg_param2"
        private const val ARG_PARAM3 = "arg_param3"
        private const val ARG_PARAM4 = "arg_param4"

        fun newInstance(
            mobileNumber: String?,
            relationship: String?,
            relationshipId: String?,
            familyMember: FamilyMember?
        ) =
            RegistrationFragment().apply {
                // bundleOf picks the Bundle entry type from each value. FamilyMember is read back
                // with getParcelable, so it has to go in as a Parcelable.
                arguments = bundleOf(
                    ARG_PARAM1 to mobileNumber,
                    ARG_PARAM2 to relationship,
                    ARG_PARAM3 to relationshipId,
                    ARG_PARAM4 to familyMember
                )
            }

    }

    /**
     * Selects which list the bottom sheet renders. NONE leaves the sheet empty, which is the state
     * before any picker is tapped.
     */
    enum class EventState {


        NONE,

        STATE_CLICKED,

        CITY_CLICKED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments all four fields stay null, and the screen opens with nothing
        // prefilled.
        arguments?.let {
            mobileNumber = it.getString(ARG_PARAM1)
            relationship = it.getString(ARG_PARAM2)
            relationshipId = it.getString(ARG_PARAM3)
            familyMember = it.getParcelable(ARG_PARAM4)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ComposeView lets the fragment host Compose, and FabricDroidTheme wraps the content so
        // every MaterialTheme lookup inside resolves to it.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ScreenContent()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ScreenContent() {
        val focusManager: FocusManager = LocalFocusManager.current
        val context = LocalContext.current


        val scaffoldState = rememberScaffoldState()
        // -1 means nothing is chosen. The state and city labels then show their placeholder, and
        // validation flags the field.
        val (selectedStateIndex, setSelectedStateIndex) = remember {
            mutableStateOf(-1)
        }
        val (selectedCityIndex, setSelectedCityIndex) = remember {
            mutableStateOf(-1)
        }

        // remember evaluates the initializer only on first composition. Prefill from familyMember
        // happens once, and later recompositions do not overwrite the user's edits.
        val (firstName, setFirstName) = remember {
            mutableStateOf(familyMember?.name?.firstName ?: "")
        }

        val (middleName, setMiddleName) = remember {
            mutableStateOf(familyMember?.name?.middleName ?: "")
        }

        val (lastName, setLastName) = remember {
            mutableStateOf(familyMember?.name?.lastName ?: "")
        }

        // A negative index means no gender is selected, and the submit check rejects
        // selectedGender < 0.
        val (selectedGender, setSelectedGender) = remember {
            mutableStateOf(ApiHelper.GenderValues.getIndex(familyMember?.gender))
        }

        // Epoch milliseconds of the chosen birth date. 0L marks "not picked" for both the label
        // and validation.
        val (selectedDate, setSelectedDate) = remember {
            mutableStateOf(familyMember?.dob?.toLong() ?: 0L)
        }

        // Address, town and pincode always start empty, even when a family member is given.
        val (address, setAddress) = remember {
            mutableStateOf("")
        }

        val (city, setCity) = remember {
            mutableStateOf("")
        }

        val (pinCode, setPinCode) = remember {
            mutableStateOf("")
        }

        // Drives the Continue button's enabled flag and the consent checkbox.
        val (isChecked, setIsChecked) = remember {
            mutableStateOf(false)
        }

        // Set by the submit button when any field fails validation
        var hasError = false

        // Each error flag turns its field red. The submit validation sets a flag, and editing or
        // picking that field clears it again.
        val (isFirstNameError, setIsFirstNameError) = remember {
            mutableStateOf(false)
        }
        val (isLastNameError, setIsLastNameError) = remember {
            mutableStateOf(false)
        }
        val (isGenderError, setIsGenderError) = remember {
            mutableStateOf(false)
        }
        val (isDOBError, setIsDOBError) = remember {
            mutableStateOf(false)
        }
        val (isAddressError, setIsAddressError) = remember {
            mutableStateOf(false)
        }
        val (isStateListError, setIsStateListError) = remember {
            mutableStateOf(false)
        }
        val (isCityError, setIsCityError) = remember {
            mutableStateOf(false)
        }
        val (isPincodeError, setIsPincodeError) = remember {
            mutableStateOf(false)
        }
        // collectAsState recomposes the screen on every emission. stateList decides which branch
        // renders, and cityList stays null until cities are loaded.
        val stateList by viewModel.states.collectAsState()
        val cityList by viewModel.cities.collectAsState()
        // Holds a value only after registerUser succeeds; it is handled just below.
        val abhaCreationData by viewModel.registration.collectAsState()
        val loading by viewModel.loading.collectAsState()

        val error by viewModel.error.collectAsState()

        // confirmValueChange returns true for every change, so the sheet can be dismissed by swipe
        // or outside tap without restriction.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                true
            }
        )

        val coroutineScope = rememberCoroutineScope()

        // Shared by the field click handlers and the sheet content. It is set before show(), so
        // the sheet opens with the matching list.
        val (feedbackEvent, setFeedbackEvent) = remember { mutableStateOf(EventState.NONE) }

        // Switches the bottom sheet to the picked list and opens it
        val onEventChange: (EventState) -> Unit = { event ->
            setFeedbackEvent(event)
            coroutineScope.launch {
                // show() suspends while animating, so it runs in the composition's coroutine scope
                // instead of inside the click handler.
                sheetState.show()
            }
        }

        // Keyed on Unit, so the viewed event goes out once when the screen enters composition and
        // not on each recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Fill Details"))
        }

        // Runs in the composable body, so it acts in the recomposition that first sees a result.
        // It stores the transaction id, then adds the next screen on top of this one instead of
        // replacing it, and calls reset() last.
        abhaCreationData?.let { value ->
            saveDataToPrefs(preferenceUtils, value.transactionId)
            parentFragmentManager.commit {
                // Relationship falls back from the argument to the family member to the response.
                // For example, with no argument and no family member,
                // value.registrationData.relationship is passed. mobileNumber!! requires the
                // number to be set.
                add(R.id.container,
                    CreateAbhaFragment.newInstance(
                        mobileNumber!!,
                        relationship
                            ?: familyMember?.relationship
                            ?: value.registrationData.relationship,
                        relationshipId
                            ?: familyMember?.relationshipId
                            ?: value.registrationData.relationshipId,
                        value.addressSuggestions,
                        value.registrationData,
                    )
                )
                // The back stack entry lets the user return to this form from CreateAbhaFragment.
                addToBackStack(null)
            }
            // reset() is called only after the fragment transaction is queued.
            viewModel.reset()
        }

        // Every error gets a snackbar and a log entry. An UnauthorisedException also stacks the
        // session timeout screen, whose object carries the mobile number and the "CREATE" context.
        error?.run {
            if (this is ApiException.UnauthorisedException) {
                parentFragmentManager.commit {
                    add(
                        R.id.container, SessionTimeoutFragment.newInstance(
                            SessionTimeOutObject(
                                mobile = mobileNumber, context = "CREATE"
                            )
                        )
                    )
                    addToBackStack(null)
                }
            }
            coroutineScope.launch {
                // this@run is the error itself; a null message shows an empty snackbar.
                scaffoldState.snackbarHostState.showSnackbar(this@run.message.orEmpty())
            }

            LogUtils.logException(this)
            // reset() runs after the snackbar launch and the logging.
            viewModel.reset()


        }

        BackHandler {
            // Overrides the system back press and hands navigation to popUntil with the
            // "MobileLandingFragment" tag, instead of popping just this entry.
            parentFragmentManager.popUntil("MobileLandingFragment")
        }

        // Reflects the view model's loading flag, for example during registerUser. The Loading
        // branch below shows its own dialog while states load.
        LoadingDialog(isLoading = loading)

        // The form exists only in the Success branch. In any state other than Loading and Success,
        // only the loading dialog above is rendered.
        when (stateList) {
            is RegistrationUiState.Loading -> {
                LoadingDialog(isLoading = true)
            }

            is RegistrationUiState.Success -> {
                val states = (stateList as RegistrationUiState.Success).states

                AbhaBottomSheet(bottomSheetState = sheetState, sheetContent = {
                    when (feedbackEvent) {
                        // Picking a state clears the city choice and fetches cities for that
                        // state's code, because the old city index belongs to the previous state's
                        // list. The sheet then hides.
                        EventState.STATE_CLICKED -> StateList(
                            selectedIndex = selectedStateIndex,
                            list = states.map { it.name },
                            onClick = { index ->
                                setSelectedStateIndex(index)
                                setSelectedCityIndex(-1)
                                viewModel.getCities(states[index].code)
                                setIsStateListError(false)
                                focusManager.clearFocus()
                                coroutineScope.launch {
                                    sheetState.hide()
                                }
                            }
                        )

                        // Lists whatever cities are loaded. While cityList is null the sheet is
                        // empty and no city can be chosen.
                        EventState.CITY_CLICKED -> StateList(
                            selectedIndex = selectedCityIndex,
                            list = cityList?.map { it.name } ?: emptyList(),
                            onClick = { index ->
                                setSelectedCityIndex(index)
                                setIsCityError(false)
                                focusManager.clearFocus()
                                coroutineScope.launch {
                                    sheetState.hide()
                                }
                            }
                        )

                        EventState.NONE -> {
                        }
                    }
                }, content = {
                    Scaffold(scaffoldState = scaffoldState) { paddingValues ->
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The banner shows only when the screen was opened for a family
                            // member.
                            if (familyMember != null) {
                                PrefillBanner()
                            }
                            Column(
                                modifier = Modifier.padding(20.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                OutlinedTextField(
                                    value = firstName,
                                    onValueChange = {
                                        setFirstName(it)
                                        setIsFirstNameError(false)
                                    },
                                    label = { Text(text = "First name") },
                                    isError = isFirstNameError,
                                    modifier = Modifier.fillMaxWidth()
                                )
                                // Middle name is optional: it has no error flag and is not
                                // validated.
                                OutlinedTextField(
                                    value = middleName,
                                    onValueChange = setMiddleName,
                                    label = { Text(text = "Middle name") },
                                    modifier = Modifier.fillMaxWidth()
                                )
                                OutlinedTextField(
                                    value = lastName,
                                    onValueChange = {
                                        setLastName(it)
                                        setIsLastNameError(false)
                                    },
                                    label = { Text(text = "Last name") },
                                    isError = isLastNameError,
                                    modifier = Modifier.fillMaxWidth()
                                )
                                // The enum names shown here and the index used at submit both come
                                // from GenderValues.values(), so the radio index maps back to the
                                // same entry.
                                GenderSection(
                                    data = ApiHelper.GenderValues.values().map { it.name },
                                    selectedGender = selectedGender,
                                    onGenderChange = {
                                        setSelectedGender(it)
                                        setIsGenderError(false)
                                    },
                                    isError = isGenderError
                                )
                                // The label shows the date as dd/MM/yyyy in the default locale,
                                // for example 05/03/2000, and shows the placeholder while
                                // selectedDate is 0L.
                                Text(
                                    text = if (selectedDate == 0L) {
                                        "Date of birth"
                                    } else {
                                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(selectedDate))
                                    },
                                    color = if (isDOBError) errorRed else Color.Unspecified,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            focusManager.clearFocus()
                                            // The dialog opens on the stored date if there is one,
                                            // otherwise on today.
                                            val calendar = Calendar.getInstance()
                                            if (selectedDate != 0L) {
                                                calendar.timeInMillis = selectedDate
                                            }
                                            DatePickerDialog(
                                                context,
                                                { _, year, month, dayOfMonth ->
                                                    val picked = Calendar.getInstance()
                                                    // DatePickerDialog passes a 0-based month, and set()
                                                    // keeps the current time of day. Picking 5 March
                                                    // 2000 stores month 2 with the present hour and
                                                    // minute.
                                                    picked.set(year, month, dayOfMonth)
                                                    setSelectedDate(picked.timeInMillis)
                                                    setIsDOBError(false)
                                                },
                                                calendar.get(Calendar.YEAR),
                                                calendar.get(Calendar.MONTH),
                                                calendar.get(Calendar.DAY_OF_MONTH)
                                            ).show()
                                        }
                                        .padding(vertical = 12.dp)
                                )
                                OutlinedTextField(
                                    value = address,
                                    onValueChange = {
                                        setAddress(it)
                                        setIsAddressError(false)
                                    },
                                    label = { Text(text = "Address") },
                                    isError = isAddressError,
                                    modifier = Modifier.fillMaxWidth()
                                )
                                // getOrNull turns -1 or an out-of-range index into the "State"
                                // placeholder instead of an exception.
                                Text(
                                    text = states.getOrNull(selectedStateIndex)?.name ?: "State",
                                    color = if (isStateListError) errorRed else Color.Unspecified,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            focusManager.clearFocus()
                                            onEventChange(EventState.STATE_CLICKED)
                                        }
                                        .padding(vertical = 12.dp)
                                )
                                // Opens the sheet even before a state is chosen; the list then
                                // shows whatever cityList holds.
                                Text(
                                    text = cityList?.getOrNull(selectedCityIndex)?.name ?: "City",
                                    color = if (isCityError) errorRed else Color.Unspecified,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            focusManager.clearFocus()
                                            onEventChange(EventState.CITY_CLICKED)
                                        }
                                        .padding(vertical = 12.dp)
                                )
                                // Free-text town field with no error flag and no validation.
                                OutlinedTextField(
                                    value = city,
                                    onValueChange = setCity,
                                    label = { Text(text = "Town / Village") },
                                    modifier = Modifier.fillMaxWidth()
                                )
                                // Only a blank pincode fails validation; its length and digits are
                                // not checked here.
                                OutlinedTextField(
                                    value = pinCode,
                                    onValueChange = {
                                        setPinCode(it)
                                        setIsPincodeError(false)
                                    },
                                    label = { Text(text = "Pincode") },
                                    isError = isPincodeError,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                            ImportantNoteBox()
                            // Consent state lives in ScreenContent, and the checkbox only reports
                            // changes through setIsChecked.
                            UserConsentCheckbox(
                                modifier = Modifier.padding(horizontal = 20.dp),
                                isChecked = isChecked,
                                onChange = setIsChecked
                            )
                            // Disabled until consent is ticked. Every check runs without an early
                            // return, so all failing fields turn red together. For example, a
                            // blank first name plus no state flags both fields, and registerUser
                            // is not called.
                            Button(
                                enabled = isChecked,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(20.dp),
                                onClick = {
                                    focusManager.clearFocus()
                                    hasError = false
                                    if (firstName.isBlank()) {
                                        setIsFirstNameError(true)
                                        hasError = true
                                    }
                                    if (lastName.isBlank()) {
                                        setIsLastNameError(true)
                                        hasError = true
                                    }
                                    if (selectedGender < 0) {
                                        setIsGenderError(true)
                                        hasError = true
                                    }
                                    if (selectedDate == 0L) {
                                        setIsDOBError(true)
                                        hasError = true
                                    }
                                    if (address.isBlank()) {
                                        setIsAddressError(true)
                                        hasError = true
                                    }
                                    if (selectedStateIndex < 0) {
                                        setIsStateListError(true)
                                        hasError = true
                                    }
                                    if (selectedCityIndex < 0) {
                                        setIsCityError(true)
                                        hasError = true
                                    }
                                    if (pinCode.isBlank()) {
                                        setIsPincodeError(true)
                                        hasError = true
                                    }
                                    if (!hasError) {
                                        // Sent only when all checks pass. getDateProps' second
                                        // component gets +1 before going into DateOfBirth. Gender
                                        // goes as the enum's value, state and city as codes (city
                                        // is -1 if the index no longer matches the loaded list),
                                        // the mobile number via get10Digits, and relationship
                                        // defaults to "SELF".
                                        viewModel.registerUser(
                                            Name(firstName, middleName, lastName),
                                            DateOfBirth(
                                                selectedDate.getDateProps().first,
                                                selectedDate.getDateProps().second + 1,
                                                selectedDate.getDateProps().third
                                            ),
                                            ApiHelper.GenderValues.values()[selectedGender].value,
                                            states[selectedStateIndex].code,
                                            cityList?.getOrNull(selectedCityIndex)?.code ?: -1,
                                            mobileNumber!!.get10Digits(),
                                            relationship ?: familyMember?.relationship ?: "SELF",
                                            pinCode,
                                            address
                                        )
                                    }
                                }
                            ) {
                                Text(text = "Continue")
                            }
                        }
                    }
                })

            }

            else -> {
            }
        }


    }

    /**
     * The title turns red on error. The selected index is owned by the caller and updated through
     * onGenderChange.
     */
    @Composable
    fun GenderSection(
        data: List<String>,
        selectedGender: Int, onGenderChange: (Int) -> Unit, isError: Boolean = false
    ) {
        Text(
            text = stringResource(id = R.string.gender),
            color = if (isError) errorRed else Color.Unspecified,
            style = MaterialTheme.typography.h6
        )

        RadioGroup(
            selected = selectedGender,
            data = data,
            scheme = RadioGroupColorScheme.BLACK,
            onChange = { onGenderChange(it) },
        )

    }

    /**
     * The first padding is the outer margin, the background is drawn inside it, and the second
     * padding insets the content. Reordering these modifiers changes which area gets coloured.
     */
    @Composable
    fun ImportantNoteBox() {
        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
                .background(
                    cosmicLatte,
                    shape = RoundedCornerShape(size = 8.dp)
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_hand_finger_direction_right),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(id = R.string.important_note),
                    style = MaterialTheme.typography.h3.copy(
                        color = lightBlack
                    )
                )
            }

            Text(
                text = stringResource(id = R.string.important_note_text),
                style = MaterialTheme.typography.h6.copy(
                    color = lightBlack
                )
            )

        }
    }

    /**
     * tint Color.Unspecified keeps the drawable's own colours instead of applying the content
     * colour.
     */
    @Composable
    fun PrefillBanner() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(lightBlack)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_prefill_banner),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.prefill_message),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = white
                )
            )
        }
    }

    /**
     * Shared by the state and city pickers: it renders plain names and reports the tapped index.
     * Both the row and its radio button call onClick, so tapping either one selects the item.
     */
    @Composable
    fun StateList(
        selectedIndex: Int,
        list: List<String> = listOf(),
        onClick: (Int) -> Unit
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            itemsIndexed(list) { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(index) }
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = index == selectedIndex,
                        onClick = { onClick(index) }
                    )
                    Text(text = item)
                }
            }
        }
    }

    /**
     * Stateless: checked comes from the caller and changes go back through onChange.
     */
    @Composable
    fun UserConsentCheckbox(
        modifier: Modifier = Modifier,
        isChecked: Boolean,
        onChange: (Boolean) -> Unit
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Checkbox(
                checked = isChecked,
                onCheckedChange = onChange
            )

            // Only the agreement text carries the "Link" annotation; the pretext before the line
            // break has none.
            val annotatedString = buildAnnotatedString {
                append(stringResource(id = R.string.user_consent_pretext))
                append("\n")
                pushStringAnnotation(tag = "Link", annotation = "link")
                withStyle(style = SpanStyle(color = blue)) {
                    append(stringResource(id = R.string.user_information_agreement))
                }
                pop()
            }

            // A tap is resolved to its character offset and then to annotations. Taps on the
            // pretext find none and do nothing. Taps on the blue text open a dialog showing the
            // user_information_agreement string, with an OK button that only dismisses it.
            ClickableText(text = annotatedString, style = TextStyle(lineHeight = 20.sp), onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "Link", start = offset, end = offset)
                    .firstOrNull()?.let {
                        AlertDialog.Builder(requireContext())
                            .setMessage(R.string.user_information_agreement)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
            })

        }
    }
}
