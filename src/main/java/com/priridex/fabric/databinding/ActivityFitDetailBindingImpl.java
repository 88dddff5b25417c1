/*
 * Binds the fit detail layout: static tables tell mapBindings where each view sits in a 36-slot
 * array, and the constructor casts those slots into the superclass's view fields, wraps one
 * included no-internet layout and marks everything dirty. Binding state lives in mDirtyFlags, read
 * and written under the object's lock. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding first and then on the included one. setVariable stores nothing and
 * onFieldChange never requests a rebind.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;

public final class ActivityFitDetailBindingImpl extends ActivityFitDetailBinding  {

    /**
     * Says that slot 0, the root, contains one included layout, layout_no_internet, whose binding
     * lands in slot 5; the 36 matches the slot count later given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id; slots 0 to 2 and 5 are absent because
     * they are found by their binding tag or through the include table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included no-internet layout, taken from slot 5 and linked to this binding as
     * a contained child.
     */
    @Nullable
    public final LayoutNoInternetBinding mboundView5;

    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0,
                new String[] {"layout_no_internet"},
                new int[] {5},
                new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_social_bar, 3);
        sViewsWithIds.put(R.id.detail_floating_bar, 4);
        sViewsWithIds.put(R.id.detail_main_content, 6);
        sViewsWithIds.put(R.id.detail_appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.author_layout, 10);
        sViewsWithIds.put(R.id.author_image, 11);
        sViewsWithIds.put(R.id.author_name_rl, 12);
        sViewsWithIds.put(R.id.post_date, 13);
        sViewsWithIds.put(R.id.author_name_tv, 14);
        sViewsWithIds.put(R.id.author_speciality_tv, 15);
        sViewsWithIds.put(R.id.post_image, 16);
        sViewsWithIds.put(R.id.article_content_layout, 17);
        sViewsWithIds.put(R.id.post_title, 18);
        sViewsWithIds.put(R.id.post_progress_bar, 19);
        sViewsWithIds.put(R.id.post_content, 20);
        sViewsWithIds.put(R.id.curated_read_more, 21);
        sViewsWithIds.put(R.id.article_tag_layout, 22);
        sViewsWithIds.put(R.id.article_health_interests_carousel, 23);
        sViewsWithIds.put(R.id.author_posts_layout, 24);
        sViewsWithIds.put(R.id.author_all_posts_header, 25);
        sViewsWithIds.put(R.id.author_all_posts, 26);
        sViewsWithIds.put(R.id.author_posts_recycler, 27);
        sViewsWithIds.put(R.id.related_articles_layout, 28);
        sViewsWithIds.put(R.id.related_articles_label, 29);
        sViewsWithIds.put(R.id.related_posts_recycler, 30);
        sViewsWithIds.put(R.id.detail_frame_container, 31);
        sViewsWithIds.put(R.id.bookmark_snackbar_cl, 32);
        sViewsWithIds.put(R.id.btn_view_feed, 33);
        sViewsWithIds.put(R.id.fit_user_education_layout, 34);
        sViewsWithIds.put(R.id.right_arrow, 35);
    }

    /**
     * mapBindings walks the tree under root once and returns the filled 36-slot array, which the
     * private constructor unpacks.
     */
    public ActivityFitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects; slots 3 and 4 hold plain views
     * that are wrapped in their own bindings, or passed as null when mapBindings found nothing
     * there.
     */
    private ActivityFitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.priridex.fabric.ui.CircularImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[32]
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[33]
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , bindings[4] != null ? FitFloatingSocialBarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , bindings[3] != null ? ItemFitDetailSocialBarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[34]
            , (android.webkit.WebView) bindings[20]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[13]
            , (com.priridex.fabric.core.ui.widgets.NetworkImageView) bindings[16]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[19]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[18]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.priridex.fabric.core.ui.widgets.Toolbar) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The included binding is linked as a child only when slot 5 was filled.
        this.mboundView5 = (LayoutNoInternetBinding) bindings[5];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Stores this binding on the root under the data binding tag id, which is how
        // DataBindingUtil.getBinding finds it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts fully dirty so the first rebind after construction runs executeBindings.
        invalidateAll();
    }

    /**
     * Marks this binding dirty under the lock, then the included one, then asks the framework to
     * schedule executeBindings; any non-zero flag value counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's own flags are non-zero or the included
     * layout still has pending bindings; the lock covers only the read of the own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	/**
	 * Clears the flags first, then runs the included layout's pending bindings; this binding sets
	 * no view values itself, so executing it consists of that delegation.
	 */
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
		executeBindingsOn(mboundView5);
	}

    /**
     * Returns false for every field id, so no observable change requests a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Passes the same owner down so the included layout observes with this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ignores both arguments and returns true for any variable id without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
