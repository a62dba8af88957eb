package com.cyratix.fishing.ui.fragment.wo.list.repair;

import java.io.Serializable;
import java.util.List;

/**
 * One level of the repair type tree as the server sends it; code 0 means success.
 */
public class RepairTypes implements Serializable {
    private int code;
    private String message;
    private List<RepairType> value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RepairType> getValue() {
        return value;
    }

    public void setValue(List<RepairType> value) {
        this.value = value;
    }
}
