/*
 * Hosts the health cash home screen. After the binding is inflated, refreshContent picks between a
 * no-internet layout and the payment view, and when online it asks HealthCashViewModel to load the
 * home data. The view model is looked up in the activity's scope first, so child pages such as
 * RedeemFragment can read the same data. Both retry buttons re-run refreshContent, and observers
 * on the home data and error flag are tied to the view lifecycle. The source passed to newInstance
 * ends up in a companion field that RedeemFragment reads when logging events.
 */
package com.priridex.payments.mypayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.priridex.fabric.module.order.track.TrackActionObserver
import com.priridex.fabric.module.order.track.TrackScreenObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.isNetNotConnected
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.payments.databinding.FragmentHealthcashHomeBinding
import com.priridex.payments.viewmodels.HealthCashViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HealthCashHomeFragment : Hilt_HealthCashHomeFragment() {
    lateinit var binding: FragmentHealthcashHomeBinding

    @Inject
    lateinit var marketingRepository: Lazy<MarketingRepository>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    // Shared with the activity when possible, otherwise scoped to this fragment
    internal val healthCashViewModel: HealthCashViewModel by lazy {
        val factory = viewModelFactory.get()
        // If the host is not a FragmentActivity the cast fails and the fragment's own scope is
        // used instead, so the data is then not shared with sibling fragments.
        try {
            ViewModelProvider(
                activity as FragmentActivity, factory
            )[HealthCashViewModel::class.java]
        } catch (e: ClassCastException) {
            ViewModelProvider(this, factory)[HealthCashViewModel::class.java]
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, factory)[HealthCashViewModel::class.java]
        }
    }

    /**
     * The page count follows the balance. With balance 5 there are two pages: Redeem at 0 and
     * history at 1. With balance 0 or less only history is shown, at position 0. The else branch
     * is reached only for positions past getItemCount.
     */
    class HealthCashHomeViewPagerAdapter(fragment: Fragment, private val balance: Int) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return if (balance > 0) 2 else 1
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    if (balance > 0) RedeemFragment() else HealthCashHistoryFragment()
                }
                1 -> {
                    HealthCashHistoryFragment()
                }
                else -> {
                    RedeemFragment()
                }
            }
        }
    }

    /**
     * Both branches hide the error screen, so a retry from it always clears that screen first.
     * Only the online branch triggers a load. The offline branch leaves the payment view hidden
     * until the next retry.
     */
    fun refreshContent() {
        when {
            this.isNetNotConnected -> {
                ViewUtils.gone(binding.blockPaymentView)
                ViewUtils.visible(binding.layoutNoInternet.root)
                ViewUtils.gone(binding.paymentErrorScreenLayout.root)
            }
            else -> {
                ViewUtils.visible(binding.blockPaymentView)
                ViewUtils.gone(binding.layoutNoInternet.root)
                ViewUtils.gone(binding.paymentErrorScreenLayout.root)
                healthCashViewModel.getHealthCashHome()
            }
        }
    }

    companion object {
        fun newInstance(source: String): HealthCashHomeFragment {

            val fragment = HealthCashHomeFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This lives in the companion, so all instances share one value. It keeps the last
         * screen's source until another onViewCreated overwrites it.
         */
        var pageSource = "Wallet Icon"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        binding = FragmentHealthcashHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshContent()
        // This is set after refreshContent, so it does not affect the load started above. The
        // default applies when the arguments lack a source key.
        pageSource = arguments?.getString("source", "Wallet Icon").toString()
        binding.layoutNoInternet.btnRetry.setOnClickListener {
            refreshContent()
        }
        binding.paymentErrorScreenLayout.retryButton.setOnClickListener {
            refreshContent()
        }
        healthCashViewModel.healthCashHomeData.observe(viewLifecycleOwner, TrackScreenObserver(this, 1))
        healthCashViewModel.errorFlag.observe(viewLifecycleOwner, TrackActionObserver(this, 2))
    }
}
