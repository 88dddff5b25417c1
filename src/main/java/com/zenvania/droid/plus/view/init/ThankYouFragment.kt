/*
 * Shows the Plus thank-you screen. It logs a view event, binds ThankYouViewModel and wires the
 * toolbar back icon, the toolbar button and the checkup button. The checkup button starts
 * disabled, and DxNavigationObserver enables it once dxNavigationData emits. After that a tap logs
 * an event and navigates to diagnostics with the slug, category and subscription id read from that
 * data.
 */
package com.zenvania.droid.plus.view.init

import com.priridex.pel.android.helper.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentThankYouBinding
import com.zenvania.droid.plus.view.init.viewmodel.ThankYouViewModel
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThankYouFragment : Hilt_ThankYouFragment() {

    lateinit var thankYouViewModel: ThankYouViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var plusNavigator: PlusNavigator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        thankYouViewModel = ViewModelProvider(this, viewModelFactory).get(ThankYouViewModel::class.java)

        // Runs on each view creation, so a view rebuilt after returning from the back stack
        // records another view event.
        PelManager.Instance.trackEvent {
            `object` = "Plus Diagnostic"
            action = "Viewed"
        }

        val binding = DataBindingUtil.inflate<FragmentThankYouBinding>(
            inflater,
            R.layout.fragment_thank_you, container, false
        )
        binding.thankYouViewModel = thankYouViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The toolbar is reached through a nullable binding, so a layout without it gets no
        // listener.
        binding.layoutToolbarMarketing.toolbarWithButton?.setNavigationOnClickListener {
            PelManager.Instance.trackEvent {
                `object` = "Plus Diagnostic"
                action = "Tapped"
                objectContext {
                    of(
                        "Medium" to "Icon",
                        "Target" to "Open Plus",
                    )
                }
            }
            activity?.onBackPressed()
        }
        binding.layoutToolbarMarketing?.buttonToolbar?.setOnClickListener {
            plusNavigator.navigateToWebView(requireActivity(),thankYouViewModel.marketingUrl)
        }

        // Stays disabled until dxNavigationData emits; before that, a tap would navigate with all
        // three values falling back to empty strings.
        binding.btnBookCheckup.setEnabled(false)
        binding.btnBookCheckup.setOnClickListener {
            PelManager.Instance.trackEvent {
                `object` = "Plus Diagnostic"
                action = "Tapped"
                objectContext {
                    of(
                        "Medium" to "Button",
                        "Target" to "Put Me To Waitlist",
                    )
                }
            }
            // Each field is read from the current value at tap time. If the value is null, the
            // matching argument becomes an empty string, and the last argument is always the fixed
            // label.
            plusNavigator.navigateToDiagnostics(
                requireActivity(),
                thankYouViewModel.dxNavigationData.value?.slug ?: "",
                thankYouViewModel.dxNavigationData.value?.category ?: "",
                thankYouViewModel.dxNavigationData.value?.subscriptionId ?: "",
                "Master Checkup"
            )
        }

        // Tied to the view lifecycle, so the observer is removed with the view and added again on
        // the next onCreateView.
        thankYouViewModel.dxNavigationData.observe(viewLifecycleOwner, DxNavigationObserver(binding))

        return binding.root
    }

    class DxNavigationObserver(private val binding : FragmentThankYouBinding) :
        Observer<ThankYouViewModel.DxNavigationData?> {
        /**
         * Any emission, including null, enables the button; the data itself is only read when the
         * button is tapped.
         */
        override fun onChanged(dxNavigationData: ThankYouViewModel.DxNavigationData?) {
            binding.btnBookCheckup.setEnabled(true)
        }
    }
}
