package com.cyratix.fishing.ui.fragment.wo.common;

import java.io.Serializable;

/**
 * Parameters of the next workflow step; posted as "doNextParam".
 */
public class WOReplyParamData implements Serializable {
  private String taskId;

  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }
}
