package com.priridex.fabric.phr.records;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Opens in one of two modes: remove mode can hand the shown record's identifier back to the
 * caller, and plain mode is only a viewer with a back arrow.
 */
@AndroidEntryPoint
public class RayPrescriptionActivity extends RayPrescriptionBaseActivity implements View.OnClickListener {
    public boolean removeMode;
    public String objectIdentifier;
    public static final String REMOVE_MODE = "remove_mode";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rx);

        Bundle args = getIntent().getExtras();

        // With no extras, removeMode stays false and objectIdentifier stays null, so the screen
        // opens as a plain viewer.
        if (args != null) {
            removeMode = args.getBoolean(REMOVE_MODE);
            objectIdentifier = args.getString("object_identifier");
        }

        // The remove toolbar is used instead of the action bar, so setSupportActionBar is never
        // called in this mode.
        if (removeMode) {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.remove_toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.remove_text).setOnClickListener(this);
            ((Toolbar) findViewById(R.id.order_gallery_toolbar)).setNavigationOnClickListener(new RayPrescriptionDismissListener(this));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
            toolbar.setNavigationOnClickListener(new RayPrescriptionFinishListener(this));
        }

        // The same extras are handed on so the fragment reads "object_identifier" itself.
        RayPrescriptionFragment.show(getSupportFragmentManager(), args);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remove_text: {
                // The caller gets RESULT_OK with the identifier read at creation, which is null if
                // no extras arrived.
                Intent intent = new Intent();
                intent.putExtra("object_identifier", objectIdentifier);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }
}
