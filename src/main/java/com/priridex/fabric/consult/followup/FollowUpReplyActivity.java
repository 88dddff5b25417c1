/*
 * Hosts a follow-up reply screen made of a reply fragment and an additional-info fragment, which
 * sits in a container that can be shown or hidden. onCreate creates both fragments, or restores
 * them under the same keys onSaveInstanceState writes. It then reads the thread id from the intent
 * and sets up the reply fragment for that thread. Child fragments report back through
 * onFragmentInteraction with a result-type code that routes the bundle to one fragment and may
 * toggle the panel. Back and the home button close a visible panel before finishing.
 */
package com.priridex.fabric.consult.followup;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.ask.AdditionalInfoFragment;
import com.priridex.fabric.misc.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FollowUpReplyActivity extends BaseFollowUpReplyActivity
        implements Utils.OnFragmentInteractionListener {

    public FollowUpReplyFragment mFollowUpReplyFragment;
    public AdditionalInfoFragment additionalInfoFragment;
    public View addInfoContainer;
    public int threadId;

    /**
     * Anything other than VISIBLE, including INVISIBLE, is treated as hidden and becomes VISIBLE.
     */
    public final void toggleAddInfoContainer() {
        if (addInfoContainer.getVisibility() == View.VISIBLE) {
            addInfoContainer.setVisibility(View.GONE);
        } else {
            addInfoContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        if (addInfoContainer.getVisibility() == View.VISIBLE) {
            toggleAddInfoContainer();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_followup_reply);
        addInfoContainer = findViewById(R.id.add_info_container);
        // After recreation the fragments are fetched from the saved bundle, not created again.
        if (savedInstanceState == null) {
            mFollowUpReplyFragment = FollowUpReplyFragment.show(getSupportFragmentManager());
            additionalInfoFragment =
                    AdditionalInfoFragment.show(getSupportFragmentManager(),
                            R.id.add_info_container);
        } else {
            mFollowUpReplyFragment = (FollowUpReplyFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    "Follow up");
            additionalInfoFragment = (AdditionalInfoFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "Patient Additional Info");
        }
        // -1 marks a missing extra. With reply_id 57 the fragment gets id 57 as a new thread.
        // Without it, bundle_thread_id is used, and all intent extras are passed on as ask-for
        // data. If neither extra is present, -1 is still passed to setmId.
        threadId = getIntent().getIntExtra("reply_id", -1);
        if (threadId == -1) {
            threadId = getIntent().getIntExtra("bundle_thread_id", -1);
            mFollowUpReplyFragment.setIsNewThread(false);
            mFollowUpReplyFragment.setAskFor(getIntent().getExtras());
        } else {
            mFollowUpReplyFragment.setIsNewThread(true);
        }
        mFollowUpReplyFragment.setmId(threadId);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onFragmentInteraction(Bundle bundle) {
        // Result types sent back by the child fragments
        switch (bundle.getInt("bundle_result_type", 0)) {
            // 401 forwards the bundle to the reply fragment and leaves the panel as it is.
            case 401:
                mFollowUpReplyFragment = (FollowUpReplyFragment) getSupportFragmentManager()
                        .findFragmentByTag("Follow up");
                mFollowUpReplyFragment.setAskFor(bundle);
                break;
            // 402 passes optional info to the reply fragment, then toggles the panel.
            case 402:
                mFollowUpReplyFragment = (FollowUpReplyFragment) getSupportFragmentManager()
                        .findFragmentByTag("Follow up");
                mFollowUpReplyFragment.getOptionalInfo(bundle);
                toggleAddInfoContainer();
                break;
            // 403 only toggles the panel.
            case 403:
                toggleAddInfoContainer();
                break;
            // 404 feeds the bundle into the additional-info fragment, then toggles the panel.
            case 404:
                additionalInfoFragment = (AdditionalInfoFragment) getSupportFragmentManager()
                        .findFragmentByTag("Patient Additional Info");
                additionalInfoFragment.setAddtionalInfo(bundle);
                toggleAddInfoContainer();
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home goes through onBackPressed, so it also closes the panel first. The superclass still
        // handles the item afterwards, and its result is returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Fragment followUpFragment = this.mFollowUpReplyFragment;
        // putFragment needs a fragment attached to this manager, so unadded or null fragments are
        // skipped. The keys must match those read in onCreate.
        if (followUpFragment != null && followUpFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState,
                    "Follow up",
                    this.mFollowUpReplyFragment);
        }
        Fragment addInfoFragment = this.additionalInfoFragment;
        if (addInfoFragment != null && addInfoFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState,
                    "Patient Additional Info",
                    this.additionalInfoFragment);
        }
    }
}
