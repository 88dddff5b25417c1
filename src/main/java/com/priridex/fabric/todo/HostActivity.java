/*
 * Generic container activity. start() copies the caller's extras into the intent and adds
 * close_host true; onCreate inflates the host layout and picks a fragment by the ctaId extra. Only
 * fit_tag is handled, showing the articles list fragment in the container, so any other or missing
 * id leaves the layout empty.
 */
package com.priridex.fabric.todo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.priridex.fabric.R;
import com.priridex.fabric.fit.FitArticlesListFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HostActivity extends GeneratedComponentActivity {

    public static final String CTA_ID = "ctaId";
    public static final String CLOSE_HOST = "close_host";

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HostActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // Added after the caller's extras, so it overrides any close_host value they carry.
        intent.putExtra(CLOSE_HOST, true);

        context.startActivity(intent);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Defaults to empty so the string switch never receives null.
            String ctaId = bundle.getString(CTA_ID, "");

            switch (ctaId) {
                case "fit_tag":
                    FitArticlesListFragment.show(getSupportFragmentManager(), bundle, R.id.host_fragment_container_layout, false);
                    break;
            }
        }
    }
}
