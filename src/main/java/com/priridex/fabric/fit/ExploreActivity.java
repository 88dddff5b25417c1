/*
 * Screen with two tabs of health-interest tags, "Recommended" at index 0 and "Following" at index
 * 1. When online, refreshTags sends one GET per tab. Both requests use this activity as listener,
 * and onResponse tells them apart by response type. It reshapes the followed tags into the
 * category layout of the other response and hands the result to whichever tab fragment the pager
 * adapter still holds a weak reference to. Recommended tags are also passed to a background
 * service to be stored. A local broadcast re-runs refreshTags, and picking a tag pushes an article
 * list over the whole screen.
 */
package com.priridex.fabric.fit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.fit.misc.FitJobIntentService;
import com.priridex.fabric.fit.misc.FitPelManager;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.Explore;
import com.priridex.healthfeed.SelectedTags;
import com.priridex.healthfeed.TagCategory;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@AndroidEntryPoint
public class ExploreActivity extends AbstractExploreActivity
        implements ExploreTabFragment.OnTagSelectedListener, View.OnClickListener,
        Response.Listener, Response.ErrorListener {

    /**
     * Values of the EXPLORE_SOURCE extra; only "Explore" opens the Recommended tab, and any other
     * value, or none, opens Following.
     */
    public static final String EXPLORE_SOURCE_EXPLORE = "Explore";
    public static final String EXPLORE_SOURCE = "explore_tab_type";
    /**
     * Argument key that tells each tab fragment its index.
     */
    public static final String TAB_TYPE = "TAB_TYPE";

    public static final String EXPLORE_SOURCE_TO_DO = "To-Do Card";
    /**
     * The array length sets the adapter's tab count, and each index is also the tab's TAB_TYPE and
     * request type.
     */
    public final String[] tabTitles = {"Recommended", "Following"};
    public View mainLayout;
    public View progressBar;
    public View internetContainer;
    /**
     * Holds the source string from the intent, not a tab index; it is also passed on to analytics
     * in updateOtherTab.
     */
    public String tabType = "";
    public LocalBroadcastManager broadcastManager;
    /**
     * A single receiver instance is registered in onCreate, unregistered in onStop and registered
     * again in onRestart.
     */
    public final InterestsUpdateReceiver interestsReceiver = new InterestsUpdateReceiver();
    public ExploreTabsAdapter tabsAdapter;
    public ViewPager viewPager;

    /**
     * Type 0 requests the tags to explore and type 1 the user's followed tags; any other value
     * sends nothing. Both requests carry the stored profile token as a header, share one queue
     * tag, and report back to onResponse or onErrorResponse on this activity.
     */
    public void fetchExploreTags(int tabType) {
        ArrayMap<String, String> body = new ArrayMap<>();
        ArrayMap<String, String> extraHeaders = new ArrayMap<>();
        String profileToken = PreferenceUtils.getStringPrefs(this, "profile_token");
        extraHeaders.put("X-PROFILE-TOKEN", profileToken);
        if (tabType == 0) {
            PriridexGsonRequest<Explore> exploreTagsRequest =
                    new PriridexGsonRequest<>(Request.Method.GET, "https://fit.healthapp.example/api/v1/explore/tag",
                            Explore.class, "", body, this, this);
            exploreTagsRequest.setExtraHeaders(extraHeaders);
            FabricApplication.getInstance().addToRequestQueue(exploreTagsRequest, "health_interests");
        } else if (tabType == 1) {
            PriridexGsonRequest<SelectedTags> selectedTagsRequest = new PriridexGsonRequest<>(Request.Method.GET, "https://fit.healthapp.example/api/v1/user/tags", SelectedTags.class, "", body, this, this);
            selectedTagsRequest.setExtraHeaders(extraHeaders);
            FabricApplication.getInstance().addToRequestQueue(selectedTagsRequest, "health_interests");
        }
    }

    /**
     * Flattens the categories into one list and stamps each tag with its category name so the
     * grouping is not lost. For example, A:[t1,t2] and B:[t3] become [t1(A), t2(A), t3(B)]. The
     * tags are changed in place, and a null or empty input gives an empty list.
     */
    public static ArrayList<ArticleTag> getTagExploreDataAsArray(Explore explore){
        if (explore == null || CollectionUtils.isEmptyList(explore.explore)) return new ArrayList<>();
        ArrayList<ArticleTag> tagList = new ArrayList<>();
        for (TagCategory tagCategory : explore.explore) {
            for (ArticleTag tag : tagCategory.tags) {
                tag.tagCategory = tagCategory.category;
            }
            tagList.addAll(tagCategory.tags);
        }
        return tagList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_explore);
        if (getIntent().getExtras() != null) {
            // getString gives null when the key is absent, which still selects the Following tab
            // below.
            tabType = getIntent().getExtras().getString(EXPLORE_SOURCE);
        }
        Toolbar toolbar = findViewById(R.id.activity_fit_explore_toolbar);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(),
                R.drawable.ic_back_system_white, null));
        toolbar.setTitle(R.string.explore);

        toolbar.setNavigationOnClickListener(new ExploreBackClickListener(this));

        mainLayout = findViewById(R.id.explore_main_layout);
        // A topic's article list (showTagFeedFragment) goes on the back stack over the whole screen; what it covers
        // is hidden while it is open and shown again when it is popped.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            int covered = getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.GONE : View.VISIBLE;
            toolbar.setVisibility(covered);
            mainLayout.setVisibility(covered);
        });
        internetContainer = findViewById(R.id.internet_container);
        findViewById(R.id.btn_retry).setOnClickListener(this);
        viewPager = findViewById(R.id.explore_view_pager);
        tabsAdapter = new ExploreTabsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabsAdapter);
        TabLayout tabLayout = findViewById(R.id.explore_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Gives each tab a custom title view and marks the starting tab as selected, using the
        // same index rule as the setCurrentItem call below.
        for (int i = 0; i < tabsAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            TextView txtTitle = tabView.findViewById(R.id.tv_tab_title);
            txtTitle.setText(tabTitles[i]);
            tab.setCustomView(tabView);
            if (i == (!EXPLORE_SOURCE_EXPLORE.equals(tabType) ? 1 : 0)) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(true);
                }

                // Selecting the tab together with setCurrentItem keeps the TabLayout and the pager
                // on the same page from the start.
                tab.select();
            }
        }
        viewPager.setCurrentItem(!EXPLORE_SOURCE_EXPLORE.equals(tabType) ? 1 : 0);
        progressBar = findViewById(R.id.explore_progress_bar);
        // The first fetch runs before the receiver is registered, so it does not depend on a
        // broadcast.
        refreshTags();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED");
        broadcastManager.registerReceiver(interestsReceiver, filter);
    }

    public void refreshTags() {
        // Offline: this shows the retry container, hides the spinner and sends nothing; the retry
        // button calls this method again.
        if (ContextUtils.isNetConnected(this)) {
            internetContainer.setVisibility(View.GONE);
            fetchExploreTags(0);
            fetchExploreTags(1);
        } else {
            // Online: the retry container is hidden and both tabs are requested at once.
            internetContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry) {
            refreshTags();
        }
    }

    @Override
    public void showSnackbar(int resId, int snackbarDuration) {
        // Does nothing until mainLayout has been found in onCreate.
        if (mainLayout != null) {
            SnackbarBuilder builder = new SnackbarBuilder(this)
                    .setMessageText(resId);
            builder.duration = snackbarDuration;
            builder.show(mainLayout);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; the method still returns false for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return false;
    }


    @Override
    public void onResponse(Object response) {
        // Null responses, and responses that arrive after the activity is gone, are ignored, and
        // the spinner is left as it is.
        if (response != null && CentralUtils.isActivityAlive(this)) {
            // Starts as an empty Explore, so a tab still receives data, just empty, when the
            // server sends no tags.
            Explore formattedTagData = new Explore();
            if (response instanceof Explore) {
                final Explore exports = (Explore) response;
                if (!CollectionUtils.isEmptyList(exports.explore)) {
                    final Bundle bundle = new Bundle();
                    final ArrayList<ArticleTag> requiredTagData = getTagExploreDataAsArray(exports);
                    bundle.putParcelableArrayList("health_interests_bundle", requiredTagData);
                    // Only a non-empty Recommended response is handed to the background service,
                    // as a flat list under the health_interests_bundle key.
                    FitJobIntentService.startFitService(this,
                            "com.priridex.fabric.action.ACTION_INSERT_ARTICLE_TAGS", bundle);
                    formattedTagData = exports;
                }
                // The adapter holds a reference only for a tab fragment it has instantiated and
                // not yet destroyed; if the fragment is gone or collected, this response is not
                // shown.
                final WeakReference<Fragment> fragmentRef = tabsAdapter.fragmentRefs.get(0);
                final Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
                if (fragment != null) {
                    ((ExploreTabFragment) fragment).initData(formattedTagData);
                }
            } else if (response instanceof SelectedTags) {
                SelectedTags exports = (SelectedTags) response;
                if (!CollectionUtils.isEmptyList(exports.tags)) {

                    //format the data such that it resembles other API
                    final ArrayList<ArticleTag> tagList = exports.tags;
                    // Groups the followed tags by category in order of first appearance and marks
                    // each one selected. For example, x(Diet), y(Sleep), z(Diet) become Diet:[x,z]
                    // and Sleep:[y].
                    formattedTagData = new Explore();
                    for (ArticleTag tag : tagList) {
                        {
                            tag.isSelected = 1;
                            // The first tag always starts a new category; later tags join a
                            // category with an equal name or start a new one.
                            if (formattedTagData.explore.size() > 0) {
                                boolean addAsNewCategory = true;
                                //categories are already present check for slot
                                for (TagCategory category : formattedTagData.explore) {
                                    if (category.category.equals(tag.tagCategory)) {
                                        category.tags.add(tag);
                                        addAsNewCategory = false;
                                    }
                                }
                                if (addAsNewCategory) {
                                    final TagCategory category = new TagCategory();
                                    category.category = tag.tagCategory;
                                    category.tags.add(tag);
                                    formattedTagData.explore.add(category);
                                }
                            } else {
                                final TagCategory category = new TagCategory();
                                category.category = tag.tagCategory;
                                category.tags.add(tag);
                                formattedTagData.explore.add(category);
                            }
                        }
                    }
                }
                final WeakReference<Fragment> fragmentRef = tabsAdapter.fragmentRefs.get(1);
                final Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
                if (fragment != null) {
                    ((ExploreTabFragment) fragment).initData(formattedTagData);
                }
            }
            // The spinner is hidden after either response type, even when no tab fragment received
            // the data.
            showProgressView(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onCreate and onRestart, so broadcasts are received only
        // between onCreate or onRestart and onStop.
        if (broadcastManager != null && interestsReceiver != null) {
            broadcastManager.unregisterReceiver(interestsReceiver);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (broadcastManager != null) {
            // onRestart runs only after onStop, so this re-registers the receiver that onStop
            // removed.
            broadcastManager.registerReceiver(interestsReceiver,
                    new IntentFilter("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED"));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (CentralUtils.isActivityAlive(this)) {
            // Without a connection, the retry container is shown and the spinner hidden; with a
            // connection, only a generic error snackbar appears.
            if (!DeviceUtils.isNetConnected(this)) {
                internetContainer.setVisibility(View.VISIBLE);
                showProgressView(false);
            } else {
                showSnackbar(R.string.something_went_wrong, 1);
            }
        }
    }

    public void showProgressView(final boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void switchTabTo(final int index) {
        // Moves the pager, and through setupWithViewPager the tab strip, to the given index.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void showTagFeedFragment(final ArticleTag articleTag) {
        // The article list receives the tapped tag and a flag marking that it was opened from an
        // interest tap.
        final Bundle params = new Bundle();
        params.putBoolean("is_from_interest_tap", true);
        params.putParcelable("health_interest_selected", articleTag);

        // Pushed into the full-screen container on the back stack; the back-stack listener in
        // onCreate hides the tabs while it is open.
        FitArticlesListFragment.show(getSupportFragmentManager(), params,
                R.id.fragment_container, true);
    }

    @Override
    public void updateOtherTab(final int index,
                               @Nullable final ArticleTag articleTag) {
        // Analytics run only when a tag is given, and they include the source and the tab index.
        if(articleTag != null){
            FitPelManager.trackHFHealthInterestsInteracted(this, articleTag, tabType, index);
        }

        // Re-requests the tab at index so it picks up the change; an index other than 0 or 1 sends
        // no request.
        fetchExploreTags(index);
    }

    private class InterestsUpdateReceiver extends BroadcastReceiver {

        private InterestsUpdateReceiver() {
            super();
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                final String action = intent.getAction();
                // Only the interests-updated action matters; it re-requests both tabs.
                switch (action) {
                    case "com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED":
                        refreshTags();
                        break;
                }
            }
        }
    }

    /**
     * Creates a new ExploreTabFragment per position with TAB_TYPE set to that position, and keeps
     * weak references keyed by position so onResponse can reach the live tab.
     */
    public final class ExploreTabsAdapter extends FragmentStatePagerAdapter {

        public final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

        public ExploreTabsAdapter(FragmentManager fm) {
            // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
            super(fm, 0);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(TAB_TYPE, position);
            return ExploreTabFragment.getInstance(bundle);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The reference is removed before the fragment is destroyed, so onResponse cannot
            // deliver data to it afterwards.
            fragmentRefs.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The reference is recorded here rather than in getItem because, after a state
            // restore, the superclass can return a fragment rebuilt from saved state without
            // calling getItem.
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentRefs.put(position, new WeakReference<>(fragment));
            return fragment;
        }
    }
}
