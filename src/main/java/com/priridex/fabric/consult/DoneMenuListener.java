/*
 * Hands the user's speciality choice back to the calling activity when the done item is tapped.
 * The problem area text and id, the doctor type id and the selected profile are packed into an
 * intent's extras. The activity then sets result code 1016 and finishes.
 */
package com.priridex.fabric.consult;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.priridex.fabric.R;

public final class DoneMenuListener implements Toolbar.OnMenuItemClickListener {
    public final NewSpecialityActivity activity;

    public DoneMenuListener(NewSpecialityActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_moreinfo_done) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            NewSpecialityActivity target = activity;
            bundle.putString("problem_area_text", target.problemAreaText);
            bundle.putInt("problem_area_id", target.problemAreaId);
            bundle.putInt("doctor_type_id", target.doctorTypeId);
            bundle.putInt("bundle_selected_profile", target.selectedProfile);
            intent.putExtras(bundle);
            // The caller receives code 1016 rather than RESULT_OK, and must read the four extras
            // by these exact keys.
            target.setResult(1016, intent);
            target.finish();
        }
        // True consumes clicks on every item, not only the done item.
        return true;
    }
}
