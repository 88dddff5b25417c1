/*
 * Opens the health feed list screen. start launches it with no extras, and onCreate sets the host
 * layout and shows the list fragment in that layout's container.
 */
package com.priridex.fabric.fit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The health feed list screen: hosts FitArticlesListFragment with the intent's extras as its
 * arguments.
 */
@AndroidEntryPoint
public class FitArticlesListActivity extends AbstractFitArticlesListActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FitArticlesListActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        Bundle arguments = getIntent().getExtras();
        // A launch from start carries no extras, so getExtras returns null and an empty Bundle is
        // passed instead.
        FitArticlesListFragment.show(getSupportFragmentManager(), arguments != null ? arguments : new Bundle(),
                R.id.host_fragment_container_layout, false);
    }
}
