package com.torravik.library.network.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters in the order they were added.
 */
public class Params {

    private final Map<String, String> parameters = new LinkedHashMap<>();

    public void addParameter(String key, String value) {
        parameters.put(key, value);
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
