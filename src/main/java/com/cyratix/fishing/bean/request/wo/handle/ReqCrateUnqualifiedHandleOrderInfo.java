/*
 * A Serializable request body made only of public String fields. It describes the handling of an
 * unqualified inspection: invoice, sales line, inspector and re-inspector, business division,
 * attachment, handling basis, advice, description, level and channel. It has no constructor logic
 * or methods, so callers set fields directly and any field not set stays null.
 */
package com.cyratix.fishing.bean.request.wo.handle;

import java.io.Serializable;

/**
 * Times and IDs are plain Strings as well, so no format, range or required value is enforced here.
 */
public class ReqCrateUnqualifiedHandleOrderInfo implements Serializable {

    /**
     * 发票名称或编码
     */
    public String file_name;

    /**
     * 超链接：查看里程数所有的发票
     */
    public String file_code;

    /**
     * 销售线路
     */
    public String line;

    /**
     * 检验员工ID
     */
    public String check_user_id;

    /**
     * 复检员工ID
     */
    public String checked_user_id;


    /**
     * 复检员工姓名
     */
    public String checked_user_name;

    /**
     * 检验员工姓名
     */
    public String check_user_name;

    /**
     * 开票时间
     */
    public String draw_bill_time;

    /**
     * 事业部ID
     */
    public String divide_id;

    /**
     * 事业部名称
     */
    public String divide_name;

    /**
     * 增加附件
     */
    public String new_attach;

    /**
     * 检验处理依据
     */
    public String handle_basis;

    /**
     * 检验处理意见
     */
    public String handle_advise;

    /**
     * 检验处理描述
     */
    public String handle_describe;

    /**
     * 检验处理等级
     */
    public String handle_level;

    /**
     * 渠道
     */
    public String channel_id;
}
