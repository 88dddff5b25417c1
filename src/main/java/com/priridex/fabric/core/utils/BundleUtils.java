/*
 * Holds only string key constants, with no methods or state; the code that writes a bundle entry
 * and the code that reads it must use the same key.
 */
package com.priridex.fabric.core.utils;

@Deprecated
public final class BundleUtils {
    public static final String IS_FROM_NOTIFICATION = "is_from_notification";
    public static final String TITLE = "bundle_title";
    public static final String OBJECT_IDENTIFIER = "object_identifier";
    public static final String GALLERY_PICS = "gallery_pics_list";
    public static final String SELECTED_PIC_INDEX = "selected_pic_index";
    public static final String BUNDLE_PRESCRIPTION_SOURCE = "bunlde_source";
}
