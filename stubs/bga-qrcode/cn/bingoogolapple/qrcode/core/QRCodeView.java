/*
 * Stands in for BGA QRCode's QRCodeView, the camera preview that decodes QR codes. The camera is a device part that
 * is not here: while a view is spotting (startSpotAndShowRect, until stopCamera/onDestroy or a result), the text of
 * a code comes from ZXingView.deliverScan(text) (the console's "scan <text>") and goes to the delegate's
 * onScanQRCodeSuccess. Prints "[QRCode] ...".
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static QRCodeView sSpotting;

    private final ScanBoxView mScanBoxView = new ScanBoxView();
    private Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        System.out.println("[QRCode] startCamera");
    }

    public void startSpotAndShowRect() {
        System.out.println("[QRCode] waiting for a code (scan <text>)");
        sSpotting = this;
    }

    public void stopCamera() {
        System.out.println("[QRCode] stopCamera");
        if (sSpotting == this) sSpotting = null;
    }

    public void onDestroy() {
        if (sSpotting == this) sSpotting = null;
    }

    /** Hands text to the spotting view's delegate on the main looper; false when no view is spotting. */
    protected static boolean deliver(String text) {
        QRCodeView view = sSpotting;
        if (view == null || view.mDelegate == null) {
            System.out.println("[QRCode] no scanner is waiting");
            return false;
        }
        sSpotting = null;
        System.out.println("[QRCode] decoded " + text);
        Runnable call = () -> view.mDelegate.onScanQRCodeSuccess(text);
        if (Looper.myLooper() == Looper.getMainLooper()) call.run();
        else new Handler(Looper.getMainLooper()).post(call);
        return true;
    }
}
