/*
 * Shows a sticky popup in the message screen whose button label and body text come from the
 * primary CTA action held by the activity's shared MessageActivityViewModel. onCreate fetches that
 * view model through the injected factory, onCreateView inflates the data-bound layout, and
 * onViewCreated fills it, so the view model must be fetched before the view is filled.
 */
package com.priridex.fabric.consult.connect.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.consult.databinding.LayoutCancellationStickyPopupBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CancellationStickyPopupFragment : Hilt_CancellationStickyPopupFragment() {
    lateinit var messageActivityViewModel: MessageActivityViewModel
    lateinit var dataBinding: LayoutCancellationStickyPopupBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to the host activity, so this fragment reads the same view model
        // instance the activity fills; if the fragment has no activity yet, the !! throws.
        messageActivityViewModel = activity?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            )[MessageActivityViewModel::class.java]
        }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_cancellation_sticky_popup,
            container,
            false
        )

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null action gives an empty label.
        dataBinding.primaryCta.text = messageActivityViewModel.primaryCtaActionType?.text ?: ""
        // Only the types cancel and reallocate pick a string; any other type, or a null action,
        // leaves popupText as the layout sets it.
        if (messageActivityViewModel.primaryCtaActionType?.type == "cancel") {
            dataBinding.popupText.text = getString(R.string.sticky_popup_cancellation_text)
        } else if (messageActivityViewModel.primaryCtaActionType?.type == "reallocate") {
            dataBinding.popupText.text = getString(R.string.sticky_popup_reallocation_text)
        }

        dataBinding.primaryCta.setOnClickListener {

        }
    }

    /**
     * Puts a new instance of this fragment, not the receiver, into
     * fragment_container_sticky_popup, replacing whatever is there; commit schedules the change
     * rather than running it at once.
     */
    fun show(fm: androidx.fragment.app.FragmentManager) {
        val fragment = CancellationStickyPopupFragment()
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container_sticky_popup, fragment)
        fragmentTransaction.commit()
    }


}
