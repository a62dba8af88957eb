// Stands in for the WeWork (企业微信) SDK's callback for the WeWork app's answer to a sent message.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
