/*
 * Hosts the Plus entry screen. It obtains PlusInitViewModel, binds it to the layout and wires the
 * retry button to reload data. Once the view exists it starts transformations, observes
 * showDashboard and loads data. The observed value decides whether PlusHomeFragment goes into the
 * container or the marketing web view opens. Visibility hints are passed down to the first child
 * fragment.
 */
package com.zenvania.droid.plus.view.init

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentPlusInitBinding
import com.zenvania.droid.plus.view.home.PlusHomeFragment
import com.zenvania.droid.plus.view.init.viewmodel.PlusInitViewModel
import com.priridex.fabric.core.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlusInitFragment : Hilt_PlusInitFragment() {
    lateinit var plusInitViewModel: PlusInitViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var plusNavigator: PlusNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Starts as not visible; the override below forwards this to a child only when one is
        // attached.
        userVisibleHint = false

        plusInitViewModel = ViewModelProvider(this, viewModelFactory).get(PlusInitViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentPlusInitBinding>(
            inflater,
            R.layout.fragment_plus_init, container, false
        )

        binding.initViewModel = plusInitViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val layoutError = binding.layoutError
        layoutError.btnErrorRetry?.setOnClickListener {
            plusInitViewModel.loadData()
        }
        // Missing arguments give null and a missing key gives false, so the stored selection is
        // cleared only when the flag is explicitly true.
        val fromDeeplink = arguments?.getBoolean("reset_last_selected_subscription_id")
        if (fromDeeplink == true) {
            plusInitViewModel.clearLastSelectedSubscription()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        plusInitViewModel.loadTransformations()
        plusInitViewModel.showDashboard.observe(viewLifecycleOwner) {
            // Acts only while no child is attached, so a later emission neither replaces a home
            // screen already shown nor opens the web view again; values other than the two strings
            // do nothing.
            if (childFragmentManager.fragments.isEmpty()) {
                if (it == "HAS_SUBSCRIPTION") {
                    // Commits even after state has been saved, accepting that the transaction may
                    // be lost on restore instead of throwing.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            Fragment.instantiate(requireContext(), PlusHomeFragment::class.java.name)
                        )
                        .commitAllowingStateLoss()
                } else if (it == "HAS_NO_SUBSCRIPTION") {
                    plusNavigator.navigateToWebView(
                        requireActivity(),
                        plusInitViewModel.getMarketingUrl(),
                        "",
                        "",
                        true
                    )
                }
            }
        }
        plusInitViewModel.loadData()
    }

    /**
     * The hint is forwarded to the child at index 0. With no children the lookup
     * throws, the exception is ignored and nothing is forwarded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            (childFragmentManager.fragments[0] as Fragment).userVisibleHint = isVisibleToUser
        } catch (ex: Exception) {
        }
    }
}
