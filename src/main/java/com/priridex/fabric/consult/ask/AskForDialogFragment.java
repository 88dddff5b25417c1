/*
 * Shows a dialog that cannot be cancelled, where the user picks a profile from a horizontal list
 * (their own, a relative's, or a new person) and sets that person's age and gender on two wheels.
 * A background loader fetches the account's profiles with a blocking GET. The load callback adds a
 * Self entry and a trailing add entry with id -1, then hands the list to the adapter. The
 * inherited selectedProfiles map holds the selection, kept to one entry; binding or tapping the
 * selected card pushes its data onto the wheels and the name field. Done writes the wheel values
 * back onto that profile and returns the map to the host activity.
 */
package com.priridex.fabric.consult.ask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.selection.BaseProfileSelectionDialogFragment;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.ui.CheckableLinearLayout;
import com.priridex.fabric.ui.multiselector.SingleSelector;
import com.priridex.fabric.ui.multiselector.SwappingHolder;
import com.priridex.fabric.ui.spinnerwheel.AbstractWheel;
import com.priridex.fabric.ui.spinnerwheel.OnWheelClickedListener;
import com.priridex.fabric.ui.spinnerwheel.OnWheelScrollListener;
import com.priridex.fabric.ui.spinnerwheel.adapters.ArrayWheelAdapter;
import com.priridex.fabric.ui.spinnerwheel.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * provides ui to select a profile or add a new one, with
 * age/gender
 */
public class AskForDialogFragment extends BaseProfileSelectionDialogFragment
        implements View.OnClickListener, LoaderManager.LoaderCallbacks<ConsultProfile>, OnWheelScrollListener {

    public View dismissButton;

    public View doneButton;

    public View progressContainer;

    public RecyclerView recyclerView;

    /**
     * Holds the name typed for someone else. Done requires it to be non-empty for such profiles,
     * and its window token is used to hide the keyboard.
     */
    public EditText relationNameEdit;

    /**
     * Shown only while the selected profile is someone else, by applyUserInfo.
     */
    public View relationContainer;

    /**
     * Item index i stands for age i + 1, because its adapter runs from 1 to 100.
     */
    public AbstractWheel agesWheel;

    /**
     * Item index i shows genders[i]; Done maps that label to a one-letter code.
     */
    public AbstractWheel genderWheel;

    /**
     * Loader id used both to look up an existing loader and to init or restart it.
     */
    private static final int PROFILE_LOADER = 101;

    /**
     * Static so that the static ProfileLoader can read the token from it; it is set in onCreate,
     * so onCreate must run before any load starts.
     */
    public static SharedPreferences sharedPreferences;

    public ProfileAdapter profileAdapter;

    /**
     * Shared by every view holder so that at most one card is checked at a time.
     */
    public SingleSelector selector;

    public String[] genders;

    public Utils.OnFragmentInteractionListener listener;

    /**
     * Account email taken from the Self profile on load, then copied onto the add entry and onto
     * the profile returned by Done.
     */
    public String email;

    /**
     * Shown instead of the list when there is no network; its retry button calls loadProfiles
     * again.
     */
    public View internetContainer;

    public View retryButton;

    /**
     * Tapping an age scrolls the wheel to that item and closes the keyboard, so the wheel stays
     * visible.
     */
    public final OnWheelClickedListener agesClickListener
            = new OnWheelClickedListener() {
        public void onItemClicked(AbstractWheel wheel, int itemIndex) {
            hideKeyboard();
            agesWheel.setCurrentItem(itemIndex);
        }
    };

    public final OnWheelClickedListener genderClickListener
            = new OnWheelClickedListener() {
        public void onItemClicked(AbstractWheel wheel, int itemIndex) {
            hideKeyboard();
            genderWheel.setCurrentItem(itemIndex);
        }
    };

    /**
     * Caches the last fetched profile list across configuration changes, so a restarted loader can
     * deliver it without another network call.
     */
    public static final class ProfileLoader extends AsyncTaskLoader<ConsultProfile> {

        public final ArrayMap<String, String> requestParams;

        public final Context context;

        public ConsultProfile cachedProfile;

        public ProfileLoader(Context context, ArrayMap<String, String> requestParams) {

            super(context);

            this.requestParams = requestParams;

            this.context = context;
        }

        @Override
        public void deliverResult(ConsultProfile data) {
            // A result that arrives after reset is dropped and not cached.
            if (isReset() && data != null) {
                return;
            }
            // The result is cached even while stopped, so onStartLoading can deliver it later.
            cachedProfile = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
        }

        @Override
        public void onCanceled(ConsultProfile data) {
        }

        @Override
        public void onReset() {
            // Reset cancels any load in flight and drops the cache, so the next start fetches
            // again.
            cancelLoad();
            if (cachedProfile != null) {
                cachedProfile = null;
            }
        }

        @Override
        public void onStartLoading() {
            // A cached result is delivered at once; a fresh fetch follows only if nothing is
            // cached or the content was marked changed.
            if (cachedProfile != null) {
                deliverResult(cachedProfile);
            }
            if (cachedProfile == null || takeContentChanged()) {
                forceLoad();
            }
        }

        @Override
        public void onStopLoading() {
            cancelLoad();
        }

        @Override
        public ConsultProfile loadInBackground() {

            // Sends the account id parameter and the stored profile token; the static
            // sharedPreferences must already be set when this runs.
            final ConsultGsonRequest<ConsultProfile> request
                    = new ConsultGsonRequest<>(Request.Method.GET,
                    "https://service.example/api/user/info",
                    ConsultProfile.class, 0,
                    ConsultUtils.getProfileToken(sharedPreferences), requestParams, null, null, context);

            // Runs the request synchronously on the loader's worker thread and waits for the
            // response.
            final RequestTickle requestTickle = VolleyTickle.newRequestTickle(getContext(), null);
            requestTickle.add(request);
            final NetworkResponse networkResponse = requestTickle.start();

            if (networkResponse != null) {
                // Only an HTTP 200 replaces the cache; on a null response or any other status the
                // previous cached value, possibly null, is returned.
                if (networkResponse.statusCode == 200) {
                    final String data = VolleyTickle.parseResponse(networkResponse);
                    cachedProfile = new Gson().fromJson(data, ConsultProfile.class);
                }
            }

            return cachedProfile;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement the listener, because Done reports its result
            // through it.
            listener = (Utils.OnFragmentInteractionListener) activity;
        } catch (Exception exception) {
            // Any failed cast is rethrown as ClassCastException naming the activity.
            throw new ClassCastException(activity + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the fragment keeps no reference to a detached activity.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The label order here fixes the gender wheel's indices, which updateAgeAndGender and Done
        // rely on.
        genders = getResources().getStringArray(R.array.gender);

        sharedPreferences = FabricApplication.getSharedPreference(getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the AlertDialog supplies the window.
        View mRootView = inflater.inflate(R.layout.fragment_ask_for, null);

        // init progress container
        progressContainer = mRootView.findViewById(R.id.progressContainer);

        //init recyclerview elements
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.profiles_recycler_view);
        // The spinner in the progress container is shown without its text.
        mRootView.findViewById(R.id.progressText).setVisibility(View.GONE);

        // horizontal orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 0, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerOnScrollListener());

        agesWheel = (AbstractWheel) mRootView.findViewById(R.id.spinner_wheel_ages);
        genderWheel = (AbstractWheel) mRootView.findViewById(R.id.spinner_wheel_gender);

        // done button
        doneButton = mRootView.findViewById(R.id.txt_done);
        doneButton.setOnClickListener(this);

        dismissButton = mRootView.findViewById(R.id.txt_dismiss);
        dismissButton.setOnClickListener(this);

        relationContainer = mRootView.findViewById(R.id.relation_container);
        relationNameEdit = (EditText) mRootView.findViewById(R.id.relation_name_et);

        // single selector for single selection of profile
        selector = new SingleSelector();
        selector.setSelectable(true);

        internetContainer = mRootView.findViewById(R.id.internet_container);
        retryButton = mRootView.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);

        // Made non-cancelable, so only the dismiss and done buttons close it.
        Dialog dialog = new AlertDialog.Builder(getContext())
                .setView(mRootView)
                .setCancelable(false)
                .create();
        // Resizing the window keeps the relation name field above the soft keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created once and reused when the dialog view is rebuilt.
        if (profileAdapter == null) {
            profileAdapter = new ProfileAdapter();
        }

        recyclerView.setAdapter(profileAdapter);

        // config ages wheel
        NumericWheelAdapter ageWheelAdapter = new NumericWheelAdapter(getActivity(), 1, 100, "%02d");
        ageWheelAdapter.itemResourceId = R.layout.wheel_text_centered_dark_back;
        ageWheelAdapter.itemTextResourceId = R.id.text;
        agesWheel.setViewAdapter(ageWheelAdapter);
        agesWheel.addClickingListener(agesClickListener);
        agesWheel.addScrollingListener(this);
        // Index 24 shows age 25, the default before any profile is applied.
        agesWheel.setCurrentItem(24);

        // configure the gender wheel
        ArrayWheelAdapter<String> genderWheelAdapter = new ArrayWheelAdapter<>(getActivity(), genders);
        genderWheelAdapter.itemResourceId = R.layout.wheel_text_centered;
        genderWheelAdapter.itemTextResourceId = R.id.text;
        genderWheel.setViewAdapter(genderWheelAdapter);

        genderWheel.addClickingListener(genderClickListener);
        genderWheel.addScrollingListener(this);

        // A fresh start fetches profiles; after recreation only the typed name and wheel positions
        // are restored from the saved bundle.
        if (savedInstanceState == null) {
            loadProfiles();
        } else {
            //restore ui
            relationNameEdit.setText(savedInstanceState.getString("bundle_relation_name"));
            if (agesWheel != null) {
                agesWheel.setCurrentItem(savedInstanceState.getInt("bundle_age_wheel_value"));
            }
            if (genderWheel != null) {
                genderWheel.setCurrentItem(savedInstanceState.getInt("bundle_gender_wheel_value"));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only the click listeners are removed here; the scroll listeners stay attached.
        agesWheel.removeClickingListener(agesClickListener);

        genderWheel.removeClickingListener(genderClickListener);
    }

    /**
     * updates the selected userInfo's age and gender in age_gender view
     */
    public void updateAgeAndGender(ConsultProfile.UserInfo userInfo) {
        // The ages wheel needs the index age minus 1. For example, age 30 becomes index 29, while
        // someone else or an unknown age of 0 falls back to index 24, shown as 25.
        int currentAge = 1;
        if (!userInfo.isSomeOneElse && userInfo.age != 0) {
            currentAge = userInfo.age - 1;
        } else {
            currentAge = 24;
        }

        agesWheel.setCurrentItem(currentAge);

        // M, F and O select indices 0, 1 and 2. Any other code leaves index 0, and a null gender
        // would throw.
        int currentGender = 0;
        if (userInfo.gender.equalsIgnoreCase("M")) {
            currentGender = 0;
        } else if (userInfo.gender.equalsIgnoreCase("F")) {
            currentGender = 1;
        } else if (userInfo.gender.equalsIgnoreCase("O")) {
            currentGender = 2;
        }

        genderWheel.setCurrentItem(currentGender);
    }


    /**
     * hides the keyboard
     */
    public void hideKeyboard() {
        // Does nothing once the activity is gone, so a late wheel or scroll callback cannot use a
        // dead activity.
        final boolean isAlive = CentralUtils.isActivityAlive(getActivity());
        if (isAlive) {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(relationNameEdit.getWindowToken(), 0);
            }
        }
    }

    /**
     * maps a gender label to its one-letter code, empty input is returned as is
     */
    public static String getGender(String gender) {
        // Male gives M and Female gives F, ignoring case; any other non-empty label gives O, and
        // null or empty input comes back unchanged.
        if (!TextUtils.isEmpty(gender)) {
            if (gender.equalsIgnoreCase("Male")) {
                gender = "M";
            } else if (gender.equalsIgnoreCase("Female")) {
                gender = "F";
            } else {
                gender = "O";
            }
        }

        return gender;
    }

    /**
     * load profiles from network
     */
    public void loadProfiles() {
        // Loads only with a live activity and a connection; otherwise the retry panel is shown and
        // the list area is left as it was.
        boolean result = CentralUtils.isActivityAlive(getActivity()) && DeviceUtils.isNetConnected(getActivity());
        if (result) {
            internetContainer.setVisibility(View.GONE);
            // Shows the progress spinner in place of the list until onLoadFinished or
            // onLoaderReset runs.
            showProfileList(false);
            // check loader and init or restart
            Loader loader = getLoaderManager().getLoader(PROFILE_LOADER);
            // A missing or reset loader is created. An existing one is restarted, which discards
            // its cached result and fetches again.
            if (loader == null || loader.isReset()) {
                getLoaderManager().initLoader(PROFILE_LOADER, null, this);
            } else {
                getLoaderManager().restartLoader(PROFILE_LOADER, null, this);
            }
        } else {
            internetContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * toggle progress and recyclerview
     */
    public void showProfileList(boolean show) {
        // The spinner and the list are always shown the other way round from each other.
        progressContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateSelection(Bundle data) {
        // Restores the selection only when the bundle holds the profile map under the same key
        // that Done writes.
        if (data != null && data.getSerializable("bundle_selected_profile") != null) {
            selectedProfiles = new SelectionHashMap<>((HashMap<Long, ConsultProfile.UserInfo>) data.getSerializable("bundle_selected_profile"));
        }
    }

    @Override
    public void onScrollingStarted(AbstractWheel wheel) {
    }

    @Override
    public void onScrollingFinished(AbstractWheel wheel) {
        // Closes the keyboard after either wheel settles, so the wheels are not hidden behind it.
        hideKeyboard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //save ui
        outState.putString("bundle_relation_name", relationNameEdit.getText().toString());
        // Wheel indices are saved, not ages; onActivityCreated restores them as indices.
        outState.putInt("bundle_age_wheel_value", agesWheel.getCurrentItem());
        outState.putInt("bundle_gender_wheel_value", genderWheel.getCurrentItem());
    }

    @Override
    public void onPause() {
        // The dialog is dismissed whenever the fragment pauses, so it does not survive leaving the
        // screen.
        dismiss();

        super.onPause();
    }

    @Override
    public Loader<ConsultProfile> onCreateLoader(int id, Bundle args) {
        final ArrayMap<String, String> requestParams = new ArrayMap<>();
        // The account id is read again each time a loader is created, so a restart uses the
        // current account.
        requestParams.put("priridex_account_id", ConsultUtils.getAccountId(sharedPreferences));

        return new ProfileLoader(getActivity(), requestParams);
    }

    @Override
    public void onLoadFinished(Loader<ConsultProfile> loader, ConsultProfile data) {
        final ArrayList<ConsultProfile.UserInfo> profiles = new ArrayList<>();

        // get user info
        String sex = sharedPreferences.getString("login_user_gender", "");
        // Stays 1 when the stored date of birth is missing or fails to parse; the exception is
        // logged, not rethrown.
        int age = 1;

        try {
            String dob = sharedPreferences.getString("login_user_dob", "");
            age = com.priridex.fabric.module.consult.utils.ConsultUtils.getAge(ConsultDateUtils.displayDateFormat.parse(dob));
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        // get profiles from loader
        if (data != null) {
            if (!ConsultUtils.isEmptyList(data.user_profiles)) {
                profiles.addAll(data.user_profiles);
                for (ConsultProfile.UserInfo profile : profiles) {
                    // assign info to self profile
                    if (profile != null && !profile.is_relative) {
                        profile.age = age;
                        profile.gender = sex;
                        profile.name = "Self";
                        if (!TextUtils.isEmpty(profile.email)) {
                            email = profile.email;
                            // mark every profile as having an email
                            for (ConsultProfile.UserInfo info : data.user_profiles) {
                                if (info != null) {
                                    info.hasEmail = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // show a self profile at 0 position as selected one
            final ConsultProfile.UserInfo profile = new ConsultProfile.UserInfo();
            profile.id = 0L;
            profile.age = age;
            profile.gender = sex;
            profile.is_relative = false;
            profile.isSomeOneElse = false;
            profile.name = "Self";
            profiles.add(0, profile);
        }

        // load add new profile userInfo
        // check for email for add profile iff "self" profile has any
        // account email
        profiles.add(new ConsultProfile.UserInfo(Long.parseLong("-1"),
                getResources().getString(R.string.add_profile), email,
                !TextUtils.isEmpty(email), true, true, 1, "M"));

        // if selectedProfile is null set default
        if (selectedProfiles == null) {
            // With no prior selection the first entry is chosen: the first returned profile, or
            // the local Self entry.
            selectProfile(profiles.get(0).id, profiles.get(0));
        } else {

            // update the profile if available
            ConsultProfile.UserInfo profile = null;
            // The selection map holds one entry, so this loop leaves that entry's profile.
            for (Map.Entry<Long, ConsultProfile.UserInfo> entrySet : selectedProfiles.entrySet()) {
                profile = entrySet.getValue();
            }

            for (int i = 0; i <= profiles.size() - 1; i++) {
                ConsultProfile.UserInfo userInfo = profiles.get(i);
                // The list entry with the same id is replaced by the selected object, so values
                // the user already set survive a reload.
                if (userInfo != null && userInfo.id == profile.id) {
                    profiles.remove(i);
                    profiles.add(i, profile);
                }
            }
        }

        // scrollToPosition to selected position
        if (selectedProfiles != null) {
            ConsultProfile.UserInfo selection = null;
            for (Map.Entry<Long, ConsultProfile.UserInfo> profileEntry : selectedProfiles.entrySet()) {
                selection = profileEntry.getValue();
            }

            // Because of that swap, indexOf finds the selected object itself and scrolls to its
            // card.
            if (selection != null && !profiles.isEmpty() && profiles.contains(selection)) {
                recyclerView.scrollToPosition(profiles.indexOf(selection));
            }
        }

        // update profile adapter
        profileAdapter.setData(profiles, false);

        // hide progress container
        showProfileList(true);
    }

    @Override
    public void onLoaderReset(Loader<ConsultProfile> loader) {
        // Hides the spinner so the dialog is not left loading after the loader is torn down.
        showProfileList(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.txt_done:
                // Does nothing when no profile is selected.
                if (selectedProfiles != null && selectedProfiles.size() != 0) {
                    ConsultProfile.UserInfo profileInfo = null;
                    for (Map.Entry<Long, ConsultProfile.UserInfo> entry : selectedProfiles.entrySet()) {
                        profileInfo = entry.getValue();
                    }

                    if (profileInfo != null) {

                        // A someone-else profile cannot be confirmed with an empty name; the hint
                        // turns red instead, and applyUserInfo resets that colour on the next
                        // selection.
                        if (!(profileInfo.isSomeOneElse && TextUtils.isEmpty(relationNameEdit.getText().toString()))) {

                            // Wheel positions become profile values. For example, gender index 1
                            // gives the label genders[1] mapped through getGender, and age index
                            // 24 gives age 25.
                            profileInfo.gender = getGender(genders[genderWheel.getCurrentItem()]);
                            profileInfo.age = agesWheel.getCurrentItem() + 1;
                            // Only someone-else profiles take the typed name; other profiles keep
                            // the name they have.
                            profileInfo.name = !profileInfo.isSomeOneElse ? profileInfo.name
                                    : relationNameEdit.getText().toString();
                            if (!TextUtils.isEmpty(email)) {
                                profileInfo.email = email;
                            }

                            // make a new entry into selectedProfile
                            selectProfile(profileInfo.id, profileInfo);

                            // returning value to fragment
                            final Bundle bundle = new Bundle();
                            // Result type 401 and the selected-profile key are what the host reads
                            // in onFragmentInteraction.
                            bundle.putInt("bundle_result_type", 401);
                            bundle.putSerializable("bundle_selected_profile", selectedProfiles);
                            listener.onFragmentInteraction(bundle);

                            // dismiss
                            dismiss();
                        } else {
                            relationNameEdit.setHintTextColor(getResources().getColor(R.color.priridex_red));
                        }
                    }
                }
                break;

            case R.id.txt_dismiss:
                dismiss();
                break;

            case R.id.btn_retry:
                // Retry repeats the network and activity checks before loading again.
                loadProfiles();
                break;
        }

    }

    public final class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The keyboard is closed when a swipe through the profile cards comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                hideKeyboard();
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    public void selectProfile(long profileId, ConsultProfile.UserInfo profileInfo) {
        // A new map with one entry replaces the old one, so earlier selections are dropped and
        // only this profile stays selected.
        selectedProfiles = new SelectionHashMap<>(1);
        if (selector instanceof SingleSelector) {
            selectedProfiles.clear();
        }
        selectedProfiles.put(profileId, profileInfo);
    }

    /**
     * updates user entered info onto add name view
     */
    public static void applyUserInfo(AskForDialogFragment profileDialog, ConsultProfile.UserInfo userInfo) {
        // Someone-else profiles show the name field; others hide it, so a stale name is not shown
        // for Self or a relative.
        if (userInfo.isSomeOneElse) {
            profileDialog.relationContainer.setVisibility(View.VISIBLE);
            // need to set the hint text (or) else the previous(user
            // entered text  will stay in view)
            profileDialog.relationNameEdit.setHintTextColor(profileDialog.getResources().getColor(R.color.color_sub_title_header));
            // update the user entered name
            if (!userInfo.name.equalsIgnoreCase("Add")) {
                profileDialog.relationNameEdit.setText(userInfo.name);
            }
        } else {
            profileDialog.relationContainer.setVisibility(View.GONE);
        }

        // update user info
        profileDialog.updateAgeAndGender(userInfo);
    }

    /**
     * Binds the profile cards. The entry whose id is in selectedProfiles is drawn checked, and the
     * id -1 entry is drawn as the add card.
     */
    public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

        public ArrayList<ConsultProfile.UserInfo> profiles = new ArrayList<>();

        /**
         * Set by setData so the next bind of the selected card pushes its data onto the wheels
         * once, not on every rebind.
         */
        private boolean applySelection;

        @Override
        public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            final View mRootView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_ask_for, parent, false);
            final ProfileViewHolder vh = new ProfileViewHolder(mRootView);
            // A null background leaves the checked look to the card's checkable layout.
            vh.setSelectionModeBackgroundDrawable(null);

            return vh;
        }

        // update existing profile list with better profile list
        public void setData(ArrayList<ConsultProfile.UserInfo> profiles, boolean append) {
            // clear old profile list
            if (!append) {
                // The previous list is emptied only when not appending, but the list passed in
                // becomes the adapter's list in both cases, with no copy made.
                this.profiles.clear();
            }
            // update new profile list
            this.profiles = profiles;
            applySelection = true;

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero cards.
            return profiles != null ? profiles.size() : 0;
        }

        @Override
        public void onBindViewHolder(ProfileViewHolder holder, int position) {

            final ConsultProfile.UserInfo userInfo = profiles.get(position);

            if (userInfo != null) {
                holder.profileId = userInfo.id;
                // An empty name leaves whatever text the recycled view held; id -1 always shows
                // the add label instead of its stored name.
                if (!TextUtils.isEmpty(userInfo.name)) {
                    if (holder.profileId == -1) {
                        holder.nameView.setText(getResources().getString(R.string.add_profile));
                    } else {
                        holder.nameView.setText(userInfo.name);
                    }
                }
                if (userInfo.id == -1) {
                    holder.avatarView.setImageResource(R.drawable.ic_content_add_circle);
                } else {
                    holder.avatarView.setImageResource(R.drawable.avatar);
                }

                // check for selected profile
                if (selectedProfiles != null && selectedProfiles.containsKey(userInfo.id)) {
                    // Binding the selected card checks it and re-selects it, so the selected
                    // profile in the map is the same object as the list entry.
                    selector.setSelected(holder, true);
                    if (applySelection) {
                        applySelection = false;
                        applyUserInfo(AskForDialogFragment.this, userInfo);
                    }
                    // keep the bound profile as the only selection
                    selectProfile(userInfo.id, userInfo);
                }
            }
        }

        public final class ProfileViewHolder extends SwappingHolder
                implements View.OnClickListener {

            public long profileId;

            public final BezelImageView avatarView;

            public final CheckableLinearLayout checkableLayout;

            public final TextView nameView;

            public ProfileViewHolder(View itemView) {
                // Registers the holder with the shared selector so that selecting one card
                // unchecks the others.
                super(itemView, AskForDialogFragment.this.selector);
                avatarView = (BezelImageView) itemView.findViewById(R.id.user_pic);
                nameView = (TextView) itemView.findViewById(R.id.user_txt);
                checkableLayout = (CheckableLinearLayout) itemView
                        .findViewById(R.id.checkable_layout);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onItemSelectionChanged(boolean isSelected) {
                // Mirrors the selector's state on the card's checkable layout.
                checkableLayout.setChecked(isSelected);
            }

            @Override
            public void onClick(View v) {
                final AskForDialogFragment fragment = getFragment();
                fragment.hideKeyboard();

                // The tap toggles selection first; the checked state read next is the result of
                // that toggle.
                selector.tapSelection(this);

                // The item's root view must be a CheckableLinearLayout, because the view is cast
                // to it here.
                if (((CheckableLinearLayout) v).isChecked()) {
                    // get the profile and update the ui
                    final ConsultProfile.UserInfo profileInfo = profiles.get(getLayoutPosition());
                    if (profileInfo != null) {
                        applyUserInfo(fragment, profileInfo);
                        fragment.selectProfile(profileId, profileInfo);
                    }
                } else {
                    // Unchecking removes the entry, leaving no selection, so Done does nothing
                    // until another card is picked.
                    fragment.selectedProfiles.remove(profileId);
                }
            }
        }

        /**
         * Lets the holder reach the enclosing dialog fragment, whose methods it calls on a tap.
         */
        final AskForDialogFragment getFragment() {
            return AskForDialogFragment.this;
        }
    }
}
