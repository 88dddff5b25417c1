package com.priridex.fabric.ui.paginate;

/**
 * Endless-list paging bound to a scrolling view: asks its {@link Callbacks} for the next page when the
 * user nears the end of the loaded items, and shows a loading row while more data is being loaded.
 */
public abstract class Paginate {

    /** What a paginated list asks its owner. */
    public interface Callbacks {
        /**
         * The list neared its end: load the next page. {@code page} is 1 while the list holds no items
         * yet (the first page), otherwise 2 (a further page after the loaded ones).
         */
        void onLoadMore(int page);

        /** Whether a page is being loaded now (no new request is made meanwhile). */
        boolean isLoading();

        /** Whether every page has been loaded (no request is made any more). */
        boolean hasLoadedAllItems();
    }

    /** Shows (true) or hides (false) the loading row at the end of the list. */
    public abstract void setHasMoreDataToLoad(boolean hasMoreDataToLoad);

    /** Detaches from the view it was bound to. */
    public abstract void unbind();
}
