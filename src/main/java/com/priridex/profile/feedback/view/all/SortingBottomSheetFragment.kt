package com.priridex.profile.feedback.view.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.databinding.LayoutSortingFragmentBinding
import com.priridex.profile.feedback.view.SortingOptionsAdapter

/**
 * A bottom sheet that lists every review type as a sort option. The current key is read through a
 * function, so each bind sees the latest value. A sheet the system recreates takes both functions
 * from the stories fragment it was shown for, its target.
 */
class SortingBottomSheetFragment(
        private var currentSortKey: () -> ReviewType,
        private var setSortingKey: (ReviewType) -> Unit
) : BottomSheetDialogFragment() {

    constructor() : this({ ReviewType.RECOMMENDED }, {})

    private var binding: LayoutSortingFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) (targetFragment as? AllFeedbackFragmentV2)?.viewModel?.let { viewModel ->
            currentSortKey = { viewModel.currentFeedbackType.value }
            setSortingKey = { viewModel.setFeedbackType(it) }
        }
        // Inflated without a parent, so the sheet's dialog decides the layout.
        val binding = LayoutSortingFragmentBinding.inflate(inflater)
        this.binding = binding

        binding.closeButton.setOnClickListener { dismiss() }

        binding.sortingOptionsList.apply {
            layoutManager = LinearLayoutManager(context)
            // Options appear in the declaration order of ReviewType.
            val options = ReviewType.values().toList()
            adapter = SortingOptionsAdapter(options, currentSortKey, setSortingKey,
                    dismissBottomSheet = { dismiss() })
            val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
            val drawable = ContextCompat.getDrawable(context, R.drawable.divider)
            divider.setDrawable(drawable!!)
            addItemDecoration(divider)
        }

        return binding.root
    }
}
