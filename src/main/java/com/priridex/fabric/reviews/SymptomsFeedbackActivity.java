package com.priridex.fabric.reviews;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects this activity through the generated base class it extends.
 */
@AndroidEntryPoint
public class SymptomsFeedbackActivity extends GeneratedComponentActivity {

  @Override
  public void finish() {
    super.finish();
    // Applied after finish so the closing screen slides down; 0 means no enter animation for the
    // screen revealed underneath.
    overridePendingTransition(0, R.anim.slide_out_down);
  }

  public Bundle extras;

  private static final String KEY_EXTRAS = "symptoms_feedback_extras";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_symptoms_feedback);
    // On recreation the saved state holds the extras kept in onSaveInstanceState, so they replace
    // the intent's extras.
    if (savedInstanceState != null) {
      extras = savedInstanceState.getBundle(KEY_EXTRAS);
    } else {
      extras = getIntent().getExtras();
    }
    if (getSupportFragmentManager().findFragmentById(R.id.symptoms_feedback) == null) {
      String name = SymptomsSuggestionListFragment.class.getName();
      SymptomsSuggestionListFragment fragment =
          (SymptomsSuggestionListFragment) Fragment.instantiate(this, name, extras);
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.symptoms_feedback, fragment);
      ft.commitAllowingStateLoss();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps the extras under their own key, apart from the framework's state, so they survive
    // recreation.
    outState.putBundle(KEY_EXTRAS, extras);
  }
}
