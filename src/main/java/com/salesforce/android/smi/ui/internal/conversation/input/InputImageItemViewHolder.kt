/*
 * Holds one inflated image row for a RecyclerView of input files. The factory inflates the layout
 * with the parent's context, and bind gives the row its view model and file.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiInputImageItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.io.File

internal class InputImageItemViewHolder private constructor(
    val binding: SmiInputImageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ConversationViewModel, file: File) {
        binding.viewModel = viewModel
        binding.file = file
        // Applies the new variables now instead of on the next frame, so a recycled row does not
        // briefly show its previous file.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InputImageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = SmiInputImageItemBinding.inflate(layoutInflater, parent, false)
            return InputImageItemViewHolder(binding)
        }
    }
}
