package com.priridex.fabric.doctor.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.doctor.feedback.interfaces.FeedbackSuccessSeenListener;

/**
 * Shown once user has submitted the doctor feedback to let him know about its success.
 */
public class FeedbackSubmissionSuccessFragment extends Fragment implements View.OnClickListener {
  /**
   * Listener to whom this fragment will communicate when user has seen the success state of the submission.
   */
  public FeedbackSuccessSeenListener listener;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach rather than at click when the host activity does not implement the listener.
    if (!(getActivity() instanceof FeedbackSuccessSeenListener)) {
      throw new IllegalArgumentException("Activity must implement" + FeedbackSuccessSeenListener.class.getName());
    }
    listener = (FeedbackSuccessSeenListener) getActivity();
  }

  @Override
  public final void onDetach() {
    // Cleared so that a click after detach does nothing and the activity is not held.
    listener = null;
    super.onDetach();
  }

  @Override
  public final void onClick(View v) {
    // Checks the listener because clicks can arrive while it is null.
    if (v.getId() == R.id.btn_got_it && listener != null) {
      listener.onSuccessSeen();
    }
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view is not attached to the container here, because the fragment manager adds it.
    View v = inflater.inflate(R.layout.layout_feedback_submission_success, container, false);
    View btnGotIt = v.findViewById(R.id.btn_got_it);
    btnGotIt.setOnClickListener(this);
    return v;
  }
}
