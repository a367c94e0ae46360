/*
 * Room table row holding one file bean, which is stored through the ContentConver type converter;
 * each row gets its own generated id.
 */
package com.jalvora.file.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.kathline.library.content.ZFileBean;
import com.jalvora.file.utils.ContentConver;

@Entity
public class ZipRecordEntity {
    /**
     * Room assigns the id on insert while it is still at its default 0, which is what the
     * constructor leaves it at.
     */
    @PrimaryKey(autoGenerate = true)//自增主键
    private int id;
    @TypeConverters({ContentConver.class})
    private ZFileBean bean;

    public ZipRecordEntity(ZFileBean bean) {
        this.bean = bean;
    }

    public ZFileBean getBean() {
        return bean;
    }

    public int getId() {
        return id;
    }

    public void setBean(ZFileBean bean) {
        this.bean = bean;
    }

    public void setId(int id) {
        this.id = id;
    }
}
