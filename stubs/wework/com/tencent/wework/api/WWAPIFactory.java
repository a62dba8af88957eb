/*
 * Stands in for the WeWork (企业微信) SDK's WWAPIFactory. The WeWork app is a host that is not here: the API
 * prints what it is asked ("[WeWork] registerApp <id>", "[WeWork] sendMessage <message>"), answers a send with the
 * sent message, and reports WeWork installed only when the package com.tencent.wework is known to the package
 * manager (under Robolectric: shadowOf(packageManager).installPackage(...)).
 */
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;

public class WWAPIFactory {

    public static IWWAPI createWWAPI(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        return new IWWAPI() {
            @Override
            public boolean registerApp(String appId) {
                System.out.println("[WeWork] registerApp " + appId);
                return true;
            }

            @Override
            public boolean isWWAppInstalled() {
                boolean installed;
                try {
                    app.getPackageManager().getPackageInfo("com.tencent.wework", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                System.out.println("[WeWork] isWWAppInstalled " + installed);
                return installed;
            }

            @Override
            public boolean sendMessage(BaseMessage message) {
                return sendMessage(message, null);
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                System.out.println("[WeWork] sendMessage " + message);
                if (handler != null) handler.handleResp(message);
                return true;
            }
        };
    }
}
