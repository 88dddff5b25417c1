/*
 * Hosts two query lists in a two-tab pager, with the chat fragment on tab 0 and the
 * public-question fragment on tab 1. onCreate builds the pager. It then acts once on extras that
 * ask for the chat detail or a Q&A slug, removing each key so the action does not repeat.
 * onNewIntent runs the same checks for extras that reach a live instance. The selected tab is
 * written to default shared preferences in onPageSelected and read back in onResume. A local
 * broadcast receiver, registered in onCreate and released in onDestroy, forwards refresh events to
 * every fragment in the support manager, as do activity results with result code 1014.
 */
package com.priridex.fabric.consult.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.connect.chat.ChatFragment;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class MyQueriesActivity extends HiltMyQueriesActivity implements
        ViewPager.OnPageChangeListener {

    /**
     * Created and registered in onCreate, then unregistered and nulled in onDestroy; the null
     * check there keeps a second onDestroy from unregistering twice.
     */
    public RefreshReceiver refreshReceiver;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    public YourQueryFragment publicQueryFragment;
    public ChatFragment paidConsultFragment;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Index of the page last reported by onPageSelected; it starts at 0, and onResume compares it
     * with the stored "show_tab" value.
     */
    public int currentTab;
    /**
     * Extras taken from the launch intent, the saved state or the latest onNewIntent; keys are
     * removed from it once their action has run, and it is written back in onSaveInstanceState, so
     * a recreated activity does not repeat the redirect.
     */
    public Bundle extras;

    public static void startActivity(Bundle bundle, Context context) {
        Intent intent = new Intent(context, MyQueriesActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing instance in the task are
     * finished; if that instance receives the intent rather than being recreated, onNewIntent
     * processes the extras.
     */
    public static void startActivityWithClearTop(Bundle bundle, Activity activity) {
        Intent intent = new Intent(activity, MyQueriesActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    // Opens the chat detail once when the extras ask for the messages view.
    public final void handleRedirection() {
        if (extras != null) {
            String redirection = extras.getString("bundle_redirection", "");
            if (redirection.equals("null.action.VIEW_MESSAGES")) {
                ChatDetailLauncherActivity.startActivityForResult(extras, this);
                // Removing the key makes the redirect one-shot: a later call from onNewIntent, or
                // a recreation that restores these saved extras, no longer matches.
                extras.remove("bundle_redirection");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted; only the result code 1014 makes the activity hand the
        // result to every attached fragment before the default handling.
        if (1014 == resultCode){
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null)
                for (Fragment fragment : fragments){
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabs);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();

        // On recreation the saved copy is used instead of the intent's, because the saved copy no
        // longer holds the keys already consumed.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState.getBundle("bundle_extras");
        }

        // Both fragments are created fresh here, even on recreation; only the chat fragment
        // receives the extras.
        publicQueryFragment = YourQueryFragment.newInstance(null);
        paidConsultFragment = ChatFragment.newInstance(extras);

        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_system_white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new MyQueriesBackClickListener(this));

        viewPager = findViewById(R.id.vp_home);
        viewPager.addOnPageChangeListener(this);

        if (viewPager != null) {

            QueryPagerAdapter queryPagerAdapter = new QueryPagerAdapter(this, getSupportFragmentManager());

            String privateTitle = getResources().getString(R.string.tab_query_private);
            // Titles and fragments are appended in the same order, so index 0 is the private
            // (paid) tab and index 1 the public tab; the tab loop and onPageSelected depend on
            // this pairing.
            queryPagerAdapter.fragments.add(paidConsultFragment);
            queryPagerAdapter.titles.add(privateTitle);
            String publicTitle = getResources().getString(R.string.tab_query_public);
            queryPagerAdapter.fragments.add(publicQueryFragment);
            queryPagerAdapter.titles.add(publicTitle);

            viewPager.setAdapter(queryPagerAdapter);
            // With only two pages, this keeps both fragments attached while the user switches
            // tabs.
            viewPager.setOffscreenPageLimit(2);

            tabLayout = findViewById(R.id.tab_layout);
            tabLayout.setupWithViewPager(viewPager);

            // setupWithViewPager creates one tab per adapter page, so each index here has a
            // matching entry in titles; each tab gets a freshly inflated custom view showing that
            // title.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(i);
                View tabItem = LayoutInflater.from(queryPagerAdapter.context).inflate(R.layout.item_tab, null);
                TextView tv = tabItem.findViewById(R.id.tv_tab_title);
                tv.setText(queryPagerAdapter.titles.get(i));
                tabLayoutTab.setCustomView(tabItem);
            }
        }

        // Runs after the pager exists, so the chat detail opens on top of a fully built screen;
        // the slug check below then opens the Q&A screen and removes the key for the same one-shot
        // reason.
        handleRedirection();

        if (extras != null && extras.containsKey("slug")) {
            QnaActivity.startActivity(this, extras);
            extras.remove("slug");
        }

        // The same action string is checked again in RefreshReceiver.onReceive.
        final IntentFilter filter = new IntentFilter("com.priridex.fabric.action.REFRESH_QUERIES");
        refreshReceiver = new RefreshReceiver();
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(refreshReceiver, filter);
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
            manager.unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying extras replaces the stored extras; an intent without extras
        // leaves the previous bundle and the pending redirects untouched.
        if (intent != null && intent.getExtras() != null) {
            this.extras = intent.getExtras();

            handleRedirection();

            if (extras != null && extras.containsKey("slug")) {
                QnaActivity.startActivity(this, extras);
                extras.remove("slug");
            }
        }
    }

    //region viewpagerListener
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Positions other than 0 and 1 only update currentTab; the apply call below then has
        // nothing new to write.
        currentTab = position;
        switch (position) {
            case 0:
                ConsultPelManager.trackConsultFeedViewed("My Queries", "Paid");
                preferencesEditor.putInt("show_tab", 0);
                break;
            case 1:
                ConsultPelManager.trackConsultFeedViewed("My Queries", "Free");
                preferencesEditor.putInt("show_tab", 1);
                break;
        }
        // apply writes asynchronously, so the stored tab is read in onResume without blocking the
        // page change.
        preferencesEditor.apply();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
    //endregion

    @Override
    public final void onResume() {
        super.onResume();

        // The default of -1 means no tab was ever stored. For example, if another instance stored
        // 1 and this one still shows tab 0, the pager animates to tab 1.
        int showTab = preferences.getInt("show_tab", -1);
        if (viewPager != null && showTab != currentTab && showTab != -1) {
            viewPager.setCurrentItem(showTab, true);
        }
    }

    // Passes a refresh broadcast on to the hosted fragments as a detail result.
    public final class RefreshReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.priridex.fabric.action.REFRESH_QUERIES")) {
                final List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null)
                    for (Fragment fragment : fragments) {
                        // The arguments are passed as requestCode = Activity.RESULT_OK and
                        // resultCode = 1014, with no data intent.
                        fragment.onActivityResult(Activity.RESULT_OK,
                                1014, null);
                    }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs the fragment attached to this manager, so each fragment is saved under
        // its key only when isAdded is true.
        if (publicQueryFragment != null && publicQueryFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState,
                    "Public questions", publicQueryFragment);
        }
        if (paidConsultFragment != null && paidConsultFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState,
                    "Paid Consult Page", paidConsultFragment);
        }
        outState.putInt("show_tab", currentTab);
        // Stores the extras with consumed keys already removed; onCreate reads them back under the
        // same key.
        outState.putBundle("bundle_extras", extras);
    }

    /**
     * Serves a fixed list of pre-built fragments and their titles, which the caller fills before
     * setAdapter; getCount follows the list size.
     */
    public static final class QueryPagerAdapter extends FragmentStatePagerAdapter {

        public final ArrayList<Fragment> fragments;
        public final ArrayList<String> titles;
        public final Context context;

        public QueryPagerAdapter(Context context, FragmentManager fragmentManager) {
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the legacy behaviour, where page visibility is
            // signalled through setUserVisibleHint rather than by limiting fragment lifecycle
            // states.
            super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
            this.context = context;
        }

        @Override
        public final Fragment getItem(int position) {
            // Returns the pre-built instance at that index; position must be below
            // fragments.size().
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
