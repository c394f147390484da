package com.zalbelia.flsunworld.utils.file;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sizes of files on the phone.
 */
public class FileUtils {

    /**
     * The size of a file, or of all files under a folder, as a number in text. sizeType 1 gives
     * bytes, 2 KB, 3 MB, 4 GB (the last three with two decimals).
     */
    public static String getFileOrFilesSize(String path, int sizeType) {
        long size = getSize(new File(path));
        if (sizeType == 1) {
            return String.valueOf(size);
        }
        long unit = 1L << (10 * (sizeType - 1));
        return BigDecimal.valueOf(size).divide(BigDecimal.valueOf(unit), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
