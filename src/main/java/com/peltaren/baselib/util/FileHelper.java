package com.peltaren.baselib.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

public class FileHelper {
    /**
     * The app's own folder on external storage, set by init.
     */
    public static File rootDir;

    public static void init(Context context, String dirName) {
        rootDir = new File(Environment.getExternalStorageDirectory(), dirName);
        rootDir.mkdirs();
    }

    /**
     * A byte count as text in the largest fitting unit, e.g. 1536 -> "1.50KB", 0 -> "0B".
     */
    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        if (size < 1024) {
            return size + "B";
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(value) + units[unit];
    }
}
