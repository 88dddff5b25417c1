/*
 * Routes a click to one of three handlers, chosen by the integer action fixed at construction. The
 * branch casts target and payload only when the click happens, so each action must be paired with
 * the types its branch expects. Action 0 hands a clinic's banner info-icon deeplink to a string
 * callback. Action 1 forwards a sheet option to a bottom-sheet interaction. Any other value asks
 * for confirmation before a linked wallet is delinked.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.core.utils.DialogUtils
import com.priridex.fabric.patientdetails.models.ClinicDetails
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheetInteraction
import com.priridex.fabric.ui.bottomsheet.SheetOption
import com.priridex.payments.R
import com.priridex.payments.adapter.MyPaymentsAdapter
import com.priridex.payments.adapter.WalletDelinkClickListener
import com.priridex.payments.model.LinkedWalletsPayload

class ActionClickListener(val action: Int, val target: Any?, val payload: Any?): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            // If any step in the banner chain is null, the deeplink is null, and that null is
            // still passed to the callback.
            0 -> {
                val onClickCallback = target as ((String?) -> Unit)
                val clinicDetails = payload as ClinicDetails
                onClickCallback.invoke(clinicDetails.priridexCareFulfillmentBanner?.infoIcon?.infoIconDeeplink)
            }
            1 -> {
                // With a null interaction, the safe call below turns the click into a no-op.
                val optionInteraction = target as GenericBottomSheetInteraction?
                val option = payload as SheetOption
                optionInteraction?.onOptionClicked(option)
            }
            else -> {
                // This method only builds the delink listener and hands it to the alert dialog; it
                // changes no wallet itself.
                val viewHolder = target as MyPaymentsAdapter.LinkedWalletViewHolder
                val item = payload as LinkedWalletsPayload?
                val listener = WalletDelinkClickListener(
                        viewHolder, item
                )

                DialogUtils.showAlertDialog(
                        viewHolder.adapter.activity,
                        viewHolder.itemView.resources.getString(R.string.are_you_sure),
                        viewHolder.itemView.resources.getString(R.string.yes),
                        viewHolder.itemView.resources.getString(R.string.no),
                        viewHolder.itemView.resources.getString(R.string.linked_wallet_delete_confirm),
                        listener,
                        true,
                        null
                )
            }
        }
    }
}
