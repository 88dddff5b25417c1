/*
 * Activity for the reminders screen. onCreate inflates its layout, makes the toolbar the action
 * bar with a back icon that finishes the activity, then places a MyReminderFragment in the
 * fragment container.
 */
package com.priridex.fabric.phr.reminder;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.priridex.fabric.R;

/**
 * Hosts the reminders fragment
 */
public class MyReminder extends AppCompatActivity {
    private Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reminder);
        // Needs setContentView to have run first, because it looks up R.id.toolbar in that layout.
        setupToolbar();
        showReminderFragment();
    }
    /**
     * Puts a new MyReminderFragment into fragment_container each time onCreate runs.
     */
    private void showReminderFragment(){
        MyReminderFragment fragment = new MyReminderFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Using replace instead of add means any fragment already in the container, such as one
        // restored after recreation, is removed before the new one is shown.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }
    private void setupToolbar(){

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.reminders);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
