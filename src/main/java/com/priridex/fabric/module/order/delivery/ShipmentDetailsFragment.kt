/*
 * Fragment that inflates the shipment-details layout and gets a ShipmentInfoViewModel from the
 * injected factory. It binds that view model, sets up the shipment-items and payment-details
 * lists, and passes the shipment option and order from its arguments to the view model. Step
 * changes from the view model go to a ShipmentStepObserver tied to the view lifecycle.
 * showDeliveryOptionsScreen passes the view model's order to the host activity, which must
 * implement SplitOrderNavigator.
 */
package com.priridex.fabric.module.order.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel
import com.priridex.fabric.module.order.model.Option
import com.priridex.fabric.module.order.model.Orders
import com.priridex.order.R
import com.priridex.order.databinding.FragmentShipmentDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShipmentDetailsFragment : Hilt_ShipmentDetailsFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ShipmentInfoViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val dataBinding: FragmentShipmentDetailsBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_shipment_details, container, false
            )

        // Scoped to this fragment, so the same instance comes back when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShipmentInfoViewModel::class.java)
        dataBinding.viewModel = viewModel
        initView(dataBinding)

        // "extra_split_group" is required, because the !! below throws if it is missing; the order
        // may be null.
        val shipmentOption: Option? = arguments?.getParcelable("extra_split_group")
        val order: Orders.Order? = arguments?.getParcelable("extra_order")
        viewModel.setShipmentDetails(shipmentOption!!, order)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not added twice on recreation.
        viewModel.componentChangeLiveData.observe(viewLifecycleOwner, ShipmentStepObserver(this))
        return dataBinding.root
    }

    fun initView(dataBinding: FragmentShipmentDetailsBinding) {

        // set shipment items adapter and layout manager
        val layoutManager = LinearLayoutManager(context)
        // The divider uses the layout manager's orientation, which is vertical by default.
        val itemDecor = DividerItemDecoration(context, layoutManager.orientation)
        with(dataBinding.shipmentItemsRv) {
            adapter = BindableRecyclerViewAdapter<ItemViewModel>()
            setLayoutManager(layoutManager)
            addItemDecoration(itemDecor)
        }

        // set payment details adapter and layout_manager
        val layoutManager1 = LinearLayoutManager(context)
        with(dataBinding.bottomsheet.layoutPayments.paymentDetails) {
            adapter = BindableRecyclerViewAdapter<ItemViewModel>()
            setLayoutManager(layoutManager1)
        }
    }

    fun showDeliveryOptionsScreen() {
        // Throws ClassCastException if the host does not implement SplitOrderNavigator, and the !!
        // throws if the view model has no order.
        val navigator = activity as SplitOrderNavigator
        navigator.goToDeliveryDetailsScreen(viewModel.order!!)
    }

    companion object {
        const val DELIVERY_OPTIONS_FRAGMENT = 1
        const val PAYMENT_DETAILS_ACTIVITY = 2
        const val DRUG_CART_ACTIVITY = 3
    }
}
