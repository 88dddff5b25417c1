package com.priridex.phr.records.share;

/**
 *  handle focus change Listener
 */
public interface RecordShareListener {
    /**
     * Reports focus gained or lost for the input at the given list position.
     */
    void focusChange(int position, boolean hasFocus);

    void pickContact();
}
