/*
 * A text file type that always shows the ic_my_txt drawable as its icon, whatever the path.
 */
package com.jalvora.file.ui.mime.file.picker;

import android.widget.ImageView;

import com.cswxj.hlcslgj.R;
import com.kathline.library.type.TxtType;

public class TextFileType extends TxtType  {

    @Override
    public void loadingFile(String path, ImageView typeImage) {
        typeImage.setImageResource(R.drawable.ic_my_txt);
    }

}
