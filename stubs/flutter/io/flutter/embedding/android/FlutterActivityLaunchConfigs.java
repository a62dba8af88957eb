// Stands in for the Flutter engine's FlutterActivityLaunchConfigs: the container activity's background mode.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode { opaque, transparent }
}
