package com.torravik.library.network.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where a request goes (baseUrl) and the headers it carries.
 */
public class HttpConfig {

    public String baseUrl;

    private final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * A null value is kept but not sent.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
