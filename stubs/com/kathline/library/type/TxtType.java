package com.kathline.library.type;

import com.kathline.library.common.FileType;

/**
 * Stand-in for the ZFile picker library's TxtType (com.kathline.library, not served here): the
 * text file kind; the app's subclass supplies its icon.
 */
public abstract class TxtType extends FileType {
}
