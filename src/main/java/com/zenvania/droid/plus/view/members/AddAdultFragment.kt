/*
 * Shows a form for adding or updating an adult member, backed by an AddMemberViewModel built from
 * an injected factory and a data-bound layout. onCreateView reads the fragment arguments,
 * initialises the view model, fills adultRelations and attaches click listeners. onViewCreated
 * then observes the error, success and popup LiveData. adultRelations is shared state:
 * RelationSelectionHandler reads it by index, so it must be filled before a relation is picked.
 */
package com.zenvania.droid.plus.view.members

import com.priridex.pel.android.helper.of
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.databinding.FragmentAddAdultBinding
import com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddAdultFragment : Hilt_AddAdultFragment() {


    /**
     * Must be injected before onCreateView runs, because the lateinit addMemberViewModel is
     * created from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var addMemberViewModel: AddMemberViewModel
    val adultRelations = arrayListOf<String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment and must exist before any observer or binding
        // below, since every later step reads it.
        addMemberViewModel = ViewModelProvider(this, viewModelFactory)[AddMemberViewModel::class.java]
        val bundle = arguments
        val member = bundle?.getParcelable<Member>("extra_member")
        // Missing arguments fall back to 0 remaining members, an empty subscription id, no post
        // permission and a null member id.
        val remainingMember = bundle?.getInt("extra_member_remaining")?:0
        val subscriptionId = bundle?.getString("extra_subscription_id")?:""
        addMemberViewModel.initTransformations(true, remainingMember,member,subscriptionId, bundle?.getBoolean("extra_allow_post")?:false,member?.id)

        // Clearing before refilling stops duplicates when relations emits again. A null or empty
        // adultList falls back to the R.array.adult_relations strings. onRelationsLoad is called
        // only after the list is filled.
        addMemberViewModel.relations.observe(viewLifecycleOwner, Observer{
            adultRelations.clear()

            if (it?.adultList!=null && !it.adultList.isNullOrEmpty())
                adultRelations.addAll(it.adultList!!)
            else
                adultRelations.addAll(resources.getStringArray(R.array.adult_relations))

            addMemberViewModel.onRelationsLoad()
        })


        val binding: FragmentAddAdultBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_adult, container, false)
        addMemberViewModel.showProgress.observe(viewLifecycleOwner,Observer{
            // The progress overlay shows only while showProgress is true; otherwise it is removed
            // from layout with GONE.
            binding.layoutProgress.root.visibility =
                if (it) View.VISIBLE
                else View.GONE
        })
        binding.addAdultViewModel = addMemberViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // The toolbar's back arrow and a successful save both leave through the activity's back
        // handling.
        binding.layoutToolbarWithButton.toolbarWithButton?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.editTextRelation.setOnClickListener(TargetedActionClickListener(this, 0))

        binding.layoutToolbarWithButton.buttonToolbar?.setOnClickListener {
            addMemberViewModel.onSaveClick()
        }


        binding.tvCountryCode.setOnClickListener {
            // The country picker opens only while the fragment has an activity. The chosen code
            // reaches the view model through CountryCodeSelectedHandler.
            activity?.let { activity -> CountryDropDownHelper.showCountryList(activity, CountryCodeSelectedHandler(binding)) }
        }

        binding.editTextAge.setOnClickListener(ActionClickListener(this, 0))
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        activity?.hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any non-empty message shows the fixed text "Error fetching data", not the message
        // itself.
        addMemberViewModel.snackBarMessage.observe(viewLifecycleOwner, Observer{
            if (!it.isNullOrEmpty()){
                SnackbarBuilder(context)
                    .apply {
                        messageText = "Error fetching data"
                        duration = Snackbar.LENGTH_SHORT
                        state = 1
                    }.show(this@AddAdultFragment.view)
            }

        })

        // Only true closes the screen; false or null does nothing.
        addMemberViewModel.successStatus.observe(viewLifecycleOwner, Observer{
            if (it==true)
                activity?.onBackPressed()

        })
        // Title, positive label and message switch between the date-of-birth update strings and
        // the addition strings based on isForUpdateUser. The negative label is the same in both
        // cases.
        addMemberViewModel.showPopup.observe(viewLifecycleOwner, Observer{
            if(it){
                val listener = DialogButtonClickListener(this)
                DialogUtils.showAlertDialog(
                    activity,
                    if (addMemberViewModel.isForUpdateUser)
                        getString(R.string.member_update_dob_popup_title)
                    else
                        getString(R.string.member_addition_popup_title),
                    if(addMemberViewModel.isForUpdateUser)
                        getString(R.string.member_update_popup_positive_msg)
                    else
                    getString(R.string.member_addition_popup_positive_msg),
                    getString(R.string.member_addition_popup_negetive_msg),
                    if (addMemberViewModel.isForUpdateUser)
                        getString(R.string.member_update_dob_popup_message)
                    else
                        getString(R.string.member_addition_popup_message),
                    listener,
                    false,
                    null
                )
            }
        })
        // Logged on every view creation, so returning to this fragment counts again.
        PelManager.Instance.trackEvent {
            `object` = "Plus Family"
            action = "Viewed"
            objectContext {
                of("Page Name" to "Adult")
            }
        }
    }

}
