/*
 * Hosts a CityFragment in a single container and gives it the launching intent's extras as its
 * arguments. The fragment is created only when the container has none, so a recreated activity
 * does not stack a second copy. Each time the screen becomes visible it is reported to analytics
 * as "City". The home button and every other exit go through finish, which plays a slide-down exit
 * animation.
 */
package com.priridex.fabric;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.x;
import android.support.v7.a.e;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.priridex.fabric.misc.AppUtils;

public class CityActivity extends e implements AppUtils.AnalyticsListener {

    private CityFragment fragment;
    private Toolbar toolbar;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private FrameLayout container;
    private Bundle arguments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        preferences = FabricApplication.getPrefs(getApplicationContext());
        preferencesEditor = preferences.edit();
        toolbar = (Toolbar) findViewById(R.id.fragment_sliding_toolbar);
        container = (FrameLayout) findViewById(R.id.city_flay_fcontainer);
        a(toolbar);
        c().a(R.drawable.logo_blue);
        c().b(true);
        c().a(false);
        c().d(R.drawable.ic_cross_white);

        // Both branches read the intent extras, so the arguments are the same whether or not saved
        // state exists.
        if (savedInstanceState == null) {
            arguments = getIntent().getExtras();
        } else {
            arguments = getIntent().getExtras();
        }


        // Runs only when the lookup on the container id returns null. On recreation this is
        // skipped, so the fragment field stays null.
        if (getSupportFragmentManager().a(R.id.city_flay_fcontainer) == null) {
            // The extras bundle can be null when the intent carried none. The fragment then gets
            // no arguments.
            fragment = (CityFragment) Fragment.instantiate(this, CityFragment.class.getName(), arguments);
            x transaction = getSupportFragmentManager().a();
            transaction.b(R.id.city_flay_fcontainer, fragment);
            transaction.a();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        AppUtils.trackScreen("City");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret;

        switch (item.getItemId()) {
            // The home (up) item closes the screen and reports the event as handled.
            case android.R.id.home:
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    /**
     * Analytics events sent to this listener are ignored.
     */
    @Override
    public void onAnalyticsEvent(Bundle arguments) {

    }

    @Override
    public void finish() {
        super.finish();
        // Zero means no enter animation for the screen beneath, while this one slides down. Every
        // finish call gets this, including the one from the home item.
        overridePendingTransition(0, R.anim.slide_out_down);
    }
}
