/*
 * Lists the health cash redeem cards and turns a tapped card into an analytics event followed by
 * navigation. Cards come from the HealthCashViewModel home data, which is shared with the hosting
 * activity when possible, so data already loaded by HealthCashHomeFragment is reused. On a tap,
 * the event is built from the view model's last response, the home fragment's pageSource and the
 * install age, and then the card's link is resolved to an intent.
 */
package com.priridex.payments.mypayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.payments.adapter.RedeemCardsAdapter
import com.priridex.payments.databinding.FragmentRedeemBinding
import com.priridex.payments.viewmodels.HealthCashViewModel
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedeemFragment : Hilt_RedeemFragment() {

    lateinit var binding: FragmentRedeemBinding

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var marketingRepository: Lazy<MarketingRepository>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    // Shared with the activity when possible, otherwise scoped to this fragment
    private val healthCashViewModel: HealthCashViewModel by lazy {
        val factory = viewModelFactory.get()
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedeemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.redeemRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RedeemCardsAdapter(::onCardClicked)
        binding.redeemRecyclerView.adapter = adapter
        // Each non-null emission passes its cards to the adapter. Null values are ignored, so the
        // adapter is not touched and the list stays as it was.
        healthCashViewModel.healthCashHomeData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.addData(it.cards)
            }
        })
        // A load starts only when no value has been delivered yet. This avoids a second request
        // when the home screen has already fetched the data into a shared view model.
        if (healthCashViewModel.healthCashHomeData.value == null)
            healthCashViewModel.getHealthCashHome()
    }

    /**
     * The adapter calls this with a card's title and link. The title names the interaction: a card
     * titled Vouchers logs "Vouchers Clicked".
     */
    private fun onCardClicked(title: String, link: String) {
        val healthCashResponse = healthCashViewModel.healthCashResponse
        Event().also { e ->
            e.setObject("Healthcash")
            e.setAction("Interacted")
            val json = JsonBuilder()
            json.put("Page Level", "Healthcash")
            json.put("Interaction", "$title Clicked")
            // Without a response, only page level, interaction, source and install days are
            // logged.
            if (healthCashResponse != null) {
                if (healthCashResponse.experiment.isNotEmpty()) json.put(
                    "Experiment",
                    healthCashResponse.experiment
                )
                json.put("Healthcash Balance", healthCashResponse.healthCash.balance)
                json.put("Healthcash Expiring Earliest", healthCashResponse.healthCash.expiryAmount)
                // The expiry timeline is added only for a non-empty value that parses to zero or
                // more, so "3" is logged and "-1" is left out.
                if (healthCashResponse.healthCash.expiryDays.isNotEmpty() && healthCashResponse.healthCash.expiryDays.toInt() >= 0) json.put(
                    "Healthcash Expiry Timeline", healthCashResponse.healthCash.expiryDays
                )
            }
            // This reads the companion field last set by HealthCashHomeFragment, or its initial
            // value if that screen has not set it.
            json.put("Source", HealthCashHomeFragment.pageSource)
            json.put("Days Since Install", marketingRepository.get().getDaysSinceInstall())
            e.objectContext = json
            PelManager.sharedInstance.trackEvent(e)
        }

        // The event is sent before navigation, so it is logged even when the link resolves to no
        // intent and nothing is started.
        val intent = internalLinkManager.get().getIntentByUrl(link)
        intent?.let { startActivity(it) }
    }
}
