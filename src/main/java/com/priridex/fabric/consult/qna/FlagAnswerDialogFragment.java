/*
 * Dialog that lets the user pick one reason for flagging a doctor's reply and sends the choice to
 * the host activity. The reason labels come from a string array loaded in onCreate, and a list
 * click stores the chosen position. Submit maps that position to the matching flag code and passes
 * a bundle through the host's interaction listener. The reply id and chosen position are kept
 * across configuration changes through the saved state bundle.
 */
package com.priridex.fabric.consult.qna;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class FlagAnswerDialogFragment extends DialogFragment implements View
        .OnClickListener, AdapterView.OnItemClickListener {
    public static final String TAG="Flag dialog";
    /**
     * Id of the reply being flagged, read from the arguments key bundle_reply_id or from saved
     * state; it is 0 when the arguments lack that key.
     */
    public int replyId;
    public View dialogView;
    public ArrayList<String> reasons;
    public ListView reasonList;
    /**
     * Position of the chosen reason in the list; -1 means nothing is chosen yet, which blocks
     * submission.
     */
    public int selectedTag=-1;
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null while the fragment is
     * detached.
     */
    public Utils.OnFragmentInteractionListener interactionListener;

    public static FlagAnswerDialogFragment newInstance(Bundle consult) {
        FlagAnswerDialogFragment fragment = new FlagAnswerDialogFragment();
        fragment.setArguments(consult);
        return fragment;
    }

    //called when we need to restore the data after the orientation change
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //retains the dialog after the configuration change
        setRetainInstance(true);

        //if the bundle is null , new fragment is shown else an existing one
        if(savedInstanceState==null){
            // restores the reply id
            if(getArguments()!=null){
                this.replyId = getArguments().getInt("bundle_reply_id",0);
            }
        }else{
            // Saved state takes precedence over arguments, so a recreated dialog keeps the reason
            // chosen before the change.
            replyId = savedInstanceState.getInt("bundle_reply_id");
            selectedTag = savedInstanceState.getInt("bundle_selected_tags");
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement the interaction interface; otherwise this cast throws
        // ClassCastException.
        interactionListener=(Utils.OnFragmentInteractionListener) activity;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        interactionListener =null;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater factory =LayoutInflater.from(getContext());
        dialogView = factory.inflate(R.layout.dialog_flag_answer_or_comment,null);
        reasonList= dialogView.findViewById(R.id.flag_answer_lv_reason);
        reasonList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        reasonList.setOnItemClickListener(this);
        reasonList.setDivider(null);
        dialogView.findViewById(R.id.submit_flag_reason).setOnClickListener(this);
        dialogView.findViewById(R.id.dismiss_flag_dialog).setOnClickListener(this);

        // reasons must already be filled, which onCreate does before the dialog is built.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(dialogView.getContext(),R.layout.list_item_single_choice_selection_no_padding,reasons);
        reasonList.setAdapter(listAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(dialogView)
                .setCancelable(false);

        return builder.create();

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bundle_reply_id",replyId);
        outState.putInt("bundle_selected_tags",selectedTag);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays.asList returns a fixed-size list, so it is wrapped in a resizable ArrayList.
        reasons = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.answer_flag_reasons)));
    }

    @Override
    public final void onClick(View v) {

        //handles the on click event
        if (v.getId() != R.id.submit_flag_reason) {
            getDialog().dismiss();
        } else {

                //checks the activity instance and network connectivity
                FragmentActivity activity = getActivity();
                if(CentralUtils.isActivityAlive(activity)&& DeviceUtils.isNetConnected(activity)){
                    if (selectedTag >= 0) {
                        Bundle data = new Bundle();

                        // gets the flag code for the flag reason
                        data.putString("doctor_reply[flag_code]",getResources().getStringArray(R.array.answer_flag_code)[selectedTag]);
                        data.putInt("doctor_reply[id]",replyId);
                        data.putInt("qna_reply_type", 2);

                        //passes the data to main activity
                        interactionListener.onFragmentInteraction(data);
                        getDialog().dismiss();

                    } else {
                        // Shown when the user submits without choosing a reason; the dialog stays
                        // open.
                        Snackbar.make(null,dialogView,getString(R.string.answer_flag_no_reason_error),Snackbar.LENGTH_SHORT)
                                .show();
                    }
                }else{
                    // Shown when the activity is not alive or the device is offline, in which case
                    // nothing is passed to the host.
                    Snackbar.make(null,dialogView,getString(R.string.no_internet_msg),Snackbar.LENGTH_SHORT)
                            .show();

                }
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is used directly as the index into both string arrays.
        selectedTag = position;
    }
}
