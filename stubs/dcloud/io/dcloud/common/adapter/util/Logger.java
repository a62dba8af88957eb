// Stands in for the DCloud uni-app SDK's Logger: prints "[DCloud] E: <message>".
package io.dcloud.common.adapter.util;

public class Logger {

    public static void e(String msg) {
        System.out.println("[DCloud] E: " + msg);
    }
}
