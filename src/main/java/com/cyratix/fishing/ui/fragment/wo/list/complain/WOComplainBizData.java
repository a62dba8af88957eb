/*
 * Holds one complaint work order's business fields as a fastjson-mapped bean, with a plain getter
 * and setter pair per field. Keys starting with F_ are pinned by @JSONField so they keep their
 * uppercase spelling on read and write, while the rest follow names derived from the accessors. It
 * is Serializable so it can travel inside WOComplainData through an Android Bundle. The reply
 * fragment fills it by round-tripping an ApprovalDetailInfo through JSON, then overwrites the
 * handling result, feedback, return score and process mode before submitting.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * All fields are String, int or boolean, so default Java serialization of the whole object needs
 * no extra code.
 */
public class WOComplainBizData implements Serializable {
    /**
     * Unannotated fields like this one map to the key derived from the getter name, which here
     * equals the field name; for example, getBuilding_name gives building_name.
     */
    private String anonymous;
    private String building_name;
    private String grid_name;
    private String id_;
    /**
     * Without the annotation, fastjson would derive the key from getF_handle_result with a
     * lowercase first letter, so the F_handle_result key in the JSON would not match.
     */
    @JSONField(name = "F_handle_result")
    private String F_handle_result;
    /**
     * Filled by the reply fragment from its second, internal-only text input; it has no
     * annotation, so its key is plain feedback.
     */
    private String feedback;
    /**
     * The reply fragment sets this to the string "1" before submitting, overwriting any value
     * copied from the detail info.
     */
    private String ts_process_mode;
    private String night_service;
    private String night_service_name;

    /**
     * A primitive int that defaults to 0: a missing key leaves it at 0 and it can never be null,
     * and the reply fragment also forces it back to 0.
     */
    @JSONField(name = "F_return_score")
    private int F_return_score = 0;

    public String getF_handle_result() {
        return F_handle_result;
    }

    public void setF_handle_result(String f_handle_result) {
        F_handle_result = f_handle_result;
    }

    public int getF_return_score() {
        return F_return_score;
    }

    public void setF_return_score(int f_return_score) {
        F_return_score = f_return_score;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getTs_process_mode() {
        return ts_process_mode;
    }

    public void setTs_process_mode(String ts_process_mode) {
        this.ts_process_mode = ts_process_mode;
    }

    /**
     * This F_ts_ group is declared after the accessors above but is mapped the same way, with each
     * key pinned to its exact uppercase spelling.
     */
    @JSONField(name = "F_state")
    private String F_state;
    @JSONField(name = "F_ts_build_id")
    private String F_ts_build_id;
    @JSONField(name = "F_ts_cate")
    private String F_ts_cate;
    @JSONField(name = "F_ts_cate_cc")
    private String F_ts_cate_cc;
    @JSONField(name = "F_ts_cate_cc_id")
    private String F_ts_cate_cc_id;
    @JSONField(name = "F_ts_cate_id")
    private String F_ts_cate_id;
    @JSONField(name = "F_ts_content")
    private String F_ts_content;
    @JSONField(name = "F_ts_dk")
    private String F_ts_dk;
    @JSONField(name = "F_ts_dk_id")
    private String F_ts_dk_id;
    @JSONField(name = "F_ts_house")
    private String F_ts_house;
    @JSONField(name = "F_ts_house_id")
    private String F_ts_house_id;
    @JSONField(name = "F_ts_mobile")
    private String F_ts_mobile;
    @JSONField(name = "F_ts_property")
    private String F_ts_property;
    @JSONField(name = "F_ts_property_id")
    private String F_ts_property_id;
    @JSONField(name = "F_ts_user")
    private String F_ts_user;
    @JSONField(name = "F_ts_user_id")
    private String F_ts_user_id;
    @JSONField(name = "F_ts_way")
    private String F_ts_way;
    @JSONField(name = "F_ts_way_id")
    private String F_ts_way_id;

    public String getF_state() {
        return F_state;
    }

    public void setF_state(String f_state) {
        F_state = f_state;
    }

    public String getF_ts_build_id() {
        return F_ts_build_id;
    }

    public void setF_ts_build_id(String f_ts_build_id) {
        F_ts_build_id = f_ts_build_id;
    }

    public String getF_ts_cate() {
        return F_ts_cate;
    }

    public void setF_ts_cate(String f_ts_cate) {
        F_ts_cate = f_ts_cate;
    }

    public String getF_ts_cate_cc() {
        return F_ts_cate_cc;
    }

    public void setF_ts_cate_cc(String f_ts_cate_cc) {
        F_ts_cate_cc = f_ts_cate_cc;
    }

    public String getF_ts_cate_cc_id() {
        return F_ts_cate_cc_id;
    }

    public void setF_ts_cate_cc_id(String f_ts_cate_cc_id) {
        F_ts_cate_cc_id = f_ts_cate_cc_id;
    }

    public String getF_ts_cate_id() {
        return F_ts_cate_id;
    }

    public void setF_ts_cate_id(String f_ts_cate_id) {
        F_ts_cate_id = f_ts_cate_id;
    }

    public String getF_ts_content() {
        return F_ts_content;
    }

    public void setF_ts_content(String f_ts_content) {
        F_ts_content = f_ts_content;
    }

    public String getF_ts_dk() {
        return F_ts_dk;
    }

    public void setF_ts_dk(String f_ts_dk) {
        F_ts_dk = f_ts_dk;
    }

    public String getF_ts_dk_id() {
        return F_ts_dk_id;
    }

    public void setF_ts_dk_id(String f_ts_dk_id) {
        F_ts_dk_id = f_ts_dk_id;
    }

    public String getF_ts_house() {
        return F_ts_house;
    }

    public void setF_ts_house(String f_ts_house) {
        F_ts_house = f_ts_house;
    }

    public String getF_ts_house_id() {
        return F_ts_house_id;
    }

    public void setF_ts_house_id(String f_ts_house_id) {
        F_ts_house_id = f_ts_house_id;
    }

    public String getF_ts_mobile() {
        return F_ts_mobile;
    }

    public void setF_ts_mobile(String f_ts_mobile) {
        F_ts_mobile = f_ts_mobile;
    }

    public String getF_ts_property() {
        return F_ts_property;
    }

    public void setF_ts_property(String f_ts_property) {
        F_ts_property = f_ts_property;
    }

    public String getF_ts_property_id() {
        return F_ts_property_id;
    }

    public void setF_ts_property_id(String f_ts_property_id) {
        F_ts_property_id = f_ts_property_id;
    }

    public String getF_ts_user() {
        return F_ts_user;
    }

    public void setF_ts_user(String f_ts_user) {
        F_ts_user = f_ts_user;
    }

    public String getF_ts_user_id() {
        return F_ts_user_id;
    }

    public void setF_ts_user_id(String f_ts_user_id) {
        F_ts_user_id = f_ts_user_id;
    }

    public String getF_ts_way() {
        return F_ts_way;
    }

    public void setF_ts_way(String f_ts_way) {
        F_ts_way = f_ts_way;
    }

    public String getF_ts_way_id() {
        return F_ts_way_id;
    }

    public void setF_ts_way_id(String f_ts_way_id) {
        F_ts_way_id = f_ts_way_id;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getGrid_name() {
        return grid_name;
    }

    public void setGrid_name(String grid_name) {
        this.grid_name = grid_name;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    /**
     * Not annotated and starts true; the boolean getter isEdit gives fastjson the property name
     * edit, so a copied object stays true unless the source JSON carries that key.
     */
    private boolean isEdit = true;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getNight_service() {
        return night_service;
    }

    public void setNight_service(String night_service) {
        this.night_service = night_service;
    }

    public String getNight_service_name() {
        return night_service_name;
    }

    public void setNight_service_name(String night_service_name) {
        this.night_service_name = night_service_name;
    }
}
