// Stands in for the WeWork (企业微信) SDK's WWMediaText: a text to share.
package com.tencent.wework.api.model;

public class WWMediaText extends WWBaseMessage {
    public String text;
}
