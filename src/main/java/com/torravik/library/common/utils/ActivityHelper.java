package com.torravik.library.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Small SharedPreferences store shared by the screens.
 */
public class ActivityHelper {

    private static final String SHARE_NAME = "com.torravik.library.share";

    private static SharedPreferences getShared(Context context) {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
    }

    public static void putSetShareData(Context context, String key, Set<String> values) {
        getShared(context).edit().putStringSet(key, values).apply();
    }

    /**
     * Returns a copy that the caller may change; a missing key gives an empty set.
     */
    public static Set<String> getSetShareData(Context context, String key) {
        Set<String> values = getShared(context).getStringSet(key, null);
        return values == null ? new HashSet<>() : new HashSet<>(values);
    }

    public static void removeKeyData(Context context, String key) {
        getShared(context).edit().remove(key).apply();
    }
}
