/*
 * Asks the user to upload proof for a feedback. It embeds an UploadOrChooseFragment set up with
 * this layout's button and list ids, and relays that child's result to the host activity through
 * FeedbackUploadProofListener. It also greets the logged-in user by the name stored in LoginData.
 * The host must implement the listener, which is held only between attach and detach.
 */
package com.priridex.fabric.doctor.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.doctor.feedback.interfaces.FeedbackUploadProofListener;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.client.UploadOrChooseFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UploadProofFragment extends UploadProofFragmentBase {

    public static final String KEY_SURVEY_ID = "key_survey_id";

    public FeedbackUploadProofListener feedbackListener;
    public String userName;

    public TextView nameView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 111 is the request code given to the upload/choose fragment
        if (requestCode == 111) {
            // RESULT_OK reports an upload and RESULT_CANCELED a skip. Codes other than these and 2
            // are dropped, and the null checks cover results delivered while the fragment is
            // detached.
            if (resultCode == Activity.RESULT_OK) {
                if (feedbackListener != null) feedbackListener.onProofUploaded();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (feedbackListener != null) feedbackListener.skipProofUpload();
            } else if (resultCode == 2) {
                // upload failed
                if (feedbackListener != null) feedbackListener.onUploadFailed();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // super.onAttach runs first, so injection is done before the host is checked.
        super.onAttach(context);
        if (!(getActivity() instanceof FeedbackUploadProofListener)) {
            // Fails at attach time, rather than on the first result, when the host cannot receive
            // upload events.
            throw new IllegalArgumentException(
                    "Activity must implement " + FeedbackUploadProofListener.class.getName());
        }
        feedbackListener = (FeedbackUploadProofListener) getActivity();
    }

    @Override
    public final void onDetach() {
        feedbackListener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_upload_proof, container, false);

        nameView = view.findViewById(R.id.tv_name);

        Fragment uploadOrChooseFragment = new UploadOrChooseFragment();
        Bundle bundle = new Bundle();
        // At most 3 proofs can be chosen. The id keys tell the child which views in the given
        // layout serve as the add, skip and proceed buttons and as the list.
        bundle.putInt("key_max_count", 3);
        bundle.putInt("key_layout_id",
                R.layout.layout_feedback_upload_choose_fragment);
        bundle.putInt("key_add_button_id", R.id.btn_upload_proof);
        bundle.putInt("key_skip_button_id", R.id.btn_skip_upload);
        bundle.putInt("key_proceed_button_id", R.id.upload_button);
        bundle.putInt("key_recycler_view_id", R.id.rv_proof);
        bundle.putString("key_bottom_sheet_title",
                getString(R.string.upload_proof));
        uploadOrChooseFragment.setArguments(bundle);
        // Runs after setArguments but fills that same Bundle instance. This fragment's own
        // arguments therefore reach the child too, and any of them with a matching key replaces
        // the value set above.
        bundle.putAll(getArguments());

        // Request code 111 routes the child's result into onActivityResult above.
        uploadOrChooseFragment.setTargetFragment(this, 111);
        // The child is added only when the container is empty, so re-creating the view does not
        // stack a second copy.
        if (getFragmentManager().findFragmentById(R.id.fl_upload_choose_container) == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fl_upload_choose_container, uploadOrChooseFragment, null)
                    .commit();
        }

        String[] projection_login = {"name"};
        String userId = PreferenceUtils.getStringPrefs(getActivity(), "login_user_id", "");
        String[] selectionArgs_login = {userId};
        String selection_login = "user_id=?";
        Cursor login_cursor = getActivity().getContentResolver()
                .query(LoginData.CONTENT_URI, projection_login, selection_login, selectionArgs_login,
                        null);
        // The query runs synchronously while the view is built. When a row is found, a stored name
        // X is shown as "X,". When none is found, the text view keeps its layout text and userName
        // is left unchanged.
        if (login_cursor != null && login_cursor.getCount() > 0) {
            login_cursor.moveToFirst();
            userName = login_cursor.getString(login_cursor.getColumnIndex("name"));
            login_cursor.close();
            nameView.setText(userName + ",");

        } else if (login_cursor != null) {
            login_cursor.close();
        }

        return view;
    }
}
