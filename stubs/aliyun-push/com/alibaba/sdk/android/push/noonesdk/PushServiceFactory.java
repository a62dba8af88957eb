// Stands in for Aliyun push's PushServiceFactory: init prints, getCloudPushService gives the one CloudPushService.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    public static void init(Context context) {
        System.out.println("[AliPush] init " + context.getPackageName());
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
