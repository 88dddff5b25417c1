/*
 * Shows one profile question with an email field, a next button and a skip link, and reports back
 * to the host activity through ProfileQuestionCallback. The question, its index and the total
 * arrive as arguments from show and are written back into saved state, so recreation restores
 * them. Next checks the trimmed email before asking the host to save it, and skip moves on at
 * once. A credential from the email-hint flow goes through the same check as typed input.
 */
package com.priridex.fabric.profilecompletion;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.core.utils.KeyboardUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Credential;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.misc.AnimationUtils;
import com.priridex.phr.profilecompletion.ProfileCompletionQuestion;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class ProfileCompletionQuestionFragment extends HiltProfileCompletionFragment implements View.OnClickListener {

  /**
   * The host activity checks this request code in onActivityResult before passing the picked
   * credential to the visible fragment.
   */
  public static final int REQUEST_CODE_EMAIL_HINT = 1001;

  /**
   * Set from the bundle in onCreate; questionIndex is passed back unchanged in every callback.
   */
  public int questionIndex, totalQuestions;
  public ProfileCompletionQuestion question;
  public EditText emailInput;
  /**
   * Set in onAttach only when the host implements the interface; otherwise it stays null.
   */
  public ProfileQuestionCallback callback;
  public View nextButton;
  /**
   * Salutation and question views that are animated together when the fragment appears and when it
   * is left.
   */
  public final ArrayList<View> animatedViews = new ArrayList<>();

  @Inject
  public DeviceUtils deviceUtils;

  @Inject
  public AccountHelper accountHelper;

  /**
   * Replaces whatever is in container with a new fragment tagged "QuestionFragment", the tag
   * goToNextQuestion looks up. commitAllowingStateLoss lets the change run from a delayed post
   * after state has been saved, but the change can then be lost if the activity is recreated.
   */
  public static void show(FragmentManager fragmentManager, Bundle args, int container, boolean addToBackStack) {
    FragmentTransaction ft = fragmentManager.beginTransaction();

    Fragment fragment = new ProfileCompletionQuestionFragment();
    fragment.setArguments(args);
      ft.replace(container, fragment, "QuestionFragment");

    if (addToBackStack) {
        ft.addToBackStack(null);
    }

    ft.commitAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state is preferred over the arguments; onSaveInstanceState writes the same three keys.
    Bundle bundle = savedInstanceState;
    if (bundle == null) {
      bundle = getArguments();
    }
    if (bundle != null) {
      this.questionIndex = bundle.getInt("step");
      this.totalQuestions = bundle.getInt("no_of_questions");
      this.question = bundle.getParcelable("profile question");
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_profile_completion_question, container, false);

    TextView salutationTextView = view.findViewById(R.id.profile_completion_salutation);
    animatedViews.add(salutationTextView);

    TextView questionTextView = view.findViewById(R.id.profile_completion_question);
    animatedViews.add(questionTextView);

    nextButton = view.findViewById(R.id.button_next);
    nextButton.setOnClickListener(this);

    TextView skip = view.findViewById(R.id.text_view_skip);
    skip.setOnClickListener(this);

    emailInput = view.findViewById(R.id.edit_text_email);

    AnimationUtils.initAnimForViewArray(view.getContext(), animatedViews, false);

    // The texts are set and the email field is shown only when a question was restored.
    if (question != null) {
      salutationTextView.setText(question.getQuestionSalutation());
      questionTextView.setText(question.getQuestion());
      emailInput.setVisibility(View.VISIBLE);
    }
    return view;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("profile question", question);
    outState.putInt("no_of_questions", totalQuestions);
    outState.putInt("step", questionIndex);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Handler handler = new Handler();
    // Once the question has appeared, the email field takes focus with the keyboard open.
    handler.postDelayed(() -> KeyboardUtils.showSoftKeyboard(getActivity(), emailInput), 250);
  }

  @Override
  public void onClick(View view) {
    // The question is marked answered for every click, before the clicked view is checked.
    question.setAnswered(true);

    int id = view.getId();
    if (id == R.id.button_next) {
      String email = emailInput.getText().toString().trim();
      submitEmail(email);

    } else if (id == R.id.text_view_skip) {
      // Skip runs the leaving animation, advances without saving anything and records a Skip
      // event.
      AnimationUtils.initAnimForViewArray(view.getContext(), animatedViews, true);
      callback.goToNextQuestion(questionIndex);
      accountHelper.trackOnboardingInteracted("Ask Email", "Skip");
    }
  }

  @Override
  public void onAttach(@NotNull Context context) {
    // The super call runs before the callback check, and the callback is set only when the host
    // implements ProfileQuestionCallback.
    super.onAttach(context);
    if (context instanceof ProfileQuestionCallback)
      this.callback = (ProfileQuestionCallback) context;
  }

  /**
   * A valid email runs the leaving animation and goes to the host's saveEmail. An empty string
   * shows the empty-input toast, and any other invalid text shows the invalid-email toast. The
   * fragment stays on screen in both error cases.
   */
  public final void submitEmail(String email) {
    if (StringUtils.isValidEmail(email)) {
      AnimationUtils.initAnimForViewArray(getContext(), animatedViews, true);
      callback.saveEmail(questionIndex, email);
    } else if (TextUtils.isEmpty(email)) {
      Toast.makeText(getContext(), R.string.empty_input, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(getContext(), R.string.email_invalid, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Implemented by the host activity; both methods receive the fragment's zero-based question
   * index.
   */
  public interface ProfileQuestionCallback {
    void goToNextQuestion(int questionIndex);

    void saveEmail(int questionIndex, String email);
  }

  public final void setEmailCredential(Credential credential) {
    if (credential != null) {
      // The credential id is used as the email; ids that are blank after trimming are ignored
      // without any message.
      String email = credential.getId().trim();
      if (!email.isEmpty()) {
        submitEmail(email);
      }
    }
  }
}
