/*
 * Handles the reply screen's toolbar actions against the state of a FollowUpReplyFragment.
 * Attaching checks the size and count of the files in the fragment's attachment adapter before
 * showing the bottom sheet. Replying first validates connectivity, the ask-for text, the reply
 * text and the selected profile's email. It then builds a ConsultFollowUp from the last selected
 * profile and the escaped reply, serializes it with Gson, and posts it with any attachments as a
 * multipart request on the application queue. The more-info action hands the selected profiles
 * back to the fragment's listener.
 */
package com.priridex.fabric.consult.followup;

import com.priridex.pel.android.helper.JsonBuilder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.plus.Request;
import com.android.volley.plus.request.MultiPartRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.UploadFile;
import com.priridex.fabric.misc.ConsultMultipartRequest;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.model.ConsultFollowUp;
import com.priridex.fabric.module.consult.model.ConsultPostProfile;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.model.ConsultQuestion;

import java.util.HashMap;
import java.util.Map;

import org.unbescape.html.HtmlEscape;

public final class FollowUpReplyMenuListener implements Toolbar.OnMenuItemClickListener {
    public final FollowUpReplyFragment replyFragment;

    public FollowUpReplyMenuListener(FollowUpReplyFragment replyFragment) {
        this.replyFragment = replyFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        FollowUpReplyFragment fragment = this.replyFragment;
        switch (id) {
            case R.id.action_attach_pic:
                double size = 0;
                if (fragment.attachmentAdapter != null && fragment.attachmentAdapter.data.size() != 0) {
                    // Only the last attachment's size is kept
                    for (UploadFile uploadFile : fragment.attachmentAdapter.data) {
                        size = FileUtils.getFileSize(uploadFile.url);
                    }
                }
                // The size alert shows only when imageFolder is set and the measured size exceeds
                // the limit; with imageFolder null the size check is skipped entirely.
                if (!(fragment.imageFolder == null || !FileUtils.isGreaterThanLimitedSize(size))) {
                    Snackbar.make(fragment.getView(), fragment.getString(R.string.alert_attachment_size), Snackbar.LENGTH_SHORT).show();
                    break;
                } else if (fragment.attachmentAdapter != null && fragment.attachmentAdapter.data.size() >= 2) {
                    Snackbar.make(fragment.getView(), fragment.getString(R.string.alert_attachment_number), Snackbar.LENGTH_SHORT).show();
                    break;
                } else {
                    // The sheet opens only when both the dialog and the adapter exist; otherwise
                    // the click does nothing.
                    if (fragment.bottomSheetDialog != null && fragment.attachmentAdapter != null) {
                        fragment.bottomSheetDialog.show();
                    }
                    break;
                }
            case R.id.action_reply:
                // Without a network connection nothing is validated or sent.
                if (!DeviceUtils.isNetConnected(fragment.getActivity())) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    boolean allowPostQuery = true;
                    // For a new thread the ask-for field must be non-empty. Its hint turns red
                    // when empty and back to the normal color when filled, so the marker clears on
                    // the next attempt.
                    if (fragment.isNewThread && allowPostQuery) {
                        if (TextUtils.isEmpty(fragment.askForText.getText().toString())) {
                            TextView textView = fragment.askForText;
                            FragmentActivity activity = fragment.getActivity();
                            textView.setHintTextColor(ContextCompat.getColor(activity, R.color.priridex_red));
                            allowPostQuery = false;
                        } else {
                            TextView textView = fragment.askForText;
                            FragmentActivity activity = fragment.getActivity();
                            textView.setHintTextColor(ContextCompat.getColor(activity, R.color.black_2));
                            allowPostQuery = true;
                        }
                    }
                    EditText editText = fragment.replyBox;
                    // A reply that is blank after trimming, such as three spaces, is cleared and
                    // rejected. This check is skipped when replyBox is null or an earlier check
                    // already failed.
                    if (!(editText == null || !allowPostQuery || editText.getText().toString().trim().length() != 0)) {
                        fragment.replyBox.setText("");
                        Snackbar.make(fragment.getView(), fragment.getString(R.string.msg_invalid_question), Snackbar.LENGTH_SHORT).show();
                        allowPostQuery = false;
                    }
                    if (allowPostQuery) {
                        HashMap<Long, ConsultProfile.UserInfo> selectedProfiles = fragment.selectedProfiles;
                        // The last selected profile must carry an email. Without one the post
                        // stops, and a result-type 404 bundle holding the selected profiles goes
                        // to the listener, the same bundle the more-info action sends.
                        if (selectedProfiles != null) {
                            ConsultProfile.UserInfo userInfo = fragment.getLastUserInfo(selectedProfiles);
                            long userId = userInfo.id;
                            Double maxDistance = Utils.MAX_DISTANCE;
                            if (TextUtils.isEmpty(userInfo.email)) {
                                allowPostQuery = false;
                                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("bundle_result_type", 404));
                                bundle.putSerializable("bundle_selected_profile", fragment.selectedProfiles);
                                fragment.listener.onFragmentInteraction(bundle);
                                Snackbar.make(fragment.getView(), fragment.getString(R.string.error_email_required), Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    }
                    if (allowPostQuery) {
                        Map<String, String> params = new HashMap<>();
                        // Each entry becomes a text/plain multipart field; entries with a null
                        // value are dropped when the request is built.
                        params.put("priridex_account_id", ConsultUtils.getAccountId(fragment.preferences));
                        ConsultProfile.UserInfo patient = fragment.getLastUserInfo(fragment.selectedProfiles);
                        ConsultPostProfile.UserInfo user = new ConsultPostProfile.UserInfo();
                        long patientId = patient.id;
                        // The id is copied only when positive, so a profile with id 0 leaves
                        // user.id at its default.
                        if (patientId > 0) {
                            user.id = patientId;
                        }
                        user.allergy_status = patient.allergy_status;
                        user.diagnosed_condition_status = patient.diagnosed_condition_status;
                        user.medication_status = patient.medication_status;
                        user.age = patient.age;
                        user.is_relative = patient.is_relative;
                        user.gender = patient.gender;
                        // Free-text history fields are trimmed and converted from HTML to plain
                        // text; null or empty values are sent as an empty string.
                        user.allergies = !TextUtils.isEmpty(patient.allergies) ? ConsultUtils.htmlToPlain(patient.allergies.trim()) : "";
                        user.medications = !TextUtils.isEmpty(patient.medications) ? ConsultUtils.htmlToPlain(patient.medications.trim()) : "";
                        user.prev_diagnosed_conditions = !TextUtils.isEmpty(patient.prev_diagnosed_conditions) ? ConsultUtils.htmlToPlain(patient.prev_diagnosed_conditions.trim()) : "";
                        user.occupation = patient.occupation;
                        user.height_in_cms = patient.height_in_cms;
                        user.weight_in_kgs = patient.weight_in_kgs;
                        user.email = patient.email;
                        // Location comes from the saved city preference and is set only when that
                        // preference is non-empty.
                        String name = fragment.preferences.getString("selected_city_name", "");
                        if (!TextUtils.isEmpty(name)) {
                            user.location = name;
                        }
                        // The placeholder labels SELF and SOMEONE ELSE, compared
                        // case-insensitively, are not sent as a name.
                        if (!patient.name.equalsIgnoreCase("SELF") && !patient.name.equalsIgnoreCase("SOMEONE ELSE")) {
                            user.name = patient.name;
                        }
                        String json = null;
                        String plainText = null;
                        // The reply is HTML5-escaped and then converted to plain text. Any Error
                        // or Exception there is logged, leaves json null and ends in the
                        // parse-error snackbar rather than a crash.
                        boolean escaped = true;
                        try {
                            plainText = ConsultUtils.htmlToPlain(HtmlEscape.escapeHtml5(fragment.replyBox.getText().toString().trim()));
                        } catch (Error e) {
                            LogUtils.logException(e);
                            escaped = false;
                        } catch (Exception e) {
                            LogUtils.logException(e);
                            escaped = false;
                        }
                        if (escaped) {
                            ConsultFollowUp data;
                            // New threads and follow-ups to an existing thread use different
                            // ConsultFollowUp constructors, both keyed by the fragment's mId.
                            if (fragment.isNewThread) {
                                data = new ConsultFollowUp(fragment.mId, plainText, user);
                            } else {
                                data = new ConsultFollowUp(fragment.mId, plainText, user, false);
                            }
                            Gson gson = new Gson();
                            json = gson.toJson(data);
                            LogUtils.logd("json body", json);
                        }
                        if (json != null) {
                            params.put("question", json);
                            // The progress dialog is stored on the fragment and shown only when
                            // the activity is alive and the fragment visible, so a hidden screen
                            // still posts but shows no dialog.
                            if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isVisible()) {
                                MaterialProgressDialog materialProgressDialog = new MaterialProgressDialog(fragment.getActivity());
                                fragment.progressDialog = materialProgressDialog;
                                DialogUtils.showMaterialProgressDialog(materialProgressDialog, fragment.getString(R.string.progress_msg_post_question), fragment.getResources().getString(R.string.please_wait), fragment.getResources());
                            }
                            Context requestContext = fragment.getActivity();
                            if (requestContext == null) {
                                requestContext = fragment.getContext();
                            }
                            // Multipart POST to the private threads endpoint, carrying the profile
                            // token read from preferences.
                            MultiPartRequest request = new ConsultMultipartRequest<>(Request.Method.POST, "https://consult.example/api/privates/threads", ConsultQuestion.class, 0, ConsultUtils.getProfileToken(fragment.preferences), null, fragment, fragment, requestContext);
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                if (entry.getValue() != null) {
                                    request.addMultipartParam(entry.getKey(), "text/plain", entry.getValue());
                                }
                            }
                            boolean hasfiles = false;
                            // Each attachment becomes a file part keyed from "attachments" and its
                            // zero-based index. fixed streaming mode is set only when at least one file
                            // was added.
                            if (!(fragment.attachmentAdapter == null || fragment.attachmentAdapter.data.size() == 0)) {
                                int index = 0;
                                while (index < fragment.attachmentAdapter.data.size()) {
                                    // For example, two attachments become parts named
                                    // attachments[0] and attachments[1], each pointing at its file
                                    // url.
                                    request.addFile("attachments[" + index + "]", fragment.attachmentAdapter.data.get(index).url);
                                    index++;
                                    hasfiles = true;
                                }
                                // Reached only with a non-empty list, so this always passes true.
                                request.setFixedStreamingMode(hasfiles);
                            }
                            // Queued under the tag Follow up on the application-wide request
                            // queue.
                            FabricApplication.getInstance().addToRequestQueue(request, "Follow up");
                        } else {
                            Snackbar.make(fragment.getView(), fragment.getString(R.string.text_parse_error), Snackbar.LENGTH_LONG).show();
                        }
                    }
                    break;
                }
            case R.id.action_more_info:
                // More info is allowed when a listener exists and either the thread already exists
                // or the ask-for text is filled; otherwise the relative alert is shown.
                if (fragment.listener != null && (!fragment.isNewThread || !TextUtils.isEmpty(fragment.askForText.getText().toString()))) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("bundle_result_type", 404));
                    bundle.putSerializable("bundle_selected_profile", fragment.selectedProfiles);
                    fragment.listener.onFragmentInteraction(bundle);
                    break;
                } else {
                    Snackbar.make(fragment.getView(), fragment.getString(R.string.alert_relative_msg), Snackbar.LENGTH_SHORT).show();
                    break;
                }
        }
        // Every click, including ids not matched above, is reported as handled.
        return true;
    }
}
