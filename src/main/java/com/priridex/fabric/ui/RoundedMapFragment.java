/*
 * Shows a map fragment whose view is clipped to a rounded rectangle. newInstance passes the
 * GoogleMapOptions through the fragment arguments. onCreateView takes the view the parent builds
 * and gives it an outline whose corner radius is the dimen_8 resource.
 */
package com.priridex.fabric.ui;

import android.graphics.Outline;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.priridex.fabric.R;

/**
 * A map fragment whose view is clipped to rounded corners.
 */
public class RoundedMapFragment extends SupportMapFragment {

    /**
     * Puts the options into the arguments before the fragment is created, so the parent fragment
     * finds them when it builds the map.
     */
    public static RoundedMapFragment newInstance(GoogleMapOptions options) {
        RoundedMapFragment fragment = new RoundedMapFragment();
        Bundle args = new Bundle();
        // The key SupportMapFragment reads its options from.
        args.putParcelable("MapOptions", options);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final float radius = getResources().getDimension(R.dimen.dimen_8);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is built from the view's current width and height each time it is
                // requested, so it follows later size changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline only shapes the shadow; this makes the map's own drawing
        // keep inside the rounded corners.
        view.setClipToOutline(true);
        return view;
    }
}
