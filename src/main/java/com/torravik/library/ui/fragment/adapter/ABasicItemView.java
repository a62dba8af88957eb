package com.torravik.library.ui.fragment.adapter;

import android.app.Activity;
import android.view.View;

import com.torravik.library.support.inject.InjectUtility;

/**
 * One item view: subclasses call onBindView once to fill their @ViewInject fields, then
 * onBindData for each data item.
 */
public abstract class ABasicItemView<T> {

    protected final Activity mContext;

    private final View convertView;

    public ABasicItemView(Activity context, View convertView) {
        this.mContext = context;
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }

    public void onBindView(View convertView) {
        InjectUtility.initInjectedView(this, convertView);
    }

    public abstract void onBindData(View convertView, T data, int position);
}
