/*
 * Runs the profile-completion flow. An intro greeting shows first; then an animated weightSum
 * change opens the dual pane and the question fragment for the current step appears. Each skip or
 * saved email moves to the next step until the last one, whose closing animation starts the main
 * screen and finishes this activity. The step index is kept across recreation in the saved-state
 * bundle, and on a confirmed back exit it is also stored as a preference under "step". Emails go
 * to the accounts API through the injected Retrofit, and the flow continues whether that call
 * succeeds or fails.
 */
package com.priridex.fabric.profilecompletion;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.credentials.Credential;
import com.priridex.accounts.network.AccountsApiService;
import com.priridex.fabric.R;
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.misc.AnimationUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.phr.profilecompletion.ProfileCompletionQuestion;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@AndroidEntryPoint
public class ProfileCompletionActivity extends InjectableActivityBase implements ProfileCompletionQuestionFragment.ProfileQuestionCallback {
    /**
     * Index of the first question.
     */
    public static final int FIRST_STEP_INDEX = 0;

    /**
     * Posts delayed UI work. It is created in onCreate and created again in showQuestion if it is
     * missing.
     */
    public Handler handler;
    /**
     * Zero-based index into questions for the question being shown. onCreate restores it from
     * saved state or from the stored preference.
     */
    public int currentStep;
    /**
     * True for two seconds after a first back press with an empty back stack; a second press
     * during that window exits.
     */
    public boolean exitPending;
    public ArrayList<ProfileCompletionQuestion> questions;
    public LinearLayout dualPaneLayout;
    /**
     * The intro salutation and self text, which AnimationUtils animates together.
     */
    public ArrayList<View> animatedViews;

    @Inject
    @Named("client_accounts")
    public Retrofit mRetrofit;

    @Inject
    public PreferenceUtils mPreferenceUtils;

    @Inject
    public AccountHelper accountHelper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call comes first so every result still reaches it; after that, only a
        // successful email-hint result is handled here.
        if (resultCode != RESULT_OK || requestCode != ProfileCompletionQuestionFragment.REQUEST_CODE_EMAIL_HINT) {
            return;
        }

        //set the retrieved email value to the ProfileCompletionQuestionFragment
        ProfileCompletionQuestionFragment fragment = null;
        // Takes the first visible question fragment. If none is visible, the picked credential is
        // dropped.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileCompletionQuestionFragment && f.isVisible()) {
                fragment = (ProfileCompletionQuestionFragment) f;
                break;
            }
        }

        if (fragment != null) {
            // setEmailCredential ignores a null credential and submits a non-empty trimmed id as
            // the email.
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            fragment.setEmailCredential(credential);
        }
    }

    @Override
    public final void onBackPressed() {
        // When the back stack has entries, back pops it as usual instead of starting the exit
        // check.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            if (exitPending) {
                // Stores the step so that a later onCreate without saved state resumes at this
                // question.
                com.priridex.fabric.misc.PreferenceUtils.set(this, "step", currentStep);
                super.onBackPressed();
                return;
            }

            exitPending = true;
            new SnackbarBuilder(this).setMessageText(R.string.press_back_to_exit).show(findViewById(R.id.completion_fragment_container));
            // Clears the pending flag after 2000 ms, so the two presses must come within two
            // seconds to exit.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_completion);
        // Saved state takes priority over the stored preference.
        if (savedInstanceState != null) {
            currentStep = savedInstanceState.getInt("step");
        } else {
            currentStep = com.priridex.fabric.misc.PreferenceUtils.getIntegerPrefs(this, "step");
        }
        dualPaneLayout = findViewById(R.id.completion_dual_pane);
        animatedViews = new ArrayList<>();

        com.priridex.fabric.core.ui.widgets.TextView salutation = findViewById(R.id.intro_user_name_salutation);
        com.priridex.fabric.core.ui.widgets.TextView selfText = findViewById(R.id.intro_self_text);
        animatedViews.add(salutation);
        animatedViews.add(selfText);

        // hi_intro is a format pattern that is filled with the user's first name.
        salutation.setText(String.format(getString(R.string.hi_intro), Utils.getUserFirstName(this)));
        AnimationUtils.initAnimForViewArray(this, animatedViews, false);

        handler = new Handler();

        // The four arrays are parallel: entry i of each one describes question i. The length of
        // config sets the count, so the other three must be at least as long.
        String[] config = getResources().getStringArray(R.array.profile_questions_config_email);
        String[] salutationConfig = getResources().getStringArray(R.array.profile_question_salutations_config_email);
        int[] answerTypeClass = getResources().getIntArray(R.array.profile_answer_type_classes_config_email);
        String[] answerType = getResources().getStringArray(R.array.profile_answer_types_config_email);

        questions = new ArrayList<>();
        // position is one-based, so the first question gets 1 and the third gets 3, while
        // currentStep stays zero-based.
        int position = 0;
        for (int i = 0; i < config.length; i++) {
            position += 1;
            ProfileCompletionQuestion question = new ProfileCompletionQuestion(
                    position,
                    config[i],
                    salutationConfig[i],
                    answerTypeClass[i],
                    answerType[i]
            );
            questions.add(question);
        }

        // The intro stays on screen for two seconds before the pane opens and the current question
        // appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateDualPane(dualPaneLayout, false);
            }
        }, 2000);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Uses the same key as the single-argument overload and as onCreate reads.
        outState.putInt("step", currentStep);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate reads this key back as the current step.
        outState.putInt("step", currentStep);
        super.onSaveInstanceState(outState);
    }

    /**
     * Animates the pane's weightSum from its current value to 3 over 600 ms after the intro, or to
     * 2 over 400 ms after the last question. Each frame requests a layout through
     * LayoutRequestListener. When the animation ends, the intro path shows the current step's
     * question and the last-question path leaves for the main screen.
     */
    public final void animateDualPane(final LinearLayout layout, final boolean isLastQuestion) {
        ObjectAnimator weightAnimator;
        if (isLastQuestion) {
            weightAnimator = ObjectAnimator.ofFloat(layout, "weightSum", layout.getWeightSum(), 2f);
        } else {
            weightAnimator = ObjectAnimator.ofFloat(layout, "weightSum", layout.getWeightSum(), 3f);
        }

        if (isLastQuestion) {
            weightAnimator.setDuration(400);
        } else {
            weightAnimator.setDuration(600);
        }

        weightAnimator.addUpdateListener(new LayoutRequestListener(layout));
        // Only the intro transition starts the background task, with the type and tag strings
        // shown here.
        if (!isLastQuestion) {
            BackgroundTaskManager.startTask(this.getApplicationContext(),
                    "type_phr_handler", "tag_profile", null);
        }

        weightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // On the intro path, the intro views get the view-array animation with true, the
                // same flag the fragment uses when it moves past a question.
                if (!isLastQuestion) {
                    AnimationUtils.initAnimForViewArray(ProfileCompletionActivity.this, animatedViews, true);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the intro the current step's question is shown; after the last question the
                // main screen starts and this activity finishes.
                if (!isLastQuestion) {
                    showQuestion(currentStep);
                } else {
                    MainActivity.startInNewTask(ProfileCompletionActivity.this);
                    finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        weightAnimator.start();
    }

    /**
     * Records questionIndex as currentStep, then packs the step, the question count and the
     * question into a bundle. After 1000 ms it replaces the container's fragment with a new
     * question fragment. It returns early if the activity is no longer alive. questionIndex must
     * be a valid position in questions, because get is called immediately.
     */
    public final void showQuestion(int questionIndex) {
        if (!CentralUtils.isActivityAlive(this)) {
            return;
        }

        currentStep = questionIndex;
        final Bundle bundle = new Bundle();
        bundle.putInt("step", currentStep);
        bundle.putInt("no_of_questions", questions.size());
        bundle.putParcelable("profile question", questions.get(currentStep));

        if (handler == null) {
            handler = new Handler();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The replace is added to the back stack only if the stack already has entries.
                // When the stack is empty, as it is for the first question, the change is not
                // recorded, so back goes to the exit check in onBackPressed.
                ProfileCompletionQuestionFragment.show(
                        ProfileCompletionActivity.this.getSupportFragmentManager(),
                        bundle,
                        R.id.completion_fragment_container,
                        ProfileCompletionActivity.this.getSupportFragmentManager().getBackStackEntryCount() > 0);
            }
        }, 1000);
    }

    /**
     * Called by the fragment's skip action and by saveEmail. With 3 questions, index 0 shows
     * question 1 and index 1 shows question 2, while index 2 closes the current fragment's dual
     * pane, which starts the main screen.
     */
    @Override
    public final void goToNextQuestion(int questionIndex) {
        // Go to next question, if only this is not the last question
        if (questionIndex + 1 < questions.size()) {
            showQuestion(questionIndex + 1);
        } else {
            // Looks the fragment up by the tag that ProfileCompletionQuestionFragment.show
            // assigns.
            final Fragment questionFragment = getSupportFragmentManager().findFragmentByTag("QuestionFragment");
            final LinearLayout layout = questionFragment.getView().findViewById(R.id.question_dual_layout);
            animateDualPane(layout, true);
        }
    }

    @Override
    public final void saveEmail(final int questionIndex, String email) {
        // The dialog cannot be cancelled, so it blocks input until the request returns.
        final MaterialProgressDialog dialog = new MaterialProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();

        AccountsApiService apiService = mRetrofit.create(AccountsApiService.class);
        // Both tokens are read from stored preferences and sent together with the new email.
        final String authToken = mPreferenceUtils.getStringPreference("auth_token");
        String profileToken = mPreferenceUtils.getStringPreference("profile_token");
        Call<ResponseBody> call = apiService.changeEmail(authToken, profileToken, email);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Both callbacks dismiss the dialog and move on, so a failed or rejected update
                // never stops the flow; the response body is not read.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                goToNextQuestion(questionIndex);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                goToNextQuestion(questionIndex);
            }
        });
        // The event is tracked as soon as the request is queued, before any response arrives.
        accountHelper.trackOnboardingInteracted("Ask Email", "");
    }
}
