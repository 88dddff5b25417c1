/*
 * Runs a two-step flow in one container. The order is read from the intent, and
 * DeliveryOptionsFragment is shown as the root step. goToShipmentScreen then pushes
 * ShipmentDetailsFragment on top of it through the back stack. Both steps get the order as a
 * parcelable argument under EXTRA_ORDER, and the shipment step also gets the chosen option. When a
 * new intent reaches a running instance, the flow restarts at the options step with that intent's
 * order.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.module.order.model.Option
import com.priridex.fabric.module.order.model.Orders
import com.priridex.order.R
import com.priridex.order.databinding.ActivitySplitOrderBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the split-order steps for one order ("extra_order"): the delivery options first, then the
 * shipments of a chosen option.
 */
@AndroidEntryPoint
class SplitOrderActivity : Hilt_SplitOrderActivity(), SplitOrderNavigator {

    private lateinit var binding: ActivitySplitOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplitOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Neither step can be built without an order, so the activity finishes before any fragment
        // is shown.
        val order: Orders.Order? = intent.getParcelableExtra(EXTRA_ORDER)
        if (order == null) {
            finish()
            return
        }
        // On recreation the fragment manager restores the shown steps by itself, so showing the
        // options step again here would stack a second copy.
        if (savedInstanceState == null) {
            goToDeliveryDetailsScreen(order)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the latest order, so code that reads the intent
        // later sees this order rather than the first one.
        setIntent(intent)
        val order: Orders.Order? = intent.getParcelableExtra(EXTRA_ORDER)
        if (order != null) goToDeliveryDetailsScreen(order)
    }

    override fun goToDeliveryDetailsScreen(order: Orders.Order) {
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_ORDER, order)
        val fragment = DeliveryOptionsFragment()
        fragment.arguments = bundle
        // Clears the shipment step, so back from the options leaves the screen.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(fragment, false)
    }

    /**
     * The option is nullable and is passed to the shipment step as it is.
     */
    override fun goToShipmentScreen(option: Option?, order: Orders.Order) {
        val bundle = Bundle()
        bundle.putParcelable("extra_split_group", option)
        bundle.putParcelable(EXTRA_ORDER, order)
        val fragment = ShipmentDetailsFragment()
        fragment.arguments = bundle
        // Unlike the options step, this step goes on the back stack, so back returns to the
        // options list.
        show(fragment, true)
    }

    /**
     * replace swaps whatever fragment sits in R.id.container. Only steps committed with
     * addToBackStack true can be popped back to.
     */
    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    companion object {
        const val EXTRA_ORDER = "extra_order"

        fun start(context: Context, order: Orders.Order) {
            val intent = Intent(context, SplitOrderActivity::class.java)
            intent.putExtra(EXTRA_ORDER, order)
            context.startActivity(intent)
        }

        /**
         * Brings back an instance already on the back stack with this order, dropping the screens
         * above it.
         */
        fun startWithClearTop(context: Context, order: Orders.Order) {
            val intent = Intent(context, SplitOrderActivity::class.java)
            intent.putExtra(EXTRA_ORDER, order)
            // If an instance already exists, CLEAR_TOP removes the activities above it. SINGLE_TOP
            // then delivers this intent to onNewIntent instead of creating a new instance, and
            // onNewIntent reloads the options step for this order.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }
}
