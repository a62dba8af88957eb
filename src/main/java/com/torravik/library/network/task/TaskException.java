package com.torravik.library.network.task;

/**
 * Failure of a background task: an optional code plus the message shown to the user.
 */
public class TaskException extends Exception {

    private static final long serialVersionUID = -6262214243381380676L;

    private final String code;

    public TaskException(String message) {
        this(null, message);
    }

    public TaskException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
