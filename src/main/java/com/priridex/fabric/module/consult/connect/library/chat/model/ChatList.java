package com.priridex.fabric.module.consult.connect.library.chat.model;

import java.util.Collections;
import java.util.List;

public class ChatList {

    private final List<Chat> mChatList;

    public ChatList(final List<Chat> chatList) {
        // The caller's list is kept, not copied, like Messages does with its messages.
        mChatList = chatList;
    }

    public List<Chat> getChats() {
        return mChatList;
    }

    /**
     * reverses the order of chats
     */
    public void reverse() {
        Collections.reverse(mChatList);
    }

    public int size() {
        return mChatList.size();
    }
}
