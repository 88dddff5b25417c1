/*
 * Collects a mobile number, enables continue only when the trimmed input is exactly ten
 * characters, and asks the activity-scoped CowinAuthViewModel to send an OTP for it. Each edit
 * goes through mobileWatcher, which updates the button state and pushes the text into the view
 * model with setMobileNumber. Continue checks connectivity, disables the button, shows progress
 * and calls sendMobileOTPLogin. When screenNavigator emits a transaction id, the progress and
 * keyboard are hidden and CowinVerifyOTPFragment opens with that id under "trxnId".
 */
package com.priridex.fabric.cowin.vaccination.ui.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.core.extensions.showSoftKeyboard
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.cowin.R
import com.priridex.fabric.cowin.databinding.FragmentCowinMobileLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CowinMobileLoginFragment : Hilt_CowinMobileLoginFragment() {

    /**
     * Scoped to the host activity, so its state outlives this fragment being replaced or popped,
     * and other fragments of the same activity requesting it get the same instance.
     */
    private val viewModel: CowinAuthViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCowinMobileLoginBinding
    /**
     * Limits the too-long toast to once per overflow; it is reset whenever the length falls back
     * to ten or fewer.
     */
    private var toastShown: Boolean = false

    companion object {

        const val TAG = "NewMobileLoginFragment"
        const val USER_LOGIN = 1
        const val USER_REGISTER = 2
        const val MIN_MOBILE_NUM_LENGTH = 7
        const val MAX_MOBILE_NUM_LENGTH = 10
        const val DIAL_CODE_INDIA = "+91"

        @JvmStatic
        fun show(fm: FragmentManager, bundle: Bundle?): CowinMobileLoginFragment {
            val mobileLoginFragment = CowinMobileLoginFragment()
            mobileLoginFragment.arguments = bundle
            val ft = fm.beginTransaction()
            ft.setCustomAnimations(
                R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down
            )
            ft.replace(R.id.fragment_container, mobileLoginFragment)
            ft.addToBackStack(null)
            ft.commitAllowingStateLoss()
            return mobileLoginFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCowinMobileLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding.mobileEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        binding.continueCta.setOnClickListener {
            onContinueClicked()
        }

        with(binding.toolbar.toolbar) {
            (activity as AppCompatActivity).setSupportActionBar(this)
            setBackgroundColor(resources.getColorCompat(R.color.white, null))
            navigationIcon =
                    resources.getDrawable(R.drawable.ic_back_dark_grey, null)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
            // Hides the keyboard before popping this fragment's back stack entry.
            binding.toolbar.toolbar.setNavigationOnClickListener {
                hideSoftKeyboard()
                parentFragmentManager.popBackStack()
            }
        }

        binding.mobileEditText.addTextChangedListener(mobileWatcher)
        binding.mobileEditText.setOnEditorActionListener(MobileLoginEditorActionListener(this))
        binding.mobileEditText.error = null

        if (!TextUtils.isEmpty(DIAL_CODE_INDIA)) binding.countryCode.setText(DIAL_CODE_INDIA)

        binding.termsAndConditions.setOnClickListener {
            showTermsAndCondition()
        }

        binding.mobileEditText.requestFocus()
        showSoftKeyboard(binding.mobileEditText)

        // Setting the observed text fires mobileWatcher, which passes the same string back through
        // setMobileNumber.
        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            binding.mobileEditText.setText(it)
        }

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed. The
        // OTP screen is shown on the activity's fragment manager, not on parentFragmentManager.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenNavigator.collect { transactionId ->
                setProgressVisibility(false)
                hideSoftKeyboard()

                CowinVerifyOTPFragment.show(requireActivity().supportFragmentManager, bundleOf(
                    Pair("trxnId", transactionId)
                ))
            }
        }
    }

    /**
     * Resets the screen on an edit: the button is disabled and progress hidden, and the watcher
     * then re-enables the button if the trimmed length is ten.
     */
    fun onMobileNumberChanged() {
        binding.continueCta.isEnabled = false
        binding.countryCode.setText(DIAL_CODE_INDIA)
        setProgressVisibility(false)
    }

    private fun setProgressVisibility(visible: Boolean) {
        if (visible) ViewUtils.visible(binding.progressBar) else ViewUtils.gone(binding.progressBar)
    }

    private fun showTermsAndCondition() {
    }

    private val mobileWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length <= MAX_MOBILE_NUM_LENGTH || s.length < MIN_MOBILE_NUM_LENGTH) {
                onMobileNumberChanged()
                toastShown = false
            } else if (s.length >= MAX_MOBILE_NUM_LENGTH && !toastShown) {
                Toast.makeText(
                    activity, resources.getString(R.string.mobile_exceeds_ten_digits),
                    Toast.LENGTH_SHORT
                ).show()
                toastShown = true
            }
            binding.continueCta.isEnabled = TextUtils.getTrimmedLength(s) == 10
        }

        // Runs after onTextChanged, so it stores the raw, untrimmed string and applies the same
        // ten-character rule again.
        override fun afterTextChanged(s: Editable) {
            viewModel.setMobileNumber(s.toString())
            binding.continueCta.isEnabled =
                TextUtils.getTrimmedLength(s) == MAX_MOBILE_NUM_LENGTH
        }
    }

    internal fun onContinueClicked() {
        // Returns early unless the watcher enabled the button, and also while a request is in
        // flight, because the button is disabled below.
        if (!binding.continueCta.isEnabled) return

        // When offline, shows a snackbar and leaves the button enabled so the user can retry.
        if (!requireActivity().isNetConnected()) {
            val message = resources.getString(R.string.no_internet)
            SnackbarBuilder(requireActivity()).apply {
                messageText = message
                state = 1
            }.show(requireView())
            return
        }

        // Keeps repeat taps out until the next edit or navigation; the progress bar is hidden when
        // screenNavigator emits.
        binding.continueCta.isEnabled = false
        setProgressVisibility(true)

        // Sends the view model's mobileNumber rather than reading the text field.
        viewModel.sendMobileOTPLogin(viewModel.mobileNumber)
    }

    /**
     * Uses the same offline snackbar and busy state as onContinueClicked, but sends no request
     * itself.
     */
    fun checkUserMobileExists() {
        if (!requireActivity().isNetConnected()) {
            val message = resources.getString(R.string.no_internet)
            SnackbarBuilder(requireActivity()).apply {
                messageText = message
                state = 1
            }.show(requireView())
            return
        }

        binding.continueCta.isEnabled = false
        setProgressVisibility(true)
    }
}
