// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView that the image loaders fill (SimpleImageLoader.get(url, view)). */
public class NetworkImageView extends ImageView {

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
