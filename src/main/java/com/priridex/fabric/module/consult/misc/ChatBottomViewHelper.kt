/*
 * Fills the bottom bar of a chat screen from server data, setting text, colours, images and
 * visibility on views the caller has already inflated. Each method is overloaded to read either a
 * ChatBottomCtaResponse or a BottomView. The BottomView versions also show CTA subtitles, a
 * side-badge status icon and the time-slot fee block. The class keeps no state between calls apart
 * from the injected application context, which it uses for colours, strings and vector drawables.
 * Each method chooses shown or hidden per view from nulls and empty strings in its data.
 */
package com.priridex.fabric.module.consult.misc

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.module.consult.model.BottomView
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse
import com.priridex.fabric.module.consult.model.CtaType
import com.priridex.fabric.module.consult.model.CtaTypeV2
import com.priridex.fabric.module.consult.model.SideBadgeImageStatus
import com.priridex.order.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies the application context, which is the only field; colour, string and drawable
 * lookups all go through it rather than through the passed views.
 */
class ChatBottomViewHelper @Inject constructor(@ApplicationContext private val appContext: Context) {

    /** Populate the bottom cta1 View */
    fun setBottomCta1View(
        ctaView: ConstraintLayout,
        cta1TitleTv: TextView,
        cta1SubtitleTv: TextView,
        ctaDisabledView: View,
        response: ChatBottomCtaResponse
    ) {
        // cta1Type decides both whether the CTA appears and which colours the response returns for
        // it; null hides the container and its disabled overlay.
        val cta1Type = response.cta1Type
        if (cta1Type != null) {
            // Set text
            cta1TitleTv.text = response.cta1Text

            // Set text colour
            cta1TitleTv.setTextColor(response.getCta1TextColour(appContext, cta1Type))

            // Hide subtitle
            cta1SubtitleTv.visibility = View.GONE

            // Set background colour
            ctaView.setBackgroundColor(response.getCta1BackgroundColour(appContext, cta1Type))
            // The subtitle view is always hidden in this overload, because the response supplies
            // only a title text for the CTA.
            ctaView.visibility = View.VISIBLE

            //SetViewDisable
            if (cta1Type == CtaType.DISABLED) {
                // The overlay shows only for CtaType.DISABLED; any other type sets it to GONE,
                // which clears an overlay left visible by an earlier call on the same views.
                ctaDisabledView.visibility = View.VISIBLE
            } else {
                ctaDisabledView.visibility = View.GONE
            }
        } else {
            // The title and subtitle views are not touched in this branch; only the container and
            // overlay are hidden.
            ctaView.visibility = View.GONE
            ctaDisabledView.visibility = View.GONE
        }
    }

    /** Populate the bottom cta2 View */
    fun setBottomCta2View(
        ctaView: ConstraintLayout,
        cta2TitleTv: TextView,
        cta2SubtitleTv: TextView,
        ctaDisabledView: View,
        response: ChatBottomCtaResponse
    ) {
        // Follows the same rules as the cta1 overload, reading the cta2 fields and colour getters
        // of the response.
        val cta2Type = response.cta2Type
        if (cta2Type != null) {
            // Set text
            cta2TitleTv.text = response.cta2Text

            // Set text colour
            cta2TitleTv.setTextColor(response.getCta2TextColour(appContext, cta2Type))

            // Hide subtitle
            cta2SubtitleTv.visibility = View.GONE

            // Set background colour
            ctaView.setBackgroundColor(response.getCta2BackgroundColour(appContext, cta2Type))
            ctaView.visibility = View.VISIBLE

            //SetViewDisable
            if (cta2Type == CtaType.DISABLED) {
                ctaDisabledView.visibility = View.VISIBLE
            } else {
                ctaDisabledView.visibility = View.GONE
            }
        } else {
            ctaView.visibility = View.GONE
            ctaDisabledView.visibility = View.GONE
        }
    }

    /** Populate the bottom separator View */
    fun setBottomCtaSeparatorView(
        ctaSeparatorGroup: Group,
        ctaSeparatorTv: TextView,
        bottomViewData: BottomView
    ) {
        val separatorText = bottomViewData.separatorText
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole group and
        // leaves the label text as it was.
        if (TextUtils.isEmpty(separatorText)) {
            ctaSeparatorGroup.visibility = View.GONE
        } else {
            ctaSeparatorTv.text = separatorText
            ctaSeparatorGroup.visibility = View.VISIBLE
        }
    }

    /** Populate the bottom info tag View */
    fun setBottomInfoTagView(infoTagTv: TextView, bottomViewData: BottomView) {
        val infoTag = bottomViewData.infoTag
        // There are two checks: a missing infoTag object and an infoTag whose string is null or
        // empty both hide the view.
        if (infoTag == null) {
            infoTagTv.visibility = View.GONE
            return
        }
        val infoTagText = infoTag.string
        if (TextUtils.isEmpty(infoTagText)) {
            infoTagTv.visibility = View.GONE
        } else {
            infoTagTv.text = infoTagText
            infoTagTv.visibility = View.VISIBLE
        }
    }

    /** Populate the bottom side badge image View */
    fun setBottomSideBadgeImageView(
        sideBadgeImage: ImageView,
        sideBadgeImageStatus: ImageView,
        sideBadgeTimerGroup: Group,
        response: ChatBottomCtaResponse
    ) {
        // In this overload the timer group and status icon are always hidden; only the badge image
        // itself can become visible.
        sideBadgeTimerGroup.visibility = View.GONE
        sideBadgeImageStatus.visibility = View.GONE

        val sideBadgeImageUrl = response.sideBadgeImageUrl
        if (!TextUtils.isEmpty(sideBadgeImageUrl)) {
            sideBadgeImage.visibility = View.VISIBLE

            // Glide shows the placeholder until the URL loads, and the request is bound to the
            // ImageView passed to with().
            GlideApp.with(sideBadgeImage)
                .load(sideBadgeImageUrl)
                .placeholder(R.drawable.ic_image_placeholder)
                .into(sideBadgeImage)
        } else {
            sideBadgeImage.visibility = View.GONE
        }
    }

    /** Set bottom subtitle text view */
    fun setBottomSubTitleTextView(textView: TextView, response: ChatBottomCtaResponse) {
        if (!TextUtils.isEmpty(response.subTitleText)) {
            textView.text = response.subTitleText
            textView.visibility = View.VISIBLE
        } else {
            // The text is cleared as well as hidden, so if other code later makes the view VISIBLE
            // it shows no old title.
            textView.text = ""
            textView.visibility = View.GONE
        }
    }

    /** Populate the bottom SectionData View */
    fun setBottomTimeSlotView(
        timeSlotView: View,
        timeSlotTitleTv: TextView,
        timeSlotNextAvailableTimeTv: TextView,
        timeSlotFreePlusTv: TextView,
        timeSlotFeeTv: TextView,
        timeSlotCutFeeTv: TextView,
        bottomViewData: BottomView,
    ) {
        val sectionDataType = bottomViewData.sectionDataType
        val sectionData = bottomViewData.sectionData
        // Both values must be non-null to show the block; sectionDataType is checked only for null
        // and is not read again here.
        if (sectionData == null || sectionDataType == null) {
            timeSlotView.visibility = View.GONE
        } else {
            timeSlotView.visibility = View.VISIBLE

            // Set title
            if (!TextUtils.isEmpty(sectionData.title)) {
                timeSlotTitleTv.text = sectionData.title
                timeSlotTitleTv.visibility = View.VISIBLE
            } else {
                timeSlotTitleTv.visibility = View.GONE
            }

            // Set Time
            if (!TextUtils.isEmpty(sectionData.time)) {
                timeSlotNextAvailableTimeTv.text = sectionData.time
                timeSlotNextAvailableTimeTv.visibility = View.VISIBLE
            } else {
                timeSlotNextAvailableTimeTv.visibility = View.GONE
            }

            val feeSplit = sectionData.feeSplit

            // The three fee views are first reset to a default (plus label hidden, fee and cut fee
            // shown) and then narrowed below, so the result does not depend on an earlier call.
            timeSlotFreePlusTv.visibility = View.GONE
            timeSlotCutFeeTv.visibility = View.VISIBLE
            timeSlotFeeTv.visibility = View.VISIBLE
            // Worked cases: fee 300 with cutFee 500 shows the fee and the struck-out cut fee; fee
            // 0 shows the FREE label with the cut fee hidden whatever cutFee is, plus the plus
            // label when isPlus is true.
            if (feeSplit.fee > 0) {
                timeSlotFeeTv.text = feeSplit.feeWithCurrencySymbol
            } else {
                // The label is upper-cased with Locale.US, so its casing does not change with the
                // device's locale rules.
                val freeText = appContext.getString(R.string.free_text).uppercase(Locale.US)
                timeSlotFeeTv.text = freeText
                timeSlotCutFeeTv.visibility = View.GONE
                if (sectionData.isPlus) {
                    timeSlotFreePlusTv.visibility = View.VISIBLE
                }
            }

            // Check and update cut fee text view
            if (feeSplit.cutFee > 0) {
                // The text is set whenever cutFee is positive, but visibility stays as set above,
                // so in the free case the view remains hidden; the strike-through flag is OR-ed
                // onto the paint flags and this method never clears it.
                timeSlotCutFeeTv.text = feeSplit.cutFeeWithCurrencySymbol

                // Strike cut fee value
                timeSlotCutFeeTv.paintFlags =
                    timeSlotCutFeeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // A cutFee of zero or less hides the cut fee even when the fee is positive.
                timeSlotCutFeeTv.visibility = View.GONE
            }
        }
    }

    /** Set bottom title text view */
    fun setBottomTitleTextView(textView: TextView, response: ChatBottomCtaResponse) {
        if (!TextUtils.isEmpty(response.titleText)) {
            textView.text = response.titleText
            textView.visibility = View.VISIBLE
        } else {
            // This has the same empty-string and clearing rule as setBottomSubTitleTextView,
            // applied to the response title.
            textView.text = ""
            textView.visibility = View.GONE
        }
    }

    /** Set bottom subtitle text view */
    fun setBottomSubTitleTextView(textView: TextView, bottomViewData: BottomView) {
        // This overload reads the BottomView subtitle and hides and clears the view when it is
        // null or empty.
        if (!TextUtils.isEmpty(bottomViewData.subTitleText)) {
            textView.text = bottomViewData.subTitleText
            textView.visibility = View.VISIBLE
        } else {
            textView.text = ""
            textView.visibility = View.GONE
        }
    }

    /** Set bottom title text view */
    fun setBottomTitleTextView(textView: TextView, bottomViewData: BottomView) {
        // This overload reads the BottomView title and hides and clears the view when it is null
        // or empty.
        if (!TextUtils.isEmpty(bottomViewData.titleText)) {
            textView.text = bottomViewData.titleText
            textView.visibility = View.VISIBLE
        } else {
            textView.text = ""
            textView.visibility = View.GONE
        }
    }

    /** Populate the bottom side badge image View */
    fun setBottomSideBadgeImageView(
        sideBadgeImage: ImageView,
        sideBadgeImageStatus: ImageView,
        sideBadgeTimerGroup: Group,
        bottomViewData: BottomView,
    ) {
        // The timer group is always hidden here; unlike the response overload, this one can also
        // show a status icon.
        sideBadgeTimerGroup.visibility = View.GONE
        val sideBadgeImageUrl = bottomViewData.sideBadgeImageUrl
        if (!TextUtils.isEmpty(sideBadgeImageUrl)) {
            // Side badge image
            sideBadgeImage.visibility = View.VISIBLE
            GlideApp.with(sideBadgeImage)
                .load(sideBadgeImageUrl)
                .placeholder(R.drawable.ic_image_placeholder)
                .into(sideBadgeImage)

            // The raw status value is mapped to an enum; an unmapped value gives null and hides
            // the icon, and a match supplies a vector drawable resource inflated with no theme.
            val sideBadgeImageStatusEnum = SideBadgeImageStatus.getSideBadgeImageStatusFromValue(
                bottomViewData.sideBadgeImageStatus
            )
            if (sideBadgeImageStatusEnum != null) {
                sideBadgeImageStatus.setImageDrawable(
                    VectorDrawableCompat.create(
                        appContext.resources, sideBadgeImageStatusEnum.imageDrawable, null
                    )
                )
                sideBadgeImageStatus.visibility = View.VISIBLE
            } else {
                sideBadgeImageStatus.visibility = View.GONE
            }
        } else {
            // With no image URL the status icon is hidden as well, even when a status value is
            // present.
            sideBadgeImage.visibility = View.GONE
            sideBadgeImageStatus.visibility = View.GONE
        }
    }

    /** Populate the bottom cta1 View */
    fun setBottomCta1View(
        ctaView: ConstraintLayout, cta1TitleTv: TextView,
        cta1SubtitleTv: TextView, ctaDisabledView: View, bottomViewData: BottomView
    ) {
        // This version uses CtaTypeV2 and BottomView colour getters, and it can show a subtitle in
        // its own colour, which the response version cannot.
        val cta1Type = bottomViewData.cta1Type
        if (cta1Type != null) {
            // Set title
            cta1TitleTv.text = bottomViewData.cta1Title
            // Set title colour
            cta1TitleTv.setTextColor(bottomViewData.getCta1TitleColour(appContext, cta1Type))

            // Set subtitle if available to show
            val cta1Subtitle = bottomViewData.cta1Subtitle
            if (!TextUtils.isEmpty(cta1Subtitle)) {
                cta1SubtitleTv.text = cta1Subtitle
                cta1SubtitleTv.setTextColor(
                    bottomViewData.getCta1SubtitleColour(appContext, cta1Type)
                )
                cta1SubtitleTv.visibility = View.VISIBLE
            } else {
                // An empty subtitle hides the view, but its old text and colour stay set.
                cta1SubtitleTv.visibility = View.GONE
            }

            // Set background colour
            ctaView.setBackgroundColor(bottomViewData.getCta1BackgroundColour(appContext, cta1Type))
            ctaView.visibility = View.VISIBLE

            //SetViewDisable
            if (cta1Type == CtaTypeV2.DISABLED || cta1Type == CtaTypeV2.SECONDARY_BUTTON) {
                // The overlay appears for SECONDARY_BUTTON as well as for DISABLED, so a secondary
                // CTA is drawn with the same overlay as a disabled one.
                ctaDisabledView.visibility = View.VISIBLE
            } else {
                ctaDisabledView.visibility = View.GONE
            }
        } else {
            // With no type, the container and overlay are hidden, and the title and subtitle views
            // are left as they were.
            ctaView.visibility = View.GONE
            ctaDisabledView.visibility = View.GONE
        }
    }

    /** Populate the bottom cta2 View */
    fun setBottomCta2View(
        ctaView: ConstraintLayout, cta2TitleTv: TextView,
        cta2SubtitleTv: TextView, ctaDisabledView: View, bottomViewData: BottomView
    ) {
        // Follows the same rules as the BottomView cta1 overload, reading the cta2 title,
        // subtitle, type and colour getters.
        val cta2Type = bottomViewData.cta2Type
        if (cta2Type != null) {
            // Set title
            cta2TitleTv.text = bottomViewData.cta2Title
            // Set title colour
            cta2TitleTv.setTextColor(bottomViewData.getCta2TitleColour(appContext, cta2Type))

            // Set subtitle if available to show
            val cta2Subtitle = bottomViewData.cta2Subtitle
            if (!TextUtils.isEmpty(cta2Subtitle)) {
                cta2SubtitleTv.text = cta2Subtitle
                cta2SubtitleTv.setTextColor(
                    bottomViewData.getCta2SubtitleColour(appContext, cta2Type)
                )
                cta2SubtitleTv.visibility = View.VISIBLE
            } else {
                cta2SubtitleTv.visibility = View.GONE
            }

            // Set background colour
            ctaView.setBackgroundColor(bottomViewData.getCta2BackgroundColour(appContext, cta2Type))
            ctaView.visibility = View.VISIBLE

            //SetViewDisable
            if (cta2Type == CtaTypeV2.DISABLED || cta2Type == CtaTypeV2.SECONDARY_BUTTON) {
                // As for cta1, the overlay shows for DISABLED and SECONDARY_BUTTON and is hidden
                // for every other type.
                ctaDisabledView.visibility = View.VISIBLE
            } else {
                ctaDisabledView.visibility = View.GONE
            }
        } else {
            ctaView.visibility = View.GONE
            ctaDisabledView.visibility = View.GONE
        }
    }
}
