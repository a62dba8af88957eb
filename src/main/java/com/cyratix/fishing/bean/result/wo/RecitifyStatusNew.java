/*
 * A package-private enum with one constant that pairs the status key "process_step" with a display
 * label meaning pending.
 */
package com.cyratix.fishing.bean.result.wo;

enum RecitifyStatusNew {
    PROCESS_STEP("process_step", "待处理");
    /**
     * These fields have no getters, so the values can be read only inside the enum.
     */
    private String status;
    private String name;

    /**
     * Enum constructors are implicitly private; status is the key and name is the label.
     */
    RecitifyStatusNew(String status, String name) {
        this.status = status;
        this.name = name;
    }


}
