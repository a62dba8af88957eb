/*
 * A Serializable holder pairing one WOPropertyRegularInfo under data with a list of
 * WOPropertyRegularInfoExtension entries under extensionApplication. Both start null until they
 * are set, so readers must check for null.
 */
package com.cyratix.fishing.bean.result.wo;

import java.io.Serializable;
import java.util.List;

/**
 * 资产工单不合格处理详情数据实体类
 */
public class WOPropertyRegularData implements Serializable {
    private WOPropertyRegularInfo data;
    private List<WOPropertyRegularInfoExtension> extensionApplication;

    public WOPropertyRegularInfo getData() {
        return data;
    }

    public void setData(WOPropertyRegularInfo data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader.
     */
    public List<WOPropertyRegularInfoExtension> getExtensionApplication() {
        return extensionApplication;
    }

    /**
     * Keeps the caller's list reference as passed, and null or empty lists are accepted.
     */
    public void setExtensionApplication(List<WOPropertyRegularInfoExtension> extensionApplication) {
        this.extensionApplication = extensionApplication;
    }
}
