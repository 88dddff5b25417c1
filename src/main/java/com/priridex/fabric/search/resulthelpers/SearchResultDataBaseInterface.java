/*
 * Single-method contract that lets list rows report which view type renders them.
 */
package com.priridex.fabric.search.resulthelpers;

@FunctionalInterface
public interface SearchResultDataBaseInterface {
    int getViewType();
}
