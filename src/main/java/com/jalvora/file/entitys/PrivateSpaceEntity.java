/*
 * Room entity for one file stored in a private-space folder. It holds a folder link, a type, a
 * path and a name, two timestamps, a play time and a byte size, all plain fields behind getters
 * and setters.
 */
package com.jalvora.file.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of files kept in a private-space folder; folder_id is the owning FolderEntity's _id.
 */
@Entity
public class PrivateSpaceEntity {
    /**
     * Boxed Long, so Room assigns the key when it is null at insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * Boxed, so it may be null. The entity declares no foreign-key constraint, so Room does not
     * remove these rows when the folder row goes.
     */
    private Long folder_id;
    private String type;
    private String path;
    private String name;
    private long createTime;
    /**
     * Kept as text, unlike createTime, so whatever format the writer chooses is stored unchanged.
     */
    private String playTime;
    /**
     * A long, so byte counts above 2 GB fit.
     */
    private long size;
    /**
     * Stored as text, like playTime, not as a long like createTime.
     */
    private String lastModified;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(Long folder_id) {
        this.folder_id = folder_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }
}
