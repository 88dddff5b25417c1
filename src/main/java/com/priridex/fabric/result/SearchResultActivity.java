/*
 * Hosts the search result fragment and keeps one extras bundle as the search state. The bundle is
 * read from the launching intent or the saved state, rebuilt from omni input results, saved
 * together with the fragment's current search values, and returned to the caller on finish. The
 * analytics screen name and parameters are chosen in onCreate from the search type and locality,
 * and sent in onStart.
 */
package com.priridex.fabric.result;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.MainActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.EventTracker;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.search.SearchFragment;

public class SearchResultActivity extends BaseActivity implements
		AppUtils.AnalyticsListener {

    /**
     * Static, so the value set by the latest onCreate is shared by all instances and used for both
     * screen and Back tracking.
     */
    public static String screenName = "SearchResultActivity";


	public boolean fromNotification = false;

	private SearchResultFragment resultFragment;
	private Bundle extras;
	private Bundle searchParams;
	private SharedPreferences.Editor prefsEditor;

	/**
	 * Locality from a modify-search result (code 37) whose name differs from the fragment's
	 * current one. It is written into the result and the saved state.
	 */
	private Localities.Locality changedLocality = null;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);

        initViews();

		prefsEditor = FabricApplication.getPrefs(
				getApplicationContext()).edit();

		if (savedInstanceState == null) {
			// A fresh start uses the intent's bundle, or an empty one, so later reads never meet
			// null. After recreation the state filled by onSaveInstanceState takes its place.
			extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		} else {
			extras = savedInstanceState;
		}

		if(extras!=null){

			if(extras.getBoolean("bundle_is_from_notification",false)){

				fromNotification = true;
				AppUtils.trackEvent("Growth Hack",
						"Notification click",
						"Search Results", null);

				String campaignId = extras.getString("campaignId");
				if(!TextUtils.isEmpty(campaignId)){
					EventTracker.trackCampaign(campaignId);
				}

			}
		}


		final int searchType = extras.getInt("bundle_search_type",
				1);

		final Localities.Locality locality = extras
				.getParcelable("bundle_search_localality");

		changedLocality = extras.getParcelable("locality_changed");


		// bundle_search_type 1 is a speciality search (2 a location one).
		if(searchType == 1){

			screenName = "SearchResultActivity";

		}else{
			screenName = "DiagnosticSearchResultActivity";
		}

		// Stays empty when no locality was passed, and is tracked that way in onStart.
		searchParams = new Bundle();

		if (locality != null) {
			searchParams
					.putString("bundle_search_value", locality.name);
			searchParams
					.putString("bundle_search_type", locality.type);
			searchParams
					.putString("locality_type", locality.type);
			searchParams
					.putString("selected_locality", locality.name);
		}

		resultFragment = (SearchResultFragment) getSupportFragmentManager().a(
				"SEARCH_RESULT");


		 // A fragment is built from extras only when the SEARCH_RESULT lookup yields null, so an
		 // existing one is kept.
		 if(resultFragment == null){
			 resultFragment = SearchResultFragment.create(getSupportFragmentManager(), extras);

		 }


	}


	private void initViews() {

	}



	@Override
	public void onResultsUpdated(Bundle searchParams){


	}

	@Override
	public void onStart() {
		super.onStart();

		AppUtils.trackScreen(screenName, searchParams);
		 AppUtils.trackEvent(this,"Search done","0.05");

	}

	@Override
	public void onStop() {
		super.onStop();

		AppUtils.removeListener(this);


	}


	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Exceptions from this fragment call are printed and swallowed, so destroy completes.
		if(resultFragment!=null){
			try {
				getSupportFragmentManager().a()
						.a(resultFragment).b();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {

			case android.R.id.home:
				AppUtils.trackEvent(screenName,"Back",null,null);
				finish();
				break;

			default:
				result = super.onOptionsItemSelected(item);
				break;
		}

		return result;
	}




	@Override
	public void finish() {
		// Every exit resets the saved sort order to the ranking value and commits it before the
		// result is built.
		prefsEditor.putString("bundle_sort_order",
				"priridex_ranking");
		prefsEditor.commit();

		if (changedLocality != null) {
			extras.putParcelable("bundle_search_localality", changedLocality);
		}

		Intent intent = new Intent();
		intent.putExtras(extras);
		// The caller gets result code 39 with the extras, whose locality entry was replaced by
		// changedLocality when one is set.
		setResult(39, intent);

		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

		if(fromNotification){

			 Intent mainIntent = new Intent(this,
					 MainActivity.class);
			 startActivity(mainIntent);


		}

		super.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Extras are saved first, so the fragment's current search, filter, locality and
		// speciality overwrite their keys and onCreate restores the latest values.
		outState.putAll(extras);

		if(resultFragment!=null){

			SearchFragment searchFragment = resultFragment.searchFragment;

			if(searchFragment!=null){
				outState.putParcelable("bundle_search",searchFragment.getSearchParams());
				outState.putParcelable("bundle_filter",searchFragment.getFilter());
				outState.putParcelable("bundle_search_localality", searchFragment.getLocality());
				outState.putParcelable("bundle_search_speciality", searchFragment.getSpeciality());
			}


		}


		if (changedLocality != null) {
			outState.putParcelable("locality_changed", changedLocality);
		}

		super.onSaveInstanceState(outState);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 40: omni input; 36 applies a search, 35 a filter, 37 modifies the search
		if (requestCode == 40) {
			// A search result always rebuilds the fragment and drops any pending changed locality.
			// A filter result does so only when the locality name changed.
			if (resultCode == 36) {

				applyOmniInput(data);

				changedLocality = null;

			} else if (resultCode == 35) {

				Localities.Locality newLocality = extractChangedLocality(data);


				if (newLocality != null) {
					applyOmniInput(data);
					changedLocality = null;
				}



			} else if (resultCode == 37) {

				Localities.Locality newLocality = extractChangedLocality(data);

				if (newLocality != null) {
					changedLocality = newLocality;
				}

				if (data != null) {
					// The omni bundle is removed before the returned intent is started as a new
					// activity.
					data.removeExtra("bundle_omni_input");
				}

				startActivity(data);

			}
		}else if(requestCode == 10){
			// Request 10 with result 11 passes the returned extras to the current fragment without
			// rebuilding it.
			if(resultCode == 11){

				if(resultFragment!=null){

					resultFragment.applyExtras(data.getExtras());

				}

			}
		}

		}


	/**
	 * Merges the omni input into extras, clears the filter, flags a filter search and resets the
	 * sort order. It then replaces the fragment with one built from the merged extras.
	 */
	private void applyOmniInput(Intent data) {
		Bundle omniBundle = data
				.getBundleExtra("bundle_omni_input");
		extras.putAll(omniBundle);

		extras.putParcelable("bundle_filter", null);

		extras.putBoolean("bundle_filter_search", true);

		prefsEditor.putString("bundle_sort_order",
				"priridex_ranking");
		prefsEditor.commit();

		if(resultFragment!=null){
			try {
				getSupportFragmentManager().a()
				.a(resultFragment).b();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		resultFragment = SearchResultFragment.create(getSupportFragmentManager(), extras);



	}

	/**
	 * Returns the omni input's locality only when it and the fragment's current locality both have
	 * names and those names differ. For example, old "A" and new "B" give B, while equal names or
	 * any null intent, bundle, locality or name give null.
	 */
	private Localities.Locality extractChangedLocality(Intent data) {

		if (data != null) {
			Bundle omniBundle = data
					.getBundleExtra("bundle_omni_input");

			Localities.Locality newLocality = null;

			if (omniBundle != null) {
				newLocality = omniBundle
						.getParcelable("bundle_search_localality");
			}

			Localities.Locality oldLocality = null;
			if(resultFragment!=null){
				oldLocality = resultFragment.getCurrentLocality();
			}



			if (newLocality != null && oldLocality != null) {
				if (newLocality.name != null && oldLocality.name != null) {
					if (!newLocality.name.equals(oldLocality.name)) {
						return newLocality;
					}
				}
			}

		}
		return null;

	}


}
