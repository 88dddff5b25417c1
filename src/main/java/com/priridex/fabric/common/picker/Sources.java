/*
 * Pick sources, passed between intents by ordinal, so their order matters.
 */
package com.priridex.fabric.common.picker;

public enum Sources {
    CAMERA,
    GALLERY,
    PDF
}
