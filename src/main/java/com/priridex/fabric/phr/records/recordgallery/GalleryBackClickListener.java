/*
 * Click handler that closes the record gallery by finishing the activity that hosts the given
 * fragment.
 */
package com.priridex.fabric.phr.records.recordgallery;

import android.view.View;

public final class GalleryBackClickListener implements View.OnClickListener {

    public final RecordGalleryFragment fragment;

    public GalleryBackClickListener(RecordGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
