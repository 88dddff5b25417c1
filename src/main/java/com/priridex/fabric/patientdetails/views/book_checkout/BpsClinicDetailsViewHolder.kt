/*
 * Binds a clinic details card: the ClinicDetails is converted once into a clinicDetailsView, which
 * goes to the data-binding layout and also supplies the banner texts and visibility flags. Around
 * that it drives a cancellation disclaimer with tappable links, a header icon, a care fulfillment
 * banner and an extended dental block, each shown or hidden on every bind. Taps are reported
 * through two callbacks: one without arguments for the disclaimer and one taking a deeplink string
 * for the info icons.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4ClinicDetailsBinding
import com.priridex.fabric.patientdetails.models.ClinicDetails

class BpsClinicDetailsViewHolder(val binding: BpsV4ClinicDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: ClinicDetails,
        onCancellationDisclaimerKnowMoreAction: () -> Unit,
        onPriridexCareInfoAction: (String) -> Unit
    ) {
        val context = binding.context
        // Computed once per bind and reused below, so the layout variable and the banner fields
        // read the same values.
        val clinicDetailsView = data.toClinicDetailsView(context)
        binding.clinicDetailsView = clinicDetailsView
        binding.tvCancellationMessage.apply {
            if (data.cancellationDisclaimer != null) {
                text = data.cancellationDisclaimer?.getSpannableText()
                // LinkMovementMethod lets clickable spans inside the disclaimer respond to taps,
                // while the click listener on the whole view also reports the tap to the caller.
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener {
                    onCancellationDisclaimerKnowMoreAction()
                }
                visible()
            } else {
                gone()
            }
        }
        binding.imgHeaderIcon.apply {
            if (data.headerIcon.isNotNullAndEmpty()) {
                Glide.with(this.context)
                    .load(data.headerIcon)
                    .into(this)
                visible()
            } else {
                gone()
            }
        }

        binding.layoutContextualBanner.apply {
            // The container depends on the fulfillment banner being present, but its header and
            // body lines depend on the clinicDetailsView texts; isVisible switches between VISIBLE
            // and GONE.
            root.isVisible = data.priridexCareFulfillmentBanner != null
            fulfilledBy.isVisible = clinicDetailsView.priridexCareHeaderText.isNotEmpty()
            fulfilledBy.text = clinicDetailsView.priridexCareHeaderText
            // The logo is updated only when the banner exists; otherwise the hidden container
            // leaves the logo as it was.
            if (data.priridexCareFulfillmentBanner != null) {
                contextualLogo.apply {
                    val uri = data.priridexCareFulfillmentBanner?.priridexCareLogoUrl
                    if (uri.isNotNullAndEmpty()) {
                        Glide.with(this.context)
                            .load(uri)
                            .into(this)
                        visible()
                    } else {
                        gone()
                    }
                }
            }
            bannerText.isVisible = clinicDetailsView.priridexCareBodyText.isNotEmpty()
            bannerText.text = clinicDetailsView.priridexCareBodyText
            infoIcon.setOnClickListener(View.OnClickListener {
                // A missing banner, info icon or deeplink each yields an empty string, so the
                // callback always receives a non-null value.
                onPriridexCareInfoAction.invoke(data.priridexCareFulfillmentBanner?.infoIcon?.infoIconDeeplink.orEmpty())
            })
        }
        binding.layoutPcdExtended.apply {
            // The dental block and its text share one flag, while the info icon follows the
            // separate care info-icon flag.
            root.isVisible = clinicDetailsView.priridexDentalVisibility
            pcdText.isVisible = clinicDetailsView.priridexDentalVisibility
            pcdText.text = clinicDetailsView.priridexDentalBodyText
            pcdInfoIcon.isVisible = clinicDetailsView.priridexCareInfoIconVisibility
            pcdInfoIcon.setOnClickListener {
                onPriridexCareInfoAction.invoke(data.priridexCareFulfillmentBanner?.infoIcon?.infoIconDeeplink.orEmpty())
            }
            pcdInfoIcon.setOnClickListener {
                // Here the deeplink comes from pcdBanner, with an empty string when it or its info
                // icon is null.
                onPriridexCareInfoAction.invoke(data.pcdBanner?.infoIcon?.infoIconDeeplink ?: "")
            }
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsClinicDetailsViewHolder {
            val binding: BpsV4ClinicDetailsBinding = BpsV4ClinicDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsClinicDetailsViewHolder(binding)
        }
    }
}
