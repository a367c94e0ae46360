/*
 * Draws a filled circle at the centre of the view. Its colour and radius come from XML attributes,
 * and setColor redraws it in a new colour.
 */
package com.jalvora.file.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cswxj.hlcslgj.R;

public class CicleView extends View {

    private int color = Color.WHITE;
    private int radius = 10;

    private Paint paint;

    /**
     * The constructors chain down to the three-argument one, and each level runs initAttributes
     * again with the same attrs, so the values read are the same each time.
     */
    public CicleView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Below API 18 the view is drawn on a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.Cicle_View);

        // If an attribute is missing, the field keeps its default: white, or 10 px.
        color = typedArray.getColor(R.styleable.Cicle_View_cicle_color, color);
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);

        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);

        // The centre uses integer division, so a width of 101 gives x = 50. With the FILL style,
        // the stroke cap and stroke width have no effect.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    /**
     * invalidate leads to draw, which builds a new Paint with this colour.
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
