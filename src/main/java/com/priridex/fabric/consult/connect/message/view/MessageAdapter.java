/*
 * Feeds a RecyclerView chat list from one ordered list of messages, and adds synthetic date-marker
 * messages at day boundaries. Bulk loads append to the end through setData(Messages), single
 * messages go to the front through setData(Message), and update replaces one item in place.
 * getItemViewType maps each item's effective type and direction to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes the message to that holder's display.
 * Holders share the static time formatter and a reused Date, and the inner holders report clicks
 * and views through the optional ChatItemClickListener.
 */
package com.priridex.fabric.consult.connect.message.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.misc.UniqueLinkedList;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;
import com.priridex.fabric.module.consult.connect.view.ChatViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

public final class MessageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;

    /**
     * Holds real messages and the date markers built in setData. Positions here are the adapter
     * positions used by every holder and click handler.
     */
    public final UniqueLinkedList<Message> items;
    public final String loginUserId;
    /**
     * Formats as a 12-hour clock with an AM/PM marker. Every bind writes into sharedDate and
     * formats it straight away, so sharedDate is only meaningful between those two calls.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    public static final Date sharedDate = new Date();
    public final PreferenceUtils preferenceUtils;
    /**
     * Used to post the results of file-existence checks, which arrive through a callback, back
     * onto the main looper before views are touched.
     */
    public final Handler mainHandler;
    /**
     * The createdAt of the last message appended by setData(Messages). It starts at 0, and
     * isSameDay treats 0 as the same day, so the first message of the first batch never gets a
     * marker before it.
     */
    public long lastCreatedAt;

    public MessageAdapter(Context context, PreferenceUtils preferenceUtils) {

        this.inflater = LayoutInflater.from(context);
        this.preferenceUtils = preferenceUtils;
        // Read once here with an empty default. getMessageDirection compares each sender's string
        // form against it.
        this.loginUserId = preferenceUtils.getStringPreference("login_user_id", "");
        this.items = new UniqueLinkedList<>();
        this.context = context;
        this.lastCreatedAt = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setChatItemListener(ChatItemClickListener chatItemListener) {

        this.itemClickListener = chatItemListener;
    }

    @Override
    public int getItemViewType(int position) {

        Message message = items.get(position);

        // A messageType of 0 means it is unset, so the older type field is used instead. setData
        // and FileItemViewHolder apply the same fallback.
        int messageType = message.messageType;
        if (messageType == 0) {
            messageType = message.type;
        }

        // Text, image, voice and PDF messages each split into an own-message or other-party view
        // type by sender. Voice and PDF share the file layouts. For example, a type-6 message from
        // the logged-in user maps to ITEM_ME_FILE_SENT_MESSAGE, and onCreateViewHolder gives it a
        // FileItemViewHolder.
        switch (messageType) {
        case MESSAGE_TYPE_TEXT: {
            int direction = getMessageDirection(message);
            if (direction == DIRECTION_OUTWARD) {
                return ViewTypes.ITEM_ME_SENT_MESSAGE;
            } else if (direction == DIRECTION_INWARD) {
                return ViewTypes.ITEM_OTHERS_SENT_MESSAGE;
            } else {
                break;
            }
        }
        case MESSAGE_TYPE_IMAGE: {
            int direction = getMessageDirection(message);
            if (direction == DIRECTION_OUTWARD) {
                return ViewTypes.ITEM_ME_SENT_IMAGE;
            } else if (direction == DIRECTION_INWARD) {
                return ViewTypes.ITEM_OTHERS_SENT_IMAGE;
            } else {
                break;
            }
        }
        case MESSAGE_TYPE_VOICE: {
            int direction = getMessageDirection(message);
            if (direction == DIRECTION_OUTWARD) {
                return ViewTypes.ITEM_ME_FILE_SENT_MESSAGE;
            } else if (direction == DIRECTION_INWARD) {
                return ViewTypes.ITEM_OTHERS_FILE_SENT_MESSAGE;
            } else {
                break;
            }
        }
        case MESSAGE_TYPE_PDF: {
            int direction = getMessageDirection(message);
            if (direction == DIRECTION_OUTWARD) {
                return ViewTypes.ITEM_ME_PDF_SENT_MESSAGE;
            } else if (direction == DIRECTION_INWARD) {
                return ViewTypes.ITEM_OTHERS_PDF_SENT_MESSAGE;
            } else {
                break;
            }
        }

        // Both system codes, 4 and 5, use the same plain system-text layout.
        case MESSAGE_TYPE_SYSTEM:
        case MESSAGE_TYPE_SYSTEM_ALT:
            return ViewTypes.ITEM_SYSTEM_TEXT;
        case MESSAGE_TYPE_DATE:
            return ViewTypes.ITEM_DATE_VIEW;
        case MESSAGE_TYPE_RICH_SYSTEM: {
            return ViewTypes.ITEM_RICH_SYSTEM_TEXT;
        }
        default:
            return ViewTypes.DEFAULT;
        }

        return ViewTypes.DEFAULT;
    }

    /**
     * Returns null when the list is empty.
     */
    public Message getLastItem() {

        Message message = null;
        if (getItemCount() > 0) {
            message = items.get(getItemCount() - 1);
        }
        return message;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ChatViewHolder)holder).display(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        View view;
        // Each view type inflates its own layout and picks its holder class. Any value not listed,
        // including DEFAULT, falls back to a holder whose display does nothing.
        switch (viewType) {
            case ViewTypes.ITEM_ME_SENT_MESSAGE:
                view = inflater.inflate(R.layout.item_user_txt_view, parent, false);
                viewHolder = new TxtItemViewHolder(view);
                break;
            case ViewTypes.ITEM_OTHERS_SENT_MESSAGE:

                view = inflater.inflate(R.layout.item_others_txt_view, parent, false);
                viewHolder = new TxtItemViewHolder(view);
                break;

            case ViewTypes.ITEM_ME_FILE_SENT_MESSAGE:
            case ViewTypes.ITEM_ME_PDF_SENT_MESSAGE:
                view = inflater.inflate(R.layout.item_user_pdf_view, parent, false);
                viewHolder = new FileItemViewHolder(view);
                break;

            case ViewTypes.ITEM_OTHERS_FILE_SENT_MESSAGE:
            case ViewTypes.ITEM_OTHERS_PDF_SENT_MESSAGE:
                view = inflater.inflate(R.layout.item_others_pdf_view, parent, false);
                viewHolder = new FileItemViewHolder(view);
                break;

            case ViewTypes.ITEM_ME_SENT_IMAGE:
                view = inflater.inflate(R.layout.item_user_img_view, parent, false);
                viewHolder = new ImgItemViewHolder(view);
                break;

            case ViewTypes.ITEM_OTHERS_SENT_IMAGE:
                view = inflater.inflate(R.layout.item_others_img_view, parent, false);
                viewHolder = new ImgItemViewHolder(view);
                break;

            case ViewTypes.ITEM_SYSTEM_TEXT:
                view = inflater.inflate(R.layout.item_system_txt_view, parent, false);
                viewHolder = new SystemItemViewHolder(view);
                break;

            case ViewTypes.ITEM_DATE_VIEW:
                view = inflater.inflate(R.layout.item_chat_date, parent, false);
                viewHolder = new DateItemViewHolder(view);
                break;

            case ViewTypes.ITEM_RICH_SYSTEM_TEXT:
                view = inflater.inflate(R.layout.item_chat_rich_card, parent, false);
                viewHolder = new RichSystemTextViewHolder(view);
                break;

            case ViewTypes.DEFAULT:
            default:
                view = inflater.inflate(R.layout.item_default_chat_view, parent, false);
                viewHolder = new ChatDefaultItemViewHolder(view);
                break;
        }
        return viewHolder;
    }

    public int getMessageDirection(Message message) {

        String sender = message.sender.toString();
        // The sender is compared as a string, so the result depends on sender's toString matching
        // the stored login user id exactly.
        return loginUserId.equals(sender) ? DIRECTION_OUTWARD : DIRECTION_INWARD;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(Messages messages) {

        // Code 3 is skipped, since only a value of exactly 3 satisfies the check. A marker for a
        // day is appended after that day's run of messages. For example, with lastCreatedAt at 0
        // and messages at t1 and t2 on day A and t3 on day B, the list becomes t1, t2, marker A,
        // t3, marker B.
        for (Message message : messages.getMessages()) {

            int messageType = message.messageType;
            if (messageType == 0) {
                messageType = message.type;
            }

            if (messageType > 2 && messageType < 4) {
                continue;
            } else {
                // Removes the trailing marker left by the end of an earlier batch, so that its
                // day's messages can continue and the marker is added again later.
                if (!items.isEmpty()) {
                    Message lastItem = items.getLast();
                    if (lastItem.type == MESSAGE_TYPE_DATE) {
                        items.removeLast();
                    }
                }

                // The marker describes the previous message's day (lastCreatedAt), not the day of
                // the incoming message. It is skipped when the message is already held, according
                // to containsElement.
                if (!isSameDay(lastCreatedAt, message.createdAt)
                        && !items.containsElement(message)) {
                    Message timeStampMessage = new Message();
                    timeStampMessage.id = lastCreatedAt + "";
                    timeStampMessage.type = MESSAGE_TYPE_DATE;
                    timeStampMessage.createdAt = lastCreatedAt;
                    timeStampMessage.message = TimeUtils.formatHumanFriendlyLongDate(lastCreatedAt);
                    items.add(timeStampMessage);
                }

                lastCreatedAt = message.createdAt;
                items.add(message);
            }
        }

        // Closes the last day run with a marker for the final message's date. Because of this, a
        // non-empty list always ends in a marker after a bulk load.
        if (!items.isEmpty()) {
            Message timeStampMessage = new Message();
            timeStampMessage.id = lastCreatedAt + "";
            timeStampMessage.type = MESSAGE_TYPE_DATE;
            timeStampMessage.createdAt = lastCreatedAt;
            timeStampMessage.message = TimeUtils.formatHumanFriendlyLongDate(lastCreatedAt);
            items.add(timeStampMessage);
        }

        notifyDataSetChanged();
    }

    /**
     * Adds one message to the front of the list. Code 3 is ignored, the same as in the bulk load.
     */
    public void setData(Message message) {
        int messageType = message.messageType;
        if (messageType == 0) {
            messageType = message.type;
        }
        if (messageType <= 2 || messageType >= 4) {
            // A marker is only added when the list already has items, the front item is on a
            // different day, the message has a nonzero createdAt and the message is not yet held.
            // Both calls use addFirst, so the marker ends up just after the new message, matching
            // the bulk-load layout.
            if (!items.isEmpty() && !isSameDay(items.getFirst().createdAt, message.createdAt)
                    && message.createdAt != 0L && !items.containsElement(message)) {
                Message timeStampMessage = new Message();
                timeStampMessage.id = message.createdAt + "";
                timeStampMessage.createdAt = message.createdAt;
                timeStampMessage.type = MESSAGE_TYPE_DATE;
                timeStampMessage.message = TimeUtils.formatHumanFriendlyLongDate(message.createdAt);
                items.addFirst(timeStampMessage);
            }
            items.addFirst(message);
            // The whole list is refreshed, not just the inserted range, because one or two items
            // may have been added.
            notifyDataSetChanged();
        }
    }

    /**
     * Finds the item through indexOf and replaces it with the new instance. The message is passed
     * as the change payload.
     */
    public void update(Message message) {

        int position = items.indexOf(message);
        items.set(position, message);
        notifyItemChanged(position, message);
    }

    /**
     * A zero on either side counts as the same day, which stops markers for unset timestamps. Days
     * are compared by day-of-year and year in the default Calendar time zone. For example, 23:59
     * and 00:01 on the next day give different DAY_OF_YEAR values and so return false.
     */
    public static boolean isSameDay(long dateOne, long dateTwo) {
        if (dateOne == 0L || dateTwo == 0L) {
            return true;
        }
        Calendar calendarOne = Calendar.getInstance();
        Calendar calendarTwo = Calendar.getInstance();
        Date firstDate = new Date(dateOne);
        Date secondDate = new Date(dateTwo);
        calendarOne.setTime(firstDate);
        calendarTwo.setTime(secondDate);
        return calendarOne.get(Calendar.DAY_OF_YEAR) == calendarTwo.get(Calendar.DAY_OF_YEAR) &&
                calendarOne.get(Calendar.YEAR) == calendarTwo.get(Calendar.YEAR);
    }

    //////////////////////// INNER CLASSES /////////////////////////

    public static final class TxtItemViewHolder extends RecyclerView.ViewHolder implements ChatViewHolder {

        public final com.priridex.fabric.core.ui.widgets.TextView messageText;
        public final com.priridex.fabric.core.ui.widgets.TextView messageTime;
        public final AppCompatImageView statusIcon;

        public TxtItemViewHolder(View itemView) {
            super(itemView);
            this.messageText = itemView.findViewById(R.id.message_txt);
            this.messageTime = itemView.findViewById(R.id.message_time);
            this.statusIcon = itemView.findViewById(R.id.status_iv);
        }

        @Override
        public void display(Message message) {
            // Newlines become <br> because Html.fromHtml collapses plain line breaks. The text is
            // cleared when empty, so a recycled holder does not keep old text.
            String messageStr = message.message;

            if (!TextUtils.isEmpty(messageStr)) {
                messageStr = messageStr.replace("\n", "<br>");
                if (!TextUtils.isEmpty(messageStr)) {
                    messageText.setText(Html.fromHtml(messageStr));
                }
            } else {
                messageText.setText("");
            }

            // The time shown is modifiedAt, not createdAt.
            sharedDate.setTime(message.modifiedAt);
            String timeStamp = timeFormat.format(sharedDate);
            messageTime.setText(timeStamp);
            setStatusIcon(itemView.getContext(), statusIcon, message);
        }
    }

    /**
     * Layouts without a status_iv view give a null imageView, so those layouts are skipped.
     * Delivered messages get the delivered drawable, and all others get the done drawable.
     */
    public static void setStatusIcon(Context context, AppCompatImageView imageView, Message message) {
        if (imageView != null) {
            if (message.isDelivered()) {
                imageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_message_delivered));
            } else {
                imageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_message_done));
            }
        }
    }
    /**
     * Declared as a non-static inner class because it reads the adapter's context, preferences,
     * items and click listener.
     */
    public final class ImgItemViewHolder extends RecyclerView.ViewHolder
            implements ChatViewHolder, View.OnClickListener {

        public final NetworkImageView imageView;
        public final com.priridex.fabric.core.ui.widgets.TextView imageTime;
        public final com.priridex.fabric.core.ui.widgets.TextView captionText;
        public final AppCompatImageView statusIcon;

        public ImgItemViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.img_uploaded);
            imageView.setDefaultImageResId(R.drawable.ic_chat_attachment);
            this.imageTime = itemView.findViewById(R.id.img_time);
            this.captionText = itemView.findViewById(R.id.caption_text);
            this.statusIcon = itemView.findViewById(R.id.status_iv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void display(Message message) {

            // Either an authenticated GlideUrl or a plain URL string
            Object imageModel;
            // The image source is picked in order. A fileUUID builds an image URL that Glide
            // fetches with the profile token and account id headers. Otherwise a fileUrl that
            // URLUtil accepts as a valid URL is used as it is. Otherwise the fileUrl is appended
            // to a fixed host path.
            if (!TextUtils.isEmpty(message.fileUUID)) {
                LazyHeaders headers = new LazyHeaders.Builder()
                        .addHeader("X-PROFILE-TOKEN", preferenceUtils
                                .getStringPreference("profile_token"))
                        .addHeader("Priridex-Account-Id", preferenceUtils
                                .getStringPreference("login_user_id"))
                        .build();

                String imageUrl = "https://consult.example/api/conversations/images/" + message.fileUUID;

                imageModel = new GlideUrl(imageUrl, headers);
            } else if (URLUtil.isValidUrl(message.fileUrl)) {
                imageModel = message.fileUrl;
            } else {
                imageModel = "chat-files.example/" + message.fileUrl;
            }

            // Glide is bound to the application context, so the load follows the application's
            // lifecycle rather than any screen's.
            GlideApp.with(context.getApplicationContext())
                    .load(imageModel)
                    .placeholder(R.drawable.ic_chat_attachment)
                    .into(imageView);

            String messageStr = message.message;
            if (!TextUtils.isEmpty(messageStr)) {
                // The caption is trimmed after the newline replacement, so a caption made only of
                // whitespace hides the caption view instead of showing an empty one.
                messageStr = messageStr.replace("\n", "<br>").trim();
                if (!TextUtils.isEmpty(messageStr)) {
                    captionText.setText(Html.fromHtml(messageStr));
                    captionText.setVisibility(View.VISIBLE);
                } else {
                    captionText.setVisibility(View.GONE);
                }
            } else {
                captionText.setVisibility(View.GONE);
            }

            sharedDate.setTime(message.modifiedAt);
            String timeStamp = timeFormat.format(sharedDate);
            imageTime.setText(timeStamp);
            // A viewed event is reported on every bind of this holder, so scrolling an image back
            // into view reports it again. The item is read at the layout position, not taken from
            // the message argument.
            if (itemClickListener != null) {
                itemClickListener.trackViewedEvent(items.get(getLayoutPosition()));
            }
            setStatusIcon(itemView.getContext(), statusIcon, message);
        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {
                Message message = items.get(getLayoutPosition());
                itemClickListener.onChatItemClickListener(message);
            }
        }
    }

    public final class FileItemViewHolder extends RecyclerView.ViewHolder
            implements ChatViewHolder, View.OnClickListener {

        public final AppCompatImageView fileLogo;
        public final com.priridex.fabric.core.ui.widgets.TextView messageText;
        public final ProgressBar progressBar;
        public final com.priridex.fabric.core.ui.widgets.TextView messageTimeView;
        public final com.priridex.fabric.core.ui.widgets.TextView fileStatus;
        public final AppCompatImageView statusIcon;
        public final String loginUserId;

        public FileItemViewHolder(View itemView) {
            super(itemView);
            this.fileLogo = itemView.findViewById(R.id.file_logo);
            this.messageText = itemView.findViewById(R.id.message_txt);
            this.messageTimeView = itemView.findViewById(R.id.message_time);
            this.progressBar = itemView.findViewById(R.id.download_progress_bar);
            this.fileStatus = itemView.findViewById(R.id.file_status);
            this.statusIcon = itemView.findViewById(R.id.status_iv);
            // The user id is read again from a new PreferenceUtils for each holder, without the
            // empty default the adapter's constructor uses.
            this.loginUserId = new PreferenceUtils(context).getStringPreference("login_user_id");
            itemView.setOnClickListener(this);
        }

        @Override
        public void display(Message message) {

            int messageType = message.messageType;
            if (messageType == 0) {
                messageType = message.type;
            }

            final boolean isMeMessage = loginUserId.equals(message.sender.toString());
            final String messageStr = message.message;
            // A one-element array lets the existence callback below replace the label from inside
            // the lambda. It starts as the download prompt.
            final String[] fileStatusStr = new String[]{context.getString(R.string.click_download)};
            Context context = MessageAdapter.this.context;
            final TextView messageTextView = this.messageText;

            final String fileName;
            String type;
            AppCompatImageView logoImgView = this.fileLogo;
            // The local file name is id_message for a PDF and id.mp3 for a voice call. Any other
            // type hides the logo and uses an empty name and folder.
            switch (messageType) {
                case MESSAGE_TYPE_PDF:
                    // Own messages get the white icon and others get the grey one, to contrast
                    // with the bubble layouts for each side.
                    logoImgView.setImageResource(isMeMessage ? R.drawable.ic_pdf_filled_white : R.drawable.ic_pdf_filled_grey);
                    type = "/AppDownloads/Chat/Pdf/";
                    if (!TextUtils.isEmpty(messageStr)) {
                        String tempStr = messageStr.replace("\n", "<br>");
                        if (!TextUtils.isEmpty(tempStr)) {
                            messageTextView.setText(Html.fromHtml(tempStr));
                        }
                    }
                    fileName = message.id + "_" + message.message;
                    break;
                case MESSAGE_TYPE_VOICE:
                    logoImgView.setImageResource(R.drawable.vc_audio_call);
                    int colorValue = isMeMessage ? R.color.white : R.color.steel;
                    // The tint is applied to the drawable that was just set, so that both sides of
                    // the conversation can share the audio icon.
                    logoImgView.getDrawable()
                            .setColorFilter(new PorterDuffColorFilter(
                                    context.getResources().getColor(colorValue), PorterDuff.Mode.SRC_ATOP));

                    messageTextView.setText(context.getString(R.string.voice_call));
                    type = "/AppDownloads/Chat/Voice/";
                    fileName = message.id + ".mp3";
                    break;
                default:
                    logoImgView.setVisibility(View.GONE);
                    type = "";
                    fileName = "";
                    break;
            }

            final TextView messageTimeTextView = this.messageTimeView;

            sharedDate.setTime(message.modifiedAt);
            String timeStamp = timeFormat.format(sharedDate);

            messageTimeTextView.setText(timeStamp);

            // The folder string chosen above decides the FileUtils type, so PDF and voice map to
            // their own types and anything else maps to OTHER.
            FileUtils.FileType fileType = FileUtils.FileType.OTHER;
            if (type.equals("/AppDownloads/Chat/Pdf/")) {
                fileType = FileUtils.FileType.PDF;
            } else if (type.equals("/AppDownloads/Chat/Voice/")) {
                fileType = FileUtils.FileType.VOICE;
            }

            fileStatus.setText(fileStatusStr[0]);
            // The tag records the file this holder is bound to. The callback may arrive after the
            // holder has been recycled, and a changed tag makes it drop the stale result.
            fileStatus.setTag(fileName);
            FileUtils.doesFileExist(context, fileName, fileType, FileUtils.getContinuation((Boolean exists, Throwable error) -> {
                // A failed check (null exists) leaves the download label in place.
                if (exists != null) {
                    // An existing file shows the lowercased open label, and a missing one shows
                    // nothing. A null result, which means the check failed, keeps the download
                    // prompt.
                    if (exists) {
                        fileStatusStr[0] = context.getString(R.string.open).toLowerCase();
                    } else {
                        fileStatusStr[0] = "";
                    }
                }
                final String statusText = fileStatusStr[0];
                mainHandler.post(() -> {
                    if (fileName.equals(fileStatus.getTag())) {
                        fileStatus.setText(statusText);
                    }
                });
            }));

            // The bar shows only while a transfer is partway done. For example, 0 and 100 hide it,
            // while 42.5 shows it and sets progress 42 after the int cast.
            int visibility = message.progress == 0d ? View.GONE : View.VISIBLE;
            visibility = message.progress == 100d ? View.GONE : visibility;
            progressBar.setVisibility(visibility);
            progressBar.setMax(100);
            progressBar.setProgress((int) message.progress);
            setStatusIcon(itemView.getContext(), statusIcon, message);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored while the progress bar is visible, so an item cannot be opened
            // during a transfer.
            if (itemClickListener != null && progressBar.getVisibility() == View.GONE) {
                Message message = items.get(getLayoutPosition());
                itemClickListener.onChatItemClickListener(message);
            }
        }
    }

    public static final class SystemItemViewHolder extends RecyclerView.ViewHolder implements ChatViewHolder {

        public final com.priridex.fabric.core.ui.widgets.TextView messageText;

        public SystemItemViewHolder(View itemView) {
            super(itemView);
            this.messageText = itemView.findViewById(R.id.message_txt);
        }

        @Override
        public void display(Message message) {

            String messageStr = message.message;
            if (!TextUtils.isEmpty(messageStr)) {
                messageStr = messageStr.replace("\n", "<br>");
                if (!TextUtils.isEmpty(messageStr)) {
                    // An empty message leaves whatever text the recycled view already had.
                    messageText.setText(Html.fromHtml(messageStr));
                }
            }
        }
    }

    public static final class DateItemViewHolder extends RecyclerView.ViewHolder implements ChatViewHolder {

        public final TextView dateView;

        public DateItemViewHolder(View itemView) {
            super(itemView);
            this.dateView = itemView.findViewById(R.id.date_view);
        }

        @Override
        public void display(Message message) {
            // A date is written only when formatting createdAt gives non-empty text. If createdAt
            // is 0, clientCreatedAt is used instead.
            if (!TextUtils.isEmpty(TimeUtils.formatHumanFriendlyLongDate(message.createdAt))) {
                if (message.createdAt == 0L) {
                    dateView.setText(TimeUtils.formatHumanFriendlyLongDate(message.clientCreatedAt));
                } else {
                    dateView.setText(TimeUtils.formatHumanFriendlyLongDate(message.createdAt));
                }
            }
        }
    }

    public static final class ChatDefaultItemViewHolder extends RecyclerView.ViewHolder implements ChatViewHolder {

        public ChatDefaultItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Default items show their inflated layout with nothing bound.
         */
        @Override
        public void display(Message message) {

        }
    }

    public final class RichSystemTextViewHolder extends RecyclerView.ViewHolder
            implements ChatViewHolder, View.OnClickListener {

        public final TextView titleView;
        public final TextView promoTextView;
        public final TextView dateView;
        public final Button ctaButton;
        public final TextView tatView;

        public RichSystemTextViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title_tv);
            this.promoTextView = itemView.findViewById(R.id.promo_text_tv);
            this.ctaButton = itemView.findViewById(R.id.cta_bt);
            this.dateView = itemView.findViewById(R.id.date_tv);
            this.tatView = itemView.findViewById(R.id.tat_tv);
        }

        @Override
        public void display(Message message) {

            String mainText = message.title;
            titleView.setText(mainText);

            String promoText = message.promoText;
            promoTextView.setText(promoText);

            String promoTextColor = message.promoTextColor;
            // The colour is only parsed when a value is present. Color.parseColor throws
            // IllegalArgumentException on a string it cannot read.
            if (promoTextColor != null && !promoTextColor.isEmpty()) {
                promoTextView.setTextColor(Color.parseColor(message.promoTextColor));
            }

            String ctaText = message.ctaText;
            ctaButton.setText(ctaText);
            // Only the call-to-action button is clickable here, not the whole card as with image
            // and file items.
            ctaButton.setOnClickListener(this);

            sharedDate.setTime(message.modifiedAt);
            String timeStamp = timeFormat.format(sharedDate);
            dateView.setText(timeStamp);

            // As with images, a viewed event is reported on each bind for the item at the holder's
            // layout position.
            if (itemClickListener != null) {
                itemClickListener.trackViewedEvent(items.get(getLayoutPosition()));
            }


            String footerText = message.footerText;
            tatView.setText(footerText);
        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {
                Message message = items.get(getLayoutPosition());
                itemClickListener.onChatItemClickListener(message);
            }
        }
    }

    /**
     * These view-type ids are negative, apart from DEFAULT, so they cannot collide with the
     * positive message type codes they are mapped from.
     */
    private interface ViewTypes {

        int DEFAULT = 0;

        int ITEM_DATE_VIEW = -28;

        int ITEM_ME_SENT_MESSAGE = -11;
        int ITEM_ME_SENT_IMAGE = -12;
        int ITEM_ME_FILE_SENT_MESSAGE = -16;
        int ITEM_ME_PDF_SENT_MESSAGE = -17;

        int ITEM_OTHERS_SENT_MESSAGE = -21;
        int ITEM_OTHERS_SENT_IMAGE = -22;
        int ITEM_OTHERS_FILE_SENT_MESSAGE = -26;
        int ITEM_OTHERS_PDF_SENT_MESSAGE = -27;
        int ITEM_RICH_SYSTEM_TEXT = -29;
        int ITEM_SYSTEM_TEXT = -31;
    }

    /**
     * Code 3 has no constant, and both setData methods drop messages with that effective type.
     */
    private static final int MESSAGE_TYPE_TEXT = 1;
    private static final int MESSAGE_TYPE_IMAGE = 2;
    private static final int MESSAGE_TYPE_SYSTEM = 4;
    private static final int MESSAGE_TYPE_SYSTEM_ALT = 5;
    private static final int MESSAGE_TYPE_VOICE = 6;
    private static final int MESSAGE_TYPE_PDF = 7;
    private static final int MESSAGE_TYPE_RICH_SYSTEM = 9;
    /**
     * Marks synthetic day-separator messages built by setData. Their createdAt holds the day they
     * label.
     */
    private static final int MESSAGE_TYPE_DATE = -28;

    private static final int DIRECTION_INWARD = -2;
    private static final int DIRECTION_OUTWARD = -1;
    public ChatItemClickListener itemClickListener;
    /**
     * Receives item clicks from image, file and rich cards, and viewed events when image and rich
     * cards bind. Both callbacks are skipped while no listener is set.
     */
    public interface ChatItemClickListener {
        void onChatItemClickListener(Message message);
        void trackViewedEvent(Message message);
    }
}
