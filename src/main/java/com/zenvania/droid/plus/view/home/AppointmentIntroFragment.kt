/*
 * Shows an intro screen for booking appointments, with separate step lists for online and walk-in
 * booking taken from AppointmentIntroViewModel. onCreateView gets the view model, logs a viewed
 * analytics event, inflates the data-bound layout and stores the binding. onViewCreated then
 * relies on both to attach the adapters. onDestroyView drops the binding, so the fragment holds no
 * views between view lifecycles.
 */
package com.zenvania.droid.plus.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentIntroAppointmentBinding
import com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import com.priridex.pel.android.helper.trackEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppointmentIntroFragment : Hilt_AppointmentIntroFragment() {

    lateinit var appointmentIntroViewModel: AppointmentIntroViewModel
    /**
     * This is non-null only between onCreateView and onDestroyView, and the !! reads in
     * onViewCreated depend on that order.
     */
    var binding: FragmentIntroAppointmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var plusNavigator: PlusNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so a recreated view gets the same instance.
        appointmentIntroViewModel = ViewModelProvider(this, viewModelFactory).get(
            AppointmentIntroViewModel::class.java
        )

        // The event fires on every view creation, so coming back to this fragment from the back
        // stack logs it again.
        PelManager.Instance.trackEvent {
            `object` = "Plus Splash"
            action = "Viewed"
            objectContext {
                of("Product" to "Book")
            }
        }

        val binding: FragmentIntroAppointmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_intro_appointment,
            container,
            false
        )
        binding.setAppointmentIntroViewModel(appointmentIntroViewModel)
        // Both this button and the toolbar's navigation icon leave the screen through the
        // activity's back handling.
        binding.btnIntroAppointment.setOnClickListener { requireActivity().onBackPressed() }
        this.binding = binding
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that the destroyed view hierarchy is no longer
        // referenced from here.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New adapters are made for each view. They are filled from the view model's step lists
        // after they are attached to their lists.
        val onlineAdapter: IntroStepsRecyclerAdapter = IntroStepsRecyclerAdapter()
        val walkInAdapter: IntroStepsRecyclerAdapter = IntroStepsRecyclerAdapter()
        binding!!.listOnlineBooking.setAdapter(onlineAdapter)
        binding!!.listWalkin.setAdapter(walkInAdapter)
        binding!!.layoutToolbarWhite.toolbar.setNavigationOnClickListener(View.OnClickListener { requireActivity().onBackPressed() })
        onlineAdapter.updateValues(appointmentIntroViewModel.onlineSteps)
        walkInAdapter.updateValues(appointmentIntroViewModel.walkInSteps)
    }
}
