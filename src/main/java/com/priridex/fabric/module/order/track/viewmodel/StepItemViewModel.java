/*
 * Data-binding row model for one step of an order tracking timeline. bindStep copies text from a
 * TrackOrder.Step and derives the line, circle, tip line and card styling from the step's status,
 * using the two static status sets. It also keeps up to two supported actions plus a link action,
 * and hides the card when it would be empty. The click methods forward the chosen actions to the
 * handler stored by bindStep, so bindStep must run before any click.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.OrderActionHandler;
import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.track.StatusStyleFactory;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class StepItemViewModel extends BaseItemViewModel {

  public final ResourceProvider resourceProvider;
  public OrderActionHandler actionHandler;
  public final StatusStyleFactory statusStyleFactory;
  public int activeLayoutPadding;
  public int circleColor;
  public int lineColor;
  public int lineWidth;
  public int tipLineColor;
  public int cardElevation;
  public int cardPadding;
  public int tipLineWidth;
  public boolean showCircle;
  public boolean showCard = true;
  public boolean showProgress;

  public ObservableFloat progress = new ObservableFloat(1f);
  public ObservableField<String> progressText = new ObservableField<>();
  public boolean showFailure;
  public boolean isActive = true;
  public String title;
  public String description;
  public List<SpannableString> details;
  public String linkText;
  public String remarks;
  public String subDescription;
  public boolean isLast;
  public int remarksStyle;
  public String firstActionText;
  public String secondActionText;
  /**
   * Shared across all instances. A status in neither set, other than NOT_STARTED, leaves
   * circleColor at whatever value it already held.
   */
  public static final Set<String> failureStatuses = new HashSet<String>() {
    {
      add("HOLD");
      add("TIMEOUT");
      add("STOPPED");
      add("DELAY");
    }
  };

  /**
   * IN_PROGRESS counts as success for the circle colour only, so such a step is drawn green yet
   * stays active.
   */
  public static final Set<String> successStatuses = new HashSet<String>() {
    {
      add("COMPLETED");
      add("END");
      add("IN_PROGRESS");
    }
  };

  public TrackOrder.Action firstAction;
  public TrackOrder.Action secondAction;
  public TrackOrder.Action linkAction;

  @Inject
  public StepItemViewModel(
      ResourceProvider resources,
      StatusStyleFactory statusStyleFactory
  ) {

    super(R.layout.item_track_step, BR.stepItemViewModel);
    this.statusStyleFactory = statusStyleFactory;
    resourceProvider = resources;
  }

  public final void bindStep(
      @NonNull TrackOrder.Step step,
      OrderActionHandler actionhandler,
      boolean tipStep,
      boolean isLast) {

    this.actionHandler = actionhandler;
    this.title = step.title;
    this.remarks = step.remarks;
    this.description = step.description;
    this.subDescription = step.subDescription;
    this.remarksStyle = statusStyleFactory.getTextStyle(step.status);
    this.isLast = isLast;

    String status = step.status;

    // Only END, COMPLETED and NOT_STARTED make the step inactive; any other value, including null,
    // leaves it active.
    if (!("END".equals(status) || "COMPLETED".equals(status) || "NOT_STARTED".equals(status))) {
      this.isActive = true;
    } else {
      this.isActive = false;
    }

    this.showCircle = true;
    this.activeLayoutPadding = 0;

    // Trace for HOLD, not last, not tip: grey line at dimen_1, red circle, card raised with
    // dimen_4 elevation and dimen_12 padding, and a green tip line at dimen_2. COMPLETED instead
    // gives a green dimen_2 line, a green circle and a flat card.
    if ("COMPLETED".equals(status) || "END".equals(status)) {
      this.lineColor = resourceProvider.getColor(R.color.true_green);
      this.lineWidth = resourceProvider.getDimensionPixelOffset(R.dimen.dimen_2);
    } else {
      this.lineColor = resourceProvider.getColor(R.color.cool_grey);
      this.lineWidth = resourceProvider.getDimensionPixelOffset(R.dimen.dimen_1);
    }
    if ("NOT_STARTED".equals(status)) {
      this.circleColor = resourceProvider.getColor(R.color.cool_grey);
    } else {
      if (successStatuses.contains(status)) {
        this.circleColor = resourceProvider.getColor(R.color.true_green);
      } else if (failureStatuses.contains(status)) {
        this.circleColor = resourceProvider.getColor(R.color.red_error);
      }
    }

    //For last step
    if (isLast && !"NOT_STARTED".equals(status)) {
      // A last step that has started always gets the wider line, even when its colour stayed grey;
      // for example, a last step with HOLD gets a grey dimen_2 line.
      this.lineWidth = resourceProvider.getDimensionPixelOffset(R.dimen.dimen_2);
    }

    if (failureStatuses.contains(status)) {
      this.cardElevation = resourceProvider.getDimensionPixelOffset(R.dimen.dimen_4);
      this.cardPadding = resourceProvider.getDimensionPixelOffset(R.dimen.dimen_12);
    } else {
      this.cardElevation = 0;
      this.cardPadding = 0;
    }

    // A tip step changes only the tip line colour; tipLineWidth keeps its previous value.
    if (tipStep) {
      tipLineColor = resourceProvider.getColor(R.color.white);
    } else if ("NOT_STARTED".equals(status)) {
      tipLineWidth = resourceProvider.getDimensionPixelOffset(R.dimen.dimen_1);
      tipLineColor = resourceProvider.getColor(R.color.cool_grey);
    } else {
      tipLineWidth = resourceProvider.getDimensionPixelOffset(R.dimen.dimen_2);
      tipLineColor = resourceProvider.getColor(R.color.true_green);
    }

    // Each detail is formatted with the step_text resource, and its first character is tinted
    // grey. A null list leaves details as it was.
    if (step.details != null) {
      details = new ArrayList<SpannableString>();
      for (String detail : step.details) {
        String stringDetail = resourceProvider.getString(R.string.step_text, detail);
        SpannableString spannableStringDetail = new SpannableString(stringDetail);
        ForegroundColorSpan greyColor = new ForegroundColorSpan(
            resourceProvider.getColor(R.color.cool_grey));
        spannableStringDetail.setSpan(greyColor, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        details.add(spannableStringDetail);
      }
    }
    // Unsupported actions are skipped. The first supported action takes the first slot while it is
    // empty, and the next takes the second and ends the loop. For actions [A unsupported, B, C,
    // D], B and C are kept and D is never shown.
    if (step.actions != null && !step.actions.isEmpty()) {
      for (TrackOrder.Action action : step.actions) {
        if (actionHandler.isActionTypeSupported(action)) {
          if (firstAction == null) {
            firstActionText = action.actionText;
            firstAction = action;
          } else {
            secondActionText = action.actionText;
            secondAction = action;
            break;
          }
        }
      }
    }
    // The link is kept only if the handler supports the step's link action; otherwise linkText is
    // not assigned here and counts as empty below.
    if (actionHandler.isActionTypeSupported(step.getLinkAction())) {
      linkText = step.linkText;
      linkAction = step.getLinkAction();
    }

    // showCard starts true and is only cleared here, when description, subDescription, linkText
    // and details are all empty per StringUtils and CollectionUtils.
    if (StringUtils.isEmptyString(description)
        && StringUtils.isEmptyString(subDescription)
        && StringUtils.isEmptyString(linkText)
        && CollectionUtils.isEmptyList(step.details)) {
      showCard = false;
    }
  }

  /**
   * Uses the handler passed to bindStep, not one injected at construction.
   */
  public final void firstActionClick() {
    actionHandler.handleAction(firstAction);
  }

  public final void secondActionClick() {
    actionHandler.handleAction(secondAction);
  }

  public final void linkClick() {
    actionHandler.handleAction(linkAction);
  }
}
