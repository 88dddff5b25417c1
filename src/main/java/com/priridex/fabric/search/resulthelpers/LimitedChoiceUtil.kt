package com.priridex.fabric.search.resulthelpers

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
/**
 * This class will have shouldLimitSearch which will be set the first time,
 * from the value of the limited choice experiment in firebase
 * */
class LimitedChoiceUtil @Inject constructor() {

    /**
     * Read once per fragment-scoped instance, so later Remote Config changes don't affect it.
     */
    @JvmField
    var shouldLimitSearch :Boolean =
        LimitedChoiceABTestUtil.isDefaultControl().not() &&
                LimitedChoiceABTestUtil.isOneOfTheExperimentVariant()
}
