package com.priridex.fabric.phr.selfupload.camera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the camera preview. The fragment takes the picture, saves it and returns its Uri as this
 * activity's result (or finishes on back); the intent's extras (e.g. "arg_camera_title") go to it.
 */
@AndroidEntryPoint
public class CameraActivity extends Hilt_CameraActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // After recreation the fragment manager restores the preview itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            CameraPreviewFragment.newInstance(getIntent().getExtras()),
                            CameraPreviewFragment.TAG)
                    .commit();
        }
    }
}
