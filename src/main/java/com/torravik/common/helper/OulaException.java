package com.torravik.common.helper;

/**
 * Failure reported through ICommonCallback and StateData: a code plus the message to show.
 */
public class OulaException extends Exception {

    private final int code;

    public OulaException(int code, String message) {
        super(message);
        this.code = code;
    }

    public OulaException(String message) {
        this(-1, message);
    }

    public int getCode() {
        return code;
    }
}
