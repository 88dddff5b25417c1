/*
 * Collects a recipient name and phone number and posts the chosen record identifiers to a share
 * endpoint, finishing the activity with the shared count on success. Identifiers come from
 * arguments or saved state, or, when a record group id is given, from a cursor loader over that
 * group's NewRecord rows, which replaces the list. RecordShareViewModel holds the input fields and
 * calls back here for contact picking and focus styling; a picked contact fills both fields. The
 * share menu action validates input, shows a progress dialog and queues a Volley request whose
 * listeners dismiss the dialog and either finish or show a snackbar.
 */
package com.priridex.fabric.phr.records.share;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.databinding.FragmentRecordShareBinding;
import com.priridex.fabric.misc.PriridexJsonObjectRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.records.share.RecordShareListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordShareFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, RecordShareListener {

    /**
     * Used both as the fragment tag in RecordShareActivity and as the request queue tag for the
     * share request.
     */
    public static String TAG = "RecordShareFragment";
    public FragmentRecordShareBinding binding;
    public RecordShareViewModel viewModel;
    /**
     * Identifiers of the records to share, sent as the JSON array and counted for the subtitle and
     * analytics; null when the arguments or saved state lack the key.
     */
    public ArrayList<String> objectIdentifiers = new ArrayList<>();
    public String recordGroupId;
    public String source;
    /**
     * Dial code for the saved country, used to prefill the number field and to reject a number
     * that is only the dial code.
     */
    public String dialCode = "";
    public MaterialProgressDialog mDialog;

    /**
     * Returns a fragment with an empty argument bundle; RecordShareActivity replaces it with the
     * intent extras.
     */
    public static RecordShareFragment newInstance() {
        RecordShareFragment fragment = new RecordShareFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs the Share Initiated analytics event with the record count as a dimension and the action
     * source as metadata.
     */
    public static void trackShareInitiated(int recordCount, String source) {
        JsonBuilder dimension = new JsonBuilder();
        dimension.put("Record Count", recordCount);

        JsonBuilder metadata = new JsonBuilder();
        metadata.put("Action Source", source);

        PelManager.getInstance().trackEvent("Record", "Share Initiated",
                dimension, null, metadata);
    }

    /**
     * Shows a singular subtitle for one record and a counted one for more; with zero or null
     * identifiers the subtitle is left unchanged.
     */
    public final void updateSubtitle() {
        if (objectIdentifiers == null) {
            return;
        }
        if (objectIdentifiers.size() == 1) {
            binding.toolbar.toolbar.setSubtitle(getString(R.string.one_record));
        } else if (objectIdentifiers.size() > 1) {
            binding.toolbar.toolbar.setSubtitle(getString(R.string.x_records, objectIdentifiers.size()));
        }
    }

    /**
     * Called through the view model for the number and name fields: gaining focus colours the
     * matching label azure, losing it greys it.
     */
    @Override
    public final void focusChange(int id, boolean focus) {
        switch (id) {
            case R.id.number_et:
                // An empty number gets the dial code on focus, and the caret then moves to the end
                // so typing continues after the prefix.
                if (viewModel.number.get().isEmpty() && focus) {
                    viewModel.number.set(dialCode);
                }
                if (focus) {
                    binding.numberEt.setSelection(binding.numberEt.getText().length());
                }
                if (focus) {
                    binding.number.setTextColor(ContextCompat.getColor(getContext(), R.color.azure_2));
                } else {
                    binding.number.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
                }
                break;
            case R.id.name_et:
                if (focus) {
                    binding.name.setTextColor(ContextCompat.getColor(getContext(), R.color.azure_2));
                } else {
                    binding.name.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
                }
                break;
        }
    }

    /**
     * Restores the state saved in onSaveInstanceState over what onCreate read from the arguments;
     * a key missing from the bundle leaves its field null.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            objectIdentifiers = savedInstanceState.getStringArrayList("object_identifiers");
            recordGroupId = savedInstanceState.getString("record_group_id");
            source = savedInstanceState.getString("record_share_source");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode ==
                8550) {
            Uri contactUri = data.getData();
            // The picker was opened on phone data rows, so both the number and the display name
            // are read from the first row of the returned URI.
            Cursor cursor = getContext().getContentResolver().query(contactUri, null, null, null, null);
            if (!CursorUtils.isCursorEmpty(cursor)) {
                cursor.moveToFirst();
                int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String phone = cursor.getString(phoneIndex);
                String name = cursor.getString(nameIndex);

                // Spaces are stripped, so a number such as '98 76 54' becomes '987654'; other
                // formatting characters are kept.
                if (!TextUtils.isEmpty(phone)) {
                    phone = phone.replace(" ", "");
                }
                viewModel.name.set(name);
                viewModel.number.set(phone);
            }
        }
    }

    /**
     * Without a group id the share is tracked at once with the given count; with one, tracking
     * waits until the loader supplies the group's identifiers.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objectIdentifiers = getArguments().getStringArrayList("object_identifiers");
            recordGroupId = getArguments().getString("record_group_id");
            source = getArguments().getString("record_share_source");
        }
        if (TextUtils.isEmpty(recordGroupId)) {
            trackShareInitiated(objectIdentifiers != null ? objectIdentifiers.size() : 0, source);
        }
        if (!TextUtils.isEmpty(recordGroupId)) {
            getLoaderManager().initLoader(0, null, this);
        }
    }

    /**
     * Queries NewRecord for the record_id of every row whose group_id equals recordGroupId;
     * started from onCreate only when that id is non-empty.
     */
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection = "newrecord.group_id = ?";
        String[] selectionArgs = new String[]{recordGroupId};

        String[] projection = new String[]{
                "record_id"
        };
        return CursorUtils.
                newCursorLoader(
                        getContext(),
                        NewRecord.CONTENT_URI, projection, selection, selectionArgs, null);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_record_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Inflates the bound layout, derives the dial code from the stored country code, builds the
     * view model with it, and makes the toolbar the action bar with a back arrow that cancels the
     * share.
     */
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_share, container, false);
        String countryCode =
                PreferenceUtils.getStringPrefs(getContext(), "selected_country_code", "");
        dialCode = PhrUtils.getDialCodeForLocale(getContext(), countryCode);
        viewModel = new RecordShareViewModel(this, dialCode);
        binding.setShare(viewModel);
        binding.toolbar.toolbar.setTitle(getString(R.string.share_medical_records));
        // Uses the identifiers read in onCreate; onLoadFinished calls this again once a group's
        // records are loaded.
        updateSubtitle();
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_system_white));
        binding.toolbar.toolbar.setNavigationOnClickListener(new CancelShareListener(this));
        // Needed for onCreateOptionsMenu to add the share action.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Rebuilds the identifier list from every loaded row, replacing any passed in, then tracks the
     * initiated share and refreshes the subtitle; a null or empty cursor leaves everything
     * untouched.
     */
    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null && data.moveToFirst()) {
            if (objectIdentifiers == null) {
                objectIdentifiers = new ArrayList<>();
            } else {
                objectIdentifiers.clear();
            }
            do {
                objectIdentifiers.add(data
                        .getString(data.getColumnIndex("record_id")));
            } while (data.moveToNext());
            trackShareInitiated(objectIdentifiers.size(), source);
            updateSubtitle();
        }
    }

    /**
     * Checks run in order: connectivity, a non-empty identifier list, a number other than the bare
     * dial code, and a name of at least three characters; each failing check shows its snackbar,
     * except an empty list, which shows nothing. Every path returns true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            String number = viewModel.number.get();
            String name = viewModel.name.get();
            KeyboardUtils.hideSoftKeyboard(getActivity());
            if (!DeviceUtils.isNetConnected(getContext())) {
                showSnackbar(getString(R.string.no_internet_msg), 1);
            } else if (objectIdentifiers != null &&
                    objectIdentifiers.size() != 0) {
                // For example, with a dial code of '+91' a number of '+91' is rejected the same as
                // an empty one.
                if (!TextUtils.isEmpty(number) && !number.equals(dialCode)) {
                    if (!TextUtils.isEmpty(name) && name.length() >= 3) {
                        // The body carries the identifier array and the recipient's number and
                        // name; a JSON failure is only logged, leaving the body partly filled.
                        JSONObject body = new JSONObject();
                        JSONArray array = new JSONArray(objectIdentifiers);
                        try {
                            body.put("object_identifiers", array);
                            body.put("recipient_contact", number);
                            body.put("recipient_name", name);
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                        // POSTs the body with the stored profile token passed to the request; the
                        // reply goes to successListener or errorListener.
                        PriridexJsonObjectRequest priridexJsonObjectRequest = new PriridexJsonObjectRequest(Request.Method.POST,
                                "https://drive.health.example/api/share/records",
                                PreferenceUtils.getStringPrefs(getContext(),
                                        "profile_token"),
                                body, successListener, errorListener);
                        // A dialog already showing is dismissed before the message is set and it
                        // is shown again, so repeated taps leave one visible dialog.
                        if (mDialog == null) {
                            mDialog = new MaterialProgressDialog(getContext());
                        }
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        mDialog.setMessage("Sharing records...");
                        mDialog.show();
                        // Queued under TAG in the application-wide request queue.
                        FabricApplication.getInstance().addToRequestQueue(priridexJsonObjectRequest, TAG);
                    } else {
                        showSnackbar("Name is too short", 1);
                    }
                } else {
                    showSnackbar("Invalid mobile number", 1);
                }
            }
        }
        return true;
    }

    /**
     * Dismisses a visible progress dialog when the fragment pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Saves the group id and identifiers only when present, and the source always, for
     * onActivityCreated to restore.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(recordGroupId)) {
            outState.putString("record_group_id", recordGroupId);
        }
        if (objectIdentifiers != null && objectIdentifiers.size() > 0) {
            outState.putStringArrayList("object_identifiers", objectIdentifiers);
        }
        outState.putString("record_share_source", source);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDialog = new MaterialProgressDialog(getContext());
    }

    /**
     * Opens the phone-number contact picker; the choice comes back to onActivityResult under
     * request code 8550.
     */
    @Override
    public final void pickContact() {
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickContactIntent, 8550);
    }

    /**
     * Shows the message in the layout's snackbar container with a duration of 1, and does nothing
     * when the container is absent.
     */
    public final void showSnackbar(String message, int lengthLong) {
        if (binding.snackbarContainer != null) {
            SnackbarBuilder builder = new SnackbarBuilder(getContext());
            builder.messageText = message;
            builder.duration = 1;
            builder.show(binding.snackbarContainer);
        }
    }

    /**
     * Runs only while the activity is alive: dismisses the dialog, logs the Shared event with the
     * record count, and finishes with RESULT_OK and the count under records_count.
     */
    public final Response.Listener successListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(final JSONObject response) {
            if (CentralUtils.isActivityAlive(getActivity())) {
                mDialog.dismiss();
                int objectCount = objectIdentifiers.size();
                String source = RecordShareFragment.this.source;
                // Track record share success
                JsonBuilder dimension = new JsonBuilder();
                dimension.put("Record Count", objectCount);

                JsonBuilder metadata = new JsonBuilder();
                metadata.put("Action Source", source);

                JsonBuilder mapping = new JsonBuilder();
                // The mapping value is the count with a '++' prefix, for example '++3' for three
                // records.
                mapping.put("Records Shared", "++" + objectCount);

                PelManager.getInstance().trackEvent("Record", "Shared", dimension, mapping,
                        metadata);

                Intent intent = new Intent();
                intent.putExtra("records_count", objectIdentifiers.size());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    };

    /**
     * Dismisses the dialog, then for a 400 reply decodes the body as UTF-8 JSON and shows its
     * message up to the first period; any other failure shows the generic network-retry message.
     */
    public final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            mDialog.dismiss();
            NetworkResponse response = error.networkResponse;
            if (response != null && response.statusCode == 400) {
                @Nullable String jsonString = "";
                try {
                    String jsonStringValue = "";
                    if (response.data != null) {
                        jsonStringValue = new String(response.data, "UTF-8");
                    }
                    jsonString = jsonStringValue;
                } catch (UnsupportedEncodingException e) {
                    LogUtils.logException(e);
                }
                // An empty body shows no snackbar, and a body that fails to parse or lacks a
                // message field is only logged.
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONObject object = new JSONObject(jsonString);
                        String errMessage = object.getString("message");
                        if (!TextUtils.isEmpty(errMessage)) {
                            // For example 'Invalid number. Try again' is shown as 'Invalid
                            // number'; a message without a period is shown whole.
                            if (errMessage.indexOf(".") != -1) {
                                showSnackbar(errMessage.substring(0, errMessage.indexOf(".")), 1);
                            } else {
                                showSnackbar(errMessage, 1);
                            }
                        }
                    } catch (JSONException e) {
                        LogUtils.logException(e);
                    }
                }
            } else {
                showSnackbar(getString(R.string.retry_network_error), 1);
            }
        }
    };
}
