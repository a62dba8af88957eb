package com.pelrolio.unilibrary.conts;

/**
 * Ids and page paths of the uni mini-apps the app opens. Callers append their own query
 * ("?key=value&...") to the paths, so only getCallListPath carries one.
 */
public class UniConstant {
    /**
     * 呼叫/工单小程序
     */
    private static final String CALL_MODULE_APP_ID = "YOUR_UNI_CALL_MODULE_APP_ID";
    /**
     * 增值服务小程序
     */
    private static final String ADDED_SERVICE_APP_ID = "YOUR_UNI_ADDED_SERVICE_APP_ID";

    public static String getCallmoduleAppId() {
        return CALL_MODULE_APP_ID;
    }

    public static String getAddedDetailsAppId() {
        return ADDED_SERVICE_APP_ID;
    }

    // 增值服务详情
    public static String getAddedDetailsPath() {
        return "pages/added/details";
    }

    // 增值服务下单
    public static String createAddedPath() {
        return "pages/added/create";
    }

    // 提醒工单详情
    public static String getCallDetailsPath() {
        return "pages/call/details";
    }

    // 房屋的呼叫记录
    public static String getCallListPath(String houseId) {
        return "pages/call/list?houseId=" + (houseId == null ? "" : houseId);
    }

    // 整改单详情
    public static String getZgdDetailsPath() {
        return "pages/zgd/details";
    }

    // 检查工单详情
    public static String getJcgdDetailsPath() {
        return "pages/jcgd/details";
    }

    // 新建整改单
    public static String getCreatOrderPath() {
        return "pages/order/create";
    }

    // 欠费登记
    public static String getArrearsRegistrationPath() {
        return "pages/arrears/registration";
    }

    // 一键缴费
    public static String getOneClickPaymentPath() {
        return "pages/payment/oneClickPayment";
    }
}
