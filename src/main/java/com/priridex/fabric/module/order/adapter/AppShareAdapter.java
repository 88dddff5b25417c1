/*
 * Lists apps as share targets, one row per ResolveInfo, showing each app's icon and label loaded
 * through the given PackageManager. The list is kept as given and is never changed here.
 */
package com.priridex.fabric.module.order.adapter;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.order.R;

import java.util.List;

public final class AppShareAdapter extends RecyclerView.Adapter<AppShareAdapter.AppShareViewHolder> {
    public final List<ResolveInfo> resolveInfos;
    public final PackageManager packageManager;

    public AppShareAdapter(List<ResolveInfo> resolveInfos, PackageManager packageManager) {
        this.resolveInfos = resolveInfos;
        this.packageManager = packageManager;
    }

    public ResolveInfo getItem(int position) {
        return resolveInfos.get(position);
    }

    public int getItemCount() {
        return resolveInfos.size();
    }

    @Override
    public void onBindViewHolder(AppShareViewHolder viewHolder, int position) {
        // The icon and label are loaded from the package manager on every bind rather than cached.
        viewHolder.iconImage.setImageDrawable(getItem(position).loadIcon(packageManager));
        CharSequence appName = getItem(position).loadLabel(packageManager);
        viewHolder.labelText.setText(appName);
    }

    @Override
    public AppShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the root's layout_width and layout_height
        // from the XML are not applied.
        View view = View.inflate(parent.getContext(), R.layout.item_app_share, null);
        return new AppShareViewHolder(view);
    }

    public static final class AppShareViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final TextView labelText;

        public AppShareViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.image_app);
            labelText = itemView.findViewById(R.id.text_app_name);
        }
    }


}
