/*
 * Maps suffixes that ZFileHelp classifies as txt, xml or json to a new TextFileType, so those
 * files get the text icon, and leaves every other type to the parent listener.
 */
package com.jalvora.file.ui.mime.file.picker;

import com.kathline.library.listener.ZFileListener;
import com.kathline.library.util.ZFileHelp;

public class TextFileTypeListener extends ZFileListener.ZFileTypeListener {

    @Override
    public com.kathline.library.common.FileType getFileType(String suffix) {
        String type = ZFileHelp.getFileTypeBySuffix(suffix);

        switch (type) {
            case "txt":
            case "xml":
            case "json":
                return new TextFileType();
            default:
                return super.getFileType(suffix);
        }
    }
}
