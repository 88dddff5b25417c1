/*
 * Hosts a two-page tabbed screen: an articles list on page 0 and a consult feed on page 1, shown
 * in a nested ViewPager with tabs. show() adds the fragment only when none is registered under the
 * "KnowFragment" tag. The inner adapter creates pages on demand and records each one by position
 * in a SparseArray. The page-selection and tab-reselection handlers read that array to reach a
 * specific page, and a null slot simply fails the instanceof checks. Page changes send analytics
 * events and hide the soft keyboard, and activity results are passed down to the child pages.
 */
package com.priridex.fabric.shortcuts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.OnPagerInteractionListener;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.RecyclerLoaderFragment;
import com.priridex.fabric.consult.feeds.FeedFragment;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.fit.FitArticlesListFragment;
import com.priridex.fabric.fit.misc.FitPelManager;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;

import java.util.List;

public class KnowFragment extends Fragment implements ViewPager.OnPageChangeListener,
        OnPagerInteractionListener, TabLayout.OnTabSelectedListener {
    /**
     * Argument key holding the page index to open, read in onCreateView; it defaults to 0, and a
     * negative value leaves the pager where the tab setup put it.
     */
    public static final String EXTRA_SELECTED_TAB = "extra_selected_tab";
    public KnowPagerAdapter adapter;
    public com.priridex.fabric.ui.ViewPager viewPager;

    /**
     * An existing instance under the tag is left as it is, so its arguments are not updated.
     * commitAllowingStateLoss avoids an exception when this is called after state was saved, but
     * the transaction may then be lost on restore.
     */
    public static void show(FragmentManager fragmentManager, Bundle bundle, @IdRes int container) {
        KnowFragment fragment = (KnowFragment) fragmentManager
                .findFragmentByTag("KnowFragment");
        if (fragment == null) {
            FragmentTransaction trans = fragmentManager.beginTransaction();
            fragment = new KnowFragment();
            fragment.setArguments(bundle);
            trans.replace(container, fragment, "KnowFragment");
            trans.addToBackStack("KnowFragment");
            trans.commitAllowingStateLoss();
        }
    }

    /**
     * Each non-null child of the child fragment manager receives every result whatever the
     * requestCode is, so a page that started an activity gets its result back through this
     * fragment.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_know, container, false);

        // The child fragment manager makes the pages nested fragments that follow this fragment's
        // lifecycle.
        adapter = new KnowPagerAdapter(getChildFragmentManager());

        viewPager = (com.priridex.fabric.ui.ViewPager) view.findViewById(R.id.viewpager_know);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs_know);
        if (tabLayout != null && viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(this);
        }

        // getPageTitle returns null, so the tabs built by setupWithViewPager have no text; this
        // loop gives each tab a custom view that carries its title and content description.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null, false);
                TextView titleView = (TextView) customView.findViewById(R.id.tv_tab_title);
                titleView.setText(adapter.tabTitles[i]);
                // A description is set only when the array has an entry for this index; both
                // arrays currently hold two entries.
                if (adapter.tabDescriptions.length > i) {
                    titleView.setContentDescription(adapter.tabDescriptions[i]);
                }
                tab.setCustomView(customView);
                // Tab 0 is marked selected up front so that its custom view shows a selected state
                // before the requested tab is applied below.
                if (i == 0) {
                    if (tab.getCustomView() != null) {
                        tab.getCustomView().setSelected(true);
                    }
                    tab.select();
                }
            }
        }
        int selectedTab = 0;
        if (getArguments() != null) {
            selectedTab = getArguments().getInt(EXTRA_SELECTED_TAB, 0);
        }
        if (selectedTab >= 0) {
            viewPager.setCurrentItem(selectedTab);
        }
        // The listener is added after setCurrentItem, so the initial page choice does not run
        // onPageSelected or send its analytics event.
        viewPager.addOnPageChangeListener(this);
        return view;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Page 0 sends the listing-viewed event. Page 1 first resets the articles page if a search is
     * active there, then sends the feed-viewed event. Every page change hides the keyboard, which
     * clears any input left open in a search.
     */
    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            FitPelManager.trackHFListingViewed(getContext(), "Home", "Home Listing", 1);
        } else if (position == 1) {
            if (adapter.fragments.get(0) instanceof FitArticlesListFragment) {
                FitArticlesListFragment fragment = (FitArticlesListFragment) adapter.fragments.get(0);
                if (fragment != null && fragment.getArticleSearchActive()) {
                    fragment.setupUserFeedAfterSearch();
                }
            }
            ConsultPelManager.trackConsultFeedViewed("Default", "Default");
        }
        KeyboardUtils.hideSoftKeyboard(getActivity());
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // DO NOTHING
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        //No need to implement
    }

    /**
     * Tapping the tab that is already selected scrolls its page back to the top. The branch is
     * chosen by the type of page stored at the tab's position; the articles branch reads slot 0
     * and the feed branch reads slot 1, which are the positions getItem gives them.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if (viewPager != null) {
            if (adapter.fragments.get(tab.getPosition()) instanceof FitArticlesListFragment) {
                FitArticlesListFragment fragment = (FitArticlesListFragment) adapter.fragments.get(0);
                if (fragment != null) {
                    fragment.scrollTop();
                }
            } else if (adapter.fragments.get(tab.getPosition()) instanceof FeedFragment) {
                RecyclerLoaderFragment fragment = (FeedFragment) adapter.fragments.get(1);
                if (fragment != null) {
                    fragment.scrollTop();
                }
            }
        }
    }

    /**
     * The host must be an AppCompatActivity and the layout must contain a toolbar; the toolbar
     * becomes the activity's action bar with a white back arrow.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_system_white);
    }

    /**
     * Sends the view event for whichever inner page is current. While viewPager is still null,
     * before onCreateView has run, it takes the feed branch.
     */
    @Override
    public final void onPageSelected() {
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            FitPelManager.trackHFListingViewed(getContext(), "Home", "Home Listing", 1);
        } else {
            ConsultPelManager.trackConsultFeedViewed("Default", "Default");
        }
    }

    public final class KnowPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * getString runs when the adapter is built, so the fragment must be attached by then, as
         * it is in onCreateView; the length of this array sets getCount.
         */
        public final String[] tabTitles = new String[]{getString(R.string.health_articles), getString(R.string.health_queries)};

        public final String[] tabDescriptions = new String[]{"Health Articles", "Health Q&A"};

        /**
         * Maps each position to the page most recently returned by getItem. append on a key that
         * already exists replaces that entry.
         */
        public final SparseArray<Fragment> fragments = new SparseArray<>();

        public KnowPagerAdapter(FragmentManager fm) {
            // With this behavior the adapter marks the current page through setUserVisibleHint and
            // does not cap the lifecycle of the other pages.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public final int getCount() {
            return tabTitles.length;
        }

        @Override
        public final int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells the pager that every page is stale on notifyDataSetChanged, so
            // all pages are rebuilt through getItem.
            return POSITION_NONE;
        }

        @Override
        public final Fragment getItem(int position) {
            // A position other than 0 or 1 would store and return null; getCount keeps positions
            // within 0 and 1.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new FitArticlesListFragment();
                    break;
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_from_know_tab", true);
                    fragment = FeedFragment.newInstance(bundle);
                    break;
            }
            fragments.append(position, fragment);
            return fragment;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
            // Pages are not restored from saved state.
        }
    }


}
