package com.torravik.library.common.setting;

import java.io.Serializable;

/**
 * A named value: type is the name, value the content, description what it is for.
 */
public class SettingBean implements Serializable {

    private static final long serialVersionUID = -2493148427397634413L;

    private String type;

    private String value;

    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
