/*
 * Lets a user report wrong details about a doctor: the screen collects ticked issue labels and
 * free text, then posts them with the doctor id and reporter email as a form request.
 * onCheckedChanged keeps selectedIssues in step with the check boxes, and onClick validates and
 * sends. The success and failure listeners receive this activity and call dismissDialog on it. The
 * activity must be opened through start, whose extras onCreate reads back.
 */
package com.priridex.fabric.report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PriridexStringRequest;
import com.priridex.fabric.misc.Utils;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class ReportErrorActivity extends ReportErrorBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int DEFAULT_ERROR_CODE = 0;

    // Views
    public TextInputEditText detailsInput;
    public TextView successMessageView;
    public View successContainer;
    public ViewGroup rootContainer;

    public int doctorId;
    public String doctorName;

    public SharedPreferences preferences;

    /**
     * Labels of the ticked check boxes, in the order they were ticked; sent as the issue_with
     * parameter.
     */
    public final ArrayList<String> selectedIssues = new ArrayList<>();
    /**
     * Empty when no email is stored, in which case the request omits reporter_email.
     */
    public String reporterEmail;

    public MaterialProgressDialog progressDialog;

    @Inject
    public Lazy<UserProfileHelper> userProfileHelper;

    /**
     * Packs the doctor id and name under the keys onCreate reads, so this is how the screen gets
     * its needed extras.
     */
    public static void start(Context context, int doctorId, String doctorName) {
        Intent starter = new Intent(context, ReportErrorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_doctor_id", doctorId);
        bundle.putString("bundle_doctor_name", doctorName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error);

        preferences = FabricApplication.getSharedPreference(this.getApplicationContext());
        // getExtras is used without a check, so the activity relies on being launched through
        // start.
        Bundle bundle = getIntent().getExtras();
        this.doctorId = bundle.getInt("bundle_doctor_id");
        this.doctorName = bundle.getString("bundle_doctor_name");

        // Logged-in users report with their login email; others fall back to current_user_email,
        // and either lookup yields an empty string when the key is absent.
        if (preferences.getBoolean("logged_in", false)) {
            reporterEmail = preferences.getString("login_user_email", "");
        } else {
            reporterEmail = preferences.getString("current_user_email", "");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setHomeAsUpIndicator(
                    VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null));
            actionBar.setSubtitle(doctorName);
        }

        toolbar.setElevation(4);

        int color = getResources().getColor(R.color.priridex_blue);
        progressDialog = new MaterialProgressDialog(this);
        progressDialog.setProgressStyle(0);
        progressDialog.setIndeterminate(true);
        progressDialog.progressIndeterminateCircleColor = color;
        // Not cancelable, so the dialog stays until a response listener calls dismissDialog.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.msg_submit_suggestion));

        ((CheckBox) findViewById(R.id.wrongNumber)).setOnCheckedChangeListener(this);
        ((CheckBox) findViewById(R.id.wrongAddress)).setOnCheckedChangeListener(this);
        ((CheckBox) findViewById(R.id.wrongTiming)).setOnCheckedChangeListener(this);
        // Each check box reports to onCheckedChanged, which uses its label text as the issue
        // value.
        CheckBox wrongFee = (CheckBox) findViewById(R.id.wrongFee);
        wrongFee.setOnCheckedChangeListener(this);

        View wrongFeeIcon = (View) findViewById(R.id.icon_wrong_fee);
        // Brazilian users never see the fee option, so it is never ticked and never reaches
        // selectedIssues. userProfileHelper is already set here because injection runs during
        // super.onCreate.
        if (userProfileHelper.get().isBrazilianUser()) {
            wrongFee.setVisibility(View.GONE);
            wrongFeeIcon.setVisibility(View.GONE);
        }

        detailsInput = findViewById(R.id.moreDetails);
        ((Button) findViewById(R.id.submitSuggestion)).setOnClickListener(this);

        successMessageView = findViewById(R.id.txt_post_msg);
        successContainer = findViewById(R.id.feedback_success_container);
        rootContainer = findViewById(R.id.root_container);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow, shown as a cross, closes the screen; super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Matches by label text: ticking boxes labelled A then B and unticking A leaves [B];
        // remove drops only the first equal string.
        String issue = buttonView.getText().toString();
        if (isChecked) {
            selectedIssues.add(issue);
        } else {
            selectedIssues.remove(issue);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitSuggestion) {

            String details = detailsInput.getText().toString();
            // Refuses to send only when both parts are empty: text with no ticks, or ticks with no
            // text, both go through.
            if (TextUtils.isEmpty(details) && selectedIssues.isEmpty()) {
                Toast.makeText(this, R.string.msg_submit_suggestion_error, Toast.LENGTH_SHORT).show();
                return;
            }


            // Shows the dialog only if the activity is alive and the dialog is not already up, so
            // it is never shown twice.
            if (CentralUtils.isActivityAlive(this) && progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }

            final Map<String, String> params = new ArrayMap<>();
            // The id is sent as its decimal text, for example 42 becomes "42".
            params.put("doc_id", "" + doctorId);
            if (!TextUtils.isEmpty(reporterEmail)) {
                params.put("reporter_email", reporterEmail);
            }

            if (!TextUtils.isEmpty(details)) {
                params.put("description", details);
            }
            // issue_with is always present, even as an empty list when only details were typed.
            params.put("issue_with", Utils.toString(selectedIssues));

            PriridexStringRequest stringRequest = new PriridexStringRequest(Request.Method.POST,
                    "https://www.health.example/health/core-api/reports/issues", GCMUtils.getAuthToken(this), params,
                    new ReportErrorSuccessListener(this), new ReportErrorFailureListener(this));

            // Queued under this activity's tag; the result comes back to
            // ReportErrorSuccessListener or ReportErrorFailureListener, each of which dismisses
            // the progress dialog.
            FabricApplication.getInstance().addToRequestQueue(stringRequest, "ReportErrorActivity");
        }
    }

    /**
     * Called by both listeners; skips dismiss if the activity is no longer alive or the dialog is
     * not showing.
     */
    public final void dismissDialog() {
        if (CentralUtils.isActivityAlive(this) && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
