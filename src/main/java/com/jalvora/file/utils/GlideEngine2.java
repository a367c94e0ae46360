/*
 * Adapts PictureSelector's image-loading callbacks to Glide requests built on the caller's
 * context. Each load method first checks that context with the library's helper and starts no
 * request when the check fails. Pause and resume act on the context's Glide request manager
 * without that check.
 */
package com.jalvora.file.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cswxj.hlcslgj.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * The PictureSelector image engine the pickers are given: every picture the picker shows is
 * loaded through Glide.
 */
public class GlideEngine2 implements ImageEngine {

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private GlideEngine2() {
    }

    public static GlideEngine2 createGlideEngine() {
        // A new engine on every call; the class holds no state.
        return new GlideEngine2();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Glide resizes to maxWidth by maxHeight pixels instead of to the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Album covers decode as a bitmap cropped to a 180 by 180 square; the placeholder
            // drawable shows until the load ends.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                    .placeholder(R.drawable.ic_base_error).into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells use the same scheme at 200 by 200.
            Glide.with(context).load(url).override(200, 200).centerCrop()
                    .placeholder(R.drawable.ic_base_error).into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        // Stops this context's loads until resumeRequests restarts them.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
