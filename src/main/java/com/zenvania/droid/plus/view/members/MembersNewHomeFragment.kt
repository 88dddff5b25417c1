/*
 * Shows a family's adult and child members in two lists backed by NewMemberHomeViewModel, and
 * reacts to that view model's data, error and save results. onCreateView creates the view model
 * and the data binding. onViewCreated then wires the buttons, builds both adapters and calls
 * initTransformations. It then attaches the observers, calls loadData and logs a view event. The
 * view model, binding and adapters are lateinit fields, so onViewCreated relies on onCreateView
 * having already set the first two. A save result of true navigates to the Plus home screen.
 */
package com.zenvania.droid.plus.view.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusPreferenceUtils
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.ActionTypeClickListener
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.databinding.FragmentMembersNewBinding
import com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel
import com.zenvania.droid.plus.view.util.MemberNewErrorViewHolder
import com.zenvania.droid.plus.view.util.MemberViewHolder
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MembersNewHomeFragment : Hilt_MembersNewHomeFragment() {

    @Inject
    lateinit var plusNavigator: PlusNavigator

    @Inject
    lateinit var plusPreferenceUtils: PlusPreferenceUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView. The adapters' remove callbacks and MemberErrorObserver read it later.
     */
    lateinit var memberHomeViewModel: NewMemberHomeViewModel

    lateinit var dataBinding: FragmentMembersNewBinding

    /**
     * Both adapters are assigned in onViewCreated. Their view holder callbacks read the adapter
     * field only when clicked, so by then the field is set.
     */
    lateinit var adultAdapter: GenericListAdapter<Member>
    lateinit var childAdapter: GenericListAdapter<Member>

    /**
     * Handles each error object by first hiding the retry button and full error view, then showing
     * up to two snackbars. A non-blank snackBarMessage goes on the fragment's root view. A
     * non-blank errorMessage, or else a generic message when status is ERROR, goes on the view
     * passed in.
     */
    class MemberErrorObserver(
        private val model: NewMemberHomeViewModel,
        private val fragment: MembersNewHomeFragment,
        private val view: View
    ) : Observer<PlusErrorViewModel.ErrorViewObject?> {

        override fun onChanged(errorObject: PlusErrorViewModel.ErrorViewObject?) {
            errorObject?.let { error ->
                model.plusErrorViewModel.errorViewObject.value!!.retryButtonVisible = View.GONE
                model.plusErrorViewModel.errorViewObject.value!!.fullErrorVisible = View.GONE
                // This check is separate from the errorMessage check below, so both snackbars can
                // appear for one error object.
                if (error.snackBarMessage.isNotBlank()) {
                    SnackbarBuilder(fragment.context).apply {
                        messageText = error.snackBarMessage
                        duration = 0
                        state = 1
                    }.show(fragment.view)
                }
                if (error.errorMessage.isNotBlank()) {
                    SnackbarBuilder(fragment.context).apply {
                        messageText = error.errorMessage
                        duration = 0
                        state = 1
                    }.show(view)
                } else if (error.status == Status.ERROR) {
                    SnackbarBuilder(fragment.context)
                        .setMessageText(R.string.something_went_wrong)
                        .apply {
                            duration = 0
                            state = 1
                        }
                        .show(view)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment through ViewModelProvider(this), so the same instance is
        // returned while the fragment lives.
        memberHomeViewModel =
            ViewModelProvider(this, viewModelFactory).get(NewMemberHomeViewModel::class.java)
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_members_new,
            container,
            false
        )
        dataBinding.memberHomeViewModel = memberHomeViewModel
        // Ties bound LiveData to the view's lifecycle, so updates stop when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    @Suppress("RedundantSamConstructor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.btnAddAdult.setOnClickListener(MemberHomeClickListener(this, 0))
        dataBinding.btnAddChild.setOnClickListener(MemberHomeActionListener(this, 0))
        dataBinding.layoutToolbarMarketing.toolbarWithButton.setNavigationOnClickListener(
            MemberHomeDialogClickListener(this, 0)
        )
        // The retry button starts hidden, and MemberErrorObserver hides it again on every error.
        dataBinding.layoutError.btnErrorRetry.visibility = View.GONE

        // Members that already exist are shown with the error view type
        val errorViewType = 2
        val normalViewType = 1

        // The last lambda maps each member to a view type. An existing member gets 2 and a
        // MemberNewErrorViewHolder. A new or null member gets 1 and a MemberViewHolder. Both
        // holders pass the member at the clicked position to removeMember.
        adultAdapter = GenericListAdapter(
            null,
            { _: Int, _: Member? ->
            },
            { viewGroup: ViewGroup, viewType: Int ->
                if (viewType == errorViewType) {
                    MemberNewErrorViewHolder(viewGroup) { position ->
                        memberHomeViewModel.removeMember(adultAdapter.getItem(position)!!)
                    }
                } else {
                    MemberViewHolder(viewGroup) { position ->
                        memberHomeViewModel.removeMember(adultAdapter.getItem(position)!!)
                    }
                }
            },
            { member: Member? ->
                if (member != null && member.existing) {
                    errorViewType
                } else {
                    normalViewType
                }
            }
        )

        // Built the same way as adultAdapter, but lookups go through childAdapter, so a removal
        // uses the member from the children list.
        childAdapter = GenericListAdapter(
            null,
            { _: Int, _: Member? ->
            },
            { viewGroup: ViewGroup, viewType: Int ->
                if (viewType == errorViewType) {
                    MemberNewErrorViewHolder(viewGroup) { position ->
                        memberHomeViewModel.removeMember(childAdapter.getItem(position)!!)
                    }
                } else {
                    MemberViewHolder(viewGroup) { position ->
                        memberHomeViewModel.removeMember(childAdapter.getItem(position)!!)
                    }
                }
            },
            { member: Member? ->
                if (member != null && member.existing) {
                    errorViewType
                } else {
                    normalViewType
                }
            }
        )

        dataBinding.recyclerViewAdult.adapter = adultAdapter
        // The RecyclerView does not take part in nested scrolling with its parent.
        dataBinding.recyclerViewAdult.setNestedScrollingEnabled(false)

        dataBinding.recyclerViewChildren.adapter = childAdapter
        dataBinding.recyclerViewChildren.setNestedScrollingEnabled(false)

        dataBinding.btnSave.setOnClickListener(ActionTypeClickListener(this, 1))

        // Called before the observers below attach and before loadData.
        memberHomeViewModel.initTransformations()

        memberHomeViewModel.memberHomeViewObject.observe(
            viewLifecycleOwner,
            Observer { viewObject ->
                if (viewObject != null) {
                    // A null view object is skipped, so both lists keep their previous data.
                    adultAdapter.setData(viewObject.adults)
                    childAdapter.setData(viewObject.children)
                }
            })

        memberHomeViewModel.plusErrorViewModel.errorViewObject.observe(
            viewLifecycleOwner,
            MemberErrorObserver(memberHomeViewModel, this, view)
        )

        // Only true navigates. A value of false does nothing.
        memberHomeViewModel.onSaveSuccess.observe(viewLifecycleOwner, Observer<Boolean> { result ->
            if (result) plusNavigator.navigateToPlusHome(requireActivity(), 0, "Payment Success", "")
        })

        // Called after every observer is attached.
        memberHomeViewModel.loadData()
        // Logged on each view creation, so recreating the view logs the event again.
        PelManager.sharedInstance.trackEvent(
            "Plus Family",
            "Viewed",
            JsonBuilder().apply {
                put("source", "post payment")
            }
        )
    }
}
