/*
 * Bundles a complaint's business data with its next-step parameters, which hold only a task id
 * when the reply fragment builds them, so both travel under one Bundle key and reach the reply
 * submit call together.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain;

import java.io.Serializable;

public class WOComplainData implements Serializable {

	private WOComplainBizData bizData;
	private WOComplainParamData doNextParam;


	public WOComplainBizData getBizData() {
		return bizData;
	}

	public void setBizData(WOComplainBizData bizData) {
		this.bizData = bizData;
	}

	public WOComplainParamData getDoNextParam() {
		return doNextParam;
	}

	public void setDoNextParam(WOComplainParamData doNextParam) {
		this.doNextParam = doNextParam;
	}
}
