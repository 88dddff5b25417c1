/*
 * An adapter that wraps another adapter and inserts section header rows between its items, so a
 * pinned-section list can show sticky headers. setSections fixes each header's list position.
 * Every call that takes a position first checks whether a header sits there. If not, it maps the
 * list position back to the wrapped adapter's position before delegating. A data set observer on
 * the wrapped adapter passes its change and invalidation events on to this adapter.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;

import java.util.Arrays;

/**
 * Simple sectioned list adapter with sticky headers, only drawback
 * is that all views in the wrapped adapter have to represent items only,
 * not sections. Section headers are given separate view type.
 */
public final class SimpleSectionedListCityFlagAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

	public static final int SECTION_VIEW_TYPE = 0;

    public SimpleSectionedListCityFlagAdapter(final Context context, final int headerLayoutRes, final BaseAdapter baseAdapter) {
        inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerLayoutRes_ = headerLayoutRes;
		wrappedAdapter_ = baseAdapter;
		// Hides the whole list while the wrapped adapter is empty, because getCount then returns 0
		// even if sections are set.
		wrappedAdapter_.registerDataSetObserver(new DataSetObserver() {
			@Override
			public final void onChanged() {
				dataAvailable_ = !wrappedAdapter_.isEmpty();
				notifyDataSetChanged();
			}

			@Override
			public final void onInvalidated() {
				dataAvailable_ = false;
				notifyDataSetInvalidated();
			}
		});
        // Image loading starts each time an adapter is built, before any views are requested.
        FabricApplication.getInstance().getProfileImageLoader().startProcessingQueue();
    }

	/**
	 * adapterPosition comes from the caller; listPosition is set later by setSections, once the
	 * header offsets are known.
	 */
	public static final class Section {
		/** position in the wrapped adapter, without sections */
		public final int adapterPosition;

		/** position in list, referenced by listView */
		public int listPosition;

		/** title of the section */
		public final CharSequence title;

        /** url of the section */
        public String url;

        public Section(final int firstPosition, final CharSequence sectionTitle, final String url) {
			this.adapterPosition = firstPosition;
			this.title = sectionTitle;
            this.url = url;
        }
	}

	public final BaseAdapter wrappedAdapter_;

    public final int headerLayoutRes_;

    public final LayoutInflater inflater;

	/**
	 * Starts as true so the list shows rows before the wrapped adapter has sent any change event.
	 */
	public boolean dataAvailable_ = true;

	/**
	 * Keyed by list position, so finding a header at a given row is a single lookup.
	 */
	public final SparseArray<Section> sections = new SparseArray<Section>();

	@Override
	public final boolean areAllItemsEnabled() {
		return false;
	}

    @Override
	public final int getCount() {
		// For example, 5 wrapped items and 2 sections give 7 rows.
		return dataAvailable_ ? wrappedAdapter_.getCount() + sections.size() : 0;
	}

    @Override
	public final Object getItem(final int position) {
		return isSectionHeaderPosition(position) ? sections.get(position) : wrappedAdapter_.getItem(toWrappedPosition(position));
	}

    @Override
	public final long getItemId(final int position) {
		// Header ids count down from Integer.MAX_VALUE by section index: the first header gets
		// MAX_VALUE, the second MAX_VALUE - 1.
		return isSectionHeaderPosition(position) ? Integer.MAX_VALUE - sections.indexOfKey(position) : wrappedAdapter_.getItemId(toWrappedPosition(position));
	}

    @Override
	public final int getItemViewType(final int position) {
		// Headers take the type just past the wrapped adapter's types; if the wrapped adapter has
		// types 0 and 1, headers are type 2.
		return isSectionHeaderPosition(position) ? getViewTypeCount() - 1 : wrappedAdapter_.getItemViewType(toWrappedPosition(position));
	}

    @Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		if (isSectionHeaderPosition(position)) {
            View sectionView = convertView;
            // A recycled view is reused only when the list passes one, and the list passes views
            // of the same type, so this is a header view.
            if(sectionView==null)
                sectionView = inflater.inflate(headerLayoutRes_, parent, false);
            // The header layout must contain a TextView with id country_name.
            TextView textView = (TextView) sectionView.findViewById(R.id.country_name);
			textView.setText(((Section) getItem(position)).title);
            return sectionView;
		} else {
            return wrappedAdapter_.getView(toWrappedPosition(position), convertView, parent);
		}
	}

	@Override
	public final int getViewTypeCount() {
		int totalWrappers = wrappedAdapter_.getViewTypeCount();

        // + 1 for section headers, all headers have same type (Section objects)
        return totalWrappers + 1;
	}

    @Override
	public final boolean hasStableIds() {
		return wrappedAdapter_.hasStableIds();
	}

    @Override
	public final boolean isEmpty() {
		return wrappedAdapter_.isEmpty();
	}

	@Override
	public final boolean isEnabled(final int position) {
		return !isSectionHeaderPosition(position) && wrappedAdapter_.isEnabled(toWrappedPosition(position));
	}

	@Override
	public final boolean isItemViewTypePinned(final int position) {
		return isSectionHeaderPosition(position);
	}

	public final boolean isSectionHeaderPosition(final int position) {
		return sections.get(position)!=null;
	}

	public final void setSections(final Section[] sections) {
		this.sections.clear();
		notifyDataSetChanged();

		// Arrays.sort sorts the caller's array in place, and the offset loop below depends on that
		// sorted order.
		Arrays.sort(sections, new SectionOrderComparator());
		int offset = 0; // offset positions for the headers we're adding
		for (final Section section : sections) {
			// Each earlier header pushes this one down a row: sections at adapter positions 0 and
			// 3 land at list positions 0 and 4.
			section.listPosition = section.adapterPosition + offset;
			this.sections.append(section.listPosition, section);
			++offset;
		}

		notifyDataSetChanged();
	}

	/**
	 * Subtracts one for each header at or before the position; SparseArray keeps keys ascending,
	 * so the loop can stop at the first later header. With headers at 0 and 4, list position 5
	 * maps to 3, and a header position returns -1.
	 */
	public final int toWrappedPosition(final int position) {
		if(isSectionHeaderPosition(position))
			return -1;
		int offset = 0;
		for(int i=0;i<sections.size();i++) {
			if(sections.valueAt(i).listPosition>position)
				break;
			--offset;
		}
		return position + offset;
	}

}
