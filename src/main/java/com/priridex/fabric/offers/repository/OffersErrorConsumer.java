/*
 * Turns any failure of an offers request into a null on the repository's offers LiveData, so
 * observers get an empty result rather than no update.
 */
package com.priridex.fabric.offers.repository;

import io.reactivex.functions.Consumer;

public final class OffersErrorConsumer implements Consumer {
    public final OffersRepository repository;

    public OffersErrorConsumer(OffersRepository offersRepository) {
        this.repository = offersRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        this.repository.offersLiveData.setValue(null);
    }
}
