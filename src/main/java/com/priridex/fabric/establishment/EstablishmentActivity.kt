/*
 * Opens a practice-profile screen from several static entry points, each of which packs a doctor,
 * optional search context and an establishment type into intent extras. onCreate reads those
 * extras, or the saved state after recreation, and defaults the type to PRACTICE. It then shows
 * either a PracticeProfileFragment or a PracticeDoctorFragment and hands it the same bundle.
 * Whichever fragment is shown gets the first chance to handle the back key. onSaveInstanceState
 * copies the extras into the saved bundle so onCreate finds the same keys again.
 */
package com.priridex.fabric.establishment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import com.priridex.fabric.R
import com.priridex.fabric.entity.Localities.Locality
import com.priridex.fabric.entity.PracticeProfile
import com.priridex.fabric.entity.Search.Doctor
import com.priridex.fabric.entity.Specialties.Specialty
import com.priridex.fabric.establishment.EstablishmentUtils.EstablishmentType
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.resulthelpers.SearchResultUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstablishmentActivity : Hilt_EstablishmentActivity() {

    companion object {
        const val PARAM_ESTABLISHMENT_ID = "establishment_id"
        const val DEEP_LINK_ESTABLISHMENT = "/establishment"
        /**
         * Written only when the caller's value is non-empty; onCreate later copies this key from
         * the launching intent into extras.
         */
        const val EXTRA_SPECIALITY = "extra_speciality"

        /**
         * Opens the establishment screen with a known practice profile and establishment type
         */
        @JvmStatic
        fun start(
            context: Context, doctor: Doctor,
            searchLocality: Locality,
            searchSpeciality: Specialty,
            practiceProfile: PracticeProfile,
            establishmentType: EstablishmentType,
            extraSpeciality: String?,
            isFromListing: Boolean,
            mappedSpeciality: String?,
            pelAction: String?
        ) {
            // The key strings here must match those used by the other start overloads and read by
            // onCreate and the fragments, spelling included.
            val bundle = Bundle().apply {
                putParcelable("bundle_doctor", doctor)
                putParcelable("bundle_search_localality", searchLocality)
                putParcelable("bundle_search_speciality", searchSpeciality)
                putParcelable("bundle_practice_profile", practiceProfile)
                putSerializable(
                    "bundle_establishment_type",
                    establishmentType
                ) // EstablishmentType set
                putBoolean("bundle_is_from_listing", isFromListing)
                putString("bundle_pel_book_action_medium", pelAction)
                // TextUtils.isEmpty is true for both null and "", so in either case the key is
                // left out of the bundle entirely.
                if (!TextUtils.isEmpty(extraSpeciality)) {
                    putString(EXTRA_SPECIALITY, extraSpeciality)
                }
                if (!TextUtils.isEmpty(mappedSpeciality)) {
                    putString("search_mapped_speciality", mappedSpeciality)

                }
            }
            Intent(context, EstablishmentActivity::class.java).apply {
                putExtras(bundle)
                // This overload casts context to Activity for the slide transition, so callers
                // must pass an Activity; the activity is already started before the cast runs.
                context.startActivity(this)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        }

        @JvmStatic
        fun startPracticeProfile(
            context: Context,
            doctorItem: Doctor,
            pelActionMedium: String?,
            mappedSpeciality: String?,
            searchLocality: Locality,
            searchSpeciality: OmniSuggestionMatch
        ) {

            val bundle = Bundle().apply {
                putParcelable("bundle_doctor", doctorItem)
                putParcelable("bundle_search_localality", searchLocality)
                // The omni suggestion is converted before storing, so this key holds the converted
                // value rather than the suggestion itself.
                putParcelable(
                    "bundle_search_speciality",
                    SearchResultUtils.convertToOldSpeciality(searchSpeciality)
                )
                // The type is fixed to PRACTICE, so onCreate always shows PracticeProfileFragment
                // for this entry point.
                putSerializable(
                    "bundle_establishment_type",
                    EstablishmentType.PRACTICE
                )
                if (!TextUtils.isEmpty(mappedSpeciality)) {
                    putString("search_mapped_speciality", mappedSpeciality)

                }
                putString("bundle_pel_book_action_medium", pelActionMedium)

            }
            Intent(context, EstablishmentActivity::class.java).apply {
                // If an instance of this activity is already in the task, activities above it are
                // cleared; setFlags replaces any flags set earlier.
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtras(bundle)
                context.startActivity(this)
            }
        }

        /**
         * Starts with a known establishment type and a child deep link path
         */
        @JvmStatic
        fun start(
            context: Context,
            doctor: Doctor,
            searchLocality: Locality?,
            searchSpeciality: Specialty?,
            establishmentType: EstablishmentType,   // Establishment type passed
            isFromListing: Boolean,
            mappedSpeciality: String?,
            pelAction: String?,
            extraPath: EstablishmentChildDeepLinkType
        ) {
            val bundle = Bundle().apply {
                putParcelable("bundle_doctor", doctor)
                // Locality and speciality may be null here, and the null is stored under the key,
                // so readers get null rather than a missing value.
                putParcelable("bundle_search_localality", searchLocality)
                putParcelable("bundle_search_speciality", searchSpeciality)
                putSerializable(
                    "bundle_establishment_type",
                    establishmentType
                ) // EstablishmentType set
                putBoolean("bundle_is_from_listing", isFromListing)
                putString("bundle_pel_book_action_medium", pelAction)
                // Only this overload sets child_deep_link_path, so readers must expect it to be
                // absent for the other launches.
                putSerializable("child_deep_link_path", extraPath)
                if (!TextUtils.isEmpty(mappedSpeciality)) {
                    putString("search_mapped_speciality", mappedSpeciality)

                }
            }
            Intent(context, EstablishmentActivity::class.java).apply {
                putExtras(bundle)
                context.startActivity(this)
            }
        }

        /**
         * Only doctor and establishment type, no locality or speciality
         */
        @JvmStatic
        fun start(
            context: Context,
            doctor: Doctor,
            establishmentType: EstablishmentType,
            pelAction: String,
            extraSpecilaity: String?,
            flag: Int,
            isFromListing: Boolean = false,
            isRequestAppointmentEnabled:Boolean? = null,
            isRoutedFromListing: Boolean = false
        ) {
            val bundle = Bundle().apply {
                putParcelable("bundle_doctor", doctor)
                putSerializable("bundle_establishment_type", establishmentType)
                putString("bundle_pel_book_action_medium", pelAction)
                putBoolean("bundle_is_from_listing", isFromListing)
                putBoolean("isListingRoutedProfile", isRoutedFromListing)
                // The key is omitted when the value is null, so its absence, rather than false,
                // tells readers the caller gave no value.
                if (isRequestAppointmentEnabled != null) {
                    putBoolean("bundle_is_request_appointment_enabled", isRequestAppointmentEnabled)

                }
                if (!TextUtils.isEmpty(extraSpecilaity)) {
                    putString(EXTRA_SPECIALITY, extraSpecilaity)
                }
            }
            Intent(context, EstablishmentActivity::class.java).apply {
                // The caller supplies the whole flag set; passing 0 launches with no flags.
                setFlags(flag)
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_profile)

        // Saved state takes precedence, because after recreation it carries the keys that
        // onSaveInstanceState copied from extras.
        extras = savedInstanceState ?: intent.extras
        if (extras != null) {
            establishmentType =
                extras!!["bundle_establishment_type"] as? EstablishmentType
            // This runs on restore as well, so the launching intent's value replaces any saved
            // one, and a null is stored if the intent lacks the key.
            extras?.putString(EXTRA_SPECIALITY, intent.getStringExtra(EXTRA_SPECIALITY))
        }

        // Covers both a missing bundle and a bundle without a usable type.
        if (establishmentType == null) {
            establishmentType = EstablishmentType.PRACTICE
        }

        // For any type other than PRACTICE or MULTI_DOC, no fragment is shown and both fragment
        // fields stay null.
        if (establishmentType == EstablishmentType.PRACTICE) {
            practiceProfileFragment =
                PracticeProfileFragment.show(supportFragmentManager, extras)
        } else if (establishmentType == EstablishmentType.MULTI_DOC) {
            practiceDoctorFragment =
                PracticeDoctorFragment.show(supportFragmentManager, extras, R.id.data_container)
        }
    }

    /**
     * The bundle passed to the fragment and re-saved in onSaveInstanceState; it stays null only if
     * neither saved state nor intent extras exist.
     */
    var extras: Bundle? = null
    var establishmentType: EstablishmentType? = null
    var practiceProfileFragment: PracticeProfileFragment? = null
    var practiceDoctorFragment: PracticeDoctorFragment? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The profile fragment is asked first; returning true consumes the back key, otherwise
            // the default handling below runs.
            if (practiceProfileFragment != null && practiceProfileFragment!!.onBackKeyPressed()) {
                return true
            }
            if (practiceDoctorFragment != null && practiceDoctorFragment!!.onBackKeyPressed()) {
                return true
            }
        }
        // Reached for non-back keys, or when no fragment consumed the back key.
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Done before super so the framework's fresh state overwrites the stale copy an earlier
        // save left in extras, and onCreate reads these keys back after recreation.
        extras?.let { outState.putAll(it) }
        super.onSaveInstanceState(outState)
    }
}
