/*
 * Wraps one handle-order info object as bizData and renders it as a brace-delimited text body.
 */
package com.cyratix.fishing.bean.request.wo.handle;

import java.io.Serializable;

/**
 * 提交创建工单请求体
 */
public class ReqCrateWorkOrderInfoWrapper implements Serializable {

    /**
     * A public, nullable field that callers may replace after construction.
     */
    public ReqCrateUnqualifiedHandleOrderInfo bizData;

    /**
     * Stores the given reference as is, and null is accepted.
     */
    public ReqCrateWorkOrderInfoWrapper(ReqCrateUnqualifiedHandleOrderInfo bizData) {
        this.bizData = bizData;
    }

    /**
     * Produces {"bizData":X}, where X is the text that StringBuilder.append(Object) gives for
     * bizData. A null bizData gives {"bizData":null}.
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("{");
        str.append("\"bizData\":").append(bizData);
        str.append("}");
        return str.toString();
    }


}
