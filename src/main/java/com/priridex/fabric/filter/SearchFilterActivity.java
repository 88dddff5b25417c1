/*
 * Hosts one search filter fragment full-screen and animates it in and out with a circular reveal
 * plus a slide animation on the filter content. onCreate takes the filter type from the launch
 * extras or the saved state, then reuses a fragment already tagged with that type or asks
 * FilterFactory to build one. The fragment drives the activity through handleOperation with
 * numbered operations: reveal, close, apply a filter, reset to a ranking sort, or forward a
 * provider choice. Closing goes through closeFilter, which runs the exit animations and only sets
 * the result and finishes once the reveal ends.
 */
package com.priridex.fabric.filter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.ui.revealview.animation.RevealAnimation;
import com.priridex.fabric.ui.revealview.animation.RevealAnimator;
import com.priridex.fabric.ui.revealview.animation.RevealInterpolator;

public class SearchFilterActivity extends FragmentActivity implements AppUtils.AnalyticsListener {
    private FrameLayout containerLayout;
    private SharedPreferences.Editor prefsEditor;
    /**
     * The shown filter; set only in onCreate when a non-empty filter type is present, and read by
     * both animation methods for its two views.
     */
    private FilterView filterFragment;
    /**
     * Launch extras on a first start, the restored state after recreation; onSaveInstanceState
     * copies it forward so the filter type survives repeated recreations.
     */
    private Bundle savedState = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_filter);
        prefsEditor = FabricApplication.getPreferences(getApplicationContext()).edit();

        containerLayout = (FrameLayout) findViewById(R.id.search_filter_flay_container);

        if (savedInstanceState == null) {
            savedState = getIntent().getExtras();
        } else {
            savedState = savedInstanceState;
        }

        if (savedState != null) {
            String filterType = savedState.getString("bundle_key_filter_type");
            if (!TextUtils.isEmpty(filterType)) {
                // After recreation the fragment manager has already restored the fragment under
                // its type tag, so looking it up first keeps a second copy from being added.
                filterFragment = findFilterFragment(filterType);
                if (filterFragment == null) {
                    filterFragment = FilterFactory.createFilter(filterType, getSupportFragmentManager(), savedState);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // The back key is consumed in every branch; primary filters are asked before secondary
        // ones, and closing passes a null bundle so no result is set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the filter unless the shown filter handles it itself
            if (filterFragment != null && filterFragment instanceof PrimaryFilterFragment
                    && ((PrimaryFilterFragment)filterFragment).handleBackPress()) {
                consumed = true;
            } else if (filterFragment != null && filterFragment instanceof SecondaryFilterFragment
                    && ((SecondaryFilterFragment)filterFragment).handleBackPress()) {
                consumed = true;
            } else {
                closeFilter(null);
                consumed = true;
            }
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * The fragment tagged with the filter type must implement FilterView or the cast throws; a
     * missing tag yields null.
     */
    private FilterView findFilterFragment(String filterType) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(filterType);
        return (FilterView) fragment;
    }

    private void revealFilter() {
        Display display = getWindowManager().getDefaultDisplay();
        FrameLayout container = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);

        View revealView = filterFragment.getRevealView();

        // This is 96 dp in pixels, e.g. 192 px at density 2.0. The radius is the larger of the
        // screen width and that minimum, e.g. 1080 on a 1080 px wide screen.
        float minRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, getResources().getDisplayMetrics());
        int targetRadius = (int) Math.max(display.getWidth(), minRadius);

        // The reveal grows from radius 0, centered at the screen's right edge and the top of the
        // content view.
        RevealAnimation anim = RevealAnimator.create(revealView,
                display.getWidth(), container.getTop(), 0, targetRadius);

        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(300);
        anim.start();

        // The filter content slides in with anim_down alongside the reveal; setAnimation only
        // attaches it to the view.
        Animation filterAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_down);
        filterFragment.getFilterView().clearAnimation();
        filterFragment.getFilterView().setAnimation(filterAnimation);

        // Every callback is empty, so nothing waits for the reveal to finish.
        anim.setListener(new RevealAnimation.Listener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onReverse() {

            }
        });
    }

    /**
     * A non-null bundle becomes the activity result with code 11; null closes without setting one.
     * Both views come from filterFragment, so it must be set.
     */
    public void closeFilter(final Bundle bundle) {
        FrameLayout container = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        View revealView = filterFragment.getRevealView();

        float minRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, getResources().getDisplayMetrics());
        int targetRadius = (int) Math.max(container.getWidth(), minRadius);

        // The center x is left plus right, which is the right edge when left is 0, e.g. 0 + 1080 =
        // 1080.
        RevealAnimation anim = RevealAnimator.create(revealView,
                container.getLeft() + container.getRight(), container.getTop(), 0, targetRadius);
        anim.setInterpolator(new RevealInterpolator());
        anim.setDuration(300);
        anim.setReturnDuration(300);
        anim.start();

        // anim_up is started explicitly with a 300 ms duration so it runs alongside the 300 ms
        // reveal.
        Animation filterAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_up);
        filterFragment.getFilterView().clearAnimation();
        filterFragment.getFilterView().setAnimation(filterAnimation);
        filterAnimation.setDuration(300);
        filterAnimation.start();

        anim.setListener(new RevealAnimation.Listener() {

            @Override
            public void onStart() {

            }

            // Result and finish wait for the reveal to end; runOnUiThread keeps the view and
            // activity calls on the main thread whichever thread reports the end.
            @Override
            public void onEnd() {
                SearchFilterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        containerLayout.setVisibility(View.INVISIBLE);
                        if (bundle != null) {
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            SearchFilterActivity.this.setResult(11, intent);
                        }
                        SearchFilterActivity.this.finish();
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onReverse() {

            }
        });
    }

    @Override
    public void handleOperation(Bundle bundle) {
        if (bundle != null) {
            int op = bundle.getInt("bundle_key_operation", 0);
            Bundle fbundle = new Bundle();

            switch (op) {
                case 1:
                    revealFilter();
                    break;
                case 2:
                    closeFilter(null);
                    break;
                case 3:
                    // The result holds every incoming extra plus the filter and a true search
                    // flag, e.g. an incoming bundle with bundle_filter F yields F, the flag and
                    // the operation key.
                    Parcelable filter = bundle.getParcelable("bundle_filter");

                    fbundle.putAll(bundle);
                    fbundle.putParcelable("bundle_filter", filter);
                    fbundle.putSerializable("bundle_filter_search", true);

                    closeFilter(fbundle);
                    break;
                case 4:
                    // commit writes the sort preference synchronously before closing; the result
                    // then carries a null filter and a true search flag.
                    prefsEditor.putString("bundle_sort_order", "priridex_ranking").commit();
                    fbundle.putAll(bundle);
                    fbundle.putParcelable("bundle_filter", null);
                    fbundle.putSerializable("bundle_filter_search", true);

                    closeFilter(fbundle);
                    break;
                case 6:
                    // Only fragments implementing ProviderSelectionListener receive the choice;
                    // others ignore operation 6.
                    if (filterFragment != null && filterFragment instanceof ProviderSelectionListener) {
                        ((ProviderSelectionListener)filterFragment).onProviderSelected(
                                bundle.getString("selected_provider"));
                    }
                    break;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // no_animation in both directions leaves the reveal as the only visible exit.
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (savedState != null) {
            outState.putAll(savedState);
        }
    }

    /**
     * Filter fragments supply the content view that slides and the view the circular reveal runs
     * on.
     */
    public interface FilterView {
        View getFilterView();
        View getRevealView();
    }

    public interface ProviderSelectionListener {
        void onProviderSelected(String key);
    }
}
