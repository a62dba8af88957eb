/*
 * Serializable pair grouping a WOReplyBizData with a WOReplyParamData behind plain accessors; both
 * references stay null until set.
 */
package com.cyratix.fishing.ui.fragment.wo.common;

import java.io.Serializable;

public class WOReplyData implements Serializable {
  private WOReplyBizData bizData;
  private WOReplyParamData doNextParam;

  public WOReplyParamData getDoNextParam() {
    return doNextParam;
  }

  public void setDoNextParam(WOReplyParamData doNextParam) {
    this.doNextParam = doNextParam;
  }

  public WOReplyBizData getBizData() {
    return bizData;
  }

  public void setBizData(WOReplyBizData bizData) {
    this.bizData = bizData;
  }
}
