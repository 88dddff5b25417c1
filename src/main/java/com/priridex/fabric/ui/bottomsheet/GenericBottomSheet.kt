/*
 * Shows a titled list of options in a material bottom sheet dialog. newInstance packs the options
 * and title into the fragment arguments, and onCreate reads them back. onViewCreated binds the
 * title and gives the options and listener to a vertical list adapter. setListener must run before
 * the view is created for option clicks to reach the listener, while dismissals go to whichever
 * listener is current.
 */
package com.priridex.fabric.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.ui.R
import com.priridex.fabric.ui.databinding.GenericBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

/**
 * <p>
 *      All the options that needs to be displayed in the Bottom Sheet will be passed as list
 *      from inside of the constructor of the instance method
 *      [GenericBottomSheet.newInstance]
 * </p>
 */
class GenericBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: GenericBottomSheetBinding
    lateinit var sheetOptions: ArrayList<SheetOption>
    /**
     * Stays null unless setListener is called; then the adapter gets null and dismissals notify
     * nobody.
     */
    private var listener: GenericBottomSheetInteraction? = null
    var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        // A missing title falls back to an empty string rather than failing.
        title = arguments?.getString(KEY_TITLE) ?: ""
        // Missing options fail fast in onCreate, so sheetOptions is always initialized before the
        // view is built.
        sheetOptions = arguments?.getParcelableArrayList(KEY_OPTIONS_LIST)
            ?: throw IllegalStateException("Options list must be passed.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = GenericBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the close button and the static dismiss helper.
        listener?.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.uploadOptionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter captures the listener at this moment, so a later setListener call does
            // not reach option clicks.
            adapter = BottomSheetOptionsAdapter(sheetOptions, listener)
        }
    }

    fun setListener(listener: GenericBottomSheetInteraction) {
        this.listener = listener
    }

    companion object {
        private const val KEY_OPTIONS_LIST = "upload_options"
        private const val KEY_TITLE = "title"

        const val FROM_GALLERY = "add image from gallery"
        const val FROM_PHR = "add image from phr"
        const val FROM_CAMERA = "add image from cam"

        @JvmStatic
        fun newInstance(
            sheetOptions: java.util.ArrayList<SheetOption>,
            title: String
        ) = GenericBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_OPTIONS_LIST, sheetOptions)
                putString(KEY_TITLE, title)
            }
        }

        @JvmStatic
        fun get(fragmentManager: FragmentManager, tag: String): GenericBottomSheet? {
            // Yields null when no fragment has this tag or the tagged fragment is of another type.
            return fragmentManager.findFragmentByTag(tag) as? GenericBottomSheet
        }

        /**
         * Uses the state-loss variant so dismissing after the host saved its state does not throw;
         * does nothing when no sheet is found.
         */
        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager, tag: String) {
            get(
                fragmentManager,
                tag
            )?.dismissAllowingStateLoss()
        }
    }
}
