package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

/**
 * Base interface for binding data to views
 */
public interface DataBinder<T> {
    /**
     * Replaces whatever the view currently shows with this data.
     */
    void setData(T data);
}
