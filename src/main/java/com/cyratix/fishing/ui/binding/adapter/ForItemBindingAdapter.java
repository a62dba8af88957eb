/*
 * Static helpers that push bound values into form widgets. The image and tag helpers skip empty
 * input, so the widget keeps whatever it already shows.
 */
package com.cyratix.fishing.ui.binding.adapter;

import android.text.TextUtils;

import com.cyratix.fishing.bean.widget.SelectItem;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormTagSelect;

import java.util.List;

public class ForItemBindingAdapter {

    public static void formItem(FormItem view, String paramValue) {
        view.setValue(paramValue);
    }

    public static void forImageItem(FormImageItem view, String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            view.initImage(imagePath, false);
        }
    }

    /**
     * A null or empty list leaves the widget unchanged; the index and selectable flag are passed
     * through unchecked.
     */
    public static void forTagSelect(FormTagSelect view, List<String> tagList, int tagSelectedIndex, boolean tagSelectable) {
        if (tagList != null && !tagList.isEmpty()) {
            view.setTagList(tagList, tagSelectedIndex, tagSelectable);
        }
    }

    public static void setDataList(FormPickItem view, List<SelectItem> dataList) {
    }

}
