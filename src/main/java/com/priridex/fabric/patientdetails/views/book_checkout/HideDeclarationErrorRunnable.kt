/*
 * Calls visible() on the declaration error text in the sections list row at position, then turns
 * off the view model's progress bar.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.widget.TextView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.visible

class HideDeclarationErrorRunnable(val fragment: BookPaymentSummaryV4Fragment,private val position: Int) : Runnable {
    override fun run() {
        // If that row is not laid out, the lookup returns null and only the progress bar changes.
        fragment.binding.sectionsRv.findViewHolderForAdapterPosition(position)?.
        itemView?.findViewById<TextView?>(R.id.text_declaration_error)?.visible()
        fragment.viewModel.setProgressBarVisibility(false)
    }
}
