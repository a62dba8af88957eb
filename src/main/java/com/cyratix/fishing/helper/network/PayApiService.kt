/*
 * Declares the Retrofit endpoints for house arrears, fee lookup, order creation, receipt codes and
 * SMS notices. Every method is a suspend POST that sends its request object as the body through
 * the converter configured on the Retrofit instance and returns the parsed DTO directly. With this
 * return style, Retrofit throws an HttpException for a non-2xx response instead of returning a
 * value. All paths start with "/", so Retrofit resolves them against the host of the base URL and
 * drops any path segment the base URL carries.
 */
package com.cyratix.fishing.helper.network

import com.cyratix.fishing.bean.request.ReGenerateOrder
import com.cyratix.fishing.bean.request.ReqArrearsBuilding
import com.cyratix.fishing.bean.request.ReqArrearsHouse
import com.cyratix.fishing.bean.request.ReqArrearsHouse2
import com.cyratix.fishing.bean.request.ReqHouseFee
import com.cyratix.fishing.bean.request.ReqPayOrder
import com.cyratix.fishing.bean.request.ReqPayProject
import com.cyratix.fishing.bean.request.ReqPrepay
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqSmsNotify
import com.cyratix.fishing.bean.request.ReqTempProject
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.result.call.GenerateOrderDto
import com.cyratix.fishing.bean.result.grid.ArrearsBuildingDto
import com.cyratix.fishing.bean.result.grid.ArrearsHouseDto
import com.cyratix.fishing.bean.result.grid.HouseFeeDto
import com.cyratix.fishing.bean.result.pay.PayOrderDto
import com.cyratix.fishing.bean.result.pay.PayProjectDto
import com.cyratix.fishing.bean.result.pay.PayTempProjectDto
import com.cyratix.fishing.bean.result.pay.PrePayDto
import com.cyratix.fishing.bean.result.pay.ReceiveCodeDto

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Two methods share the name generateOrder and differ only by body type: ReGenerateOrder? posts to
 * CreateOrderForC and ReqPayOrder posts to CreateOrder. A null argument can only resolve to the
 * first one, because only that one takes a nullable body.
 */
interface PayApiService {
    /**
     * 获取所有房屋欠费简略信息
     */
    @POST("/ApiStewardApp/GetReseauBudingInfo")
    suspend fun arrearsBuildingList(@Body body: ReqArrearsBuilding): ArrearsBuildingDto

    /**
     * 获取单个栋楼户号下所有房屋欠费详细信息
     */
    @POST("/ApiStewardApp/GetReseauHouseInfo")
    suspend fun arrearsHouseList(@Body body: ReqArrearsHouse): ArrearsHouseDto

    /**
     * 获取单个栋楼户号下所有房屋缴费状态详细信息(新)
     */
    @POST("/ApiStewardApp/GetReseauHouseInfoOL")
    suspend fun arrearsHouseList2(@Body body: ReqArrearsHouse2): ArrearsHouseDto

    /**
     * 获取单个栋楼户号下所有房屋欠费详细信息,附带欠费总金额与摊余总额
     */
    @POST("/ApiStewardApp/GetRemainValueByHouseOL")
    suspend fun houseFee(@Body body: ReqHouseFee): HouseFeeDto

    /**
     * C端预存款下单接口(项目)
     */
    @POST("/ApiStewardApp/CreateOrderForC")
    suspend fun generateOrder(@Body body: ReGenerateOrder?): GenerateOrderDto


    /**
     * 生成收款二维码接口
     */
    @POST("/ApiStewardApp/AppPayRequest")
    suspend fun generateRecCode(@Body body: ReqReceiveCode): ReceiveCodeDto

    /**
     * C端预存款获取单个房屋预存款信息
     */
    @POST("/ApiStewardApp/GetPrepayInfo")
    suspend fun payPreProject(@Body body: ReqPrepay): PrePayDto

    /**
     * 生成订单接口(项目)
     */
    @POST("/ApiStewardApp/CreateOrder")
    suspend fun generateOrder(@Body body: ReqPayOrder): PayOrderDto

    /**
     * 获取单个房屋缴费信息
     */
    @POST("/ApiStewardApp/getBillInfosByHouseId")
    suspend fun payProject(@Body body: ReqPayProject): PayProjectDto

    /**
     * 获取临时收费信息
     */
    @POST("/ApiStewardApp/GetTemporaryInfo")
    suspend fun payTempProject(@Body body: ReqTempProject): PayTempProjectDto

    /**
     * 物业用户C端发送短信通知
     */
    @POST("/ApiStewardApp/SMSNotificationOL")
    suspend fun sendSMSNotify(@Body body: ReqSmsNotify): AnyDto
}
