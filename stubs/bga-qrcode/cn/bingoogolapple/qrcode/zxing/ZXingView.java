// Stands in for BGA QRCode's ZXingView (camera + ZXing decoder); deliverScan(text) plays the camera seeing a code.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The console's "scan <text>": the spotting scanner decodes text; false when none is waiting. */
    public static boolean deliverScan(String text) {
        return deliver(text);
    }
}
