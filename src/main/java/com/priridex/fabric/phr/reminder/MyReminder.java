package com.priridex.fabric.phr.reminder;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.priridex.fabric.R;

/**
 * Hosts the reminders fragment
 */
public class MyReminder extends android.support.v7.a.b {
    private Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.toolbar and R.id.fragment_container before the two calls
        // below run.
        setContentView(R.layout.activity_my_reminder);
        setupToolbar();
        showReminderFragment();
    }
    /**
     * Puts a new ReminderListFragment into fragment_container each time onCreate runs.
     */
    private void showReminderFragment(){
        ReminderListFragment fragment = new ReminderListFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
        fragmentTransaction.b(R.id.fragment_container, fragment);
        fragmentTransaction.b();
    }
    private void setupToolbar(){

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.reminders);
        a(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_white));
        // The back icon finishes this activity instead of navigating up.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
