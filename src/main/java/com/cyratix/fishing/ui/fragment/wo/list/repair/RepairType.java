package com.cyratix.fishing.ui.fragment.wo.list.repair;

import java.io.Serializable;

/**
 * One node of the repair (or complaint) type tree. id is the parent id for the next level;
 * dataKey and dataName are what an order stores.
 */
public class RepairType implements Serializable {
    private String id;
    private String dataKey;
    private String dataName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }
}
