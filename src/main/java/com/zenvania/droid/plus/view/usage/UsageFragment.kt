/*
 * Shows a subscription's savings usage. onCreateView binds UsageHomeViewModel to the layout and
 * wires the retry and toolbar clicks. onViewCreated builds the list adapter, loads data for the
 * subscription id taken from the arguments, and observes two LiveData streams. usageViewObject
 * fills the list through UsageValuesObserver, while isCovidCarePlan hides the plan card and each
 * row's saving text. Tapping a row logs an analytics event and opens usage details for that row's
 * service.
 */
package com.zenvania.droid.plus.view.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.databinding.FragmentPlusUsageBinding
import com.zenvania.droid.plus.databinding.ItemUsageBinding
import com.zenvania.droid.plus.view.home.DispatchClickListener
import com.zenvania.droid.plus.view.usage.viewmodel.UsageHomeViewModel
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsageFragment : Hilt_UsageFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var plusNavigator: PlusNavigator

    /**
     * This is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var usageHomeViewModel: UsageHomeViewModel
    /**
     * The binding is kept as a field because onViewCreated and the isCovidCarePlan observer both
     * use it after inflation.
     */
    private lateinit var binding: FragmentPlusUsageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        usageHomeViewModel = ViewModelProvider(this, viewModelFactory)
            .get(UsageHomeViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_plus_usage, container, false
        )
        binding.plusUsageViewModel = usageHomeViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.layoutError.btnErrorRetry.setOnClickListener(
            DispatchClickListener(this, 1)
        )

        binding.layoutToolbarMarketing.toolbarWithButton
            .setNavigationOnClickListener(
                UsageClickListener(this, 0)
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view holder calls this lambda with the tapped Usage, only after checking that the
        // row's position is valid.
        val usageRecyclerAdapter = UsageRecyclerAdapter { usage ->
            PelManager.instance.trackEvent("Plus Savings",
                "Interacted",
                JsonBuilder().apply { put("segment interacted", usage.serviceName) })

            val activity = requireActivity()
            // A missing argument gives an empty subscription id rather than null.
            val subId = arguments?.getString("extra_subscription_id") ?: ""

            plusNavigator.navigateToUsageDetails(activity,
                usage.serviceId,
                usage.serviceName,
                subId)
        }


        with(binding.listUsage) {
            adapter = usageRecyclerAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        binding.layoutCardView.background = requireActivity().getVectorDrawable(R.drawable.ic_plan_card)

        val subId = arguments?.getString("extra_subscription_id") ?: ""
        // The same argument-derived id, empty when absent, is handed to loadTransformations. Both
        // load calls run again on every view creation.
        usageHomeViewModel.loadTransformations(subId)
        usageHomeViewModel.loadData()

        usageHomeViewModel.usageViewObject
            .observe(viewLifecycleOwner, UsageValuesObserver(usageRecyclerAdapter))

        usageHomeViewModel.isCovidCarePlan
            .observe(viewLifecycleOwner, {
                // When the flag is true, the plan card is removed from the layout. The adapter is
                // then refreshed so that every row's footer follows the same flag.
                binding.layoutCardView.isGone = it
                usageRecyclerAdapter.update(it)
            })

        PelManager.instance.trackEvent("Plus Savings", "Viewed")

    }

    inner class UsageRecyclerAdapter(val listener: (Usage) -> Any) :
        RecyclerView.Adapter<UsageRecyclerAdapter.UsageViewHolder>() {


        /**
         * The list starts empty, so getItemCount is 0 until updateValues supplies data. It is
         * replaced wholesale, never merged.
         */
        private var usages: ArrayList<Usage> = arrayListOf()

        private var covidHome: Boolean = false

        override fun getItemCount(): Int = usages.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): UsageViewHolder {
            val view =
                ItemUsageBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_usage,
                        parent,
                        false
                    )
                )

            return UsageViewHolder(view)
        }

        fun update(isCovidHome: Boolean) {
            this.covidHome = isCovidHome
            // The flag affects every row's footer, so all rows are rebound rather than any single
            // item.
            notifyDataSetChanged()
        }

        fun updateValues(values: List<Usage>?) {
            values?.let {
                // The incoming list must really be an ArrayList, or the cast throws
                // ClassCastException. The adapter keeps that same instance. A null list leaves the
                // current rows untouched and triggers no refresh.
                this.usages = values as ArrayList<Usage>
                notifyDataSetChanged()
            }
        }

        override fun onBindViewHolder(
            holder: UsageViewHolder,
            position: Int
        ) {
            val item = usages[position]

            holder.binding.root.tag = position

            holder.header.text = item.usageHeader

            // The footer text comes from the history_saving format string filled with the item's
            // roi.
            holder.footer.text =
                holder.itemView.context.getString(R.string.history_saving, item.roi)
            // isInvisible keeps the footer's space, so rows stay the same height whether or not
            // the plan flag is set.
            holder.footer.isInvisible = covidHome

            // For example, an roi of 0 sets the arrow to GONE and an roi of 5 sets it to VISIBLE.
            // The row stays clickable either way.
            if (item.roi == 0) {
                holder.nextImage.visibility = View.GONE
            } else {
                holder.nextImage.visibility = View.VISIBLE
            }
        }

        inner class UsageViewHolder(val binding: ItemUsageBinding) : RecyclerView.ViewHolder(
            binding.root
        ) {

            val header: TextView = binding.textViewUsage
            val footer: TextView = binding.textViewSaving
            val nextImage: View = binding.imageNext

            init {
                binding.root.setOnClickListener {
                    // adapterPosition is NO_POSITION while an update is pending, so the check
                    // stops usages from being indexed with -1.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) listener(usages[position])
                }
            }

        }
    }
}
