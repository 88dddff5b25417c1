/*
 * Fragment that shows one establishment photo. newInstance packs the image reference and type into
 * arguments, and onCreate reads the image reference back. onCreateView inflates the layout and
 * keeps the ImageView. onActivityCreated loads the picture with Glide and passes taps to the host,
 * and onDestroy drops the drawable.
 */
package com.priridex.fabric.establishment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.misc.Utils;

public class PracticePhotoFragment extends Fragment {

    private static final String EXTRA_IMAGE_DATA = "extra_image_data";

    public ImageView imageView;
    public String imageData;

    public PracticePhotoFragment() {
        // Required empty public constructor
    }

    /**
     * type must not be null because its ordinal is stored; EstablishmentType.fromInteger turns
     * that integer back into the enum.
     */
    public static PracticePhotoFragment newInstance(String imageData, EstablishmentUtils.EstablishmentType type) {
        PracticePhotoFragment fragment = new PracticePhotoFragment();
        Bundle b = new Bundle();
        b.putString(EXTRA_IMAGE_DATA, imageData);
        b.putInt(EstablishmentUtils.BUNDLE_ESTABLISHMENT_TYPE, type.ordinal());
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imageData stays null and the type falls back to 0.
        imageData = getArguments() != null ? getArguments().getString(EXTRA_IMAGE_DATA) : null;
        EstablishmentUtils.EstablishmentType currentFragmentType = EstablishmentUtils.EstablishmentType.fromInteger
                (getArguments() != null ? getArguments().getInt(EstablishmentUtils.BUNDLE_ESTABLISHMENT_TYPE, 0)
                        : 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice_photo, container, false);
        imageView = (ImageView) view.findViewById(R.id.imageView);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The photo loads only while the host is a live EstablishmentActivity; otherwise the view
        // keeps whatever the layout gives it.
        if (CentralUtils.isActivityAlive(getActivity()) && EstablishmentActivity.class.isInstance(getActivity())) {
            GlideApp.with(requireContext())
                    .load(Utils.getPracticeUrl(imageData, false))
                    .placeholder(R.drawable.ic_clinics_placeholder)
                    .fallback(R.drawable.ic_clinics_placeholder)
                    .into(imageView);
        }

        // Taps go to the host only if it implements View.OnClickListener, so the host decides what
        // a tap does.
        if (CentralUtils.isActivityAlive(getActivity()) && View.OnClickListener.class.isInstance(getActivity())) {
            imageView.setOnClickListener((View.OnClickListener) getActivity());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null drawable drops the view's reference to the loaded image.
        if (imageView != null) {
            // Clear glide resources
            imageView.setImageDrawable(null);
        }
    }
}
