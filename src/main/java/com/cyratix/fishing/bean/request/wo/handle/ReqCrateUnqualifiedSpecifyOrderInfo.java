/*
 * A Serializable request body of public String fields for an unqualified order that sets out
 * measures. It holds the invoice, sales line, division, inspectors, original deadline, attachment,
 * and the unqualified basis, level, description and measures, plus the channel. There are no
 * methods, so callers fill fields directly and any field not set stays null.
 */
package com.cyratix.fishing.bean.request.wo.handle;

import java.io.Serializable;

/**
 * The deadline and billing times are stored as Strings, so this class checks neither their format
 * nor their order.
 */
public class ReqCrateUnqualifiedSpecifyOrderInfo implements Serializable {

    /**
     * 发票名称或编码
     */
    public String file_name;

    /**
     * 超链接：查看所有发票
     */
    public String file_code;

    /**
     * 销售线路
     */
    public String line;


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
     * 原截止时间
     */
    public String old_deadline_time;

    /**
     * 附件
     */
    public String new_attach;

    /**
     * 不合格依据
     */
    public String unqualified_basis;

    /**
     * 不合格处理级别
     */
    public String unqualified_level;

    /**
     * 不合格原因描述
     */
    public String unqualified_describe;

    /**
     * 不合格处理措施
     */
    public String measures_step;

    /**
     * 渠道
     */
    public String channel_id;
}
