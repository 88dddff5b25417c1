/*
 * Backs a screen that adds a family member to a subscription, or shows an existing member and lets
 * only some fields be edited. initTransformations must run before the lateinit LiveData fields are
 * read. Saving takes two steps: onSaveClick validates the form into errorViewObject, and if
 * nothing fails showPopup can turn true; onPopupclick then sends the member to the repository. The
 * repository's result drives the field errors, the progress overlay, the snackbar text and
 * successStatus. The toolbar button is disabled when a request is sent and enabled again on error.
 */
package com.zenvania.droid.plus.view.members.viewmodel

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AddMemberViewModel @Inject constructor (
        private val repository: PlusRepository,
        private val resources: Resources,
        val toolbar: PlusToolbarViewModel
): ViewModel() {

    /**
     * Set by initTransformations from the repository for the given subscription; reading it
     * earlier throws, as with the other lateinit fields.
     */
    lateinit var relations: LiveData<Plan.Relations>

    lateinit var snackBarMessage: LiveData<String>

    lateinit var successStatus: LiveData<Boolean>

    /**
     * Chooses the validation rules, the toolbar title and the adult flag sent with the member;
     * replaced on every initTransformations call.
     */
    private var isAdult = true

    /**
     * True when initTransformations received a non-empty memberId; such updates may open the popup
     * without an email.
     */
    var isForUpdateUser = false

    var header = MutableLiveData<String>()

    /**
     * Carries both the banner text and its View visibility, so the view needs no visibility logic
     * of its own.
     */
    var shouldShowDOBBanner = MutableLiveData<ShowDOBErrorBanner>()

    /**
     * Each onSaveClick puts a fresh Event here, which triggers a full validation pass in
     * _errorViewObject.
     */
    private val saveSwitch = MutableLiveData<Event<Boolean>>()

    lateinit var showPopup: LiveData<Boolean>

    var formEnabledViewObject = MutableLiveData<FormEnabled>()

    var progressVisibilityObject = MutableLiveData<ProgressVisibilityObject>()

    /**
     * Starts true so a progress indicator shows until onRelationsLoad clears it.
     */
    private val _showProgress = MutableLiveData<Boolean>().apply { value = true }

    val showProgress: LiveData<Boolean> = _showProgress

    var name = MutableLiveData<String>()

    var age = MutableLiveData<String>()

    var dob = MutableLiveData<String>()

    var gender = MutableLiveData<Int?>()

    var email = MutableLiveData<String>()

    var phone = MutableLiveData<String>()

    var relationship = MutableLiveData<String>()

    /**
     * Prefixed verbatim to the phone number when the member is built, e.g. "+91" and "9876543210"
     * give "+919876543210".
     */
    var countryCode = MutableLiveData<String>().apply { value = "+91" }

    private val _errorViewObject = MediatorLiveData<FormError>()

    /**
     * Fed by onPopupclick; its Event drives the switchMap that sends the member.
     */
    private val popUpSwitch = MutableLiveData<Event<Boolean>>()

    var errorViewObject: LiveData<FormError> = _errorViewObject

    /**
     * When empty at send time, the repository's retail subscription id is used instead.
     */
    var subscriptionId = ""

    /**
     * Disabled input also clears the drop-down drawables (0) and hides the country code and
     * header. DOB and gender get separate flags because they can stay editable on an existing
     * member.
     */
    private fun allowInput(allowInput: Boolean, isDobEditable: Boolean, isGenderEditable: Boolean) {
        formEnabledViewObject.value = FormEnabled(
                ageEnabled = isDobEditable,
                emailEnabled = allowInput,
                genderEnabled = isGenderEditable,
                nameEnabled = allowInput,
                phoneEnabled = allowInput,
                relationshipEnabled = allowInput,
                ageDropDownDrawable = if (allowInput) R.drawable.ic_down_cheveron_system_grey else 0,
                relationDropDownDrawable = if (allowInput) R.drawable.ic_down_cheveron_system_grey else 0,
                countryCodeDrawable = if (allowInput) R.drawable.ic_down_cheveron_small else 0,
                countryCodeVisible = if (allowInput) View.VISIBLE else View.GONE,
                headerVisible = if (allowInput) View.VISIBLE else View.GONE)
    }

    /**
     * Parses the day-first form the age field holds, e.g. "05-03-2010".
     */
    private fun getDisplayFormattedDate(date: String): Date? {
        return SimpleDateFormat("dd-MM-yyyy").parse(date)
    }

    /**
     * Turns a parsed date into the year-first form sent to the server, e.g. 5 March 2010 becomes
     * "2010-03-05".
     */
    private fun getServerFormattedDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Add mode: title by adult or child, a save button, and every field enabled.
     */
    private fun loadAddViewUi(isAdult: Boolean, remaining: Int) {
        val title = if(isAdult){
            resources.getString(R.string.toolbar_title_adult)
        } else {
            resources.getString(R.string.toolbar_title_children)
        }
        toolbar.loadToolbar(title, resources.getString(R.string.button_save))
        // The header is only filled when places remain. The plural is chosen by remaining, which
        // is also the format argument, so 1 and 3 pick different quantity strings.
        if(remaining != 0) {
            header = MutableLiveData<String>().apply {
                value = if(isAdult) {
                    resources.getQuantityString(R.plurals.header_adult, remaining,remaining )
                } else {
                    resources.getQuantityString(R.plurals.header_children, remaining,remaining )
                }
            }
        }
        allowInput(allowInput = true, isDobEditable = true, isGenderEditable = true)
    }

    /**
     * View mode for an existing member. The stored DOB goes into age, the field that validation
     * and sending read.
     */
    private fun loadViewUi(member: Member, isAdult: Boolean, isDobEditable: Boolean) {
        name.value = member.name
        age.value = member.dob
        email.value = member.email
        phone.value = member.mobile
        relationship.value = member.relation
        gender.value = when(member.gender) {
            Member.Gender.MALE -> R.id.radio_button_male
            Member.Gender.FEMALE -> R.id.radio_button_female
            else -> null
        }
        // Gender stays editable only if no known gender is stored and the member is a managed
        // dependant.
        allowInput(allowInput = false,
                isDobEditable = isDobEditable,
                isGenderEditable = gender.value == null && member.dependantManagement == true)
        val title = if(isAdult){
            resources.getString(R.string.toolbar_title_adult)
        } else {
            resources.getString(R.string.toolbar_title_children)
        }
        // An empty button text is passed when DOB can't be edited, since nothing else on the form
        // can change.
        val buttonText = if(isDobEditable) resources.getString(R.string.button_save) else ""
        toolbar.loadToolbar(title, buttonText)
    }

    private fun shouldShowDobErrorBanner(showIt: Boolean, text: String) {
        shouldShowDOBBanner.value = ShowDOBErrorBanner(
            shouldShowErrorBanner = if(showIt) View.VISIBLE else View.GONE,
            text = text
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun initTransformations(isAdult: Boolean,
                            remaining: Int = 0,
                            member: Member?,
                            subscriptionId: String,
                            allowPost: Boolean = true,
                            memberId: String? = null) {
        this.isForUpdateUser = !memberId.isNullOrEmpty()
        this.isAdult = isAdult
        this.subscriptionId = subscriptionId
        toolbar.navigationImage = MutableLiveData<Int>().apply { value = R.drawable.ic_back_system_white }
        relations = repository.getFamilyRelations(subscriptionId)

        // Validation errors, field-edit clearing and server errors all write into this one
        // mediator, so whichever fired last decides what is shown.
        _errorViewObject
            .apply {

                addSource(saveSwitch) {
                    val currentAgeString = age.value
                    // A missing age gives 0 here, but the empty-string check below reports it
                    // first. Example: "15-06-2000" is about 18 today.
                    val currentAge = currentAgeString?.let {getDisplayFormattedDate(it)}?.let { getAge(it) } ?: 0
                    val nameError = if (name.value.isNullOrBlank()) resources.getString(R.string.error_name_required) else null
                    // An age of exactly 18 passes both for adults and for children. For example,
                    // 19 on a child form gives error_age_type, and 17 on an adult form gives
                    // error_age_type_adults.
                    val ageError = when {
                                    currentAgeString == null || currentAgeString.isEmpty() ->
                                        resources.getString(R.string.error_age_required)

                                    currentAge > 18 && !isAdult ->
                                        resources.getString(R.string.error_age_type)

                                    currentAge < 18 && isAdult ->
                                        resources.getString(R.string.error_age_type_adults)

                                    else ->
                                        null
                                }
                    val genderError = if (gender.value == 0) View.VISIBLE else View.GONE
                    // Email is checked only for adults being added (no memberId): blank gives the
                    // required error, and any other text that fails the email pattern gives the
                    // type error.
                    val emailError =
                            if (isAdult) {
                                if(memberId.isNullOrEmpty() && email.value.isNullOrBlank()) {
                                    resources.getString(R.string.error_email_required)
                                } else {
                                    if (memberId.isNullOrEmpty() && !PatternsCompat.EMAIL_ADDRESS.matcher(email.value ?: "").matches())
                                        resources.getString(R.string.error_email_type)
                                    else
                                        null
                                }
                            }
                            else null
                    // Phone is required only for adults. Its format is not checked.
                    val phoneError = if (isAdult) if (phone.value.isNullOrBlank()) resources.getString(R.string.error_phone_required) else null else null
                    val relationError =
                            if (relationship.value.isNullOrBlank()) resources.getString(R.string.error_relation_required)
                            else null

                    value = FormError(
                        nameError = nameError,
                        genderError = genderError,
                        emailError = emailError,
                        phoneError = phoneError,
                        relationshipError = relationError,
                        ageError = ageError
                    )
                }

                // Each field edit copies the current errors with that field's error cleared. value
                // is non-null here because FormError() is set below.
                addSource(name) {
                    value = value?.copy(nameError = "")
                }

                addSource(age) {
                    value = value?.copy(ageError = "")
                }

                addSource(gender) {
                    value = value?.copy(genderError = View.GONE)
                }

                addSource(phone) {
                    value = value?.copy(phoneError = "")
                }

                addSource(email) {
                    value = value?.copy(emailError = "")
                }

                addSource(relationship) {
                    value = value?.copy(relationshipError = "")
                }

                // Set after the sources are added so the form starts with no errors and the copy
                // calls above have something to copy.
                value = FormError()
            }

        // The popup opens only for a save event whose validation found no errors, and then only
        // for an update, a child, or an adult whose email is filled in.
        showPopup = errorViewObject.map {
            if(saveSwitch.value?.getContentIfNotHandled() == true && it.isEmpty()) {
                isForUpdateUser || email.value?.isNotNullAndEmpty() == true || !isAdult
            } else false
        }

        // When the popup is confirmed, this builds the member from the form and switches to the
        // repository's LiveData. Returning null leaves any earlier call detached and emits
        // nothing.
        val insertStory = popUpSwitch.switchMap {
            if (it.getContentIfNotHandled() == true) {
                toolbar.disableButton()
                // A missing phone is sent as null rather than a bare country code.
                val phone = if (phone.value == null) null else "${countryCode.value}${phone.value}"
                val name = name.value ?: ""
                val email = email.value ?: ""
                val age = age.value?.let { getDisplayFormattedDate(it) }?.let { getAge(it) } ?: 0
                // The DOB is read from the age field and reformatted for the server, e.g.
                // "15-06-2000" becomes "2000-06-15"; it is "" when age is empty.
                val dob = this@AddMemberViewModel.age.value?.let { getDisplayFormattedDate(it)}?.let { getServerFormattedDate(it) } ?: ""
                val relation = relationship.value ?: ""
                val subscriptionId = if(!this@AddMemberViewModel.subscriptionId.isNullOrEmpty()) this@AddMemberViewModel.subscriptionId else repository.getRetailSubscriptionId()
                val gender = when (gender.value) {
                    R.id.radio_button_male -> Member.Gender.MALE
                    R.id.radio_button_female -> Member.Gender.FEMALE
                    else -> Member.Gender.EMPTY
                }
                val updatedMember = Member(adult = isAdult, email = email, mobile = phone, relation = relation, subscriptionId = subscriptionId,
                        name = name, age = age, gender = gender, dob = dob, id = memberId?:"")
                // With allowPost the member is inserted. Otherwise a known memberId sends only
                // {"dob": ...} as an update, and a new member is sent for validation.
                if(allowPost) {
                    repository.insertMember(updatedMember)
                } else {
                    if(!memberId.isNullOrEmpty()) {
                        val json = JsonObject().apply {
                            addProperty("dob", dob)
                        }
                        repository.updateMember(json, memberId)
                    } else repository.validateMember(updatedMember)
                }
            } else null
        }

        _errorViewObject.apply {
            // An ERROR message is parsed as a MemberError. Its non-empty fields replace all
            // current errors, and gender is not mapped, so genderError stays GONE.
            addSource(insertStory) {
                if (it?.status == Status.ERROR) {
                    try {
                        val errors = Gson().fromJson(it.message, MemberError::class.java)
                        val newValue = FormError()
                        if (errors.name.isNotEmpty()) newValue.nameError = errors.name
                        if (errors.age.isNotEmpty()) newValue.ageError = errors.age
                        if (errors.email.isNotEmpty()) newValue.emailError = errors.email
                        if (errors.mobile.isNotEmpty()) newValue.phoneError = errors.mobile
                        if (errors.relation.isNotEmpty()) newValue.relationshipError = errors.relation
                        value = newValue
                    } catch (exception: JsonSyntaxException) {
                        // Malformed error body: keep the current form errors
                    }
                }
            }
        }

        // Replaces the field's earlier instance, so observers attached before initTransformations
        // won't see these updates. LOADING shows the spinner and hides the content; any other
        // status reverses that.
        progressVisibilityObject = MediatorLiveData<ProgressVisibilityObject>().apply {
            addSource(insertStory) {
                this.value = if(it?.status == Status.LOADING) {
                    ProgressVisibilityObject().apply {
                        progressVisible = View.VISIBLE
                        contentVisible = View.GONE
                    }
                } else {
                    ProgressVisibilityObject().apply {
                        progressVisible = View.GONE
                        contentVisible = View.VISIBLE
                    }
                }
            }
            // Starts in the content-visible state before any request runs.
            this.value = ProgressVisibilityObject().apply {
                progressVisible = View.GONE
                contentVisible = View.VISIBLE
            }
        }

        // On ERROR the button disabled at send time is enabled again. The text is the server's
        // message, or "" if it has none, and a generic failure string if the body isn't valid
        // JSON.
        snackBarMessage = insertStory.map {
            if (it.status == Status.ERROR) {
                toolbar.enableButton()
                try {
                    val errors = Gson().fromJson(it.message, MemberError::class.java)
                    if (errors.message.isNotEmpty())
                        return@map errors.message
                    else ""
                } catch (exception: JsonSyntaxException) {
                    resources.getString(R.string.error_failed_to_save)
                }
            } else {
                ""
            }
        }
        // Only a SUCCESS status gives true; LOADING and ERROR both give false.
        successStatus = insertStory.map {
            (it.status == Status.SUCCESS)
        }

        // A given member means view/edit mode. The banner shows dobUpdateText when present and is
        // hidden otherwise.
        if(member != null) {
            member.dobUpdateText?.apply {
                shouldShowDobErrorBanner(showIt = true, text = this)
            } ?: shouldShowDobErrorBanner(showIt = false, text = "")

            // DOB stays editable only for managed dependants that have no DOB yet
            val shouldEnableDOBEditing = if(member.dependantManagement == true){
                member.dob.isNullOrEmpty()
            } else false

            loadViewUi(member, isAdult, shouldEnableDOBEditing)
        } else {
            // Add mode never shows the DOB banner.
            shouldShowDobErrorBanner(showIt = false, text = "")
            loadAddViewUi(isAdult, remaining)
        }
    }
    fun onAgeSelected(value: String) {
        age.value = value
    }

    fun onCountryCodeSelected(value: String) {
        countryCode.value = value
    }

    /**
     * Confirming the popup sends the member; the popup only opens after validation passes.
     */
    fun onPopupclick() {
        popUpSwitch.value = Event(true)
    }

    fun onRelationSelected(relation: String) {
        relationship.value = relation
    }

    /**
     * Called by the view once the relations have loaded, to hide the initial progress.
     */
    fun onRelationsLoad() {
        _showProgress.value = false
    }


    /**
     * Only starts validation; sending waits for onPopupclick.
     */
    fun onSaveClick() {
        saveSwitch.value = Event(true)
    }

    /**
     * Counts whole years, minus one if this year's birthday hasn't come yet. Month and day of
     * month are compared. Example: DOB 15-06-2000, today
     * 14-06-2018 gives 18 - 1 = 17.
     */
    fun getAge(date: Date): Int {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()

        dob.time = date

        val year = dob[Calendar.YEAR]
        val month = dob[Calendar.MONTH]
        val day = dob[Calendar.DAY_OF_MONTH]

        dob[year, month] = day

        today[today[Calendar.YEAR], today[Calendar.MONTH]] = today[Calendar.DAY_OF_MONTH]
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (today[Calendar.MONTH] < dob[Calendar.MONTH] ||
                (today[Calendar.MONTH] == dob[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) {
            age--
        }
        return age
    }

    /**
     * Defaults describe a locked form with the country code and header hidden; allowInput always
     * sets every field.
     */
    data class FormEnabled(
        val nameEnabled: Boolean = false,
        val ageEnabled: Boolean = false,
        val emailEnabled: Boolean = false,
        val phoneEnabled: Boolean = false,
        val relationshipEnabled: Boolean = false,
        val genderEnabled: Boolean = false,
        val ageDropDownDrawable: Int = R.drawable.ic_down_cheveron_system_grey,
        val relationDropDownDrawable: Int = R.drawable.ic_down_cheveron_system_grey,
        val countryCodeDrawable: Int = R.drawable.ic_down_cheveron_small,
        val countryCodeVisible: Int = View.GONE,
        var headerVisible: Int = View.GONE
    )

    /**
     * Both values are View visibility constants and are always opposite in what the mediator sets.
     */
    data class ProgressVisibilityObject(
            var progressVisible: Int = View.GONE,
            var contentVisible: Int = View.VISIBLE
    )

    /**
     * An empty string means no error for the text fields. genderError is a View visibility, so
     * GONE means no error.
     */
    data class FormError(
            var nameError: String? = "",
            var genderError: Int? = View.GONE,
            var emailError: String? = "",
            var phoneError: String? = "",
            var relationshipError: String? = "",
            var ageError: String? = ""
    ) {
        /**
         * emailError is checked here too. For adults being added, showPopup asks for a non-empty
         * email on its own.
         */
        fun isEmpty() =
                nameError.isNullOrEmpty()
                        && genderError == View.GONE
                        && phoneError.isNullOrEmpty()
                        && emailError.isNullOrEmpty()
                        && relationshipError.isNullOrEmpty()
                        && ageError.isNullOrEmpty()
    }

    /**
     * shouldShowErrorBanner is a View visibility and not a boolean.
     */
    data class ShowDOBErrorBanner(
        var shouldShowErrorBanner: Int = View.GONE,
        val text: String
    )

    /**
     * Parsed from the message of a failed repository call. Keys map one-to-one by name, and
     * message is the general text used for the snackbar.
     */
    data class MemberError(
            @SerializedName("name")
            var name: String = "",
            @SerializedName("gender")
            var gender: String = "",
            @SerializedName("email")
            var email: String = "",
            @SerializedName("mobile")
            var mobile: String = "",
            @SerializedName("relation")
            var relation: String = "",
            @SerializedName("age")
            var age: String = "",
            @SerializedName("message")
            var message: String = ""
    )

    companion object {
        const val MALE = "MALE"
        const val FEMALE = "FEMALE"
    }

}
