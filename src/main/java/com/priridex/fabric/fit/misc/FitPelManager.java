/*
 * Builds analytics Event objects for health-feed screens and sends them to the tracker. Each
 * method sets a fixed object and action, then fills objectContext, actionContext and sometimes
 * actorContext as JsonBuilder key-value maps, with most keys read from string resources through
 * the Context. The article methods share buildArticleProperties to describe the post, and actor
 * metrics carry "++" or "--" markers. All methods send through PelManager's shared instance,
 * except the read event, which goes to PelTracker.INSTANCE.
 */
package com.priridex.fabric.fit.misc;

import android.content.Context;

import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.AbTestingUtilsJava;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.FitPost;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.PelTracker;
import com.priridex.pel.android.helper.JsonBuilder;

public class FitPelManager {

	/**
	 * HF Article interactions
	 */
	public static void trackHFArticleIntereactedEvent(Context context, FitPost post,
			String interactionType, boolean status,
			JsonBuilder interactionIntent) {
		// An empty string means not set: metricName stays empty for READ_MORE and for unmatched
		// types, so no actorContext is attached, and actorStatus is filled only for like and
		// bookmark.
		String metricName = "";
		String actorStatus = "";
		String action = "";

		Event event = new Event();
		event.object = "HF Article";
		event.action = "Interacted";

		/**
		 * Setting Object Context
		 */

        event.objectContext = buildArticleProperties(post, context);

		/**
		 * Setting Actor Context
		 */
        if (interactionType.equals(context.getString(R.string.VIEW))) {
			// The type is matched against resource strings. A type matching none of them leaves
			// action empty, and that empty value is still put as the interaction type.
			action = context.getString(R.string.VIEW);
			metricName = "HF Articles Read";
		} else if (interactionType.equals(context.getString(R.string.LIKE))) {
			action = context.getString(R.string.LIKE);
			actorStatus = context
					.getString(status ? R.string.LIKE : R.string.UNLIKE);
			metricName = "HF Articles Liked";
		} else if (interactionType.equals(context.getString(R.string.SHARE))) {
			action = context.getString(R.string.SHARE);
			metricName = "HF Articles Shared";
		} else if (interactionType.equals(context.getString(R.string.BOOKMARK))) {
			action = context.getString(R.string.BOOKMARK);
			// As for likes, status true is the bookmark and false its removal.
			actorStatus = context.getString(
					status ? R.string.BOOKMARK : R.string.REMOVE_BOOKMARK);
			metricName = "HF Articles Bookmarked";
		} else if (interactionType.equals(context.getString(R.string.READ_MORE))) {
			action = context.getString(R.string.READ_MORE);
		}

		// The sign follows status for every metric. For example, LIKE with status false gives {"HF
		// Articles Liked": "--"}, and VIEW with status false also gives "--".
		if (!StringUtils.isEmptyString(metricName)) {
			event.actorContext =
					new JsonBuilder().put(metricName, status ? "++" : "--");
		}

		/**
		 * Setting Action Context
		 */
		interactionIntent.put(context.getString(R.string.INTERACTION_TYPE), action);
		// The entries are put into the caller's own builder, which then becomes the actionContext,
		// so any keys the caller already added are sent too.
		if (!StringUtils.isEmptyString(actorStatus)) {
			interactionIntent.put(context.getString(R.string.INTERACTION_INTENT), actorStatus);
		}
		event.actionContext = interactionIntent;

		PelManager.getSharedInstance().trackEvent(event);
	}

	/**
	 * post, its postDetails and its author must be non-null. The type is FEATURED when isFeatured
	 * is 1. Otherwise it is HEALTH_INTEREST only when the first top tag exists and has isSelected
	 * 1, and NON_HEALTH_INTEREST in every other case.
	 */
	public static JsonBuilder buildArticleProperties(FitPost post, Context context) {
		String type;

		if (post.postDetails.isFeatured == 1) {
			type = context.getString(R.string.FEATURED);
		} else if (!CollectionUtils.isEmptyList(post.postDetails.topTags)) {
			if (post.postDetails.topTags.get(0) != null
					&& post.postDetails.topTags.get(0).isSelected == 1) {
				type = context.getString(R.string.HEALTH_INTEREST);
			} else {
				type = context.getString(R.string.NON_HEALTH_INTEREST);
			}
		} else {
			type = context.getString(R.string.NON_HEALTH_INTEREST);
		}

		// Only the first top tag is reported; "N/A" is sent when the list is empty or its first
		// entry is null.
		String hiName = "N/A";
		if (!CollectionUtils.isEmptyList(post.postDetails.topTags)
				&& post.postDetails.topTags.get(0) != null) {
			hiName = post.postDetails.topTags.get(0).tagName;
		}

		boolean isCurated = FitUtils.isCuratedPost(post);
		// The article id falls back to postDetails.id when postId is zero or negative; for
		// example, postId 0 and id 42 report 42. A curated post reports author.source as publisher
		// name, and any other post reports author.name.
		return new JsonBuilder()
				.put(context.getString(R.string.ARTICLE_TITLE), post.postDetails.title)
				.put(context.getString(R.string.ARTICLE_ID),
						post.postDetails.postId <= 0 ?
								post.postDetails.id :
								post.postDetails.postId)
				.put(context.getString(R.string.ARTICLE_TYPE), type)
				.put(context.getString(R.string.PUBLISHER_TYPE),
						context.getString(isCurated ? R.string.CURATED : R.string.DOCTOR))
				.put(context.getString(R.string.PUBLISHER_NAME),
						isCurated ? post.author.source : post.author.name)
				.put(context.getString(R.string.ARTICLE_HI_NAME), hiName);
	}

	/**
	 * HF Article read
	 */
	public static void trackHFArticleReadEvent(Context context, FitPost post, float timeSpentDelta,
			final int scrollDepth, float timeSpent) {

		Event event = new Event();
		event.object = "HF Article";
		event.action = "Read";

		/**
		 * Setting Object Context
		 */
        event.objectContext = buildArticleProperties(post, context);

		/**
		 * ACTION CONTEXT
		 */
		event.actionContext = new JsonBuilder()
				.put(context.getString(R.string.READING_SCROLL_DEPTH), scrollDepth)
				.put(context.getString(R.string.READING_TIME_SPENT), timeSpent)
				.put(context.getString(R.string.READING_EXPECTED_TIME),
						post.postDetails.readTimeSec);

		/**
		 * ACTOR CONTEXT
		 */
		final String metricName = "HF Time Spent Reading";
		// The delta is appended to the "++" marker as text; for example, a timeSpentDelta of 3.5
		// gives "++3.5".
		event.actorContext = new JsonBuilder()
				.put(metricName, "++" + String.valueOf(timeSpentDelta));

		// This event goes straight to PelTracker.INSTANCE instead of through PelManager.
		PelTracker.INSTANCE.track(event);
	}

	/**
	 * HF Health Interests
	 * Add or Remove a health interest
	 *
	 * @param context
	 * @param articleTag
	 * @param intent     negative -> NA, 0 -> following, otherwise recommended
	 * @param source
	 */
	public static void trackHFHealthInterestsInteracted(final Context context,
			ArticleTag articleTag, String source, int intent) {
		// The tag's current isSelected decides the direction: 1 reports ADD with a "++" count
		// change, and any other value reports REMOVE with "--".
		Event event = new Event();
		event.object = "HF Health Interests";
		event.action = "Interacted";

        /*
        Setting Object context
         */
		event.objectContext = new JsonBuilder()
				.put(context.getString(R.string.INTERACTION_TYPE),
						articleTag.isSelected == 1 ? context.getString(R.string.ADD) : context
								.getString(R.string.REMOVE))
				.put(context.getString(R.string.ARTICLE_HI_NAME), articleTag.tagName);

        /*
        Setting Actor Context
         */
		String metricName = "Health Interests Count";


		event.actorContext =
				new JsonBuilder().put(metricName, articleTag.isSelected == 1 ? "++" : "--");

        /*
        Setting Action Context
         */
		JsonBuilder actionContext = new JsonBuilder()
				.put(context.getString(R.string.INTERACTED_SOURCE), source);

		// A negative intent omits the intent key; 0 reports FOLLOWING and any positive value
		// RECOMMENDED.
		if (intent >= 0) {
			actionContext.put(context.getString(R.string.INTERACTED_INTENT),
					intent == 0 ? context.getString(
							R.string.FOLLOWING) : context.getString(R.string.RECOMMENDED));
		}

		event.actionContext = actionContext;

		PelManager.getSharedInstance().trackEvent(event);
	}

	// HF Listing viewed
	public static void trackHFListingViewed(Context context, String listingName, String listingType,
			int maxPages) {

		// Records the listing's name and type along with the highest page number reached through
		// pagination.
		Event event = new Event();
		event.object = "HF Listing";
		event.action = "Viewed";

		/**
		 * Setting Object Context
		 */
		event.objectContext = new JsonBuilder()
				.put(context.getString(R.string.LISTING_NAME), listingName)
				.put(context.getString(R.string.LISTING_TYPE), listingType);

		/**
		 * Setting Action Context
		 */
		event.actionContext = new JsonBuilder()
				.put(context.getString(R.string.MAXIMUM_PAGINATE_PAGENUMBER), maxPages);

		PelManager.getSharedInstance().trackEvent(event);
	}

	// HF Misc interactions
	public static void trackHFMiscInteracted(Context context, String share, FitPost post,
			int selectedPos) {

		Event event = new Event();
		event.object = "HF Misc";
		event.action = "Interacted";

		/**
		 * Setting Object Context
		 */
		boolean isCurated = FitUtils.isCuratedPost(post);
		// The post id goes under the PUBLISHER_ID key, with the same fallback to postDetails.id
		// when postId is zero or negative as in buildArticleProperties.
		event.objectContext = new JsonBuilder()
				.put(context.getString(R.string.PUBLISHER_ID),
						post.postDetails.postId <= 0 ?
								post.postDetails.id :
								post.postDetails.postId)
				.put(context.getString(R.string.PUBLISHER_TYPE),
						context.getString(isCurated ? R.string.CURATED : R.string.DOCTOR))
				.put(context.getString(R.string.PUBLISHER_NAME),
						isCurated ? post.author.source : post.author.name);

		/**
		 * Setting Action Context
		 */
		event.actionContext = new JsonBuilder()
				.put(context.getString(R.string.HEALTHTIPS_SHARE), share)
				.put(context.getString(R.string.HEALTHTIPS_INTERACTED), "Yes")
				.put(context.getString(R.string.HEALTHTIPS_POSITION), selectedPos);

		PelManager.getSharedInstance().trackEvent(event);
	}


	/**
	 * HF AB Testing CTA
	 */
	public static void trackABTestCTAExperimentViewed(Context context, String variantExperiment) {

        /*
        Setting Event
         */
		Event event = new Event();
		// Reported as an article read with scroll depth 0, and the variant is added to the same
		// object context under the experiment name.
		event.object = "HF Article";
		event.action = "Read";

		/**
		 * Setting Object Context
		 */
		JsonBuilder objectContext = new JsonBuilder()
				.put(context.getString(R.string.READING_SCROLL_DEPTH), 0);
		//ABtesting
		AbTestingUtilsJava.putVariant(objectContext,
				context.getString(R.string.AB_TEST_HEALTHFEED_EXPERIMENT_NAME), variantExperiment);
		event.objectContext = objectContext;

		PelManager.getSharedInstance().trackEvent(event);
	}


	/**
	 * HF AB Testing
	 */
	public static void trackABTestCTAInteracted(Context context, String variantExperiment,
			String interactionType, String sink) {

		Event event = new Event();
		event.object = "HF Article";
		event.action = "Interacted";

		/**
		 * Setting Object Context
		 */
		JsonBuilder objectContext = new JsonBuilder()
				.put("Interaction Type", interactionType)
				.put(context.getString(R.string.AB_TEST_HEALTHFEED_EXPERIMENT_SINK), sink);
		// The variant is added to the same object context as the interaction type and sink; the
		// interaction type key here is a literal string, not a resource.
		AbTestingUtilsJava.putVariant(objectContext,
				context.getString(R.string.AB_TEST_HEALTHFEED_EXPERIMENT_NAME), variantExperiment);
		event.objectContext = objectContext;

		PelManager.getSharedInstance().trackEvent(event);
	}
}
