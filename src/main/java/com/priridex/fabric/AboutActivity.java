package com.priridex.fabric;

import android.os.Bundle;

import com.priridex.fabric.databinding.ActivityAboutBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "About" screen opened from the preferences list; it hosts AboutFragment in its container.
 */
@AndroidEntryPoint
public class AboutActivity extends InjectableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new AboutFragment())
                    .commit();
        }
    }
}
