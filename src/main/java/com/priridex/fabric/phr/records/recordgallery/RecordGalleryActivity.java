/*
 * Activity that hosts the record gallery. It sets its layout and, when it is launched with intent
 * extras, places a RecordGalleryFragment built from those extras into the fragment container under
 * the fragment's tag. Its fields are injected through Hilt.
 */
package com.priridex.fabric.phr.records.recordgallery;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordGalleryActivity extends RecordGalleryBaseActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_gallery);
        Bundle bundle;
        // Without extras no fragment is added, and the container stays empty.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            Fragment oldRecordGalleryFragment = getSupportFragmentManager().findFragmentByTag(RecordGalleryFragment.TAG);
            // After the activity is recreated, the fragment manager brings back the tagged
            // fragment itself, so a new one is added only when none is found.
            if (oldRecordGalleryFragment == null) {
                RecordGalleryFragment recordGalleryFragment = RecordGalleryFragment.newInstance(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, recordGalleryFragment, RecordGalleryFragment.TAG);
                // The commit goes ahead even after state has been saved; in that case the
                // transaction may be lost when the activity is restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
