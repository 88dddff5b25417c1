/*
 * Binds conversation entries, banners, search state and attachment previews to Android views
 * through data-binding adapters. Most adapters take a UIConversationEntry, narrow its payload to a
 * message, routing or participant payload, and set text, icons, colors, visibility or
 * accessibility descriptions. The private getEntryText helper supplies the displayable text shared
 * by the content, accessibility and system-message adapters. Attachment previews go through
 * loadFile, which renders PDFs to a bitmap, hands GIFs straight to Glide and loads everything else
 * as a bitmap that ImageUtils resizes, falling back to showPlaceholder. The banner adapter drives
 * Slide transitions and, after hiding the reconnected banner, may ask the ConversationViewModel
 * for the outside-business-hours banner.
 */
package com.salesforce.android.smi.ui.internal.conversation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters
import com.salesforce.android.smi.ui.internal.common.LoadingEvent
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import com.salesforce.android.smi.ui.internal.util.DateUtils
import com.salesforce.android.smi.ui.internal.util.ImageUtils
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Internal BindingAdapters
 *
 */
@SuppressWarnings("TooManyFunctions")
internal object ConversationBindingAdapters {

    /**
     * Logger tagged with Static.TAG; used only for INFO messages when Glide clears or fails to
     * load a file and when a system message has an entry type it does not show.
     */
    private val logger = Logger.getLogger(Static.TAG)

    /**
     * Returns a [String] if able to retrieve details from the [UIConversationEntry]
     */
    private fun getEntryText(item: UIConversationEntry, context: Context): String? = when (item) {
        is UIConversationEntry.TypingIndicator -> item.participants.values.joinToString(", ")
        else -> when (val content = (item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
            is ChoicesFormat.DisplayableOptionsFormat -> content.text
            is ChoicesFormat.QuickRepliesFormat -> content.text
            is FormFormat.InputsFormat -> content.message.title
            is StaticContentFormat.TextFormat -> content.text.let { if (item is UIConversationEntry.MessageSearch) it.trim() else it }
            is StaticContentFormat.AttachmentsFormat -> content.text
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions.first().title
            is FormResponseFormat.InputsFormResponseFormat -> when (item.status) {
                // An inputs form response has no result yet, so its text comes from the entry
                // status: Error gives the error string, any other status the submitting string.
                // Elsewhere in this helper a typing indicator joins participant names with commas,
                // search results trim their text, a choices response uses the title of its first
                // selected option (first() throws on an empty selection list), and content types
                // not listed give null.
                ConversationEntryStatus.Error -> context.getString(R.string.smi_form_message_result_error)
                else -> context.getString(R.string.smi_form_message_result_submitting)
            }
            is FormResponseFormat.ResultFormResponseFormat -> when (content.result) {
                is FormResult.FormErrorResult -> context.getString(R.string.smi_form_message_result_error)
                is FormResult.FormRecordsResult -> context.getString(R.string.smi_form_message_result_success)
            }
            else -> null
        }
    }

    /**
     * Glide's GranularRoundedCorners takes radii in top-left, top-right, bottom-right, bottom-left
     * order, so an inbound bubble keeps a square bottom-left corner, an outbound bubble a square
     * bottom-right corner, a rich link rounds only its top edge, the attachment viewer has no
     * rounding and an input image rounds all four corners.
     */
    private fun createRoundedCorners(orientationType: UIImageItemType, radius: Float): GranularRoundedCorners {
        return when (orientationType) {
            UIImageItemType.InboundAttachment -> GranularRoundedCorners(
                radius,
                radius,
                radius,
                0f
            )
            UIImageItemType.OutboundAttachment -> GranularRoundedCorners(
                radius,
                radius,
                0f,
                radius
            )
            UIImageItemType.AttachmentViewerItem -> GranularRoundedCorners(
                0f,
                0f,
                0f,
                0f
            )
            UIImageItemType.InputImageItem -> GranularRoundedCorners(
                radius,
                radius,
                radius,
                radius
            )
            UIImageItemType.RichLink -> GranularRoundedCorners(
                radius,
                radius,
                0f,
                0f
            )
        }
    }

    /**
     * Helper function to both set [backgroundRes] and announce for accessibility depending on [messageRes]
     * that is added to the ConversationBannerView
     */
    private fun announceBanner(view: View, @StringRes messageRes: Int, @DrawableRes backgroundRes: Int) {
        // Shows the banner with the given background, then stores the message as the content
        // description and announces that same text, so accessibility services speak it now and
        // read the same words when the banner is focused.
        view.setBackgroundResource(backgroundRes)
        view.visibility = View.VISIBLE
        view.contentDescription = view.context.getString(messageRes)
        view.announceForAccessibility(view.contentDescription)
    }

    /**
     * Updates the banner here for connection state changes and business hours status.
     */
    @Suppress("MaximumLineLength")
    @BindingAdapter("setBannerType", "setViewModel")
    @JvmStatic
    fun configureBanner(view: View, bannerType: BannerType, viewModel: ConversationViewModel) {
        // A Slide transition from the top edge, 500 ms long and targeted at the banner only, is
        // built on every call; only the NetworkReconnecting branch adds a start delay and a
        // listener to it, and BannerType.None hides the view with no animation.
        val transition = Slide(Gravity.TOP).apply {
            duration = Static.BANNER_TRANSITION_DURATION
            addTarget(view)
        }

        when (bannerType) {
            BannerType.OutsideBusinessHours -> {
                // beginDelayedTransition records the parent's current layout and animates the
                // changes announceBanner makes next; the cast requires the banner's parent to be a
                // ViewGroup.
                TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
                announceBanner(view, R.string.smi_business_hours_outside_accessibility, R.color.smi_banner_background)
            }

            BannerType.NetworkDisconnected -> {
                TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
                announceBanner(view, R.string.smi_network_status_reconnecting_accessibility, R.color.smi_banner_background)
            }

            BannerType.NetworkReconnecting -> {
                // Only animate from the reconnecting state.
                if (view.visibility == View.VISIBLE) {
                    // When the banner is already showing, it switches to the success color and
                    // connected text, then slides out after a 2000 ms start delay; if the banner
                    // was already hidden this branch changes nothing.
                    announceBanner(view, R.string.smi_network_status_connected_accessibility, R.color.smi_color_success)
                    transition.apply {
                        startDelay = Static.BANNER_HIDE_DELAY
                        addListener(object : Transition.TransitionListener {
                            override fun onTransitionEnd(transition: Transition) {
                                if (view.visibility == View.GONE) {
                                    viewModel.apply {
                                        // Once the hide animation ends and the banner is still
                                        // gone, the view model is asked for the business-hours
                                        // banner only when business hours are known and outside
                                        // them; a null value does not equal false and leaves the
                                        // banner hidden.
                                        if (businessHours.value?.isWithinBusinessHours() == false) {
                                            setBannerType(BannerType.OutsideBusinessHours)
                                        }
                                    }
                                }
                            }

                            // The remaining listener callbacks need no action; only the end of the
                            // hide transition matters here.
                            override fun onTransitionCancel(transition: Transition) {
                            }

                            override fun onTransitionPause(transition: Transition) {
                            }

                            override fun onTransitionResume(transition: Transition) {
                            }

                            override fun onTransitionStart(transition: Transition) {
                            }
                        })
                    }
                    // The transition has to begin before the visibility change so that the change
                    // to GONE is captured and played as a slide out.
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
                    view.visibility = View.GONE
                }
            }

            // No transition is started here, so the banner disappears at once.
            BannerType.None -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * With useTransition the drawable must be a TransitionDrawable, which is started for 4000 ms
     * and backgroundColor is ignored; otherwise it must be a GradientDrawable, tinted with
     * backgroundColor when one is given. A drawable of the other kind makes the cast throw, and a
     * null textColor keeps the current text color.
     */
    private fun applyHighlightStyle(view: TextView, textColor: Int?, backgroundColor: Int?, backgroundDrawable: Int, useTransition: Boolean?) {
        textColor?.let { view.setTextColor(Static.getContextCompatColor(view.context, it)) }
        if (useTransition == true) {
            val drawableTransition = ResourcesCompat
                .getDrawable(view.resources, backgroundDrawable, null) as TransitionDrawable
            view.background = drawableTransition
            drawableTransition.startTransition(Static.MESSAGE_HIGHLIGHT_TRANSITION_DURATION)
        } else {
            val drawable = ResourcesCompat.getDrawable(view.resources, backgroundDrawable, null) as GradientDrawable
            backgroundColor?.let { drawable.setColor(Static.getContextCompatColor(view.context, it)) }
            view.background = drawable
        }
    }

    /**
     * Disables the inbound messages that have a reply attached
     */
    @BindingAdapter("disableOnReply")
    @JvmStatic
    fun disableOnReply(view: View, inboundMessage: UIConversationEntry.InboundMessage) {
        // Only message payloads are handled; for other payloads the enabled state is left as it
        // was, and a message is disabled as soon as its abstract message carries a reply.
        val payload = inboundMessage.payload
        if (payload !is EntryPayload.MessagePayload) return
        view.isEnabled = payload.abstractMessage?.reply == null
    }

    private fun showPlaceholder(view: ImageView, type: UIImageItemType) {
        // Rich links get the broken-link icon; every other item type gets the broken-image icon.
        val drawableResource = when (type) {
            UIImageItemType.RichLink -> {
                R.drawable.smi_icon_broken_link_placeholder
            }
            else -> {
                R.drawable.smi_icon_broken_image_placeholder
            }
        }

        // The drawable is converted to a bitmap and scaled to the view by ImageUtils; if the
        // resource cannot be loaded the view keeps its current image.
        val brokenImage = ResourcesCompat.getDrawable(view.resources, drawableResource, null)?.let {
            ImageUtils.drawableToBitmap(it)
        }
        brokenImage?.let { view.setImageBitmap(ImageUtils.scaleBitmap(it, view)) }
    }

    /**
     * Helper function to apply displays styling of the [text] for sent messages
     */
    private fun applyStatusStyle(view: TextView, @StringRes textRes: Int, @ColorRes textColorRes: Int, @DrawableRes iconDrawableRes: Int) {
        // The typeface is reset to normal weight so that a view last styled by the bold error
        // branch of setConversationEntryStatus does not keep the bold face; the icon goes in the
        // start slot and the other three slots are cleared.
        view.text = view.context.getString(textRes)
        view.setTextColor(Static.getContextCompatColor(view.context, textColorRes))
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawableRes, 0, 0, 0)
        view.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Sets the icon of a form response entry depending on its status and result
     */
    @BindingAdapter("formResponseIcon")
    @JvmStatic
    fun formResponseIcon(view: TextView, item: UIConversationEntry) {
        // An Error status always shows the error icon whatever the content. Otherwise a pending
        // inputs response shows a spinner, a result response shows the error or form icon
        // depending on its result, and anything that is not a form response, including non-message
        // payloads, falls back to the form icon.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            when (item.status) {
                ConversationEntryStatus.Error -> R.drawable.smi_icon_error
                else -> when (val content = (item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? FormResponseFormat) {
                    is FormResponseFormat.InputsFormResponseFormat -> R.drawable.smi_icon_spinner
                    is FormResponseFormat.ResultFormResponseFormat -> when (content.result) {
                        is FormResult.FormErrorResult -> R.drawable.smi_icon_error
                        is FormResult.FormRecordsResult -> R.drawable.smi_icon_form
                    }
                    null -> R.drawable.smi_icon_form
                }
            },
            0,
            0,
            0
        )
    }
    @BindingAdapter("formTitle")
    @JvmStatic
    fun formTitle(view: TextView, item: UIConversationEntry) {
        // Any entry whose content is not an inputs form, or whose form has no title, sets the text
        // to null and clears it.
        view.text = ((item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? FormFormat.InputsFormat)?.formTitle?.title
    }

    @BindingAdapter("highlightText", "inboundOrOutbound")
    @JvmStatic
    fun highlightText(view: TextView, isSelected: Boolean, inboundOrOutbound: Boolean) {
        // inboundOrOutbound true selects the received-bubble (agent) resources and false the
        // sent-bubble (user) resources; for example a selected inbound message gets the agent
        // highlight text color and the inbound transition drawable.
        val backgroundColor = if (inboundOrOutbound) R.color.smi_received_bubble_background else R.color.smi_sent_bubble_background
        val selectedBackgroundColor = if (inboundOrOutbound) R.color.smi_message_search_highlight_background_agent else R.color.smi_message_search_highlight_background_user
        val backgroundDrawable = if (inboundOrOutbound) R.drawable.smi_inbound_background else R.drawable.smi_outbound_background
        val selectedTextColor = if (inboundOrOutbound) R.color.smi_message_search_highlight_text_agent else R.color.smi_message_search_highlight_text_user
        val textColor = if (inboundOrOutbound) R.color.smi_received_bubble_text else R.color.smi_sent_bubble_text
        // A selected item first gets the static bubble drawable tinted with the highlight color,
        // then the second call replaces that background with the transition drawable, which
        // animates over 4000 ms; the highlight text color is applied in both calls.
        if (isSelected) {
            applyHighlightStyle(view, selectedTextColor, selectedBackgroundColor, backgroundDrawable, false)
            val drawableTransition = if (inboundOrOutbound) R.drawable.smi_inbound_transition else R.drawable.smi_outbound_transition
            applyHighlightStyle(view, selectedTextColor, null, drawableTransition, true)
        } else {
            // An unselected item gets its normal bubble color and text color, which also replaces
            // any highlight left from an earlier binding.
            applyHighlightStyle(view, textColor, backgroundColor, backgroundDrawable, false)
        }
    }

    /**
     * Binding adapter to show the loading animation
     */
    @BindingAdapter("isLoading")
    @JvmStatic
    fun isLoading(view: View?, isLoading: LoadingEvent? = null) {
        (view?.background as? AnimationDrawable)?.apply {
            // Nothing happens when the view is null or its background is not an AnimationDrawable.
            // A Loading event starts the frame animation with 400 ms fades between frames when it
            // is not already running.
            when {
                isLoading == LoadingEvent.Loading && !isRunning -> {
                    setEnterFadeDuration(400)
                    setExitFadeDuration(400)
                    start()
                }
                else -> stop()
            }
        }
    }

    @BindingAdapter("isTypingIndicator")
    @JvmStatic
    fun isTypingIndicator(textView: TextView, value: Boolean? = false) {
        // false and the null default both clear all four compound drawables. For true, the
        // animated ellipsis is placed in the start slot, read back from compoundDrawablesRelative
        // at index 0 and started only if it is an AnimatedVectorDrawable that is not already
        // running.
        when (value) {
            true -> {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.smi_typing_ellipsis_animated,
                    0, 0, 0
                )
                (
                    textView.compoundDrawablesRelative.getOrNull(0)
                        as? AnimatedVectorDrawable
                    )?.apply {
                    if (!isRunning) {
                        start()
                    }
                }
            }
            else -> textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Delegate to load resources as an image when displayed for pdf/gifs.
     */
    @BindingAdapter(value = ["itemType", "file"], requireAll = true)
    @JvmStatic
    fun loadFile(view: ImageView, itemType: UIImageItemType, file: File?) {
        // A null file shows the placeholder straight away. The MIME type is looked up from the
        // file extension only, not from the file's content.
        file?.let { file ->
            /**
             * Determines if we are able to render first page of pdf as a bitmap image.
             * If we can not render the pdf, we will show a default for now.
             */
            val bitmapResource = if (MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
                // For a PDF the screen density is passed to ImageUtils.loadPdfPage to produce a
                // bitmap; for any other type bitmapResource stays null and Glide loads the file
                // itself.
                val densityDpi = view.context.resources.displayMetrics.densityDpi
                try {
                    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    // use closes the descriptor after the block, and the inner finally closes the
                    // renderer before that, so both are released even when rendering throws.
                    descriptor.use {
                        val renderer = PdfRenderer(descriptor)
                        try {
                            ImageUtils.loadPdfPage(renderer, densityDpi)
                        } finally {
                            renderer.close()
                        }
                    }
                } catch (exception: Exception) {
                    // If the PDF cannot be opened or rendered, the placeholder is shown at once
                    // and the broken-image bitmap becomes the resource Glide loads below.
                    val drawable = ContextCompat.getDrawable(view.context, R.drawable.smi_icon_broken_image_placeholder)
                    // default placeholder for other documents
                    showPlaceholder(view, itemType)
                    drawable?.toBitmap()
                }
            } else null

            // Gifs are loaded directly into the view, everything else as a bitmap resized for preview
            try {
                // GIFs go to Glide as files straight into the ImageView, sized to the screen width
                // and shaped by FitCenter and then the corners for this item type, with the
                // broken-image drawable on error.
                if (MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) == FileAsset.ImageAsset.ImageMimeType.GIF.value) {
                    Glide.with(view)
                        .load(file)
                        .override(view.resources.displayMetrics.widthPixels)
                        .error(R.drawable.smi_icon_broken_image_placeholder)
                        .transform(
                            FitCenter(),
                            createRoundedCorners(
                                orientationType = itemType,
                                radius = view.context.resources.getDimensionPixelSize(R.dimen.smi_bubble_border_radius).toFloat()
                            )
                        ).into(view)
                } else {
                    // Everything else, including a rendered PDF bitmap, loads as a Bitmap into a
                    // custom target; the target ignores the errorDrawable argument and calls
                    // showPlaceholder on failure, and a ready bitmap is handed to
                    // ImageUtils.resizeImageForPreview.
                    Glide.with(view)
                        .asBitmap()
                        .load(bitmapResource ?: file)
                        .error(R.drawable.smi_icon_broken_image_placeholder)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                showPlaceholder(view, itemType)
                            }

                            // Called when Glide releases the bitmap; it only logs, and the view
                            // keeps whatever the target last set.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                logger.log(Level.INFO, "Cleared resource from: ${file.name}")
                            }

                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                ImageUtils.resizeImageForPreview(view, resource, itemType)
                            }
                        })
                }
            } catch (exception: Exception) {
                // An exception thrown while building the request is only logged; the view keeps
                // its previous image.
                logger.log(Level.INFO, "Glide failed to load file: ${file.name}")
            }
        } ?: showPlaceholder(view, itemType)
    }

    /**
     * Binding adapter to set accessibility text for conversation entry based on the
     * Type of entry: [UIConversationEntry.OutboundMessage], [UIConversationEntry.InboundMessage]
     * or [UIConversationEntry.MessageSearch]
     *
     * @param item -  ConversationEntry item from the RecyclerView
     */
    @BindingAdapter("setContentDescriptionForAccessibility")
    @JvmStatic
    fun setContentDescriptionForAccessibility(view: View, item: UIConversationEntry) {
        // Each description is a comma-separated string: outbound messages start with the
        // local-message identifier and include the delivery status, inbound messages and search
        // results start with the sender name, and all three end with the time from
        // DateUtils.timestampToTimeFormat. Any other entry type gets an empty description.
        when (item) {
            is UIConversationEntry.OutboundMessage -> {
                val identifier = view.context.getString(R.string.smi_local_message_identifier_accessibility)
                val entryText = getEntryText(item, view.context)
                val statusRes = when (item.status) {
                    // Sending announces the sending text and Sent the sent text. Statuses not
                    // listed give a null status.
                    ConversationEntryStatus.Sending -> R.string.smi_delivery_status_sending
                    ConversationEntryStatus.Sent -> R.string.smi_delivery_status_sent
                    // Delivered, Read and Error each map to their own string; Error uses the
                    // accessibility variant of the error text rather than the one shown on screen.
                    ConversationEntryStatus.Delivered -> R.string.smi_delivery_status_delivered
                    ConversationEntryStatus.Read -> R.string.smi_delivery_status_read
                    ConversationEntryStatus.Error -> R.string.smi_delivery_status_error_accessibility
                    else -> null
                }
                val status = statusRes?.let { view.context.getString(it) }
                val timestamp = DateUtils.timestampToTimeFormat(item.timestamp)
                view.contentDescription = "$identifier, $entryText, $status, $timestamp"
            }
            is UIConversationEntry.InboundMessage -> {
                view.contentDescription = "${item.senderDisplayName}, ${getEntryText(item, view.context)}, ${
                    DateUtils.timestampToTimeFormat(item.timestamp)
                }"
            }
            is UIConversationEntry.MessageSearch -> {
                view.contentDescription = "${item.senderDisplayName}, ${getEntryText(item, view.context)}, ${
                    DateUtils.timestampToTimeFormat(item.timestamp)
                }"
            }
            else -> {
                view.contentDescription = ""
            }
        }
    }

    /**
     * Binding adapter to set the correct visual state of an outbound conversation entry based on its
     * status: [ConversationEntryStatus]
     * @param conversationEntry - OutboundMessage conversation entry containing the status
     * @see [ConversationEntryStatus.class] for a list of entry statuses
     */
    @BindingAdapter("conversationEntryStatus")
    @JvmStatic
    fun setConversationEntryStatus(textView: TextView, conversationEntry: UIConversationEntry.OutboundMessage) {
        // Every non-error status uses the timestamp color and differs only in text and icon;
        // Delivered reuses the sent icon.
        when (conversationEntry.status) {
            ConversationEntryStatus.Sending -> {
                applyStatusStyle(
                    view = textView,
                    textRes = R.string.smi_delivery_status_sending,
                    textColorRes = R.color.smi_timestamp,
                    iconDrawableRes = R.drawable.smi_icon_sending
                )
            }
            ConversationEntryStatus.Sent -> {
                applyStatusStyle(
                    view = textView,
                    textRes = R.string.smi_delivery_status_sent,
                    textColorRes = R.color.smi_timestamp,
                    iconDrawableRes = R.drawable.smi_icon_sent
                )
            }
            ConversationEntryStatus.Delivered -> {
                applyStatusStyle(
                    view = textView,
                    textRes = R.string.smi_delivery_status_delivered,
                    textColorRes = R.color.smi_timestamp,
                    iconDrawableRes = R.drawable.smi_icon_sent
                )
            }
            ConversationEntryStatus.Read -> {
                applyStatusStyle(
                    view = textView,
                    textRes = R.string.smi_delivery_status_read,
                    textColorRes = R.color.smi_timestamp,
                    iconDrawableRes = R.drawable.smi_icon_read
                )
            }
            // Both error statuses take this branch, and the message is chosen by the type of
            // conversationEntry.error, not by the status; a null or unlisted error shows the
            // generic error text.
            ConversationEntryStatus.Error, ConversationEntryStatus.PreconditionFailedError -> {
                val text = when (val error = conversationEntry.error) {
                    is NetworkError.FileSizeLimitError -> {
                        // The limit and the unit string are joined with no space, so a
                        // fileSizeLimit of 10 becomes "10" followed by the unit text, which then
                        // fills the size-exceeded format string.
                        val fileUnitText = textView.context.getString(R.string.smi_file_size_megabyte)
                        textView.context.getString(R.string.smi_file_size_exceeded, "${error.fileSizeLimit}$fileUnitText")
                    }
                    is NetworkError.PreconditionFailedError -> textView.context.getString(R.string.smi_delivery_status_error_unsupportedMediaType)
                    is NetworkError.UnsupportedFileTypeError -> textView.context.getString(R.string.smi_file_format_unsupported)
                    is NetworkError.ExpectationFailedError -> textView.context.getString(R.string.smi_delivery_status_error_additional_information_required)
                    else -> textView.context.getString(R.string.smi_delivery_status_error)
                }
                // Assign the error display
                textView.text = text
                // Error styling uses the error color, the failed icon and a bold face, and the
                // text is announced so the failure is spoken without the user focusing the view.
                textView.setTextColor(Static.getContextCompatColor(textView.context, R.color.smi_color_error))
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.smi_icon_failed, 0, 0, 0)
                textView.setTypeface(null, Typeface.BOLD)
                textView.announceForAccessibility(textView.text)
            }
            else -> {
                // Other statuses leave the view unchanged
            }
        }
    }

    @BindingAdapter("setFocusable")
    @JvmStatic
    fun setFocusable(view: TextView, item: UIConversationEntry) {
        // Entries in Error status are not focusable; every other status is.
        view.isFocusable = item.status != ConversationEntryStatus.Error
    }

    @BindingAdapter("setFormattedDateBreakTimestamp", "displayTime")
    @JvmStatic
    fun setFormattedDateBreakTimestamp(textView: TextView, timestamp: Long, displayTime: Boolean) {
        // displayTime chooses between the relative date with the time and the relative date alone.
        val formattedTimeStamp = if (displayTime) {
            DateUtils.timestampToRelativeDateFormat(timestamp)
        } else {
            DateUtils.timestampToRelativeDateOnly(timestamp)
        }
        textView.text = formattedTimeStamp
    }

    @BindingAdapter("setFormattedFooterTimestamp")
    @JvmStatic
    fun setFormattedFooterTimestamp(textView: TextView, timestamp: Long) {
        // The footer uses the same time format as the accessibility descriptions above.
        val formattedTimeStamp = DateUtils.timestampToTimeFormat(timestamp)
        textView.text = formattedTimeStamp
    }

    @BindingAdapter("setMessageSearchAvatar")
    @JvmStatic
    fun setMessageSearchAvatar(imageView: ImageView, isLocal: Boolean) {
        // Local messages show the user avatar; all others show the bot avatar.
        if (isLocal) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.resources, R.drawable.smi_avatar_user, null))
        } else {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.resources, R.drawable.smi_avatar_bot, null))
        }
    }
    @BindingAdapter("setNotificationBadge")
    @JvmStatic
    fun setNotificationBadge(view: View, notificationBadgeState: NotificationBadgeState) {
        // Looks up the notification_button child inside the given view; Typing clears the text and
        // shows the animated ellipsis, any other state shows the new-messages text and removes the
        // drawables through isTypingIndicator with false.
        val notificationAlert = view.findViewById<TextView>(R.id.notification_button)
        when (notificationBadgeState) {
            NotificationBadgeState.Typing -> {
                notificationAlert.text = ""
                isTypingIndicator(notificationAlert, true)
            }
            else -> {
                notificationAlert.text = notificationAlert.context.getString(R.string.smi_feed_new_messages)
                isTypingIndicator(notificationAlert, false)
            }
        }
    }

    /**
     * Shows which participant joined or left the conversation for a
     * [UIConversationEntry.ParticipantChanged] entry, or hides the view if there is nothing to show.
     *
     * @param participantChanged - ConversationEntry item from the RecyclerView
     */
    @BindingAdapter("participantChangedOperation")
    @JvmStatic
    fun setParticipantChangedStatus(view: View, participantChanged: UIConversationEntry.ParticipantChanged) {
        // Only the first entry of a participant-changed payload is used; a different payload type
        // or an empty entry list leaves entry null, and the view is hidden at the end.
        val participantChangedPayload = participantChanged.payload as? EntryPayload.ParticipantChangedPayload
        val entry = participantChangedPayload?.entries?.firstOrNull()?.let { participant ->
            val participantDisplayName = participant.displayName.ifBlank { participant.participant.role ?: participant.displayName }
            // A blank display name falls back to the participant role, or stays blank when the
            // role is null; initials come from asInitials, so a display name of "Support Team"
            // gives "ST".
            val participantRole = participant.participant.role
            val participantInitials = participantDisplayName.asInitials()
            val agentIcon = view.findViewById<ConstraintLayout>(R.id.initials_avatar)
            val chatbotIcon: ImageView = view.findViewById(R.id.bot_avatar)
            // Roles are matched exactly on the strings Agent and Chatbot: Agent shows the initials
            // avatar with its text, Chatbot shows the bot avatar, and any other role hides both
            // avatars and the whole view, though its text and description are still set below.
            if (participantRole == "Agent") {
                view.findViewById<TextView>(R.id.initials_text).text = participantInitials
            }
            agentIcon.visibility = if (participantRole == "Agent") View.VISIBLE else View.GONE
            chatbotIcon.visibility = if ("Chatbot" == participantRole) View.VISIBLE else View.GONE
            if (!(participantRole == "Agent" || participantRole == "Chatbot")) {
                view.visibility = View.GONE
            }
            val textView = view.findViewById<TextView>(R.id.conversation_entry_name)
            // Add and Remove each set both the visible text and a description that joins the
            // accessibility text with the entry time; Unknown hides the view.
            when (participant.operation) {
                ParticipantChangedOperation.Add -> {
                    view.contentDescription = "${
                        view.context.getString(R.string.smi_participant_changed_joined_accessibility, participantDisplayName)
                    }, ${
                        DateUtils.timestampToTimeFormat(participantChanged.timestamp)
                    }"
                    textView.text = textView.context.getString(R.string.smi_participant_changed_joined, participantDisplayName)
                }
                ParticipantChangedOperation.Remove -> {
                    view.contentDescription = "${
                        view.context.getString(R.string.smi_participant_changed_left_accessibility, participantDisplayName)
                    }, ${
                        DateUtils.timestampToTimeFormat(participantChanged.timestamp)
                    }"
                    textView.text = textView.context.getString(R.string.smi_participant_changed_left, participantDisplayName)
                }
                ParticipantChangedOperation.Unknown -> {
                    view.visibility = View.GONE
                }
            }
        }
        // entry is non-null whenever a first participant existed, because the let returns the
        // value of the when; only the null case hides the view through visibleOrGone.
        entry ?: CommonBindingAdapters.visibleOrGone(view, false)
    }

    /**
     * Shows and updates a placeholder animation for input fields.
     */
    @BindingAdapter("setPlaceholderAnimation")
    @JvmStatic
    fun setPlaceholderAnimation(view: View, isInputField: Boolean? = false) {
        // Input fields get the input gradient; false and the null default get the general
        // gradient.
        when (isInputField) {
            true -> view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.smi_input_gradient_animation, null)
            else -> view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.smi_gradient_animation, null)
        }
    }

    /**
     * Shows and updates the empty text when searching for a message
     */
    @BindingAdapter("searchState")
    @JvmStatic
    fun setSearchState(itemView: View, searchStatus: MessageSearchViewModel.SearchState) {
        // None and EmptyResults show the empty-state view, each with its own title, body, image
        // and image description; Recent and Results hide it.
        val titleText = itemView.findViewById<TextView>(R.id.search_result_text_title)
        val searchText = itemView.findViewById<TextView>(R.id.search_result_text)
        val image = itemView.findViewById<ImageView>(R.id.search_status_image)
        when (searchStatus) {
            MessageSearchViewModel.SearchState.None -> {
                CommonBindingAdapters.visibleOrGone(itemView, true)
                titleText.text = itemView.context.getString(R.string.smi_nothing_entered_in_search)
                searchText.text = itemView.context.getString(R.string.smi_no_recent_searches)
                image.contentDescription = image.context.getString(R.string.smi_nothing_entered_in_search)
                image.setImageResource(R.drawable.smi_empty_state)
            }
            MessageSearchViewModel.SearchState.Recent -> {
                CommonBindingAdapters.visibleOrGone(itemView, false)
            }
            MessageSearchViewModel.SearchState.Results -> {
                CommonBindingAdapters.visibleOrGone(itemView, false)
            }
            MessageSearchViewModel.SearchState.EmptyResults -> {
                CommonBindingAdapters.visibleOrGone(itemView, true)
                titleText.text = itemView.context.getString(R.string.smi_no_search_results)
                searchText.text = itemView.context.getString(R.string.smi_no_matching_results)
                image.contentDescription = image.context.getString(R.string.smi_no_search_results)
                image.setImageResource(R.drawable.smi_no_search_results)
            }
        }
    }

    /**
     * Sets the send button icon depending on whether there is text or an attachment to send
     */
    @BindingAdapter(value = ["text", "attachment"], requireAll = false)
    @JvmStatic
    fun setSendButtonState(imageButton: ImageButton, text: String, inputList: List<File>) {
        // The disabled icon appears only when the text is blank (empty or whitespace) and no file
        // is attached; either one alone gives the active send icon.
        imageButton.setImageResource(if (text.isBlank() && inputList.isEmpty()) R.drawable.smi_action_send_disabled else R.drawable.smi_action_send)
    }

    /**
     * Binding adapter to show message content in a parent view.
     *
     * @param itemView - The view group containing the item view for the RecyclerView
     * @param item -  ConversationEntry item from the RecyclerView
     */
    @BindingAdapter("setSystemMessageText")
    @JvmStatic
    fun setSystemMessageText(itemView: View, item: UIConversationEntry) {
        // stringToDisplay stays null unless a branch sets it, and at the end null decides that the
        // row is hidden.
        val messageTextView = itemView.findViewById<TextView>(R.id.system_message_text_view)
        var stringToDisplay: String? = null
        when (item.payload.entryType) {
            ConversationEntryType.RoutingResult -> {
                // The cast relies on a RoutingResult entry type carrying a RoutingResultPayload;
                // any other payload class makes it throw.
                val routingResultItem = item.payload as EntryPayload.RoutingResultPayload
                stringToDisplay = when {
                    // A transfer shows the transfer text with the entry time. An initial routing
                    // that failed as Cancelled, RoutingError or SubmissionError shows the failure
                    // reason when it is non-empty, else the generic failure text; other results
                    // give null.
                    routingResultItem.routingType == RoutingType.Transfer -> messageTextView.context.getString(
                        R.string.smi_transfer_requested_event_text,
                        DateUtils.timestampToTimeFormat(item.timestamp)
                    )
                    routingResultItem.routingType == RoutingType.Initial && (routingResultItem.failureType == RoutingFailureType.Cancelled || routingResultItem.failureType == RoutingFailureType.RoutingError || routingResultItem.failureType == RoutingFailureType.SubmissionError) -> {
                        routingResultItem.failureReason?.takeIf { it.isNotEmpty() } ?: messageTextView.context.getString(R.string.smi_routing_failure_event_text)
                    }
                    else -> null
                }
                // Handle the response to the routing request when it goes through a successful routing path
                if (routingResultItem.isEwtAvailable && routingResultItem.routingType == RoutingType.Initial) {
                    // When a wait estimate is available for an initial routing, the agent text
                    // replaces whatever was chosen above.
                    stringToDisplay = messageTextView.context.getString(R.string.smi_routing_initial_agent)
                }
                // Append the estimated wait time: a short text up to a minute, otherwise the number of minutes
                if (routingResultItem.isEwtAvailable) {
                    // A missing seconds value appends nothing. For example 45 or 60 seconds append
                    // a new line with the short text, while 61 or more append a new line with the
                    // minutes text filled from DateUtils.secondsToMinutes.
                    routingResultItem.estimatedWaitTime.estimatedWaitTimeInSeconds?.let { waitTimeInSeconds ->
                        val waitTimeText = if (waitTimeInSeconds <= 60) {
                            "\n" + messageTextView.context.getString(R.string.smi_routing_wait_resolved_short)
                        } else {
                            "\n" + messageTextView.context.getString(
                                R.string.smi_routing_wait_resolved_minutes,
                                DateUtils.secondsToMinutes(waitTimeInSeconds).toString()
                            )
                        }
                        stringToDisplay = stringToDisplay + waitTimeText
                    }
                }
                // The description falls back to an empty string, while the text view receives the
                // nullable value as it is.
                itemView.contentDescription = stringToDisplay ?: ""
                messageTextView.text = stringToDisplay
            }
            ConversationEntryType.Message -> {
                // Message entries use the same text as the bubbles, so content that getEntryText
                // maps to null leaves the row hidden.
                stringToDisplay = itemView.context.let { getEntryText(item, it) }
                messageTextView.text = stringToDisplay
                itemView.contentDescription = stringToDisplay ?: ""
            }
            else -> {
                // Other entry types are not shown as system messages
                logger.log(Level.INFO, "Unknown entry payload")
            }
        }

        // A null string hides the row and gives it zero-size RecyclerView layout params so it
        // takes no space in the list; the else branch restores full width and wrap-content height
        // because the same view can be bound again to an entry that has text.
        if (stringToDisplay == null) {
            itemView.visibility = View.GONE
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            itemView.visibility = View.VISIBLE
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Binding adapter to add text content to the layout
     * Use textOverride parameter to override the text displayed.
     *
     * @param item - the associated ConversationEntry
     */
    @BindingAdapter("textContent", "textOverride")
    @JvmStatic
    fun textContent(view: TextView, item: UIConversationEntry, textOverride: String? = null) {
        // textOverride wins whenever it is non-null, even when it is empty; only a null override
        // falls back to the entry text.
        view.text = textOverride
            ?: getEntryText(item, view.context)
    }

    /**
     * Utility function to show an avatar with the contact initials
     * when the contact does not have a picture.
     */
    fun String.asInitials(limit: Int = 2): String = StringBuffer().apply {
        // Trims, splits on single spaces, drops empty pieces and joins the first character of at
        // most limit words with no separator and no truncation marker; for example "  support
        // team desk" with the default limit gives "st", and a blank string gives an empty string.
        this@asInitials.trim().split(" ").filter { it.isNotEmpty() }.joinTo(
            this,
            limit = limit,
            separator = "",
            truncated = "",
            transform = { it.first().toString() }
        )
    }.toString()

    /**
     * Values shared by the adapters above: the logger tag, the banner slide duration and hide
     * delay in milliseconds, and the highlight duration in milliseconds as an Int because
     * TransitionDrawable.startTransition takes an int.
     */
    internal object Static {
        const val TAG = "ConversationBindingAdapters"
        const val BANNER_TRANSITION_DURATION = 500L
        const val BANNER_HIDE_DELAY = 2000L
        const val MESSAGE_HIGHLIGHT_TRANSITION_DURATION = 4000

        // Turns a color resource id into a color value for the given context, so a @ColorRes id
        // can be passed to setTextColor or GradientDrawable.setColor.
        fun getContextCompatColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)
    }
}
