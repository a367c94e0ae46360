/*
 * Lets Room store a ZFileBean column as a JSON string through Gson and read it back.
 */
package com.jalvora.file.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.kathline.library.content.ZFileBean;

/**
 * Room type converter storing a ZFileBean as JSON text.
 */
public class ContentConver {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(ZFileBean bean) {
        // Room calls this on write. Gson serializes the bean's fields by reflection.
        return gson.toJson(bean);
    }

    @TypeConverter
    public ZFileBean stringToObject(String json) {
        // Room calls this on read. Malformed JSON makes Gson throw.
        return gson.fromJson(json, ZFileBean.class);
    }
}
