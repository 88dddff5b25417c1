/*
 * Drives a checkup intro screen: it loads members and cities for a subscription, fills the intro
 * text for one of three service types, validates name, age, city and gender when Continue is
 * tapped, and builds a deep link to the booking page. loadTransformations wires everything and
 * must run before any other call, since it assigns the lateinit fields and adds the mediator
 * sources. Tapping Continue fires saveSwitch; each error mediator then recomputes, validData
 * collects the four results, and only a fully valid set lets the share-report setting be posted.
 * Member selection fills the input fields and the share checkbox from the chosen member.
 */
package com.zenvania.droid.plus.view.home.viewmodel

import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.models.CheckupMember
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.priridex.fabric.core.utils.Event
import java.util.Locale
import javax.inject.Inject

/**
 * The view model's fields and methods run on the main thread through LiveData; plusErrorViewModel
 * receives the combined load result so it can show errors.
 */
class CheckupIntroViewModel @Inject constructor(val repository: PlusRepository,
                                                val resource: Resources,
                                                val plusErrorViewModel: PlusErrorViewModel
) : ViewModel() {

   private lateinit var checkupCategoryName: String
   lateinit var dxDataObject: LiveData<CheckupIntroData>
   private lateinit var slug: String
   /**
    * Starts with a default object so every later copy(...) call has a value to copy from.
    */
   private val _dxViewObject = MutableLiveData<DxViewObject>().apply {
      value = DxViewObject()
   }
   /**
    * Last share-report state known to be stored for the selected member; a post is skipped while
    * the checkbox still equals it.
    */
   private var previousCheckBoxValue:Boolean = false
   /**
    * Set once per load from the service type; member selection can only show the share checkbox
    * when this is true.
    */
   private var shareDxReportAllowed: Boolean = true
   /**
    * Cached from the primary member on the first selection of a non-adult, then reused for later
    * non-adult selections.
    */
   private var primaryNumber:String? = null
   private var primaryEmail:String? = null
   val dxViewObject: LiveData<DxViewObject> = _dxViewObject
   var name = MutableLiveData<String>()
   var age = MutableLiveData<String>()
   var city = MutableLiveData<String?>()
   /**
    * Holds a radio button id, or 0 when no gender is chosen.
    */
   var gender = MutableLiveData<Int>()
   var nameError = MediatorLiveData<String?>()
   var ageError = MediatorLiveData<String?>()
   var cityError = MediatorLiveData<String?>()
   /**
    * Visibility of the gender error, not a message; GONE means no error.
    */
   var genderError = MediatorLiveData<Int>().apply {
      value = View.GONE
   }

   var dropDownDrawable = R.drawable.ic_down_cheveron_system_grey
   private val loadSwitch = MutableLiveData<Boolean>()

   private var selectedMember: Member = Member()

   /**
    * Wraps each Continue tap in an Event so the validator can tell a fresh tap from one already
    * seen.
    */
   private val saveSwitch = MutableLiveData<Event<Boolean>>()
   private var loggedInMemberUhid:String = ""

   /**
    * Emits one flag per field in the order name, age, city, gender; true means that field has no
    * error.
    */
   private val validData = MediatorLiveData<List<Boolean>>()

   private fun initDataValidator() {
      /**
       * observing nameError, ageError, cityError, genderError and validating input against each error.
       * Merging every error with validData one by one
       */
      val newValue:MutableList<Boolean> = mutableListOf()
      // Shared by all four sources; the list is only published when it reaches exactly 4, so one
      // tap publishes once after all four fields report.
      var count = 0
      repeat(4){
         newValue.add(false)
      }

      validData.addSource(nameError) {
         synchronized(CheckupIntroViewModel::class.java) {
            // Whichever source first sees an unconsumed Continue event resets the count. Example:
            // a tap makes all four error mediators emit, count goes 1 to 4 and the list is
            // published; later typing pushes it to 5, 6 and so on, so nothing is republished until
            // the next tap.
            if (saveSwitch.value?.getContentIfNotHandled() == true) {
               count = 0
            }
            newValue[0] = nameError.value.isNullOrEmpty()
            if(++count == 4) {
               // The same list instance is posted each time, so observers see its current
               // contents.
               validData.value = newValue
            }
         }
      }

      validData.addSource(ageError) {
         synchronized(CheckupIntroViewModel::class.java) {
            if (saveSwitch.value?.getContentIfNotHandled() == true) {
               count = 0
            }

            newValue[1] = ageError.value.isNullOrEmpty()
            if(++count == 4) {
               validData.value = newValue
            }
         }
      }

      validData.addSource(cityError) {
         synchronized(CheckupIntroViewModel::class.java) {
            if (saveSwitch.value?.getContentIfNotHandled() == true) {
               count = 0
            }

            newValue[2] =  cityError.value.isNullOrEmpty()
            if(++count == 4) {
               validData.value = newValue
            }
         }
      }

      validData.addSource(genderError) {
         synchronized(CheckupIntroViewModel::class.java) {
            if (saveSwitch.value?.getContentIfNotHandled() == true) {
               count = 0
            }

            newValue[3] =  genderError.value == View.GONE
            if(++count == 4) {
               validData.value = newValue
            }
         }
      }
   }

   private fun initialiseInputFields() {
      // Any edit clears the field's error, so a message stays only until the user changes that
      // field.
      nameError.addSource(name) {
         nameError.value = null
      }

      // Validation runs only on a Continue tap, not while typing.
      nameError.addSource(saveSwitch) {
         nameError.value = if (name.value.isNullOrBlank()) {
            resource.getString(R.string.error_name_required)
         } else null
      }

      ageError.addSource(age) {
         ageError.value = null
      }

      ageError.addSource(saveSwitch) {
         ageError.value = if (age.value.isNullOrBlank()) {
            resource.getString(R.string.error_age_required)
         } else {
            // A blank age was handled above, so here "0" yields the age-type error while "25"
            // yields none.
            if ((age.value?.toInt()?:0) < 1) {
               resource.getString(R.string.error_checkup_age_type)
            } else null
         }
      }

      cityError.addSource(city) {
         cityError.value = null
      }

      cityError.addSource(saveSwitch) {
         cityError.value = if (city.value.isNullOrBlank()) {
            resource.getString(R.string.error_city_required)
         } else null
      }

      genderError.addSource(gender) {
         genderError.value = View.GONE
      }

      genderError.addSource(saveSwitch) {
         // Gender 0 means no radio button is chosen and shows the error.
         genderError.value = if(gender.value != 0) {
            View.GONE
         } else {
            View.VISIBLE
         }
      }
   }

   /**
    * Reads the current error values directly, so it reflects the latest Continue tap without
    * waiting for validData.
    */
   private fun isValidData() = nameError.value.isNullOrEmpty()
         && genderError.value != View.VISIBLE
         && cityError.value.isNullOrEmpty()
         && ageError.value.isNullOrEmpty()

   private fun loadCheckupDataObject(subscriptionId: String): LiveData<Resource<CheckupIntroData>> {
      // Each change of loadSwitch starts a fresh fetch; both lists reload together.
      val membersMediator = loadSwitch.switchMap {
         repository.getMembersForCheckup(subscriptionId)
      }

      val citiesMediator = loadSwitch.switchMap {
         repository.getDxCities()
      }

      val isDxReportSharedMediator = validData.switchMap {
         // contains(false) == false is true only when the list exists and all four flags are true.
         if (validData.value?.contains(false) == false) {
            // Posts only when the checkbox is shown and its state differs from the last stored
            // one.
            if ((_dxViewObject.value == null || previousCheckBoxValue != _dxViewObject.value!!.shareDxReport) && _dxViewObject.value?.shareDxReportVisible == View.VISIBLE) {
               // This is stored once the request succeeds, so another tap with the same checkbox
               // state does not post again.
               val shareValue = _dxViewObject.value?.shareDxReport ?: false
               repository.postShareDxReport(
                     shareValue, selectedMember.settings?.settingId?:""
               ).map {
                  if (it?.status == Status.SUCCESS) previousCheckBoxValue = shareValue
                  it
               }
            } else {
               // Nothing to post, so report success straight away and the screen can continue.
               val responseLiveData = MutableLiveData<Resource<Boolean?>>()
               responseLiveData.value = Resource.success(true)
               responseLiveData
            }
         } else {
            // Some field is invalid, so emit loading instead of success to keep the flow from
            // continuing.
            val responseLiveData = MutableLiveData<Resource<Boolean?>>()
            responseLiveData.value = Resource.loading(false)
            responseLiveData
         }
      }

      // Combines members, cities and the share result into one resource; the same data object is
      // filled in place by each source.
      val mediator = MediatorLiveData<Resource<CheckupIntroData>>()
      val data = CheckupIntroData()

      mediator.addSource(membersMediator) {
         when (it?.status) {
            Status.SUCCESS -> {
               data.checkupMember = it.data
               // Success is published only once both members and cities have arrived, and never
               // over an error published since the last load.
               if (data.cities != null && it.data != null &&
                     mediator.value?.status != Status.ERROR) {
                  mediator.value = Resource.success(data)
               }
            }
            // An error from either list replaces any earlier state and blocks a later success
            // until the next load.
            Status.ERROR -> {
               mediator.value = Resource.error(it.message ?:"", null)
            }
            else -> {}
         }
      }

      mediator.addSource(citiesMediator) {
         when (it?.status) {
            Status.SUCCESS -> {
               data.cities = it.data
               if (data.cities != null && data.checkupMember != null &&
                     mediator.value?.status != Status.ERROR) {
                  mediator.value = Resource.success(data)
               }
            }
            Status.ERROR -> {
               mediator.value = Resource.error(it.message?:"", null)
            }
            else -> {}
         }
      }

      mediator.addSource(isDxReportSharedMediator) {
         // Stores the share result even when it is loading or failed, so data can carry it.
         data.memberSetting = it?.data
         when (it?.status) {
            Status.SUCCESS -> {
               mediator.value = Resource.success(data)
            }
            Status.ERROR -> {
               // Unlike the list errors, this error keeps data so the loaded members and cities
               // stay usable.
               mediator.value = Resource.error(it.message ?: "", data)
            }
            else -> {}
         }
      }

      // A new load resets the result to loading, which also clears an earlier error so success can
      // be published again.
      mediator.addSource(loadSwitch) {
         mediator.value = Resource.loading(null)
      }

      mediator.value = Resource.loading(null)

      return mediator
   }

   private fun loadDiscountsViewObject() {
      _dxViewObject.value = _dxViewObject.value?.copy(title = resource.getString(R.string.title_dx_discount_intro),
              subTitle = resource.getString(R.string.body_dx_discount_intro),
              infoList = mutableListOf<IntroStep>().apply {
                 // Each step is paired with a numbered label built from its 1-based position, for
                 // example "step 1".
                 resource.getStringArray(R.array.dx_discount_steps).forEachIndexed { index, step ->
                    add(IntroStep(resource.getString(R.string.label_book_steps, index + 1), step))
                 }
              },
              shareDxReportVisible = View.GONE)
   }

   private fun loadMasterCheckupViewObject() {
      _dxViewObject.value = _dxViewObject.value?.copy(title = resource.getString(R.string.title_checkup_intro),
              subTitle = resource.getString(R.string.body_checkup_intro),
              infoList = mutableListOf<IntroStep>().apply {
                 resource.getStringArray(R.array.chekup_steps).forEachIndexed { index, step ->
                    add(IntroStep(resource.getString(R.string.label_book_steps, index + 1), step))
                 }
              },
              shareDxReportVisible = View.VISIBLE)
   }

   private fun loadRadiologyViewObject() {
      _dxViewObject.value = _dxViewObject.value?.copy(title = resource.getString(R.string.title_radiology_intro),
              subTitle = resource.getString(R.string.body_radiology_intro),
              infoList = mutableListOf<IntroStep>().apply {
                 resource.getStringArray(R.array.radiology_steps).forEachIndexed { index, step ->
                    add(IntroStep(resource.getString(R.string.label_book_steps, index + 1), step))
                 }
              },
              shareDxReportVisible = View.GONE)
   }

   /**
    * Empty when any field still has an error; otherwise an app link whose url parameter carries
    * the full web booking address.
    */
   val dxUrl: String
      get() =
         if (isValidData()) {
            Uri.Builder().path(slug)
                    .appendQueryParameter("category", checkupCategoryName)
                    .appendQueryParameter("name", name.value ?: "")
                    .appendQueryParameter("age", age.value ?: "")
                    .appendQueryParameter("gender", when (gender.value) {
                       // Any gender id other than the male button maps to "female"; validation has
                       // already rejected 0.
                       R.id.radio_button_male -> "male"
                       else -> {
                          "female"
                       }
                    })
                    .appendQueryParameter("email", selectedMember.email)
                    .appendQueryParameter("phone", selectedMember.mobile)
                    .appendQueryParameter("city", city.value?.lowercase(Locale.getDefault()) ?: "")
                    .appendQueryParameter("uhid_for", selectedMember.uhid)
                    .appendQueryParameter("uhid_by", loggedInMemberUhid)
                    .appendQueryParameter("initsource", "app")
                    .build().run {
                       "https://www.clinic.example$this"
                    }.run {
                       // The web address is wrapped as a query parameter of an in-app link, built
                       // from the scheme and host in resources, under the "diagnostic" path.
                       Uri.Builder().scheme(resource.getString(R.string.app_link_scheme))
                               .authority(resource.getString(R.string.app_link_host))
                               .path("diagnostic")
                               .appendQueryParameter("url", this).build().toString()
                    }
         } else ""

   fun loadData() {
      // Flips the load switch so each switchMap on it re-runs its repository call.
      loadSwitch.value = loadSwitch.value?.not()
   }

   /**
    * Call once per instance: a second call would add the same sources again with new observers,
    * which MediatorLiveData does not allow.
    */
   fun loadTransformations(slug: String,
                           category: String,
                           subscriptionId: String,
                           dxServiceType: String) {
      this.slug = slug
      checkupCategoryName = category
      loadCheckupDataObject(subscriptionId).let { resource ->
         plusErrorViewModel.initTransformations(resource.map {
            it
         })
         // Also records the logged-in member's uhid on success; any other status gives an empty
         // data object.
         dxDataObject = resource.map {
            val data = it.data
            if (it.status == Status.SUCCESS) {
               loggedInMemberUhid = data?.checkupMember?.uhid?:""
               CheckupIntroData(data?.checkupMember,
                       data?.cities,
                       data?.memberSetting)
            } else { CheckupIntroData() }
         }
      }

      // An unknown service type leaves the default view object, whose share checkbox is visible.
      when (dxServiceType) {
         "Master Checkup" -> {
            loadMasterCheckupViewObject()
         }
         "Radiology" -> {
            loadRadiologyViewObject()
         }
         "Diagnostic Tests" -> {
            loadDiscountsViewObject()
         }
      }
      // Must follow the view object update above, since it reads the visibility just chosen.
      shareDxReportAllowed = _dxViewObject.value?.shareDxReportVisible == View.VISIBLE

      initialiseInputFields()
      initDataValidator()
   }

   fun onCitySelected(position: Int) {
      // Uses postValue, so the city is set on a later main-thread pass and not at once.
      city.postValue(dxDataObject.value?.cities?.get(position))
   }

   fun onContinueClicked() {
      saveSwitch.value = Event(true)
   }

   fun onMemberSelected(position: Int) {
      // A position past the loaded list or a missing list gives an empty Member.
      selectedMember = dxDataObject.value?.checkupMember?.members?.get(position)?: Member()
      name.value = selectedMember.name
      // The share checkbox is shown only for members with an account id on services that show it,
      // and its state follows the member's stored setting.
      _dxViewObject.value = _dxViewObject.value?.copy(shareDxReportVisible = if(selectedMember.accountId.isNullOrEmpty() || !shareDxReportAllowed) View.GONE else View.VISIBLE,  shareDxReport = selectedMember.settings?.shareDxReport?:false)
      // Matches the stored setting so that Continue posts only after the user changes the
      // checkbox.
      previousCheckBoxValue = selectedMember.settings?.shareDxReport?:false
      age.value = selectedMember.age?.toString() ?: ""
      gender.value = when (selectedMember.gender) {
         Member.Gender.MALE -> R.id.radio_button_male
         Member.Gender.FEMALE -> R.id.radio_button_female
         else -> 0
      }
      // Non-adult members get the primary member's email and phone, used later in the deep link.
      if(!selectedMember.adult) {
         if(primaryNumber == null) {
            val primaryMember = dxDataObject.value?.checkupMember?.members?.firstOrNull {
               it.primary
            }
            primaryEmail = primaryMember?.email!!
            primaryNumber = primaryMember?.mobile!!
         }
         selectedMember = selectedMember.copy(mobile = primaryNumber!!, email = primaryEmail!!)
      }
   }

   /**
    * Holds the intro texts, the numbered steps and the share checkbox state and visibility for the
    * screen.
    */
   data class DxViewObject(var title: String = "",
                           var subTitle: String = "",
                           var infoList: List<IntroStep> = emptyList(),
                           var shareDxReportVisible: Int = View.VISIBLE,
                           var shareDxReport: Boolean = false)

   /**
    * Filled in place by the load mediator and copied into a new instance when dxDataObject is
    * built.
    */
   data class CheckupIntroData(var checkupMember: CheckupMember? = null,
                               var cities: List<String>? = null,
                               var memberSetting: Boolean? = null)
}
