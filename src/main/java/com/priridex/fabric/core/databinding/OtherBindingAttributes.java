/*
 * Binding adapters for a LinearLayout: one fills it with a data-binding row per list item, the
 * other slides it into view.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.BR;

import java.util.List;

@SuppressWarnings("unused")
public class OtherBindingAttributes {

    /**
     * Inflates one data-binding row of entryLayout per item into the container and binds the item
     * as the row's data variable. The container's earlier rows are dropped.
     */
    @BindingAdapter({"entries", "entryLayout"})
    public static void setEntries(LinearLayout container, List<?> entries, int entryLayout) {
        // Clearing first means a new list replaces the old rows instead of adding to them; a null
        // list or a zero layout id leaves the container empty.
        container.removeAllViews();
        if (entries == null || entryLayout == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (Object entry : entries) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entryLayout, container, true);
            binding.setVariable(BR.data, entry);
            // Binds right away rather than on the next frame, so each row is measured with its
            // data.
            binding.executePendingBindings();
        }
    }

    @BindingAdapter("slideUp")
    public static void slideUp(LinearLayout view, boolean show) {
        if (!show) {
            view.setVisibility(View.GONE);
            return;
        }
        // A view that is already visible is left alone, so repeated true values don't restart the
        // slide.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The slide starts one view height below its place, or one screen height when the view
        // reports height 0 because it hasn't been laid out, and eases to 0 in 300 ms.
        view.setTranslationY(view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels);
        view.animate().translationY(0f).setDuration(300L).start();
    }
}
