/*
 * Lets the user rename a record group's title and patient name, saving the change to the server
 * and then to the local provider. A cursor loader reads the current names for recordGroupId into
 * EditRecordViewModel and keeps them as originals; the view model's flags, set from the edit
 * icons, mark which fields are being edited. The done action validates the trimmed text, skips
 * saving when nothing differs, and otherwise sends a PATCH. On success GroupUpdateResponseListener
 * and GroupUpdateQueryHandler update the provider and finish the activity; on error
 * GroupUpdateErrorListener reports back here.
 */
package com.priridex.fabric.phr.records.recordedit;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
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

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.databinding.FragmentEditRecordBinding;
import com.priridex.fabric.misc.PriridexJsonObjectRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.records.recordedit.EditRecordListener;

import org.json.JSONException;
import org.json.JSONObject;

public class EditRecordFragment extends Fragment implements EditRecordListener, LoaderManager.LoaderCallbacks<Cursor> {
  /**
   * EditRecordActivity adds this fragment under this tag and later looks it up by it.
   */
  public static String TAG = "EditRecordFragment";
  public FragmentEditRecordBinding binding;
  public EditRecordViewModel viewModel;
  /**
   * Id of the group being edited, read from the arguments; it is the loader's selection argument,
   * the last URL path segment and the provider update's selection argument.
   */
  public String recordGroupId;
  /**
   * Names as loaded from the provider; they stay null if no row matched. The done action compares
   * the trimmed edits against them to skip saves that change nothing.
   */
  public String originalGroupName;
  public String originalPatientName;
  /**
   * Created on the first save and then reused; the response handlers and onDestroy dismiss it.
   */
  public MaterialProgressDialog progressDialog;
  /**
   * Sent as the analytics action source after a save; Bundle.getString returns null when the key
   * is missing, and that null replaces this default.
   */
  public String editSource = "";

  /**
   * Starts with an empty argument bundle; EditRecordActivity overwrites it with the intent extras
   * before adding the fragment.
   */
  public static EditRecordFragment newInstance() {
    EditRecordFragment fragment = new EditRecordFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      recordGroupId = getArguments().getString("record_group_id");
      editSource = getArguments().getString("edit_source");
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so viewModel already exists when onLoadFinished writes the loaded
    // names into it; on recreation, loader id 0 reattaches to the existing loader.
    getLoaderManager().initLoader(0, null, this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_record, container, false);
    // A new view model is made for each created view, with this fragment as its listener for
    // editTitle and editPatient.
    viewModel = new EditRecordViewModel(this);
    binding.setEdit(viewModel);
    binding.toolbar.toolbar.setTitle(getString(R.string.edit_details_small));

    ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar.toolbar);
    binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_cross_system_white));
    binding.toolbar.toolbar.setNavigationOnClickListener(new CancelClickListener(this));

    // Without this, onCreateOptionsMenu is not called and the done action never appears.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_edit_record, menu);
    // The click goes to the item's action view rather than to onOptionsItemSelected, so
    // menu_edit_record must give action_done an action view.
    menu.findItem(R.id.action_done).getActionView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // If neither field was put in edit mode, the activity finishes without setting a result,
        // so the caller sees RESULT_CANCELED.
        if (!viewModel.patientEnabled.get() && !viewModel.titleEditable.get()) {
          getActivity().finish();
        } else {
          KeyboardUtils.hideSoftKeyboard(getActivity());
          // Both values are trimmed, so "  Scans " is saved as "Scans" and input made only of
          // spaces counts as empty.
          String groupName = viewModel.recordTitle.get().trim();
          String patientName = viewModel.patientName.get().trim();
          boolean groupNameChanged = viewModel.titleEditable.get();
          Boolean hasGroupName = groupName.length() > 0;
          boolean patientNameChanged = viewModel.patientEnabled.get();
          Boolean hasPatientName = patientName.length() > 0;

          if (groupNameChanged || patientNameChanged) {
            // Both names must be non-empty even when only one was edited; for example, editing the
            // title to "Scans" while the patient name is "" shows the snackbar below and sends
            // nothing.
            if (hasGroupName && hasPatientName) {
              // Equal to the loaded originals means nothing changed, e.g. opening title edit and
              // leaving "Scans" as it is. If the originals are null, any edit goes on to save.
              if (groupName.equals(originalGroupName) && patientName.equals(originalPatientName)) {
                // Nothing changed, close without saving
                if (CentralUtils.isActivityAlive(getActivity())) {
                  Intent intent = new Intent();
                  getActivity().setResult(AppCompatActivity.RESULT_CANCELED, intent);
                  getActivity().finish();
                }
              } else if (!TextUtils.isEmpty(recordGroupId)) {
                // Without a connection only a snackbar is shown, and the dialog and request are
                // skipped.
                if (DeviceUtils.isNetConnected(getContext())) {
                  if (progressDialog == null) {
                    progressDialog = new MaterialProgressDialog(getContext());
                  }
                  progressDialog.setMessage("Updating...");
                  // Not cancelable, so it stays up while the request is in flight until a response
                  // handler or onDestroy dismisses it.
                  progressDialog.setCancelable(false);
                  progressDialog.show();

                  String token = PreferenceUtils.getStringPrefs(getContext(), "profile_token");
                  String url = "https://records.example/record/v2/group/" + recordGroupId;
                  JSONObject params = new JSONObject();
                  try {
                    // Only fields put in edit mode go into the body: editing just the title sends
                    // {"group_name": "Scans"}.
                    if (groupNameChanged && hasGroupName) {
                      params.put("group_name", groupName);
                    }
                    if (patientNameChanged && hasPatientName) {
                      params.put("group_patient_name", patientName);
                    }
                  } catch (JSONException e) {
                    LogUtils.logException(e);
                  }

                  // Both listeners get this fragment so they can reach progressDialog,
                  // showSnackbar and the activity; the success listener also gets the flags, so it
                  // updates the same fields locally.
                  PriridexJsonObjectRequest request = new PriridexJsonObjectRequest(Request.Method.PATCH, url, token, params,
                      new GroupUpdateResponseListener(EditRecordFragment.this, groupName, patientName,
                          groupNameChanged, hasGroupName, patientNameChanged, hasPatientName),
                      new GroupUpdateErrorListener(EditRecordFragment.this));
                  // Queued on the application-wide request queue under the "record_group_edit"
                  // tag; the outcome arrives later through the listeners above.
                  FabricApplication.getInstance().addToRequestQueue(request, "record_group_edit");
                } else {
                  showSnackbar("No Internet Available", 1);
                }
              }
            } else {
              showSnackbar("Atleast one character is required", 1);
            }
          }
        }
      }
    });
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    if (menu != null) {
      MenuItem item = menu.findItem(R.id.action_done);
      item.setVisible(true);
    }
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    // Selects the group whose id equals recordGroupId; String.valueOf turns a null id into the
    // string "null".
    String where = RecordGroup.RecordGroupColumn.GROUP_ID + " = ?";
    String[] selectionArgs = { String.valueOf(recordGroupId) };
    String[] projection = {
        RecordGroup.RecordGroupColumn.GROUP_NAME,
        RecordGroup.RecordGroupColumn.PATIENT_NAME };

    return CursorUtils.newCursorLoader(getContext(),
        RecordGroup.CONTENT_URI,
        projection,
        where,
        selectionArgs,
        null);
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    // moveToFirst is false when no row matched, which leaves the originals null and the fields at
    // their empty defaults; only the first row is read.
    if (cursor.moveToFirst()) {
      originalGroupName = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.GROUP_NAME));
      originalPatientName = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.PATIENT_NAME));

      // An empty or null name leaves the view model's "" default in place.
      if (!TextUtils.isEmpty(originalGroupName))
        viewModel.recordTitle.set(originalGroupName);

      if (!TextUtils.isEmpty(originalPatientName))
        viewModel.patientName.set(originalPatientName);
    }
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {

  }

  @Override
  public void editTitle() {
    // Shows the title field, puts the cursor after the text (for "Scans", position 5), gives it
    // the focused background and opens the keyboard; editPatient does the same for the name field.
    binding.titleTv.setVisibility(View.VISIBLE);
    binding.titleTv.setSelection(viewModel.recordTitle.get().length());
    binding.titleRl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_focused_blue));
    KeyboardUtils.showSoftKeyboard(getActivity(), binding.titleTv);
  }

  @Override
  public void editPatient() {
    binding.nameTv.setVisibility(View.VISIBLE);
    binding.nameTv.setSelection(viewModel.patientName.get().length());
    binding.nameRl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_focused_blue));
    KeyboardUtils.showSoftKeyboard(getActivity(), binding.nameTv);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismisses a dialog that is still showing, e.g. when the screen is closed during a request,
    // so it does not outlive the fragment.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * The message is shown only if the layout has a snackbar container; visibility goes to
   * SnackbarBuilder.setState unchanged.
   */
  public void showSnackbar(String message, int visibility) {
    if (binding.snackbarContainer != null) {
      SnackbarBuilder snackbarBuilder = new SnackbarBuilder(getContext());
      snackbarBuilder.setMessageText(message);
      snackbarBuilder.setState(visibility);

      snackbarBuilder.show(binding.snackbarContainer);
    }
  }
}
