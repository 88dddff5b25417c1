/*
 * Search-result row that holds a list of reach ads and reports the view type stored by setViewType
 * through SearchResultDataBaseInterface; the type is 0 until set.
 */
package com.priridex.fabric.search.reach;

import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.resulthelpers.SearchResultDataBaseInterface;

import java.util.ArrayList;

public class ReachCarousel implements SearchResultDataBaseInterface {
    public int viewType;

    public ArrayList<ReachAd> reachAdArrayList = new ArrayList<>();

    @Override
    public final int getViewType() {
        return viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }


}
