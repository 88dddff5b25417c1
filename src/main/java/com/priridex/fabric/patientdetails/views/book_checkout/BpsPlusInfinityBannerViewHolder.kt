/*
 * Shows a consent banner row in a RecyclerView. The static get factory inflates the layout without
 * attaching it to the parent. bind passes the banner model into the data-binding variable and
 * forwards checkbox clicks to the caller.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.BpsV4PlusInfinityBannerBinding
import com.priridex.fabric.patientdetails.models.PlusInfinityBanner

class BpsPlusInfinityBannerViewHolder(val binding: BpsV4PlusInfinityBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PlusInfinityBanner, onPlusInfinitySignUpAction: (Boolean) -> Unit) {
        binding.plusInfinityBannerView = data.toPlusInfinityBannerView()
        // The listener is replaced on each bind, so a recycled holder reports only to the latest
        // callback. It reads isChecked after the click has toggled the box, so it passes the new
        // state.
        binding.chkConsentPlusInfinity.setOnClickListener {
            onPlusInfinitySignUpAction(binding.chkConsentPlusInfinity.isChecked)
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsPlusInfinityBannerViewHolder {
            return BpsPlusInfinityBannerViewHolder(
                BpsV4PlusInfinityBannerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
