/*
 * Lets adapters fill a row by view id. getView finds a view once and then serves it from a
 * per-holder cache, and the typed setters cast what it returns. An id that is not in the row
 * yields null, and the setters then throw.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Row holder that finds its views by id once and caches them.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // A missing id is stored as null, so it is searched for again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public ImageView getImageView(int viewId) {
        // Throws ClassCastException when the id belongs to a view that is not an ImageView.
        return (ImageView) getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    public void setImageBitmap(int viewId, Bitmap bitmap) {
        getImageView(viewId).setImageBitmap(bitmap);
    }

    /**
     * Loads url into the view through Glide; the url is kept as the view's tag.
     */
    public void setImageByUrlHasTag(Context context, int viewId, String url, RequestOptions options) {
        ImageView imageView = getImageView(viewId);
        // The tag holds the last url asked of this view and is set before the request starts.
        imageView.setTag(url);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
