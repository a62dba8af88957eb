// Stands in for the WeWork (企业微信) SDK's WWMediaMiniProgram: a mini-program card to share.
package com.tencent.wework.api.model;

public class WWMediaMiniProgram extends WWBaseMessage {
    public String schema;
    public String username;
    public String title;
    public String description;
    public String path;
    public byte[] hdImageData;
}
