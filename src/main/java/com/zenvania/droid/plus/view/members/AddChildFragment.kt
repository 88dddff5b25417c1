/*
 * Shows a form for adding or updating a child member and wires it to AddMemberViewModel, which the
 * injected factory builds. onCreateView reads the member, remaining count, subscription id and
 * post flag from the arguments, passes them to initTransformations, and binds the layout. It also
 * fills minorRelations from the relations LiveData. Save, relation and age clicks go to the view
 * model or to listener objects. The observers in onViewCreated rely on addMemberViewModel, which
 * onCreateView assigns first; they show an error snackbar, go back on success and raise a
 * confirmation dialog.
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
import com.zenvania.droid.plus.databinding.FragmentAddChildBinding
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
class AddChildFragment : Hilt_AddChildFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Rebuilt on every relations emission, either from the server list or from the bundled array.
     */
    val minorRelations = ArrayList<String>()
    /**
     * Assigned at the start of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addMemberViewModel: AddMemberViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addMemberViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddMemberViewModel::class.java)
        val binding = DataBindingUtil.inflate<FragmentAddChildBinding>(
            inflater,
            R.layout.fragment_add_child, container, false
        )
        // With no arguments, the member is null, the count 0, the subscription id "" and the post
        // flag false.
        val member = arguments?.getParcelable<Member?>("extra_member")
        val memberCount = arguments?.getInt("extra_member_remaining") ?: 0
        val subscriptionId = arguments?.getString("extra_subscription_id").orEmpty()
        val postDateBoolean = arguments?.getBoolean("extra_allow_post") ?: false

        // When no member is passed, member?.id is null as well.
        addMemberViewModel.initTransformations(false, memberCount, member, subscriptionId, postDateBoolean, member?.id)
        addMemberViewModel.relations.observe(viewLifecycleOwner) {
            // Clearing first keeps repeated emissions from stacking duplicate entries.
            minorRelations.clear()
            // Fall back to the bundled relation list when the server sends none
            if (it != null && it.minorList?.isNotEmpty() == true) {
                minorRelations.addAll(it.minorList.orEmpty())
                // onRelationsLoad is called in both branches, only after the list is filled.
                addMemberViewModel.onRelationsLoad()
            } else {
                // A null minorList makes the safe call yield null, and null == true is false, so
                // it lands here just like an empty list.
                minorRelations.addAll(resources.getStringArray(R.array.child_relations))
                addMemberViewModel.onRelationsLoad()
            }
        }
        binding.addChildViewModel = addMemberViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.layoutToolbarWithButton.toolbarWithButton?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // The relation and age fields each hand this fragment and 0 to a separate listener class.
        binding.editTextRelation.setOnClickListener(MemberFormClickListener(this, 0))

        binding.layoutToolbarWithButton.buttonToolbar?.setOnClickListener {
            // The keyboard is hidden before saving, so it does not cover the result snackbar or
            // dialog.
            activity?.hideSoftKeyboard()
            addMemberViewModel.onSaveClick()
        }
        binding.editTextAge.setOnClickListener(ViewClickDispatcher(this, 0))
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // The keyboard belongs to the activity's window, so it could stay open after this fragment
        // is gone.
        activity?.hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMemberViewModel
            .snackBarMessage.observe(viewLifecycleOwner, Observer {
            // Any non-empty message shows the same fixed text rather than the message itself; null
            // and "" show nothing.
            if (it.isNullOrEmpty().not())
                SnackbarBuilder(context)
                    .setMessageText("Error fetching data")
                    .setState(1)
                    .setDuration(Snackbar.LENGTH_SHORT)
                    .show(this.view)
        })
        addMemberViewModel
            .successStatus
            .observe(viewLifecycleOwner, Observer {
            // Comparing with true also passes over a null value.
            if (it == true)
                activity?.onBackPressed()
        })

        addMemberViewModel.showPopup.observe(viewLifecycleOwner, Observer {
            if(it)
                // isForUpdateUser picks the title, positive text and message, while the negative
                // text stays the same in both cases; button actions go to
                // AddChildDialogActionListener.
                DialogUtils.showAlertDialog(activity,
                                    getString(if(addMemberViewModel.isForUpdateUser)
                                                  R.string.member_update_dob_popup_title
                                                  else
                                                  R.string.member_addition_popup_title),
                                    getString(if(addMemberViewModel.isForUpdateUser)
                                                  R.string.member_update_popup_positive_msg
                                                  else
                                                R.string.member_addition_popup_positive_msg),
                                    getString(R.string.member_addition_popup_negetive_msg),
                                    getString(if(addMemberViewModel.isForUpdateUser) R.string.member_update_dob_popup_message
                                              else R.string.member_addition_popup_message),
                                    AddChildDialogActionListener(this), false, null)
        })

        // Runs on every onViewCreated, so the event is logged again each time the view is
        // recreated.
        PelManager.Instance.trackEvent {
            `object` = "Plus Family"
            action = "Viewed"
            objectContext {
                of("Page Name" to "Child")
            }

        }

    }

}
