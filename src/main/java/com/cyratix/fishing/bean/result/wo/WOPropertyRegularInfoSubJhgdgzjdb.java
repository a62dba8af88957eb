/*
 * Holds one row of the list kept in WOPropertyRegularInfo.sub_jhgdgzjdb: four String values
 * prefixed F_WK_, the identifiers id_, ref_id_ and proc_inst_id_, and an int form_data_rev_, each
 * behind a plain getter and setter. Being Serializable lets it be written inside a serialized
 * parent record.
 */
package com.cyratix.fishing.bean.result.wo;

import java.io.Serializable;

/**
 * @Description: 常规设备点检工作信息 工作记录表
 */
public class WOPropertyRegularInfoSubJhgdgzjdb implements Serializable {

	private String F_WK_CONTENT;
	private String F_WK_ID;
	private String F_WK_NODE;
	private String F_WK_RESULT;
	private String id_;
	private String proc_inst_id_;
	private String ref_id_;
	/**
	 * form_data_rev_ is a primitive int defaulting to 0, so an unset revision cannot be told apart
	 * from 0.
	 */
	private int form_data_rev_;

	public String getF_WK_RESULT() {
		return F_WK_RESULT;
	}

	public void setF_WK_RESULT(String f_WK_RESULT) {
		F_WK_RESULT = f_WK_RESULT;
	}

	public String getProc_inst_id_() {
		return proc_inst_id_;
	}

	public void setProc_inst_id_(String proc_inst_id_) {
		this.proc_inst_id_ = proc_inst_id_;
	}

	public String getId_() {
		return id_;
	}

	public void setId_(String id_) {
		this.id_ = id_;
	}

	public String getF_WK_CONTENT() {
		return F_WK_CONTENT;
	}

	public void setF_WK_CONTENT(String f_WK_CONTENT) {
		F_WK_CONTENT = f_WK_CONTENT;
	}

	public String getF_WK_NODE() {
		return F_WK_NODE;
	}

	public void setF_WK_NODE(String f_WK_NODE) {
		F_WK_NODE = f_WK_NODE;
	}

	public String getF_WK_ID() {
		return F_WK_ID;
	}

	public void setF_WK_ID(String f_WK_ID) {
		F_WK_ID = f_WK_ID;
	}

	public String getRef_id_() {
		return ref_id_;
	}

	public void setRef_id_(String ref_id_) {
		this.ref_id_ = ref_id_;
	}

	public int getForm_data_rev_() {
		return form_data_rev_;
	}

	public void setForm_data_rev_(int form_data_rev_) {
		this.form_data_rev_ = form_data_rev_;
	}

}
