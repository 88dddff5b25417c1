/*
 * Builds the referral screen from the launching intent's extras and shows it through data binding.
 * It reads the title, subtitle, button label, share text and referral URL from the extras. Blank
 * values fall back to string resources. It packs everything into one ReferralModel, which becomes
 * the binding's model. The same model is captured by the WhatsApp and "more" share buttons, which
 * hand it to ReferralUtils.
 */
package com.priridex.fabric.referral

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.referral.databinding.ActivityReferralBinding
import com.priridex.fabric.referral.models.ReferralModel

class ReferralActivity : AppCompatActivity() {
    companion object {
        const val REFERRAL_WA_BUTTON_LABEL = "wa_btn_label"
        const val REFERRAL_TITLE = "title"
        const val REFERRAL_SUBTITLE = "subtitle"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is cast to a nullable binding, so if it is null every later binding step,
        // including the toolbar setup and the click listeners, is skipped through safe calls.
        val binding = setDataBindingView(R.layout.activity_referral) as ActivityReferralBinding?
        binding?.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setHomeButtonEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_back_system_white,
                        null
                    )
                )
                // The up arrow behaves like the system back action rather than navigating to a
                // parent activity.
                toolbar.setNavigationOnClickListener { onBackPressed() }
            }
        }
        val data = intent?.extras
        // These start empty so that missing extras, or no extras at all, fall through to the
        // resource fallbacks below.
        var shareMessage = ""
        var referralTitle = ""
        var referralSubtitle = ""
        var waButtonLabel = ""
        data?.let {
            val appShareMessage = it.getString("app_share_message", "")
            val referralUrl = it.getString("referral_url", "")
            referralTitle = it.getString(REFERRAL_TITLE, "")
            referralSubtitle = it.getString(REFERRAL_SUBTITLE, "")
            waButtonLabel = it.getString(REFERRAL_WA_BUTTON_LABEL, "")
            // Missing keys read as "", so a message "Join" with URL "x" gives "Join \n x". With
            // extras present but both keys absent, the result is " \n " rather than empty.
            shareMessage = "$appShareMessage \n $referralUrl"
        }
        // isBlank is used rather than isEmpty, so an extra that is only whitespace is also
        // replaced by the resource text.
        if (referralTitle.isBlank()) {
            referralTitle = getString(R.string.referral_heading)
        }
        if (referralSubtitle.isBlank()) {
            referralSubtitle = getString(R.string.referral_body)
        }
        if (waButtonLabel.isBlank()) {
            waButtonLabel = getString(R.string.share_via_whatsapp)
        }
        val referralModel = ReferralModel().apply {
            title = referralTitle
            subtitle = referralSubtitle
            this.waButtonLabel = waButtonLabel
            // This is checked once when the screen is created and is not refreshed if WhatsApp is
            // installed later.
            whatsappInstalled = ReferralUtils.isWhatsAppInstalled(this@ReferralActivity)
            this.shareMessage = shareMessage
        }
        binding?.apply {
            this.referralModel = referralModel
            layoutReferralCard.apply {
                // Both listeners share the single referralModel built above.
                inviteViaWhatsappButton.setOnClickListener {
                    ReferralUtils.shareViaWhatsapp(
                        referralModel,
                        this@ReferralActivity
                    )
                }
                inviteViaMore.setOnClickListener {
                    ReferralUtils.shareViaIntent(
                        referralModel,
                        this@ReferralActivity
                    )
                }
            }
        }
    }
}
