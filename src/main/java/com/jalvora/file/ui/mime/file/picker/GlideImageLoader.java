/*
 * Gives ZFile's image listener a Glide loader that loads a file into the given ImageView, showing
 * the ic_zfile_other drawable while loading and when the load fails.
 */
package com.jalvora.file.ui.mime.file.picker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cswxj.hlcslgj.R;
import com.kathline.library.listener.ZFileListener;

import java.io.File;

public class GlideImageLoader extends ZFileListener.ZFileImageListener {
    @Override
    public void loadImage(ImageView imageView, File file) {
        Glide.with(imageView.getContext()).load(file).apply(new RequestOptions().placeholder(R.drawable.ic_zfile_other).error(R.drawable.ic_zfile_other)).into(imageView);
    }
}
