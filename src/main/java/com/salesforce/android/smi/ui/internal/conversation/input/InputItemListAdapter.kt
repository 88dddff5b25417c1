/*
 * Shows the pending image files, one image row holder per file, each bound with the shared view
 * model.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.io.File

internal class InputItemListAdapter(val viewModel: ConversationViewModel, val attachmentItem: List<File>) :
	ListAdapter<File, RecyclerView.ViewHolder>(Companion) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return InputImageItemViewHolder.from(parent)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast always matches, since onCreateViewHolder only returns this holder type.
		val viewHolder = holder as InputImageItemViewHolder
		// Reads from the constructor list rather than the submitted list. The binding adapter
		// passes the same list to both.
		val item = attachmentItem[position]
		viewHolder.bind(viewModel, item)
	}

	companion object : DiffUtil.ItemCallback<File>() {
		/**
		 * Compares identity, not path, so two File objects for the same path count as different
		 * items.
		 */
		override fun areItemsTheSame(oldItem: File, newItem: File) = oldItem === newItem
		override fun areContentsTheSame(oldItem: File, newItem: File) = oldItem.name == newItem.name
	}
}
