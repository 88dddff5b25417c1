/*
 * A screen where the user types a city name, with matches shown by a NewCityFragment in the
 * city_fragment_container view. Typing is debounced: each change cancels the pending search, and
 * the latest text is sent to the fragment 500 ms after the last keystroke. The bundle_from_profile
 * flag is read from the saved state or the launch extras, and that bundle is passed on as the
 * fragment's arguments. Results for request 101 restart the main screen in a new task, and results
 * for request 100 close this screen.
 */
package com.priridex.fabric.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvania.droid.plus.view.members.ViewClickDispatcher;
import com.priridex.fabric.NewCityFragment;
import com.priridex.fabric.R;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.home.aurora.MainActivity;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Lets the user search for and select a city, showing the results in {@link NewCityFragment}.
 */

@AndroidEntryPoint
public class NewCitySelectionActivity extends HiltActivityBase implements Utils.OnFragmentInteractionListener {
    public static String IS_FROM_LOCATION_PROMPT = "is_from_location_prompt";
    public static final int REQUEST_CODE_BOARDING_LOCATION_PROMPT = 101;
    /**
     * Holds the latest typed text; the runnable reads it when it runs, not when it is posted.
     */
    public String searchText = "";
    public Handler handler;
    public Runnable searchRunnable;
    public boolean fromProfile;

    @Inject
    public Lazy<InternalLinkManager> internalLinkManager;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewCitySelectionActivity.class));
    }

    public static void startForLogin(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // The launch extras reach the fragment as its arguments through onCreate. The flags clear
        // the existing task, so this screen starts a new task.
        Intent i = new Intent(activity, NewCitySelectionActivity.class);
        i.putExtras(bundle);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied on every finish, including the home button and
        // result-driven closes.
        overridePendingTransition(0, R.anim.slide_out_down);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (requestCode == REQUEST_CODE_BOARDING_LOCATION_PROMPT) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a successful prompt result restarts the main screen; any other result
                // leaves the user here.
                MainActivity.startInNewTask(this);
            }
        } else if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_city_activity);
        // On a fresh start the intent extras stand in for the saved state, so fromProfile and the
        // fragment arguments come from the launcher.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            fromProfile = savedInstanceState.getBoolean("bundle_from_profile");
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.city_fragment_container);
        // After recreation the existing fragment is reused, which avoids adding a second fragment;
        // its arguments are not replaced.
        if (fragment == null) {
            fragment = new NewCityFragment();
            fragment.setArguments(savedInstanceState);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.city_fragment_container, fragment);
            transaction.commit();
        }
        // The handler is created in onCreate and so posts to this thread's looper, which is the
        // main thread.
        handler = new Handler();

        EditText editText = findViewById(R.id.edit_text_search);
        editText.setHint(R.string.select_your_city);

        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new ViewClickDispatcher(this, 1));
        // The cast assumes the container holds a NewCityFragment, which is true of the one created
        // above.
        NewCityFragment cityFragment = (NewCityFragment) fragment;

        searchRunnable = () -> cityFragment.onQueryTextChange(searchText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "Pun" quickly cancels the searches queued after "P" and "Pu", so
                // only "Pun" is searched, 500 ms after the last key.
                handler.removeCallbacks(searchRunnable);
                searchText = s.toString();
                handler.postDelayed(searchRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Saved here so onCreate restores fromProfile after the activity is recreated.
        savedInstanceState.putBoolean("bundle_from_profile", fromProfile);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onFragmentInteraction(Bundle params) {
    }
}
