package com.jalvora.file.common;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Containers a video can be converted to; each takes the H.264 video and AAC audio the conversion
 * command encodes.
 */
public class VideoTypes {

    /**
     * The list shows formats in this order; extensions carry no leading dot.
     */
    private static final String[] VIDEO_FORMATS = {"mp4", "mkv", "mov", "avi", "flv", "3gp"};

    /** One entry per container, key and label both the file extension. */
    public static List<SingleSelectedEntity> getVideoFormats() {
        // Each call builds new entities, so changes to one returned list do not reach later calls.
        List<SingleSelectedEntity> list = new ArrayList<>();
        for (String format : VIDEO_FORMATS) {
            list.add(new SingleSelectedEntity(format, format));
        }
        return list;
    }
}
