/*
 * Stands in for Aliyun push's CloudPushService. The push service is a host that is not here: each request prints
 * "[AliPush] ..." and succeeds; the bound account is kept in memory (getBoundAccount(), for tests).
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    private static String sBoundAccount;

    public static String getBoundAccount() {
        return sBoundAccount;
    }

    public void register(Context context, CommonCallback callback) {
        System.out.println("[AliPush] register " + context.getPackageName());
        if (callback != null) callback.onSuccess("registered");
    }

    public void bindAccount(String account, CommonCallback callback) {
        sBoundAccount = account;
        System.out.println("[AliPush] bindAccount " + account);
        if (callback != null) callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        System.out.println("[AliPush] unbindAccount " + sBoundAccount);
        sBoundAccount = null;
        if (callback != null) callback.onSuccess("unbound");
    }

    public void removeAlias(String alias, CommonCallback callback) {
        System.out.println("[AliPush] removeAlias " + (alias == null ? "(all)" : alias));
        if (callback != null) callback.onSuccess("removed");
    }
}
