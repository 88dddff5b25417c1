/*
 * Shows health-interest tags as "bar" rows or "box" tiles, chosen by tagType, and tapping a tag's
 * layout opens that interest through the callback. In bar rows the selection icon toggles the tag:
 * isSelected is flipped at once, FitJobIntentService is given the new value, and a request is
 * queued with the holder as both listeners. On error the flip is undone and the service is told
 * again. On success the icon is enabled again, an uncategorised tag that is now unselected is
 * removed, and the callback receives updateTags.
 */
package com.priridex.fabric.fit.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.fit.misc.AutofitTextView;
import com.priridex.fabric.fit.misc.FitAPIActions;
import com.priridex.fabric.fit.misc.FitJobIntentService;
import com.priridex.healthfeed.ArticleTag;

import java.util.ArrayList;

public final class HealthTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The tagType value for box tiles; binding treats any other value as the bar style.
     */
    public static final String BOX_TYPE = "box";
    public final Context context;
    public final ExploreTagsAdapter.ExploreAdapterCallback callback;
    /**
     * Starts empty so the count works before initData. initData stores the caller's list itself,
     * so removals after a deselect change that same list.
     */
    public ArrayList<ArticleTag> tags = new ArrayList<>();
    public final ImageLoader imageLoader;
    public final String tagType;

    public HealthTagAdapter(final Context context, ExploreTagsAdapter.ExploreAdapterCallback callback, ImageLoader imageLoader, String tagType) {
        this.context = context;
        this.callback = callback;
        this.imageLoader = imageLoader;
        this.tagType = tagType;
    }

    public final void initData(ArrayList<ArticleTag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return tags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        if (!CollectionUtils.isEmptyList(tags)) {
            ArticleTag tag = tags.get(position);
            if (tag != null) {
                String tagName;
                if (tagType.equalsIgnoreCase(BOX_TYPE)) {
                    // Box tiles show one word per line
                    tagViewHolder.text.setMaxLines(tag.tagName.split(" ").length);
                    // For example, "Heart Health" becomes "Heart" and "Health" on two lines, with
                    // the maximum set to 2 lines.
                    tagName = tag.tagName.replace(" ", "\n");
                } else {
                    tagName = tag.tagName;
                }
                tagViewHolder.text.setText(tagName);
                if (!StringUtils.isEmptyString(tag.tagImageUrl)) {
                    tagViewHolder.image.setImageUrl(tag.tagImageUrl, imageLoader);
                } else {
                    // Tags with no image URL get a plain azure background instead.
                    tagViewHolder.image.setBackgroundColor(ContextCompat.getColor(context, R.color.azure));
                }
                if (!tagType.equalsIgnoreCase(BOX_TYPE)) {
                    // Binding resets any in-progress look left on a recycled holder: the spinner
                    // is hidden and the icon shown, using the added drawable when isSelected is 1
                    // and the add drawable otherwise.
                    tagViewHolder.selectionProgress.setVisibility(View.GONE);
                    tagViewHolder.selectionIcon.setVisibility(View.VISIBLE);
                    tagViewHolder.selectionIcon.setImageResource((tag.isSelected == 1) ? R.drawable.ic_added_white_solid : R.drawable.ic_add_blue_solid);
                    // Runs on every bind, so the callback hears each visible tag's current state,
                    // again each time a row scrolls back in.
                    callback.addToSelectedList(tag, tag.isSelected == 1);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // This match is exact and case-sensitive, and any other tagType leaves itemView null.
        switch (tagType) {
            case "bar":
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_tag_bar, parent, false);
                break;
            case BOX_TYPE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_tag_box, parent, false);
                break;
        }
        return new TagViewHolder(itemView);
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Response.ErrorListener, Response.Listener {
        public final View layout;
        public final NetworkImageView image;
        public final AutofitTextView text;
        public final ImageView selectionIcon;
        public final ProgressBar selectionProgress;

        public TagViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.health_tag_layout);
            layout.setOnClickListener(this);
            image = view.findViewById(R.id.health_tag_image);
            text = view.findViewById(R.id.health_tag_text);
            selectionIcon = view.findViewById(R.id.health_tag_selection);
            // The selection icon is looked up as optional, so a layout without it still gets the
            // layout click listener.
            if (selectionIcon != null) {
                selectionIcon.setOnClickListener(this);
            }
            selectionProgress = view.findViewById(R.id.health_tag_selection_progress);
        }

        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.health_tag_layout:
                    ArticleTag articleTag = tags.get(getLayoutPosition());
                    callback.openHealthInterestScreen(articleTag);
                    break;
                case R.id.health_tag_selection:
                    final ArticleTag tag = tags.get(getLayoutPosition());
                    // Offline, a snackbar is shown and the tag is left as it was.
                    if (DeviceUtils.isNetConnected(context)) {
                        // The icon is disabled and replaced by the spinner until a response
                        // arrives, so the tag cannot be toggled again in the meantime.
                        selectionIcon.setEnabled(false);
                        selectionProgress.setVisibility(View.VISIBLE);
                        selectionIcon.setVisibility(View.GONE);
                        // The flip is optimistic: 1 becomes 0, while 0 or any other value becomes
                        // 1.
                        tag.isSelected = tag.isSelected == 1 ? 0 : 1;
                        Bundle data = new Bundle();
                        data.putParcelable("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED", tag);
                        // The service receives the tag with its new value before the request is
                        // queued.
                        FitJobIntentService.startFitService(context, "com.priridex.fabric.action.ACTION_UPDATE_HEALTH_INTERESTS", data);
                        // The holder serves as both the error and the success listener, and the
                        // request is queued with the adapter's class name as its tag.
                        PriridexGsonRequest<ArticleTag> healthTagsRequest = FitAPIActions.appendHealthInterests(context, tag.id, this, this, tag.isSelected == 1);
                        FabricApplication.getInstance().addToRequestQueue(healthTagsRequest, HealthTagAdapter.class.getSimpleName());
                    } else {
                        callback.showSnackBar(R.string.no_internet, 0);
                    }
                    break;
            }
        }

        @Override
        public final void onErrorResponse(VolleyError error) {
            // A holder that is no longer laid out reports position -1, and the response is then
            // ignored.
            if (getLayoutPosition() < 0) {
                return;
            }
            ArticleTag tag = tags.get(getLayoutPosition());
            if (tag != null) {
                // Revert the optimistic selection change
                tag.isSelected = tag.isSelected == 1 ? 0 : 1;
                // The icon is redrawn from the reverted value and enabled again, and the tag is
                // sent to the service again so the service's copy matches.
                selectionIcon.setImageDrawable(ContextCompat.getDrawable(context, tag.isSelected == 1 ? R.drawable.ic_added_white_solid : R.drawable.ic_add_blue_solid));
                selectionIcon.setEnabled(true);
                selectionProgress.setVisibility(View.GONE);
                selectionIcon.setVisibility(View.VISIBLE);
                Bundle data = new Bundle();
                data.putParcelable("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED", tag);
                FitJobIntentService.startFitService(context, "com.priridex.fabric.action.ACTION_UPDATE_HEALTH_INTERESTS", data);
            }
        }

        @Override
        public final void onResponse(Object response) {
            if (getLayoutPosition() < 0) {
                return;
            }
            // The tag is read before any removal, so the callback still receives it.
            ArticleTag tag = tags.get(getLayoutPosition());
            if (response != null) {
                selectionIcon.setEnabled(true);
                // An uncategorised tag that ends up unselected is dropped from the list. Any other
                // tag is redrawn, and rebinding turns its spinner back into the icon.
                if (StringUtils.isEmptyString(tag.tagCategory) && tag.isSelected == 0) {
                    tags.remove(getLayoutPosition());
                    notifyItemRemoved(getLayoutPosition());
                } else {
                    notifyItemChanged(getLayoutPosition());
                }
                // The second argument is true when the list is now empty, for example after the
                // only tag was removed.
                callback.updateTags(tag, tags.size() == 0);
            }
        }
    }
}
