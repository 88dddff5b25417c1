package com.priridex.fabric.consult.ask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.ArrayMap;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.misc.AppIndexSlug;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the question form and the patient-details form in two containers on one screen. Only one
 * container is visible at a time, and that visibility is what gets saved across recreation.
 */
@AndroidEntryPoint
public class PostQueryActivity extends InjectableCompatActivity implements Utils.OnFragmentInteractionListener {

    public PostQueryFragment mPostQueryFragment;
    public AdditionalInfoFragment additionalInfoFragment;

    public View userInfoContainer;
    public View postQueryContainer;
    public Bundle askQuestionBundle;

    /**
     * Opens the form with post_type 1 and does not wait for a result.
     */
    public static void startPostQueryActivity(Context context) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("post_type", 1));

        Intent intent = new Intent(context, PostQueryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Writes post_type 2 into the caller's own bundle, so the caller sees that change. The result
     * comes back under request code 1013.
     */
    public static void startPostQueryActivityForResult(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, PostQueryActivity.class);
        bundle.putInt("post_type", 2);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1013);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_post_query);

        userInfoContainer = findViewById(R.id.user_info_container);
        postQueryContainer = findViewById(R.id.post_query_container);

        // A null bundle means a first launch, so the fragments are created and the intent extras
        // become the ask bundle. On recreation the fragments and bundle are restored from saved
        // state instead, so they are not added twice.
        if (bundle == null) {
            askQuestionBundle = getIntent().getExtras();

            if (askQuestionBundle != null) {
                // Deeplink params are stored only for a HOME app-index launch. trackPageView reads
                // them back for attribution.
                AppIndexSlug.AppIndexConsultType appIndexConsultType = (AppIndexSlug.AppIndexConsultType) askQuestionBundle.getSerializable("consult_app_index_type");
                if (appIndexConsultType != null && appIndexConsultType == AppIndexSlug.AppIndexConsultType.HOME) {
                    ConsultApplication.Instance.setDeeplinkParamBundle(askQuestionBundle);
                }
            }

            mPostQueryFragment = PostQueryFragment.show(getSupportFragmentManager(), askQuestionBundle);
            additionalInfoFragment = AdditionalInfoFragment.show(getSupportFragmentManager(), R.id.user_info_container);
            trackPageView();
        } else {
            askQuestionBundle = bundle.getBundle("ask_question");
            if (askQuestionBundle != null) {
                AppIndexSlug.AppIndexConsultType appIndexConsultType = (AppIndexSlug.AppIndexConsultType) askQuestionBundle.getSerializable("consult_app_index_type");
                if (appIndexConsultType != null && appIndexConsultType == AppIndexSlug.AppIndexConsultType.HOME) {
                    ConsultApplication.Instance.setDeeplinkParamBundle(askQuestionBundle);
                }
            }

            mPostQueryFragment = (PostQueryFragment) getSupportFragmentManager().getFragment(bundle, "Post Question");
            additionalInfoFragment = (AdditionalInfoFragment) getSupportFragmentManager().getFragment(bundle, "Patient Additional Info");

            // When the details form was showing, it is shown again and no page view is sent. A
            // restored question form sends the page view again.
            boolean isAdditionalInfoVisible = bundle.getBoolean("toggle_fragment", false);

            if (isAdditionalInfoVisible) {
                userInfoContainer.setVisibility(View.VISIBLE);
                postQueryContainer.setVisibility(View.GONE);
            } else {
                trackPageView();
            }
        }
    }

    /**
     * Sends one "Consult Ask" / "Viewed" event. UTM attribution is attached only when deeplink
     * params were stored, and missing keys are sent as empty strings.
     */
    public static void trackPageView() {
        BaseBundle bundle = ConsultApplication.Instance.getDeeplinkParamBundle();
        ArrayMap<String, Object> contextMap = new ArrayMap<>();
        contextMap.put("object", "Consult Ask");
        contextMap.put("action", "Viewed");
        if (bundle != null) {
            JsonBuilder actionContext = new JsonBuilder().put("Attribution Type", "Utm");
            actionContext.put("Attribution Name", bundle.getString("attribution_source", ""));
            actionContext.put("Attribution Value", bundle.getString("attribution_campaign", ""));

            contextMap.put("action_context", actionContext);
        }
        contextMap.put("object_context", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Form Type", "Free"), new kotlin.Pair<>("Page Name", "Description Patient Details")));
        ConsultPelManager.trackEvent(contextMap);
    }

    /**
     * Swaps the visible container. The details form uses ADJUST_RESIZE and the question form goes
     * back to ADJUST_PAN. The keyboard is hidden after every swap, but only while the activity is
     * alive.
     */
    public final void toggleUserInfoView() {
        boolean showUserInfo = userInfoContainer.getVisibility() == View.VISIBLE;
        if (showUserInfo) {
            userInfoContainer.setVisibility(View.GONE);
            postQueryContainer.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            postQueryContainer.setVisibility(View.GONE);
            userInfoContainer.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (CentralUtils.isActivityAlive(this)) {
            InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The keys here must match the ones read in onCreate. A fragment is saved only when it is
     * added, because FragmentManager.putFragment rejects a fragment it does not hold.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPostQueryFragment != null && mPostQueryFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "Post Question", mPostQueryFragment);
        }
        if (additionalInfoFragment != null && additionalInfoFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "Patient Additional Info", additionalInfoFragment);
        }

        outState.putBundle("ask_question", askQuestionBundle);

        outState.putBoolean("toggle_fragment", userInfoContainer.getVisibility() == View.VISIBLE);
    }

    /**
     * Back from the details form returns to the question form instead of closing the screen.
     */
    @Override
    public final void onBackPressed() {
        boolean showUserInfo = userInfoContainer.getVisibility() == View.VISIBLE;
        if (showUserInfo) {
            toggleUserInfoView();
        } else {
            if (mPostQueryFragment != null) {
                mPostQueryFragment.isDirCleaned();
                mPostQueryFragment.trackConsultAskExitIntent();
            }
            finish();
        }
    }

    /**
     * Result types: 400 passes tags to the question form. 402 passes the edited profiles and swaps
     * forms. 403 swaps forms, and clears selected profiles only when it came from the close
     * button. 404 fills the details form and swaps. Other types are ignored.
     */
    @Override
    public final void onFragmentInteraction(Bundle resultBundle) {
        int resultType = resultBundle.getInt("bundle_result_type", 0);
        switch (resultType) {
            case 400:
                if (mPostQueryFragment != null) {
                    mPostQueryFragment.getTags(resultBundle);
                }
                break;
            case 402:
                if (mPostQueryFragment != null) {
                    mPostQueryFragment.getOptionalInfo(resultBundle);
                    toggleUserInfoView();
                }
                break;

            case 403:
                if (resultBundle.getBoolean("bundle_is_from_close")) {
                    if (mPostQueryFragment != null) {
                        mPostQueryFragment.clearSelectedProfiles();
                    }
                }
                toggleUserInfoView();
                break;
            case 404:
                if (additionalInfoFragment != null) {
                    additionalInfoFragment.setAddtionalInfo(resultBundle);
                    toggleUserInfoView();
                }
                break;
        }
    }
}
