/*
 * Clips an image view's content to a rounded rectangle the size of the view before the image is
 * drawn. The corner radius comes from an XML attribute and defaults to 20 px.
 */
package com.jalvora.file.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cswxj.hlcslgj.R;

public class RoundImageView extends AppCompatImageView {

    private int radius = 20;

    /**
     * As in the other constructors, the chain ends in the three-argument one, and each level runs
     * init again with the same attrs.
     */
    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Round_Image_View);
        // Radius is read as pixels, default 20 px.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Round_Image_View_round_radius, radius);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so the rounding follows any
        // resize.
        Path path = new Path();
        RectF re = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(re, radius, radius, Path.Direction.CW);
        // Clipping happens before super.onDraw, so image pixels outside the rounded corners are
        // not painted. The background is drawn by draw before onDraw and is not clipped.
        canvas.clipPath(path);

        super.onDraw(canvas);
    }

    /**
     * This does not invalidate the view, so the new radius appears only at the next redraw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
