/*
 * Bottom sheet that lists strings under a header; tapping a row reports its position to an
 * optional listener and closes the sheet. newInstance stores the items and header in the
 * arguments, onCreateView inflates the binding, and onViewCreated wires the list and header from
 * those arguments. setListener returns the fragment itself so the call can be chained after
 * newInstance.
 */
package com.zenvania.droid.plus.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvania.droid.plus.databinding.FragmentPlusBottomSheetBinding
import com.zenvania.droid.plus.view.util.RelationViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.core.ui.GenericListAdapter

class PlusBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val BUNDLE_EXTRA_BOTTOM_SHEET_ITEMS = "extra_data"
        const val BUNDLE_EXTRA_BOTTOM_SHEET_HEADER = "extra_header"

        fun newInstance(data: Array<String>, header: String): PlusBottomSheetDialogFragment {
            val bottomSheetDialogFragment = PlusBottomSheetDialogFragment()
            val bundle = Bundle()
            // The array is copied into an ArrayList because Bundle stores string lists only as
            // ArrayList.
            bundle.putStringArrayList(BUNDLE_EXTRA_BOTTOM_SHEET_ITEMS, ArrayList(data.toList()))
            bundle.putString(BUNDLE_EXTRA_BOTTOM_SHEET_HEADER, header)
            bottomSheetDialogFragment.arguments = bundle
            return bottomSheetDialogFragment
        }
    }

    /**
     * The listener is kept only in this field, not in the arguments, so it is null until
     * setListener is called; while it is null, a tap just dismisses the sheet.
     */
    private var plusBottomSheetClickListener: ((Int) -> Unit)? = null
    private var binding: FragmentPlusBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlusBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDetach() {
        // Cleared on detach so the fragment no longer holds the caller's lambda.
        plusBottomSheetClickListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding!! depends on onCreateView having set binding before this method runs.
        binding!!.list.layoutManager = LinearLayoutManager(context)
        binding!!.list.adapter =
            GenericListAdapter(
                arguments?.getStringArrayList(
                    BUNDLE_EXTRA_BOTTOM_SHEET_ITEMS
                ),
                { position, _ ->
                    plusBottomSheetClickListener?.invoke(position)
                    // Dismissal comes after the callback, so the listener runs while the sheet is
                    // still showing.
                    dismiss()
                },
                { parent, _ ->
                    RelationViewHolder(parent)
                },
                null
            )
        binding!!.header.text = arguments?.getString(
            BUNDLE_EXTRA_BOTTOM_SHEET_HEADER
        ) ?: ""
        super.onViewCreated(view, savedInstanceState)
    }

    fun setListener(listener: (Int) -> Unit): PlusBottomSheetDialogFragment {
        plusBottomSheetClickListener = listener
        return this
    }
}
