/*
 * Runs the onboarding tutorial as a five-page pager whose last page is the login screen.
 * onViewCreated wires the views and the page listener. It then either plays the tutorial from page
 * 0 with entry animations, or scrolls straight to the login page when boarding was skipped or the
 * tutorial is already completed. The page listener decides whether the skip button or the terms
 * row is visible, sends a "Viewed" analytics event for each tutorial slide, and records visited
 * positions in the host BoardingActivity. The adapter's slideTypes list sets the page order, and
 * slideName maps the same positions to analytics names.
 */
package com.priridex.fabric.boarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j;
import androidx.viewpager.widget.ViewPager;

import com.priridex.accounts.utils.AccountHelper;
import com.priridex.fabric.BoardingActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.helper.TutorialHelper;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.analytics.Tracker;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.Preferences;
import com.priridex.fabric.login.LoginHomeFragment;
import com.priridex.fabric.misc.AnimationUtils;
import com.priridex.fabric.misc.CountryCodes;
import com.priridex.fabric.ui.CirclePageIndicator;
import com.priridex.pel.android.AnalyticsEvent;
import com.priridex.pel.android.helper.AnalyticsParams;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class BoardingContainerFragment extends Fragment {

    public Button getStartedButton;
    public CirclePageIndicator pageIndicator;
    @Inject
    public dagger.Lazy<TutorialHelper> controllerProvider;
    @Inject
    public dagger.Lazy<Preferences> preferencesProvider;
    @Inject
    public dagger.Lazy<AccountHelper> accountsProvider;
    /**
     * Filled with 0 to 4 by the SlidePagerAdapter constructor; its order sets both the page count
     * and which fragment each position shows.
     */
    ArrayList<Integer> slideTypes;
    /**
     * Attached to the pager in onViewCreated and also called directly by notifySelectedPage, so
     * its callbacks also run for the initial page without any user scroll.
     */
    ViewPager.e pageChangeListener =
            new ViewPager.e() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    // Hides the skip button as soon as the last page is being scrolled, before
                    // selection settles; with five pages that is position 4.
                    if (position == (pagerAdapter.getCount() - 1)) {
                        getStartedButton.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Position 4 maps to "Login", so the login page is never reported as a viewed
                    // tutorial slide.
                    String sliderName = slideName(position);

                    if (!"Login".equals(sliderName)) {
                        sendSlideAnalytics(sliderName);
                    }

                    // On the last page the skip button gives way to the terms row; every other
                    // page shows the button and hides the terms.
                    if (position == pagerAdapter.getCount() - 1) {
                        getStartedButton.setVisibility(View.INVISIBLE);
                        termsLayout.setVisibility(View.VISIBLE);
                    } else {
                        getStartedButton.setVisibility(View.VISIBLE);
                        termsLayout.setVisibility(View.INVISIBLE);
                    }
                    // Positions are recorded only while the activity is alive and has a
                    // skippedSlides collection. Reaching position 4 also records 0 to 3, so
                    // landing on login marks every tutorial slide, even ones never shown, and
                    // revisiting a page calls add again.
                    if (ActivityUtils.isAlive(getActivity()) && ((BoardingActivity) getActivity()).skippedSlides != null) {
                        ((BoardingActivity) getActivity()).skippedSlides.add(position);
                        if (position == 4) {
                            ((BoardingActivity) getActivity()).skippedSlides.add(0);
                            ((BoardingActivity) getActivity()).skippedSlides.add(1);
                            ((BoardingActivity) getActivity()).skippedSlides.add(2);
                            ((BoardingActivity) getActivity()).skippedSlides.add(3);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
    private SlidePagerAdapter pagerAdapter;
    private ViewPager viewPager;

    private View termsLayout;
    boolean animateEntry;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the lazy providers are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_boarding, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        pageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        getStartedButton = (Button) view.findViewById(R.id.get_started_button);
        getStartedButton.setOnClickListener(this::handleClick);
        termsLayout = view.findViewById(R.id.layout_terms_and_condition);
        View termsAndConditionTextView = view.findViewById(R.id.text_view_terms_and_condition);
        termsAndConditionTextView.setOnClickListener(this::handleClick);

        // Pages are nested fragments, so they live in this fragment's child manager, which is also
        // what findLoginFragment searches.
        pagerAdapter = new SlidePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.a(pageChangeListener);

        pageIndicator.setViewPager(viewPager);

        // The tutorial plays only if the boarding_skipped preference is false (default false) and
        // the tutorial helper reports it not completed.
        if (!preferencesProvider.get().getBoolean("boarding_skipped", Boolean.FALSE)
                && !controllerProvider.get().isCompleted()) {
            animateEntry = true; // animate components of login Fragment
            getStartedButton.startAnimation(AnimationUtils.create(300, -1));
            pageIndicator.startAnimation(AnimationUtils.create(300, -1));
            // onPageSelected is run by hand for the current page once the pager's queued work has
            // run, so the first slide gets its analytics event and its button and terms
            // visibility.
            viewPager.post(this::notifySelectedPage);
        } else {
            // Smooth-scrolls to index count - 1, which is 4 with the five slide types, the login
            // page.
            viewPager.setCurrentItem(pagerAdapter.getCount() - 1, true);
            animateEntry = false;
        }
    }

    private void notifySelectedPage() {
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * Shared click handler for the skip button and the terms text; any other view id does nothing.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.get_started_button:
                // The skip button updates country codes, reports which slide the user skipped
                // from, then jumps to the last page.
                CountryCodes.update(getContext(), true);
                String sliderName = slideName(viewPager.getCurrentItem());
                sendSkipClickAnalytics(sliderName);
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                break;
            case R.id.text_view_terms_and_condition:
                WebViewActivity.openTermsAndConditions(getContext());
                break;
        }
    }

    private void sendSkipClickAnalytics(String sliderName) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.category = "App Tutorial";
        analyticsEvent.action = "Skipped";
        AnalyticsParams params = new AnalyticsParams();
        params.put("Screen Name", sliderName);
        analyticsEvent.params = params;
        Tracker.getInstance().track(analyticsEvent);
    }

    /**
     * Returns the first child fragment that is a visible LoginHomeFragment, or null when the login
     * page has not been created or is not visible.
     */
    public final LoginHomeFragment findLoginFragment() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LoginHomeFragment && fragment.isVisible()) {
                return (LoginHomeFragment) fragment;
            }
        }

        return null;
    }

    /**
     * Maps a pager position to its analytics name; positions outside 0 to 4 give "Tut Unknown".
     * Names follow position rather than slideTypes, so reordering that list needs a matching
     * change here.
     */
    private static String slideName(int position) {
        String slideName;
        switch (position) {
            case 4:
                slideName = "Login";
                break;
            case 3:
                slideName = "Tut Drive";
                break;
            case 2:
                slideName = "Tut Order";
                break;
            case 1:
                slideName = "Tut Consult";
                break;
            case 0:
                slideName = "Tut Find and Book";
                break;
            default:
                slideName = "Tut Unknown";
        }
        return slideName;
    }

    /**
     * Sent from onPageSelected for every page except login; the skip event shares the category but
     * uses another action and parameter key.
     */
    private void sendSlideAnalytics(String slideName) {

        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.category = "App Tutorial";
        analyticsEvent.action = "Viewed";
        AnalyticsParams params = new AnalyticsParams();
        params.put("screen_name", slideName);
        analyticsEvent.params = params;
        Tracker.getInstance().track(analyticsEvent);
    }

    /**
     * Builds page fragments from slideTypes; a(position) creates a new fragment for the type
     * stored at that position.
     */
    final class SlidePagerAdapter extends j {

        SlidePagerAdapter(FragmentManager fm) {
            super(fm);
            // Assigns the outer slideTypes field, so the list exists only once the adapter is
            // constructed, and the page listener's getCount calls rely on it.
            slideTypes = new ArrayList<>();
            slideTypes.add(0);
            slideTypes.add(1);
            slideTypes.add(2);
            slideTypes.add(3);
            slideTypes.add(4);
        }

        @Override
        public Fragment a(int position) {
            Fragment f;
            switch (slideTypes.get(position)) {
                case 0:
                    f = new BookBoardingFragment();
                    break;
                case 1:
                    f = new ConsultBoardingFragment();
                    break;
                case 3:
                    f = new RecordBoardingFragment();
                    break;
                case 2:
                    f = new OrderBoardingFragment();
                    break;
                // Type 4 and any unknown type become the login page, the only page given
                // arguments: its slide type and whether to animate, read from animateEntry when
                // the fragment is created.
                case 4:
                default:
                    f = new LoginHomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle_slide_type", slideTypes.get(position));
                    bundle.putBoolean("animate_login_components", animateEntry);
                    f.setArguments(bundle);
                    break;
            }
            return f;
        }

        /**
         * Five, given the list built in the constructor.
         */
        @Override
        public int getCount() {
            return slideTypes.size();
        }
    }
}
