/*
 * Shows usage-detail entries in a list with sticky year headers. onCreateView builds the view
 * model and the data-bound layout. onViewCreated attaches the adapter and header decoration,
 * passes three argument strings to loadTransformations, observes usageDetailList and then calls
 * loadData. Each emission reaches the adapter through UsageDetailAdapterObserver, which replaces
 * the adapter's items as a whole.
 */
package com.zenvania.droid.plus.view.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.FragmentGenericListBinding
import com.zenvania.droid.plus.databinding.ItemUsageDetailBinding
import com.zenvania.droid.plus.databinding.ItemUsageHeaderBinding
import com.zenvania.droid.plus.view.usage.viewmodel.UsageDetailViewModel
import com.priridex.fabric.core.ViewModelFactory
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsageDetailFragment : Hilt_UsageDetailFragment() {
    private lateinit var usageDetailViewModel: UsageDetailViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: FragmentGenericListBinding

    @Inject
    lateinit var plusNavigator: PlusNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment and built through the factory that Hilt
        // injects before this runs.
        usageDetailViewModel = ViewModelProvider(this, viewModelFactory).get(UsageDetailViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_list, container, false)
        binding.baseViewModel = usageDetailViewModel.baseViewModel
        // A lifecycle owner is needed so that LiveData used in the layout's bindings updates the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.layoutToolbarMarketing.toolbarWithButton?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Retry goes back instead of reloading.
        binding.layoutError.btnErrorRetry?.setOnClickListener {
            activity?.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = UsageDetailRecyclerAdapter()
        val stickyRecyclerHeadersDecoration =
            StickyRecyclerHeadersDecoration(adapter)
        binding.listUsage.adapter = adapter
        binding.listUsage.addItemDecoration(stickyRecyclerHeadersDecoration)

        // Missing arguments become empty strings. This call comes before the observer is added and
        // before loadData is called.
        usageDetailViewModel.loadTransformations(
            arguments?.getString("extra_usage_detail_id") ?: "", arguments?.getString("extra_usage_service_name") ?: "",
            arguments?.getString("extra_subscription_id") ?: ""
        )
        // Observing with viewLifecycleOwner ties list updates to this view and not to the
        // fragment.
        usageDetailViewModel.usageDetailList.observe(viewLifecycleOwner, UsageDetailAdapterObserver(adapter))
        usageDetailViewModel.loadData()
    }

    class UsageDetailRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        /**
         * updateValues replaces this reference with the emitted list itself rather than copying
         * it.
         */
        var items = ArrayList<UsageDetailViewModel.UsageDetailViewObject>()

        companion object {
            const val HEADER_VIEW_TYPE = 0
            const val ITEM_VIEW_TYPE = 1
        }

        inner class UsageViewHolder(val binding: ItemUsageDetailBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val header = binding.textViewUsageHeader
            val footer = binding.textViewUsageFooter
            val day = binding.day
            val month = binding.month
            val claimed = binding.textClaimed
        }

        inner class UsageYearViewHolder(val binding: ItemUsageHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val year = binding.year
        }

        // Rows without a year are usage entries; the others are year headers.
        override fun getItemViewType(position: Int): Int {
            // For example, a row with year "2021" is a header type, and a row with a blank year is
            // an item type.
            return if (items[position].year.isBlank()) ITEM_VIEW_TYPE else HEADER_VIEW_TYPE
        }

        /**
         * The header id is the numeric value of the row's year, so adjacent rows with the same
         * year share one sticky header. Rows whose year does not parse as a number, such as
         * usage entries with a blank year, get -1 and no sticky header.
         */
        override fun getHeaderId(position: Int): Long {
            return items[position].year.toLongOrNull() ?: -1L
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            // Year header views come from the sticky header decoration through this method, not
            // from onCreateViewHolder.
            val view = ItemUsageHeaderBinding.bind(LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_usage_header, parent, false))
            return UsageYearViewHolder(view)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            if (holder is UsageYearViewHolder) {
                holder.year.text = items[position].year
            }
        }

        /**
         * viewType is not consulted, so every row in the list is inflated from item_usage_detail.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ItemUsageDetailBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_usage_detail, parent, false))
            return UsageViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is UsageViewHolder) {
                holder.header.text = items[position].user
                holder.footer.text = items[position].time
                holder.day.text = items[position].day
                holder.month.text = items[position].month
                // The claimed label is shown only for rows whose isFinite is true.
                holder.claimed.visibility =
                    if (items[position].isFinite) View.VISIBLE else View.GONE
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun updateValues(values: List<UsageDetailViewModel.UsageDetailViewObject>?) {
            if (values != null) {
                // The value must be an ArrayList, or the cast throws. The adapter then holds the
                // caller's list instance.
                items = values as ArrayList<UsageDetailViewModel.UsageDetailViewObject>
                // The whole list is rebound, because no per-item change information is available.
                notifyDataSetChanged()
            }
        }

    }
}
