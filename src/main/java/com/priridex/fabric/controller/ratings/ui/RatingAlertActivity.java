/*
 * Activity that shows the rate-us dialog. It is launched for a result with a tag naming what
 * triggered it. It records a view event and updates the stored rating preferences for that tag,
 * then shows a Dialog built from DialogRatingV2Binding. Its injected fields are set by the base
 * class's context listener before onCreate uses them, and dismissing the dialog finishes the
 * activity.
 */
package com.priridex.fabric.controller.ratings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.zenvania.droid.plus.view.home.PlusHomeMultiClickListener;
import com.zenvania.droid.plus.view.init.PlusInitActionClickListener;
import com.zenvania.droid.plus.view.init.PlusInitClickListener;
import com.priridex.fabric.controller.databinding.DialogRatingV2Binding;
import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.ratings.utils.RatingHelper;
import com.priridex.fabric.controller.ratings.utils.RatingSource;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Dialog which will ask the user to rate the application
 */
@AndroidEntryPoint
public class RatingAlertActivity extends InjectableRatingActivity {
    /**
     * Intent extra carrying the tag of the source that triggered {@link RatingAlertActivity}
     */

    public static final String EXTRA_RATING_TAG = "extra_rating_source";
    /**
     * To keep track of the source which triggered the {@link RatingAlertActivity}.
     */
    public String sourceTag;

    @Inject
    public HomeNavigator homeNavigator;
    @Inject
    public RatingEventTracker ratingEventTracker;
    @Inject
    public RatingHelper ratingHelper;
    public RatingSource ratingSource;

    /**
     * Uses startActivityForResult, so the calling activity receives the outcome in
     * onActivityResult under requestCode.
     */
    public static void start(Activity context, @NonNull String ratingTag, int requestCode) {
        context.startActivityForResult(getStarterIntent(context, ratingTag), requestCode);
    }

    public static Intent getStarterIntent(Context context, @NonNull String ratingTag) {
        Intent intent = new Intent(context, RatingAlertActivity.class);
        intent.putExtra(EXTRA_RATING_TAG, ratingTag);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the intent lacks the extra, for example when the activity is launched without
        // getStarterIntent.
        sourceTag = getIntent().getStringExtra(EXTRA_RATING_TAG);

        ratingSource = RatingSource.from(sourceTag);

        // Relies on the injected fields, which the context listener has already set by this point
        // in onCreate.
        ratingEventTracker.trackRateUsViewed(ratingSource);
        ratingHelper.updatePreferences(sourceTag, "null");

        DialogRatingV2Binding ratingBinding = DialogRatingV2Binding.inflate(LayoutInflater.from(this));

        ratingBinding.close.setOnClickListener(new PlusHomeMultiClickListener(this, 4));
        ratingBinding.reportIssue.setOnClickListener(new PlusInitClickListener(this, 4));
        ratingBinding.rateUs.setOnClickListener(new PlusInitActionClickListener(this, 3));

        Dialog dialog = new Dialog(this);
        dialog.setContentView(ratingBinding.getRoot());
        // Any dismissal finishes this activity, so the activity does not remain on screen after
        // the dialog is gone.
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();

    }

}
