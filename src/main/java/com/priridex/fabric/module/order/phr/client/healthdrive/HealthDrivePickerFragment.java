/*
 * Shows the user's health records in a list, lets them change the record-type filter and returns
 * the picked records to the launching activity. The presenter is built in onCreate around the
 * app's shared records loader. onViewCreated wires the toolbar, list and upload button, and only
 * then does onActivityCreated ask the presenter to load, so results find the adapter already
 * built. The filter choice goes out through RecordFilterActivity and comes back in
 * onActivityResult. Presenter callbacks then update visibility, the adapter and the activity
 * result.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.AsyncTaskLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.model.HealthDriveRecordLists;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRecord;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.adapter.HealthDrivePickerAdapter;
import com.priridex.order.R;

import java.util.ArrayList;

public class HealthDrivePickerFragment extends Fragment implements View.OnClickListener, HealthDrivePickerContract.PickerView {

    /**
     * Request code for the filter screen, so onActivityResult can tell its reply apart from any
     * other.
     */
    public static final int FILTER_REQ_CODE = 67;
    /**
     * Intent extra keys under which setResult hands back the chosen file records and ray records.
     */
    public static final String FILE_RECORD_LIST = "file_record_list";
    public static final String RAY_RECORD_LIST = "ray_record_list";
    public HealthDrivePickerPresenter presenter;
    public View emptyLayout;
    public HealthDrivePickerAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Toolbar area holding the filter text; it is hidden in onViewCreated and shown only once the
     * first record list arrives.
     */
    public LinearLayout rightEndLayout;
    public Button uploadButton;
    public View progressBar;
    public View loaderText;

    /**
     * Adds the fragment into R.id.container, tagged with its class name. If a fragment with that
     * tag already exists, for example after the activity is recreated, nothing is done and the new
     * args are not applied.
     */
    public static void show(FragmentManager fragmentManager, boolean addToBackStack, Bundle args) {

        String tag = HealthDrivePickerFragment.class.getSimpleName();

        HealthDrivePickerFragment fragment = (HealthDrivePickerFragment) fragmentManager
                .findFragmentByTag(tag);

        if (fragment == null) {

            fragment = new HealthDrivePickerFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment, tag);
            // The arguments are attached before commit, so they are in place when onCreate reads
            // them.
            fragment.setArguments(args);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }


    @Override
    public final boolean isActive() {
        // Reports whether the fragment is still attached, which lets the presenter drop loader
        // results that arrive after it has left its activity.
        return isAdded();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the adapter and views exist when the presenter delivers
        // records.
        presenter.loadRecords();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed reply that carries data is passed on. Closing the filter screen without
        // applying sets no result, so the reply arrives cancelled and nothing changes.
        if (requestCode == FILTER_REQ_CODE && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onFilterApplied(data);
        }
    }

    @Override
    public final void onClick(View v) {
        // One handler serves both clicks: the upload button finishes the pick, and the toolbar
        // text opens the filter screen.
        if (v.getId() == uploadButton.getId()) {
            presenter.onUploadButtonClicked();
        } else if (v.getId() == R.id.toolbar_right_text) {
            Intent filterIntent = new Intent(getActivity(), RecordFilterActivity.class);
            // The current filter is sent along, so the filter screen opens with that option
            // already checked.
            filterIntent.putExtra(RecordFilterFragment.SELECTED_FILTER, presenter.getCurrentFilter());
            startActivityForResult(filterIntent, FILTER_REQ_CODE);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prescriptions are the default filter unless the launching extras name another one.
        int filter = RecordFilterFragment.PRESCRIPTION_FILTER;
        if (getArguments().containsKey(RecordFilterFragment.SELECTED_FILTER)) {
            filter = getArguments().getInt(RecordFilterFragment.SELECTED_FILTER);
        }
        final AsyncTaskLoader<HealthDriveRecordLists> loader = OrderApplication.getInstance().getHealthDriveLoader();
        // The presenter must exist before onViewCreated, which hands it to the adapter as its
        // listener.
        presenter = new HealthDrivePickerPresenter(this, getLoaderManager(), loader, filter);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_drive_picker, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.health_record_title);
        final Drawable backIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        toolbar.setNavigationIcon(backIcon);
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        rightEndLayout = view.findViewById(R.id.layout_toolbar_right_end);
        rightEndLayout.setVisibility(View.GONE);
        TextView rightText = view.findViewById(R.id.toolbar_right_text);
        rightText.setText(getString(R.string.filter));
        rightText.setOnClickListener(this);

        uploadButton = (Button) view.findViewById(R.id.upload_button);
        uploadButton.setOnClickListener(this);
        emptyLayout = view.findViewById(R.id.empty_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        loaderText = view.findViewById(R.id.loader_text);

        recyclerView = view.findViewById(R.id.records_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new HealthDrivePickerAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void addRecordsToAdapter(ArrayList<HealthDriveRecord> recordsList) {

        // Hides the loading indicators and reveals the filter control whenever a list arrives,
        // even an empty one.
        progressBar.setVisibility(View.GONE);
        loaderText.setVisibility(View.GONE);
        rightEndLayout.setVisibility(View.VISIBLE);

        // An empty list shows the empty layout and hides both the list and the upload button, so
        // there is nothing to upload.
        if (recordsList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            uploadButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            uploadButton.setVisibility(View.VISIBLE);
            adapter.addAll(recordsList);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void enableUploadButton(boolean isEnabled) {
        uploadButton.setEnabled(isEnabled);
    }

    /**
     * Packs both lists into a result intent, returns RESULT_OK and closes the activity, which ends
     * the picker.
     */
    @Override
    public final void setResult(ArrayList<HealthDriveFileRecord> filteredFileRecords, ArrayList<HealthDriveRayRecord> rayRecords) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(FILE_RECORD_LIST, filteredFileRecords);
        result.putParcelableArrayListExtra(RAY_RECORD_LIST, rayRecords);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    /**
     * Starts the gallery through the app's home navigator, using the bundle the presenter built
     * from a file record's URLs.
     */
    @Override
    public final void openGalleryActivity(Bundle bundle) {
        OrderApplication.getInstance().getHomeNavigator().startGalleryActivity(getContext(), bundle);
    }

    /**
     * Starts the prescription screen for a ray record; of the two arguments, only the object id
     * goes to the navigator.
     */
    @Override
    public final void openRxActivity(String objectId, String source) {
        OrderApplication.getInstance().getHomeNavigator().startRayPrescriptionActivity(getContext(), objectId);
    }
}
