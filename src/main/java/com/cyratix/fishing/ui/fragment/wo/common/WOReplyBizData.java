/*
 * Serializable holder of values read and written through getter/setter pairs, with no logic of its
 * own beyond three defaults: isEdit starts true, wx_attachment starts as the string "[]", and
 * return_score as 0.
 */
package com.cyratix.fishing.ui.fragment.wo.common;

import java.io.Serializable;

/**
 * Every field type here is a String, boolean or int, so instances serialize without further setup.
 */
public class WOReplyBizData implements Serializable {
  private String anonymous;
  private String grid_name;
  private String id_;
  /**
   * Defaults to true, so a new instance counts as editable until setEdit(false) is called.
   */
  private boolean isEdit = true;
  private String state;
  private String unit_name;
  /**
   * Starts as the text of an empty JSON array rather than null, so readers get a parseable value
   * even if it was never set; setWx_attachment(null) removes that guarantee.
   */
  private String wx_attachment = "[]";
  private String wx_build_id;
  private String wx_cate;
  private String wx_cate_id;
  private String wx_content;
  private String wx_dk;
  private String wx_dk_id;
  private String wx_house;
  private String wx_house_id;
  private String wx_mobile;
  private String wx_process_mode;
  private String wx_sub_cate;
  private String wx_sub_cate_id;
  private String wx_type;
  private String wx_type_id;
  private String wx_user;
  private String wx_way;
  private String wx_way_id;
  /**
   * Primitive int: an unset score reads as 0 and cannot be told apart from a real 0, unlike the
   * String fields, which stay null until set.
   */
  private int return_score;
  private String wx_direct_reply;

  public int getReturn_score() {
    return return_score;
  }

  public void setReturn_score(int return_score) {
    this.return_score = return_score;
  }

  public String getWx_direct_reply() {
    return wx_direct_reply;
  }

  public void setWx_direct_reply(String wx_direct_reply) {
    this.wx_direct_reply = wx_direct_reply;
  }

  public String getWx_process_mode() {
    return wx_process_mode;
  }

  public void setWx_process_mode(String wx_process_mode) {
    this.wx_process_mode = wx_process_mode;
  }

  public String getAnonymous() {
    return anonymous;
  }

  public void setAnonymous(String anonymous) {
    this.anonymous = anonymous;
  }

  public String getGrid_name() {
    return grid_name;
  }

  public void setGrid_name(String grid_name) {
    this.grid_name = grid_name;
  }

  /**
   * Under JavaBean naming this pair exposes a property named id_, keeping the trailing underscore.
   */
  public String getId_() {
    return id_;
  }

  public void setId_(String id_) {
    this.id_ = id_;
  }

  /**
   * Under JavaBean naming, a mapper sees the isEdit/setEdit pair as a property called edit, not
   * isEdit.
   */
  public boolean isEdit() {
    return isEdit;
  }

  public void setEdit(boolean isEdit) {
    this.isEdit = isEdit;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getUnit_name() {
    return unit_name;
  }

  public void setUnit_name(String unit_name) {
    this.unit_name = unit_name;
  }

  public String getWx_attachment() {
    return wx_attachment;
  }

  /**
   * Stores the string as given, with no check that it is valid JSON.
   */
  public void setWx_attachment(String wx_attachment) {
    this.wx_attachment = wx_attachment;
  }

  public String getWx_build_id() {
    return wx_build_id;
  }

  public void setWx_build_id(String wx_build_id) {
    this.wx_build_id = wx_build_id;
  }

  public String getWx_cate() {
    return wx_cate;
  }

  public void setWx_cate(String wx_cate) {
    this.wx_cate = wx_cate;
  }

  public String getWx_cate_id() {
    return wx_cate_id;
  }

  public void setWx_cate_id(String wx_cate_id) {
    this.wx_cate_id = wx_cate_id;
  }

  public String getWx_content() {
    return wx_content;
  }

  public void setWx_content(String wx_content) {
    this.wx_content = wx_content;
  }

  public String getWx_dk() {
    return wx_dk;
  }

  public void setWx_dk(String wx_dk) {
    this.wx_dk = wx_dk;
  }

  public String getWx_dk_id() {
    return wx_dk_id;
  }

  public void setWx_dk_id(String wx_dk_id) {
    this.wx_dk_id = wx_dk_id;
  }

  public String getWx_house() {
    return wx_house;
  }

  public void setWx_house(String wx_house) {
    this.wx_house = wx_house;
  }

  public String getWx_house_id() {
    return wx_house_id;
  }

  public void setWx_house_id(String wx_house_id) {
    this.wx_house_id = wx_house_id;
  }

  public String getWx_mobile() {
    return wx_mobile;
  }

  public void setWx_mobile(String wx_mobile) {
    this.wx_mobile = wx_mobile;
  }

  public String getWx_sub_cate() {
    return wx_sub_cate;
  }

  public void setWx_sub_cate(String wx_sub_cate) {
    this.wx_sub_cate = wx_sub_cate;
  }

  public String getWx_sub_cate_id() {
    return wx_sub_cate_id;
  }

  public void setWx_sub_cate_id(String wx_sub_cate_id) {
    this.wx_sub_cate_id = wx_sub_cate_id;
  }

  public String getWx_type() {
    return wx_type;
  }

  public void setWx_type(String wx_type) {
    this.wx_type = wx_type;
  }

  public String getWx_type_id() {
    return wx_type_id;
  }

  public void setWx_type_id(String wx_type_id) {
    this.wx_type_id = wx_type_id;
  }

  public String getWx_user() {
    return wx_user;
  }

  public void setWx_user(String wx_user) {
    this.wx_user = wx_user;
  }

  public String getWx_way() {
    return wx_way;
  }

  public void setWx_way(String wx_way) {
    this.wx_way = wx_way;
  }

  public String getWx_way_id() {
    return wx_way_id;
  }

  public void setWx_way_id(String wx_way_id) {
    this.wx_way_id = wx_way_id;
  }
}
