/*
 * Shows a records gallery screen: onCreate keeps the launch extras, reports the screen as Record
 * View through AppUtils.trackScreen, inflates the layout and has RecordsGalleryHelper place the
 * gallery into records_gallery_container using those extras. Back simply finishes.
 */
package com.priridex.fabric.phr.gallery;

import android.os.Bundle;

import com.priridex.fabric.R;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.misc.AppUtils;

public class RecordsGalleryActivity extends BaseActivity {
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        AppUtils.trackScreen("Record View", this);
        setContentView(R.layout.activity_records_gallery);
        RecordsGalleryHelper.show(getSupportFragmentManager(), extras, R.id.records_gallery_container);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
