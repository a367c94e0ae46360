package com.jalvora.file.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room table of folders; type is "public" or "privacy". Serializable because screens pass it as an
 * extra.
 */
@Entity
public class FolderEntity implements Serializable {
    /**
     * Boxed Long, so a new folder can leave it null and let Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String type;
    private String name;
    private long createTime;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
