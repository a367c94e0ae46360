package com.jalvora.file.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that holds a set bitmap until the next layout and then shows a scaled copy.
 */
public class FullScreenImageView extends AppCompatImageView {

    private Bitmap mBitmap;
    private boolean mLock;

    public static final String TAG = FullScreenImageView.class.getSimpleName();

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);     //通过父类执行默认的布局

        // mLock makes the scaling happen once per setImageBitmap, on the first layout after it.
        if (mBitmap != null && mLock) {
            mLock = false;
            float viewWidth = getWidth();
            float viewHeight = getHeight();

            float imgWidth = mBitmap.getWidth();
            float imgHeight = mBitmap.getHeight();

            // Each view side is divided by the same bitmap side: a 1000x500 view with a 200x400
            // bitmap gives 1000/200 = 5 and 500/400 = 1.25, so the copy fills the view.
            float scaleWidth = viewWidth / imgWidth;
            float scaleHeight = viewHeight / imgHeight;

            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight); //此处的对图片缩放，设置图像的缩放比例
            Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // super is called so the scaled copy is displayed without resetting mBitmap and mLock.
            super.setImageBitmap(bitmap);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The bitmap is shown by the layout pass that this requests.
        this.mBitmap = bitmap;
        mLock = true;
        requestLayout();
    }
}
