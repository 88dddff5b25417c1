package com.salesforce.android.smi.ui.internal.actionmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.android.smi.ui.databinding.SmiActionMenuFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel

/**
 * Bottom sheet dialog showing the action menu
 */
internal class ActionMenuFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = ActionMenuFragment()
    }

    /**
     * Data binding
     */
    lateinit var viewDataBinding: SmiActionMenuFragmentBinding

    /**
     * Allow or not the showing of some features in the menu
     */
    val actionMenuConfig = ActionMenuConfig()

    /**
     * View model shared with the host activity
     */
    private val commonViewModel : CommonViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = SmiActionMenuFragmentBinding.inflate(inflater, container, false).apply {
            // Defaults show photo and file actions and hide agent transfer.
            actionMenuConfig = this@ActionMenuFragment.actionMenuConfig
            commonViewModel = this@ActionMenuFragment.commonViewModel
        }
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    /**
     * Expand sheet height to max possible space
     */
    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's view, which exists here because
        // onStart runs after onCreateView.
        val bottomSheet = requireView().parent as View
        // Expanded state opens the sheet at full height instead of a partial peek.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
