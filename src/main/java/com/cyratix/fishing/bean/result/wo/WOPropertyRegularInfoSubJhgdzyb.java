/*
 * Holds one row of WOPropertyRegularInfo.sub_jhgdzyb: String values prefixed F_RES_ plus F_PG_ID
 * and F_WG_NAME, the identifiers id_, ref_id_ and proc_inst_id_, and the int fields is_forced,
 * form_data_rev_, sort and scan_result, each behind a plain getter and setter. Being Serializable
 * lets it be written inside a serialized parent record; no method checks or converts any value.
 */
package com.cyratix.fishing.bean.result.wo;

import java.io.Serializable;

/**
 * @Description: 常规设备点检工作信息 资源列表
 */
public class WOPropertyRegularInfoSubJhgdzyb implements Serializable {

	private String F_PG_ID;
	private String F_RES_CODE;
	private String F_RES_LOCATION;
	private String F_RES_NAME;
	private String F_RES_QRCODE;
	private String F_RES_TYPE;
	private String F_RES_TYPENAME;
	private String F_WG_NAME;
	private String id_;
	private String ref_id_;
	/**
	 * is_forced is an int rather than a boolean, so any value may be stored and nothing here
	 * restricts it to 0 or 1; unset, it reads as 0.
	 */
	private int is_forced;
	private int form_data_rev_;
	/**
	 * sort is stored but no code here orders by it; rows that never had it set all share 0, so an
	 * ordering on it alone would tie.
	 */
	private int sort;
	private String proc_inst_id_;


	/**
	 * scan_result follows the same int-with-default-0 rule, so a row whose result was never set
	 * reads the same as one set to 0.
	 */
	private int scan_result;

	public String getProc_inst_id_() {
		return proc_inst_id_;
	}

	public void setProc_inst_id_(String proc_inst_id_) {
		this.proc_inst_id_ = proc_inst_id_;
	}

	public int getScan_result() {
		return scan_result;
	}

	public void setScan_result(int scan_result) {
		this.scan_result = scan_result;
	}

	public String getF_WG_NAME() {
		return F_WG_NAME;
	}

	public void setF_WG_NAME(String f_WG_NAME) {
		F_WG_NAME = f_WG_NAME;
	}

	public String getId_() {
		return id_;
	}

	public void setId_(String id_) {
		this.id_ = id_;
	}

	public String getF_RES_QRCODE() {
		return F_RES_QRCODE;
	}

	public void setF_RES_QRCODE(String f_RES_QRCODE) {
		F_RES_QRCODE = f_RES_QRCODE;
	}

	public String getRef_id_() {
		return ref_id_;
	}

	public void setRef_id_(String ref_id_) {
		this.ref_id_ = ref_id_;
	}

	public String getF_PG_ID() {
		return F_PG_ID;
	}

	public void setF_PG_ID(String f_PG_ID) {
		F_PG_ID = f_PG_ID;
	}

	public int getIs_forced() {
		return is_forced;
	}

	public void setIs_forced(int is_forced) {
		this.is_forced = is_forced;
	}

	public String getF_RES_LOCATION() {
		return F_RES_LOCATION;
	}

	public void setF_RES_LOCATION(String f_RES_LOCATION) {
		F_RES_LOCATION = f_RES_LOCATION;
	}

	public String getF_RES_NAME() {
		return F_RES_NAME;
	}

	public void setF_RES_NAME(String f_RES_NAME) {
		F_RES_NAME = f_RES_NAME;
	}

	public String getF_RES_TYPENAME() {
		return F_RES_TYPENAME;
	}

	public void setF_RES_TYPENAME(String f_RES_TYPENAME) {
		F_RES_TYPENAME = f_RES_TYPENAME;
	}

	public String getF_RES_TYPE() {
		return F_RES_TYPE;
	}

	public void setF_RES_TYPE(String f_RES_TYPE) {
		F_RES_TYPE = f_RES_TYPE;
	}

	public int getForm_data_rev_() {
		return form_data_rev_;
	}

	public void setForm_data_rev_(int form_data_rev_) {
		this.form_data_rev_ = form_data_rev_;
	}

	public String getF_RES_CODE() {
		return F_RES_CODE;
	}

	public void setF_RES_CODE(String f_RES_CODE) {
		F_RES_CODE = f_RES_CODE;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

}
