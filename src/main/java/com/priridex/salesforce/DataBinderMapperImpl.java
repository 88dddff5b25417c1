/*
 * Connects this module to Android data binding's lookup of binding classes and variable names. The
 * module's own layout table is empty. Both getDataBinder methods therefore only reject untagged
 * views of listed layouts and otherwise return null, and getLayoutId finds no tag here. Bindings
 * are served by the four mappers named in collectDependencies, which the library also consults,
 * and convertBrIdToString answers from InnerBrLookup.
 */
package com.priridex.salesforce;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to this module's own index. It starts with no entries and this class adds
   * none, so get returns its default 0 for any id and the tag checks below do not throw.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of new mapper instances on every call, so layouts and variables owned by
    // those modules are resolved by their own mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.controller.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    result.add(new com.salesforce.android.smi.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A listed layout must carry a tag on its root view before it can be bound; a lookup result of
    // 0 means the layout is not listed here, and the method returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked; a null or empty array skips the check and yields null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no layout, so 0 is returned without querying the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives 0 instead of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id it lacks, such as 54 or anything above 53, so callers
    // get null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Holds 54 names at ids 0 to 53, in the same character-code order as BR but numbered without
     * gaps, so a name's id here often differs from its id in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionMenuConfig");
      sKeys.put(2, "attachmentEntry");
      sKeys.put(3, "attachmentItem");
      sKeys.put(4, "bannerType");
      sKeys.put(5, "cameraListener");
      sKeys.put(6, "choicesHandler");
      sKeys.put(7, "commonViewModel");
      sKeys.put(8, "data");
      sKeys.put(9, "dialog");
      sKeys.put(10, "dialogConfig");
      sKeys.put(11, "displayTime");
      sKeys.put(12, "file");
      sKeys.put(13, "fileAsset");
      sKeys.put(14, "formField");
      sKeys.put(15, "headerText");
      sKeys.put(16, "hintText");
      sKeys.put(17, "imeOption");
      sKeys.put(18, "inboundAttachment");
      sKeys.put(19, "inboundAttachments");
      sKeys.put(20, "inboundMessage");
      sKeys.put(21, "inboundMultipleAttachments");
      sKeys.put(22, "inboundUnknownEntry");
      sKeys.put(23, "inboundUrlPreview");
      sKeys.put(24, "inboundWebView");
      sKeys.put(25, "isEnabled");
      sKeys.put(26, "isFooterVisible");
      sKeys.put(27, "isInbound");
      sKeys.put(28, "isSelected");
      sKeys.put(29, "isTypingIndicator");
      sKeys.put(30, "isVisible");
      sKeys.put(31, "item");
      sKeys.put(32, "linkItem");
      sKeys.put(33, "messageSearch");
      sKeys.put(34, "note");
      sKeys.put(35, "optionItem");
      sKeys.put(36, "optionsViewModel");
      sKeys.put(37, "outboundImageAttachment");
      sKeys.put(38, "outboundMessage");
      sKeys.put(39, "outboundUnknownEntry");
      sKeys.put(40, "outboundUrlPreview");
      sKeys.put(41, "participantChanged");
      sKeys.put(42, "position");
      sKeys.put(43, "preChatErrorType");
      sKeys.put(44, "preChatField");
      sKeys.put(45, "richLinkImage");
      sKeys.put(46, "searchViewModel");
      sKeys.put(47, "text");
      sKeys.put(48, "textOverride");
      sKeys.put(49, "timestamp");
      sKeys.put(50, "title");
      sKeys.put(51, "typingIndicator");
      sKeys.put(52, "viewModel");
      sKeys.put(53, "webViewItem");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Starts empty, and nothing in this class fills it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
