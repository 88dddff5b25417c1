/*
 * Data-binding adapter that shows a view model's list of files as a horizontal row of image items.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.io.File

internal object InputItemBindingAdapters {
    @JvmStatic
    @BindingAdapter("viewModel", "inputItems", requireAll = true)
    fun RecyclerView.setInputImages(viewModel: ConversationViewModel, inputItems: List<File>) {
        (layoutManager as? LinearLayoutManager)?.orientation = LinearLayoutManager.HORIZONTAL

        // Each call builds a fresh adapter and replaces the old one. The call runs only when both
        // attributes are set.
        val adapter = InputItemListAdapter(viewModel, inputItems)
        adapter.submitList(inputItems)
        setAdapter(adapter)
    }
}
