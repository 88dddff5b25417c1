package com.priridex.fabric.consult.connect.chat.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.chat.ModifiedDateComparator;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.chat.model.ChatList;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.module.consult.utils.ConsultUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

/**
 * Rows are kept in a TreeSet ordered by ModifiedDateComparator. The chats array is an indexed copy
 * of that set, used for binding and clicks, so it must be rebuilt after every change to
 * sortedChats.
 */
public final class ChatsAdapter extends RecyclerView.Adapter<ChatsAdapter.ChatViewHolder> {
    public final HashMap<String, Chat> chatsById;
    public final TreeSet<Chat> sortedChats;
    public final Context context;
    public final LayoutInflater inflater;
    public final PreferenceUtils preferenceUtils;
    public Chat[] chats;
    public OnItemClickListener onItemClickListener;

    public ChatsAdapter(final Context context) {
        this.context = context;
        this.preferenceUtils = new PreferenceUtils(context);
        // The TreeSet finds, removes and deduplicates chats through this comparator alone. Two
        // chats that compare as equal collapse into one row.
        this.sortedChats = new TreeSet<>(new ModifiedDateComparator());
        this.inflater = LayoutInflater.from(context);
        chatsById = new HashMap<>();
    }

    public void clearData() {
        sortedChats.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sortedChats.size();
    }

    /**
     * Returns the chat ordered last by the comparator, or null when there are no rows.
     */
    public Chat getLastItem() {
        if (getItemCount() > 0) {
            return sortedChats.last();
        }

        return null;
    }

    /**
     * With shouldClearOld false, the new chats are merged into the existing rows. chatsById is
     * never cleared here, so ids from earlier pages stay mapped.
     */
    public void setData(ChatList chats, boolean shouldClearOld) {
        if (shouldClearOld) {
            sortedChats.clear();
        }

        // Chats that compare equal to one already present are not added again.
        sortedChats.addAll(chats.getChats());

        for (Chat chat: chats.getChats()) {
            chatsById.put(chat.id, chat);
        }

        // Rebuilt after each change so array positions match the sorted order.
        this.chats = sortedChats.toArray(new Chat[sortedChats.size()]);
        notifyDataSetChanged();
    }

    /**
     * Replaces one chat in place. The stored instance must be removed before adding, because the
     * TreeSet locates entries by the comparator. If modifiedAt has changed, removing the new
     * instance would leave the old row behind.
     */
    public void setDataFor(Chat chat) {
        if (chatsById.get(chat.id) != null) {
            sortedChats.remove(chatsById.get(chat.id));
        }

        sortedChats.add(chat);
        chatsById.put(chat.id, chat);
        this.chats = sortedChats.toArray(new Chat[sortedChats.size()]);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The TreeSet has no index access, so binding reads the array copy.
     */
    @Override public void onBindViewHolder(@NotNull ChatViewHolder holder, int position) {
        holder.display(chats[position]);
    }

    @NotNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_chat, parent, false);
        return new ChatViewHolder(view);
    }

    public final class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BezelImageView avatar;
        public final TextView name;
        public final TextView lastTime;
        public final TextView unreadCount;
        public final LabelTextView timeLeft;
        public final TextView lastMessage;

        public final View initConversation;

        public ChatViewHolder(View root) {
            super(root);
            avatar = root.findViewById(R.id.chat_user_avatar_iv);
            avatar.setDefaultImageResId(R.drawable.ic_doctor_placeholder);
            name = root.findViewById(R.id.chat_user_name_tv);
            timeLeft = root.findViewById(R.id.chat_time_left_tv);
            lastTime = root.findViewById(R.id.last_conversation_time_tv);
            unreadCount = root.findViewById(R.id.message_unread_count_tv);
            initConversation = root.findViewById(R.id.init_conversation_view);
            lastMessage = root.findViewById(R.id.last_conversation_tv);
            root.setOnClickListener(this);
        }

        /**
         * Fills a recycled row from the chat. Fields whose condition fails keep what the row
         * showed before.
         */
        public void display(final Chat chat) {
            if (!CollectionUtils.isEmptyList(chat.usersList)) {
                String accountId = ConsultUtils.getAccountId(preferenceUtils);
                int unread = 0;
                if (chat.usersList != null) {
                    for (Chat.User user: chat.usersList) {
                        // The unread count comes from the current account's entry. If the account
                        // appears more than once, the last match wins.
                        if (accountId.equals(user.id)) {
                            unread = user.unread;
                        }
                    }
                }
                // Hidden when the count is zero or the account is not among the users.
                unreadCount.setVisibility(unread == 0 ? View.GONE : View.VISIBLE);

                if (unreadCount.getVisibility() == View.VISIBLE) {
                    unreadCount.setText("");
                }
            }

            String profilePic = null;
            String name = null;

            if (chat.serviceId == 14 && chat.serviceInformation != null) {
                name = chat.serviceInformation.name;
                profilePic = chat.serviceInformation.profilePic;
                this.name.setText(name);
                GlideApp.with(context).load(profilePic).placeholder(R.drawable.ic_doctor_placeholder).into(avatar);
            } else if (chat.userInfo != null) {
                name = chat.userInfo.name;
                profilePic = chat.userInfo.profilePic;
                this.name.setText(name);
                GlideApp.with(context).load(profilePic).placeholder(R.drawable.ic_doctor_placeholder).into(avatar);
            }

            if (chat.modifiedAt > 0) {
                // Only positive timestamps get a label. A chat modified today shows its clock time
                // instead of "Today".
                String modifiedAt = TimeUtils.formatHumanFriendlyCompactDate(chat.modifiedAt);
                Date date = new Date(chat.modifiedAt);
                if ("Today".equals(modifiedAt)) {
                    modifiedAt = TimeUtils.formatShortTime(date);
                } else if (chat.modifiedAt < 31449600000L) { // 364 days in milliseconds
                    modifiedAt = TimeUtils.formatHumanFriendlyDayMonthDate(chat.modifiedAt);
                }
                lastTime.setText(modifiedAt);
                lastTime.setVisibility(View.VISIBLE);
            }

            if (chat.messageType > 0) {
                String lastMessage = "";

                switch (chat.messageType) {
                    case 2:
                        // Message type 2 shows a fixed label instead of the message text.
                        lastMessage = "Image";
                        break;

                    default:
                        lastMessage = chat.lastMessage;
                        if (!TextUtils.isEmpty(lastMessage)) {
                            // Html.fromHtml treats raw newlines as spaces, so line breaks become
                            // <br> tags. A null or empty message falls back to "" so that trim()
                            // has a value.
                            lastMessage = lastMessage.replace("\n", "<br>");
                            if (TextUtils.isEmpty(lastMessage)) {
                                lastMessage = "";
                            }
                        } else {
                            lastMessage = "";
                        }
                        break;
                }

                this.lastMessage.setText(Html.fromHtml(lastMessage.trim()));
                this.lastMessage.setVisibility(View.VISIBLE);
            }

            String time = "";
            int timeLineType;

            // Service chats only choose between an active label and an unlock label, and always
            // use label type 5.
            if (chat.serviceId == 14 && chat.serviceInformation != null) {
                if (chat.status.equals("active")) {
                    time = context.getString(R.string.consultation_active);
                } else {
                    time = context.getString(R.string.unlock_start_chat);
                }
                timeLineType = 5;
            } else if (TextUtils.isEmpty(chat.status) || chat.subscriptionPlanId <= 0) {
                // Chats without a status or plan leave the time label untouched
                return;
            } else {
                // Computed once and reused by every branch that shows the remaining duration.
                final String duration = ConsultDateUtils.formatChatDurationForPaid(chat.createdAt, chat.validity, context);

                initConversation.setVisibility(View.GONE);

                // Label type passed to LabelTextView.setType
                timeLineType = 4;

                // Branches that don't set timeLineType keep 4: active with plan 5, and completed.
                switch (chat.status) {
                    case "active":
                        switch (chat.subscriptionPlanId) {
                            case 1:
                            case 4:
                                timeLineType = 5;
                                time = context.getString(R.string.consultation_active);
                                break;

                            case 5:
                                time = context.getString(R.string.consultation_followup);
                                break;

                            default:
                                timeLineType = 5;
                                time = duration;
                                break;
                        }
                        break;

                    case "initiated":
                        switch (chat.subscriptionPlanId) {
                            case 2:
                                // For plan 2, the row becomes a follow-up prompt. The prompt text
                                // replaces the last message, the unread badge is hidden, and the
                                // label shows messagesLeft with the matching plural form alongside
                                // the duration.
                                initConversation.setVisibility(View.VISIBLE);
                                lastMessage.setText(context.getString(R.string.start_followup));
                                time = String.format(context.getResources().getQuantityString(R.plurals.num_msgs,
                                    chat.messagesLeft), chat.messagesLeft, duration);
                                unreadCount.setVisibility(View.GONE);
                                timeLineType = 5;
                                break;
                            case 1:
                            case 4:
                                // Plans 1 and 4 leave time empty, so the label is hidden below.
                                timeLineType = 6;
                                break;
                            default:
                                timeLineType = 5;
                                time = duration;
                                break;
                        }
                        break;

                    case "completed":
                        time = context.getString(R.string.consultation_complete);
                        break;

                    case "failure":
                        timeLineType = 1;
                        time = context.getString(R.string.consultation_failed);
                        break;

                    case "queued":
                        timeLineType = 5;
                        time = context.getString(R.string.consultation_queued);
                        break;

                    case "expired":
                        timeLineType = 1;
                        time = context.getString(R.string.consultation_expired);
                        break;

                    case "cancelled":
                        timeLineType = 1;
                        time = context.getString(R.string.consultation_cancelled);
                        break;

                    default:
                        timeLineType = 5;
                        time = duration;
                        break;
                }
            }

            // An empty time hides the label, and its type is applied only when it is shown.
            if (TextUtils.isEmpty(time)) {
                this.timeLeft.setVisibility(View.GONE);
            } else {
                this.timeLeft.setText(time);
                this.timeLeft.setType(timeLineType);
                this.timeLeft.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(final View view) {
            if (onItemClickListener != null) {
                // Uses the layout position into the array copy, so the array must match what is on
                // screen.
                onItemClickListener.onItemClick(view, chats[getLayoutPosition()]);
            }
        }
    }

    /**
     * Receives the clicked row view and the chat bound to it.
     */
    @FunctionalInterface
    public interface OnItemClickListener {
        void onItemClick(final View view, final Chat chat);
    }
}
