/*
 * Holds one record as a mutable, serializable set of String and int values plus two lists of row
 * objects, all reached through plain getter and setter pairs. No method validates, converts or
 * derives anything, so each value comes back exactly as it was set, null included. The link
 * between this record and its rows exists only in which lists a caller fills; the id_, REF_ID_ and
 * proc_inst_id_ values here and in the rows are never compared or filled by this code. With no
 * serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a member changes the serialized form.
 */
package com.cyratix.fishing.bean.result.wo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 常规设备点检工作信息
 */
public class WOPropertyRegularInfo implements Serializable {

	/**
	 * c_deadline_timeout is a String, not a number or flag, and nothing here computes it from
	 * F_DEADLINE_TIME or any other field; it carries only what was stored.
	 */
	private String c_deadline_timeout;
	/**
	 * The time fields F_ACT_FINISH_TIME, F_CREATE_TIME and F_DEADLINE_TIME are raw Strings with no
	 * parsing, so their format is whatever the source supplied, and ordering or arithmetic on them
	 * needs the caller to parse first.
	 */
	private String F_ACT_FINISH_TIME;
	private String F_CONTENT;
	private String F_CREATE_TIME;
	private String F_DEADLINE_TIME;
	private String F_DIVIDE_ID;
	private String F_DIVIDE_NAME;
	private String F_EXT_STATUS;
	private String F_FILES;
	private String F_HANG_STATUS;
	/**
	 * Primitive int fields such as F_JIEDAN_KDQSJ, F_OT_HOURS, F_CLOSE, form_data_rev_ and
	 * sys_forceclose default to 0 and can never be null, so an unset value and an explicit 0 look
	 * the same to a reader of this object.
	 */
	private int F_JIEDAN_KDQSJ;
	private String F_LOCATION;
	private String F_OPER_CONTENT;
	private String F_ORDER_NO;
	/**
	 * Being an int, F_OT_HOURS holds whole numbers only, so any fraction must be dropped or
	 * rounded before setF_OT_HOURS is called.
	 */
	private int F_OT_HOURS;
	private String F_OT_STATUS;
	private String F_OWNER_ID;
	private String F_OWNER_NAME;
	private String F_PRINCIPAL_TYPE;
	private String F_PROCESS_ID;
	private String F_PROCESS_NAME;
	private String F_PROJECT_ID;
	private String F_PROJECT_NAME;
	private String F_RES_ID;
	private String F_RES_NAME;
	private String F_ROLE_CODE;
	private String F_ROLE_ID;
	private String F_ROLE_NAME;
	private String F_SEND_REMARK;
	private String F_STATUS;
	private String F_TIT_ID;
	private String F_TIT_NAME;
	private String F_TX_CODE;
	private String F_TX_ID;
	private String F_TX_NAME;
	private String F_WG_ID;
	private String F_WG_NAME;
	private String F_WP_ID;
	private String F_WP_NAME;
	private int F_CLOSE;
	/**
	 * id_ and REF_ID_ use different capitalisation, giving accessors getId_ and getREF_ID_; the
	 * row classes spell the matching field ref_id_ with getRef_id_, so any name-based mapping sees
	 * the parent and row properties under different names.
	 */
	private String id_;
	private String REF_ID_;
	/**
	 * Both row lists start as null, not empty, until a setter is called, so code iterating them
	 * must check for null first.
	 */
	private List<WOPropertyRegularInfoSubJhgdgzjdb> sub_jhgdgzjdb;
	private List<WOPropertyRegularInfoSubJhgdzyb> sub_jhgdzyb;
	private String row_time;
	private String row_version;
	private int form_data_rev_;
	private String proc_inst_id_;

	/**
	 * sys_forceclose is an int like F_CLOSE, but the two are independent fields with separate
	 * accessors; setting one leaves the other untouched.
	 */
	private int sys_forceclose;

	/**
	 * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
	 * by this record and by anyone else holding the same list.
	 */
	public List<WOPropertyRegularInfoSubJhgdgzjdb> getSub_jhgdgzjdb() {
		return sub_jhgdgzjdb;
	}

	/**
	 * Stores the caller's list reference as given, with no copy or null check; later changes to
	 * that list by the caller show up here, and serializing this record writes whatever the list
	 * holds at that moment.
	 */
	public void setSub_jhgdgzjdb(List<WOPropertyRegularInfoSubJhgdgzjdb> sub_jhgdgzjdb) {
		this.sub_jhgdgzjdb = sub_jhgdgzjdb;
	}

	public List<WOPropertyRegularInfoSubJhgdzyb> getSub_jhgdzyb() {
		return sub_jhgdzyb;
	}

	public void setSub_jhgdzyb(List<WOPropertyRegularInfoSubJhgdzyb> sub_jhgdzyb) {
		this.sub_jhgdzyb = sub_jhgdzyb;
	}

	public String getF_HANG_STATUS() {
		return F_HANG_STATUS;
	}

	public void setF_HANG_STATUS(String f_HANG_STATUS) {
		F_HANG_STATUS = f_HANG_STATUS;
	}

	public int getF_JIEDAN_KDQSJ() {
		return F_JIEDAN_KDQSJ;
	}

	public void setF_JIEDAN_KDQSJ(int f_JIEDAN_KDQSJ) {
		F_JIEDAN_KDQSJ = f_JIEDAN_KDQSJ;
	}

	public String getF_ROLE_ID() {
		return F_ROLE_ID;
	}

	public void setF_ROLE_ID(String f_ROLE_ID) {
		F_ROLE_ID = f_ROLE_ID;
	}

	public String getF_ROLE_CODE() {
		return F_ROLE_CODE;
	}

	public void setF_ROLE_CODE(String f_ROLE_CODE) {
		F_ROLE_CODE = f_ROLE_CODE;
	}

	public int getF_OT_HOURS() {
		return F_OT_HOURS;
	}

	public void setF_OT_HOURS(int f_OT_HOURS) {
		F_OT_HOURS = f_OT_HOURS;
	}

	public String getF_RES_ID() {
		return F_RES_ID;
	}

	public void setF_RES_ID(String f_RES_ID) {
		F_RES_ID = f_RES_ID;
	}

	public int getF_CLOSE() {
		return F_CLOSE;
	}

	public void setF_CLOSE(int f_CLOSE) {
		F_CLOSE = f_CLOSE;
	}

	public String getF_DIVIDE_ID() {
		return F_DIVIDE_ID;
	}

	public void setF_DIVIDE_ID(String f_DIVIDE_ID) {
		F_DIVIDE_ID = f_DIVIDE_ID;
	}

	public String getF_TIT_ID() {
		return F_TIT_ID;
	}

	public void setF_TIT_ID(String f_TIT_ID) {
		F_TIT_ID = f_TIT_ID;
	}

	public String getF_PROCESS_NAME() {
		return F_PROCESS_NAME;
	}

	public void setF_PROCESS_NAME(String f_PROCESS_NAME) {
		F_PROCESS_NAME = f_PROCESS_NAME;
	}

	public String getF_CONTENT() {
		return F_CONTENT;
	}

	public void setF_CONTENT(String f_CONTENT) {
		F_CONTENT = f_CONTENT;
	}

	public String getRow_time() {
		return row_time;
	}

	public void setRow_time(String row_time) {
		this.row_time = row_time;
	}

	public String getRow_version() {
		return row_version;
	}

	public void setRow_version(String row_version) {
		this.row_version = row_version;
	}

	public String getF_RES_NAME() {
		return F_RES_NAME;
	}

	public void setF_RES_NAME(String f_RES_NAME) {
		F_RES_NAME = f_RES_NAME;
	}

	public String getF_ORDER_NO() {
		return F_ORDER_NO;
	}

	public void setF_ORDER_NO(String f_ORDER_NO) {
		F_ORDER_NO = f_ORDER_NO;
	}

	/**
	 * form_data_rev_ also exists on both row classes, each with its own value; nothing here keeps
	 * them equal.
	 */
	public int getForm_data_rev_() {
		return form_data_rev_;
	}

	public void setForm_data_rev_(int form_data_rev_) {
		this.form_data_rev_ = form_data_rev_;
	}

	public String getF_PROJECT_ID() {
		return F_PROJECT_ID;
	}

	public void setF_PROJECT_ID(String f_PROJECT_ID) {
		F_PROJECT_ID = f_PROJECT_ID;
	}

	public String getF_OWNER_NAME() {
		return F_OWNER_NAME;
	}

	public void setF_OWNER_NAME(String f_OWNER_NAME) {
		F_OWNER_NAME = f_OWNER_NAME;
	}

	public String getF_TX_NAME() {
		return F_TX_NAME;
	}

	public void setF_TX_NAME(String f_TX_NAME) {
		F_TX_NAME = f_TX_NAME;
	}

	public String getF_SEND_REMARK() {
		return F_SEND_REMARK;
	}

	public void setF_SEND_REMARK(String f_SEND_REMARK) {
		F_SEND_REMARK = f_SEND_REMARK;
	}

	public int getSys_forceclose() {
		return sys_forceclose;
	}

	public void setSys_forceclose(int sys_forceclose) {
		this.sys_forceclose = sys_forceclose;
	}

	public String getF_WG_NAME() {
		return F_WG_NAME;
	}

	public void setF_WG_NAME(String f_WG_NAME) {
		F_WG_NAME = f_WG_NAME;
	}

	public String getF_ROLE_NAME() {
		return F_ROLE_NAME;
	}

	public void setF_ROLE_NAME(String f_ROLE_NAME) {
		F_ROLE_NAME = f_ROLE_NAME;
	}

	public String getF_LOCATION() {
		return F_LOCATION;
	}

	public void setF_LOCATION(String f_LOCATION) {
		F_LOCATION = f_LOCATION;
	}

	public String getId_() {
		return id_;
	}

	public void setId_(String id_) {
		this.id_ = id_;
	}

	public String getF_WG_ID() {
		return F_WG_ID;
	}

	public void setF_WG_ID(String f_WG_ID) {
		F_WG_ID = f_WG_ID;
	}

	public String getF_OWNER_ID() {
		return F_OWNER_ID;
	}

	public void setF_OWNER_ID(String f_OWNER_ID) {
		F_OWNER_ID = f_OWNER_ID;
	}

	public String getF_DIVIDE_NAME() {
		return F_DIVIDE_NAME;
	}

	public void setF_DIVIDE_NAME(String f_DIVIDE_NAME) {
		F_DIVIDE_NAME = f_DIVIDE_NAME;
	}

	public String getF_TX_CODE() {
		return F_TX_CODE;
	}

	public void setF_TX_CODE(String f_TX_CODE) {
		F_TX_CODE = f_TX_CODE;
	}

	public String getF_TX_ID() {
		return F_TX_ID;
	}

	public void setF_TX_ID(String f_TX_ID) {
		F_TX_ID = f_TX_ID;
	}

	public String getF_FILES() {
		return F_FILES;
	}

	public void setF_FILES(String f_FILES) {
		F_FILES = f_FILES;
	}

	public String getF_OPER_CONTENT() {
		return F_OPER_CONTENT;
	}

	public void setF_OPER_CONTENT(String f_OPER_CONTENT) {
		F_OPER_CONTENT = f_OPER_CONTENT;
	}

	public String getF_WP_NAME() {
		return F_WP_NAME;
	}

	public void setF_WP_NAME(String f_WP_NAME) {
		F_WP_NAME = f_WP_NAME;
	}

	public String getF_PROCESS_ID() {
		return F_PROCESS_ID;
	}

	public void setF_PROCESS_ID(String f_PROCESS_ID) {
		F_PROCESS_ID = f_PROCESS_ID;
	}

	public String getREF_ID_() {
		return REF_ID_;
	}

	public void setREF_ID_(String REF_ID_) {
		this.REF_ID_ = REF_ID_;
	}

	public String getF_DEADLINE_TIME() {
		return F_DEADLINE_TIME;
	}

	public void setF_DEADLINE_TIME(String f_DEADLINE_TIME) {
		F_DEADLINE_TIME = f_DEADLINE_TIME;
	}

	public String getF_OT_STATUS() {
		return F_OT_STATUS;
	}

	public void setF_OT_STATUS(String f_OT_STATUS) {
		F_OT_STATUS = f_OT_STATUS;
	}

	public String getF_CREATE_TIME() {
		return F_CREATE_TIME;
	}

	public void setF_CREATE_TIME(String f_CREATE_TIME) {
		F_CREATE_TIME = f_CREATE_TIME;
	}

	public String getF_PROJECT_NAME() {
		return F_PROJECT_NAME;
	}

	public void setF_PROJECT_NAME(String f_PROJECT_NAME) {
		F_PROJECT_NAME = f_PROJECT_NAME;
	}

	public String getF_ACT_FINISH_TIME() {
		return F_ACT_FINISH_TIME;
	}

	public void setF_ACT_FINISH_TIME(String f_ACT_FINISH_TIME) {
		F_ACT_FINISH_TIME = f_ACT_FINISH_TIME;
	}

	public String getF_PRINCIPAL_TYPE() {
		return F_PRINCIPAL_TYPE;
	}

	public void setF_PRINCIPAL_TYPE(String f_PRINCIPAL_TYPE) {
		F_PRINCIPAL_TYPE = f_PRINCIPAL_TYPE;
	}

	public String getF_EXT_STATUS() {
		return F_EXT_STATUS;
	}

	public void setF_EXT_STATUS(String f_EXT_STATUS) {
		F_EXT_STATUS = f_EXT_STATUS;
	}

	public String getC_deadline_timeout() {
		return c_deadline_timeout;
	}

	public void setC_deadline_timeout(String c_deadline_timeout) {
		this.c_deadline_timeout = c_deadline_timeout;
	}

	public String getF_TIT_NAME() {
		return F_TIT_NAME;
	}

	public void setF_TIT_NAME(String f_TIT_NAME) {
		F_TIT_NAME = f_TIT_NAME;
	}

	public String getProc_inst_id_() {
		return proc_inst_id_;
	}

	public void setProc_inst_id_(String proc_inst_id_) {
		this.proc_inst_id_ = proc_inst_id_;
	}

	public String getF_STATUS() {
		return F_STATUS;
	}

	public void setF_STATUS(String f_STATUS) {
		F_STATUS = f_STATUS;
	}

	public String getF_WP_ID() {
		return F_WP_ID;
	}

	/**
	 * Like every setter in this class, this overwrites unconditionally, so passing null clears the
	 * earlier value.
	 */
	public void setF_WP_ID(String f_WP_ID) {
		F_WP_ID = f_WP_ID;
	}

}
