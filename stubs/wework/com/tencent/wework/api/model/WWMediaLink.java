// Stands in for the WeWork (企业微信) SDK's WWMediaLink: a web page to share.
package com.tencent.wework.api.model;

public class WWMediaLink extends WWBaseMessage {
    public String title;
    public String description;
    public String webpageUrl;
    public byte[] thumbData;
}
