/*
 * Shows a rating dialog built from parcelable data passed in its arguments, and logs analytics for
 * ratings and skips. The factory puts the data in the bundle. onCreateView inflates the layout and
 * wires the rating bar and call-to-action button. It then starts observing the view model and
 * pushes the bundled data into it. That LiveData update fills the binding and makes the root
 * visible. The view model is obtained from the injected factory on first use.
 */
package com.priridex.fabric.home.aurora.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.databinding.FragmentCsatRatingDialogBinding
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import com.priridex.pel.android.helper.trackEvent
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CsatRatingDialog : Hilt_CsatRatingDialog() {
    lateinit var binding: FragmentCsatRatingDialogBinding

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    /**
     * Created on first access, after injection has set the factory, and scoped to this dialog
     * fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[DialogGenericVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
    }

    companion object {
        const val BUNDLE_CSAT_DATA = "bundle_csat_data"

        fun newInstance(
            csatRatingDialogData: CsatRatingDialogData
        ): CsatRatingDialog {
            val dialog = CsatRatingDialog()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_CSAT_DATA, csatRatingDialogData)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Logs a skip interaction for the CSAT popup and then closes the dialog. It is declared as
         * an extension so the companion can call dismiss on the instance.
         */
        private fun CsatRatingDialog.trackSkipAndDismiss() {
            PelManager.trackEvent {
                objectName = "Popup"
                action = "Interacted"
                objectContext {
                    of("Interaction" to "Skip")
                    of("Type" to "CSAT Rating")
                }
            }
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_csat_rating_dialog,
            container,
            false
        )

        binding.dialogRatingBar.setOnRatingBarChangeListener(CsatRatingChangeListener(this))

        binding.dialogCta.setOnClickListener { trackSkipAndDismiss() }

        dialogViewModel()
        // The !! throws a NullPointerException if the arguments lack the bundled data, as happens
        // when the dialog is built without newInstance.
        viewModel.setDialogView(arguments?.getParcelable(BUNDLE_CSAT_DATA)!!)
        return binding.root
    }

    /**
     * Logs a rating interaction with the given value through the event builder class. For example,
     * a rating of 4.0 is recorded under Rating.
     */
    fun trackRatingInteraction(rating: Float) {
        PelManager.trackEvent(CsatRatingTrackRatingEvent(rating))
    }

    private fun dialogViewModel() {
        viewModel.dialogData.observe(this) { it ->
            binding.csatView = it
            binding.executePendingBindings()
            binding.root.visible()
        }
    }
}
