/*
 * Hosts a Google map whose view is placed inside a MapTouchHandler container, so touches on the
 * map can be passed to a listener while getView still returns the bare map view. setTouchListener
 * works only after onCreateView, because the container is created there.
 */
package com.priridex.fabric.order.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class TouchableMapFragment extends SupportMapFragment {
    private MapTouchHandler touchWrapper;
    private View mapView;

    public void setTouchListener(MapTouchHandler.MapTouchListener touchListener) {
        touchWrapper.setTouchListener(touchListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        mapView = super.onCreateView(inflater, parent, savedInstanceState);
        touchWrapper = new MapTouchHandler(getActivity());
        touchWrapper.addView(mapView);
        return touchWrapper;
    }

    @Override
    public View getView() {
        return mapView;
    }
}
