/*
 * Immutable result holding a success flag, a code string and a message. All three are set once in
 * the constructor and read only through getters.
 */
package com.pelrolio.unilibrary.bean;

/**
 * Result handed back to the mini-app as JSON: {"success":false,"code":"-1","msg":"..."}.
 */
public class Tip {
    private boolean success;
    private String code;
    private String msg;

    public Tip(boolean success, String code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
