/*
 * Holds the details of one audio file: an id, a url, title and artist, a duration kept as text, a
 * type, a size, a last-modified time and a showEdit flag. Implementing Serializable lets the whole
 * object go into an Intent or Bundle in one step.
 */
package com.viterbi.common.entitys;

import java.io.Serializable;

/**
 * One audio file of a list; passed between screens as an extra.
 */
public class AudioItemBaseEntity implements Serializable {
    private long id;
    private String url;
    private String title;
    private String artist;
    /**
     * Stored as text rather than milliseconds, so whatever string the caller formats is returned
     * unchanged.
     */
    private String duration;
    private String type;
    private long size;
    /**
     * A plain long; its unit is whatever the caller of setLastModified supplies.
     */
    private long lastModified;
    /**
     * False until set; nothing in this class reads it, so it only matters to code that shows the
     * list.
     */
    private boolean showEdit;

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}
