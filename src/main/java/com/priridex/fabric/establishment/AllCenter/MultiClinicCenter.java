/*
 * Loads and lists the clinics of one practice group. getReviewsTask sends a paged GET for the
 * group. MultiClinicResponseListener stores the parsed MCECentres in centres and calls
 * setCentresResponse, which appends the clinics to CentresAdapter, advances the shared OFFSET and
 * drives the fragment's progress, error and footer views. The practice profile comes in through
 * loadBundle and is saved in onSaveInstance, and getTitle and getSubTitle build the header from
 * its group data.
 */
package com.priridex.fabric.establishment.AllCenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.plus.Request;
import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.SphericalUtil;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.CentresProfile;
import com.priridex.fabric.entity.MCECentres;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.establishment.PracticeProfileFragment;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;
import java.util.Map;

public final class MultiClinicCenter extends BaseCenters {

  public final CentresAdapter adapter;
  public PracticeProfile practiceProfile;
  public MCECentres centres;

  public MultiClinicCenter(AllCenterFragment allCenterFragment) {
    super(allCenterFragment);
    adapter = new CentresAdapter(allCenterFragment.getActivity());
  }

  public ArrayAdapter<CentresProfile> getListAdapter() {
    return adapter;
  }

  public Parcelable getProfile() {
    return practiceProfile;
  }

  public String getProfileStatus() {
    return practiceProfile != null ? practiceProfile.status : "";
  }

  @Override
  public final void getReviewsTask() {
    if (CentralUtils.isActivityAlive(mFragment.getActivity())
        && DeviceUtils.isNetConnected(mFragment.getActivity())) {
      mFragment.showInternetContainer(false);

      // The full-screen spinner is shown only for the first page; later pages leave the list in
      // place.
      if (OFFSET <= 0) {
        mFragment.showProgressView(true);
      }
      // Without a profile and its group there is no id for the URL, so no request is sent.
      boolean isRequestParametersValid = (practiceProfile != null
          && practiceProfile.group_data != null);
      if (isRequestParametersValid) {
        FabricApplication application = FabricApplication.getInstance();
        String url = "/practicegroups/" + practiceProfile.group_data.id + ".json";
        Map<String, String> lParam = new ArrayMap<String, String>();
        // Assumes the profile's locality and city are present; only the group data is checked
        // above.
        lParam.put("city", practiceProfile.locality.city.name);
        lParam.put("type", "clinic");
        lParam.put("limit", String.valueOf(LIMIT));
        // With LIMIT 20 and OFFSET 40, this asks for the third page, clinics 41 to 60.
        lParam.put("offset", String.valueOf(OFFSET));
        PriridexGsonRequest<MCECentres> request = new PriridexGsonRequest<MCECentres>(
            Request.Method.GET, Utils.getHealthApiUrlWithLocale() + url,
            MCECentres.class, GCMUtils.getAuthToken(mFragment.getActivity()),
            lParam, new MultiClinicResponseListener(this),
            new MultiClinicErrorListener(this));
        request.setShouldCache(true);
        application.addToRequestQueue(request, TAG);
      }
    } else {
      mFragment.showInternetContainer(true);
      mFragment.toggleShowList(false);
    }
  }

  public String getSubTitle() {
    return (practiceProfile != null && practiceProfile.group_data != null
        && !practiceProfile.group_data.name.isEmpty())
        ? practiceProfile.group_data.name : "";
  }

  public String getTitle() {
    String announcement_title = mFragment.getResources().getString(R.string.all_centres_title);
    // Falls back to the generic title unless a positive group count is known; a count of 5 is
    // filled into the centres_title format.
    if (practiceProfile != null && practiceProfile.group_data != null
        && practiceProfile.group_data.count > 0) {
      announcement_title = String.format(
          mFragment.getResources().getString(R.string.centres_title),
          practiceProfile.group_data.count);
    }
    return announcement_title;
  }

  @Override
  public void loadBundle(Bundle bundle) {
    if (bundle != null) {
      // Only the practice profile is read; the centres and page_count that onSaveInstance writes
      // are not restored here.
      practiceProfile = bundle.getParcelable("bundle_practice_profile");
    }
  }

  @Override
  public void onSaveInstance(Bundle bundle) {
    if (adapter != null) {
      MCECentres centres = new MCECentres();
      centres.clinics = adapter.centresList;
      bundle.putParcelable("bundle_centres", centres);
      bundle.putInt("page_count", OFFSET);
    }
    bundle.putParcelable("bundle_practice_profile", practiceProfile);
    bundle.putString("bundle_centre_profile", "multi_clinic");
  }

  @Override
  public void setCentresResponse() {
    MCECentres response = centres;
    // Cleared before the view check, so a response that arrives after the view is gone still ends
    // the loading state.
    mIsLoadingMore = false;

    // Nothing is drawn if the fragment's view or activity is gone, though the response stays in
    // centres.
    if (mFragment.getView() == null || !CentralUtils.isActivityAlive(mFragment.getActivity())) {
      return;
    }
    mFragment.showErrorView(false, "");
    mFragment.showProgressView(false);
    mFragment.toggleShowList(true);

    if (!DeviceUtils.isNetConnected(mFragment.getActivity())) {
      mFragment.showInternetContainer(true);
    } else {

      if (response == null) {
        mFragment.showErrorView(true, mFragment.getString(R.string.something_broke));
      } else {
        if (response.clinics == null || response.clinics.size() == 0) {
          // An empty page after the first means the list has ended, so only the footer is hidden;
          // on the first page it means the group has no clinics.
          if (OFFSET > 0) {
            mFragment.mFooterView.setVisibility(View.GONE);
          } else {
            mFragment.showErrorView(true, mFragment.getString(R.string.no_centres_found));
          }
        } else {
          // The toolbar shows the server's total count, set once on the first page.
          if (OFFSET == 0) {
            mFragment.actionBarToolBar.setTitle(
                String.format(
                    mFragment.getResources().getString(R.string.centres_title), response.count));
          }
          if (!mFullyLoaded) {
            adapter.centresList.addAll(centres.clinics);
            adapter.addAll(centres.clinics);
          }
          // Example with a total of 45 and pages of 20: after two pages getCount is 40 and OFFSET
          // becomes 40; the third page of 5 brings it to 45, marks the list fully loaded and
          // removes the footer.
          mFullyLoaded = adapter.getCount() >= response.count;
          if (!mFullyLoaded) {
            OFFSET += response.clinics.size();
          } else {
            mFragment.mListView.removeFooterView(mFragment.mFooterView);
          }
          mFragment.showList();
        }
      }
    }
    Double maxDistance = Utils.MAX_DISTANCE;
  }

  @Override
  public final void switchProfile(Parcelable profileTag) {
    // profileTag must be a CentresProfile, like the items this adapter holds; any other Parcelable
    // fails the cast.
    PracticeProfileFragment.reloadCentreProfile((CentresProfile) profileTag);
  }

  /**
   * List adapter for the centres of a multi-clinic group.
   */
  public final class CentresAdapter extends ArrayAdapter<CentresProfile> {

    public final LayoutInflater inflater;
    public final ArrayList<CentresProfile> centresList;

    public CentresAdapter(FragmentActivity activity) {
      // Resource id 0 is passed because getView inflates item_center_list itself.
      super(activity, 0);
      centresList = new ArrayList<CentresProfile>();
      inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
      return centresList != null ? centresList.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_center_list, parent, false);
      }
      TextView tvTitle = ViewHolder.get(convertView, R.id.tv_name);
      TextView tvSubtitle = ViewHolder.get(convertView, R.id.tv_location);
      TextView tvRatingsCount = ViewHolder.get(convertView, R.id.tv_rating_count);
      RatingBar ratingBar = ViewHolder.get(convertView, R.id.rating_bar);

      CentresProfile profile = getItem(position);
      if (profile != null) {
        String beautyText;
        tvTitle.setText(profile.name);

        beautyText = profile.locality.name;
        // Distance -1 marks a clinic not yet measured. It is computed only when the saved and
        // clinic coordinates are all non-empty and mMyLocation is set, then kept on the profile so
        // each clinic is measured once.
        if (profile.distance == -1 && !mGeoLatitude.isEmpty() && !mGeoLongitude.isEmpty()
            && !profile.latitude.trim().isEmpty() && !profile.longitude.trim().isEmpty()
            && mMyLocation) {
          LatLng currLocationLatLng = new LatLng(Double.parseDouble(mGeoLatitude),
              Double.parseDouble(mGeoLongitude));
          // Only the parsing of the clinic's coordinates is guarded; on failure the exception is
          // logged and the distance stays -1, so no distance is shown.
          try {
            LatLng centerLatLng = new LatLng(Double.parseDouble(profile.latitude),
                Double.parseDouble(profile.longitude));
            // The result is divided by 1000, so a raw value of 2500 is stored as 2.5.
            profile.distance = (float) SphericalUtil.computeDistanceBetween(currLocationLatLng,
                centerLatLng) / 1000;
          } catch (Exception e) {
            LogUtils.logException(e);
          }

        }
        // Zero or negative distances, including the -1 marker, add nothing to the subtitle.
        if (profile.distance > 0) {
          beautyText = beautyText + " " + String.format(
              mFragment.getString(R.string.center_distance), profile.distance);
        }

        // Rows are recycled, so both branches set the visibility of the stars and the vote count.
        if (profile.rating_count > 0) {
          tvRatingsCount.setVisibility(View.VISIBLE);
          ratingBar.setVisibility(View.VISIBLE);
          ratingBar.setRating(profile.rating);
          tvRatingsCount.setText(String
              .format(mFragment.getString(R.string.votes_Count), profile.rating_count));
        } else {
          tvRatingsCount.setVisibility(View.GONE);
          ratingBar.setVisibility(View.GONE);
        }
        tvSubtitle.setText(beautyText);

      }
      return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
      return true;
    }

  }

}
