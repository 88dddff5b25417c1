/*
 * Hosts the location search screen: it installs the toolbar as the action bar with a back icon,
 * adds LocationSearchFragment once under its tag, and finishes when the home button is pressed.
 */
package com.priridex.fabric.order.location;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class LocationSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_area);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);

        // Looking the fragment up by tag first prevents a second copy from being added when the
        // activity is recreated and the fragment manager restores the first one.
        LocationSearchFragment fragment = (LocationSearchFragment) getSupportFragmentManager()
                .findFragmentByTag(LocationSearchFragment.TAG);

        if (fragment == null) {
            fragment = new LocationSearchFragment();
            FragmentTransaction transaction = getSupportFragmentManager().a();
            transaction.b(R.id.container, fragment, LocationSearchFragment.TAG);
            transaction.a();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing without setResult returns RESULT_CANCELED, which
                // LocationPickerFragment ignores for request code 202.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
