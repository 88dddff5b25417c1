/*
 * Sends search, call-to-action and merged-listing requests through SearchResultService and hands
 * each response to the caller's MaybeObserver. Every call builds the same three headers: the
 * locale string, the account's profile token and the API token stored in preferences under
 * fabric_token. Requests run on the io scheduler and results arrive on the Android main thread, so
 * observers may update views directly. The repository keeps no results. Each method subscribes at
 * once, and disposal is left to the observer through the Disposable it receives in onSubscribe.
 */
package com.priridex.fabric.search.resulthelpers;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.SearchResultService;
import com.priridex.fabric.search.resulthelpers.cta.CtaData;
import com.priridex.fabric.search.resulthelpers.cta.request.CtaRequestPayload;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

public final class SearchResultRepository {

    public static final String PARAM_SEM = "sem";

    public final SearchResultService searchResultService;
    public final PreferenceUtils preferenceUtils;
    public final AccountsRepository accountsRepository;


    @Inject
    public SearchResultRepository(SearchResultService searchResultService,
                                  PreferenceUtils preferenceUtils, AccountsRepository accountsRepository) {
        this.searchResultService = searchResultService;
        this.preferenceUtils = preferenceUtils;
        this.accountsRepository = accountsRepository;
    }

    /**
     * Headers are read fresh on every call, so a changed token or locale applies to the next
     * request.
     */
    public void getAllSearchResults(HashMap<String, Object> params, MaybeObserver<Response<SearchResult>> maybeObserver) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Locale", Utils.getLocaleString());
        headers.put("X-PROFILE-TOKEN", accountsRepository.getProfileToken());
        headers.put("X-FABRIC-API-TOKEN", preferenceUtils.getStringPreference("fabric_token"));

        // subscribeOn moves the request onto the io scheduler wherever it sits in the chain, while
        // observeOn switches delivery to the main thread.
        searchResultService.getSearchResults(headers, params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(maybeObserver);
    }

    public void getAllCtasData(MaybeObserver<Response<CtaData>> maybeObserver, CtaRequestPayload ctaRequestPayload) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Locale", Utils.getLocaleString());
        headers.put("X-PROFILE-TOKEN", accountsRepository.getProfileToken());
        headers.put("X-FABRIC-API-TOKEN", preferenceUtils.getStringPreference("fabric_token"));

        searchResultService.getCtaData(headers, ctaRequestPayload).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(maybeObserver);
    }

    /**
     * Uses the same headers and threading as getAllSearchResults, but the response is parsed as
     * MergeListingResult.
     */
    public void getInstantSearchResults(HashMap<String, Object> params, MaybeObserver<Response<MergeListingResult>> maybeObserver) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Locale", Utils.getLocaleString());
        headers.put("X-PROFILE-TOKEN", accountsRepository.getProfileToken());
        headers.put("X-FABRIC-API-TOKEN", preferenceUtils.getStringPreference("fabric_token"));

        searchResultService.getMergeListingResults(headers, params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(maybeObserver);
    }
}
