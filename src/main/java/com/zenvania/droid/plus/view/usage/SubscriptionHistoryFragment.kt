/*
 * Shows the subscription history for one plan, read from the "extra_plan_id" argument, and opens a
 * subscription's usage screen when its row is tapped. The view model is created in onCreate, and
 * onCreateView binds it to the layout. onViewCreated sets up the list, calls loadTransformations
 * with the plan id, observes listOfSubscriptions and only then calls loadData. The list stays
 * hidden unless there are at least two subscriptions; a single one skips the list and opens usage
 * directly.
 */
package com.zenvania.droid.plus.view.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentSubscriptionHistoryBinding
import com.zenvania.droid.plus.view.home.ActionClickListener
import com.zenvania.droid.plus.view.usage.viewmodel.SubscriptionHistoryViewModel
import com.zenvania.droid.plus.view.util.SubscriptionHistoryListAdapter
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SubscriptionHistoryFragment : Hilt_SubscriptionHistoryFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var plusNavigator: PlusNavigator
    lateinit var dataBinding: FragmentSubscriptionHistoryBinding
    lateinit var viewModel: SubscriptionHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it already exists when onCreateView assigns it to the binding.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SubscriptionHistoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSubscriptionHistoryBinding>(inflater, R.layout.fragment_subscription_history,
            container, false).apply {
            // Using the view's lifecycle stops binding updates once the view is destroyed, even if
            // the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            subscriptionHistoryViewModel = viewModel
            toolbar.toolbarWithButton
                .setNavigationOnClickListener(ActionClickListener(this@SubscriptionHistoryFragment, 1))
        }
        dataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped row opens usage for that row's subscriptionId.
        val subscriptionListAdapter = SubscriptionHistoryListAdapter {
            plusNavigator.navigateToUsage(
                requireActivity(),
                subscriptionId = it.subscriptionId
            )
        }
        dataBinding.recyclerView.apply {
            adapter = subscriptionListAdapter
            addItemDecoration(DividerItemDecoration(this@SubscriptionHistoryFragment.context, DividerItemDecoration.VERTICAL))
        }

        // A missing argument becomes an empty plan id rather than null.
        val planId = arguments?.getString("extra_plan_id") ?: ""

        viewModel.loadTransformations(planId)

        viewModel.listOfSubscriptions.observe(viewLifecycleOwner, {
            // With 3 items the screen shows; with 1 or 0 it is GONE.
            dataBinding.root.visibility = if (it.size > 1){
                View.VISIBLE
            } else {
                View.GONE
            }
            if (it.isNotEmpty()){
                // Plan name and logo are taken from the first item; the logo shows the placeholder
                // until it loads.
                dataBinding.planName.text = it[0].planName
                GlideApp.with(this)
                    .load(it[0].planLogo)
                    .placeholder(R.drawable.ic_plus)
                    .into(dataBinding.planLogo)

                // Several subscriptions fill the adapter; exactly one opens usage directly,
                // flagged as coming from this fragment.
                if (it.size > 1){
                    subscriptionListAdapter.values = it
                    // The values are replaced as a whole, so the full list is redrawn.
                    subscriptionListAdapter.notifyDataSetChanged()
                } else {
                    plusNavigator.navigateToUsage(requireActivity(), it[0].subscriptionId, fromSubscriptionHistoryFragment = true)
                }
            }
        })

        // Called after the observer is attached, so the first emission is handled.
        viewModel.loadData()
    }
}
