package com.privivik.worldpt.util;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BitmapUtil {

    /**
     * The folder on external storage where the app's pictures are saved.
     */
    public static String getSavePath() {
        return new File(Environment.getExternalStorageDirectory(), "worldpt").getPath();
    }

    /**
     * The paths of the files in the folder, by name; empty when it has none or is missing.
     */
    public static List<String> getPictures(String path) {
        List<String> pictures = new ArrayList<>();
        File[] files = new File(path).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                pictures.add(file.getPath());
            }
        }
        return pictures;
    }
}
