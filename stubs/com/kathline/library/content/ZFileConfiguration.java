package com.kathline.library.content;

/**
 * Stand-in for the ZFile picker library's ZFileConfiguration (com.kathline.library, not served
 * here): the settings FilePicker reads, built through IL1Iii_2 under the names the app calls.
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
    public static class IL1Iii_2 {
        private final ZFileConfiguration configuration = new ZFileConfiguration();

        /** Selection box style. */
        public IL1Iii_2 IL1Iii(int boxStyle) {
            configuration.boxStyle = boxStyle;
            return this;
        }

        /** Largest file size that may be picked, in MB. */
        public IL1Iii_2 Ilil(long maxSize) {
            configuration.maxSize = maxSize;
            return this;
        }

        /** Most files that may be picked. */
        public IL1Iii_2 I1I(int maxCount) {
            configuration.maxCount = maxCount;
            return this;
        }

        /** Message shown when more than the most files are picked. */
        public IL1Iii_2 I丨L(String maxCountStr) {
            configuration.maxCountStr = maxCountStr;
            return this;
        }

        /** Pick through the system document picker instead of the in-app list. */
        public IL1Iii_2 l丨Li1LL(boolean useSystemPicker) {
            configuration.useSystemPicker = useSystemPicker;
            return this;
        }

        /** Builds the configuration. */
        public ZFileConfiguration ILil() {
            return configuration;
        }
    }
}
