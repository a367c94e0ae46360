package com.kathline.library.content;

/**
 * Stand-in for the ZFile picker library's ZFileConfiguration (com.kathline.library, not served
 * here): the settings FilePicker reads, built through Build.
 */
public class ZFileConfiguration {
    /** Start directory, or ZFILE_QQ_FILE_PATH / ZFILE_WECHAT_FILE_PATH; "" means external storage. */
    private String filePath = "";
    private String[] mimeTypes;
    private int maxCount = 1;
    private String maxCountStr;
    private int boxStyle;
    private long maxSize;
    private boolean useSystemPicker;

    public String getFilePath() {
        return filePath;
    }

    public String[] getMimeTypes() {
        return mimeTypes;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isUseSystemPicker() {
        return useSystemPicker;
    }

    /** Builder. */
    public static class Build {
        private final ZFileConfiguration configuration = new ZFileConfiguration();

        /** Selection box style. */
        public Build boxStyle(int boxStyle) {
            configuration.boxStyle = boxStyle;
            return this;
        }

        /** Largest file size that may be picked, in MB. */
        public Build maxSize(long maxSize) {
            configuration.maxSize = maxSize;
            return this;
        }

        /** Most files that may be picked. */
        public Build maxLength(int maxLength) {
            configuration.maxCount = maxLength;
            return this;
        }

        /** Message shown when more than the most files are picked. */
        public Build maxLengthStr(String maxLengthStr) {
            configuration.maxCountStr = maxLengthStr;
            return this;
        }

        /** Pick through the system document picker instead of the in-app list. */
        public Build useSystemPicker(boolean useSystemPicker) {
            configuration.useSystemPicker = useSystemPicker;
            return this;
        }

        /** Builds the configuration. */
        public ZFileConfiguration build() {
            return configuration;
        }
    }
}
