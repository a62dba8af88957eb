// Stands in for BGA QRCode's ScanBoxView, the scan box of the camera view: keeps its decode-area setting.
package cn.bingoogolapple.qrcode.core;

public class ScanBoxView {
    private boolean mOnlyDecodeScanBoxArea;

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return mOnlyDecodeScanBoxArea;
    }
}
