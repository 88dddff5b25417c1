/*
 * Binds the explore screen layout without data binding: bind looks up each required child by id,
 * wraps the toolbar include in its own ToolbarBinding and passes all the views to the constructor,
 * whose fields then hold them for the caller. Both inflate overloads inflate the layout and hand
 * the new root to bind, so every path ends in the same lookups and the same error for a missing
 * view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class ActivityFitExploreBinding implements ViewBinding {

    /**
     * The inflated layout root; bind casts the view it receives, so a root of another type fails
     * with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Binding of the included toolbar layout, not the toolbar view itself.
     */
    @NonNull
    public final ToolbarBinding activityFitExploreToolbar;

    @NonNull
    public final RelativeLayout exploreMainLayout;

    @NonNull
    public final MaterialProgressBar exploreProgressBar;

    @NonNull
    public final TabLayout exploreTabs;

    @NonNull
    public final ViewPager exploreViewPager;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityFitExploreBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding activityFitExploreToolbar,
            @NonNull RelativeLayout exploreMainLayout, @NonNull MaterialProgressBar exploreProgressBar,
            @NonNull TabLayout exploreTabs, @NonNull ViewPager exploreViewPager,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.activityFitExploreToolbar = activityFitExploreToolbar;
        this.exploreMainLayout = exploreMainLayout;
        this.exploreProgressBar = exploreProgressBar;
        this.exploreTabs = exploreTabs;
        this.exploreViewPager = exploreViewPager;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFitExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFitExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards so the returned binding
        // always wraps the layout root, not the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_fit_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFitExploreBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break to the error path with id still holding
        // the id that was not found; a complete set of views returns from inside the block.
        missingId: {
            id = R.id.activity_fit_explore_toolbar;
            View activityFitExploreToolbar = ViewBindings.findChildViewById(rootView, id);
            // A missing toolbar skips the whole block, leaving id set to the toolbar id.
            if (activityFitExploreToolbar != null) {
                ToolbarBinding binding_activityFitExploreToolbar = ToolbarBinding.bind(activityFitExploreToolbar);
                id = R.id.explore_main_layout;
                RelativeLayout exploreMainLayout = ViewBindings.findChildViewById(rootView, id);
                if (exploreMainLayout == null) {
                    break missingId;
                }

                id = R.id.explore_progress_bar;
                MaterialProgressBar exploreProgressBar = ViewBindings.findChildViewById(rootView, id);
                if (exploreProgressBar == null) {
                    break missingId;
                }

                id = R.id.explore_tabs;
                TabLayout exploreTabs = ViewBindings.findChildViewById(rootView, id);
                if (exploreTabs == null) {
                    break missingId;
                }

                id = R.id.explore_view_pager;
                ViewPager exploreViewPager = ViewBindings.findChildViewById(rootView, id);
                if (exploreViewPager == null) {
                    break missingId;
                }

                id = R.id.fragment_container;
                FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer == null) {
                    break missingId;
                }

                return new ActivityFitExploreBinding((RelativeLayout) rootView, binding_activityFitExploreToolbar,
                        exploreMainLayout, exploreProgressBar, exploreTabs, exploreViewPager, fragmentContainer);
            }
        }
        // Example: if explore_tabs is absent, id is R.id.explore_tabs at the break, and the
        // message ends with that id's full resource name, whose type is id and whose entry is
        // explore_tabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
