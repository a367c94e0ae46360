package com.jalvora.file.entitys;

/**
 * One image of an image grid; se is the selection flag toggled in edit mode.
 */
public class ImageEntity {
    private String path;
    /**
     * False by default, so a freshly listed image starts unselected.
     */
    private boolean se;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
