/*
 * Serializable subtype of SettingBean adding only a fixed serialVersionUID.
 */
package com.torravik.library.common.setting;

import java.io.Serializable;

public class SettingExtra extends SettingBean  implements Serializable {

    private static final long serialVersionUID = 4608815242740722900L;
}
