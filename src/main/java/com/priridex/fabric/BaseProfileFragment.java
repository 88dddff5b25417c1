/*
 * Abstract base for profile screens that show a photo pager under a toolbar whose colour follows
 * scroll progress. onResume starts auto-scroll and attaches the toolbar menu listener, and onPause
 * stops it. onTouch also stops auto-scroll for any view it is registered on.
 * updateToolbarBackground maps a scroll progress to toolbar and status-bar colours, and the nested
 * adapter builds one photo page per position from photoUrls. The toolbar and pager fields are used
 * without null checks, so they must be set before the fragment resumes.
 */
package com.priridex.fabric;

import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.priridex.fabric.colorcalculator.ColorUtils;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.establishment.EstablishmentUtils;
import com.priridex.fabric.establishment.PracticePhotoFragment;
import com.priridex.fabric.misc.FragmentTransitionManager;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.ui.AutoScrollViewPager;
import com.priridex.fabric.ui.CirclePageIndicator;
import com.priridex.fabric.ui.scrollviewplus.ObservableScrollviewPlus;

import java.util.ArrayList;

/**
 * Base profile fragment holding a toolbar, a page indicator and an
 * auto-scrolling photo pager.
 */
public abstract class BaseProfileFragment extends Fragment
        implements Toolbar.OnMenuItemClickListener, ViewPager.OnPageChangeListener,
        View.OnTouchListener {
    public static final String EXTRA_SPECIALITY = "extra_speciality";
    public final ArrayList<String> photoUrls = new ArrayList<>();
    public final TypedValue typedValue = new TypedValue();
    // the base background colour of the toolbar
    public int backgroundColor;
    public int maxPageCount;
    public boolean touchActive;
    /**
     * Mirrors the lifecycle: true between onResume and onPause.
     */
    public boolean isResumed;
    public int savedOffset;
    public boolean autoScrollPaused;
    public com.priridex.fabric.core.ui.widgets.Toolbar toolbar;
    public FragmentTransitionManager transitionManager;
    public View headerView;
    public ObservableScrollviewPlus scrollView;
    public CirclePageIndicator circlePageIndicator;
    public AutoScrollViewPager autoScrollViewPager;
    public int toolbarHeight;

    public boolean isPractice;
    public int lastPageIndex;

    public final void scrollToPage(final int scrollPosition) {
        // The runnable is posted to a Handler on the calling thread's Looper, so the scroll runs
        // after the current message finishes; this must be called from a thread that has a Looper.
        new Handler().post(new ScrollOrExpandRunnable(this, scrollPosition, 0));
    }

    /**
     * Updates toolbar background at a proportion to its scrollProgress
     *
     * @param scrollProgress progress. Based on that, desired color would be calculated
     */
    public final void updateToolbarBackground(final float scrollProgress) {
        // Only an exact zero selects the fade drawable; in that branch the status bar colour is
        // left as it was.
        if (scrollProgress == 0f) {
            // set default background for the toolbar
            toolbar.setBackgroundResource(R.drawable.fabric_background_fade);
        } else {
            // draw alpha of actual toolbar color
            toolbar.setBackgroundColor(Utils.getAplhaColor(backgroundColor, scrollProgress));
            // The window is only touched when this check passes, since getActivity() is
            // dereferenced below.
            if (CentralUtils.isActivityAlive(getActivity())) {
                // For example, progress 0.5 darkens backgroundColor by 0.25 for the status bar,
                // while 0.4 or 0.3 fall through to the translucent colour resource.
                if (scrollProgress > 0.4f) {
                    getActivity().getWindow().setStatusBarColor(
                            ColorUtils.darken(backgroundColor, 0.25f));
                } else {
                    getActivity().getWindow().setStatusBarColor(
                            getResources().getColor(R.color.traslucentBackground));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // Stopping here pairs with the start in onResume, so auto-scroll runs only while the
        // fragment is resumed.
        autoScrollViewPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        autoScrollViewPager.startAutoScroll();
        // attach a listener for menu items
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // stop auto-scroll for touch activity
        autoScrollViewPager.stopAutoScroll();
        // Returning false leaves the event unconsumed, so the pager still receives the touch and
        // can be swiped.
        return false;
    }

    /**
     * Inner, non-static class: getItem reads photoUrls and isPractice from the enclosing fragment
     * each time a page is created.
     */
    public final class PracticePhotoPagerAdapter extends FragmentStatePagerAdapter {

        public final int pageCount;

        public PracticePhotoPagerAdapter(final FragmentManager fm, final int pageCount) {
            // Behaviour flag 0 is the library's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
            super(fm, 0);
            this.pageCount = pageCount;
        }

        @Override
        public final int getCount() {
            // Fixed at construction; if it exceeds photoUrls.size(), getItem throws
            // IndexOutOfBoundsException for the extra positions.
            return pageCount;
        }

        @Override
        public final Fragment getItem(final int position) {
            // The establishment type is PRACTICE only when isPractice is set, otherwise null is
            // passed.
            return PracticePhotoFragment.newInstance(photoUrls.get(position),
                    isPractice ? EstablishmentUtils.EstablishmentType.PRACTICE : null);
        }
    }
}
