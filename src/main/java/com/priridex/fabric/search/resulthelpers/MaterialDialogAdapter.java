/*
 * Fills a dialog list with one row per center, showing the center's locality and, when it can be
 * worked out, its distance from the user. getView reuses a recycled row or inflates a new one,
 * then hands the center and the row's holder to updateDistance. updateDistance either shows a
 * distance already stored on the center or computes one from the user's and the center's
 * coordinates. The user's position and whether location is enabled are fixed at construction and
 * shared by every row.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.SphericalUtil;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;

/**
 * Adapter that populates material dialogs with centers and their distance from the user.
 */

public final class MaterialDialogAdapter extends ArrayAdapter<Search.Centers> {

    /**
     * This is the same list handed to the ArrayAdapter superclass, and getCount and getItem read
     * it directly.
     */
    public final ArrayList<Search.Centers> centers;
    public final Context context;
    /**
     * Decimal-degree strings. They must be non-null whenever a center lacks a usable stored
     * distance, because updateDistance calls isEmpty on them.
     */
    public final String userLatitude;
    public final String userLongitude;
    public final boolean locationEnabled;

    public MaterialDialogAdapter(final Context context, final ArrayList<Search.Centers> centerslist, final boolean isLocationEnabled, final String lat, final String lng) {
        super(context, R.layout.item_material_dialog, centerslist);
        this.centers = centerslist;
        this.context = context;
        locationEnabled = isLocationEnabled;
        userLatitude = lat;
        userLongitude = lng;
    }

    @Override
    @NonNull
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        // Get the data item for this position
        final Search.Centers center = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        final ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a row is inflated and given a
        // new holder, which is stored as its tag for later reuse.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.item_material_dialog, parent, false);

            viewHolder = new ViewHolder();
            final TextView centerlocalityTextView = view.findViewById(R.id.center_locality_name);
            if (center != null) {
                centerlocalityTextView.setText(center.locatily);
                viewHolder.distanceView = view.findViewById(R.id.enterprise_distance);
                updateDistance(center, viewHolder);
            }
            // Cache the viewHolder object inside the fresh view
            view.setTag(viewHolder);
            return view;
        }
        // A recycled row carries the holder set above. The distance view is looked up again, and
        // its text and visibility are overwritten for the new center.
        viewHolder = (ViewHolder) convertView.getTag();
        final TextView centerlocalityTextView = convertView.findViewById(R.id.center_locality_name);
        if (center != null) {
            centerlocalityTextView.setText(center.locatily);
            viewHolder.distanceView = convertView.findViewById(R.id.enterprise_distance);
            updateDistance(center, viewHolder);
        }

        return convertView;
    }

    /**
     * Picks one of three cases. A stored distance above 0 and below Utils.MAX_DISTANCE is shown as
     * is. Otherwise, when the center has coordinates, the view stays hidden unless both positions
     * are non-blank and location is enabled; in that case the great-circle distance is computed
     * and shown if it is under the limit. A center without coordinates has its distance hidden.
     */
    public void updateDistance(final Search.Centers enterprise, final ViewHolder viewHolder) {

        if (enterprise.distance > 0 && enterprise.distance < Utils.MAX_DISTANCE) {
            viewHolder.distanceView.setVisibility(View.VISIBLE);
            viewHolder.distanceView.setText(context.getString(R.string.search_result_distance, enterprise.distance));
        } else if (enterprise.latitude != null && enterprise.longitude != null) {
            viewHolder.distanceView.setVisibility(View.GONE);
            if (!userLatitude.isEmpty() && !userLongitude.isEmpty() && !enterprise.latitude.trim().isEmpty() && !enterprise.longitude.trim().isEmpty() && locationEnabled) {
                viewHolder.distanceView.setVisibility(View.GONE);
                final LatLng latLngFrom = new LatLng(Double.parseDouble(userLatitude), Double.parseDouble(userLongitude));
                try {
                    final LatLng latLngTo = new LatLng(Double.parseDouble(enterprise.latitude), Double.parseDouble(enterprise.longitude));
                    // computeDistanceBetween returns metres, so dividing by 1000 gives kilometres:
                    // 2500 m becomes 2.5, the value passed to the distance format string.
                    final Double distance = SphericalUtil.computeDistanceBetween(latLngFrom, latLngTo) / 1000;

                    if (distance < Utils.MAX_DISTANCE) {
                        viewHolder.distanceView.setVisibility(View.VISIBLE);
                        viewHolder.distanceView.setText(context.getString(R.string.search_result_distance, distance));
                    }
                } catch (NumberFormatException nfe) {
                    // An unparsable center coordinate leaves the distance hidden and only logs the
                    // error.
                    LogUtils.logException(nfe);
                }
            }
        } else {
            viewHolder.distanceView.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(final int position) {
        // The position serves as the id, so ids shift if the list is reordered.
        return position;
    }

    @Override
    public int getCount() {
        return centers.size();
    }

    @Override
    public Search.Centers getItem(final int position) {
        return centers.get(position);
    }

    // View lookup cache
    public static class ViewHolder {
        /**
         * Assigned on each getView call for a non-null center. The enterprise_distance view in the
         * row layout must be this widget type.
         */
        public com.priridex.fabric.core.ui.widgets.TextView distanceView;
    }

}
