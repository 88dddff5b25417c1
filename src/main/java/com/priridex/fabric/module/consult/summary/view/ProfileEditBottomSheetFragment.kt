/*
 * Bottom sheet for editing a user's name, date of birth and gender. newInstance puts the user in
 * the arguments and keeps the success callback in a field. onCreateView fills the inputs from that
 * user and wires the close, date and save listeners. saveProfile reads the inputs back, reformats
 * the date and sends the patch only when calculateAge gives 18 to 50; on success it syncs
 * accounts, runs the callback and dismisses. Each patch subscription goes into disposables, which
 * onDetach disposes.
 */
package com.priridex.fabric.module.consult.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zenvania.droid.plus.databinding.BottomSheetProfileEditBinding
import com.zenvania.droid.plus.view.members.MemberHomeDialogClickListener
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.filter.FilterClickListener
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.model.UserDetails
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ProfileEditBottomSheetFragment: Hilt_ProfileEditBottomSheetFragment() {

    @Inject
    lateinit var consultPaymentSummaryViewModel: ConsultPaymentSummaryViewModel

    @Inject
    lateinit var mPreferenceUtils: PreferenceUtils

    companion object {
        const val TAG = "ProfileEditBottomSheetFragment"
        const val BUNDLE_EXTRA_USER = "USER"
        const val GENDER_MALE = "MALE"
        const val GENDER_FEMALE = "FEMALE"
        const val GENDER_OTHER = "OTHER"

        fun newInstance(
            user: UserDetails?,
            onPatchSuccess: () -> Unit
        ): ProfileEditBottomSheetFragment {
            val profileEditBottomSheetFragment = ProfileEditBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_EXTRA_USER, user)
            // The callback lives only in this field, not in the Bundle, so a fragment rebuilt by
            // the framework through its no-argument constructor has no callback.
            profileEditBottomSheetFragment.onPatchSuccessCallBack = onPatchSuccess
            profileEditBottomSheetFragment.arguments = args
            return profileEditBottomSheetFragment
        }

        @JvmStatic
        fun saveProfile(
            binding: BottomSheetProfileEditBinding,
            fragment: ProfileEditBottomSheetFragment
        ) {
            val name = binding.textInputName.text.toString()
            // SimpleDateFormat.parse throws on text it cannot read; runCatching turns that into
            // null, and the method then returns without sending anything or showing an error.
            val dobOriginal = runCatching {
                SimpleDateFormat("dd/MM/yyyy").parse(binding.textInputDob.text.toString())
            }.getOrNull() ?: return
            // The server format is year first, e.g. 05/03/1992 in the input becomes 1992-03-05.
            val dob = SimpleDateFormat("yyyy-MM-dd").format(dobOriginal)
            // Only the first character of the checked button's label is sent, e.g. a label of
            // "Female" sends "F".
            val gender = fragment.binding.root.findViewById<RadioButton>(binding.radioGroupGender.checkedRadioButtonId)
                .text.toString().substring(0, 1)
            val token = fragment.mPreferenceUtils.getStringPreference(CentralUtils.PREF_PROFILE_TOKEN)
            val age = fragment.calculateAge(dobOriginal)
            // The range is inclusive, so ages 18 and 50 pass; any other age sends no request and
            // only recolours the age hint.
            if (age in 18..50) {
                val patchDisposable = fragment.consultPaymentSummaryViewModel.patchUserInfo(
                    token,
                    name,
                    gender,
                    dob
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A response that arrives but is not successful shows a snackbar and
                        // leaves the sheet open.
                        if(it.isSuccessful){
                            fragment.context?.let {
                                fragment.consultPaymentSummaryViewModel.syncUserAccounts(it)
                            }
                            // Guards the case where the callback field was never set, since
                            // reading an unset lateinit throws.
                            if (fragment::onPatchSuccessCallBack.isInitialized) {
                                fragment.onPatchSuccessCallBack.invoke()
                            }
                            fragment.dismiss()
                        } else{
                            SnackbarBuilder(fragment.requireContext())
                                .setMessageText(fragment.getString(R.string.user_details_patch_error))
                                .setState(0)
                                .show(fragment.binding.root)
                        }
                    }, {
                        // Stream errors, such as a failed connection, are only logged; the user
                        // sees no message.
                        LogUtils.logException(it)
                    })
                // Kept so onDetach can dispose it; this stops the result from reaching a detached
                // fragment.
                fragment.disposables.add(patchDisposable)
            }
            else{
                fragment.context?.let {
                    binding.textAgeInfoError.setTextColor(
                        ContextCompat.getColor(
                            it,
                            com.zenvania.droid.plus.R.color.red_error
                        )
                    )
                }
            }
        }
    }

    /**
     * Set in onCreateView; saveProfile reads fragment.binding, so it must not run before the view
     * exists.
     */
    private lateinit var binding: BottomSheetProfileEditBinding

    private lateinit var onPatchSuccessCallBack: () -> Unit

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, com.zenvania.droid.plus.R.style.RoundedCornerBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            com.zenvania.droid.plus.R.layout.bottom_sheet_profile_edit,
            container,
            false
        )
        binding.imageViewClose.setOnClickListener(MemberHomeDialogClickListener(this, 4))
        val user =
            arguments?.getParcelable<UserDetails>(BUNDLE_EXTRA_USER)
        binding.textInputName.setText(user?.name)
        // Stored dates are yyyy-MM-dd and shown as dd/MM/yyyy, e.g. 1992-03-05 shows as
        // 05/03/1992; saveProfile reverses this.
        user?.dob?.let {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(it)
            binding.textInputDob.setText(SimpleDateFormat("dd/MM/yyyy").format(date))
        }
        // The listener gets the stored date string as well as the binding, so it can start from
        // the user's saved date.
        binding.textInputDob.setOnClickListener(
            DobClickListener(
                user?.dob,
                this,
                binding
            )
        )
        // Matching is case-insensitive, so "female" selects the female button; a null or unknown
        // gender selects male.
        val selectedGender = when (user?.gender?.uppercase()) {
            GENDER_MALE -> com.zenvania.droid.plus.R.id.male_radio_button
            GENDER_FEMALE -> com.zenvania.droid.plus.R.id.female_radio_button
            GENDER_OTHER -> com.zenvania.droid.plus.R.id.other_radio_button
            else -> com.zenvania.droid.plus.R.id.male_radio_button
        }
        binding.radioGroupGender.check(selectedGender)
        binding.buttonSave.setOnClickListener(FilterClickListener(1, binding, this))
        return binding.root
    }

    override fun onDetach() {
        // Disposing before super cancels any pending patch. After this, the CompositeDisposable
        // disposes anything added to it straight away.
        disposables.dispose()
        super.onDetach()
    }

    /**
     * Whole years from the year difference, minus one when today's month and day come before the
     * birth month and day, e.g. 29 May 2024 against 19 July 1990 gives 33.
     */
    fun calculateAge(dob: Date):Int{
        val dateOfBirth: Calendar = Calendar.getInstance()
        val today: Calendar = Calendar.getInstance()
        dateOfBirth.time = dob
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        dateOfBirth.set(dateOfBirth.get(Calendar.YEAR), dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DAY_OF_MONTH))
        // Only the year, month and day fields are compared, so the time of day set by getInstance
        // does not change the result; MONTH is zero-based, but both sides use the same base.
        var age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < dateOfBirth.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dateOfBirth.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dateOfBirth.get(Calendar.DAY_OF_MONTH))){
            age--
        }
        return age
    }
}
