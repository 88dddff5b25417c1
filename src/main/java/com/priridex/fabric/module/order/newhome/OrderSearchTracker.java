/*
 * Builds and sends analytics events for the order search screen through PelManager, each an Event
 * whose object and action name what happened and whose JSON contexts carry the details. Callers
 * keep the public cart and flag fields current. trackSearchInitiated stores the latest query and
 * result list, which the add, know-more and click methods later read to report the tapped drug's
 * rank. Adding a SKU and tapping know more both end in trackSearchResultClicked, so each records
 * one completed-search event with action type order or read. Two Firebase Remote Config values
 * shape the initiated and viewed events.
 */
package com.priridex.fabric.module.order.newhome;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

public final class OrderSearchTracker implements BaseDrugItemViewModel.DrugItemTracker,
    BaseDrugItemViewModel.KnowMoreClickListener {
  /**
   * Results of the last search, set by trackSearchInitiated; while null, Rank is sent as -1 and
   * the index and card position keys are left out.
   */
  public @Nullable ArrayList<Drugs.Drug> searchResults;
  /**
   * Starts empty, so a SKU added before any search is reported as coming from recent searches.
   */
  public String searchQuery = "";
  /**
   * Cart totals are only read here, so callers must update them before the add, completed and
   * viewed events fire.
   */
  public float cartValue;
  public int cartItemsCount;
  public int cartDrugsCount;
  public boolean hasReorder;
  public boolean hasSubscription;
  public boolean hasSuggestions;
  public boolean hasExpressDelivery;
  public boolean isExpressDeliveryServiceable;

  /**
   * Rank is the 0-based index in searchResults and Card position is 1-based: the third result
   * gives Rank 2 and Card position 3, while a drug not in the list gives Rank -1 and Card position
   * 0.
   */
  public void trackSearchResultClicked(Drugs.Drug drug, String actionType) {
    Event event = new Event();
    event.object = "Order Search";
    event.action = "Completed";
    JsonBuilder jsonBuilder = new JsonBuilder();
    jsonBuilder.put("Cart Items Count", cartItemsCount);
    jsonBuilder.put("Cart Drugs Count", cartDrugsCount);
    jsonBuilder.put("Cart Value", cartValue);
    jsonBuilder.put("Price", String.valueOf(drug.mrp));
    jsonBuilder.put("Rank", searchResults != null ? searchResults.indexOf(drug) : -1);
    jsonBuilder.put("Item Clicked", drug.sku);
    jsonBuilder.put("Query String", searchQuery);
    jsonBuilder.put("Action Type", actionType);
    if (searchResults != null) {
      jsonBuilder.put("Card position", searchResults.indexOf(drug) + 1);
    }
    event.actionContext = jsonBuilder;
    PelManager.instance.trackEvent(event);
  }

  /**
   * Sends Order SKU Added first and then a completed-search event with action type order, so each
   * add yields two events in that order.
   */
  @Override public void sendSkuAdded(Drugs.Drug drug) {
    Event event = new Event();
    event.object = "Order SKU";
    event.action = "Added";
    JsonBuilder objectContextBuilder = new JsonBuilder();
    if (searchResults != null) {
      objectContextBuilder.put("Selected Search Result Index", searchResults.indexOf(drug));
    }
    objectContextBuilder.put("Selected Search Result SKU", drug.sku);
    objectContextBuilder.put("Selected Search Result SKU Id", drug.priridexId);
    event.objectContext = objectContextBuilder;
    JsonBuilder actionContextBuilder = new JsonBuilder();
    actionContextBuilder.put("Search Query", searchQuery);
    // An empty or null query means the item was added from recent searches rather than from a
    // typed search.
    if (TextUtils.isEmpty(searchQuery)) {
      actionContextBuilder.put("Added Type", "recent searches");
    } else {
      actionContextBuilder.put("Added Type", "search results");
    }
    actionContextBuilder.put("Cart Items Count", cartItemsCount);
    actionContextBuilder.put("Cart Drugs Count", cartDrugsCount);
    actionContextBuilder.put("Cart Value", cartValue);
    event.actionContext = actionContextBuilder;
    PelManager.instance.trackEvent(event);
    trackSearchResultClicked(drug, "order");
  }

  /**
   * Runs before the new quantity is applied, comparing it with the current drug.quantity.
   */
  @Override public void sendSkuInteracted(Drugs.Drug drug, int newQuantity) {
    Event event = new Event();
    event.object = "Order SKU";
    event.action = "Interacted";
    JsonBuilder objectContextBuilder = new JsonBuilder();
    objectContextBuilder.put("In Cart", false);
    objectContextBuilder.put("Current Quantity", drug.quantity);
    objectContextBuilder.put("SKU", drug.sku);
    objectContextBuilder.put("SKU ID", drug.priridexId);
    event.objectContext = objectContextBuilder;

    JsonBuilder actionContextBuilder = new JsonBuilder();
    // Only a strictly larger count is an increase; an equal count, such as 2 to 2, is reported as
    // decreased.
    if (newQuantity > drug.quantity) {
      actionContextBuilder.put("Action Type", "quantity increased");
    } else {
      actionContextBuilder.put("Action Type", "quantity decreased");
    }
    actionContextBuilder.put("Action Source", "search");
    event.actionContext = actionContextBuilder;
    PelManager.instance.trackEvent(event);
  }

  @Override public void sendSkuCardClickInteracted(Drugs.Drug drug) {

  }

  /**
   * Stores query and results for later click events, then sends Order Search Initiated; the
   * caller's card counts and ranks go out only when enable_practopedia_v2 is on.
   */
  public void trackSearchInitiated(String query, @Nullable ArrayList<Drugs.Drug> drugList,
      int knowMoreTop5Count, int knowMoreTop10Count, int knowMoreHighestRank, int orderTop5Count,
      int orderTop10Count, int orderHighestRank) {
    this.searchResults = drugList;
    this.searchQuery = query;
    Event event = new Event();
    event.object = "Order Search";
    event.action = "Initiated";
    JsonBuilder objectContextBuilder = new JsonBuilder();
    boolean isPracotpediaEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_practopedia_v2");
    if (isPracotpediaEnabled) {
      objectContextBuilder.put("Know More Enabled", true);
      objectContextBuilder.put("Know More Cards Count in Top 5", knowMoreTop5Count);
      objectContextBuilder.put("Know More Cards Count in Top 10", knowMoreTop10Count);
      objectContextBuilder.put("Know More Card Highest Rank", knowMoreHighestRank);
      objectContextBuilder.put("Order Cards Count in Top 5", orderTop5Count);
      objectContextBuilder.put("Order Cards Count in Top 10", orderTop10Count);
      objectContextBuilder.put("Order Card Highest Rank", orderHighestRank);
    } else {
      objectContextBuilder.put("Know More Enabled", false);

    }
    // A null result list is reported as zero results.
    if (drugList != null) {
      objectContextBuilder.put("Search Results Count", drugList.size());
    } else {
      objectContextBuilder.put("Search Results Count", 0);
    }
    event.objectContext = objectContextBuilder;

    JsonBuilder actionContextBuilder = new JsonBuilder();
    actionContextBuilder.put("Search Query", query);
    event.actionContext = actionContextBuilder;
    PelManager.instance.trackEvent(event);
  }

  @Override public void onKnowMoreClicked(Drugs.Drug drug) {
    trackSearchResultClicked(drug, "read");
  }

  /**
   * Sends Order Home Viewed with an empty object context, then Order Search Viewed with the flags
   * and cart totals.
   */
  public void trackScreenViewed() {
    Event event = new Event();
    event.object = "Order Home";
    event.action = "Viewed";
    event.objectContext = new JsonBuilder();
    PelManager.instance.trackEvent(event);

    Event searchEvent = new Event();
    searchEvent.object = "Order Search";
    searchEvent.action = "Viewed";
    JsonBuilder objectJsonBuilder = new JsonBuilder();
    objectJsonBuilder.put("Has Subscription", hasSubscription);
    objectJsonBuilder.put("Has Reorder", hasReorder);
    objectJsonBuilder.put("Has Suggestions", hasSuggestions);
    objectJsonBuilder.put("Has Express Delivery", false);
    objectJsonBuilder.put("Is Express Delivery Serviceable", false);

    // The value is cast to int; 1 to 4 map to variant labels, and any other value leaves the
    // variant key out while the experiment name is still sent.
    long searchExperimentVariant =
        FirebaseRemoteConfig.getInstance().getLong("order_search_experiment");
    objectJsonBuilder.put("Order Experiment Name", "Search Metadata");
    switch ((int) searchExperimentVariant) {
      case 1:
        objectJsonBuilder.put("Order Experiment Variant", "Original");
        break;
      case 2:
        objectJsonBuilder.put("Order Experiment Variant", "Search_Metadata_B");
        break;
      case 3:
        objectJsonBuilder.put("Order Experiment Variant", "Search_Metadata_C");
        break;
      case 4:
        objectJsonBuilder.put("Order Experiment Variant", "Search_Metadata_A");
        break;
      default:
        //do nothing
    }
    searchEvent.objectContext = objectJsonBuilder;
    JsonBuilder actionJsonBuilder = new JsonBuilder();
    actionJsonBuilder.put("Cart Items Count", cartItemsCount);
    actionJsonBuilder.put("Cart Drugs Count", cartDrugsCount);
    actionJsonBuilder.put("Cart Value", cartValue);
    searchEvent.actionContext = actionJsonBuilder;
    PelManager.instance.trackEvent(searchEvent);
  }
}
