/*
 * Lets the user pick health interest tags and saves the picks to the server. Tags come from saved
 * state when available, otherwise from a GET request, and are shown in one CollectionPicker row;
 * each toggle updates the static selectedTagIds and the selectedTagNames list and, for user taps,
 * marks pending changes and sends the tag to FitService. Done posts the joined ids while an update
 * dialog shows, then stores, broadcasts and tracks the new count. With the is_from_login source
 * the screen has a skip action and no back arrow, and both skip and a successful update start
 * MainActivity as a fresh task instead of finishing.
 */
package com.priridex.fabric.fit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.MainActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.Analytics;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.fit.entity.ArticleTag;
import com.priridex.fabric.fit.entity.SelectedTags;
import com.priridex.fabric.fit.entity.UserHealthInterest;
import com.priridex.fabric.fit.misc.CollectionPicker;
import com.priridex.fabric.fit.misc.FitService;
import com.priridex.fabric.fit.misc.ScreenTracker;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AuthUtils;
import com.priridex.fabric.misc.AuthenticatedJsonRequest;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.core.ui.widgets.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class HealthInterestsActivity extends AppCompatActivity implements View.OnClickListener,
        CollectionPicker.ItemToggleListener {
    private ArrayList<ArticleTag> tags;

    private android.support.v7.widget.LinearLayoutCompat categoriesLayout;
    private ScrollView scrollView;
    private View doneButton;
    private View internetContainer;

    private RelativeLayout progressLayout;

    /**
     * Set by the first user toggle; Done only sends an update once it is true.
     */
    private boolean hasPendingChanges = false;
    /**
     * Scroll offsets restored from saved state and reapplied in onResume; 0 on a fresh start.
     */
    private int scrollX;
    private int scrollY;
    /**
     * The health_interest_source extra, left empty when the intent has no extras; is_from_login
     * switches on the login flow.
     */
    private String source = "";
    /**
     * Built only in the login flow.
     */
    private Intent mainIntent;
    private ArrayList<String> selectedTagNames;

    private LocalBroadcastManager broadcastManager;

    private AlertDialog updateDialog;

    /**
     * Static, so every instance shares it; each onCreate replaces it with an empty list.
     */
    private static List<String> selectedTagIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getExtras() != null) {
            source = getIntent().getExtras().getString("health_interest_source");
        }

        // The flag is saved at once, so it stays set even if the user leaves without choosing.
        if ("is_from_login".equals(source)) {
            LoginUtils.saveValue(this, "showed_login_health_interests", Boolean.valueOf(true));

            mainIntent = new Intent(this, MainActivity.class);
            if (!TextUtils.isEmpty(getIntent().getAction())) {
                mainIntent.setAction(getIntent().getAction());
            }
            // Clearing the task leaves MainActivity as the only activity once this screen starts
            // it.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            // A VIEW action with data is passed through, so MainActivity gets the same data URI
            // this activity was started with.
            if (!TextUtils.isEmpty(getIntent().getAction()) && Intent.ACTION_VIEW.equals(getIntent().getAction())
                    && getIntent().getData() != null) {
                mainIntent.setData(getIntent().getData());
            }
        }

        if (savedInstanceState != null) {
            // Tags cached by onSaveInstanceState; null if the first load had not finished, which
            // sends the code into loadTags below.
            tags = savedInstanceState.getParcelableArrayList("health_interests_bundle");

            scrollX = savedInstanceState.getInt("scroll_view_x");
            scrollY = savedInstanceState.getInt("scroll_view_y");
        }

        setContentView(R.layout.activity_health_interests);

        // Both lists start empty on every create, recreation included; only onItemToggled fills
        // them.
        selectedTagIds = new ArrayList<String>();
        selectedTagNames = new ArrayList<String>();

        progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        doneButton = findViewById(R.id.health_interests_done);
        doneButton.setOnClickListener(this);
        // Hidden until the first user toggle shows it.
        doneButton.setVisibility(View.GONE);

        scrollView = (ScrollView) findViewById(R.id.interests_scroll);

        internetContainer = findViewById(R.id.internet_container);
        findViewById(R.id.btn_retry).setOnClickListener(this);

        categoriesLayout = (android.support.v7.widget.LinearLayoutCompat) findViewById(R.id.ll_interest_categories);

        setupToolbar();
        if (tags != null) {
            showCategories(tags);
        } else {
            loadTags();
        }
        broadcastManager = LocalBroadcastManager.getInstance(this);

        ScreenTracker.trackScreen(getString(R.string.FEED_HEALTH_INTEREST_SCREENVIEW),
                getString(R.string.HEALTH_INTEREST_SELECT),
                getString(R.string.HEALTH_INTEREST),
                getString(R.string.VIEW), this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the scroll until after layout, when the content is tall enough for the
        // offsets to apply.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(scrollX, scrollY);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing a still-showing dialog before destruction avoids leaking its window.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tags is only set after a successful load, so this may store null.
        outState.putParcelableArrayList("health_interests_bundle", tags);

        outState.putInt("scroll_view_x", scrollView.getScrollX());
        outState.putInt("scroll_view_y", scrollView.getScrollY());
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.health_interests_toolbar);
        // The login flow gets its own title, becomes the support action bar and rebuilds the
        // options menu so the skip action appears; elsewhere the navigation icon just finishes.
        toolbar.setTitle("is_from_login".equals(source) ? R.string.one_last_step
                : R.string.health_interests);
        if (!"is_from_login".equals(source)) {
            toolbar.setNavigationIcon(ActivityCompat.getDrawable(this, R.drawable.ic_back_white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else {
            setSupportActionBar(toolbar);
            invalidateOptionsMenu();
        }
    }

    private void loadTags() {
        showProgress(true);
        FabricApplication.getInstance().addToRequestQueue(buildTagsRequest(), "health_interests");
    }

    /**
     * GET with signupReady=1 and an empty token string. On failure the retry container appears
     * when there is no network; otherwise the progress is hidden and a generic error shown.
     */
    public Request buildTagsRequest() {
        android.support.v4.f.a<String, String> params = new android.support.v4.f.a<>();
        params.put("signupReady", String.valueOf(1));
        return new AuthenticatedJsonRequest<>(Request.Method.GET, "https://fit.healthapp.example/api/mastertags",
                SelectedTags.class, "", params, new Response.Listener<SelectedTags>() {
            @Override
            public void onResponse(SelectedTags tags) {
                // Checking validity drops a response that arrives after the activity has gone; the
                // list is cached for onSaveInstanceState.
                if (AppUtils.isActivityValid(HealthInterestsActivity.this) && tags != null) {
                    showProgress(false);
                    showCategories(tags.tags);
                    HealthInterestsActivity.this.tags = tags.tags;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AppUtils.logError("health_interests", volleyError.toString());
                if (AppUtils.isActivityValid(HealthInterestsActivity.this)) {
                    if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
                        showInternetContainer(true);
                    } else {
                        showProgress(false);
                        showSomethingWrongMessage();
                    }
                }
            }
        });
    }

    private void showCategories(ArrayList<ArticleTag> tags) {
        // An empty tag list leaves nothing to choose, so the screen closes; otherwise one row with
        // a single picker holding all tags is appended.
        if (!AppUtils.isListEmpty(tags)) {
            View view = getLayoutInflater().inflate(R.layout.interest_category_row, categoriesLayout, false);

            CollectionPicker picker = (CollectionPicker) view.findViewById(R.id.interest_picker);
            picker.setOnItemClickListener(this);
            picker.setItems(tags);

            categoriesLayout.addView(view);
        } else {
            finish();
        }
    }

    private void showProgress(boolean show) {
        if (show) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout.setVisibility(View.GONE);
        }
    }

    private void showInternetContainer(boolean show) {
        if (show) {
            internetContainer.setVisibility(View.VISIBLE);
        } else {
            internetContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_health_interests, menu);

        MenuItem skip = menu.findItem(R.id.interest_skip);
        // The skip item uses an action view, so its clicks reach onClick, which dispatches by view
        // id, rather than onOptionsItemSelected.
        MenuItemCompat.getActionView(skip).setOnClickListener(this);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home records a cancel event with the current selection count before finishing; the
            // method returns false in every case.
            case android.R.id.home:
                EventParams eventParams = new EventParams();
                eventParams.put(getString(R.string.HEALTH_INTEREST_COUNT), Integer.valueOf(selectedTagIds.size()));
                ScreenTracker.trackScreen(getString(R.string.FEED_HEALTH_INTEREST_SCREENVIEW),
                        getString(R.string.HEALTH_INTEREST_SELECT),
                        getString(R.string.HEALTH_INTEREST),
                        getString(R.string.CANCEL), this, eventParams);
                finish();
                break;
        }
        return false;
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.layout_updating_interests);
        // Not cancelable, so the user waits for the request; the request gets the dialog so either
        // callback can close it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.show();
        // Kept in a field so onDestroy can dismiss it.
        updateDialog = dialog;
        FabricApplication.getInstance().addToRequestQueue(buildUpdateRequest(dialog), "health_interests");
    }

    private Request buildUpdateRequest(final AlertDialog dialog) {
        android.support.v4.f.a<String, String> headers = new android.support.v4.f.a<>();
        // The profile token travels as a header; the account id and the comma-joined ids go as
        // params, e.g. ids 3 and 7 give addUserTagList=3,7.
        headers.put("X-PROFILE-TOKEN", LoginUtils.getValue(this, "profile_token"));

        android.support.v4.f.a<String, String> params = new android.support.v4.f.a<>();
        params.put("priridexAccountId", LoginUtils.getValue(this, "login_user_id"));
        params.put("addUserTagList", joinTags(selectedTagIds));

        AuthenticatedJsonRequest<UserHealthInterest> request = new AuthenticatedJsonRequest<>(Request.Method.POST,
                "https://fit.healthapp.example/api/users/tags", UserHealthInterest.class,
                AuthUtils.getAuthToken(this), params, new Response.Listener<UserHealthInterest>() {
            @Override
            public void onResponse(UserHealthInterest response) {
                if (AppUtils.isActivityValid(HealthInterestsActivity.this)) {
                    // The new count is stored, sent in a local broadcast under the
                    // HEALTH_INTERESTS.UPDATED action, then tracked as a screen event and as an
                    // analytics event carrying the names and the count as a string.
                    LoginUtils.saveValue(getApplicationContext(), "selected_interests",
                            Integer.valueOf(selectedTagIds.size()));

                    Intent intent = new Intent("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED");
                    intent.putExtra("selected_interests", selectedTagIds.size());
                    broadcastManager.a(intent);

                    EventParams param = new EventParams();
                    param.put(getString(R.string.HEALTH_INTEREST_COUNT), Integer.valueOf(selectedTagIds.size()));
                    ScreenTracker.trackScreen(getString(R.string.FEED_HEALTH_INTEREST_SCREENVIEW),
                            getString(R.string.HEALTH_INTEREST_SELECT),
                            getString(R.string.HEALTH_INTEREST),
                            getString(R.string.UPDATE), HealthInterestsActivity.this, param);


                    Analytics.track(new EventParams().put(
                            getString(R.string.SELECTED_HEALTH_INTERESTS), selectedTagNames)
                            .put(getString(R.string.HEALTH_INTEREST_COUNT),
                                    String.valueOf(selectedTagNames.size())).build());

                    dialog.cancel();
                    Toast.makeText(getApplicationContext(),
                            HealthInterestsActivity.this.getResources().getText(R.string.health_interest_updated),
                            Toast.LENGTH_SHORT).show();
                    // The screen only leaves after the dialog closes: the login flow starts
                    // MainActivity in a cleared task, any other source finishes.
                    if ("is_from_login".equals(source)) {
                        HealthInterestsActivity.this.startActivity(mainIntent);
                    } else {
                        finish();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (AppUtils.isActivityValid(HealthInterestsActivity.this)) {
                    // The dialog closes on failure too; hasPendingChanges stays true, so Done can
                    // send again.
                    dialog.cancel();
                    if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
                        showNoNetworkMessage();
                    } else {
                        showSomethingWrongMessage();
                    }
                }
            }
        });
        request.setHeaders(headers);
        return request;
    }

    /**
     * Joins ids with commas and no trailing one: 3, 7, 12 give 3,7,12, a single id comes back
     * alone, and an empty list yields no ids.
     */
    private String joinTags(List<String> tagIds) {
        String tags = "";
        if (tagIds.size() > 0) {
            for (int i = 0; i < tagIds.size(); i++) {
                tags += tagIds.get(i) + ((i == tagIds.size() - 1) ? "" : ",");
            }
        }
        return tags;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_interests_done:
                onDoneClicked();
                break;
            case R.id.btn_retry:
                // Retry does nothing while there is still no network, so the retry container stays
                // up.
                if (AppUtils.isActivityValid(this) && AppUtils.isNetworkAvailable(getApplicationContext())) {
                    showInternetContainer(false);
                    loadTags();
                }
                break;
            case R.id.interest_skip:
                startActivity(mainIntent);
                break;
        }
    }

    private void onDoneClicked() {
        // Network is checked first; without pending changes no request is made and a snackbar
        // shows please_update_health_interests.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            if (hasPendingChanges) {
                AppUtils.logEvent("Fit Interest", this);
                showUpdateDialog();
            } else {
                if (findViewById(R.id.mainLayout) != null) {
                    AppUtils.showSnackbar(getString(R.string.please_update_health_interests),
                            findViewById(R.id.mainLayout), this,
                            ActivityCompat.getColor(this, R.color.black_1), -1, false);
                }
            }
        } else {
            showNoNetworkMessage();
        }
    }

    /**
     * Each snackbar helper looks up mainLayout and shows nothing when the layout lacks it.
     */
    private void showSomethingWrongMessage() {
        if (findViewById(R.id.mainLayout) != null) {
            AppUtils.showSnackbar(getString(R.string.something_went_wrong), findViewById(R.id.mainLayout), this,
                    ActivityCompat.getColor(this, R.color.black_1), -1, false);
        }
    }

    private void showNoNetworkMessage() {
        if (findViewById(R.id.mainLayout) != null) {
            AppUtils.showSnackbar(getString(R.string.no_network_connection),
                    findViewById(R.id.mainLayout), this, ActivityCompat.getColor(this, R.color.black_1), -1, false);
        }
    }

    @Override
    public void onItemToggled(ArticleTag tag, boolean initiating) {

        // selected 1 means chosen: its id string and name are added once, e.g. id 7 named Yoga
        // gives ids [7] and names [Yoga]; any other value removes them.
        if (tag.selected == 1) {
            if (!selectedTagIds.contains(String.valueOf(tag.id)) && !selectedTagNames.contains(tag.id)) {
                selectedTagIds.add(String.valueOf(tag.id));
                selectedTagNames.add(tag.tagName);
            }
        } else {
            if (selectedTagIds.size() > 0 && selectedTagNames.size() > 0) {
                selectedTagIds.remove(String.valueOf(tag.id));
            }
            selectedTagNames.remove(tag.tagName);
        }

        if (!initiating) {
            hasPendingChanges = true;

            // Once Done is visible the scroll view gets a bottom margin of dimen_48.
            doneButton.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = (int) getResources().getDimension(R.dimen.dimen_48);
            scrollView.setLayoutParams(params);
            // The flip comes after the lists were updated from the old flag, so the tag sent below
            // carries the flipped value, e.g. a tag arriving with 1 is listed as chosen and sent
            // with 0.
            tag.selected = tag.selected == 1 ? 0 : 1;

            Bundle data = new Bundle();
            // The tag is sent with the update action string as its key.
            data.putParcelable("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED", tag);
            FitService.updateHealthInterests(this, data);
        }
    }
}
