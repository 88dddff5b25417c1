/*
 * Shows the screen for a patient who already has an appointment, working only from the arguments
 * Bundle that newInstance fills. onCreate reads the transactions parcelable and builds a spinner
 * dialog that the user cannot cancel. onCreateView inflates a data-binding layout and hands it the
 * ViewModel. onViewCreated wires the buttons, feeds the latest transaction plus the other
 * arguments into the ViewModel, and observes upcoming-consult responses. An active or completed
 * response that carries a private thread id opens that consult's chat through an internal link.
 */
package com.priridex.fabric.appointment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.databinding.FragmentExistingAppointmentBinding
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.network.entity.UpcomingConsultResponse
import com.priridex.fabric.viewmodel.ExistingAppointmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExistingAppointmentFragment : Hilt_ExistingAppointmentFragment() {
    /**
     * Created in onCreate, so showProgressDialog and the consult observer may only run after
     * onCreate.
     */
    private lateinit var materialProgressDialog: MaterialProgressDialog

    @Inject
    lateinit var internalLinkManager: dagger.Lazy<InternalLinkManager>

    private lateinit var binding: FragmentExistingAppointmentBinding
    /**
     * Set in onAttach and cleared in onDetach, so the safe call in the continue-booking click does
     * nothing once the fragment is detached.
     */
    private var fragmentInteractionListener: Utils.OnFragmentInteractionListener? = null
    /**
     * Stays null when the Bundle lacks the transactions entry, and onViewCreated then skips
     * setData entirely.
     */
    internal var existingTransactions: ExistingTransactions? = null

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    /**
     * Built on first access, which is in onCreateView, after Hilt has injected the factory; the
     * provider keys the instance to this fragment, so it is reused while the fragment lives.
     */
    private val viewModel: ExistingAppointmentViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(ExistingAppointmentViewModel::class.java)
    }

    /**
     * Dismissing first resets any dialog already on screen, so repeated calls just show the newest
     * message.
     */
    fun showProgressDialog(message: String) {
        materialProgressDialog.dismiss()
        materialProgressDialog.setMessage(message)
        materialProgressDialog.show()
    }

    fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // View details and go-to-consultation both open the latest transaction's own link.
        binding.existingAppointmentCardViewDetails.setOnClickListener(ExistingAppointmentClickListener(0, this, binding))
        binding.existingAppointmentCardFollowUpNow.setOnClickListener(ExistingAppointmentActionListener(0, this, binding))
        binding.existingAppointmentGoToConsultation.setOnClickListener(ExistingAppointmentClickListener(0, this, binding))
        // Records the button's own label for tracking, then passes null to the host activity,
        // which decides what comes next.
        binding.newAppointmentContinueBooking.setOnClickListener {
            viewModel.trackAppointmentPatientDetailsInteracted(binding.newAppointmentContinueBooking.text.toString())
            fragmentInteractionListener?.onFragmentInteraction(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is to a nullable type, so a host activity that does not implement the interface
        // throws ClassCastException here rather than yielding null.
        fragmentInteractionListener = activity as Utils.OnFragmentInteractionListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            existingTransactions = it.getParcelable(EXTRA_EXISTING_TRANSACTIONS)
        }

        // Indeterminate and non-cancellable, so it stays up until code dismisses it; the consult
        // observer does that on every emission.
        materialProgressDialog = MaterialProgressDialog(context)
        materialProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        materialProgressDialog.setCancelable(false)
        materialProgressDialog.isIndeterminate = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_existing_appointment,
            container,
            false
        )
        // Binding the ViewModel lets the layout's expressions read its state directly.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDetach() {
        fragmentInteractionListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()

        // Runs only when both the transactions and a latest transaction exist; otherwise the
        // ViewModel receives no data.
        existingTransactions?.getLatestTransaction()?.let {
            val doctorAutoId = arguments?.getString(EXTRA_DOCTOR_ID)
            val practiceId = arguments?.getString(EXTRA_PRACTICE_ID)
            val practiceDoctorId = arguments?.getString(EXTRA_PRACTICE_DOCTOR_ID)
            // Gives false if the key is missing, and null only when the whole arguments Bundle is
            // null.
            val hasPrime = arguments?.getBoolean(EXTRA_HAS_PRIME)
            val programCode = arguments?.getString(EXTRA_PROGRAM_CODE)
            val isOnlineConsult = arguments?.getBoolean(EXTRA_IS_ONLINE_CONSULT)
            val newTimeSlot = arguments?.getString(EXTRA_NEW_TIME_SLOT)
            val consultFee = arguments?.getString(EXTRA_CONSULT_FEE)
            // These literal keys must match the ones newInstance writes; renaming one side leaves
            // the value null.
            val pelObjectContext = arguments?.getString("bundle_pel_book_object_context")
            val pelActionMedium = arguments?.getString("bundle_pel_book_action_medium")
            viewModel.setData(
                it,
                doctorAutoId,
                practiceId,
                practiceDoctorId,
                hasPrime,
                programCode,
                isOnlineConsult,
                newTimeSlot,
                consultFee,
                pelObjectContext,
                pelActionMedium
            )
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.upcomingConsultResponseLiveData.observe(
            viewLifecycleOwner,
            Observer { response: UpcomingConsultResponse? ->
                materialProgressDialog.dismiss()
                //redirect user to the chat if consult is active or completed
                if (response?.status == "active" || response?.status == "completed") {
                    val privateThreadId = response?.privateThreadId
                    if (privateThreadId != null) {
                        val uri = "priridex://consumer/consult/chats?chat_id=" + privateThreadId
                        val intent = internalLinkManager.get().getIntentByUrl(uri)
                        // A link the manager cannot resolve yields null, and then nothing is
                        // started.
                        if (intent != null) {
                            startActivity(intent)
                        }
                    }
                }
            })

        // Fires on every view creation, including when the user returns to this fragment from the
        // back stack.
        viewModel.trackAppointmentPatientDetailsInitiated()
    }

    /**
     * Does nothing when fm is null. commitAllowingStateLoss lets the commit go through after state
     * is saved, but the change can then be lost if the activity is recreated.
     */
    fun show(fm: FragmentManager?, containerId: Int) {
        fm?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            replace(containerId, this@ExistingAppointmentFragment, TAG)
            addToBackStack(TAG)
            commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Serves as both the fragment tag and the back-stack entry name in show().
         */
        const val TAG = "Existing Appointment Fragment"
        const val EXTRA_EXISTING_TRANSACTIONS = "extra_existing_transactions"
        const val EXTRA_DOCTOR_ID = "extra_doctor_id"
        const val EXTRA_PRACTICE_ID = "extra_practice_id"
        const val EXTRA_PRACTICE_DOCTOR_ID = "extra_practice_doctor_id"
        const val EXTRA_HAS_PRIME = "extra_has_prime"
        const val EXTRA_PROGRAM_CODE = "extra_program_code"
        const val EXTRA_IS_ONLINE_CONSULT = "extra_is_online_consult"
        const val EXTRA_NEW_TIME_SLOT = "extra_new_time_slot"
        const val EXTRA_CONSULT_FEE = "extra_consult_fee"

        /**
         * Every value goes into the arguments Bundle, so it survives recreation. The non-null
         * parameters are still read back as nullable in onViewCreated.
         */
        fun newInstance(
            existingTransactions: ExistingTransactions,
            doctorId: String,
            practiceId: String,
            practiceDoctorId: String,
            hasPrime: Boolean,
            programCode: String,
            isOnlineConsult: Boolean,
            newTimeSlot: String,
            consultFee: String,
            bookPelObjectContext: String?,
            bookPelActionMedium: String?
        ): ExistingAppointmentFragment = ExistingAppointmentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_EXISTING_TRANSACTIONS, existingTransactions)
                putString(EXTRA_DOCTOR_ID, doctorId)
                putString(EXTRA_PRACTICE_ID, practiceId)
                putString(EXTRA_PRACTICE_DOCTOR_ID, practiceDoctorId)
                putBoolean(EXTRA_HAS_PRIME, hasPrime)
                putString(EXTRA_PROGRAM_CODE, programCode)
                putBoolean(EXTRA_IS_ONLINE_CONSULT, isOnlineConsult)
                putString(EXTRA_NEW_TIME_SLOT, newTimeSlot)
                putString(EXTRA_CONSULT_FEE, consultFee)
                putString("bundle_pel_book_object_context", bookPelObjectContext)
                putString("bundle_pel_book_action_medium", bookPelActionMedium)
            }
        }
    }
}
