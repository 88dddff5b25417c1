package com.salesforce.android.smi.ui.internal.prechat

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement

/** Hands the visible pre-chat elements to the list's [PreChatAdapter]; null clears the list. */
@BindingAdapter("items")
fun setItems(recyclerView: RecyclerView, items: List<PreChatFormElement>?) {
    (recyclerView.adapter as? PreChatAdapter)?.submitList(items?.toList())
}
