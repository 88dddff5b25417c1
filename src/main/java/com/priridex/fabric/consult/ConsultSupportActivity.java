/*
 * Lets the user pick a support issue and submit it as a request. The issue list comes from the
 * launch extras or saved state, and only when neither has one is it fetched through the lazily
 * injected request helper. If there is no connection or the reply fails, an error layout with a
 * retry button is shown. Adapter selection callbacks enable or disable submit, and submit builds a
 * text body with the patient, doctor and transaction ids plus the OS release, then posts it with
 * the support type, subject and tag. onSaveInstanceState writes the same keys onCreate reads, so a
 * recreated screen reuses the list.
 */
package com.priridex.fabric.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.adapter.ConsultSupportAdapter;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.module.consult.model.ConsultSupportIssue;
import com.priridex.fabric.module.consult.model.ConsultSupportIssueResponse;
import com.priridex.fabric.module.consult.network.ConsultRequestHelper;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ConsultSupportActivity extends ConsultSupportBaseActivity implements View.OnClickListener,
        ConsultSupportAdapter.IssueSelectListener {

    /**
     * Wrapped in Lazy so the helper is only built on the first get(), which happens when issues
     * are fetched or submitted.
     */
    @Inject
    public Lazy<ConsultRequestHelper> consultRequestHelper;

    public RecyclerView issuesList;

    public ArrayList<ConsultSupportIssue> issues;

    public ConsultSupportAdapter adapter;

    public TextView submitButton;

    public Toolbar toolbar;

    public View contentView;

    public Bundle arguments;

    public String supportType;

    /**
     * doctorId and transactionId are 0 when the bundle lacks them, and submit adds them to the
     * body only when they are above zero.
     */
    public int doctorId;

    public int transactionId;

    public View retryButton;

    public View errorLayout;

    public TextView errorText;

    public android.widget.ImageView errorImage;

    public MaterialProgressDialog progressDialog;

    /**
     * Extras in bundle use the same keys onCreate reads. With a null bundle the screen falls back
     * to the direct support type and fetches the list.
     */
    public static void startForResult(Activity activity, Bundle bundle, int RequestCode) {
        Intent intent = new Intent(activity, ConsultSupportActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, RequestCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_support);

        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getIntent().getExtras();
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.consult_support));
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        contentView = findViewById(android.R.id.content);

        progressDialog = new MaterialProgressDialog(this);

        submitButton = (TextView) findViewById(R.id.tv_submit);
        issuesList = (RecyclerView) findViewById(R.id.rv_support);
        errorLayout = findViewById(R.id.ll_error);
        errorText = errorLayout.findViewById(R.id.tv_error);
        retryButton = errorLayout.findViewById(R.id.btn_retry);
        errorImage = errorLayout.findViewById(R.id.iv_error);
        submitButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);

        // Submit starts disabled; nothing changes if the view is already disabled, since
        // updateSubmitEnabled skips equal states.
        updateSubmitEnabled(false);

        if (arguments != null) {
            // The direct default applies only when there is no bundle at all; a bundle without
            // this key leaves supportType null.
            supportType = arguments.getString("bundle_support_type");
            issues = arguments.getParcelableArrayList("out_issues_list");
            doctorId = arguments.getInt("bundle_doctor_id");
            transactionId = arguments.getInt("bundle_transaction_id");
        } else {
            supportType = "direct";
        }

        if (issues != null) {
            setupIssuesList();
        } else {
            fetchSupportIssues();
        }
    }

    /**
     * The adapter is made once and reused, so a retry after an error refills the same adapter with
     * the new list.
     */
    public final void setupIssuesList() {
        if (adapter == null) {
            adapter = new ConsultSupportAdapter(this);
        }
        issuesList.setLayoutManager(new LinearLayoutManager(this));
        issuesList.setAdapter(adapter);
        adapter.setIssues(issues);
    }

    public final void fetchSupportIssues() {

        // Without a connection the no-internet error is shown and no request is made; the retry
        // button calls this method again.
        if (!DeviceUtils.isNetConnected(this)) {
            showErrorState(true, true);
            return;
        }

        DialogUtils.showMaterialProgressDialog(progressDialog, "", getResources().getString(R.string.please_wait), getResources());

        consultRequestHelper.get()
                .makeGetSupportIssuesRequest(
                        supportType,
                        new BaseResponseListener<ConsultSupportIssueResponse>() {
                            @Override
                            public final void onResponse(BaseResponse<ConsultSupportIssueResponse> supportIssueResponse) {

                                DialogUtils.dismissProgressDialog(progressDialog);

                                // A null reply, success set to false, or a missing result or issue
                                // list all end in the generic error state.
                                if (supportIssueResponse != null
                                            && supportIssueResponse.success
                                            && supportIssueResponse.result != null
                                            && supportIssueResponse.result.issues != null) {
                                    issues = supportIssueResponse.result.issues;
                                    setupIssuesList();
                                    showErrorState(false, false);
                                } else {
                                    showErrorState(true, false);
                                }

                            }
                        }
                );
    }

    public final void updateSubmitEnabled(final boolean enable) {
        // Returns early when the button already has the requested state, e.g. enabling an enabled
        // button leaves its colour alone. White text marks enabled and warm grey marks disabled.
        if (submitButton == null || (submitButton.isEnabled() == enable)) {
            return;
        }
        submitButton.setEnabled(enable);
        submitButton.setTextColor(ContextCompat.getColor(this, enable ? R.color.white : R.color.warm_grey));
    }

    /**
     * Submit is disabled only when the selected issue is Other issues, matched in any letter case,
     * and its description is empty. For example, other ISSUES with an empty description disables
     * submit, while any other issue enables it even with no description.
     */
    @Override
    public final void onIssueSelected() {

        // "Other issues" needs a description before it can be submitted
        final boolean enable = !("Other issues".equalsIgnoreCase(adapter.getSelectedIssue())
                && StringUtils.isEmptyString(adapter.getSelectedIssueDescription()));

        updateSubmitEnabled(enable);
    }

    /**
     * shown picks between the list and the error layout. showIntenetError picks the no-internet
     * image and text over the generic ones, and it matters only when shown is true.
     */
    public final void showErrorState(boolean shown, boolean showIntenetError) {
        if (shown) {
            if (showIntenetError) {
                errorImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_internet));
                errorText.setText(R.string.no_internet_msg);
            } else {
                errorImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_results));
                errorText.setText(R.string.something_went_wrong);
            }
            issuesList.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            issuesList.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:
                final String subject = adapter.getSelectedIssue();
                final String tags = adapter.getSelectedIssueTag();
                // The body joins its fields with " | ". It starts with the description, then
                // Patient Id - 42, then Doctor Id - 7 and Transaction Id when set, and ends with
                // Source - Android/ plus the OS release string.
                StringBuilder bodyBuilder = new StringBuilder().append(adapter.getSelectedIssueDescription());
                bodyBuilder.append(" | Patient Id - ")
                        .append(PreferenceUtils.getStringPrefs(this, "login_user_id"));
                if (doctorId > 0) {
                    bodyBuilder.append(" | Doctor Id - ").append(doctorId);
                }
                if (transactionId > 0) {
                    bodyBuilder.append(" | Transaction Id - ").append(transactionId);
                }
                bodyBuilder.append(" | Source - Android/").append(Build.VERSION.RELEASE);
                final String body = bodyBuilder.toString();
                // The body is built before the connection check. With no connection, a snackbar
                // appears only if the content view was found, and nothing is sent.
                if (!DeviceUtils.isNetConnected(this)) {
                    if (contentView != null) {
                        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(this)
                                .setMessageText(R.string.no_internet_msg);
                        snackbarBuilder.state = 1;
                        snackbarBuilder.show(contentView);
                    }
                    return;
                }

                final ArrayMap<String, String> params = new ArrayMap<>();
                params.put("priridex_account_id", PreferenceUtils.getStringPrefs(this, "login_user_id"));
                params.put("is_doctor", String.valueOf(false));
                params.put("type", supportType);
                params.put("subject", subject);
                params.put("body", body);
                // A non-empty tag is sent as a one-element JSON array, e.g. refund becomes
                // ["refund"]; an empty tag omits the tags key.
                if (!StringUtils.isEmptyString(tags)) {
                    List<String> listTags = new ArrayList<>();
                    listTags.add(tags);
                    params.put("tags", new Gson().toJson(listTags));
                }

                DialogUtils.showMaterialProgressDialog(progressDialog, "", getResources().getString(R.string.please_wait), getResources());
                // The reply goes to SupportResponseListener, built with this activity.
                consultRequestHelper.get().makePostSupportIssueRequest(params, new SupportResponseListener(this));
                break;
                
            case R.id.btn_retry:
                fetchSupportIssues();
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        KeyboardUtils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // issues may still be null if the fetch had not succeeded, in which case the recreated
        // screen fetches again.
        outState.putParcelableArrayList("out_issues_list", issues);
        outState.putString("bundle_support_type", supportType);
        outState.putInt("bundle_doctor_id", doctorId);
        outState.putInt("bundle_transaction_id", transactionId);
    }
}
