/*
 * Connects an activity to the drug database and keeps its in-cart drug list current. init builds
 * the reader and writer and registers a content observer on the drug content URI and its
 * descendants. Each database change posts true to a LiveData, and that triggers a fresh in-cart
 * query whose results go back to the activity. Insert, remove and quantity updates go through the
 * writer and need init first. unregister removes the same observer instance that init registered.
 */
package com.priridex.fabric.module.order.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.module.order.data.DrugDbReader
import com.priridex.fabric.module.order.data.DrugDbWriter
import com.priridex.fabric.module.order.model.Drugs
import javax.inject.Inject

class CartManager @Inject constructor() {
    private lateinit var drugDbWriter: DrugDbWriter
    private lateinit var drugDbReader: DrugDbReader
    /**
     * Lazy holders make register and unregister see the same LiveData and observer instances. They
     * are created on first use in either method.
     */
    private val dbEventObserver = lazy { MutableLiveData(false) }
    private val dbObserver = lazy { DbObserver(dbEventObserver.value) }

    private fun ensureInitialized() {
        if (::drugDbWriter.isInitialized.not()) //check whether init() has been called
            throw IllegalArgumentException("You forgot to call init() on me :(")
    }

    fun init(activity: AppCompatActivity) {
        // The reader receives the activity, so the activity must implement the callback interface
        // that takes the query results.
        if (activity is DrugDbReader.DrugsRequestCallback) {
            drugDbReader = DrugDbReader(activity, activity.supportLoaderManager)
            drugDbWriter = DrugDbWriter(activity, true)
            activity.contentResolver.registerContentObserver(
                    Drugs.Drug.getContentUri(),
                    true,
                    dbObserver.value
            )
            // This observer is tied to the activity's lifecycle. It first receives the initial
            // false, so no query runs until the DbObserver posts true. Each later post reloads the
            // cart, even when the value is still true.
            dbEventObserver.value.observe(activity, {
                if (it) drugDbReader.getInCartDrugs(activity)
            })
            // Runs the initial cart load once the activity has reached at least the CREATED state.
            activity.lifecycleScope.launchWhenCreated {
                drugDbReader.getInCartDrugs(activity)
            }
        } else throw IllegalStateException("Activity must implement the drug request interface!")
    }

    fun insertIntoCart(drug: Drugs.Drug, listener: DrugDbWriter.DrugWriteListener) {
        ensureInitialized()
        drugDbWriter.insertIntoCart(drug, listener)
    }

    fun removeDrugFromCart(drug: Drugs.Drug, listener: DrugDbWriter.DrugWriteListener) {
        ensureInitialized()
        drugDbWriter.removeDrugFromCart(drug, listener)
    }

    /**
     * Must get the same activity's resolver that init used. Otherwise the observer stays
     * registered.
     */
    fun unregister(activity: AppCompatActivity) {
        activity.contentResolver.unregisterContentObserver(dbObserver.value)
    }

    fun updateDrugQuantity(drug: Drugs.Drug, listener: DrugDbWriter.DrugWriteListener) {
        ensureInitialized()
        drugDbWriter.updateDrugQuantity(drug, listener)
    }
}
