/*
 * Static helpers for app files: copying an asset to a file path, recursively deleting a file or
 * directory tree, loading a properties file from assets, and building a query-string URL from a
 * map. The methods share no state besides the log tag, and none throws a checked exception.
 * Failures show up as log lines, a null result or an empty string instead.
 */
package com.pelrolio.unilibrary.utils;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.adapter.util.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class UniFlie {
    public static final String TAG = "UniFlie";

    /**
     * Streams the asset in 1024-byte chunks into the file at path. An existing file is truncated
     * by FileOutputStream, since createNewFile just returns false in that case. On IOException the
     * partly written file is removed, so no truncated copy is left behind.
     */
    public static void copyApkFromAssets(Context context, String fileName, String path) {
        File file = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            Logger.e("开始");
            inputStream = context.getAssets().open(fileName);
            file = new File(path);
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i;
            // read returns -1 at end of stream, which ends the loop.
            while ((i = inputStream.read(temp)) > 0) {
                fileOutputStream.write(temp, 0, i);
            }
            fileOutputStream.close();
            inputStream.close();
            Log.d(TAG, "assets复制完成----" + file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "assets复制失败----" + e.getMessage());
            if (file != null && file.exists()) {
                file.delete();
            }
        } finally {
            // Closes again when an exception skipped the explicit close calls above; closeQuietly
            // ignores nulls and close failures.
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
    /**
     * Deletes depth-first: children go before their directory because File.delete only removes an
     * empty directory. When listFiles returns null (path missing or not a readable directory), a
     * single delete is tried.
     */
    public static void delDir(String path) {
        File dir = new File(path);
        if (dir.isFile()) {
            dir.delete();
            Log.d(TAG, "文件删除成功----");
        } else {
            File[] files = dir.listFiles();
            if (files == null) {
                dir.delete();
                Log.d(TAG, "文件夹删除成功----");
            } else {
                for (File file : files) {
                    delDir(file.getAbsolutePath());
                }
                dir.delete();
                Log.d(TAG, "文件夹删除成功----");
            }
        }

    }
    /**
     * Returns the properties read from the named asset, or null when the asset can't be opened or
     * read, so callers must check for null.
     */
    public static Properties loadProperties(Context context, String fileName) {
        Properties p = new Properties();
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            p.load(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "获取本地loadProperties----" + e.getMessage().toString());
            return null;
        }
        return p;
    }

    /**
     * Appends each entry as key=value& after a '?', with keys and values inserted as given. For
     * example, "/api" with {id=7} gives "/api?id=7&", and an empty map gives "/api?". A null map
     * fails inside the try and yields an empty string.
     */
    public static String initUriPathParams(String uriPath, Map<String, String> pathParams) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(uriPath).append("?");
            for (Map.Entry<String, String> entry : pathParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.append(String.format(Locale.ROOT, "%s=%s&", key, value));
            }
            return builder.toString();
        } catch (Exception exception) {
            return "";
        }
    }
}
