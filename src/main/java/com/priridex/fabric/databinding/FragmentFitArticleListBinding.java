/*
 * Gives typed access to the views of the fragment_fit_article_list layout, whose root is a
 * FrameLayout. Three parts are nested layouts: the doctor toolbar is wrapped in a
 * ToolbarSlidingLayoutBinding, and the home and interests toolbars are each wrapped in their own
 * ToolbarBinding. Their inner views are reached through those nested objects. Both inflate
 * overloads end in bind, which looks up sixteen children by id in a fixed order and binds each
 * nested layout as soon as its view is found. If a child is missing, bind throws a
 * NullPointerException that names the first missing id. recyclerContainer is not looked up; it is
 * the root itself.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ObservableRecyclerViewPlus;

public final class FragmentFitArticleListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView btnNoPostsRetry;

    /**
     * A nested binding, not a View. Its root view and inner views are reached through the
     * ToolbarSlidingLayoutBinding object.
     */
    @NonNull
    public final ToolbarSlidingLayoutBinding doctorToolbar;

    /**
     * This TextView is the one imported from the core widgets package, not
     * android.widget.TextView. The same type is used for fitLoaderText and noDataText, and any
     * code that assigns these fields must use that class.
     */
    @NonNull
    public final TextView exploreAddInterestText;

    @NonNull
    public final ObservableRecyclerViewPlus fitArticleList;

    @NonNull
    public final RelativeLayout fitArticleListRlContentProgress;

    @NonNull
    public final ImageView fitEducationClose;

    @NonNull
    public final LinearLayout fitLlContentEmpty;

    @NonNull
    public final TextView fitLoaderText;

    @NonNull
    public final RelativeLayout fitUserEducationLayout;

    @NonNull
    public final CoordinatorLayout fragmentFitCoordinator;

    @NonNull
    public final ToolbarBinding homeToolbar;

    /**
     * Same binding class as homeToolbar, but a separate instance over a different included view.
     */
    @NonNull
    public final ToolbarBinding interestsToolbar;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final MaterialProgressBar progressBar;

    /**
     * The same FrameLayout object as root. bind assigns it from rootView instead of finding it by
     * id.
     */
    @NonNull
    public final FrameLayout recyclerContainer;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Arguments are matched by position. homeToolbar and interestsToolbar are both ToolbarBinding,
     * so passing them in the wrong order still compiles and swaps the two toolbars.
     */
    public FragmentFitArticleListBinding(@NonNull FrameLayout root,
            @NonNull ImageView btnNoPostsRetry,
            @NonNull ToolbarSlidingLayoutBinding doctorToolbar,
            @NonNull TextView exploreAddInterestText,
            @NonNull ObservableRecyclerViewPlus fitArticleList,
            @NonNull RelativeLayout fitArticleListRlContentProgress,
            @NonNull ImageView fitEducationClose, @NonNull LinearLayout fitLlContentEmpty,
            @NonNull TextView fitLoaderText, @NonNull RelativeLayout fitUserEducationLayout,
            @NonNull CoordinatorLayout fragmentFitCoordinator, @NonNull ToolbarBinding homeToolbar,
            @NonNull ToolbarBinding interestsToolbar, @NonNull TextView noDataText,
            @NonNull MaterialProgressBar progressBar, @NonNull FrameLayout recyclerContainer,
            @NonNull ImageView rightArrow, @NonNull SwipeRefreshLayout swipeContainer) {
        this.root = root;
        this.btnNoPostsRetry = btnNoPostsRetry;
        this.doctorToolbar = doctorToolbar;
        this.exploreAddInterestText = exploreAddInterestText;
        this.fitArticleList = fitArticleList;
        this.fitArticleListRlContentProgress = fitArticleListRlContentProgress;
        this.fitEducationClose = fitEducationClose;
        this.fitLlContentEmpty = fitLlContentEmpty;
        this.fitLoaderText = fitLoaderText;
        this.fitUserEducationLayout = fitUserEducationLayout;
        this.fragmentFitCoordinator = fragmentFitCoordinator;
        this.homeToolbar = homeToolbar;
        this.interestsToolbar = interestsToolbar;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerContainer = recyclerContainer;
        this.rightArrow = rightArrow;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFitArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view to parent by hand. attachToParent true
        // therefore needs a non-null parent, and the addView happens before bind can fail.
        View root = inflater.inflate(R.layout.fragment_fit_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitArticleListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in the order below. If both btn_no_posts_retry and swipe_container are
            // missing, the error names btn_no_posts_retry, because id holds the id that just
            // failed at any break.
            id = R.id.btn_no_posts_retry;
            ImageView btnNoPostsRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnNoPostsRetry == null) {
                break missingId;
            }

            id = R.id.doctorToolbar;
            // Fetched as a plain View because the nested binding class supplies the typed fields.
            // Its bind call runs before the next id here is checked.
            View doctorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (doctorToolbar == null) {
                break missingId;
            }
            // Nothing here catches exceptions, so any exception from the nested bind leaves this
            // method as it is, and the later lookups never run.
            ToolbarSlidingLayoutBinding doctorToolbarBinding = ToolbarSlidingLayoutBinding.bind(doctorToolbar);

            id = R.id.explore_add_interest_text;
            TextView exploreAddInterestText = ViewBindings.findChildViewById(rootView, id);
            if (exploreAddInterestText == null) {
                break missingId;
            }

            id = R.id.fit_article_list;
            ObservableRecyclerViewPlus fitArticleList = ViewBindings.findChildViewById(rootView, id);
            if (fitArticleList == null) {
                break missingId;
            }

            id = R.id.fit_article_list_rl_content_progress;
            RelativeLayout fitArticleListRlContentProgress = ViewBindings.findChildViewById(rootView, id);
            if (fitArticleListRlContentProgress == null) {
                break missingId;
            }

            id = R.id.fit_education_close;
            ImageView fitEducationClose = ViewBindings.findChildViewById(rootView, id);
            if (fitEducationClose == null) {
                break missingId;
            }

            id = R.id.fit_ll_content_empty;
            LinearLayout fitLlContentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (fitLlContentEmpty == null) {
                break missingId;
            }

            id = R.id.fit_loader_text;
            TextView fitLoaderText = ViewBindings.findChildViewById(rootView, id);
            if (fitLoaderText == null) {
                break missingId;
            }

            id = R.id.fit_user_education_layout;
            RelativeLayout fitUserEducationLayout = ViewBindings.findChildViewById(rootView, id);
            if (fitUserEducationLayout == null) {
                break missingId;
            }

            id = R.id.fragment_fit_coordinator;
            CoordinatorLayout fragmentFitCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFitCoordinator == null) {
                break missingId;
            }

            id = R.id.homeToolbar;
            View homeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homeToolbar == null) {
                break missingId;
            }
            // homeToolbar and interestsToolbar each get their own ToolbarBinding instance, built
            // from two separate views.
            ToolbarBinding homeToolbarBinding = ToolbarBinding.bind(homeToolbar);

            id = R.id.interestsToolbar;
            View interestsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (interestsToolbar == null) {
                break missingId;
            }
            ToolbarBinding interestsToolbarBinding = ToolbarBinding.bind(interestsToolbar);

            id = R.id.no_data_text;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup is made and id is not updated here. id still holds progress_bar's value,
            // which does no harm because no break can happen before id is set to right_arrow.
            FrameLayout recyclerContainer = (FrameLayout) rootView;

            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout for both root and recyclerContainer. A root of any
            // other type throws ClassCastException here, after all sixteen lookups have succeeded.
            return new FragmentFitArticleListBinding((FrameLayout) rootView, btnNoPostsRetry,
                    doctorToolbarBinding, exploreAddInterestText, fitArticleList,
                    fitArticleListRlContentProgress, fitEducationClose, fitLlContentEmpty,
                    fitLoaderText, fitUserEducationLayout, fragmentFitCoordinator,
                    homeToolbarBinding, interestsToolbarBinding, noDataText, progressBar,
                    recyclerContainer, rightArrow, swipeContainer);
        }
        // getResourceName returns the package:type/entry form, for example
        // <package>:id/swipe_container. It throws Resources.NotFoundException if the id is unknown
        // to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
