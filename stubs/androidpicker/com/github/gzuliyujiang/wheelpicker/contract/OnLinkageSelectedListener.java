// Stands in for AndroidPicker's OnLinkageSelectedListener: LinkageWheelLayout reports the chosen item of each level
// (null for a level that has none).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
