/*
 * Presents a form for one person's consultation details: name, age, gender, profession, height,
 * weight, email, and yes/no answers on medication, allergies and diagnosed conditions, with a
 * free-text field for each. show() places the fragment, onViewCreated binds every widget to this
 * class's listeners, and onActivityCreated installs the spinner adapters, then either restores a
 * saved state or starts loader 101 to fetch the profession list. Callers pass a profile map to
 * setAddtionalInfo, which hands one profile to updateAdditionInfo to fill the widgets. After that,
 * the checkbox handlers, the height and weight dialogs and the text watchers keep the form
 * consistent while the user edits it.
 */
package com.priridex.fabric.consult.ask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultGenericLoader;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.ConsultArrayEntity;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.ui.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdditionalInfoFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener,
        LoaderManager.LoaderCallbacks<ConsultArrayEntity>, AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener, TextWatcher {
    /**
     * Tag under which show() adds the fragment, so the fragment manager can find it again.
     */
    public static final String FRAGMENT_TAG = "Patient Additional Info";
    /**
     * Assigned in onCreate, which runs before onActivityCreated starts the loader; onCreateLoader
     * reads the profile token from it.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Null when the host activity does not implement the listener interface, because onAttach only
     * logs a failed cast.
     */
    public Utils.OnFragmentInteractionListener activityListener;
    /**
     * Set by onItemSelected. Choosing the placeholder at position 0 leaves the previous profession
     * in place.
     */
    public String selectedOccupation = "";
    /**
     * Set by onItemSelected. It is reset to an empty string when the placeholder at position 0 is
     * chosen.
     */
    public String selectedGender = "";
    /**
     * One-shot flag. When it is true, the next focus change on any of the three free-text fields
     * only resets it and skips clearErrors.
     */
    public boolean ignoreFocusChange = false;

    /**
     * Whole map received by setAddtionalInfo; only one of its values is shown in the form.
     */
    public HashMap<Long, ConsultProfile.UserInfo> selectedProfiles;
    /**
     * Only read from and written to the saved-state bundle in this class, under the key
     * height_cms.
     */
    public String heightCms;

    /**
     * Hidden when there is no network at start-up or when the loader returns no professions.
     */
    public View occupationLayout;
    public View emailLayout;

    // selection components
    public EditText nameField;
    public EditText ageField;
    public Spinner occupationSpinner;
    public Spinner genderSpinner;
    public com.priridex.fabric.core.ui.widgets.TextView heightText;
    public com.priridex.fabric.core.ui.widgets.TextView weightText;
    public EditText medicationField;
    public EditText allergiesField;
    public EditText diagnosedField;
    public ScrollView scrollView;
    public CheckBox medicationNoBox;
    public CheckBox allergiesNoBox;
    public CheckBox diagnosedNoBox;
    public CheckBox medicationYesBox;
    public CheckBox allergiesYesBox;
    public CheckBox diagnosedYesBox;
    public Toolbar mToolbar;
    public OccupationAdapter occupationAdapter, genderAdapter;

    //email
    public EditText emailField;

    /**
     * Names one of the three free-text fields. clearErrors uses it to clear the errors on the
     * other two.
     */
    public enum TextChangerType {
        MEDICATION_TEXT, PREV_CONDITION_TEXT, ALLERGY_TEXT
    }

    /**
     * Replaces whatever fragment is in targetViewGroup with a new instance.
     * commitAllowingStateLoss lets the call succeed after the activity has saved its state, but
     * the transaction can then be lost on restore.
     */
    public static AdditionalInfoFragment show(FragmentManager fm, int targetViewGroup) {
        FragmentTransaction ft = fm.beginTransaction();

        AdditionalInfoFragment cf = new AdditionalInfoFragment();

        ft.replace(targetViewGroup, cf, FRAGMENT_TAG);
        ft.commitAllowingStateLoss();

        return cf;
    }

    /**
     * Inflates the layout only; binding waits for onViewCreated, so the widget fields are null
     * until that runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_more_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_cross_system_white);

        mToolbar.setNavigationOnClickListener(new AdditionalInfoCloseListener(this));
        mToolbar.setTitle(R.string.your_details);

        mToolbar.inflateMenu(R.menu.menu_additional_details);
        // The toolbar's close and done handlers both receive this fragment and work on its public
        // fields.
        mToolbar.setOnMenuItemClickListener(new AdditionalInfoDoneListener(this));

        scrollView = (ScrollView) view.findViewById(R.id.scroll_addinfo);
        medicationField = (EditText) view.findViewById(R.id.edit_medication);
        diagnosedField = (EditText) view.findViewById(R.id.edit_diagnosed_condition);
        allergiesField = (EditText) view.findViewById(R.id.edit_allergies);

        // The three free-text fields share this fragment as focus listener, and the one
        // hintColorWatcher instance as text watcher.
        medicationField.setOnFocusChangeListener(this);
        medicationField.addTextChangedListener(hintColorWatcher);

        diagnosedField.setOnFocusChangeListener(this);
        diagnosedField.addTextChangedListener(hintColorWatcher);

        allergiesField.setOnFocusChangeListener(this);
        allergiesField.addTextChangedListener(hintColorWatcher);

        // Tapping the weight or height row opens a picker dialog in onClick; the labels themselves
        // are not editable.
        view.findViewById(R.id.layout_weight).setOnClickListener(this);
        view.findViewById(R.id.layout_height).setOnClickListener(this);

        nameField = view.findViewById(R.id.edit_name);
        nameField.addTextChangedListener(hintColorWatcher);
        // clearFocus keeps the soft keyboard from opening on the first field when the form
        // appears.
        nameField.clearFocus();

        ageField = view.findViewById(R.id.edit_age);
        ageField.addTextChangedListener(hintColorWatcher);
        ageField.clearFocus();

        weightText = view.findViewById(R.id.tv_weight);
        heightText = view.findViewById(R.id.tv_height);

        occupationSpinner = view.findViewById(R.id.spinner_occupation);
        occupationSpinner.setOnItemSelectedListener(this);

        genderSpinner = view.findViewById(R.id.spinner_gender);
        genderSpinner.setOnItemSelectedListener(this);

        medicationYesBox = view.findViewById(R.id.radio_medication_yes);
        medicationYesBox.setOnCheckedChangeListener(this);

        medicationNoBox = view.findViewById(R.id.radio_medication_no);
        medicationNoBox.setOnCheckedChangeListener(this);

        allergiesYesBox = view.findViewById(R.id.radio_allergies_yes);
        allergiesYesBox.setOnCheckedChangeListener(this);

        allergiesNoBox = view.findViewById(R.id.radio_allergies_no);
        allergiesNoBox.setOnCheckedChangeListener(this);

        diagnosedYesBox = view.findViewById(R.id.radio_diagnosed_yes);
        diagnosedYesBox.setOnCheckedChangeListener(this);

        diagnosedNoBox = view.findViewById(R.id.radio_diagnosed_no);
        diagnosedNoBox.setOnCheckedChangeListener(this);

        occupationLayout = view.findViewById(R.id.layout_occupation);

        emailLayout = view.findViewById(R.id.layout_email);
        emailField = view.findViewById(R.id.edit_email);
        // The email field uses this fragment's own TextWatcher methods rather than
        // hintColorWatcher, so only email text gets the black-colour rule in afterTextChanged.
        emailField.addTextChangedListener(this);
        emailField.clearFocus();
    }

    /**
     * Must run after onViewCreated, because it uses the spinners and text fields bound there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps this instance across configuration changes. The adapters are only built when still
        // null, so a retained instance reuses the lists it already holds.
        setRetainInstance(true);

        if (occupationAdapter == null)
            occupationAdapter = new OccupationAdapter(getContext(), R.layout.item_occupation_list);
        occupationSpinner.setAdapter(occupationAdapter);

        // The spinner's first child is the view for the selected row, when it is already laid out.
        // A placeholder reading Profession is greyed like a hint.
        TextView textView = (TextView) occupationSpinner.getChildAt(0);
        if (textView != null && textView.getText().toString().equalsIgnoreCase("Profession")) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
        }

        String[] gender = getResources().getStringArray(R.array.genders);
        List<String> genderArray = new ArrayList<>(Arrays.asList(gender));
        if (genderAdapter == null)
            genderAdapter = new OccupationAdapter(getContext(), R.layout.item_occupation_list, genderArray);
        genderSpinner.setAdapter(genderAdapter);

        // Keys read here must match those written in onSaveInstanceState, including the spelling
        // diagonised.
        if (savedInstanceState != null) {
            weightText.setText(savedInstanceState.getString("weight"));
            heightText.setText(savedInstanceState.getString("height"));
            allergiesField.setText(savedInstanceState.getString("allergies"));
            diagnosedField.setText(savedInstanceState.getString("diagonised"));
            medicationField.setText(savedInstanceState.getString("medication"));
            heightCms = savedInstanceState.getString("height_cms");

            // setData copies its argument into the adapter, so the restored list is not shared
            // with the bundle.
            ArrayList<String> occupation = savedInstanceState.getStringArrayList("bundle_occupation_list");
            occupationAdapter.setData(occupation, false);

            if (nameField != null)
                nameField.setText(savedInstanceState.getString("name"));

            ArrayList<String> gender1 = savedInstanceState.getStringArrayList("gender");
            genderAdapter.setData(gender1, false);

            ageField.setText(savedInstanceState.getString("age"));

        } else {
            // Only a live activity with a network connection fetches professions; otherwise the
            // profession row is hidden rather than left empty.
            if (CentralUtils.isActivityAlive(getActivity()) && DeviceUtils.isNetConnected(getContext())) {
                // restartLoader discards a loader that is still active under id 101 and fetches
                // again; initLoader creates one, or reconnects to an existing one and redelivers
                // its last result.
                Loader loader = getLoaderManager().getLoader(101);
                if (loader != null && !loader.isReset()) {
                    getLoaderManager().restartLoader(101, null, this);
                } else {
                    getLoaderManager().initLoader(101, null, this);
                }
            } else {
                occupationLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before any loader or click handler needs the preference-based token.
        sharedPreferences = FabricApplication.getSharedPreference(getContext());

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement OnFragmentInteractionListener makes the cast throw; the
        // exception is logged, and activityListener stays null.
        try {
            activityListener = (Utils.OnFragmentInteractionListener) activity;
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
    }

    /**
     * Both cases build a dialog around a NumberPicker and pass the picker to a listener that reads
     * it when DONE is pressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_height:
                // The height label is parsed as feet then inches, split on a space, each followed
                // by its mark. For example, 5' 6" splits into 5' and 6", which give 5 and 6.
                String value = heightText.getText().toString();
                String[] valueSplit = new String[]{};

                if (!TextUtils.isEmpty(value)) valueSplit = value.split(" ");

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View layout = inflater.inflate(R.layout.dialog_set_height, null);

                NumberPicker feetPicker = (NumberPicker) layout.findViewById(R.id.picker_feet_picker);
                feetPicker.setMinValue(1);
                feetPicker.setMaxValue(9);

                // When the label is blank, the feet picker starts at 5 and the inches picker also
                // starts at 5.
                if (valueSplit.length > 0 && !TextUtils.isEmpty(valueSplit[0]))
                    feetPicker.setValue(Integer.parseInt(valueSplit[0].split("'")[0]));
                else
                    feetPicker.setValue(5);

                feetPicker.setSaveEnabled(true);
                // Nine labels, one for each value from 1 to 9, so each shown label matches the
                // picker value at the same offset.
                feetPicker.setDisplayedValues(new String[]{
                        "1'", "2'", "3'", "4'", "5'", "6'", "7'", "8'", "9'"
                });

                NumberPicker inchesPicker = (NumberPicker) layout.findViewById(R.id.picker_inches_picker);
                inchesPicker.setMinValue(0);
                inchesPicker.setMaxValue(11);

                if (valueSplit.length > 1 && !TextUtils.isEmpty(valueSplit[1]))
                    inchesPicker.setValue(Integer.parseInt(valueSplit[1].split("\"")[0]));
                else
                    inchesPicker.setValue(5);

                inchesPicker.setSaveEnabled(true);
                // 12 labels for inches 0 to 11. The count must change whenever the min or max
                // above changes.
                inchesPicker.setDisplayedValues(new String[]{
                        "0\"", "1\"", "2\"", "3\"", "4\"", "5\"", "6\"", "7\"", "8\"", "9\"", "10\"", "11\""
                });

                builder.setView(layout);
                // The dialog keeps no reference after show(); HeightPickerClickListener gets this
                // fragment and both pickers to read their values.
                builder.setPositiveButton("DONE", new HeightPickerClickListener(this, feetPicker, inchesPicker));
                builder.show();
                break;
            case R.id.layout_weight:
                // The weight label has to hold a whole number here, because it is read with
                // Integer.parseInt. A blank label leaves lastVal at 0 and the picker at 50.
                int lastVal = 0;
                if (!TextUtils.isEmpty(weightText.getText().toString()))
                    lastVal = Integer.parseInt(weightText.getText().toString());

                AlertDialog.Builder weightDialog = new AlertDialog.Builder(getContext());
                LayoutInflater pickerInflater = LayoutInflater.from(getContext());
                View dialogLayout = pickerInflater.inflate(R.layout.dialog_set_weight, null);

                NumberPicker numberPicker = (NumberPicker) dialogLayout.findViewById(R.id.picker_weight_picker);
                // Weight choices run from 1 to 200. An earlier value outside that range is clamped
                // by NumberPicker.setValue.
                numberPicker.setMinValue(1);
                numberPicker.setMaxValue(200);

                if (lastVal > 0)
                    numberPicker.setValue(lastVal);
                else
                    numberPicker.setValue(50);

                weightDialog.setView(dialogLayout);
                weightDialog.setPositiveButton("DONE", new WeightPickerClickListener(this, numberPicker));
                weightDialog.show();
                break;
        }
    }

    /**
     * Fills every widget from one profile and does nothing when userInfo is null. Setting the
     * checkboxes fires onCheckedChanged, which shows or hides the matching free-text fields.
     */
    public void updateAdditionInfo(ConsultProfile.UserInfo userInfo) {
        String doctorName;
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.height_in_cms)) {
                double cms = Double.parseDouble(userInfo.height_in_cms);
                // Converts centimetres to whole inches: the quotient is rounded to two decimals,
                // then truncated. For 170 cm, 170 / 2.54 = 66.929, which rounds to 66.93 and
                // truncates to 66; 66 / 12 gives 5 feet and 6 inches remain.
                int inches = (int) (Math.round((cms / 2.54) * 100) / 100d);
                int feet = inches / 12;
                inches = inches - (feet * 12);
                heightText.setText(getString(R.string.feet_inches, feet, inches));
            } else {
                heightText.setText("");
            }

            // null leaves both boxes of a pair unchecked, so an unanswered question stays
            // unanswered rather than reading as no.
            setCheckBoxPair(userInfo.medication_status, medicationYesBox, medicationNoBox);
            setCheckBoxPair(userInfo.diagnosed_condition_status, diagnosedYesBox, diagnosedNoBox);
            setCheckBoxPair(userInfo.allergy_status, allergiesYesBox, allergiesNoBox);

            weightText.setText(userInfo.weight_in_kgs);

            String allergies = userInfo.allergies;
            if (!TextUtils.isEmpty(allergies)) {
                // The stored text is treated as HTML: Html.fromHtml turns entities and tags back
                // into plain text before it is placed in the field.
                allergiesField.setText(String.valueOf(Html.fromHtml(allergies.trim())));
                allergiesField.setError(null);
                allergiesField.clearFocus();
            } else {
                allergiesField.getText().clear();
                allergiesField.clearFocus();
            }

            String prevDiagnosedCondition = userInfo.prev_diagnosed_conditions;
            if (!TextUtils.isEmpty(prevDiagnosedCondition)) {
                diagnosedField.setText(String.valueOf(Html.fromHtml(prevDiagnosedCondition.trim())));
                diagnosedField.setError(null);
                diagnosedField.clearFocus();
            } else {
                diagnosedField.getText().clear();
                diagnosedField.clearFocus();
            }

            String medication = userInfo.medications;
            if (!TextUtils.isEmpty(medication)) {
                medicationField.setText(String.valueOf(Html.fromHtml(medication.trim())));
                medicationField.setError(null);
                medicationField.clearFocus();
            } else {
                medicationField.getText().clear();
                medicationField.clearFocus();
            }

            if (ageField != null && emailField != null) {
                ageField.clearFocus();
                emailField.clearFocus();
            }
            // An id of -1 marks a person whose name the user types in, so the name field is made
            // editable. The placeholder name from R.string.someoneelse is shown as an empty field
            // rather than as text.
            if (userInfo.id == -1) {
                if (nameField != null) {
                    nameField.setEnabled(true);
                    nameField.setFocusableInTouchMode(true);
                    nameField.setFocusable(true);
                    nameField.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1));
                    if (userInfo.name.equals(getResources().getString(R.string.someoneelse)))
                        nameField.setText("");
                    else
                        nameField.setText(userInfo.name);
                }
            } else {
                // Any other profile has a fixed name: it is shown greyed and cannot be edited. A
                // blank name falls back to R.string.myself.
                if (nameField != null) {
                    nameField.clearFocus();
                    doctorName = !TextUtils.isEmpty(userInfo.name) ? userInfo.name : getResources().getString(R.string.myself);
                    nameField.setText(doctorName);
                    nameField.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
                    nameField.setEnabled(false);
                    nameField.setFocusable(false);
                }
            }

            // getPosition matches without regard to case and returns 0 when no entry matches, so
            // an unknown profession selects the placeholder.
            if (!TextUtils.isEmpty(userInfo.occupation)) {
                occupationSpinner.setSelection(occupationAdapter.getPosition(userInfo.occupation));
            } else {
                occupationSpinner.setSelection(0);
            }

            if (!TextUtils.isEmpty(userInfo.gender)) {
                // The stored gender code is mapped through ConsultUtils.getGender before lookup,
                // so the spinner is matched on its display text.
                String gen = ConsultUtils.getGender(userInfo.gender);
                genderSpinner.setSelection(genderAdapter.getPosition(gen));
            } else {
                genderSpinner.setSelection(0);
            }

            // An age of 0 is shown as a blank field rather than as 0.
            if (ageField != null && userInfo.age != 0) {
                ageField.setText(String.valueOf(userInfo.age));
            } else if (ageField != null) {
                ageField.setText("");
            }

            if (emailLayout != null && emailField != null) {
                if (!TextUtils.isEmpty(userInfo.email)) {
                    emailField.setText(userInfo.email);
                    // Colour is set after setText on purpose. setText fires afterTextChanged,
                    // which turns the text black, and this line then overrides it to grey for the
                    // locked email.
                    emailField.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
                    emailField.setEnabled(false);
                } else {
                    emailField.getText().clear();
                    emailField.setEnabled(true);
                }
            }
        }
    }

    /**
     * Reads the HashMap stored under bundle_selected_profile and stores it in selectedProfiles. A
     * null bundle or a missing map changes nothing.
     */
    public void setAddtionalInfo(Bundle args) {
        if (args != null) {
            HashMap<Long, ConsultProfile.UserInfo> profiles = (HashMap<Long, ConsultProfile.UserInfo>) args.getSerializable("bundle_selected_profile");
            if (profiles != null) {
                selectedProfiles = profiles;
                ConsultProfile.UserInfo userInfo = null;
                // The loop keeps only the last value the iteration yields, so with several entries
                // the one displayed depends on HashMap iteration order. An empty map passes null,
                // and updateAdditionInfo then does nothing.
                for (Map.Entry<Long, ConsultProfile.UserInfo> entry : selectedProfiles.entrySet()) {
                    userInfo = entry.getValue();
                }
                updateAdditionInfo(userInfo);
            }
        }
    }

    /**
     * Static so it needs no fragment state. When status is non-null, exactly one box of the pair
     * ends up checked: true checks yes, false checks no.
     */
    public static void setCheckBoxPair(Boolean status, CheckBox yesOpt, CheckBox noOpt) {
        if (status == null) {
            yesOpt.setChecked(false);
            noOpt.setChecked(false);
        } else {
            yesOpt.setChecked(status);
            noOpt.setChecked(!status);
        }
    }

    /**
     * Called through initLoader or restartLoader with id 101 only. It builds a GET request for the
     * profession list, authorised with the profile token kept in sharedPreferences.
     */
    @Override
    public Loader<ConsultArrayEntity> onCreateLoader(int i, Bundle args) {
        Context context = getContext();

        if (context == null) {
            context = (AppCompatActivity) getContext();
        }

        return new ConsultGenericLoader<>(getContext(), new ConsultGsonRequest<>(Request.Method.GET,
                "https://consult.example/api/occupation/options",
                ConsultArrayEntity.class,
                0,
                ConsultUtils.getProfileToken(sharedPreferences),
                new ArrayMap<>(),
                null,
                null,
                context
        ));
    }

    @Override
    public void onLoadFinished(Loader<ConsultArrayEntity> loader, ConsultArrayEntity consultEntity) {
        // A null result and an empty list are both treated as failure, and the profession row is
        // hidden.
        if (consultEntity != null && !ConsultUtils.isEmptyList(consultEntity.occupations)) {
            // The placeholder is put first, which is why onItemSelected ignores position 0 and the
            // adapter greys this entry.
            consultEntity.occupations.add(0, "Profession");
            occupationAdapter.setData(consultEntity.occupations, false);
        } else {
            occupationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<ConsultArrayEntity> loader) {

    }

    /**
     * The spinners are told apart by view id. Position 0 is the placeholder in both adapters, so
     * it never becomes the stored choice.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int viewId = adapterView.getId();

        switch (viewId) {
            case R.id.spinner_occupation:
                if (position != 0)
                    selectedOccupation = (String) adapterView.getItemAtPosition(position);
                break;
            case R.id.spinner_gender:
                if (position != 0)
                    selectedGender = (String) adapterView.getItemAtPosition(position);
                else
                    selectedGender = "";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Fires both when a field gains focus and when it loses it. Unless the one-shot flag is set,
     * each event clears errors on the other two free-text fields.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();

        switch (id) {
            case R.id.edit_medication:
                if (ignoreFocusChange)
                    ignoreFocusChange = false;
                else {
                    clearErrors(TextChangerType.MEDICATION_TEXT);
                }
                break;
            case R.id.edit_allergies:
                if (ignoreFocusChange)
                    ignoreFocusChange = false;
                else {
                    clearErrors(TextChangerType.ALLERGY_TEXT);
                }
                break;
            case R.id.edit_diagnosed_condition:
                if (ignoreFocusChange)
                    ignoreFocusChange = false;
                else {
                    clearErrors(TextChangerType.PREV_CONDITION_TEXT);
                }
                break;
        }
    }

    /**
     * Each yes/no pair behaves like a radio pair that may also have neither box checked. Checking
     * one box unchecks its partner, and that nested call re-enters this method for the partner.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.radio_diagnosed_yes:

                // Example: tapping yes while no is checked shows the field and unchecks no. The
                // nested call for no finds no unchecked and yes checked, so it leaves the field
                // visible.
                if (diagnosedYesBox.isChecked()) {
                    setDiagnosedVisible(true);
                    diagnosedNoBox.setChecked(false);
                    clearErrors(TextChangerType.PREV_CONDITION_TEXT);
                } else {
                    setDiagnosedVisible(false);
                }

                break;
            case R.id.radio_diagnosed_no:

                // Checking no hides the field and unchecks yes. The nested call for yes hides the
                // field again, which changes nothing.
                if (diagnosedNoBox.isChecked()) {
                    setDiagnosedVisible(false);
                    diagnosedYesBox.setChecked(false);
                    clearErrors(TextChangerType.PREV_CONDITION_TEXT);
                } else {
                    // No was just unchecked. The field stays visible only while yes is checked, so
                    // it is hidden here only when yes is also unchecked.
                    if (!diagnosedYesBox.isChecked()) {
                        setDiagnosedVisible(false);
                    }
                }
                break;
            case R.id.radio_medication_yes:
                if (medicationYesBox.isChecked()) {
                    setMedicationVisible(true);
                    medicationNoBox.setChecked(false);
                    clearErrors(TextChangerType.MEDICATION_TEXT);
                } else {
                    setMedicationVisible(false);
                }
                break;
            case R.id.radio_medication_no:
                if (medicationNoBox.isChecked()) {
                    setMedicationVisible(false);
                    medicationYesBox.setChecked(false);
                    clearErrors(TextChangerType.MEDICATION_TEXT);
                } else {
                    if (!medicationYesBox.isChecked()) {
                        setMedicationVisible(false);
                    }
                }
                break;
            case R.id.radio_allergies_yes:
                if (allergiesYesBox.isChecked()) {
                    setAllergiesVisible(true);
                    allergiesNoBox.setChecked(false);
                    clearErrors(TextChangerType.ALLERGY_TEXT);
                } else {
                    setAllergiesVisible(false);
                }
                break;
            case R.id.radio_allergies_no:
                if (allergiesNoBox.isChecked()) {
                    setAllergiesVisible(false);
                    allergiesYesBox.setChecked(false);
                    clearErrors(TextChangerType.ALLERGY_TEXT);
                } else {
                    if (!allergiesYesBox.isChecked()) {
                        setAllergiesVisible(false);
                    }
                }
                break;
        }
    }

    /**
     * Leaves the error on the field named by type unchanged and removes the errors from the other
     * two.
     */
    public void clearErrors(TextChangerType type) {

        if (type == TextChangerType.MEDICATION_TEXT) {
            allergiesField.setError(null);
            diagnosedField.setError(null);
        } else if (type == TextChangerType.ALLERGY_TEXT) {
            medicationField.setError(null);
            diagnosedField.setError(null);
        } else if (type == TextChangerType.PREV_CONDITION_TEXT) {
            medicationField.setError(null);
            allergiesField.setError(null);
        }

    }

    /**
     * Hiding also drops any error, so an answer of no cannot keep showing a stale message. Showing
     * requests focus, which triggers onFocusChange on this field.
     */
    public void setDiagnosedVisible(boolean isVisible) {
        diagnosedField.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (!isVisible) {
            diagnosedField.setError(null);
            hideKeyboard();
        } else {
            diagnosedField.requestFocus();
        }
    }

    /**
     * Same rule as setDiagnosedVisible, applied to the allergies field.
     */
    public void setAllergiesVisible(boolean isVisible) {
        allergiesField.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (!isVisible) {
            allergiesField.setError(null);
            hideKeyboard();
        } else {
            allergiesField.requestFocus();
        }
    }

    /**
     * Same rule as setDiagnosedVisible, applied to the medication field.
     */
    public void setMedicationVisible(boolean isVisible) {
        medicationField.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (!isVisible) {
            medicationField.setError(null);
            hideKeyboard();
        } else {
            medicationField.requestFocus();
        }
    }

    /**
     * Returns early when the activity is not alive. Otherwise it closes the soft keyboard using
     * the window token of this fragment's view.
     */
    public void hideKeyboard() {

        if (!CentralUtils.isActivityAlive(getActivity())) return;

        InputMethodManager inputManager =
                (InputMethodManager) getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputManager != null)
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Saves the text of each field and both adapter lists. The keys have to match those read back
     * in onActivityCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (nameField != null)
            outState.putString("name", nameField.getText().toString());

        outState.putString("age", ageField.getText().toString());

        // Saves the adapter's own list object, which holds the gender placeholder and options in
        // display order.
        ArrayList<String> strings = genderAdapter.getData();
        outState.putStringArrayList("gender", strings);

        outState.putString("weight", weightText.getText().toString());
        outState.putString("height", heightText.getText().toString());
        outState.putString("medication", medicationField.getText().toString());
        outState.putString("allergies", allergiesField.getText().toString());
        outState.putString("diagonised", diagnosedField.getText().toString());
        outState.putString("height_cms", heightCms);

        outState.putStringArrayList("bundle_occupation_list", occupationAdapter.getData());
    }

    /**
     * Keeps its items in its own list and overrides getCount and getItem. The superclass
     * constructors get no list, so ArrayAdapter's internal storage stays empty and unused.
     */
    public static class OccupationAdapter extends ArrayAdapter<String> {
        public final ArrayList<String> data;
        public final Context context;
        public final int layoutResId;

        public OccupationAdapter(Context context, int textViewId) {
            super(context, textViewId);
            this.context = context;
            this.layoutResId = textViewId;
            this.data = new ArrayList<>();
        }

        /**
         * The list is cast, not copied, so the caller must pass an ArrayList. Later calls to
         * setData also change that list.
         */
        public OccupationAdapter(Context context, int textViewId, List<String> data) {
            super(context, textViewId);
            this.context = context;
            this.layoutResId = textViewId;
            this.data = (ArrayList<String>) data;
        }

        /**
         * Copies the argument before clearing, so passing this adapter's own getData() list with
         * isAppending false keeps its items. The argument must not be null. isAppending true adds
         * after the existing items instead of replacing them.
         */
        public void setData(ArrayList<String> occupation, boolean isAppending) {
            ArrayList<String> items = new ArrayList<>(occupation);
            if (!isAppending)
                data.clear();

            for (String item : items) {
                data.add(item);
            }

            notifyDataSetChanged();
        }

        public ArrayList<String> getData() {
            return data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public String getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Matches without regard to case, and item must not be null. No match returns 0, so
         * callers land on the placeholder instead of an invalid index.
         */
        @Override
        public int getPosition(String item) {
            for (int i = 0; i < getCount(); i++) {
                if (item.equalsIgnoreCase(getItem(i)))
                    return i;
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Used for both the closed spinner and its drop-down. Views are reused through an
         * OccupationHolder stored as the tag, so each row finds its text view only once.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            OccupationHolder holder;
            View view = convertView;

            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
                holder = new OccupationHolder(view);
                view.setTag(holder);
            } else {
                holder = (OccupationHolder) view.getTag();
            }

            if (holder != null) {
                ArrayList<String> strings = this.data;
                if (strings != null) {
                    String s = strings.get(position);

                    // Entries equal to R.string.sex or R.string.profession, ignoring case, are
                    // placeholders and are drawn grey; every other entry is drawn black.
                    if (s.equalsIgnoreCase(context.getString(R.string.sex)) || (strings.get(position).equalsIgnoreCase(context.getString(R.string.profession)))) {
                        holder.occupationText.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
                    } else {
                        holder.occupationText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
                    }

                    holder.occupationText.setText(strings.get(position));
                }
            }

            return view;
        }

        public static final class OccupationHolder {
            public final com.priridex.fabric.core.ui.widgets.TextView occupationText;

            public OccupationHolder(View view) {
                this.occupationText = view.findViewById(R.id.txt_occupation);
            }
        }
    }

    /**
     * Static and given the fragment explicitly. The fragment must be attached, because each colour
     * lookup uses its context. The gender spinner's selected view is greyed only while it shows
     * the sex placeholder.
     */
    public static void resetHintColors(AdditionalInfoFragment fragment) {

        if (fragment.ageField != null)
            fragment.ageField.setHintTextColor(ContextCompat.getColor(fragment.getContext(), R.color.cool_grey));

        if (fragment.nameField != null) {
            fragment.nameField.setHintTextColor(ContextCompat.getColor(fragment.getContext(), R.color.cool_grey));
        }

        com.priridex.fabric.core.ui.widgets.TextView tvSpinner = (com.priridex.fabric.core.ui.widgets.TextView) fragment.genderSpinner.getChildAt(0);
        if (tvSpinner != null && tvSpinner.getText().toString().equalsIgnoreCase(fragment.getResources().getString(R.string.sex))) {
            tvSpinner.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.cool_grey));
        } else if (tvSpinner != null) {
            tvSpinner.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.black_1));
        }

        // The three free-text fields are only recoloured together, when all three have been bound.
        if (fragment.allergiesField != null && fragment.medicationField != null && fragment.diagnosedField != null) {
            fragment.allergiesField.setHintTextColor(ContextCompat.getColor(fragment.getContext(), R.color.cool_grey));
            fragment.diagnosedField.setHintTextColor(ContextCompat.getColor(fragment.getContext(), R.color.cool_grey));
            fragment.medicationField.setHintTextColor(ContextCompat.getColor(fragment.getContext(), R.color.cool_grey));
        }

        if (fragment.emailField != null) {
            fragment.emailField.setHintTextColor(ContextCompat.getColor(fragment.getContext(), R.color.cool_grey));
        }
    }

    /**
     * One instance is shared by the name, age and three free-text fields. It therefore checks
     * focus to decide which field's hint to recolour.
     */
    public final HintColorWatcher hintColorWatcher = new HintColorWatcher();

    private final class HintColorWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Checks fields in a fixed order and recolours the hint of the first one that is focused
         * and not empty. Since only one field holds focus at a time, that is the field being
         * edited.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (nameField != null && nameField.isFocused() && !TextUtils.isEmpty(nameField.getText().toString())) {
                nameField.setHintTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
            } else if (ageField != null && ageField.isFocused() && !TextUtils.isEmpty(ageField.getText().toString())) {
                ageField.setHintTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
            } else if (medicationField != null && medicationField.isFocused() && !TextUtils.isEmpty(medicationField.getText().toString())) {
                medicationField.setHintTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
            } else if (allergiesField != null && allergiesField.isFocused() && !TextUtils.isEmpty(allergiesField.getText().toString())) {
                allergiesField.setHintTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
            } else if (diagnosedField != null && diagnosedField.isFocused() && !TextUtils.isEmpty(diagnosedField.getText().toString())) {
                diagnosedField.setHintTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * These three methods belong to the TextWatcher registered only on emailField; the first two
     * do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Non-empty email text is coloured black. Clearing the field leaves whatever colour it had
        // before.
        if (s.length() > 0)
            if (emailField != null) {
                emailField.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1));
            }
    }
}
