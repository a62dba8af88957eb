package com.torravik.library.network.http;

import com.torravik.library.common.setting.Setting;
import com.torravik.library.network.task.TaskException;

import java.io.File;

/**
 * Blocking HTTP calls: the path comes from the setting's value, the response is returned as text
 * (String.class) or parsed from JSON into responseCls.
 */
public interface IHttpUtility {

    <T> T doGet(HttpConfig config, Setting setting, Params urlParams, Class<T> responseCls) throws TaskException;

    /**
     * requestObj, or bodyParams when it is null, is sent as the JSON body.
     */
    <T> T doPost(HttpConfig config, Setting setting, Params urlParams, Params bodyParams, Object requestObj,
                 Class<T> responseCls) throws TaskException;

    /**
     * bodyParams become form fields next to the files.
     */
    <T> T doPostFiles(HttpConfig config, Setting setting, Params urlParams, Params bodyParams, MultipartFile[] files,
                      Class<T> responseCls) throws TaskException;

    /**
     * A file part: key is the form field name.
     */
    class MultipartFile {

        private final String contentType;

        private final String key;

        private final File file;

        public MultipartFile(String contentType, String key, File file) {
            this.contentType = contentType;
            this.key = key;
            this.file = file;
        }

        public String getContentType() {
            return contentType;
        }

        public String getKey() {
            return key;
        }

        public File getFile() {
            return file;
        }
    }
}
