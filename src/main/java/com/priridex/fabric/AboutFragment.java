/*
 * Shows the About screen. It inflates the layout, writes a version line, makes the about text
 * scroll, and routes the rate and terms buttons to this fragment's click handler. A rate tap opens
 * the store listing and records an event through the injected tracker. The startActivity override
 * catches launches that no installed app can handle, logs them and shows a short toast, so they do
 * not propagate.
 */
package com.priridex.fabric;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.ratings.utils.RatingSource;
import com.priridex.fabric.core.utils.AppUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AboutFragment extends HiltAboutFragmentBase implements View.OnClickListener {
    @Inject
    public RatingEventTracker ratingEventTracker;

    @Override
    public final void onClick(final View view) {
        // Views other than the two buttons fall through the switch and are ignored.
        switch (view.getId()) {
            case R.id.action_rate:
                AppUtils.openAppInPlayStore(getActivity());
                // The event is recorded after the store launch call, with the ABOUT source and an
                // empty string as the second argument.
                ratingEventTracker.trackRateUsInteracted(RatingSource.ABOUT, "");
                break;
            case R.id.action_terms:
                Utils.launchTerms(getActivity());
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into contributing to the options menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No separator is appended after the label, so any space comes from the string resource.
        // For example, the result is the label immediately followed by "6.12.1 (795)".
        StringBuilder version = new StringBuilder();
        version.append(getString(R.string.txt_version));
        version.append("6.12.1");
        version.append(" (");
        version.append(795);
        version.append(")");

        ((TextView) view.findViewById(R.id.version)).setText(version.toString());
        ((TextView) view.findViewById(R.id.about)).setMovementMethod(new ScrollingMovementMethod());

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        view.findViewById(R.id.action_rate).setOnClickListener(this);
        view.findViewById(R.id.action_terms).setOnClickListener(this);
    }

    @Override
    public final void startActivity(final Intent intent) {
        // Only ActivityNotFoundException is caught here; any other failure from the launch still
        // propagates.
        try {
            super.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            LogUtils.logException(e);
            Toast.makeText(getActivity(), getString(R.string.no_application), Toast.LENGTH_SHORT).show();
        }
    }
}
