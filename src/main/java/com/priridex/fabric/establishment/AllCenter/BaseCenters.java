/*
 * Shared base for the list strategies AllCenterFragment uses to show centres. A subclass loads a
 * page in getReviewsTask, applies it in setCentresResponse, and supplies the adapter, titles and
 * profile that the fragment displays. The constructor reads the screen width and the last saved
 * location from the fragment's activity, so it needs an attached fragment. Paging state lives in
 * the static OFFSET together with the mIsLoadingMore and mFullyLoaded flags.
 */
package com.priridex.fabric.establishment.AllCenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import com.android.volley.plus.cache.SimpleImageLoader;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;

public abstract class BaseCenters  {

  public static final String TAG = "AllCentres";
  public static final int LIMIT = 20;

  /**
   * Static, so one page offset is shared by every instance at once; resetOffset returns it to the
   * first page.
   */
  public static int OFFSET = 0;

  public AllCenterFragment mFragment;

  public SimpleImageLoader mImageFetcher;
  public boolean mIsLoadingMore;
  public boolean mFullyLoaded;

  public GeoLocation geoLocation;
  public String mGeoLatitude;
  public String mGeoLongitude;
  public SharedPreferences mSharedPreferences;

  public int mWindowWidth;
  public String currency;
  public boolean mMyLocation;


  public BaseCenters(AllCenterFragment allCenterFragment) {
    mFragment = allCenterFragment;
    WindowManager windowManager =
        (WindowManager) mFragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    // The width is stored in dp, converted from the display's pixel width.
    mWindowWidth = Utils.pxToDp(mFragment.getActivity(), display.getWidth());
    geoLocation = new GeoLocation(mFragment.getActivity().getApplicationContext());
    // Both coordinates are kept as the saved strings; the subclass checks them for emptiness
    // before parsing.
    mGeoLatitude = geoLocation.getSavedLocation("location_latitude");
    mGeoLongitude = geoLocation.getSavedLocation("location_longitude");

  }




  public abstract void loadBundle(Bundle bundle) ;



  public abstract void onSaveInstance(Bundle bundle);

  public abstract void setCentresResponse();

  public abstract void getReviewsTask();

  public final void resetOffset() {
    OFFSET = 0;
  }

  public final void setOffset(int offset) {
    OFFSET = offset;
  }

  public abstract String getTitle();

  public abstract String getSubTitle();

  public abstract ArrayAdapter getListAdapter();

  public abstract Parcelable getProfile();

  public abstract String getProfileStatus();

  public final void setImageFetcher(SimpleImageLoader imageFetcher) {
    mImageFetcher = imageFetcher;
  }

  public abstract void switchProfile(Parcelable profileTag) ;

  /**
   * The ViewHolder pattern is to reduce the number of findViewById calls which can be expensive.
   */
  public static class ViewHolder {

    /**
     * Returns the child view with the given id, caching lookups in the view's tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
      // The tag doubles as a per-view cache of child lookups, so the view's tag must be unset or
      // already a SparseArray, or the cast fails.
      SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
      if (viewHolder == null) {
        viewHolder = new SparseArray<View>();
        view.setTag(viewHolder);
      }
      View childView = viewHolder.get(id);
      if (childView == null) {
        childView = view.findViewById(id);
        viewHolder.put(id, childView);
      }
      return (T) childView;
    }
  }
}
