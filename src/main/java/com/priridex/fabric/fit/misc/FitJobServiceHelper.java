/*
 * Copies parceled health-feed data from Bundles into content-provider tables through the
 * ContentResolver taken from the Context at construction. Most handlers query by a key column,
 * update when the cursor has rows and insert otherwise. Feed posts and their authors go to
 * separate tables keyed by postId and fabricId; the post row links to its author through
 * articleAuthorId. Detail posts use their own URI and table, which is trimmed once it holds more
 * than 100 rows. The like, bookmark and social handlers only change rows already present, and
 * handleReFetchUserFeed empties the feed-post table before reinserting the feed.
 */
package com.priridex.fabric.fit.misc;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.DetailPost;
import com.priridex.healthfeed.FeedList;
import com.priridex.healthfeed.FeedObject;
import com.priridex.healthfeed.FeedResponse;
import com.priridex.healthfeed.FitAuthor;
import com.priridex.healthfeed.FitPost;
import com.priridex.healthfeed.PostSocialData;

import java.util.ArrayList;

public final class FitJobServiceHelper {

	/**
	 * Shared by every handler and set once in the constructor; only handleInsertArticleTags checks
	 * it for null before use.
	 */
	public final ContentResolver contentResolver;

	public FitJobServiceHelper(Context context) {
		this.contentResolver = context.getContentResolver();
	}

	/**
	 * Reads the tag list under "health_interests_bundle" and upserts each tag by its id; a null
	 * bundle or list returns at once, and null entries are skipped.
	 */
	public final void handleInsertArticleTags(Bundle bundle) {
		if(bundle == null) {
			return;
		}

		ArrayList<ArticleTag> articleTags = bundle.getParcelableArrayList(
				"health_interests_bundle");

		if (contentResolver == null || articleTags == null) {
			return;
		}

		Uri uri = ArticleTag.CONTENT_URI;
		String projection[] = new String[]{
				"id"
		};
		for (ArticleTag articleTag : articleTags) {

			if(articleTag == null) {
				continue;
			}

			ContentValues contentValues = articleTag.getContentValues(
					ArticleTag.ArticleTagColumns.ColumnNames);

			String selection = "id = ?";
			String[] selectionArgs = new String[]{
					Integer.toString(articleTag.id)
			};

			// When the query returns null, this tag is neither inserted nor updated and the loop
			// moves on to the next tag.
			Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					// contentValues was built before this change, so the new category must also be
					// put into it; otherwise the update would still write "non_explore". Tags
					// inserted by handleUpdateHealthInterests carry "non_explore", so they become
					// "followed" when they arrive again in this list.
					if (articleTag.tagCategory.equals("non_explore")) {
						articleTag.tagCategory = "followed";
						contentValues.put("tagCategory", articleTag.tagCategory);
					}
					contentResolver.update(uri, contentValues, selection, selectionArgs);
				} else {
					contentResolver.insert(uri, contentValues);
				}
                cursor.close();
			}
		}
	}

	/**
	 * Method to Handle UserFeed Insert/update in the database
	 *
	 * @param data parcelable
	 */
	public final void handleActionInsertUserFeed(Bundle data) {

		//FitPost
		FitPost fitPost;
		DetailPost detailPost;
		FitAuthor fitAuthor;

		// CP uris
		Uri feedPostUri = FitPost.CONTENT_URI;
		Uri fitAuthorUri = FitAuthor.CONTENT_URI;

		String projection[] = new String[]{
				"postId"
		};

		String fitAuthorProjection[] = new String[]{
				"fabricId"
		};

		// With a null Bundle this default object is what gets iterated; a Bundle without the key
		// yields null, and the method returns.
		FeedResponse feedList = new FeedResponse();
		if (data != null) {
			feedList = data.getParcelable("feedlist_bundle");
		}

		if (feedList == null) {
			return;
		}

		//ContentValues
		ContentValues fitPostContentValues;
		ContentValues fitAuthorContentValues;
		String selection = "";
		String[] selectionArgs = new String[]{};

		// Only entries whose type is "article" and that carry both post details and an author are
		// written; all other entries are skipped.
		for (FeedObject feedObject : feedList.feed) {
			Cursor postCursor, fitAuthorCursor;
			if(feedObject.type.equals("article")) {
				detailPost = feedObject.postDetails;
				fitAuthor = feedObject.author;

				if(detailPost == null || fitAuthor == null) {
					continue;
				}

				fitPost = new FitPost(detailPost, fitAuthor);
				fitPostContentValues = fitPost.getContentValues(
						FitPost.FitPostColumns.FeedPostColumnNames);

				// Health interests are built from the article tags
				fitPostContentValues.put(
						"healthInterest", detailPost.getArticleTagsString());
				// articleAuthorId stores the author's fabricId, the same key used for the author
				// table's upsert below.
				fitPostContentValues.put(
						"articleAuthorId", fitAuthor.fabricId);
				fitAuthorContentValues = fitPost.author.getContentValues(
						FitAuthor.FitAuthorColumns.ColumnNames);

				// Where Selections and selectionArgs for Post Cursor and FitAuthor cursor
				selection = "postId = ?";
				selectionArgs = new String[]{
						Integer.toString(fitPost.postDetails.postId)
				};

				String authorSelection = "fabricId = ?";
				String[] selectionAuthorArgs = new String[]{
						Integer.toString(fitPost.author.fabricId)
				};

				// Both lookups run before any write, so the post and its author are judged
				// independently: either one can be updated while the other is inserted.
				postCursor = contentResolver.query(feedPostUri, projection, selection,
						selectionArgs, null);

				fitAuthorCursor = contentResolver.query(fitAuthorUri, fitAuthorProjection,
						authorSelection, selectionAuthorArgs, null);

				// If either cursor is null, the one that opened is closed and the item is skipped,
				// so neither table is written for that post.
				if (postCursor == null || fitAuthorCursor == null) {
					if (postCursor != null) {
						postCursor.close();
					}
					if (fitAuthorCursor != null) {
						fitAuthorCursor.close();
					}
					continue;
				}

				// The finally block closes both cursors even when an update or insert throws.
				try {
					if (postCursor.getCount() > 0) {
						contentResolver.update(feedPostUri, fitPostContentValues, selection,
								selectionArgs);
					} else {
						contentResolver.insert(feedPostUri, fitPostContentValues);
					}

					// Inserting Or updating the FitAuthor into DB
					if (fitAuthorCursor.getCount() > 0) {
						// When the author row already exists, doctor_uuid is dropped from the
						// values, so the update leaves the stored value in place; a new author row
						// is inserted with it.
						fitAuthorContentValues.remove(
								"doctor_uuid");
						contentResolver.update(fitAuthorUri, fitAuthorContentValues,
								authorSelection, selectionAuthorArgs);
					} else {
						contentResolver.insert(fitAuthorUri, fitAuthorContentValues);
					}
				} finally {
					postCursor.close();
					fitAuthorCursor.close();
				}
			}
		}
	}


	/**
	 * Method to handle detail posts insert/update in DB
	 *
	 */
	public final void handleActionInsertDetailPost(Bundle data) {

		// DetailPost Uri
		Uri postDetailUri = FitPost.POST_DETAIL_CONTENT_URI;
		String postDetailProjection[] = new String[]{
				"postId"
		};

		// Fit author
		Uri fitAuthorUri = FitAuthor.CONTENT_URI;

		String fitAuthorProjection[] = new String[]{
				"fabricId"
		};

		FeedList feedList = new FeedList();
		if (data != null) {
			feedList = data.getParcelable("feedlist_bundle");
		}

		if (feedList != null) {
			//ContentValues
			ContentValues fitPostContentValues;
			ContentValues fitAuthorContentValues;
			// Unlike the feed handler, every post in postlist is processed with no type or null
			// checks, so each post must have non-null postDetails and author.
			for (FitPost fitPost : feedList.postlist) {
				Cursor postCursor, fitAuthorCursor;

				// Uses the detail column set, so the detail table gets a different set of fields
				// from the feed-post table.
				fitPostContentValues = fitPost.getContentValues(
						FitPost.FitPostColumns.DetailPostColumnNames);

				// Health interests are built from the article tags
				fitPostContentValues.put(
						"healthInterest", fitPost.postDetails.getArticleTagsString());
				fitPostContentValues.put(
						"articleAuthorId", fitPost.author.fabricId);
				fitAuthorContentValues = fitPost.author.getContentValues(
						FitAuthor.FitAuthorColumns.ColumnNames);

				String selection = "postId = ?";
				String[] selectionArgs = new String[]{
						Integer.toString(fitPost.postDetails.postId)
				};

				String authorSelection = "fabricId = ?";
				String[] selectionAuthorArgs = new String[]{
						Integer.toString(fitPost.author.fabricId)
				};

				postCursor = contentResolver.query(postDetailUri, postDetailProjection, selection,
						selectionArgs, null);

				fitAuthorCursor = contentResolver.query(fitAuthorUri, fitAuthorProjection,
						authorSelection, selectionAuthorArgs, null);

				if (postCursor == null || fitAuthorCursor == null) {
					if (postCursor != null) {
						postCursor.close();
					}
					if (fitAuthorCursor != null) {
						fitAuthorCursor.close();
					}
					continue;
				}

				if (postCursor.getCount() > 0) {
					contentResolver.update(postDetailUri, fitPostContentValues, selection,
							selectionArgs);
				} else {
					contentResolver.insert(postDetailUri, fitPostContentValues);
				}

				if (fitAuthorCursor.getCount() > 0) {
					contentResolver.update(fitAuthorUri, fitAuthorContentValues, authorSelection,
							selectionAuthorArgs);
				} else {
					contentResolver.insert(fitAuthorUri, fitAuthorContentValues);
				}

				// All rows of the detail table are read with the default provider order, since
				// both selection and sort order are null; this cursor is used only for the
				// row-count limit.
				Cursor postDetailCursor = contentResolver.query(postDetailUri,
						FitPost.FitPostColumns.DetailPostColumnNames, null, null, null);


				// Deleting the first stored post once more than 100 are stored
				if (postDetailCursor != null) {
					// At most one row is removed per post. For example, after the 101st post is
					// stored the count is 101, the first row in the cursor is deleted and 100
					// remain; the delete is skipped when that first row is the post just written.
					if (postDetailCursor.getCount() > 100) {
						postDetailCursor.moveToFirst();
						int lastId = postDetailCursor.getInt(
								postDetailCursor.getColumnIndex("postId"));
						if (fitPost.postDetails.postId != lastId) {
							contentResolver.delete(postDetailUri, "postId = ?",
									new String[]{
											Integer.toString(lastId)
									});
						}
					}
					postDetailCursor.close();
				}

				// close the cursors
				if (postCursor != null) {
					postCursor.close();
				}
				if (fitAuthorCursor != null) {
					fitAuthorCursor.close();
				}
			}
		}
	}


	/**
	 * Method to handle the Like status update in DB
	 *
	 * @param data bundle
	 */
	public final void handleUpdateLikeStatus(Bundle data) {

		// Post Uri
		Uri postUri = FitPost.CONTENT_URI;
		// data must be non-null; reading from a null Bundle throws a NullPointerException before
		// any query runs.
		int postId = data.getInt("postId");
		boolean isLiked = data.getBoolean("isLiked");

		String postLikeProjection[] = FitPost.FitPostColumns.SocialColumnNames;

		//ContentValues
		ContentValues likeContentValues = new ContentValues();


		String selection = "postId = ?";
		String[] selectionArgs = new String[]{
				Integer.toString(postId)
		};

		Cursor postLikeCursor = contentResolver
				.query(postUri, postLikeProjection, selection, selectionArgs, null);

		if (postLikeCursor == null) {
			return;
		}

		// Positions the cursor on the row so likeCount can be read; when there is no row nothing
		// is updated.
		postLikeCursor.moveToFirst();

		if (postLikeCursor.getCount() > 0) {
			// The new count comes from the stored value, not from the server. For example, a
			// stored likeCount of 7 becomes 8 when isLiked is true and 6 when it is false.
			int likeCount = postLikeCursor.getInt(postLikeCursor.getColumnIndex("likeCount"));
			if (isLiked) {
				likeContentValues.put("isLiked", 1);
				// likeCount is raised by one when liked and lowered by one when unliked.
				likeContentValues.put("likeCount", likeCount + 1);
			} else {
				likeContentValues.put("isLiked", 0);
				likeContentValues.put("likeCount", likeCount - 1);
			}
			contentResolver.update(postUri, likeContentValues, selection, selectionArgs);
		}

		if (postLikeCursor != null) {
			postLikeCursor.close();
		}
	}


	/**
	 * Method to handle Book Mark status update in DB
	 *
	 * @param data bundle
	 */
	public final void handleUpdateBookMarkStatus(Bundle data) {
		// Post Detail Uri
		Uri postDetailUri = FitPost.POST_DETAIL_CONTENT_URI;
		int postId = data.getInt("postId");
		// The flag arrives as a String: "1" stores 1, any other non-null value such as "0" or
		// "true" stores 0, and null leaves the row unchanged.
		String isBookMarked = data.getString("isBookMarked");

		String postLikeProjection[] = FitPost.FitPostColumns.DetailPostColumnNames;

		//ContentValues
		ContentValues bookMarkContentValues = new ContentValues();


		String selection = "postId = ?";
		String[] selectionArgs = new String[]{
				Integer.toString(postId)
		};

		// Only the detail table is touched, so the bookmark flag is not copied to the feed-post
		// table.
		Cursor postLikeCursor = contentResolver
				.query(postDetailUri, postLikeProjection, selection, selectionArgs, null);

		if (postLikeCursor == null) {
			return;
		}

		postLikeCursor.moveToFirst();

		if (postLikeCursor.getCount() > 0 && null != isBookMarked) {
			if ("1".equalsIgnoreCase(isBookMarked)) {
				bookMarkContentValues.put("isBookMarked", 1);
			} else {
				bookMarkContentValues.put("isBookMarked", 0);
			}
			contentResolver.update(postDetailUri, bookMarkContentValues, selection, selectionArgs);
		}

		if (postLikeCursor != null) {
			postLikeCursor.close();
		}
	}

	/**
	 * Method to handle Health Interests Update in the database
	 *
	 * @param data
	 */
	public final void handleUpdateHealthInterests(Bundle data) {

		ContentValues contentValues = new ContentValues();
		// The tag is read under a key shaped like an action name; when it is absent, the method
		// returns without querying.
		ArticleTag articleTag = data.getParcelable("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED");
		int isSelected = 0;
		if (articleTag != null) {
			String selection = "id = ?";
			String[] selectionArgs = new String[]{
					Integer.toString(articleTag.id)
			};
			Uri articleTagUri = ArticleTag.CONTENT_URI;
			String projection[] = ArticleTag.ArticleTagColumns.ColumnNames;

			Cursor cursor = contentResolver.query(articleTagUri, projection, selection,
					selectionArgs, null);

			if (cursor == null) {
				return;
			}

			cursor.moveToFirst();
			// For a stored tag only isSelected is written, normalized to 0 or 1: a value of 1
			// stores 1 and any other value, such as 2, stores 0.
			if (cursor.getCount() > 0) {
				if (articleTag.isSelected == 1) {
					isSelected = 1;
				}

				contentValues.put("isSelected", isSelected);
				contentResolver.update(articleTagUri, contentValues, selection, selectionArgs);
			} else {
				// A tag not yet stored is inserted with all its columns and the category
				// "non_explore".
				ContentValues interestsContentValues = articleTag.getContentValues(projection);
				interestsContentValues.put("tagCategory",
						"non_explore");
				contentResolver.insert(articleTagUri, interestsContentValues);
			}

			cursor.close();
		}
	}


	/**
	 * Method to handle ReFetchFitFeed in the db
	 *
	 * @param data
	 */
	public final void handleReFetchUserFeed(Bundle data) {
		// CP uris
		Uri feedPostUri = FitPost.CONTENT_URI;
		// The null selection deletes every feed-post row; the author and detail tables are left as
		// they are before the feed is inserted again.
		contentResolver.delete(feedPostUri, null, null);
		handleActionInsertUserFeed(data);
	}

	/**
	 * Method to handle the post social data,
	 *
	 * @param bundle bundle
	 */
	public final void handleUpdateSocialData(Bundle bundle) {

		// These defaults apply only when the bundle is null; with a bundle, either value may
		// become null if its key is missing.
		PostSocialData.SocialData socialData = new PostSocialData.SocialData();
		FitPost fitPost = new FitPost();
		if (bundle != null) {
			socialData = bundle.getParcelable(
					"fit_social_data");
			fitPost = bundle.getParcelable(
					"post_bundle");
		}

		ContentValues contentValues = new ContentValues();

		// Without social data the values stay empty, so the update below has no columns to write.
		if (socialData != null) {
			contentValues.put("likeCount", socialData.likeCount);
			contentValues.put("shareCount", socialData.shareCount);
			contentValues.put("commentCount", socialData.commentCount);
			contentValues.put("viewCount", socialData.viewCount);
		}

		String[] selectionArgs = new String[]{};
		if (fitPost != null) {
			selectionArgs = new String[]{
					Integer.toString(fitPost.postDetails.postId)
			};
		}

		Uri postUri = FitPost.CONTENT_URI;

		String projection[] = new String[]{
				"postId"
		};

		String selection = "postId = ?";
		Cursor postCursor = contentResolver.query(postUri, projection, selection, selectionArgs,
				null);

		if (postCursor == null) {
			return;
		}

		// The four counters are overwritten with the received values, unlike
		// handleUpdateLikeStatus, which adjusts likeCount by one; posts not yet stored are
		// ignored.
		if (postCursor.getCount() > 0) {
			contentResolver.update(postUri, contentValues, selection,
					selectionArgs);
		}

		if (postCursor != null) {
			postCursor.close();
		}
	}

}
