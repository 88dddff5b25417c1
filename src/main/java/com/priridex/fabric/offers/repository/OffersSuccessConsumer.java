/*
 * Typed success handler for the offers request started by getOffersList, which posts each emitted
 * Offers to the repository's offers LiveData.
 */
package com.priridex.fabric.offers.repository;

import com.priridex.fabric.offers.models.Offers;

import io.reactivex.functions.Consumer;

public final class OffersSuccessConsumer implements Consumer<Offers> {

    public final OffersRepository repository;

    public OffersSuccessConsumer(OffersRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Offers offers) {
        repository.offersLiveData.setValue(offers);
    }
}
