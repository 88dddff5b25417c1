/*
 * Maps this feature's layout ids to their generated data binding classes for the androidx data
 * binding library. A layout id is first translated through sLocalLayoutGroups to a local constant.
 * The root view's tag is then checked before the single binding class, for activity_video_chat, is
 * built. LayoutTags gives the reverse lookup from tag string to layout id, and collectDependencies
 * names the mappers of the base adapters library and of the fabric core module.
 */
package com.priridex.feature.videoconsult;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.feature.videoconsult.databinding.ActivityVideoChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for activity_video_chat; it must be positive, since zero means an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCHAT = 1;

  /**
   * Translates R.layout ids to local constants; SparseIntArray.get returns 0 for absent keys,
   * which both lookups treat as a layout outside this module.
   */
  public static final SparseIntArray sLocalLayoutGroups = new SparseIntArray(1);
  static {
    sLocalLayoutGroups.put(R.layout.activity_video_chat, LAYOUT_ACTIVITYVIDEOCHAT);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = sLocalLayoutGroups.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root of a known layout is treated as an error instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOCHAT: {
          // Only this exact tag is accepted; any other tag on this layout throws.
          if ("layout/activity_video_chat_0".equals(tag)) {
            return new ActivityVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_chat is invalid. Received: " + tag);
        }
      }
    }
    // Layouts missing from sLocalLayoutGroups yield null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLocalLayoutGroups.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so a tagged multi-root request still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tags.get(tag);
    // An unknown tag maps to 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.fabric.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps root tag strings to R.layout ids, for use by getLayoutId.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> tags = new HashMap<String, Integer>(1);

    static {
      tags.put("layout/activity_video_chat_0", R.layout.activity_video_chat);
    }
  }
}
