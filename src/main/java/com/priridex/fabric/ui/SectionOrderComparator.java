/*
 * Orders SimpleSectionedListCityFlagAdapter sections by ascending adapterPosition, for sorting
 * section lists.
 */
package com.priridex.fabric.ui;

import java.util.Comparator;

public final class SectionOrderComparator implements Comparator {

    @Override
    public final int compare(Object section1, Object section2) {
        // Raw Comparator, so any non-Section argument throws ClassCastException.
        SimpleSectionedListCityFlagAdapter.Section s1 = (SimpleSectionedListCityFlagAdapter.Section) section1;
        SimpleSectionedListCityFlagAdapter.Section s2 = (SimpleSectionedListCityFlagAdapter.Section) section2;
        // Integer.compare avoids the overflow a subtraction could cause.
        return Integer.compare(s1.adapterPosition, s2.adapterPosition);
    }

}
