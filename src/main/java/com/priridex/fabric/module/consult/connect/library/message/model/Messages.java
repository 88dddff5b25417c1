/*
 * Wraps a list of messages without copying it, so getMessages, reverse and size all act on the
 * caller's own list. reverse mutates that list in place and throws UnsupportedOperationException
 * if the list cannot be modified.
 */
package com.priridex.fabric.module.consult.connect.library.message.model;

import java.util.Collections;
import java.util.List;

public class Messages {

    private final List<Message> mMessageList;

    public Messages(final List<Message> messageList) {
        mMessageList = messageList;
    }

    public List<Message> getMessages() {
        return mMessageList;
    }

    /**
     * reverses the order of messages
     */
    public void reverse() {
        Collections.reverse(mMessageList);
    }

    public int size() {
        return mMessageList.size();
    }
}
