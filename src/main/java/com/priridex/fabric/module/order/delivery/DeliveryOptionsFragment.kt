/*
 * Inflates the data-bound layout, gets DeliveryOptionsViewModel from the injected factory, and
 * starts loading with the order from the arguments. The view model's LiveData is observed with the
 * view's lifecycle. Split data and navigation changes go to observer classes built with this
 * fragment, and a showAnimation event replays the list's layout animation. showDeliveryShipments
 * passes the chosen option and the view model's order on to the host activity.
 */
package com.priridex.fabric.module.order.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter
import com.priridex.fabric.module.order.model.Option
import com.priridex.fabric.module.order.model.Orders
import com.priridex.order.R
import com.priridex.order.databinding.FragmentDeliveryOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The delivery-option step of a split order: the selected address and the delivery options the
 * server offers for the order in "extra_order".
 */
@AndroidEntryPoint
class DeliveryOptionsFragment : Hilt_DeliveryOptionsFragment() {
    /**
     * Set in onCreateView. Calling showDeliveryShipments before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeliveryOptionsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding: FragmentDeliveryOptionsBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_delivery_options, container, false
            )

        // Scoped to this fragment, so the same view model survives a new view. getSplitOrderData
        // is still called again each time the view is created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeliveryOptionsViewModel::class.java)
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, binding expressions that read LiveData would not update.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        with(dataBinding.deliveryOptionsRv) {
            adapter = BindableRecyclerViewAdapter<SplitDeliveryViewModel>()
            layoutManager = LinearLayoutManager(context)
        }

        // "extra_order" is required, and its absence throws at the `!!` below.
        val order: Orders.Order? = arguments?.getParcelable("extra_order")
        // Runs before the observers below are attached. Any value the view model has already
        // posted reaches them when they start observing.
        viewModel.getSplitOrderData(order!!)

        viewModel.getModelLiveDataObservers().observe(viewLifecycleOwner, DeliverySplitObserver(this))
        viewModel.componentChangeLiveData.observe(viewLifecycleOwner, DeliveryNavigationObserver(this))
        // The error and loader states are LiveData mappings; they update only while observed.
        viewModel.errorViewModel.errorObject.observe(viewLifecycleOwner, NoOpObserver)
        viewModel.splitLoaderViewModel.showAnimation.observe(viewLifecycleOwner, NoOpObserver)
        viewModel.showAnimation.observe(viewLifecycleOwner) {
            // Comparing to true means a null event, null content or false all skip the animation.
            if (it?.getContentIfNotHandled() == true) dataBinding.deliveryOptionsRv.scheduleLayoutAnimation()
        }
        return dataBinding.root
    }

    fun showDeliveryShipments(option: Option?) {
        // Host activity must implement SplitOrderNavigator.
        val navigator = activity as SplitOrderNavigator
        // The option can be null and is passed on unchanged.
        navigator.goToShipmentScreen(option, viewModel.order)
    }
}
