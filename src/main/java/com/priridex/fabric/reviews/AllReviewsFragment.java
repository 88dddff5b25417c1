/*
 * Shows the reviews of either a doctor or a practice profile in a tabbed pager. show adds the
 * screen under the tag "Reviews". onCreateView builds a pager adapter whose TabSelection lists tab
 * ids and titles, and getItem turns each tab id into a CommonReviewsFragment that gets the shared
 * arguments and a helpful-or-recent flag. With a doctor the pager has two tabs with custom title
 * views. With only a practice profile it has one page, paging is turned off and the tab strip is
 * hidden. The toolbar shows the review count and name, and pending "Reviews" requests are
 * cancelled on pause.
 */
package com.priridex.fabric.reviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.BaseFragment;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.ui.ViewPagerCustom;

import java.util.ArrayList;

public class AllReviewsFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * If a fragment tagged "Reviews" already exists the call does nothing, so repeated calls do
     * not stack copies. Otherwise the new fragment replaces whatever is in viewId and gets a back
     * stack entry, so back returns to the previous screen.
     */
    public static void show(FragmentManager fragmentManager, Bundle bundle, int viewId) {
        AllReviewsFragment fragment = (AllReviewsFragment) fragmentManager.findFragmentByTag("Reviews");
        if (fragment == null) {
            FragmentTransaction tx = fragmentManager.beginTransaction();
            fragment = new AllReviewsFragment();
            fragment.setArguments(bundle);

            tx.replace(viewId, fragment, "Reviews");
            tx.addToBackStack(null);

            // Commits even after the host has saved its state, so it does not throw there, but
            // this transaction can then be lost when that state is restored.
            tx.commitAllowingStateLoss();
        }
    }
    public ReviewsPagerAdapter adapter;
    public View rootView;
    public ViewPagerCustom viewPager;

    @Override
    public void onPause() {
        super.onPause();
        // Cancels requests queued under the same "Reviews" tag so their responses do not arrive
        // while the screen is paused.
        FabricApplication.getInstance().cancelPendingRequests("Reviews");
    }

    public final void updateToolbar(int reviewsCount, String name) {
        Toolbar toolbar = initToolbar(rootView);
        // The plural resource picks its form from reviewsCount and also gets it as the format
        // argument, so 1 gives the singular title and 12 gives the plural title with 12 in it.
        toolbar.setTitle(getResources().getQuantityString(R.plurals.reviews_title,
                reviewsCount, reviewsCount));
        toolbar.setSubtitle(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reviews, container, false);
        setupBookButton(rootView);
        View main_container = rootView.findViewById(R.id.main_container);

        viewPager = rootView.findViewById(R.id.pager_feedback);


        // Built before the branches, so adapter is non-null below even when neither a doctor nor a
        // practice profile is set and the pager gets no adapter.
        adapter = new ReviewsPagerAdapter(getContext(), getChildFragmentManager());
        if (doctor != null) {
            viewPager.setAdapter(adapter);
        } else if (practiceProfile != null) {
            viewPager.setAdapter(adapter);
            // For a practice profile the pager is held in place: the current item is set and
            // swiping is switched off.
            viewPager.setCurrentItem(1);
            viewPager.setIsPagingEnabled(false);
        }

        TabLayout feedbackSlidingTab = rootView.findViewById(R.id.feedback_sliding_tab);
        if (feedbackSlidingTab != null && viewPager != null)
            feedbackSlidingTab.setupWithViewPager(viewPager);

        // Only the doctor case has two pages. Each tab gets a custom view whose title comes from
        // reviewSectionTitles at the tab's index.
        if (adapter.getCount() >= 2) {
            for (int i = 0; i < feedbackSlidingTab.getTabCount(); i++) {
                TabLayout.Tab tab = feedbackSlidingTab.getTabAt(i);
                if (tab != null) {
                    View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
                    ((TextView) customView.findViewById(R.id.tv_tab_title)).setText(adapter.reviewSectionTitles[i]);
                    tab.setCustomView(customView);

                    // The first tab's custom view is marked selected by hand, so its look matches
                    // the selection that select() makes.
                    if (i == 0) {
                        if (tab.getCustomView() != null) {
                            tab.getCustomView().setSelected(true);
                        }
                        tab.select();
                    }
                }
            }
        } else {
            // With a single page there is nothing to switch between, so the tab strip is hidden.
            feedbackSlidingTab.setVisibility(View.GONE);
        }
        // Sets the container's bottom margin from whether the book appointment button is shown.
        updateBottomMargin(bookAppointmentButton.getVisibility(), main_container);

        // The toolbar and resources are only touched while the hosting activity is alive.
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (doctor != null)
                updateToolbar(doctor.reviews_count, doctor.doctor_name);
            else if (practiceProfile != null) {
                updateToolbar(practiceProfile.reviews.reviews_count, practiceProfile.name);
            }
        }

        return rootView;
    }

    /**
     * Inner class that reads doctor and resources from the enclosing fragment, so it must be built
     * while that fragment is attached.
     */
    public final class ReviewsPagerAdapter extends FragmentPagerAdapter {

        public String[] reviewSectionTitles;
        public final TabSelection tabs;
        public final int count;
        public final Context context;

        public ReviewsPagerAdapter(Context context, FragmentManager fm) {
            // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
            super(fm, 0);
            // Two pages for a doctor and one otherwise. getCount returns this fixed value.
            count = doctor != null ? 2 : 1;
            reviewSectionTitles = new String[]{getResources().getString(R.string.most_helpful),
                    getResources().getString(R.string.recent)};
            this.context = context;
            tabs = new TabSelection();
            ArrayList<String> titles = tabs.titles;
            titles.clear();
            tabs.tabIds.clear();
            // The order of these calls fixes the position mapping: position 0 is helpful and
            // position 1 is recent, so the titles become most_helpful then recent.
            tabs.addTab(TabSelection.TAB_HELPFUL);
            tabs.addTab(TabSelection.TAB_RECENT);
            String[] names = new String[titles.size()];
            titles.toArray(names);
            reviewSectionTitles = names;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Fragment getItem(int position) {
            ArrayList<Integer> tabIds = tabs.tabIds;
            // A position past the end of the tab list maps to -1, which no case matches, so
            // getItem returns null.
            final int tabId = (position <= tabIds.size() - 1 ? tabIds.get(position) : -1);
            BaseFragment fragment = AllReviewsFragment.this;
            switch (tabId) {
                case TabSelection.TAB_HELPFUL: {
                    CommonReviewsFragment reviewsFragment = new CommonReviewsFragment();
                    // Both tabs get the same arguments bundle. Only the recommendation flag
                    // differs: true for helpful and false for recent.
                    Bundle argsBundle = fragment.argumentsBundle;
                    reviewsFragment.setArguments(argsBundle);
                    reviewsFragment.setRecommendation(true);
                    return reviewsFragment;
                }
                case TabSelection.TAB_RECENT: {
                    CommonReviewsFragment reviewsFragment = new CommonReviewsFragment();
                    Bundle argsBundle = fragment.argumentsBundle;
                    reviewsFragment.setArguments(argsBundle);
                    reviewsFragment.setRecommendation(false);
                    return reviewsFragment;
                }

            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the titles array directly. With two titles, the valid positions are 0 and 1.
            return reviewSectionTitles[position];
        }

        /**
         * titles and tabIds are parallel lists, so index i in both describes the same tab.
         */
        public final class TabSelection {
            public final ArrayList<String> titles;
            public final ArrayList<Integer> tabIds;

            static final int TAB_HELPFUL = 1;
            static final int TAB_RECENT = 2;

            public TabSelection() {
                this.titles = new ArrayList<>();
                this.tabIds = new ArrayList<>();
            }

            public void addTab(int tabId) {
                final ArrayList<Integer> tabs = this.tabIds;
                final ArrayList<String> titles = this.titles;
                // An unknown id adds nothing to either list, which keeps the two lists aligned.
                switch (tabId) {
                    case TAB_HELPFUL: {
                        titles.add(context.getResources().getString(R.string.most_helpful));
                        tabs.add(TAB_HELPFUL);
                        break;
                    }
                    case TAB_RECENT: {
                        titles.add(context.getResources().getString(R.string.recent));
                        tabs.add(TAB_RECENT);
                        break;
                    }
                }
            }

        }
    }
}
