/*
 * Handles toolbar clicks on the speciality screen. The clear-filter item empties the selector,
 * blanks the problem area text and SEO name, hides the clear item itself and toggles the apply
 * button.
 */
package com.priridex.fabric.consult;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.priridex.fabric.R;

public final class ClearFilterMenuListener implements Toolbar.OnMenuItemClickListener {
    public final NewSpecialityActivity activity;

    public ClearFilterMenuListener(NewSpecialityActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_consult_filter_clear) {
            NewSpecialityActivity target = activity;
            // Clearing the selector alone would leave the stored text and SEO name to be returned
            // later, so both are reset here too.
            target.selector.clearSelections();
            target.problemAreaText = "";
            target.seoName = "";
            target.setClearMenuItemVisible(false);
            // The apply button's visibility is flipped, not forced to one state.
            if (target.applyFilterButton.getVisibility() == View.VISIBLE) {
                View view = target.applyFilterButton;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                View view = target.applyFilterButton;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        // True consumes every menu click, including ids this listener ignores, so no other handler
        // sees them.
        return true;
    }
}
