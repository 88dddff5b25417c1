/*
 * Shows a popup screen announcing a free credit amount and how many days it stays valid, reading
 * both values and a source label from the launching intent. onCreate closes at once if either
 * value is empty; otherwise it styles the amount, fills the view model's observable fields and
 * logs a view event. The view model reports taps through actionSubject, which is observed only
 * between onStart and onStop. onActionEvents logs the tap, then either opens
 * HealthCashHomeActivity or simply closes. Every call to finish stores a dismissed flag in
 * preferences.
 */
package com.priridex.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.payments.databinding.ActivityFreeCreditBinding;
import com.priridex.payments.mypayments.HealthCashHomeActivity;
import com.priridex.payments.viewmodels.FreeCreditViewModel;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

@AndroidEntryPoint
public class FreeCreditActivity extends FreeCreditActivityBase {

  public static final String BUNDLE_FREE_CREDIT = "bundle_free_credit";
  public static final String BUNDLE_FREE_CREDIT_VALIDITY = "bundle_free_credit_validity";
  public static final String BUNDLE_FREE_CREDIT_SOURCE = "bundle_free_credit_source";

  public static final String HEALTH_CASH_SOURCE_LOGIN = "login_healthcash";

  public static final String FREE_CREDIT;
  public static final String FREE_CREDIT_VALIDITY = "free_credit_validity";
  public static final String FREE_CREDIT_SOURCE = "free_credit_source";
  public static final String FREE_CREDIT_DISMISSED = "free_credit_dismissed";

  static {
    FREE_CREDIT = "free_credit";
  }

  public FreeCreditViewModel viewModel;

  public CompositeDisposable disposables;

  /**
   * Shared with FreeCreditViewModel, which pushes ActionEvents into it. A PublishSubject does not
   * replay, so events emitted while nothing is subscribed, before onStart or after onStop, are
   * lost.
   */
  public final PublishSubject<ActionEvent> actionSubject = PublishSubject.create();

  /**
   * Overwritten from the intent, which may return null. The comparisons below call equals on the
   * constant, so a null source counts as the automatic case.
   */
  public String source = "";

  @Inject public PreferenceUtils prefUtils;

  public static void startActivity(Context context, String credit, String creditValidity, String source) {
    Intent intent = new Intent(context, FreeCreditActivity.class);
    intent.putExtra(BUNDLE_FREE_CREDIT, credit);
    intent.putExtra(BUNDLE_FREE_CREDIT_VALIDITY, creditValidity);
    intent.putExtra(BUNDLE_FREE_CREDIT_SOURCE, source);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Window features must be requested before the content view is set, so this call stays ahead
    // of setContentView.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    setFinishOnTouchOutside(false);

    ActivityFreeCreditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_free_credit);

    String credit = "";
    String creditValidity = "";
    if (getIntent() != null) {
      credit = getIntent().getStringExtra(BUNDLE_FREE_CREDIT);
      creditValidity = getIntent().getStringExtra(BUNDLE_FREE_CREDIT_VALIDITY);
      source = getIntent().getStringExtra(BUNDLE_FREE_CREDIT_SOURCE);
    }

    // This early exit still goes through the overridden finish, so the dismissed flag is written
    // even though nothing was shown.
    if (TextUtils.isEmpty(credit) || TextUtils.isEmpty(creditValidity)) {
      finish();
      return;
    }

    viewModel = new FreeCreditViewModel(actionSubject);
    binding.setCredit(viewModel);

    String wholeText = getString(R.string.msg_credit_detail, credit);
    SpannableString spannableString = new SpannableString(wholeText);
    int startIndex = wholeText.indexOf(credit);
    // Example: if credit is "50" and is first found at index 8, endIndex is 10; the pre-decrement
    // in the next statement moves startIndex to 7.
    int endIndex = startIndex + credit.length();
    // The highlighted span also covers the character just before the amount
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.charcoal_grey)), --startIndex, endIndex,
        0);
    // startIndex already holds the decremented value, so the size span covers the same range as
    // the colour span, 7 to 10 in the example.
    spannableString.setSpan(new RelativeSizeSpan(1.2f), startIndex, endIndex, 0);

    // The day count both selects the plural form and is the value formatted into it, so 5 picks
    // the form for five and inserts 5.
    int validityCount = (int) TimeUtils.getDayDifference(creditValidity, true);
    String days =
        String.format(getResources().getQuantityString(R.plurals.days, validityCount), validityCount);
    String wholeValidityStr = getString(R.string.msg_credit_validity, days);

    viewModel.creditMessage.set(spannableString);
    viewModel.creditValidity.set(wholeValidityStr);

    // Created once here and reused across start/stop cycles; onStop calls clear rather than
    // dispose, so the container still accepts the next subscription.
    disposables = new CompositeDisposable();

    Event event = new Event();
    event.object = "Popup";
    event.action = "Viewed";
    JsonBuilder objectContext = new JsonBuilder();
    if (HEALTH_CASH_SOURCE_LOGIN.equals(source)) {
      objectContext.put("Type", "Login Healthcash");
    } else {
      objectContext.put("Type", "Auto Healthcash");
    }
    event.objectContext = objectContext;
    JsonBuilder actionContext = new JsonBuilder();
    actionContext.put("Screen", "Home");
    event.actionContext = actionContext;
    PelManager.Instance.getInstance().trackEvent(event);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Observing on the main thread lets the handler start an activity and call finish directly.
    disposables.add(actionSubject
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onActionEvents));
  }

  @Override
  public void onStop() {
    super.onStop();

    disposables.clear();
  }

  @Override
  public void finish() {
    super.finish();
    // Runs after super.finish on every path that closes through finish: the empty-extras exit and
    // both tap handlers.
    prefUtils.set(FREE_CREDIT_DISMISSED, Boolean.TRUE);
  }

  private void onActionEvents(ActionEvent actionEvent) {
    // Only these two event types are handled and any other ActionEvent is ignored; each branch
    // logs an Interacted or Dismissed event before closing.
    if (actionEvent.getEventType() == ActionEvent.AUTO_HEALTHCASH_CTA) {
      Event event = new Event();
      event.object = "Popup";
      event.action = "Interacted";
      JsonBuilder objectContext = new JsonBuilder();
      objectContext.put("Type", HEALTH_CASH_SOURCE_LOGIN.equals(source) ? "Login Healthcash" : "Auto Healthcash");
      event.objectContext = objectContext;
      JsonBuilder actionContext = new JsonBuilder();
      actionContext.put("Screen", "Home");
      actionContext.put("CTAText", "View Priridex Credits");
      event.actionContext = actionContext;
      PelManager.Instance.getInstance().trackEvent(event);

      startActivity(new Intent(this, HealthCashHomeActivity.class));
      finish();
    } else if (actionEvent.getEventType() == ActionEvent.AUTO_HEALTHCASH_DISMISS) {
      Event event = new Event();
      event.object = "Popup";
      event.action = "Dismissed";
      JsonBuilder objectContext = new JsonBuilder();
      objectContext.put("Type", HEALTH_CASH_SOURCE_LOGIN.equals(source) ? "Login Healthcash" : "Auto Healthcash");
      event.objectContext = objectContext;
      JsonBuilder actionContext = new JsonBuilder();
      actionContext.put("Screen", "Home");
      event.actionContext = actionContext;
      PelManager.Instance.getInstance().trackEvent(event);
      finish();
    }
  }
}
