/*
 * Shows the user's health record groups as a year-grouped timeline with pull-to-refresh sync, a
 * one-time share tool tip and per-card edit, share and delete actions. onCreate builds the view
 * model, RecordDelete and progress dialog. onCreateView wires the list and sync bar header and
 * starts a sync. onActivityCreated starts the view model and onDestroyView stops it. Item view
 * models call back through RecordsTimelineNavigator, and results of launched screens arrive in
 * onActivityResult by request code.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.ratings.ui.AppRatingTask;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.ToolTipLayout;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.databinding.FragmentRecordTimelineBinding;
import com.priridex.fabric.databinding.RecordSyncBarBinding;
import com.priridex.fabric.phr.PhrIntentService;
import com.priridex.fabric.phr.records.RecordDelete;
import com.priridex.fabric.phr.records.RecordDeleteReasonActivity;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsActivity;
import com.priridex.fabric.phr.records.recordedit.EditRecordActivity;
import com.priridex.fabric.phr.records.share.RecordShareActivity;
import com.priridex.fabric.phr.selfupload.misc.BottomSheetDialogFragment;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.records.RecordDeleteInterface;
import com.priridex.phr.records.recordtimeline.RecordsTimelineNavigator;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

public class RecordsTimelineFragment extends Fragment implements
        View.OnClickListener,
        RecordsTimelineNavigator,
        RecordDeleteInterface {

    public static final String TAG = "RecordsTimelineFragment";

    public PreferenceUtils preferenceUtils;
    public UserProfileHelper userProfileHelper;

    /**
     * Created in onCreate with this fragment as its callback. DeleteConfirmationListener rebuilds
     * it if it is found null.
     */
    public RecordDelete recordDelete;
    /**
     * Dismissed in onPause and onDestroy. showLoader creates it if null and shows it again.
     */
    public MaterialProgressDialog progressDialog;
    public FragmentRecordTimelineBinding binding;
    public RecordTimelineViewModel viewModel;
    /**
     * This is the same Bundle that getArguments returns, so removing a key from it changes the
     * fragment's stored arguments too.
     */
    public Bundle arguments;
    public ToolTipLayout toolTipLayout;

    public RecordsTimelineAdapter adapter;

    public RecordsTimelineFragment() {
        //Empty constructor
    }

    /**
     * Arguments are always set to a Bundle, empty here, so getArguments is non-null for fragments
     * created this way.
     */
    public static RecordsTimelineFragment newInstance() {
        RecordsTimelineFragment fragment = new RecordsTimelineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferenceUtils = new PreferenceUtils(getContext());
        userProfileHelper = new UserProfileHelper(preferenceUtils);

        // The fragment passes itself as the navigator, so card clicks and sync events come back to
        // the navigator methods below.
        viewModel =  new RecordTimelineViewModel(getActivity(), userProfileHelper.isIndianUser(),
                this, getLoaderManager());
        recordDelete = new RecordDelete(getContext(), this, "Timeline");
        progressDialog = new MaterialProgressDialog(getActivity());
        arguments = getArguments();

        PelManager.Instance.trackEvent("Record Timeline", "Viewed", null, null, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentRecordTimelineBinding.inflate(inflater, container, false);
        binding.setTimelineViewModel(viewModel);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        adapter = new RecordsTimelineAdapter();
        recyclerView.setAdapter(adapter);
        // for sticky headers
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        // Every item gets this dimension as its bottom gap through VerticalSpaceItemDecoration.
        int verticalSpace = (int) getResources().getDimension(R.dimen.dimen_10);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(verticalSpace));
        recyclerView.addItemDecoration(headersDecor);

        // The sync bar binds to the same view model as the list, so both show one sync state. It
        // becomes the pull-to-refresh header rather than part of the list.
        RecordSyncBarBinding syncBarBinding = RecordSyncBarBinding.inflate(LayoutInflater.from(getActivity()));
        syncBarBinding.setTimelineViewModel(viewModel);
        binding.recordRefreshLayout.setHeaderView(syncBarBinding.getRoot());

        // Retry on the sync bar calls triggerRecordSync, the same call made on pull-to-refresh and
        // by each card's retry through startRecordSync.
        syncBarBinding.tvSyncRetry.setOnClickListener(new TimelineSyncClickListener(this));
        binding.recordRefreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.steel));
        // Runs on every view creation and is paired with viewModel.stop in onDestroyView. The
        // receiver is set up before the first sync is triggered, so keep this order.
        viewModel.setUpBroadcastReceiver();
        viewModel.triggerRecordSync();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up the tool tip layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final ViewGroup container = (ViewGroup) view;
        // With attachToRoot true, inflate returns the root container rather than the inflated
        // layout. The lookups below therefore search the whole fragment view, which must be a
        // ViewGroup.
        View tooltipLayout = inflater.inflate(R.layout.layout_custom_tooltip, container, true);
        toolTipLayout = (ToolTipLayout) tooltipLayout.findViewById(R.id.custom_tooltip);
        ((TextView)tooltipLayout.findViewById(R.id.custom_tooltip_message_text_view)).setText(getResources().getString(R.string.share_tip));
        // OK hides the tip and saves the preference, so showShareToolTip will not show it again.
        tooltipLayout.findViewById(R.id.custom_tooltip_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideShareToolTip(true);
            }
        });
        // Scrolling hides the tip without saving the preference, so a later showShareToolTip call
        // can show it again.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                hideShareToolTip(false);
            }
        });

        // Check whether push click or not
        if (arguments != null && arguments.getBoolean("auto_open", false)) {
            arguments.remove("auto_open");
            Bundle clickBundle = arguments.getBundle("push_appointment_bundle");

            BottomSheetDialogFragment bottom_sheet_fragment = new BottomSheetDialogFragment();
            // Without push_appointment_bundle, the sheet opens with no arguments, just as
            // startSelfUploadBottomSheet opens it.
            if (clickBundle != null) {
                bottom_sheet_fragment.setArguments(clickBundle);
            }

            bottom_sheet_fragment.show(getChildFragmentManager(), bottom_sheet_fragment.getTag());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled screen leaves the timeline unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 110 is the request code that startRecordDetailActivity uses.
            if (requestCode == 110) {
                String recordGroupId = data.getStringExtra("record_group_id");
                Boolean isDeleted = data.getBooleanExtra("record_group_deleted", false);

                // The details screen reports whether the group was deleted, and the deletion
                // snackbar appears only in that case.
                if (isDeleted) {
                    showSnackbar(getString(R.string.records_deleted), 0);
                }

                // update record group read status
                if (!TextUtils.isEmpty(recordGroupId)) {
                    PhrIntentService.updateGroupReadStatus(getContext(), recordGroupId);
                }
            } else if (requestCode == 15820) {
                // AppRatingTask.setDelay is static, so the delay of 2500 is set on the class
                // before this task executes with the uploadFile source.
                AppRatingTask appRatingTask = new AppRatingTask(getActivity(), "uploadFile");
                AppRatingTask.setDelay(2500);
                appRatingTask.execute();
            } else if (requestCode == 15838) {
                int recordCount = data.getIntExtra("records_count", 0);
                if (recordCount == 1) {
                    showSnackbar(getString(R.string.single_record_shared_msg), 0);
                } else if (recordCount > 1) {
                    showSnackbar(getString(R.string.multiple_records_shared_msg), 0);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here and in onPause keeps the delete loader from outliving the visible
        // screen; showLoader can show it again.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with setUpBroadcastReceiver and start. A later onCreateView sets these up again on
        // the same view model, which lives as long as the fragment because onCreate creates it.
        viewModel.stop();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void startRecordDetailActivity(String recordGroupId) {
        // Uses request code 110 so that onActivityResult can show the deletion snackbar and mark
        // the group read.
        PelManager.Instance.trackEvent("Records Group", "Viewed", null, null, null);
        Intent notificationIntent = new Intent(getContext(), RecordDetailsActivity.class);
        notificationIntent.putExtra("record_group_id", recordGroupId);
        startActivityForResult(notificationIntent, 110);
    }

    @Override
    public void popupMenu(View view, final String group_id, final Boolean selfUpload) {
        JsonBuilder menuJson = new JsonBuilder();
        menuJson.put("Action Source", "Timeline");
        PelManager.Instance.trackEvent("Drive Menu", "Viewed", null, null, menuJson);
        // Opening a card menu counts as dismissing the share tip, so the preference is saved.
        hideShareToolTip(true);
        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.getMenuInflater().inflate(R.menu.menu_edit_delete_phr, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Each handled item returns true to consume the click; unknown ids return false.
                switch (item.getItemId()) {
                    case R.id.edit:
                        editClicked(group_id);
                        return true;
                    case R.id.share:
                        shareClicked(group_id);
                        return true;
                    case R.id.delete:
                        // selfUpload passes unchanged from the item view model through to
                        // DeleteConfirmationListener.
                        deleteClicked(group_id, selfUpload);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    @Override
    public void startRecordSync() {
        // viewModel is null before onCreate, and in that case the call does nothing.
        if (viewModel != null) {
            viewModel.triggerRecordSync();
        }
    }

    @Override
    public void showSyncMessageOnCard() {
        // adapter is created only in onCreateView, so before then both card methods do nothing.
        if (adapter != null) {
            adapter.showSyncMessage();
        }
    }

    @Override
    public void restoreMessageOnCard() {
        if (adapter != null) {
            adapter.restoreOriginalMessage();
        }
    }

    @Override
    public void showLoader() {
        // Creates the dialog if it is missing. The isShowing check stops repeated calls from
        // showing it twice.
        if (null == progressDialog) {
            progressDialog = new MaterialProgressDialog(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage("Deleting...");
            // The dialog is made non-cancelable, so within this fragment only hideLoader, onPause
            // and onDestroy close it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideLoader(Boolean deleted) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Passing false hides the loader without a snackbar, as askReason does before it opens the
        // reason screen.
        if (deleted) {
            showSnackbar(getString(R.string.records_deleted), 0);
        }
    }

    @Override
    public void askReason(ArrayList<String> recordGroups) {
        hideLoader(false);
        Intent intent = new Intent(getContext(), RecordDeleteReasonActivity.class);
        // The group ids go to RecordDeleteReasonActivity under object_identifiers, and no result
        // is awaited.
        intent.putStringArrayListExtra("object_identifiers", recordGroups);
        startActivity(intent);
    }

    /**
     * Starting self upload bottom sheet from navigator
     */
    @Override
    public void startSelfUploadBottomSheet() {
        // isVisible is true only while the fragment is added, not hidden and has its view
        // attached, so calls made while it is off screen are dropped.
        if (isVisible()) {
            BottomSheetDialogFragment bottom_sheet_fragment = new BottomSheetDialogFragment();
            bottom_sheet_fragment.show(getChildFragmentManager(), bottom_sheet_fragment.getTag());
        }
    }

    /**
     * Showing the tool tip above first item in the list
     */
    @Override
    public void showShareToolTip() {
        // The tip appears only while the activity is alive, the user has not dismissed it before
        // and at least one item exists, because it points at the first card.
        if (CentralUtils.isActivityAlive(getActivity()) && !preferenceUtils.getBooleanPreference("phr_share_tool_tip", false)
                && viewModel.mTimelineItems != null && viewModel.mTimelineItems.size() > 0) {
            // The arrow sits dimen_32 in from the right edge of the list.
            toolTipLayout.setArrowPosition(binding.recyclerView.getWidth() - getResources().getDimension(R.dimen.dimen_32));
            // This cast holds only while the tool tip's parent is a LinearLayout. The top margin
            // starts at dimen_96.
            LinearLayout.LayoutParams toolTipLayoutParams = (LinearLayout.LayoutParams) toolTipLayout.getLayoutParams();
            // When the first item has "recently added by" text, the tool tip is moved further down by dimen_28
            int topMarginOffset = !TextUtils.isEmpty(viewModel.mTimelineItems.get(0).sharedBy)
                    ? (int) getResources().getDimension(R.dimen.dimen_28) : 0;
            toolTipLayoutParams.topMargin = ((int) getResources().getDimension(R.dimen.dimen_96)) + topMarginOffset;
            toolTipLayout.setLayoutParams(toolTipLayoutParams);
            toolTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide the tool tip above first item in the list and, if asked, remember that in shared preferences
     */
    @Override
    public void hideShareToolTip(boolean updatePreference) {
        // Both null checks let this run before the tip or the preferences exist. false only hides
        // the tip; true also stops later showShareToolTip calls from showing it.
        if (toolTipLayout != null && toolTipLayout.getVisibility() != View.GONE) {
            toolTipLayout.setVisibility(View.GONE);
        }
        if (preferenceUtils != null && updatePreference) {
            preferenceUtils.set("phr_share_tool_tip", true);
        }
    }

    /**
     * method to show snackbar
     *
     * @param text to be displayed in snackbar
     */
    public void showSnackbar(String text, int duration) {
        // The int goes to SnackbarBuilder.setState unchanged. This fragment passes 0 for success
        // messages and 1 for the no-internet message. Nothing is shown if the layout has no
        // snackbarContainer.
        if (binding.snackbarContainer != null) {
            new SnackbarBuilder(getContext()).setMessageText(text).setState(duration).show(binding.snackbarContainer);
        }
    }

    /**
     * Adds the same bottom gap under every item, including the last, while the left, top and right
     * offsets stay at zero.
     */
    public final class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        public final int spacing;

        public VerticalSpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
        }
    }

    /**
     * Starts editing without waiting for a result, and marks both the analytics event and the
     * intent with the Timeline source.
     */
    private void editClicked(String group_id) {
        JsonBuilder json = new JsonBuilder();
        json.put("Action Source", "Timeline");
        PelManager.Instance.trackEvent("Records Group", "Edit Initiated", null, null, json);

        Intent notificationIntent = new Intent(getContext(), EditRecordActivity.class);
        notificationIntent.putExtra("record_group_id", group_id);
        notificationIntent.putExtra("edit_source", "Timeline");
        startActivity(notificationIntent);
    }

    /**
     * Uses request code 15838 so that onActivityResult can report how many records were shared.
     */
    private void shareClicked(String group_id) {
        Intent notificationIntent = new Intent(getContext(), RecordShareActivity.class);
        notificationIntent.putExtra("record_group_id", group_id);
        notificationIntent.putExtra("record_share_source", "Timeline");
        startActivityForResult(notificationIntent, 15838);
    }

    private void deleteClicked(final String group_id, final Boolean selfUpload) {

        // The listener keeps this fragment, the group id and the flag, and acts on the button the
        // user picks. The user can also cancel the dialog.
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment.Builder()
                .setTitle(getString(R.string.are_you_sure))
                .setMessage(getString(R.string.delete_message))
                .setPositiveButtonText(getString(R.string.delete_caps))
                .setNegativeButtonText(getString(R.string.cancel_caps))
                .setOnDialogActionButtonClickListener(new DeleteConfirmationListener(this, group_id, selfUpload))
                .setCancelable(true)
                .create();

        // Shown through the activity's fragment manager rather than getChildFragmentManager, under
        // the tag "dialog".
        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
    }
}
