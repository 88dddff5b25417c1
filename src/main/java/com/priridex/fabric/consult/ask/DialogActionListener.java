/*
 * Handles a button click on a confirmation dialog for one of two host fragments, chosen by the
 * type fixed at construction. For type 0 the host is a PostQueryFragment and the click id picks
 * one of two actions. One sends the typed subject and question to the payment summary screen as an
 * instant chat. The other builds a JSON question from the last selected profile and queues it as a
 * multipart POST, with the account id, profile token, an optional attribution header and any
 * attachment files. Any other type reports result code 2 from a TagProofFragment to its target
 * fragment. The host's text boxes, prefs, selected profiles and attachment adapter are read when
 * the click arrives, not when the listener is built.
 */
package com.priridex.fabric.consult.ask;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.volley.plus.Request;
import com.android.volley.plus.error.AuthFailureError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.doctor.feedback.TagProofFragment;
import com.priridex.fabric.misc.ConsultMultipartRequest;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.model.ConsultPostProfile;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.module.consult.utils.ConsultUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DialogActionListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    /**
     * 0 selects the post-question branch and needs a PostQueryFragment host. Every other value
     * selects the TagProofFragment branch. A host of the wrong class makes the cast in the click
     * handler throw ClassCastException.
     */
    public final int type;
    /**
     * The host fragment. In the click handler the parameter named fragment shadows this field and
     * is the dialog, so the host is always reached through this.fragment.
     */
    public final Fragment fragment;

    public DialogActionListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Handles the click by branching on type, then on the clicked id. The type 0 branch returns
     * without doing anything when the dialog argument is null, and otherwise dismisses the dialog
     * before acting on the id.
     */
    @Override
    public void onDialogActionButtonClicked(int id, ConfirmationDialogFragment fragment) {
        switch (type) {
            case 0:
                PostQueryFragment postQueryFragment = (PostQueryFragment) this.fragment;
                if (fragment != null) {
                    fragment.dismiss();
                    // Continue to payment with the question as an instant chat
                    if (id == 663) {
                        // The bundle starts from the problem id, and the question text is added to
                        // it below.
                        Bundle bundle = ConsultUtils.getInstantChatBundle(postQueryFragment.problemId);
                        // Each part is trimmed, wrapped in a SpannableString, turned into HTML by
                        // Html.toHtml, then turned back by htmlToPlain. The two plain parts are
                        // joined by one newline, so if htmlToPlain returns the typed text, subject
                        // "Fever" and body "Since Monday" give "Fever\nSince Monday".
                        final String subject = String.valueOf(Html.toHtml(new SpannableString(postQueryFragment.subjectBox.getText().toString().trim())));
                        final String messageBody = String.valueOf(Html.toHtml(new SpannableString(postQueryFragment.questionBox.getText().toString().trim())));
                        bundle.putString("bundle_question_text",
                                com.priridex.fabric.consult.misc.ConsultUtils.htmlToPlain(subject) + "\n"
                                        + com.priridex.fabric.consult.misc.ConsultUtils.htmlToPlain(messageBody));
                        // Only puts the value into the fragment's preference editor; nothing on
                        // this path applies or commits it.
                        postQueryFragment.prefsEditor.putString("source_attribution", "Qna_submit");
                        // Clears any payment trigger left on the shared ConsultApplication
                        // instance before the payment screen starts.
                        ConsultApplication.Instance.getInstance().paymentTriggerAction = null;
                        PaymentSummaryActivity.startForProblemArea(postQueryFragment.getActivity(),
                                String.valueOf(postQueryFragment.problemId), null,
                                null, bundle);
                        return;
                    // Post the question as a multipart request
                    } else if (id == 418) {
                        // Holds the text parts of the request. An entry whose value is null, such
                        // as an account id that could not be read, is skipped when the parts are
                        // added below.
                        final HashMap<String, String> data = new HashMap<String, String>();
                        data.put("priridex_account_id", com.priridex.fabric.consult.misc.ConsultUtils.getAccountId(postQueryFragment.prefs));
                        // Stays null unless selectedProfiles is non-null and getLastProfile
                        // returns a profile. A null profile ends in the parse-error snackbar and
                        // no request is sent.
                        String profile = null;
                        if (postQueryFragment.selectedProfiles != null) {
                            ConsultProfile.UserInfo profileWrapper = postQueryFragment.getLastProfile(postQueryFragment.selectedProfiles);
                            if (profileWrapper != null) {
                                ConsultPostProfile.UserInfo queryPostedUser = new ConsultPostProfile.UserInfo();
                                // Copied only when positive. For a zero or negative id the field
                                // keeps its default value in the posted JSON.
                                long id2 = profileWrapper.id;
                                if (id2 > 0) {
                                    queryPostedUser.id = id2;
                                }
                                queryPostedUser.allergy_status = profileWrapper.allergy_status;
                                queryPostedUser.diagnosed_condition_status = profileWrapper.diagnosed_condition_status;
                                queryPostedUser.medication_status = profileWrapper.medication_status;
                                queryPostedUser.age = profileWrapper.age;
                                queryPostedUser.is_relative = profileWrapper.is_relative;
                                queryPostedUser.gender = profileWrapper.gender;
                                // TextUtils.isEmpty covers both null and "", so a missing value is
                                // sent as "". Any other value is trimmed and passed through
                                // htmlToPlain. The same rule applies to medications and previous
                                // conditions.
                                queryPostedUser.allergies = TextUtils.isEmpty(profileWrapper.allergies) ? "" :
                                        com.priridex.fabric.consult.misc.ConsultUtils.htmlToPlain(profileWrapper.allergies.trim());
                                queryPostedUser.medications = TextUtils.isEmpty(profileWrapper.medications) ? "" :
                                        com.priridex.fabric.consult.misc.ConsultUtils.htmlToPlain(profileWrapper.medications.trim());
                                queryPostedUser.prev_diagnosed_conditions = TextUtils.isEmpty(profileWrapper.prev_diagnosed_conditions) ? "" :
                                        com.priridex.fabric.consult.misc.ConsultUtils.htmlToPlain(profileWrapper.prev_diagnosed_conditions.trim());
                                queryPostedUser.occupation = profileWrapper.occupation;
                                queryPostedUser.height_in_cms = profileWrapper.height_in_cms;
                                queryPostedUser.weight_in_kgs = profileWrapper.weight_in_kgs;
                                queryPostedUser.email = profileWrapper.email;
                                // Location is set only when a city name is cached under
                                // "selected_city_name". Otherwise it keeps its default value.
                                String cachedSelectedCity = postQueryFragment.prefs.getString("selected_city_name", "");
                                if (!TextUtils.isEmpty(cachedSelectedCity)) {
                                    queryPostedUser.location = cachedSelectedCity;
                                }
                                // The placeholder labels "SELF" and "SOMEONE ELSE", in any letter
                                // case, are not sent as a name. "Self" leaves name unset, while
                                // any other label is copied as is.
                                if (!profileWrapper.name.equalsIgnoreCase("SELF") && !profileWrapper.name.equalsIgnoreCase("SOMEONE ELSE")) {
                                    queryPostedUser.name = profileWrapper.name;
                                }
                                // The same HTML round trip as the instant-chat branch, so both
                                // paths clean the typed text the same way.
                                final String subject = String.valueOf(Html.toHtml(new SpannableString(postQueryFragment.subjectBox.getText().toString().trim())));
                                final String messageBody = String.valueOf(Html.toHtml(new SpannableString(postQueryFragment.questionBox.getText().toString().trim())));
                                // The subject, body, problem area label, profile and problem id
                                // are wrapped in one object. Gson then turns it into the JSON
                                // string sent as the "question" part.
                                ConsultPostProfile aPLogic = new ConsultPostProfile(com.priridex.fabric.consult.misc.ConsultUtils.htmlToPlain(subject),
                                        com.priridex.fabric.consult.misc.ConsultUtils.htmlToPlain(messageBody),
                                        postQueryFragment.problemArea.getText().toString(), queryPostedUser,
                                        postQueryFragment.problemId);
                                Gson gson = new Gson();
                                profile = gson.toJson(aPLogic);
                            }
                        }
                        if (profile != null) {
                            data.put("question", profile);
                            // The progress dialog appears only while the activity is alive and the
                            // fragment visible. The request below is built and queued either way.
                            if (CentralUtils.isActivityAlive(postQueryFragment.getActivity()) && postQueryFragment.isVisible()) {
                                postQueryFragment.progressDialog = new MaterialProgressDialog(postQueryFragment.getActivity());
                                DialogUtils.showMaterialProgressDialog(postQueryFragment.progressDialog, postQueryFragment.getString(R.string.progress_msg_post_question),
                                        postQueryFragment.getResources().getString(R.string.please_wait),
                                        postQueryFragment.getResources());
                            }
                            // A POST whose response is parsed as ConsultQuestion, authorised with
                            // the profile token from prefs. The host fragment is passed twice as
                            // the callbacks. The context falls back to getContext() when the
                            // fragment has no activity.
                            final ConsultMultipartRequest consultQuestionPostrequest = new ConsultMultipartRequest(Request.Method.POST,
                                    "https://consult.example/api/questions",
                                    ConsultQuestion.class, 0, com.priridex.fabric.consult.misc.ConsultUtils.getProfileToken(postQueryFragment.prefs), null,
                                    postQueryFragment,
                                    postQueryFragment, postQueryFragment.getActivity() == null ?
                                    postQueryFragment.getContext() : postQueryFragment.getActivity());
                            // getHeaders is declared to throw AuthFailureError. If it throws, the
                            // stack trace is printed, the attribution header is skipped and the
                            // request is still queued.
                            try {
                                BaseBundle deeplinkParamBundle = ConsultApplication.Instance.getInstance().deeplinkParamBundle;
                                if (deeplinkParamBundle != null) {
                                    // The header is added only when the app-wide deeplink bundle
                                    // exists and holds a non-empty "attribution" value.
                                    String attribution = deeplinkParamBundle.getString("attribution", "");
                                    if (!StringUtils.isEmptyString(attribution)) {
                                        consultQuestionPostrequest.getHeaders().put("source-attribution", attribution);
                                    }
                                }
                            } catch (AuthFailureError authFailureError) {
                                authFailureError.printStackTrace();
                            }
                            // Every entry with a non-null value becomes a text/plain part under
                            // its map key. With a null account id, only "question" is sent.
                            Iterator<Map.Entry<String, String>> it = data.entrySet().iterator();
                            Map.Entry<String, String> pair;
                            while (it.hasNext()) {
                                pair = it.next();
                                if (pair.getValue() != null) {
                                    consultQuestionPostrequest.addMultipartParam(pair.getKey(), "text/plain", pair.getValue());
                                }
                            }
                            // Attachment URLs become file parts attachments0, attachments1, and so
                            // on, in adapter order. Fixed streaming mode is set only when at least
                            // one file exists.
                            if (postQueryFragment.attachmentAdapter != null && !CollectionUtils.isEmptyList(postQueryFragment.attachmentAdapter.data)) {
                                for (int i = 0; i < postQueryFragment.attachmentAdapter.data.size(); i++) {
                                    consultQuestionPostrequest.addFile("attachments" + i,
                                            postQueryFragment.attachmentAdapter.data.get(i).url);
                                }
                                consultQuestionPostrequest.setFixedStreamingMode(true);
                            }
                            // Queued under the tag "Post Question". The outcome reaches the
                            // fragment through the callbacks given to the request.
                            FabricApplication.getInstance()
                                    .addToRequestQueue(consultQuestionPostrequest, "Post Question");
                        } else {
                            // Reached when no profile could be serialised, either because there
                            // are no selected profiles or because getLastProfile returned null.
                            Snackbar.make(postQueryFragment.getView(),
                                    postQueryFragment.getString(R.string.text_parse_error), Snackbar.LENGTH_LONG)
                                    .show();
                            return;
                        }
                    } else {
                        // For any other id the dialog has already been dismissed and nothing else
                        // happens.
                        return;
                    }
                } else {
                    return;
                }
                break;
            default:
                // Sends result code 2 with no data to the target fragment under the host's target
                // request code, then dismisses the dialog. This branch does not check the dialog
                // for null.
                TagProofFragment feedbackRequestTypeLabelFragment = (TagProofFragment) this.fragment;
                feedbackRequestTypeLabelFragment.getTargetFragment()
                        .onActivityResult(feedbackRequestTypeLabelFragment.getTargetRequestCode(), 2, null);
                fragment.dismiss();
                break;
        }
    }
}
