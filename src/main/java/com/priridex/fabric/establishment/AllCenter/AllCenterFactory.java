/*
 * Maps a centre type string to its BaseCenters implementation for an AllCenterFragment. Only
 * "multi_clinic" is recognised and yields a MultiClinicCenter; any other type returns null.
 */
package com.priridex.fabric.establishment.AllCenter;

import com.priridex.fabric.utils.PriridexTextUtils;

public final class AllCenterFactory {

    public final static String ALL_CENTER_MULTI_CLINIC = "multi_clinic";

    public static BaseCenters getAllCentreFactory(String type, AllCenterFragment fragment) {
        if (PriridexTextUtils.equals(type, ALL_CENTER_MULTI_CLINIC)) {
            return new MultiClinicCenter(fragment);
        }

        return null;
    }

}
