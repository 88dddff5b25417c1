/*
 * A bottom-sheet dialog that lists a doctor's practice locations and leads into appointment
 * booking. show() creates it with a Bundle, and the lazy properties read that Bundle on first use.
 * onViewCreated hides the content behind a progress bar, fills the doctor card from doctorResult,
 * and then calls loadDoctorLocationScreen. That method asks the view model for locations and
 * collects its response flow. With fewer than two locations it dismisses and starts
 * BookAppointmentActivity directly; otherwise it shows a list whose row clicks go through
 * openSlot, and a null response shows an error view with a retry listener.
 */
package com.priridex.fabric.search.reach.ui

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.book.FindAndBookPelAnalytics
import com.priridex.fabric.R
import com.priridex.fabric.appointment.BookAppointmentActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdBottomSheetShowListener
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.databinding.FragmentReachDoctorLocationBinding
import com.priridex.fabric.entity.Search
import com.priridex.fabric.patientdetails.views.book_checkout.CouponApplyOrLocationClickListener
import com.priridex.fabric.search.reach.model.ReachDoctorLocation
import com.priridex.fabric.search.resulthelpers.Result
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReachDoctorLocationBottomSheet : Hilt_ReachDoctorLocationBottomSheet() {
    /**
     * Bundle.getBoolean returns false for a missing key, so this is null only when the fragment
     * has no arguments at all; the same holds for isRequestAppointment.
     */
    private val isScheduleConsult: Boolean? by lazy {
        arguments?.getBoolean("isScheduleConsult")
    }
    private val scheduleConsultRelationId: Int? by lazy {
        arguments?.getInt("scheduleConsultRelationId")
    }
    private val interactionType: String? by lazy {
        arguments?.getString("interactionType")
    }
    private val isRequestAppointment: Boolean? by lazy {
        arguments?.getBoolean("isRequestAppointment")
    }

    private val clinicName: String? by lazy {
        arguments?.getString("clinic_name")
    }
    private val mappedSpeciality: String? by lazy {
        arguments?.getString("mapped_speciality")
    }
    private val searchSpeciality: String? by lazy {
        arguments?.getString("search_speciality")
    }
    /**
     * Set in onCreateView; the binding accessor below throws if it is read before inflation.
     */
    private var _binding: FragmentReachDoctorLocationBinding? = null
    private val binding get() = _binding!!
    private val doctorResult: Result? by lazy {
        arguments?.getParcelable<Result?>("doctorResult")
    }
    private val filters: Any? by lazy {
        (arguments?.getSerializable("doctor_location_data") as java.util.HashMap<String, Any>)["filters"]
    }
    private val viewModel: ReachDoctorLocationViewModel by viewModels()

    companion object {
        // The Bundle becomes the fragment's arguments, which Fragment keeps across recreation, so
        // every lazy value above can be rebuilt from it.
        fun show(fragmentManager: FragmentManager, bundle: Bundle) {
            val doctorLocationBottomSheet = ReachDoctorLocationBottomSheet().apply {
                arguments = bundle
            }
            doctorLocationBottomSheet.show(fragmentManager, "BottomSheetReachDoctorLocation")
        }
    }

    /**
     * Builds a Search.Doctor keyed by the relation's fabricId. The !! throws when result, relation
     * or fabricId is null, which is why the caller checks fabricId first. Locality is assigned
     * only when a name exists, so otherwise the Doctor keeps its default locality.
     */
    private fun convertToDoctorForSlot(result: Result?): Search.Doctor {
        val doctor = Search.Doctor()
        doctor.ad.location_type = "Doctor_Profile-"
        doctor.id = result?.relation?.fabricId?.toInt()!!
        doctor.doctor_name = result.relation?.provider?.fullName
        doctor.clinic_name = clinicName
        if (result.relation.establishment?.address?.locality?.name != null
        ) {
            doctor.locality =
                result.relation.establishment?.address?.locality?.name.toString()
        }
        return doctor
    }

    /**
     * Starts booking for the location the user tapped. The doctor comes from result, while the
     * practice, relation id, clinic name and locality come from that location. The context is cast
     * to ContextWrapper and its baseContext is passed on, so the cast throws if context is null or
     * of another type.
     */
    private fun openSlot(location: ReachDoctorLocation.DoctorLocation, result: Result?) {
        val pelActionMedium =
            FindAndBookPelAnalytics.getPelActionMedium(null, "Doctor Listing")
        BookAppointmentActivity.start(
            (context as ContextWrapper).baseContext,
            Search.Doctor().apply {
                // Falls back to 0 when the provider has no fabricId or result is null.
                this.doctor_id = result?.relation?.provider?.fabricId?.toInt() ?: 0

                result?.relation?.provider?.fabricId?.toInt()
                this.practice_id = location.establishment?.fabricID?.toInt() ?: 0
                this.practice_id = location.establishment?.fabricID?.toInt() ?: 0

                this.ad.location_type = "Doctor_Profile-"
                // Unlike the doctor id, the relation id has no fallback: a location without
                // relationId throws here.
                this.id = location.relationId?.toInt()!!
                this.doctor_name = result?.relation?.provider?.fullName
                this.clinic_name = location.establishment?.name
                if (location.establishment?.address?.locality?.name != null
                ) {
                    this.locality =
                        location.establishment?.address?.locality?.name.toString()
                }
            },
            null,
            null,
            pelActionMedium,
            "",
            false,
            "",
            "",
            null,
            null,
            null,
            null,
            false,
            true,
            null,
            null,
            null
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opening fully expanded with skipCollapsed set means a downward drag hides the sheet
        // instead of resting at a collapsed height.
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    /**
     * Requests the locations, then collects viewModel.response; launchWhenResumed suspends the
     * collection whenever the fragment is not resumed. A null from getOrNull takes the error
     * branch, and any other value fills the sheet.
     */
    fun loadDoctorLocationScreen(result: Result?) {
        viewModel.getReachAllPracticeLocation(result, filters)
        lifecycleScope.launchWhenResumed {
            viewModel.response.collect { doctorLocation ->
                val doctorLocation = doctorLocation.getOrNull()
                if (doctorLocation != null) {
                    // The location count is formatted into the string resource and parsed as
                    // legacy-mode HTML, so markup in the resource is rendered.
                    binding.sectionDoctorDescription.text = context?.getString(
                        R.string.section_doctor_description,
                        doctorLocation.doctorLocations?.size.toString()
                    )?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    binding.progressBar.progressBar.visibility = View.GONE
                    binding.errorView.root.visibility = View.GONE

                    // With fewer than two locations the picker is skipped and booking opens directly
                    if (doctorLocation.doctorLocations?.size!! < 2) {
                        // Example: with one location, 1 < 2, so the sheet closes and booking opens
                        // for the doctor in result, not for a picked location; an empty list takes
                        // this path too.
                        dismiss()
                        val pelActionMedium =
                            FindAndBookPelAnalytics.getPelActionMedium(null, "Doctor Listing")
                        val baseContext = (context as ContextWrapper).baseContext
                        if (result?.relation?.fabricId != null) convertToDoctorForSlot(result)
                        if (result != null) {
                            BookAppointmentActivity.start(
                                baseContext,
                                isRequestAppointment?.let {
                                    Search.Doctor.convertToDoctorForBook(
                                        result,
                                        it,
                                        isScheduleConsult ?: false,
                                        if (scheduleConsultRelationId == -1) null else scheduleConsultRelationId
                                    )
                                },
                                mappedSpeciality,
                                searchSpeciality,
                                pelActionMedium,
                                "",
                                result.relation.isPrimeProgram,
                                result.relation.settingsWaitTimeValue,
                                result.relation.programsAsAString(),
                                PlusViewData(
                                    result.relation.isPlusProgram,
                                    PlusViewData.PlusCashBackData(
                                        result.relation.isPlusCashBackProgram,
                                        result.relation.fees[0].amount
                                    ),
                                    null,
                                    null
                                ),
                                null,
                                null,
                                "Reach Listing Page",
                                isScheduleConsult ?: false,
                                true,
                                null,
                                null,
                                null
                            )
                        }
                    } else {
                        // The list branch reveals everything onViewCreated hid and swaps the
                        // transparent background for white.
                        binding.viewMoreBottomSheet.setBackgroundColor(resources.getColor(R.color.white))
                        binding.imgCross.visibility = View.VISIBLE
                        binding.sectionTitle.visibility = View.VISIBLE
                        binding.sectionDoctorDescription.visibility = View.VISIBLE
                        binding.doctorCardParent.visibility = View.VISIBLE
                        binding.errorView.root.visibility = View.GONE
                        binding.parentRecyclerView.visibility = View.VISIBLE
                        binding.progressBar.progressBar.visibility = View.GONE

                        // Null entries are dropped before the adapter is built; each row click
                        // passes its location, along with the same result, to openSlot.
                        val adapter = doctorLocation.doctorLocations
                            ?.filterNotNull()?.let {
                                ReachDoctorLocationAdapter(
                                    { location ->
                                        openSlot(location, result)
                                    },
                                    it
                                )
                            }
                        // Layout manager and adapter are reset on every emission, so a new
                        // response replaces the list rather than appending to it.
                        binding.parentRecyclerView.layoutManager =
                            LinearLayoutManager(context)
                        binding.parentRecyclerView.adapter = adapter
                    }
                } else {
                    // The error branch hides the spinner and shows the error view; its retry
                    // listener receives the same result that this load used.
                    binding.progressBar.progressBar.visibility = View.GONE
                    binding.errorView.root.visibility = View.VISIBLE
                    binding.errorView.root.setBackgroundColor(resources.getColor(R.color.white_neutral))

                    binding.errorView.title.text = getString(R.string.something_went_wrong)
                    binding.errorView.retry.setOnClickListener(
                        CouponApplyOrLocationClickListener(
                            1,
                            this@ReachDoctorLocationBottomSheet,
                            result
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog, not this call, attaches the returned root.
        _binding =
            FragmentReachDoctorLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Max and min heights are both set to nine tenths of the screen height, giving a fixed
        // height. Example: for 2000 px, 2000 - 200 = 1800 px.
        binding.viewMoreBottomSheet.setMaxHeight(resources.displayMetrics.heightPixels - (resources.displayMetrics.heightPixels / 10))
        binding.viewMoreBottomSheet.setMinHeight(resources.displayMetrics.heightPixels - (resources.displayMetrics.heightPixels / 10))
        // Initial state: transparent background with only the progress bar visible until the first
        // response arrives.
        binding.viewMoreBottomSheet.setBackgroundColor(resources.getColor(R.color.transparent))
        binding.imgCross.visibility = View.GONE
        binding.sectionTitle.visibility = View.GONE
        binding.sectionDoctorDescription.visibility = View.GONE
        binding.doctorCardParent.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
        binding.parentRecyclerView.visibility = View.GONE
        binding.progressBar.progressBar.visibility = View.VISIBLE
        binding.sectionTitle.text = "Select Location"

        // The provider image is circle-cropped, and the placeholder drawable is shown while it
        // loads.
        GlideApp.with(binding.doctorCard.clinicImage)
            .load(doctorResult?.relation?.provider?.imageUrl)
            .placeholder(R.drawable.ic_doctor_placeholder)
            .circleCrop()
            .into(binding.doctorCard.clinicImage)

        binding.doctorCard.clinicName.text = doctorResult?.relation?.provider?.fullName
        // Shows the speciality name of the provider's first specialization.
        binding.doctorCard.clinicLocation.text =
            doctorResult?.relation?.provider?.specializations?.get(0)?.masterSpecialization?.speciality?.specialityName
        binding.doctorCard.doctorExperience.text = context?.getString(
            R.string.doctor_total_experience,
            doctorResult?.relation?.provider?.yearsOfExperience
        )?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // The percentage is turned into text before "%" is appended; for example, 95 becomes "95%"
        // inside the resource string.
        binding.doctorCard.clinicPatientExperienceScore.text = context?.getString(
            R.string.recommendation_percentage,
            doctorResult?.relation?.provider?.external_data?.recommendation?.recommendationPercent.toString() + "%"
        )?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding.doctorCard.clinicFeedbackCount.text = context?.getString(
            R.string.all_patient_stories,
            doctorResult?.relation?.provider?.feedback?.reviewsCount.toString().toString()
        )?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        // The close icon only becomes visible in the list branch, where it dismisses the sheet.
        binding.imgCross.setOnClickListener {
            dismiss()
        }

        // Loading starts after the card is filled and uses the same doctorResult read from the
        // arguments.
        loadDoctorLocationScreen(doctorResult)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Attaches a show listener to the dialog built in onCreateDialog, handing it this fragment
        // and 1.
        dialog.setOnShowListener(SendbirdBottomSheetShowListener(this, 1))
    }


}
