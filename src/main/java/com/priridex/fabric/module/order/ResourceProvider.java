/*
 * Resolves colors, dimensions and strings, including plural and formatted forms, against the
 * application context, so callers such as ViewModels can get resources without holding an
 * activity.
 */
package com.priridex.fabric.module.order;

import android.content.Context;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import dagger.Reusable;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Reusable lets Dagger cache and share an instance without guaranteeing a single one, which is
 * harmless because the class only reads resources.
 */
@Reusable
public final class ResourceProvider implements IResourceProvider {

    /**
     * Application context, so holding it does not keep an activity alive.
     */
    public final Context mContext;

    @Inject
    public ResourceProvider(@ApplicationContext Context context) {
        mContext = context;
    }

    @Override
    public int getColor( int resId ) {
        // ContextCompat picks the right color lookup for the running API level.
        return ContextCompat.getColor( mContext, resId );
    }

    @Override
    public int getDimensionPixelOffset( int resId ) {
        // Converts the dimension to whole pixels by truncation.
        return mContext.getResources().getDimensionPixelOffset( resId );
    }

    @Override
    public String getQuantityString( int resId, int quantity, Object... formatArgs ) {
        // The quantity selects the plural form and formatArgs then fill that form's placeholders.
        return mContext.getResources().getQuantityString( resId, quantity, formatArgs );
    }

    @Override
    public String getString( @StringRes int resId, Object... formatArgs ) {
        return mContext.getString( resId, formatArgs );
    }

    @Override
    public String getQuantityString( @PluralsRes int resId, int quantity ) {
        return mContext.getResources().getQuantityString( resId, quantity );
    }

    @Override
    public String getString( @StringRes int resId ) {
        return mContext.getString( resId );
    }
}
