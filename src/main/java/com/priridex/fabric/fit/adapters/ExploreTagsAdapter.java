/*
 * Builds the explore screen as one row per tag category, each row holding a nested vertical list
 * of that category's tags driven by HealthTagAdapter. Every nested adapter gets this adapter's
 * context, callback and image loader, so tag actions reach the same ExploreAdapterCallback.
 * getItemCount reads explore.explore directly, so initData has to supply an Explore before the
 * list is laid out.
 */
package com.priridex.fabric.fit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.Explore;
import com.priridex.healthfeed.TagCategory;

public final class ExploreTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context context = null;

  public Explore explore;
  public final SimpleImageLoader imageLoader;
  public final ExploreAdapterCallback callback;

  public ExploreTagsAdapter(Context context, ExploreAdapterCallback callback, SimpleImageLoader imageLoader) {
    this.context = context;
    this.callback = callback;
    this.imageLoader = imageLoader;
  }

  public void initData(Explore explore) {
    this.explore = explore;
    this.notifyDataSetChanged();
  }

  public interface ExploreAdapterCallback {
    void openHealthInterestScreen(ArticleTag articleTag);

    void addToSelectedList(ArticleTag articleTag, boolean isRemoved);

    void updateTags(ArticleTag articleTag, boolean isUndone);

    void showSnackBar(int id, int duration);
  }

  @Override
  public int getItemCount() {
    // One row per TagCategory.
    return explore.explore.size();

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;
    RecyclerView.ViewHolder holder;
    view = inflater.inflate(R.layout.item_fit_explore_row, parent, false);
    // There is a single view type, so every row uses the explore row layout.
    holder = new ExploreRowHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ExploreRowHolder rowHolder = (ExploreRowHolder) holder;
    TagCategory tagCategory = explore.explore.get(position);

    if (tagCategory != null) {

      // The category heading is hidden when its name is empty.
      if (StringUtils.isEmptyString(tagCategory.category)) {
        rowHolder.categoryView.setVisibility(View.GONE);
      } else {
        rowHolder.categoryView.setVisibility(View.VISIBLE);
        rowHolder.categoryView.setText(tagCategory.category);
      }
      // The nested adapter made with this holder is reused and refilled with the bound category's
      // tags.
      rowHolder.tagAdapter.initData(tagCategory.tags);

    }
  }

  public final class ExploreRowHolder extends RecyclerView.ViewHolder {

    public final HealthTagAdapter tagAdapter;
    public final TextView categoryView;

    public ExploreRowHolder(View itemView) {
      super(itemView);

      RecyclerView recyclerView = itemView.findViewById(R.id.explore_grid_recycler);
      // A LinearLayoutManager built with only a context lays its items out vertically.
      recyclerView.setLayoutManager(new LinearLayoutManager(context));

      // One nested adapter per row holder, created once and kept across rebinds. The "bar"
      // argument is passed as it stands.
      tagAdapter = new HealthTagAdapter(context, callback, imageLoader, "bar");
      recyclerView.setAdapter(tagAdapter);

      categoryView = itemView.findViewById(R.id.explore_category_tv);
    }
  }
}
