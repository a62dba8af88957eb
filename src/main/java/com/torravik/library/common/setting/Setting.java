package com.torravik.library.common.setting;

import java.io.Serializable;

/**
 * One request setting: type names the action, value holds the request path.
 */
public class Setting extends SettingBean implements Serializable {

    private static final long serialVersionUID = 6417938765109438276L;
}
