/*
 * Maps an image file to a same-named file under fbb_image_cache in the external cache directory,
 * or returns the original file when that directory is unavailable or cannot be created.
 */
package com.sydavel.fbb.utils.compress;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class TFileUtils {
    private static String cacheDirName = "fbb_image_cache";


    public static File resolveCacheFile(Context context, File rawFile) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            File result = new File(cacheDir, cacheDirName);
            // mkdirs returns false for a directory that already exists, so the extra checks reject
            // only a path that is missing or is not a directory.
            if (!result.mkdirs() && (!result.exists() || !result.isDirectory())) {
                return rawFile;
            }
            return new File(result, rawFile.getName());
        } else if (Log.isLoggable("TFileUtils", Log.ERROR)) {
            Log.e("TFileUtils", "default disk cache dir is null");
        }
        return rawFile;
    }
}
