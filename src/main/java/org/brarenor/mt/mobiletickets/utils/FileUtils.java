/*
 * Recursively deletes a named folder inside the app's cache directory.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /**
     * Does nothing when the cache directory is unavailable, and any Exception is swallowed, so
     * callers get no sign of failure.
     */
    public static void trimCacheFolder(Context context, String folderName) {
        try {
            File dir = context.getCacheDir();
            if (dir == null || !dir.isDirectory())
                return;
            File maps = new File(dir, folderName);
            deleteDir(maps);
        } catch(Exception ex) {
        }
    }

    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Depth-first: children are removed before the directory so it is empty when deleted,
            // and the first failed child stops the walk with false, leaving the rest in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }
}
