/*
 * Shows how complete the user's profile is, animating a progress bar from 0 to a percentage stored
 * in preferences. With a profile category in the arguments it shows an almost-there message and
 * offers a go button and a later link. Without one it shows a well-done message and, after one
 * second, takes the negative action by itself. Both outcomes go to the parent fragment through
 * ActionInterface, and only when the parent implements it.
 */
package com.priridex.fabric.phr.profile.questions;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.ProfileProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.misc.ProgressAnimator;

public class CompletionFragment extends Fragment implements View.OnClickListener {
    public static String TAG = "CompletionFragment";
    public ActionInterface listener;
    public String userFirstName, profileCategory;
    public TextView userNameView, percentageView,
            letsGoLine1View, letsGoLine2View, percentCompletedView;
    public ProfileProgressBar progressBar;
    public View actionSection, middleSection;

    /**
     * The arguments bundle is empty, so unless the caller adds profile_category the fragment takes
     * the no-category path in onCreateView.
     */
    public static CompletionFragment newInstance() {
        CompletionFragment fragment = new CompletionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a parent fragment is checked, not the activity; without a parent that implements
        // ActionInterface the listener stays null and every action is ignored.
        if (getParentFragment() != null && getParentFragment() instanceof ActionInterface) {
            listener = (ActionInterface) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userFirstName = Utils.getUserFirstName(getActivity());
        // getArguments() must be non-null here, which newInstance ensures.
        profileCategory = getArguments().getString("profile_category");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.profile_completion, container, false);
        // A click listener that does nothing makes the root consume taps, so they do not reach
        // views behind this fragment.
        root.setOnClickListener(new EmptyClickListener());
        Button letsGo = (Button) root.findViewById(R.id.lets_go_button);
        letsGo.setOnClickListener(this);
        TextView later = (TextView) root.findViewById(R.id.later);
        later.setOnClickListener(this);
        userNameView = (TextView) root.findViewById(R.id.user_name);
        progressBar = (ProfileProgressBar) root.findViewById(R.id.horizontal_progress);
        percentCompletedView = (TextView) root.findViewById(R.id.percent_completed);
        percentageView = (TextView) root.findViewById(R.id.percentage);

        int percentage = PreferenceUtils.getIntegerPrefs(getContext(), "profile_completion_percentage");
        // The bar is reset to 0 first, so the value read back as the animation's start is 0; with
        // a stored 60 it animates from 0 to 60 and the labels read 60%.
        progressBar.setPercentage(0);
        ProgressAnimator animation = new ProgressAnimator(progressBar, percentage);
        animation.setAnimationDuration(progressBar.getPercentage(),
                percentage, 20);
        progressBar.startAnimation(animation);
        percentageView.setText(percentage + "%");
        percentCompletedView.setText(getString(R.string.x_percent_complete, percentage));
        middleSection = root.findViewById(R.id.middle_section);
        actionSection = root.findViewById(R.id.action_section);

        if (!TextUtils.isEmpty(profileCategory)) {
            userNameView.setText(getString(R.string.almost_there, userFirstName));
            middleSection.setVisibility(View.VISIBLE);
            actionSection.setVisibility(View.VISIBLE);
            letsGoLine1View = root.findViewById(R.id.Lets_go1);
            letsGoLine2View = root.findViewById(R.id.lets_go2);
            // The first line gets the category in lower case and the second as stored, so Diabetes
            // appears as diabetes and Diabetes.
            letsGoLine1View.setText(String.format(getString(R.string.lets_go_line1), profileCategory.toLowerCase()));
            letsGoLine2View.setText(String.format(getString(R.string.lets_go_line2), profileCategory));
        } else {
            userNameView.setText(getString(R.string.well_done, userFirstName));
            middleSection.setVisibility(View.GONE);
            actionSection.setVisibility(View.GONE);
            // With no category, the negative action fires automatically after 1000 ms, but only if
            // the activity is still alive then and a listener is set.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CentralUtils.isActivityAlive(getActivity()) && listener != null) {
                        listener.onNegativeAction();
                    }
                }
            }, 1000);
        }
        return root;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lets_go_button:
                if (listener != null) {
                    listener.onPositiveAction();
                }
                break;
            case R.id.later:
                if (listener != null) {
                    listener.onNegativeAction();
                }
                break;
        }
    }

    /**
     * Implemented by the parent fragment: positive for the go button, negative for the later link
     * or for the automatic step after the no-category delay.
     */
    public interface ActionInterface {
        void onPositiveAction();

        void onNegativeAction();
    }
}
