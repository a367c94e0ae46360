package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the wave progress view me.itangqi.waveloadingview.WaveLoadingView (not served
 * here): a circle filled from the bottom up to the progress level, with a title in its centre.
 */
public class WaveLoadingView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private String centerTitle = "";
    private int progress;

    /**
     * Reads none of the XML attributes, so the colours and size are fixed here, unlike the library
     * view, which takes its colours, shape and progress from XML attributes.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        fillPaint.setColor(Color.rgb(0x90, 0xCA, 0xF9));
        textPaint.setColor(Color.rgb(0x0D, 0x47, 0xA1));
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCenterTitle(String title) {
        centerTitle = title == null ? "" : title;
        invalidate();
    }

    /** Fill level, 0 to 100. */
    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - borderPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        // Fills to a flat level with no wave and no animation, unlike the library view, which
        // draws a moving wave up to the progress level.
        canvas.drawRect(0, cy + radius - 2 * radius * progress / 100f, getWidth(), getHeight(), fillPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
        canvas.drawText(centerTitle, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
