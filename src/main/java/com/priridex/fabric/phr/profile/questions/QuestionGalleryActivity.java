package com.priridex.fabric.phr.profile.questions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts QuestionGalleryFragment, the profile questions shown one page at a time. The intent's
 * extras (profile data attr, profile_data_unanswerd, category_position) are its arguments.
 */
@AndroidEntryPoint
public class QuestionGalleryActivity extends HiltQuestionGalleryActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_gallery);
        if (savedInstanceState == null) {
            QuestionGalleryFragment fragment = QuestionGalleryFragment.newInstance();
            if (getIntent().getExtras() != null) {
                fragment.getArguments().putAll(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, QuestionGalleryFragment.TAG)
                    .commit();
        }
    }

    /**
     * The question pages start their pickers (location, search, mobile number) from this activity,
     * so their results are handed to the fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuestionGalleryFragment.TAG);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
