// Stands in for AMap's MapsInitializer: the privacy-consent flags are accepted and printed.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        System.out.println("[AMap] updatePrivacyShow " + isContains + " " + isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        System.out.println("[AMap] updatePrivacyAgree " + isAgree);
    }
}
