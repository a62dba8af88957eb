// Stands in for the WeWork (企业微信) SDK's WWBaseMessage: who shares.
package com.tencent.wework.api.model;

public class WWBaseMessage extends BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
