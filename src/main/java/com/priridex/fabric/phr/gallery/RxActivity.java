/*
 * Hosts RxFragment for one prescription with one of two toolbars, chosen by the remove_mode extra.
 * In the default mode the standard toolbar's back icon finishes the activity. In remove mode that
 * toolbar is hidden, a separate remove bar is shown, and tapping remove_text returns RESULT_OK
 * with the prescription_id from the extras. The whole extras bundle, possibly null, is passed on
 * to RxFragment.
 */
package com.priridex.fabric.phr.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.a.e;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class RxActivity extends e implements View.OnClickListener {
    private boolean removeMode;
    private String prescriptionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rx);

        Bundle extras = getIntent().getExtras();
        // Without extras both fields keep their defaults: removeMode is false, so the default
        // toolbar is used, and prescriptionId stays null.
        if (extras != null) {
            removeMode = extras.getBoolean("remove_mode");
            prescriptionId = extras.getString("prescription_id");
        }

        if (removeMode) {
            setupRemoveToolbar();
        } else {
            setupDefaultToolbar();
        }
        RxFragment.show(getSupportFragmentManager(), extras);
    }

    private void setupDefaultToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupRemoveToolbar() {
        findViewById(R.id.toolbar).setVisibility(View.GONE);
        findViewById(R.id.remove_toolbar).setVisibility(View.VISIBLE);
        findViewById(R.id.remove_text).setOnClickListener(this);


        // The remove bar has its own toolbar, whose navigation also finishes without setting a
        // result.
        Toolbar toolbar = (Toolbar) findViewById(R.id.order_gallery_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only remove_text is registered with this listener, and only in remove mode.
        if (view.getId() == R.id.remove_text) {
            Intent intent = new Intent();
            intent.putExtra("prescription_id", prescriptionId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
