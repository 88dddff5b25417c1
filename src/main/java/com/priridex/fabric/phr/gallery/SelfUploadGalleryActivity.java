/*
 * Activity that hosts the self-upload gallery fragment in its container and forwards back presses
 * to it. The fragment is added only when none with its tag exists, so after recreation the one
 * restored by the fragment manager is reused. On back, the fragment sets the activity result
 * before the default handling closes the screen.
 */
package com.priridex.fabric.phr.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelfUploadGalleryActivity extends GalleryBaseActivity {
    public Bundle extras;

    @Override
    public void onBackPressed() {
        final FragmentManager fm = getSupportFragmentManager();
        Fragment galleryFragment = fm.findFragmentByTag(SelfUploadGallery.TAG);
        // The gallery must set its result before super.onBackPressed finishes the activity, or the
        // edited list would not reach the caller.
        if (galleryFragment != null) {
            SelfUploadGallery gallery = (SelfUploadGallery) galleryFragment;
            gallery.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_pager);
        extras = getIntent().getExtras();
        FragmentManager fm = getSupportFragmentManager();
        // Skips adding a second gallery when the fragment manager has already restored one after
        // recreation.
        if (fm.findFragmentByTag(SelfUploadGallery.TAG) == null) {
            SelfUploadGallery.show(fm, extras, R.id.fragment_loader_container);
        }
    }

}
