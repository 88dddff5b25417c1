/*
 * Shows a purchase screen for a paid plan, fed by PlusPaymentViewModel: a list of benefit strings,
 * a choice between EMI and full payment, and a buy button. onCreateView builds the view model and
 * the binding and wires the click handlers. onViewCreated then logs a view event, starts loading
 * and subscribes to the view model's LiveData streams. A loaded payment response hands off to
 * PlusNavigator for the payment flow, and the result of that flow comes back through
 * onActivityResult to the view model. Several handlers cast the host activity to PlusActivity, so
 * the fragment expects to be hosted there.
 */
package com.zenvania.droid.plus.view.payments

import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.trackEvent
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentPlusPaymentBinding
import com.zenvania.droid.plus.view.ClickActionHandler
import com.zenvania.droid.plus.view.PlusActivity
import com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.pel.android.helper.of
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

@AndroidEntryPoint
class PlusPaymentFragment : Hilt_PlusPaymentFragment() {

    /**
     * Assigned in onCreateView, and onViewCreated and onActivityResult read it, so those must run
     * after it or the lateinit access throws.
     */
    lateinit var paymentViewModel: PlusPaymentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var plusNavigator: PlusNavigator

    /**
     * Any result code other than OK, including a cancelled flow, is dropped without telling the
     * view model; a missing Intent or extra passes null to handlePaymentResponse.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // If the response is not okay, then return.
        if (resultCode != RESULT_OK) {
            return
        }

        paymentViewModel.handlePaymentResponse(
            data?.getParcelableExtra<PaymentWebResponse>(
                "gateway_response"
            )
        )
    }

    /**
     * Created with the fragment instance rather than the view, so it outlives view recreation and
     * keeps its last list.
     */
    val adapter: PaymentsRecyclerAdapter = PaymentsRecyclerAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated while the fragment lives.
        paymentViewModel = ViewModelProvider(this, viewModelFactory).get(
            PlusPaymentViewModel::class.java
        )
        val binding = DataBindingUtil
            .inflate<FragmentPlusPaymentBinding>(
                inflater,
                R.layout.fragment_plus_payment,
                container,
                false
            )
        binding.paymentViewModel = paymentViewModel
        // Lets the layout's bound LiveData expressions update, and stop updating, with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnBuyNow.setOnClickListener(ClickActionHandler(this@PlusPaymentFragment, 1))
        binding.listBenefits.adapter = adapter
        binding.layoutToolbarMarketing?.toolbarWithButton?.setNavigationOnClickListener {
            activity?.finish()
        }
        // Retry logs an interaction carrying the current EMI choice (true if the user never
        // changed the default) and then calls loadData again.
        binding.layoutError?.btnErrorRetry?.setOnClickListener {
            PelManager.Instance.trackEvent {
                `object` = "Plus Buy"
                action = "Interacted"

                objectContext {
                    of("EMI" to binding.tvEmi.isChecked)
                    of("source" to ((activity as PlusActivity).source ?: ""))
                }
            }
            paymentViewModel.loadData()
        }
        // The two option layouts only flip tvEmi, so its checked state is the single record of
        // which plan is chosen.
        binding.layoutFullPayment?.setOnClickListener {
            binding.tvEmi.isChecked = false
        }
        binding.layoutEmi?.setOnClickListener {
            binding.tvEmi.isChecked = true
        }
        // EMI is preselected every time the view is created, replacing any choice made before
        // recreation.
        binding.tvEmi.isChecked = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track that the payment summary screen was viewed.
        PelManager.Instance.trackEvent {
            `object` = "Plus Buy"
            action = "Viewed"

            objectContext {
                of("source" to ((activity as PlusActivity).source ?: ""))
                of("page type" to "product")
                of("page name" to "payment Summary")
            }
        }

        paymentViewModel.apply {
            loadTransformations()
            loadData()
            paymentViewObject.observe(viewLifecycleOwner) {
                // A null or empty benefits list leaves the previous rows on screen, because
                // updateValues returns early for those.
                adapter.updateValues(it?.benefits)
            }
            paymentResponseObject.observe(viewLifecycleOwner) {

                // Return if the response is not loaded.
                if (it == null) {
                    // Null means no response yet; only a non-null response marks the purchase on
                    // the host activity and starts payment navigation.
                    return@observe
                }
                (activity as PlusActivity).boughtPlus = true
                plusNavigator.startPaymentNavigation(requireActivity(), it)
            }

            showOnboarding.observe(viewLifecycleOwner) { showStatus ->

                showStatus?.let {

                    // True opens the members screen, false shows the payment-failed snackbar, and
                    // null does nothing.
                    if (it) {
                        plusNavigator.navigateToMembers(
                            requireActivity(),
                            true,
                            ""
                        )
                    } else {
                        SnackbarBuilder(requireContext()).apply {
                            messageText = getString(R.string.payment_failed_message)
                            duration = -1
                            state = 1
                        }.show(this@PlusPaymentFragment.requireView())
                    }
                }
            }

            errorViewModel.errorViewObject.observe(viewLifecycleOwner, {

                // A snackbar appears only for a non-empty message; a null error object or an empty
                // message is skipped.
                if (!it?.snackBarMessage.isNullOrEmpty()) {
                    SnackbarBuilder(requireContext()).apply {
                        messageText = it?.snackBarMessage
                        duration = -1
                        state = 1
                    }.show(this@PlusPaymentFragment.requireView())
                }
            })
        }

    }

    /**
     * Each string becomes one row; binding casts the row view to TextView, so
     * item_payment_benefits must inflate a TextView root.
     */
    class PaymentsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data: ArrayList<String> = arrayListOf()

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = data[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_payment_benefits, parent, false)
            ) {}
            return viewHolder
        }

        /**
         * Copies the incoming list so the caller's later changes don't alter the rows; empty or
         * null input keeps the old data instead of clearing it.
         */
        fun updateValues(values: List<String>?) {
            if (values.isNullOrEmpty()) {
                return
            }

            data = ArrayList(values)
            notifyDataSetChanged()
        }
    }
}
