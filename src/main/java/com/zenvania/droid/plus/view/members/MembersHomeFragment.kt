package com.zenvania.droid.plus.view.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.databinding.FragmentMembersHomeBinding
import com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel
import com.zenvania.droid.plus.view.util.MemberAddedViewHolder
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MembersHomeFragment : Hilt_MembersHomeFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding : FragmentMembersHomeBinding
    lateinit var memberHomeViewModel: MemberHomeViewModel

    @Inject
    lateinit var plusNavigator: PlusNavigator

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null.
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        /*
        Fetching the viewmodel from hilt injected factory
         */
        memberHomeViewModel = ViewModelProvider(this, viewModelFactory).get(MemberHomeViewModel::class.java)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_members_home, container, false
        )
        binding.memberHomeViewModel = memberHomeViewModel
        // The view's lifecycle rather than the fragment's, so bound LiveData stops updating once
        // the view is destroyed, even while the fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnAddAdult.setOnClickListener {
            val bundle = Bundle()
            // The adult flow receives remainingAdults and the child flow receives
            // remainingChildren. The edit taps in onViewCreated pass the same counts.
            bundle.putInt("extra_member_remaining", memberHomeViewModel.remainingAdults)
            // Read at click time, so a missing argument becomes an empty subscription id.
            val subscriptionId = arguments?.getString("extra_subscription_id") ?: ""
            // A member added here joins the plan (posted), as MemberHomeHelper's add does.
            plusNavigator.navigateToAddAdult(requireActivity(), bundle, subscriptionId, true)
        }

        binding.btnAddChild.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("extra_member_remaining", memberHomeViewModel.remainingChildren)
            val subscriptionId = arguments?.getString("extra_subscription_id") ?: ""
            plusNavigator.navigateToAddChild(requireActivity(), bundle, subscriptionId, true)
        }

        // The included layouts are nullable bindings, so their listeners are set only when the
        // include is present.
        binding.layoutToolbarMarketing?.apply {
            buttonToolbar.setOnClickListener {
            }
            toolbarWithButton.setNavigationOnClickListener{
                requireActivity().onBackPressed()
            }
        }
        binding.layoutError?.apply {
            btnErrorRetry?.setOnClickListener {
                memberHomeViewModel.loadData()
            }
        }
        binding.layoutRefresh.setOnRefreshListener {
            memberHomeViewModel.loadData()
        }
        return binding.root
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val memberAdapter = GenericListAdapter<Member>(null,
                { _, member ->
                    val bundle = Bundle()
                    bundle.putParcelable("extra_member", member)
                    bundle.putInt("extra_member_remaining", memberHomeViewModel.remainingAdults)
                    val subscriptionId = arguments?.getString("extra_subscription_id") ?: ""
                    plusNavigator.navigateToAddAdult(requireActivity(), bundle, subscriptionId, false)
                },
                {
                    parent, _ ->
                    MemberAddedViewHolder(parent) {
                    }
                },
                null
        )
        val childAdapter = GenericListAdapter<Member>(null,
                { _, member ->
                    val bundle = Bundle()
                    bundle.putParcelable("extra_member", member)
                    bundle.putInt("extra_member_remaining", memberHomeViewModel.remainingChildren)
                    val subscriptionId = arguments?.getString("extra_subscription_id") ?: ""
                    plusNavigator.navigateToAddChild(requireActivity(), bundle, subscriptionId, false)

                },
                {
                    parent, _ ->
                    MemberAddedViewHolder(parent) {
                    }
                },
                null
        )
        with(binding.recyclerViewAdult) {
            adapter = memberAdapter
            // Nested scrolling is off, so this list does not scroll separately from its enclosing
            // scrolling parent.
            isNestedScrollingEnabled = false
        }
        with(binding.recyclerViewChildren) {
            adapter = childAdapter
            isNestedScrollingEnabled = false
        }
        val onboarding = arguments?.getBoolean("extra_member_onboarding") ?: false
        memberHomeViewModel.apply {
            // The onboarding flag and subscription id are passed before the observers are attached
            // and before the first loadData.
            initTransformations(onboarding, arguments?.getString("extra_subscription_id") ?: "")
            memberHomeViewObject.observe(viewLifecycleOwner, { viewObject ->
                viewObject?.apply {
                    // A present header gets a trailing colon. With exactly one disclaimer text,
                    // e.g. header "Note" and ["Valid for 1 year"], the label reads "Note: Valid
                    // for 1 year" and the list is hidden.
                    var text = viewObject.disclaimerTexts?.memberListingScreen?.header?.let { "$it:" } ?: ""
                    val texts = viewObject.disclaimerTexts?.memberListingScreen?.texts
                    texts?.apply {
                        // Zero or several texts go to the list instead, so an empty list is still
                        // shown, just with no rows. When texts is null, neither branch runs and
                        // the list keeps its previous visibility.
                        if (this.size == 1) {
                            text += " " + this[0]
                            binding.rvDisclaimer.gone()
                        } else {
                            binding.rvDisclaimer.visible()
                            with(binding.rvDisclaimer) {
                                // Each emission with several texts builds a new layout manager and
                                // adapter rather than updating the old ones.
                                layoutManager = LinearLayoutManager(requireActivity())
                                adapter = DisclaimerTextAdapter(this@apply)
                            }
                        }
                    }
                    binding.txtDisclaimer.text = text
                    memberAdapter.setData(adults)
                    childAdapter.setData(children)
                }
            })
            plusErrorViewModel.errorViewObject.observe(viewLifecycleOwner, { errorViewObject ->
                errorViewObject?.let {
                    // A blank message shows no snackbar. An indefinite duration keeps it visible
                    // until it is dismissed or its retry action runs.
                    if (it.snackBarMessage.isNotBlank()) {
                        SnackbarBuilder(context).apply {
                            messageText = it.snackBarMessage
                            duration = Snackbar.LENGTH_INDEFINITE
                            state = 1
                            actionText = getString(R.string.btn_retry)
                            actionListener = View.OnClickListener {
                                memberHomeViewModel.loadData()
                            }
                        }.show(this@MembersHomeFragment.view)
                    }
                }
            })
            loadData()
            // This runs in onViewCreated, so the event is tracked again every time the view is
            // recreated, such as on a return from the back stack.
            PelManager.sharedInstance.trackEvent("Plus Family", "Viewed", JsonBuilder().apply { put("source", "plus home") })
        }
    }
}
