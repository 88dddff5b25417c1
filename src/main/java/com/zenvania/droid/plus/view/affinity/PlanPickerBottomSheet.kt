/*
 * Shows a cancelable bottom sheet listing subscriptions from PlanPickerViewModel; tapping a row
 * dismisses the sheet and opens Plus home through PlusNavigator with that row's subscription id.
 * onCreateView creates the view model and binding that onViewCreated needs. onViewCreated attaches
 * the adapter, calls loadTransformations, registers SubscriptionListObserver on subscriptionList
 * and only then calls loadData. The nested view holder picks the logo, expired tag and valid-until
 * label for each item.
 */
package com.zenvania.droid.plus.view.affinity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.BottomSheetPlanPickerBinding
import com.zenvania.droid.plus.databinding.ItemSubscriptionBinding
import com.zenvania.droid.plus.view.affinity.viewmodel.PlanPickerViewModel
import com.zenvania.droid.plus.view.util.SubscriptionListItemViewObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.ViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PlanPickerBottomSheet : Hilt_PlanPickerBottomSheet() {

    private lateinit var dataBinding: BottomSheetPlanPickerBinding

    @Inject
    lateinit var plusNavigator: PlusNavigator

    /**
     * The cast assumes the superclass dialog is a BottomSheetDialog; any other type would throw
     * ClassCastException when the sheet opens.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(TransparentSheetOnShowListener(this@PlanPickerBottomSheet, 0))
            this@PlanPickerBottomSheet.setCancelable(true)
        }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var planPickerViewModel: PlanPickerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this sheet through viewModelFactory, so the same view model is returned across
        // view recreations while the fragment lives.
        planPickerViewModel =
            ViewModelProvider(this, viewModelFactory)[PlanPickerViewModel::class.java]
        val layoutId = R.layout.bottom_sheet_plan_picker
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Binding expressions in the layout follow the view lifecycle rather than the fragment's,
        // so they stop updating once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with the tapped row's id; the sheet is dismissed before navigation, and
        // navigateToPlusHome also gets 0 and the "MY PLANS" label.
        val adapter = SubscriptionRecyclerAdapter { subscriptionId ->
            dismiss()
            val context = requireActivity()
            plusNavigator.navigateToPlusHome(context, 0, "MY PLANS", subscriptionId)
        }

        dataBinding.listUsage.apply {
            this.adapter = adapter
            val dividerItemDecoration =
                DividerItemDecoration(this@PlanPickerBottomSheet.context, RecyclerView.HORIZONTAL)
            addItemDecoration(dividerItemDecoration)
        }
        planPickerViewModel.loadTransformations()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view does not stack a second one.
        planPickerViewModel.subscriptionList.observe(
            viewLifecycleOwner,
            SubscriptionListObserver(adapter)
        )
        planPickerViewModel.loadData()
    }

    class SubscriptionRecyclerAdapter(
        val listener: (subscriptionId: String) -> Unit
    ) : RecyclerView.Adapter<SubscriptionRecyclerAdapter.SubscriptionsViewHolder>() {

        /**
         * Replaced wholesale by updateValues rather than edited, so every update rebinds all rows.
         */
        private var values = ArrayList<SubscriptionListItemViewObject>()

        override fun getItemCount(): Int {
            return values.size
        }

        /**
         * A null list is ignored and the current rows stay; a non-null list is kept by reference,
         * not copied, and notifyDataSetChanged redraws every row.
         */
        fun updateValues(values: List<SubscriptionListItemViewObject>?) {
            values?.let {
                this.values = it as ArrayList<SubscriptionListItemViewObject>
                notifyDataSetChanged()
            }
        }

        override fun onBindViewHolder(holder: SubscriptionsViewHolder, position: Int) {
            holder.from(values[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubscriptionsViewHolder {
            val binding = ItemSubscriptionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_subscription,
                    parent,
                    false
                )
            )
            val listener: (subscriptionId: String) -> Unit = this@SubscriptionRecyclerAdapter.listener

            return SubscriptionsViewHolder(binding, listener)
        }

        class SubscriptionsViewHolder(
            val binding: ItemSubscriptionBinding,
            val listener: (subscriptionId: String) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Rewritten on each bind; the click listener set in init reads it at click time, so a
             * recycled holder reports the item it currently shows.
             */
            var subscriptionId: String = ""
            val name = binding.tvSubscriptionName
            val logo = binding.imgSubscriptionLogo
            val expiryText = binding.tvExpiredTag
            val validTv = binding.validUptoTextView

            init {
                itemView.setOnClickListener { listener(subscriptionId) }
            }

            fun from(item: SubscriptionListItemViewObject) {
                name.text = item.name
                subscriptionId = item.subscriptionId
                val expired: Boolean? = item.expired
                logo.apply {
                    // Both branches set visibility because a recycled holder keeps whatever the
                    // previous item left; an empty image string hides the logo.
                    if (item.image != "") {
                        GlideApp.with(itemView).load(item.image).into(this)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // A null expired flag counts as not expired. For example, expired true with
                // autoExpired() true and a non-empty end date uses expired_on filled with that
                // date; expired true with an empty date falls back to the plain expired string.
                if (expired != null && expired) {
                    expiryText.visibility = View.VISIBLE
                    itemView.isClickable = true
                    validTv.visibility = View.GONE
                    if (item.autoExpired() && (item.expandedEndDate.length > 0)) {
                        expiryText.text = binding.root.context.getString(
                            R.string.expired_on,
                            item.expandedEndDate
                        )
                    } else {
                        expiryText.text = binding.root.context.getString(R.string.expired)
                    }
                } else {
                    // Not expired: a non-empty end date shows only the valid-till label, and an
                    // empty date hides both labels.
                    if (item.expandedEndDate.length > 0) {
                        expiryText.visibility = View.GONE
                        itemView.isClickable = true
                        validTv.visibility = View.VISIBLE
                        validTv.text = binding.root.context.getString(
                            R.string.valid_till_date,
                            item.expandedEndDate
                        )
                    } else {
                        expiryText.visibility = View.GONE
                        validTv.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        const val TAG: String = "MySubscriptionFragment"
    }
}
