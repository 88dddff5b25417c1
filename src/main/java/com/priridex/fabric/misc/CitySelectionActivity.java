/*
 * Hosts a city-picking screen: it injects dependencies, reads two entry flags, may open a location
 * prompt first, and attaches a CityFragment to the container unless one is already there. A search
 * button swaps the title for a text field. Each keystroke restarts a 500 ms delay, so only the
 * last query typed reaches the fragment. The flags are saved across recreation, and the prompt's
 * result decides whether to move on to boarding.
 */
package com.priridex.fabric.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.BoardingActivity;
import com.priridex.fabric.CityFragment;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.location.CityPresenter;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.onboarding.view.LocationPromptActivity;

import dagger.Lazy;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class CitySelectionActivity extends CompatActivity implements View.OnClickListener, CountryCodes.Callback,
        HasSupportFragmentInjector {
    /**
     * Holds the latest typed text; searchRunnable reads it when it fires, so the fragment gets the
     * newest query rather than the text from when the runnable was posted.
     */
    String searchQuery = "";
    Runnable searchRunnable;
    Handler handler;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    private boolean fromProfile;
    private TextView titleView;
    private ImageButton searchButton;
    private EditText searchEditText;

    public Lazy<CityPresenter> presenterProvider;
    private boolean fromLocationPrompt;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CitySelectionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets the injected fields before super restores any
        // fragments that may ask for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_city);

        // On recreation, the saved state is used instead of the intent extras, so the flags
        // written in onSaveInstanceState are the ones read back; a missing key reads as false.
        final Bundle extras = (savedInstanceState == null) ?
                getIntent().getExtras() : savedInstanceState;

        if (extras != null) {
            fromLocationPrompt = extras.getBoolean("is_from_location_prompt");
            fromProfile = extras.getBoolean("bundle_from_profile");
        }

        // The flag is set before launching, so after rotation the saved flag stops the prompt from
        // opening a second time. Request code 101 matches the case handled in onActivityResult.
        if (LocationUtils.shouldShowLocationPrompt(this) && !fromLocationPrompt) {
            fromLocationPrompt = true;
            LocationPromptActivity.start(this, presenterProvider.get(), 101);
        }

        Fragment locationFragment = getSupportFragmentManager().findFragmentById(R.id.city_flay_fcontainer);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // only built on first launch, and it receives the same extras as its arguments.
        if (locationFragment == null) {
            locationFragment = Fragment.instantiate(this,
                    CityFragment.class.getName(), extras);
            getSupportFragmentManager().beginTransaction()
                    .b(R.id.city_flay_fcontainer, locationFragment, null)
                    .b();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);

        handler = new Handler();
        titleView = findViewById(R.id.text_view_title);
        titleView.setText(R.string.select_your_city);
        searchButton = findViewById(R.id.image_button_search);
        searchButton.setOnClickListener(this);
        searchEditText = findViewById(R.id.edit_text_search);
        searchEditText.setHint(R.string.select_your_city);
        // The cast assumes the container always holds a CityFragment.
        final CityFragment cityFragment = (CityFragment) locationFragment;

        // A single runnable instance is kept so that removeCallbacks can cancel the one already
        // posted.
        searchRunnable = () -> notifyQueryChanged(cityFragment);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // User is typing, remove all callbacks
                handler.removeCallbacks(searchRunnable);
                // For example, typing "Par" quickly: each letter cancels the pending post, and
                // only after 500 ms with no change is "Par" sent to the fragment.
                searchQuery = s.toString();
                // Post delayed with delay 500ms
                handler.postDelayed(searchRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getSupportActionBar().a(VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null));
    }

    private void notifyQueryChanged(CityFragment fragment) {
        fragment.onQueryTextChange(searchQuery);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("bundle_from_profile", fromProfile);
        outState.putBoolean("is_from_location_prompt", fromLocationPrompt);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDataReceived(Bundle savedInstanceState) {
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-down exit animation on every finish, including the home button and the
        // code-100 result.
        overridePendingTransition(0, R.anim.slide_out_down);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.image_button_search:
                // Only switches into search mode; nothing in this class brings the title and
                // button back.
                titleView.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                searchEditText.setVisibility(View.VISIBLE);
                searchEditText.requestFocus();
                KeyboardUtils.showKeyboard(this, searchEditText);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        switch (requestCode) {
            // An OK result from the location prompt starts boarding, while this activity stays
            // open underneath.
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    BoardingActivity.start(this);
                }
                break;
            // An OK result for this request closes the screen.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public final AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
