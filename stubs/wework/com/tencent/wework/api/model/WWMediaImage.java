// Stands in for the WeWork (企业微信) SDK's WWMediaImage: an image file to share.
package com.tencent.wework.api.model;

public class WWMediaImage extends WWBaseMessage {
    public String fileName;
    public String filePath;
}
