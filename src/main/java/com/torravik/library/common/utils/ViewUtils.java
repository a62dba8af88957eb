package com.torravik.library.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ViewUtils {

    /**
     * Short toast; a null context or empty message shows nothing.
     */
    public static void showMessage(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
