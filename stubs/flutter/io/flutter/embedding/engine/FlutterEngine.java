// Stands in for the Flutter engine's FlutterEngine. There is no Dart VM here (the Flutter module is not in this
// repo): FlutterBoost hands this placeholder to its start callback.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
