// Stands in for the Flutter engine's io.flutter.Log: prints "[Flutter] D/<tag>: <message>".
package io.flutter;

public final class Log {

    public static void d(String tag, String message) {
        System.out.println("[Flutter] D/" + tag + ": " + message);
    }
}
