// Stands in for XMarqueeView's adapter (com.stx.xmarqueeview.XMarqueeViewAdapter): holds the items, makes and binds
// one view per item, and tells its XMarqueeView when the items change.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private Runnable mOnDataChanged;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public void setData(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
        if (mOnDataChanged != null) mOnDataChanged.run();
    }

    public int getItemCount() {
        return mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }
}
