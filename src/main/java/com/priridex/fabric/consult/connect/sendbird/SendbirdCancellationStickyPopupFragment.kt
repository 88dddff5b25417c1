/*
 * Shows a sticky popup whose button and message come from the primary call-to-action held by the
 * activity-scoped view model, and hands the click to the host activity's cancellation bottom
 * sheet. The layout is inflated in onCreateView and filled in onViewCreated, so the binding must
 * exist before the view model is read.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.network.entity.Action
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.priridex.fabric.R
import com.priridex.fabric.module.consult.databinding.LayoutCancellationStickyPopupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendbirdCancellationStickyPopupFragment : Hilt_SendbirdCancellationStickyPopupFragment() {

    private lateinit var dataBinding: LayoutCancellationStickyPopupBinding
    /**
     * Scoped to the host activity, so the action read here is the one the activity and its other
     * fragments share.
     */
    private val activityViewModel: SendbirdActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here (false) because the fragment manager adds it to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_cancellation_sticky_popup,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(dataBinding) {
            // A null action leaves the button with empty text rather than failing.
            primaryCta.text = activityViewModel.primaryCtaActionType?.text ?: ""
            // Any type other than "cancel" or "reallocate" leaves the message at the layout's
            // default.
            if (activityViewModel.primaryCtaActionType?.type == "cancel")
                popupText.text = getString(R.string.sticky_popup_cancellation_text)
            else if (activityViewModel.primaryCtaActionType?.type == "reallocate") {
                popupText.text = getString(R.string.sticky_popup_reallocation_text)
            }
            primaryCta.setOnClickListener {

                // The action is read again at click time, so the fallback default applies only if
                // it became null after the type check; other types, or a host that is not
                // SendbirdActivity, make the click do nothing.
                if (activityViewModel.primaryCtaActionType?.type == "cancel") {
                    (activity as? SendbirdActivity)?.showSendbirdCancellationBottomSheet(
                        action = activityViewModel.primaryCtaActionType ?: getDefaultCtaAction(
                            "Cancellation",
                            "cancel"
                        )
                    )
                } else if (activityViewModel.primaryCtaActionType?.type == "reallocate") {
                    (activity as? SendbirdActivity)?.showSendbirdCancellationBottomSheet(
                        action = activityViewModel.primaryCtaActionType ?: getDefaultCtaAction(
                            "Reallocation",
                            "reallocate"
                        )
                    )
                }

            }
        }
    }

    /**
     * Places a new instance, not the receiver, into the sticky popup container.
     */
    fun show(fm: FragmentManager) {
        val fragment = SendbirdCancellationStickyPopupFragment()
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(
            R.id.fragment_container_sticky_popup,
            fragment
        )
        // commit() runs the transaction asynchronously and throws if the manager's state is
        // already saved.
        fragmentTransaction.commit()
    }

    /** The action used when the view model holds none: a primary CTA of the given text and type. */
    private fun getDefaultCtaAction(text: String, type: String) = Action(type, text, true)
}
