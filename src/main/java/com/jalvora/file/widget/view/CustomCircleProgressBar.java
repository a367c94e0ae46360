/*
 * Each onDraw draws a full track circle, then the progress arc over it, then the centred text. One
 * ring paint is recoloured between the two arcs. Both setters store a value and invalidate, so the
 * next draw uses it.
 */
package com.jalvora.file.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage: the arc covers progress out of 100 from the top, clockwise, with
 * the value in the centre. With showSurplus the centre also says the value is what remains.
 */
public class CustomCircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private boolean showSurplus;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke and text sizes are in dp, scaled by density: at density 2 the ring is 12 px wide
        // and the text 28 px.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(6 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#FF333333"));
        textPaint.setTextSize(14 * density);
    }

    public void setShowSurplus(boolean showSurplus) {
        this.showSurplus = showSurplus;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke, so the stroke's outer edge meets the view's edge
        // instead of being clipped; a non-square view draws an ellipse.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        ringPaint.setColor(Color.parseColor("#FFDCE6FB"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#FF2F6BE6"));
        // Angle -90 is twelve o'clock; progress 25 sweeps 25 × 3.6 = 90 degrees and ends at three
        // o'clock.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the middle of the text sits on the view's centre.
        float cy = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        if (showSurplus) {
            // With the label, the two lines sit 0.6 of the text size above and below the centre.
            float line = textPaint.getTextSize() * 0.6f;
            canvas.drawText("剩余", getWidth() / 2f, cy - line, textPaint);
            cy += line;
        }
        canvas.drawText(progress + "%", getWidth() / 2f, cy, textPaint);
    }
}
