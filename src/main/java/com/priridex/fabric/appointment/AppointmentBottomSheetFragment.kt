/*
 * Shows a bottom sheet that lists strings passed in through the fragment arguments, followed by
 * one footer row, and reports which row was tapped. Build it with newInstance and then chain
 * setListener before it is shown. When the view is created, the list and the current listener are
 * handed to BottomSheetAdapter. A tap calls the listener with the row position and then dismisses
 * the sheet. The view binding only exists between onCreateView and onDestroyView.
 */
package com.priridex.fabric.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.R
import com.priridex.fabric.databinding.FragmentAppointmentBottomSheetBinding

/**
 * Bottom sheet fragment that turns a list of strings into tappable rows; its view, listener and
 * adapter are wired together below.
 */
@StabilityInferred(parameters = 0)
class AppointmentBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The adapter copies this value in onViewCreated, so it must be set before the view is created
     * or taps are not reported.
     */
    private var listener: ((Int) -> Unit)? = null

    /**
     * Nulled in onDestroyView so the fragment keeps no views after they are destroyed;
     * onViewCreated relies on onCreateView having set it.
     */
    private var binding: FragmentAppointmentBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppointmentBottomSheetBinding.bind(
            inflater.inflate(R.layout.fragment_appointment_bottom_sheet, container, false)
        )
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to an empty list when no arguments were set, so the list shows only the
        // footer row.
        val data = arguments?.getStringArrayList(BUNDLE_EXTRA_BOTTOM_SHEET) ?: ArrayList()
        binding!!.listAppointmentBottomSheet.apply {
            adapter = BottomSheetAdapter(data, listener)
            layoutManager = LinearLayoutManager(context)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun setListener(listner: (Int) -> Unit): AppointmentBottomSheetFragment {
        this.listener = listner
        return this
    }

    companion object {
        const val BUNDLE_EXTRA_BOTTOM_SHEET = "bundle_bottom_sheet_data"

        fun newInstance(data: ArrayList<String>): AppointmentBottomSheetFragment {
            return AppointmentBottomSheetFragment().apply {
                arguments = Bundle().apply { putStringArrayList(BUNDLE_EXTRA_BOTTOM_SHEET, data) }
            }
        }
    }

    inner class BottomSheetAdapter(
        private val data: ArrayList<String>,
        private val onItemClick: ((Int) -> Unit)?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

        // One extra row for the footer
        override fun getItemCount(): Int {
            // For example, three strings give a count of 4: positions 0 to 2 are data rows and
            // position 3 is the footer.
            return data.size + 1
        }

        // 1 marks a data row, 0 the footer row
        override fun getItemViewType(position: Int): Int {
            return if (position < data.size) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = when (viewType) {
                1 -> LayoutInflater.from(context).inflate(R.layout.item_bottom_sheet_appointment, parent, false)
                else -> LayoutInflater.from(context).inflate(R.layout.item_appointment_bottom_sheet_footer, parent, false)
            }
            val itemViewHolder = ItemViewHolder(itemView)
            // The adapter itself listens to every row and reads the row position from the view
            // tag.
            itemViewHolder.itemView.setOnClickListener(this)
            return itemViewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).apply {
                textView?.text = data[position]
                // The position is stored in the tag for onClick to read.
                itemView.tag = position
            }
        }

        override fun onClick(view: View) {
            // The tag was set to an Int in onBindViewHolder; the sheet is dismissed after the
            // callback runs.
            onItemClick?.invoke(view.tag as Int)
            dismiss()
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null when the inflated layout has no view with this id, and the bind step then
         * skips the text.
         */
        val textView: TextView? = itemView.findViewById(R.id.text_view_plus)
    }
}
