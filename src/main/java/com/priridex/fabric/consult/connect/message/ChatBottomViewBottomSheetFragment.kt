/*
 * Shows a bottom-sheet dialog that renders a BottomView passed in its arguments and reports CTA
 * taps to a handler supplied by the caller. The companion show builds the sheet, stores the
 * BottomView under the chat_bottom_sheet_response key and attaches the handler. onViewCreated then
 * wires both CTA buttons, copies hoursToScheduledSlot from the BottomView, hands each part of the
 * layout to the lazily injected ChatBottomViewHelper, and logs a popup-viewed event through
 * ConsultPelManager. Each CTA tap ends by dismissing the sheet.
 */
package com.priridex.fabric.consult.connect.message

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.R
import com.priridex.fabric.module.consult.databinding.BottomSheetChatDetailBottomViewBinding
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.BottomCtaActionV2
import com.priridex.fabric.module.consult.model.BottomView
import com.priridex.fabric.module.consult.model.SideBatchTypeV2
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatBottomViewBottomSheetFragment(
) : Hilt_ChatBottomViewBottomSheetFragment() {

    /**
     * dagger.Lazy defers creating the helper until the first get(); later get() calls return that
     * same instance.
     */
    @Inject
    lateinit var chatBottomViewHelper: dagger.Lazy<ChatBottomViewHelper>

    /**
     * Implemented by the caller of show; receives the tapped CTA's action, the popup and
     * interaction types used for tracking, and the hours to the scheduled slot, which may be null.
     */
    interface BottomSheetCtaHandler {
        fun onCtaClick(
            bottomCtaActionV2: BottomCtaActionV2?,
            pelPopupType: String,
            pelInteractionType: String,
            hoursToScheduledSlot: Float?,
        )
    }


    lateinit var binding: BottomSheetChatDetailBottomViewBinding

    var listener: BottomSheetCtaHandler? = null
    /**
     * Read from the arguments on first access only; null when show was given a null BottomView,
     * since no arguments are set in that case.
     */
    val bottomViewResponse by lazy { arguments?.getParcelable<BottomView>("chat_bottom_sheet_response") }
    /**
     * Filled from the BottomView in onViewCreated and read later when a CTA is tapped, so a tap
     * sends the value set while the view was built.
     */
    var hoursToScheduledSlot: Float? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the rounded-corner style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super result is discarded; the data-bound root is what the sheet shows.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_chat_detail_bottom_view,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
                closeButton.setOnClickListener {
                    dismiss()
                }
            bottomViewWithCta.bottomViewCta1.setOnClickListener {
                // When the kind is missing, the sheet only closes and the listener is not told;
                // otherwise the action goes to the listener, which checks the link where its kind
                // needs one.
                if (TextUtils.isEmpty(bottomViewResponse?.cta1?.action?.actionType)) {
                    dismiss()
                } else {
                    val action = bottomViewResponse?.cta1Action
                    listener?.onCtaClick(action,
                        bottomViewResponse?.pelDataPopupType.orEmpty(),
                        bottomViewResponse?.cta1PelDataInteractionType.orEmpty(),
                        hoursToScheduledSlot)
                }
                dismiss()
            }
            // Same flow as the first CTA, using cta2's action and interaction type. Example: with
            // a null BottomView, isEmpty(null) is true, so the tap only dismisses.
            bottomViewWithCta.bottomViewCta2.setOnClickListener {
                if (TextUtils.isEmpty(bottomViewResponse?.cta2?.action?.actionType)) {
                    dismiss()
                } else {
                    val action = bottomViewResponse?.cta2Action
                    listener?.onCtaClick(action,
                        bottomViewResponse?.pelDataPopupType.orEmpty(),
                        bottomViewResponse?.cta2PelDataInteractionType.orEmpty(),
                        hoursToScheduledSlot)
                }
                dismiss()
            }
            // With no BottomView nothing is rendered or tracked, and the layout keeps its
            // defaults.
            bottomViewResponse?.let {
                hoursToScheduledSlot = it.hoursToScheduledSlot
                // For an image badge the helper fills the image, status and timer views; otherwise
                // only the status view and timer group are hidden, and the badge image view keeps
                // its layout state.
                if (it.sideBadgeType == SideBatchTypeV2.IMAGE) {
                    chatBottomViewHelper.get().setBottomSideBadgeImageView(bottomViewWithCta.bottomViewSideBadgeImage,
                        bottomViewWithCta.bottomViewSideBadgeImageStatus,
                        bottomViewWithCta.bottomViewSideBadgeTimerGroup,
                        it)
                } else {
                    bottomViewWithCta.bottomViewSideBadgeImageStatus.visibility = View.GONE
                    bottomViewWithCta.bottomViewSideBadgeTimerGroup.visibility = View.GONE
                }
                chatBottomViewHelper.get().setBottomTitleTextView(bottomViewWithCta.bottomViewTitleText,
                    it)

                chatBottomViewHelper.get().setBottomTimeSlotView(bottomViewWithCta.bottomViewTimeSlotView.root,
                    bottomViewWithCta.bottomViewTimeSlotView.timeSlotNextAvailableTitle,
                    bottomViewWithCta.bottomViewTimeSlotView.timeSlotNextAvailableTime,
                    bottomViewWithCta.bottomViewTimeSlotView.timeSlotFreePlus,
                    bottomViewWithCta.bottomViewTimeSlotView.timeSlotFee,
                    bottomViewWithCta.bottomViewTimeSlotView.timeSlotCutFee,
                    it)

                chatBottomViewHelper.get().setBottomInfoTagView(bottomViewWithCta.bottomViewInfoTagText, it)

                chatBottomViewHelper.get().setBottomSubTitleTextView(bottomViewWithCta.bottomViewSubTitleText,
                    it)

                chatBottomViewHelper.get().setBottomCta1View(bottomViewWithCta.bottomViewCta1,
                    bottomViewWithCta.bottomViewCta1Title,
                    bottomViewWithCta.bottomViewCta1SubTitle,
                    bottomViewWithCta.bottomViewCta1Disabled,
                    it)

                chatBottomViewHelper.get().setBottomCta2View(bottomViewWithCta.bottomViewCta2,
                    bottomViewWithCta.bottomViewCta2Title,
                    bottomViewWithCta.bottomViewCta2SubTitle,
                    bottomViewWithCta.bottomViewCta2Disabled,
                    it)
                chatBottomViewHelper.get().setBottomCtaSeparatorView(bottomViewWithCta.bottomViewCtaSeparatorViewGroup,
                    bottomViewWithCta.bottomViewCtaSeparatorText,
                    it)
            }
            // Applies pending data binding changes now instead of waiting for the next frame.
            binding.executePendingBindings()

            // Runs after hoursToScheduledSlot is set above, so the viewed event carries the same
            // value that a CTA tap later passes to the handler.
            bottomViewResponse?.let {
                ConsultPelManager.trackPopupViewed(activity,
                    it.pelDataPopupType,
                    hoursToScheduledSlot,
                    null)
            }
        }
    }

    companion object {

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            bottomSheet: BottomView?,
            callback: BottomSheetCtaHandler,
        ): ChatBottomViewBottomSheetFragment {
            val frag = ChatBottomViewBottomSheetFragment()
            // The handler is attached only together with the arguments, so with a null BottomView
            // the sheet has neither and taps just close it.
            if (bottomSheet != null) {
                val args = Bundle()
                args.putParcelable("chat_bottom_sheet_response", bottomSheet)
                frag.arguments = args
                frag.listener = callback
            }
            // Shown under the fixed tag ChatBottomSheetFragment; the instance is returned so the
            // caller can keep a reference to it.
            frag.show(fragmentManager, "ChatBottomSheetFragment")
            return frag
        }
    }


}
