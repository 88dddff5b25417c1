/*
 * Runs a check-in screen that first gets its appointment, either by loading it from an id in the
 * launch intent or by reading a check-in context passed in directly. It then reacts to two
 * view-model streams. The state observer moves the screen between the scanner, a progress sheet,
 * the success layout and an error dialog, while the context observer fills in the patient header.
 * The QR delegate is used by the buttons, the permission callback, the dialog listener and the
 * success and error paths, which stop or restart its preview. The result is set to RESULT_OK only
 * when Done is pressed.
 */
package com.priridex.fabric.appointment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresPermission
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.book.databinding.ActivityCheckInBinding
import com.priridex.book.ui.checkin.CheckInBottomSheet
import com.priridex.book.ui.checkin.CheckInContext
import com.priridex.book.ui.checkin.CheckInState
import com.priridex.book.ui.checkin.CheckInViewModel
import com.priridex.book.ui.checkin.QrViewDelegate
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckInActivity : Hilt_CheckInActivity(),
    ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    internal lateinit var binding: ActivityCheckInBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val checkInViewModel by viewModels<CheckInViewModel> { viewModelFactory }
    /**
     * Kept so that a new sheet can replace the earlier one and so that the success and error paths
     * can dismiss it; null when this activity holds no sheet.
     */
    private var bottomSheet: CheckInBottomSheet? = null
    /**
     * Assigned at the end of onCreate; the LiveData observers registered above only receive values
     * once the activity is started, by which time this is set.
     */
    internal lateinit var qrViewDelegate: QrViewDelegate

    @Inject
    internal lateinit var appointmentRequestHelper: AppointmentRequestHelper

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Dismisses any sheet still held before showing a new one, so repeated in-progress states do
     * not stack sheets.
     */
    internal fun showCheckInStateBottomSheet() {
        bottomSheet?.dismiss()
        bottomSheet = CheckInBottomSheet.show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_check_in
        )
        // Bound so the layout's binding expressions can read the view model.
        binding.viewModel = checkInViewModel

        with(binding.layoutToolbar) {
            navigationIcon = VectorDrawableCompat.create(
                resources,
                R.drawable.ic_back_system_white,
                null
            )

            title = getString(R.string.title_check_in)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // An appointment id takes precedence: the appointment is fetched and handed to
        // CheckInResponseListener, and a failure shows the generic error once the fragment state
        // is still unsaved. Without an id, the parcelable context put in by start() goes to the
        // view model, or null when the intent has no extras.
        if (intent.hasExtra("appointment_id")) {
            intent.getStringExtra("appointment_id")
                ?.let {
                    appointmentRequestHelper.requestAppointment(
                        it,
                        CheckInResponseListener(this),
                        {
                            // A dialog can't be shown once the state is saved (stopped or gone).
                            if (!supportFragmentManager.isStateSaved) {
                                checkInErrorMessage(null).run { showError(title, description) }
                            }
                        }
                    )
                }
        } else {
            checkInViewModel.updateCheckInContext(intent.extras?.getParcelable("extra_check_in_context"))
        }

        binding.btnSelfCheckin.setOnClickListener {
            qrViewDelegate.startPreview()
        }

        // This is the only place a result is set, and it is what isCheckInResultSuccessful checks
        // for.
        binding.btnDone.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Both observers hold the activity and reach its binding and view model directly.
        checkInViewModel.checkInState.observe(this, CheckInStateObserver(this))
        checkInViewModel.checkInContext.observe(this, CheckInContextObserver(this))

        qrViewDelegate = QrViewDelegate(this, checkInViewModel, firebaseAnalyticsManager)
    }


    // Resumes scanning once the error dialog has been acknowledged.
    @RequiresPermission("android.permission.CAMERA")
    override fun onDialogActionButtonClicked(
        whichButton: Int,
        confirmationDialogFragment: ConfirmationDialogFragment
    ) {
        // Restarts scanning whichever button was pressed, then closes the dialog.
        qrViewDelegate.startPreview()
        confirmationDialogFragment?.dismiss()
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and grant results to the delegate, which owns the camera
        // permission flow.
        qrViewDelegate.onPermissionResult(requestCode, grantResults)
    }

    /**
     * Clears a visible sheet, stops the camera and swaps the scanner, self check-in and progress
     * views for the success group. Its title depends on the Plus context: title_qr_success there
     * and title_qr_check_in_successful otherwise.
     */
    internal fun handleUnlockSuccess() {

        // Only a visible sheet is dismissed and released; one that is held but not visible stays
        // referenced.
        if (bottomSheet?.isVisible == true) {
            bottomSheet?.run {
                isCancelable = true
                dismiss()
            }
            bottomSheet = null
        }

        qrViewDelegate.stopPreview()

        if (checkInViewModel.isPlusContext()) {
            binding.tvVisitIdSuccessTitle.text = getString(R.string.title_qr_success)
        } else {
            binding.tvVisitIdSuccessTitle.text = getString(R.string.title_qr_check_in_successful)
        }

        binding.groupCheckInSuccess.visibility = View.VISIBLE
        binding.groupQrScanner.visibility = View.GONE
        binding.groupSelfCheckIn.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    internal fun initPatient(patientName: String) {
        val sb = SpannableStringBuilder(getString(R.string.label_appointment_for))
        // Patient name is shown in bold after the label
        val text = " $patientName     "
        val span = StyleSpan(Typeface.BOLD)
        // With the name "Ann", the appended text is " Ann     ", nine characters, all of them
        // under the bold span.
        sb.append(text, span, 0)
        binding.ivPlus.isVisible = checkInViewModel.isPlusContext()
        binding.tvPatient.text = sb
    }

    /**
     * Title and description pair for the error dialog.
     */
    internal class CheckInErrorText(val title: String, val description: String)

    // The server's message is shown when it sent one.
    internal fun checkInErrorMessage(error: String?) = CheckInErrorText(
        getString(R.string.error_check_in), error ?: getString(R.string.something_went_wrong)
    )

    /**
     * Dismisses a visible sheet and stops the preview before showing a one-button dialog tagged
     * TAG_DIALOG. Its click comes back to onDialogActionButtonClicked, which restarts the preview.
     */
    internal fun showError(
        error: String,
        description: String
    ) {
        if (bottomSheet?.isVisible == true) {
            bottomSheet?.run {
                dismiss()
            }
            bottomSheet = null
        }

        qrViewDelegate.stopPreview()

        ConfirmationDialogFragment.Builder()
            .setTitle(error)
            .setDescription(description)
            .setAcceptText(resources.getString(R.string.string_ok))
            .setOnDialogActionButtonListener(this)
            .create()
            .show(
                supportFragmentManager,
                "TAG_DIALOG"
            )
    }

    companion object {
        /**
         * Request code shared by start and isCheckInResultSuccessful.
         */
        const val RC_CHECK_IN = 9009

        /**
         * Launches for result from the fragment, so the outcome reaches that fragment's
         * onActivityResult under RC_CHECK_IN.
         */
        fun start(fragment: Fragment, checkInContext: CheckInContext) {
            fragment.startActivityForResult(
                Intent(
                    fragment.requireContext(),
                    CheckInActivity::class.java
                ).apply {
                    putExtra("extra_check_in_context", checkInContext)
                }, RC_CHECK_IN
            )
        }

        fun isCheckInResultSuccessful(requestCode: Int, resultCode: Int): Boolean {
            // True only for this request code together with RESULT_OK, for example (9009,
            // RESULT_OK); a cancelled return or another code gives false.
            return requestCode == RC_CHECK_IN && resultCode == Activity.RESULT_OK
        }
    }

    /**
     * Rebuilds the patient header for each new context, then runs pending bindings so the layout
     * reflects the change at once.
     */
    class CheckInContextObserver(val activity: CheckInActivity) : Observer<CheckInContext> {
        override fun onChanged(value: CheckInContext) {
            value?.let {
                activity.run {
                    initPatient(it.patientName)
                    binding.executePendingBindings()
                }
            }
        }

    }

    /**
     * Maps each check-in state to a screen change; states not handled below leave the screen as it
     * is.
     */
    class CheckInStateObserver(val activity: CheckInActivity) : Observer<CheckInState> {
        override fun onChanged(value: CheckInState) {
            value ?: return
            when (value.state) {
                // The appointment is known: its header and the scanner show, and self check-in outside the Plus context.
                CheckInState.State.READY -> activity.binding.apply {
                    grpMain.visibility = View.VISIBLE
                    groupQrScanner.visibility = View.VISIBLE
                    groupSelfCheckIn.visibility = if (activity.checkInViewModel.isPlusContext()) View.GONE else View.VISIBLE
                }

                // Opens the self check-in form screen with the current context and configuration
                // values, but only when a form is present and its hasErrored equals false.
                CheckInState.State.SELF_CHECK_IN_WITH_FORM -> {
                    value.selfCheckInForm?.run {
                        if (hasErrored == false) {
                            SelfCheckInActivity.start(
                                activity,
                                this,
                                activity.checkInViewModel.checkInContext.value,
                                activity.checkInViewModel.checkInConfiguration
                                    .value
                            )
                        }
                    }
                }

                // Both in-progress states show the same sheet, each time replacing any earlier
                // one.
                CheckInState.State.SELF_CHECK_IN_IN_PROGRESS -> {
                    activity.showCheckInStateBottomSheet()
                }

                // Put up the progress sheet; the success layout shows once the check-in went through.
                CheckInState.State.QR_CHECK_IN_IN_PROGRESS -> {
                    activity.showCheckInStateBottomSheet()
                }

                // Success tears down the sheet and scanner and shows the success group.
                CheckInState.State.CHECKED_IN -> activity.handleUnlockSuccess()

                // The error text comes from the server message or the generic fallback; showError
                // stops the scanner until the dialog is acknowledged.
                CheckInState.State.SELF_CHECK_IN_FAILURE -> {
                    activity.run {
                        val text = checkInErrorMessage(value.error)
                        showError(text.title, text.description)
                    }
                }

                // Same handling as the self check-in failure, with the message taken from this
                // state's error.
                CheckInState.State.QR_CHECK_IN_FAILURE -> {
                    activity.run {
                        val text = checkInErrorMessage(value.error)
                        showError(text.title, text.description)
                    }
                }

                else -> Unit
            }
        }

    }

}
