/*
 * Sends blocking HTTP requests over OkHttp and turns the replies into objects. doGet, doPost and
 * doPostFiles each build a Request through newRequest, which joins the setting's path to
 * config.baseUrl, adds the query params and copies the headers, then hand it to execute. execute
 * runs the call on one static client shared by every instance, returns the body text for
 * String.class or parses it as JSON into responseCls, and maps URL, network, HTTP and parse
 * failures to TaskException. Nothing here switches threads.
 */
package com.torravik.library.network.biz;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torravik.library.common.setting.Setting;
import com.torravik.library.common.utils.Logger;
import com.torravik.library.network.http.HttpConfig;
import com.torravik.library.network.http.IHttpUtility;
import com.torravik.library.network.http.Params;
import com.torravik.library.network.task.TaskException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Base of the business clients: subclasses give the host and headers in configHttpConfig and name
 * each request with newSetting. Calls block, so they run inside a WorkTask.
 */
public abstract class ABizLogic implements IHttpUtility {

    /**
     * Used when the config carries no Content-Type header.
     */
    private static final String DEF_JSON_TYPE = "application/json; charset=UTF-8";

    /**
     * One client for all subclasses and calls: 15 s to connect, 30 s per read, 60 s per write.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    protected abstract HttpConfig configHttpConfig();

    /**
     * @param type        name of the request
     * @param value       path, relative to the base url
     * @param description what the request does
     */
    protected Setting newSetting(String type, String value, String description) {
        Setting setting = new Setting();
        setting.setType(type);
        setting.setValue(value);
        setting.setDescription(description);
        return setting;
    }

    @Override
    public <T> T doGet(HttpConfig config, Setting setting, Params urlParams, Class<T> responseCls) throws TaskException {
        Request.Builder builder = newRequest(config, setting, urlParams).get();
        return execute(setting, builder.build(), responseCls);
    }

    @Override
    public <T> T doPost(HttpConfig config, Setting setting, Params urlParams, Params bodyParams, Object requestObj,
                        Class<T> responseCls) throws TaskException {
        // requestObj wins: when both are given, bodyParams is not sent at all.
        Object body = requestObj != null ? requestObj : bodyParams;
        String json;
        // Neither given sends an empty JSON object rather than an empty body.
        if (body == null) {
            json = "{}";
        } else if (body instanceof String) {
            // A String is sent verbatim, not encoded again as a JSON string.
            json = (String) body;
        } else if (body instanceof Params) {
            // Only the parameter map is serialised, so a=1 gives {"a":"1"}.
            json = JSON.toJSONString(((Params) body).getParameters());
        } else {
            json = JSON.toJSONString(body);
        }
        // A Content-Type header in the config also labels the body; missing or empty falls back to
        // JSON in UTF-8.
        String contentType = config.getHeaders().get("Content-Type");
        MediaType mediaType = MediaType.parse(TextUtils.isEmpty(contentType) ? DEF_JSON_TYPE : contentType);
        Request.Builder builder = newRequest(config, setting, urlParams).post(RequestBody.create(json, mediaType));
        return execute(setting, builder.build(), responseCls);
    }

    @Override
    public <T> T doPostFiles(HttpConfig config, Setting setting, Params urlParams, Params bodyParams, MultipartFile[] files,
                             Class<T> responseCls) throws TaskException {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        if (bodyParams != null) {
            for (Map.Entry<String, String> entry : bodyParams.getParameters().entrySet()) {
                // A null value is sent as an empty field.
                multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                parts++;
            }
        }
        if (files != null) {
            for (MultipartFile file : files) {
                // Null entries and entries without a file are skipped and not counted as parts.
                if (file == null || file.getFile() == null) continue;
                RequestBody fileBody = RequestBody.create(file.getFile(), MediaType.parse(file.getContentType()));
                // The part's filename is the file's own name, whatever the key.
                multipart.addFormDataPart(file.getKey(), file.getFile().getName(), fileBody);
                parts++;
            }
        }
        // A multipart body needs at least one part.
        RequestBody body = parts > 0 ? multipart.build() : RequestBody.create("", null);
        Request.Builder builder = newRequest(config, setting, urlParams).post(body);
        return execute(setting, builder.build(), responseCls);
    }

    private Request.Builder newRequest(HttpConfig config, Setting setting, Params urlParams) throws TaskException {
        // A null path is treated as empty, which yields the base url with one trailing slash.
        String path = setting.getValue() == null ? "" : setting.getValue();
        String url;
        // An absolute URL in the setting ignores baseUrl.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            url = path;
        } else {
            String base = config.baseUrl == null ? "" : config.baseUrl;
            while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
            while (path.startsWith("/")) path = path.substring(1);
            url = base + "/" + path;
        }
        // parse gives null for anything that is not an http or https URL, e.g. "/user" when
        // baseUrl is null.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new TaskException("请求地址错误：" + url);
        }
        if (urlParams != null) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : urlParams.getParameters().entrySet()) {
                // Values are URL-encoded; a null value adds the key with no value.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            httpUrl = urlBuilder.build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        // header replaces an earlier value of the same name; null values are skipped.
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            if (entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    @SuppressWarnings("unchecked")
    private <T> T execute(Setting setting, Request request, Class<T> responseCls) throws TaskException {
        Logger.d(setting.getType() + " " + request.method() + " " + request.url());
        String text;
        // The body is read inside the try because closing the response closes it.
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            text = body == null ? "" : body.string();
            // An error status with a non-empty body is parsed like a success, so the server's
            // error JSON reaches the caller; only an empty error body throws, with the status as
            // code, e.g. "500".
            if (!response.isSuccessful() && TextUtils.isEmpty(text)) {
                throw new TaskException(String.valueOf(response.code()), "请求失败(" + response.code() + ")");
            }
        } catch (IOException e) {
            throw new TaskException("网络连接失败，请检查网络");
        }
        if (responseCls == String.class) {
            // Raw text, with no JSON parsing.
            return (T) text;
        }
        try {
            // An empty body gives null here rather than an error.
            return JSON.parseObject(text, responseCls);
        } catch (Exception e) {
            // Malformed JSON or a type mismatch both end in the same parse message.
            throw new TaskException("数据解析失败");
        }
    }
}
