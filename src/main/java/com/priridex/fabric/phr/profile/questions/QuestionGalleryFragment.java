/*
 * Loads profile questions from the UserProfile content provider with a one-shot cursor loader,
 * groups them by category in cursor order, and pages through one category at a time in an
 * AdapterViewFlipper with slide animations and toolbar Back, Next and Save actions. Passing a
 * category's last question posts a CompletionFragment child after one second, and its positive
 * action loads the next category, wrapping to the first. Location, collection search and mobile
 * number results go to the question view found by tag or to the view on screen; a search result
 * whose view is not built yet is retried off the main thread.
 */
package com.priridex.fabric.phr.profile.questions;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.phr.profile.questions.views.AbsQuestionView;
import com.priridex.fabric.phr.profile.questions.views.CollectionView;
import com.priridex.fabric.phr.profile.questions.views.LocationView;
import com.priridex.fabric.phr.profile.questions.views.MobileNoView;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.Profile;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class QuestionGalleryFragment extends Fragment implements CompletionFragment.ActionInterface, QuestionAdapter.QuestionActionEvent, LoaderManager.LoaderCallbacks<Cursor> {

	public static final String TAG = "QuestionGalleryFragment";

	public View rootView;

	/**
	 * Index into categories and questionGroups for the category on screen. It is -1 until
	 * loadCategory first raises it to 0, and trackUpdateCancelled sends nothing while it is still
	 * -1.
	 */
	public int currentCategoryIndex = -1;

	/**
	 * Created in the constructor with no Looper argument, so it handles messages on the
	 * constructing thread's looper. It expects what == 1 and obj to be an Object[] holding the
	 * view tag and then the result Intent, as SearchResultRunnable builds it.
	 */
	public final class SearchResultHandler extends Handler {

		@Override
		public final void handleMessage(final Message msg) {

			super.handleMessage(msg);

			if (msg.what == 1 && msg.obj != null) {

				final Object[] dataArr = (Object[]) msg.obj;
				final String viewTag = (String) dataArr[0];
				final Intent resultIntent = (Intent) dataArr[1];

				// The view can still be missing if SearchResultRunnable gave up polling; the
				// result is then dropped.
				final CollectionView view = (CollectionView) mQuestionContainer.findViewWithTag(viewTag);

				if (view != null) {
					view.onSearchResult(resultIntent);
				}
			}
		}
	}

	public AdapterViewFlipper mQuestionContainer;

	/**
	 * Attr of a question to be moved to the front of its category, and its category to the front
	 * of the list; null means keep cursor order.
	 */
	public String profileAttr;
	/**
	 * When true, answered questions are filtered out, except the one whose attr equals
	 * profileAttr.
	 */
	public boolean profileDataUnanswered;

	/**
	 * Forward steps taken inside the current category. Back is shown only while this is above
	 * zero, and loadCategory resets it to 0.
	 */
	public int navigationDepth = 0;

	/**
	 * Last value passed to enableNextBtn; it decides whether the Save or the Next action is
	 * visible.
	 */
	public boolean saveEnabled = false;

	public Toolbar toolbar;

	public ArrayList<String> categories;

	/**
	 * Parallel to categories: entry i holds the questions of categories.get(i). The onLoadFinished
	 * that builds both lists drops any category whose question list is empty.
	 */
	public ArrayList<ArrayList<BaseQuestion>> questionGroups;

	/**
	 * Created once, on the first loadCategory call, and reused for every category.
	 */
	public QuestionAdapter adapter;

	/**
	 * Delivers a search result to its <code>CollectionView</code> once that view has been created.
	 */
	public final SearchResultHandler resultHandler;

	/**
	 * The property of the question views animated on page changes
	 */
	public final String animationProperty;

	/**
	 * Set when a completion screen is posted, so repeated onNext calls during the one-second delay
	 * post only one. Cleared again in onPositiveAction.
	 */
	public boolean completionScheduled;

	/**
	 * Returned to the caller in the result Intent whenever the activity is finished from here.
	 */
	public int categoryPosition;

	/**
	 * Completion percentage stored before this screen opened. onNext compares it with the current
	 * value to detect the profile reaching 100 during this visit.
	 */
	public int initialCompletionPercentage;

	// Constructors ---------------------------------------------------------------------------------------------------

	public QuestionGalleryFragment() {
		super();
		animationProperty = "translationX";
		resultHandler = new SearchResultHandler();
	}

	// Android life cycle ---------------------------------------------------------------------------------------------

	public static QuestionGalleryFragment newInstance() {

		final QuestionGalleryFragment fragment = new QuestionGalleryFragment();
		final Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public final void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Required for onCreateOptionsMenu and onPrepareOptionsMenu to be called for the Back,
		// Next and Save actions.
		setHasOptionsMenu(true);

		if (getArguments() != null) {
			profileAttr = getArguments().getString("profile data attr", null);
			profileDataUnanswered = getArguments().getBoolean("profile_data_unanswerd", false);
			categoryPosition = getArguments().getInt("category_position", 0);
		}
		initialCompletionPercentage = PreferenceUtils.getIntegerPrefs(getContext(), "profile_completion_percentage");
	}

	@Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_question_gallery, container, false);

		mQuestionContainer = rootView.findViewById(R.id.view_container);

		toolbar = rootView.findViewById(R.id.toolbar);
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		toolbar.setBackgroundColor(getResources().getColor(R.color.drive_overlay));
		final Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null);
		toolbar.setNavigationIcon(drawable);
		toolbar.setSubtitleTextColor(getResources().getColor(R.color.white_60_opacity));
		toolbar.setNavigationOnClickListener(new QuestionGalleryDoneClickListener(this));

		return rootView;
	}

	@Override public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

		inflater.inflate(R.menu.menu_profile_question, menu);
		// Each action uses a custom action view, so clicks are handled by listeners on those views
		// rather than through onOptionsItemSelected.
		final View saveBtn = menu.findItem(R.id.action_save).getActionView();
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(final View v) {

				KeyboardUtils.hideSoftKeyboard(getActivity());

				final View currentView = mQuestionContainer.getCurrentView();

				if (currentView == null) {
					return;
				}

				// Save does not call onNext itself; it hands the step to the displayed question
				// view's moveToNext. A page without an AbsQuestionView is ignored.
				final View subView = currentView.findViewById(R.id.questioncontainerid);

				if (subView instanceof AbsQuestionView) {
					((AbsQuestionView) subView).moveToNext();
				}
			}
		});

		final View backBtn = menu.findItem(R.id.action_back).getActionView();
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(final View v) {
				KeyboardUtils.hideSoftKeyboard(getActivity());
				onPrevious();
			}
		});

		final View nextBtn = menu.findItem(R.id.action_next).getActionView();
		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(final View v) {
				KeyboardUtils.hideSoftKeyboard(getActivity());
				onNext();
			}
		});
	}

	@Override public final void onPrepareOptionsMenu(final Menu menu) {

		if (menu == null) {
			return;
		}

		final MenuItem itemBack = menu.findItem(R.id.action_back);
		// Runs after every invalidateOptionsMenu call in the navigation code and in enableNextBtn,
		// so visibility follows navigationDepth and saveEnabled. Save and Next are never visible
		// together.
		itemBack.setVisible(navigationDepth > 0);

		final MenuItem itemDone = menu.findItem(R.id.action_save);
		itemDone.setVisible(saveEnabled);

		final MenuItem itemNext = menu.findItem(R.id.action_next);
		itemNext.setVisible(!saveEnabled);
	}

	@Override public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {

			// location picked
			case 100: {
				if (resultCode == Activity.RESULT_OK) {

					final View locationView = mQuestionContainer.findViewWithTag("Location");

					if (locationView != null) {
						((LocationView) locationView).onLocationResult(data);
					}
				}
			}
			break;

			// search result for a collection question
			case 101: {
				if (resultCode == Activity.RESULT_OK) {

					// Starting from an empty tag means that a null Intent, or a null or empty
					// view_id extra, skips delivery through the TextUtils.isEmpty check.
					String viewTag = "";

					if (data != null) {
						viewTag = data.getStringExtra("view_id");
					}

					if (!TextUtils.isEmpty(viewTag)) {

						final View multiSelectView = mQuestionContainer.findViewWithTag(viewTag);

						if (multiSelectView != null) {
							((CollectionView) multiSelectView).onSearchResult(data);
						} else {
							// The target collection view may not exist yet when the result
							// arrives. A background thread polls for it and then passes delivery
							// back through resultHandler.
							new Thread(new SearchResultRunnable(viewTag, data)).start();
						}
					}
				}
			}
			break;

			// mobile number added
			case 102: {

				// RESULT_OK saves the number. Any other result except 10 shows an error snackbar
				// and marks the question as modified. A result of 10 does nothing.
				if (resultCode == Activity.RESULT_OK) {
					// Relies on the displayed page holding a MobileNoView under
					// questioncontainerid; any other view type would fail the assignment.
					final View view = mQuestionContainer.getCurrentView();
					final MobileNoView mobileNoView = view.findViewById(R.id.questioncontainerid);
					mobileNoView.saveMobileNo();
				} else if (resultCode != 10) {
					//login failed
					final SnackbarBuilder snackBarBuilder = new SnackbarBuilder(getActivity())
						.setMessageText(R.string.login_something_wrong);
					snackBarBuilder.state = SnackbarBuilder.ERROR;
					snackBarBuilder.show(mQuestionContainer.findViewById(R.id.snackbar_container));
					final View view = mQuestionContainer.getCurrentView();
					final MobileNoView mobileNoView = view.findViewById(R.id.questioncontainerid);
					mobileNoView.setDataModified(true);
				}

				break;
			}
		}
	}

	@Override public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loader 0 is destroyed after its first non-empty result, so questions are read once for
		// each fragment instance.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override public final Loader<Cursor> onCreateLoader(final int loaderId, final Bundle args) {
		return CursorUtils.newCursorLoader(getActivity(), Profile.UserProfile.CONTENT_URI, null, null, null, null);
	}

	@Override public final void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {

		// A result that arrives after the activity has gone is ignored.
		if (data == null || !CentralUtils.isActivityAlive(getActivity())) {
			return;
		}

		if (data.getCount() > 0) {

			// LinkedHashMap keeps categories in the order they first appear in the cursor, and
			// that order becomes the paging order.
			final HashMap<String, ArrayList<BaseQuestion>> tempQuestionGroups = new LinkedHashMap<>();

			if (data.moveToFirst()) {

				do {
					final String json = data.getString(data.getColumnIndex("json"));
					final String category = data.getString(data.getColumnIndex("category"));
					final int isAnswered = data.getInt(data.getColumnIndex("is_answered"));

					final JsonParser parser = new JsonParser();
					final JsonObject obj = parser.parseString(json).getAsJsonObject();

					// Every category seen gets a list, even when all of its rows are filtered out;
					// the loop below drops empty lists.
					ArrayList<BaseQuestion> tempQuestions = tempQuestionGroups.get(category);
					if (tempQuestions == null) {
						tempQuestions = new ArrayList<>();
						tempQuestionGroups.put(category, tempQuestions);
					}

					final JsonObject ques = obj.getAsJsonObject("question");
					final String wizardType = ques.get("wizard_type").getAsString();
					final String attr = obj.get("attr").getAsString();
					boolean enabled = true;

					// Example: with profileAttr X, an answered row with attr Y is skipped, while
					// an answered row with attr X and any unanswered row are kept.
					if (profileDataUnanswered) {
						if ((profileAttr == null || !profileAttr.equals(attr)) && isAnswered != 0) {
							enabled = false;
						}
					}

					if (enabled) {

						// An unrecognised wizard type gives null and the row is skipped.
						final BaseQuestion question = QuestionHelper.getQuestion(category, wizardType, obj);

						if (question != null) {
							tempQuestions.add(question);
						}
					}

				} while (data.moveToNext());
			}

			categories = new ArrayList<>();
			questionGroups = new ArrayList<>();

			for (final String category : tempQuestionGroups.keySet()) {

				final ArrayList<BaseQuestion> arrayQuestions = tempQuestionGroups.get(category);

				if (arrayQuestions != null && arrayQuestions.size() > 0) {

					// Stays -1 when profileAttr is null or is not in this category.
					int index = -1;
					if (profileAttr != null) {
						for (int i = 0; i < arrayQuestions.size(); i++) {
							final String attr = arrayQuestions.get(i).mJson.get("attr").getAsString();
							if (profileAttr.equals(attr)) {
								index = i;
								break;
							}
						}

						// Moves the matching question to the front. For questions [A, B, C] with C
						// matching, index 2 gives [C, A, B]; at index 0 the question is already
						// first.
						if (index > 0) {
							final BaseQuestion remove = arrayQuestions.remove(index);
							arrayQuestions.add(0, remove);
						}
					}

					// The category that holds the profileAttr question goes to position 0, so
					// loadCategory opens on it. When both lists are still empty, appending gives
					// the same result.
					if (index > -1 && categories.size() > 0 && questionGroups.size() > 0) {
						categories.add(0, category);
						questionGroups.add(0, arrayQuestions);
					} else {
						categories.add(category);
						questionGroups.add(arrayQuestions);
					}
				}
			}

			// loadCategory raises currentCategoryIndex from -1 to 0 and shows the first group.
			loadCategory();

			if (!data.isClosed()) {
				data.close();
			}

			// With the cursor closed and the loader destroyed, later provider changes do not
			// reload the questions.
			getLoaderManager().destroyLoader(0);
		}
	}

	@Override public final void onLoaderReset(final Loader<Cursor> loader) {

	}

	// Instance methods ---------------------------------------------------------------------------------------------------

	@Override public final void showProgressBar() {
		// A new dialog is made on every call, and dismissProgressBar only reaches the latest one.
		progressDialog = new MaterialProgressDialog(getActivity());
		progressDialog.setMessage(getResources().getString(R.string.please_wait));
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.show();
	}

	public MaterialProgressDialog progressDialog;

	@Override public final void onStop() {
		super.onStop();
		dismissProgressBar();
	}

	@Override public final void dismissProgressBar() {

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public final void emailVerifyDialog(final String title, final String message, final String positiveLabel) {

		// The dialog is shown only while the fragment is visible and its activity is alive;
		// otherwise the call is ignored. The positive button continues with onNext.
		if (isVisible() && CentralUtils.isActivityAlive(getActivity())) {

			final ConfirmationDialogFragment.Builder dialogBuilder = new ConfirmationDialogFragment.Builder();
			dialogBuilder.title = title;
			dialogBuilder.message = message;
			dialogBuilder.positiveButtonText = positiveLabel;
			dialogBuilder.onDialogActionButtonClickListener = new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
				@Override public void onDialogActionButtonClicked(final int buttonId, final ConfirmationDialogFragment dialog) {
					// positive button
					if (buttonId == 663) {
						dialog.dismiss();
						onNext();
					}
				}
			};
			dialogBuilder.cancelable = true;

			dialogBuilder.create().show(getFragmentManager(), "dialog");
		}
	}

	public final void showRemainingCount(final int position) {
		// Counts the pages from position to the end of the category. For example, 5 questions at
		// position 2 leave 3. At or past the end the subtitle is left unchanged.
		final int unansweredQuestionCount = adapter.questions.size() - position;
		if (unansweredQuestionCount > 0) {
			final String x_question_left = getResources().getQuantityString(R.plurals.x_question_left, unansweredQuestionCount, unansweredQuestionCount);
			toolbar.setSubtitle(x_question_left);
		}
	}

	@Override public final void onNext() {

		if (adapter != null) {

			final int nextIndex = mQuestionContainer.getDisplayedChild() + 1;

			// Inside the category, advance one page and refresh the menu so Back appears.
			if (nextIndex < adapter.getCount()) {

				navigationDepth++;
				setNextAnimation();
				mQuestionContainer.showNext();
				showRemainingCount(nextIndex);
				getActivity().invalidateOptionsMenu();

			} else {
				// Read again here because answers given on this screen may have raised the stored
				// percentage.
				final int afterDisplayPercentage = PreferenceUtils.getIntegerPrefs(getContext(), "profile_completion_percentage");
				// There are three outcomes at the end of a category. If the profile just reached
				// 100, completion is shown with no next category. Otherwise, if categories remain,
				// a full profile goes straight on through onPositiveAction, while an incomplete
				// one shows completion naming the next category. On the last category, completion
				// is shown without one. Example: initial 80 and now 100 takes the first branch.
				if (initialCompletionPercentage < 100 && afterDisplayPercentage == 100) {
					showCompletion(new Bundle());
				} else if ((currentCategoryIndex + 1) < categories.size()) {
					if (afterDisplayPercentage == 100) {
						onPositiveAction();
					} else {
						final Bundle bundle = new Bundle();
						bundle.putString("profile_category", categories.get(currentCategoryIndex + 1));
						showCompletion(bundle);
					}
				} else {
					showCompletion(new Bundle());
				}
			}
		}
	}

	public final void showCompletion(final Bundle argument) {
		// The one-second post uses a Handler on the calling thread. The activity is checked again
		// when the post runs, and commitAllowingStateLoss lets the transaction proceed even if
		// state has already been saved.
		if (!completionScheduled) {
			new Handler().postDelayed(new Runnable() {
				@Override public void run() {

					if (!CentralUtils.isActivityAlive(getActivity())) {
						return;
					}

					final CompletionFragment completionFragment = CompletionFragment.newInstance();
					completionFragment.setArguments(argument);

					final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
					fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down);
					fragmentTransaction.replace(R.id.fragment_container, completionFragment, CompletionFragment.TAG);
					fragmentTransaction.commitAllowingStateLoss();
					// The flipper stays hidden until onPositiveAction shows it again.
					mQuestionContainer.setVisibility(View.GONE);
				}
			}, 1000);
			completionScheduled = true;
		}
	}

	@Override public final void onPositiveAction() {
		// Advances to the next category, wrapping after the last, before revealing the questions.
		// Clearing completionScheduled lets a later completion be posted. When onNext calls this
		// directly, no completion fragment exists, so the removal is skipped.
		loadCategory();
		completionScheduled = false;
		mQuestionContainer.setVisibility(View.VISIBLE);

		Fragment fragment = getChildFragmentManager().findFragmentByTag(CompletionFragment.TAG);
		if (fragment != null) {
			final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down);
			fragmentTransaction.remove(fragment);
			fragmentTransaction.commit();
		}
	}

	@Override public final void onNegativeAction() {
		// Returns category_position with RESULT_OK and ends the activity; escape's positive button
		// does the same after tracking the cancel.
		final Intent intent = new Intent();
		intent.putExtra("category_position", categoryPosition);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	@Override public final void onPrevious() {

		KeyboardUtils.hideSoftKeyboard(getActivity());
		// No lower bound is checked here; the menu's Back action is visible only while
		// navigationDepth is above zero.
		final int previousIndex = mQuestionContainer.getDisplayedChild() - 1;

		setBackAnimation();
		mQuestionContainer.showPrevious();
		showRemainingCount(previousIndex);

		navigationDepth--;

		// The menu is refreshed only on reaching the first page, where Back must be hidden; on
		// later pages Back stays visible.
		if (previousIndex <= 0) {
			getActivity().invalidateOptionsMenu();
		}
	}

	@Override public final void enableNextBtn(final boolean isEnable) {
		// Only a real change of state refreshes the menu.
		if (isEnable != saveEnabled) {
			saveEnabled = isEnable;
			getActivity().invalidateOptionsMenu();
		}
	}

	/**
	 * Asks for confirmation before leaving. OK records an Update Cancelled event and finishes with
	 * RESULT_OK and category_position, and Cancel only closes the dialog.
	 */
	public final void escape() {

		final ConfirmationDialogFragment.Builder dialogBuilder = new ConfirmationDialogFragment.Builder();
		dialogBuilder.title = getString(R.string.are_you_sure);
		dialogBuilder.message = getString(R.string.profile_back_confirmation_msg);
		dialogBuilder.positiveButtonText = getString(R.string.okay_caps);
		dialogBuilder.negativeButtonText = getString(R.string.txt_cancel_cap);
		dialogBuilder.onDialogActionButtonClickListener = new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
			@Override public void onDialogActionButtonClicked(final int buttonId, final ConfirmationDialogFragment dialog) {

				switch (buttonId) {
					// positive button
					case 663: {
						dialog.dismiss();
						trackUpdateCancelled(QuestionGalleryFragment.this);
						final Intent intent = new Intent();
						intent.putExtra("category_position", categoryPosition);
						getActivity().setResult(Activity.RESULT_OK, intent);
						getActivity().finish();
						break;
					}

					// negative button
					case 418: {
						dialog.dismiss();
						break;
					}
				}
			}
		};
		dialogBuilder.cancelable = true;

		dialogBuilder.create().show(getActivity().getSupportFragmentManager(), "dialog");
	}

	public final void loadCategory() {

		if (adapter == null) {
			adapter = new QuestionAdapter(getContext());
			adapter.actionListener = this;
			mQuestionContainer.setAdapter(adapter);
		}
		// An in-animation from 0 to 0 shows the first page of a newly loaded category without a
		// horizontal slide.
		ObjectAnimator inAnimation = new ObjectAnimator();
		inAnimation.setPropertyName(animationProperty);
		inAnimation.setFloatValues(0, 0);
		mQuestionContainer.setInAnimation(inAnimation);

		if (questionGroups != null && questionGroups.size() > 0) {

			// Wraps around: with 3 groups and an index of 2, the next call goes back to 0.
			currentCategoryIndex++;

			if (currentCategoryIndex >= questionGroups.size()) {
				currentCategoryIndex = 0;
			}
			adapter.setData(questionGroups.get(currentCategoryIndex));
			mQuestionContainer.setSelection(0);
			showRemainingCount(0);
			final String category = categories.get(currentCategoryIndex);
			toolbar.setTitle(category);
			// Resetting the depth hides Back on the first page of the new category.
			navigationDepth = 0;
			getActivity().invalidateOptionsMenu();
		}
	}

	/**
	 * Waits for the view with the given tag to appear, then passes the result to the handler.
	 */
	public final class SearchResultRunnable implements Runnable {

		public final String viewTag;

		public final Intent resultIntent;

		public SearchResultRunnable(final String tag, final Intent intent) {
			viewTag = tag;
			resultIntent = intent;
		}

		@Override public final void run() {

			// Polls up to 15 times at 100 ms each, about 1.5 seconds in total. The message is sent
			// even if the view never appears, and the handler then drops it.
			int count = 0;
			while (count < 15) {

				count++;

				if (mQuestionContainer.findViewWithTag(viewTag) == null) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						// An interrupt is only logged; polling continues with the next attempt.
						LogUtils.logException(e);
					}
				} else {
					break;
				}
			}

			// The message layout must match what SearchResultHandler unpacks: what 1 and obj
			// holding {tag, intent}.
			final Message msg = new Message();
			msg.what = 1;
			msg.obj = new Object[]{viewTag, resultIntent};
			resultHandler.sendMessage(msg);
		}
	}

	public final void setBackAnimation() {

		// Back slides the incoming page in from the left, from minus the container width to 0, and
		// pushes the current page out to the right.
		ObjectAnimator inAnimation = new ObjectAnimator();
		inAnimation.setPropertyName(animationProperty);
		inAnimation.setFloatValues(-mQuestionContainer.getWidth(), 0);

		ObjectAnimator outAnimation = new ObjectAnimator();
		outAnimation.setPropertyName(animationProperty);
		outAnimation.setFloatValues(0, mQuestionContainer.getWidth());

		mQuestionContainer.setInAnimation(inAnimation);
		mQuestionContainer.setOutAnimation(outAnimation);
	}

	public final void setNextAnimation() {

		ObjectAnimator inAnimation = new ObjectAnimator();
		inAnimation.setPropertyName(animationProperty);
		// Example: with a 1080-pixel container, the next page moves from translationX 1080 to 0
		// while the current one moves from 0 to -1080.
		inAnimation.setFloatValues(mQuestionContainer.getWidth(), 0);

		ObjectAnimator outAnimation = new ObjectAnimator();
		outAnimation.setPropertyName(animationProperty);
		outAnimation.setFloatValues(0, -mQuestionContainer.getWidth());

		mQuestionContainer.setInAnimation(inAnimation);
		mQuestionContainer.setOutAnimation(outAnimation);
	}

	/**
	 * Sends the current category and the attr of the displayed question; nothing is sent before
	 * the first category has loaded.
	 */
	public static void trackUpdateCancelled(QuestionGalleryFragment fragment) {
		final JsonBuilder props = new JsonBuilder();
		if (fragment.currentCategoryIndex >= 0) {
			props.put(fragment.getResources().getString(R.string.PROP_SEGMENT), fragment.categories.get(fragment.currentCategoryIndex));
			props.put(fragment.getResources().getString(R.string.PROP_QUESTION_TYPE), fragment.adapter.questions.get(fragment.mQuestionContainer.getDisplayedChild()).mJson.get("attr").getAsString());
			PelManager.instance.trackEvent("User Profile", "Update Cancelled", props, null, null);
		}
	}
}
