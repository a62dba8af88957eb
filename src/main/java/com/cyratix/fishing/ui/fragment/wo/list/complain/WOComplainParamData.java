package com.cyratix.fishing.ui.fragment.wo.list.complain;

import java.io.Serializable;

/**
 * Parameters of the next workflow step; posted as "doNextParam".
 */
public class WOComplainParamData implements Serializable {

	private String taskId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
