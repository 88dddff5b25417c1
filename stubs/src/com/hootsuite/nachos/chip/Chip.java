// Stand-in for Nachos (com.hootsuite.nachos), which Maven Central does not serve.
package com.hootsuite.nachos.chip;

/** A chip shown in a NachoTextView: its text and the data it carries. */
public interface Chip {
    CharSequence getText();

    Object getData();

    void setState(int[] stateSet);
}
