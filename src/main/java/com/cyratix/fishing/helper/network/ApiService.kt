/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each suspend method pairs a verb and
 * path with its request data, sent as a body, query parameters, a path segment or a multipart
 * part, and returns the response body already converted into a DTO. Retrofit builds the
 * implementation at runtime from these annotations, so the interface holds no state and the code
 * requires no order between calls. Callers run the methods inside coroutines and get either the
 * decoded DTO or an exception for HTTP or I/O failures. Several endpoints share a result type,
 * such as AwardWOTaskDto for four task lists and AnyDto for many write calls. Some paths start
 * with a slash and some do not, which changes the final URL.
 */
package com.cyratix.fishing.helper.network

import com.cyratix.fishing.bean.biz.menu.AuthMenuDto
import com.cyratix.fishing.bean.request.RegistrationOfArrearsRequest
import com.cyratix.fishing.bean.request.ReqAuthInfoBody
import com.cyratix.fishing.bean.request.ReqAuthMenu
import com.cyratix.fishing.bean.request.ReqAuthMenuAll
import com.cyratix.fishing.bean.request.ReqAwardBonusTask
import com.cyratix.fishing.bean.request.ReqAwardCard
import com.cyratix.fishing.bean.request.ReqAwardDetailList
import com.cyratix.fishing.bean.request.ReqAwardWOTask
import com.cyratix.fishing.bean.request.ReqCallWo
import com.cyratix.fishing.bean.request.ReqChooseBuilding
import com.cyratix.fishing.bean.request.ReqChooseHouse2
import com.cyratix.fishing.bean.request.ReqCustomMenu
import com.cyratix.fishing.bean.request.ReqCustomerEdit
import com.cyratix.fishing.bean.request.ReqEvaluate
import com.cyratix.fishing.bean.request.ReqEvaluateDetail
import com.cyratix.fishing.bean.request.ReqEvaluateItem
import com.cyratix.fishing.bean.request.ReqEvaluateWaiting
import com.cyratix.fishing.bean.request.ReqFeedback
import com.cyratix.fishing.bean.request.ReqGridList
import com.cyratix.fishing.bean.request.ReqGridTag
import com.cyratix.fishing.bean.request.ReqGridTagAdd
import com.cyratix.fishing.bean.request.ReqGridTagUpdate
import com.cyratix.fishing.bean.request.ReqGridWO
import com.cyratix.fishing.bean.request.ReqHouseUser
import com.cyratix.fishing.bean.request.ReqPendNum
import com.cyratix.fishing.bean.request.ReqQuotaDetail
import com.cyratix.fishing.bean.request.ReqQuotaInsightRank
import com.cyratix.fishing.bean.request.ReqQuotaNorth
import com.cyratix.fishing.bean.request.ReqQuotaSatisfy
import com.cyratix.fishing.bean.request.ReqQuotaSeize
import com.cyratix.fishing.bean.request.ReqQuotaSeizeRank
import com.cyratix.fishing.bean.request.ReqRankInfo
import com.cyratix.fishing.bean.request.ReqRankList
import com.cyratix.fishing.bean.request.ReqSimpleOrg
import com.cyratix.fishing.bean.request.ReqSmsAction
import com.cyratix.fishing.bean.request.ReqTaskPending
import com.cyratix.fishing.bean.request.ReqUserBase
import com.cyratix.fishing.bean.request.ReqUserGrid
import com.cyratix.fishing.bean.request.ReqUserModify
import com.cyratix.fishing.bean.request.ReqVersion
import com.cyratix.fishing.bean.request.ReqWOPreview
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.result.award.AwardBonusTaskDto
import com.cyratix.fishing.bean.result.award.AwardBonusToGetDto
import com.cyratix.fishing.bean.result.award.AwardCardDto
import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto
import com.cyratix.fishing.bean.result.award.AwardDetailListDto
import com.cyratix.fishing.bean.result.award.AwardItemBillDto
import com.cyratix.fishing.bean.result.award.AwardSatisEvalDto
import com.cyratix.fishing.bean.result.award.AwardSatisfactionDto
import com.cyratix.fishing.bean.result.award.AwardSummaryDto
import com.cyratix.fishing.bean.result.award.AwardWOTaskDto
import com.cyratix.fishing.bean.result.award.DicTypeDto
import com.cyratix.fishing.bean.result.award.GridSimpleDto
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.bean.result.call.CallWoDto
import com.cyratix.fishing.bean.result.common.VersionDto
import com.cyratix.fishing.bean.result.common.VersionUniDto
import com.cyratix.fishing.bean.result.customer.CustomerDto
import com.cyratix.fishing.bean.result.customer.CustomerOcrDto
import com.cyratix.fishing.bean.result.evaluate.EvaluateDetailDto
import com.cyratix.fishing.bean.result.evaluate.EvaluateInfoDto
import com.cyratix.fishing.bean.result.evaluate.EvaluateItemDto
import com.cyratix.fishing.bean.result.evaluate.EvaluateWaitingDto
import com.cyratix.fishing.bean.result.grid.BuildingInfoDto
import com.cyratix.fishing.bean.result.grid.GridDetailDto
import com.cyratix.fishing.bean.result.grid.GridListDto
import com.cyratix.fishing.bean.result.grid.GridTagDto
import com.cyratix.fishing.bean.result.grid.GridVisitDto
import com.cyratix.fishing.bean.result.grid.HouseInfo2Dto
import com.cyratix.fishing.bean.result.grid.HouseInfoDto
import com.cyratix.fishing.bean.result.grid.HouseUserDto
import com.cyratix.fishing.bean.result.home.NoticeAppDto
import com.cyratix.fishing.bean.result.home.PendingNumDto
import com.cyratix.fishing.bean.result.home.SimplePendingTypeDto
import com.cyratix.fishing.bean.result.quota.NorthQuotaDto
import com.cyratix.fishing.bean.result.quota.QuotaDetailDto
import com.cyratix.fishing.bean.result.quota.QuotaInsightDto
import com.cyratix.fishing.bean.result.quota.QuotaInsightRankDto
import com.cyratix.fishing.bean.result.quota.QuotaSatisfyListDto
import com.cyratix.fishing.bean.result.quota.QuotaSeizeDto
import com.cyratix.fishing.bean.result.quota.QuotaSeizeRankDto
import com.cyratix.fishing.bean.result.quota.SimpleOrgDto
import com.cyratix.fishing.bean.result.rank.RankChartDto
import com.cyratix.fishing.bean.result.rank.RankDto
import com.cyratix.fishing.bean.result.user.LoginInfoDto
import com.cyratix.fishing.bean.result.user.UserAuthDto
import com.cyratix.fishing.bean.result.user.UserBaseDto
import com.cyratix.fishing.bean.result.user.UserContactDto
import com.cyratix.fishing.bean.result.user.UserGridDto
import com.cyratix.fishing.bean.result.user.UserInfoDto
import com.cyratix.fishing.bean.result.wopreview.LineDto
import com.cyratix.fishing.bean.result.wopreview.WOPreviewDto

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /*base*/
    @Multipart
    @POST
    suspend fun orcTtestation(
        @Url url: String,
        @Part file: MultipartBody.Part,
    ): CustomerOcrDto

    /*使用*/
    @GET("/mdm-center/api/mdm/v1/house/getHousesByBuildingId")
    suspend fun chooseHouseList(@Query("buildingId") buildingId: String): HouseInfoDto

    /**
     * Unlike chooseHouseList above, which sends buildingId as a query string, this variant posts
     * its criteria as a body and decodes into a separate HouseInfo2Dto, so the two results are not
     * interchangeable.
     */
    @POST("/mdm-center/api/mdm/v1/house/queryHouseByNumber")
    suspend fun chooseHouseList2(@Body body: ReqChooseHouse2): HouseInfo2Dto

    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/getOwnerRateByHouseId")
    suspend fun houseUser(@Body body: ReqHouseUser): HouseUserDto

    /**
     * Served from the superkeeper prefix even though the path has an mdm segment. houseId is
     * URL-encoded into the query string.
     */
    @GET("/superkeeper/api/mdm/v1/basic/getOwnerAndHouseInfo")
    suspend fun gridDetail(@Query("houseId") houseId: String): GridDetailDto

    /**
     * The body is typed Any, so whatever object the caller passes is serialized by the Retrofit
     * instance's converter, and its shape is not checked at compile time. The same holds for every
     * other Any-bodied call below.
     */
    @POST("/mdm-center/api/mdm/v1/owner/sendVerifyCodeSMS")
    suspend fun customerSendSms(@Body body: Any): AnyDto

    /**
     * customerAdd and customerEdit take the same ReqCustomerEdit and return AnyDto, so only the
     * path decides between adding and updating an owner.
     */
    @POST("/mdm-center/api/mdm/v1/owner/addOwnerClientForHouseId")
    suspend fun customerAdd(@Body body: ReqCustomerEdit): AnyDto

    @POST("/mdm-center/api/mdm/v1/owner/update")
    suspend fun customerEdit(@Body body: ReqCustomerEdit): AnyDto

    /**
     * id replaces {id} and is URL-encoded by Retrofit, so a value containing a slash is escaped
     * instead of adding an extra path segment.
     */
    @GET("/mdm-center/api/mdm/v1/owner/get/{id}")
    suspend fun customerInfo(@Path("id") id: String): CustomerDto

    @GET("/resource/api/resource/v2/eulerWorkPreview/queryLineList")
    suspend fun lineTypeList(): LineDto

    /**
     * workPreviewPlan and workPreviewPatrol take the same ReqWOPreview and decode into the same
     * WOPreviewDto. Only the endpoint differs between them.
     */
    @POST("/resource/api/resource/v2/eulerWorkPreview/queryWorkPlanPreviewForApp")
    suspend fun workPreviewPlan(@Body body: ReqWOPreview): WOPreviewDto

    @POST("/resource/api/resource/v2/eulerWorkPreview/queryInspectionPlanPreviewForApp")
    suspend fun workPreviewPatrol(@Body body: ReqWOPreview): WOPreviewDto

    /*游戏*/
    @GET("/superkeeper/api/superkeeper/v1/gameDailyBonus/queryBonusTypeList")
    suspend fun bonusTypeList(): DicTypeDto

    /**
     * Decoded into the same DicTypeDto as bonusTypeList, with bonusTypeCode sent as a query
     * parameter. An empty string is still sent as an empty parameter rather than left out.
     */
    @GET("/superkeeper/api/superkeeper/v1/gameDailyBonus/queryOrderTypeListByBonusTypeCode")
    suspend fun orderTypeList(
        @Query("bonusTypeCode")
        bonusTypeCode: String,
    ): DicTypeDto

    //本月获得奖金
    @GET("superkeeper/api/superkeeper/v1/gameDailyBonus/queryWaitSettleByType")
    suspend fun awardBonusTypeToGet(
        @Query("gridId") gridId: String,
        @Query("type") type: String,
    ): AwardBonusToGetDto

    /**
     * This path starts with a slash. Several neighbouring board queries do not (the waiting,
     * settlement, summary, cover, reuse and satisfaction ones), so they resolve under the base
     * URL's path. For example, with a base path of /gw/, a path without a slash such as
     * superkeeper/... becomes /gw/superkeeper/..., while this one stays /superkeeper/....
     */
    @POST("/superkeeper/api/superkeeper/v1/gameDailyBonus/pay/arrears")
    suspend fun awardBonusTask(
        @Body body: ReqAwardBonusTask,
    ): AwardBonusTaskDto

    //可结算奖金
    @GET("superkeeper/api/superkeeper/v1/gameDailyBonus/settlementBonusByType")
    suspend fun awardBonusTypeGet(
        @Query("gridId") gridId: String,
        @Query("type") type: String,
    ): StringDto

    //累积待结算奖金
    @GET("/superkeeper/api/superkeeper/v1/gameDailyBonus/calculateYearReuCumulativeBonus")
    suspend fun awardCumulativeAmountGet(
        @Query("gridId") gridId: String,
    ): StringDto

    //所有板块的奖金详情
    @GET("superkeeper/api/superkeeper/v1/gameDailyBonus/queryGameBoardByGridId")
    suspend fun awardSummary(
        @Query("gridId") gridId: String,
    ): AwardSummaryDto

    //揭榜挂帅板块明细
    @GET("superkeeper/api/superkeeper/v1/gameDailyBonus/queryCoverGameBoardDetail")
    suspend fun awardCoverSummary(
        @Query("gridId") gridId: String,
    ): AwardCoverReuseDto

    //复用板块或精修板块详细
    @GET("superkeeper/api/superkeeper/v1/gameDailyBonus/queryReuseGameBoardDetail")
    suspend fun awardReuseSummary(
        @Query("gridId") gridId: String,
        @Query("type") type: String,
    ): AwardCoverReuseDto

    //收费工单工单奖板块明细
    @GET("/superkeeper/api/superkeeper/v1/gameDailyBonus/queryFeeGameBoardDetail")
    suspend fun awardFeeSummary(@Query("gridId") gridId: String): AwardCoverReuseDto

    //满意度模式板块明细
    @GET("superkeeper/api/superkeeper/v1/gameDailyBonus/queryEvalGameBoardDetail")
    suspend fun awardSatisfactionSummary(
        @Query("gridId") gridId: String,
    ): AwardSatisfactionDto

    //满意度评价列表
    @GET("/superkeeper/api/superkeeper/v1/gameDailyBonus/eval/result")
    suspend fun awardSatisEvaluate(@Query("gridId") gridId: String): AwardSatisEvalDto

    //卡片收益明细
    @POST("/superkeeper/api/superkeeper/v1/gameDailyBonus/queryGameDetailBoard")
    suspend fun awardCardDetail(@Body body: ReqAwardCard): AwardCardDto

    //单个工单奖级奖明细
    @GET("/superkeeper/api/superkeeper/v1/gameDailyBonus/getBonusDetailById")
    suspend fun awardItemBill(@Query("id") id: String): AwardItemBillDto

    //获烟网格：获奖明细
    @POST("/superkeeper/api/superkeeper/v1/gameDailyBonus/queryGameDetail")
    suspend fun awardDetailList(
        @Body body: ReqAwardDetailList,
    ): AwardDetailListDto

    /**
     * Decoded into AwardWOTaskDto, the same type that gridDetailWOHistory, gridDetailWOPending and
     * pendingTaskList use. Changing that DTO affects all four endpoints.
     */
    @POST("/workOrder/api/workorder/v2/eulerTaskPending/queryEvaluateGridPending")
    suspend fun awardWOTask(@Body body: ReqAwardWOTask): AwardWOTaskDto

    /*通用*/
    @POST("/dashboard/api/dashboard/v1/event/statistics/query/board/view")
    suspend fun gridList(@Body body: ReqGridList): GridListDto

    /**
     * No parameters, and the path has no leading slash, so it resolves under the base path.
     * gridList above, which posts ReqGridList to a different service, resolves from the host root.
     */
    @GET("superkeeper/api/superkeeper/v1/gameDailyBonus/queryGridList")
    suspend fun gridListSimple(): GridSimpleDto

    @POST("/dashboard/api/dashboard/v1/event/statistics/pending/matter/num")
    suspend fun gridPendNum(@Body body: ReqPendNum): PendingNumDto

    /**
     * gridDetailVisit, gridDetailWOHistory and gridDetailWOPending all take ReqGridWO, so one
     * request object can drive all three grid queries. Only the last two share a result type.
     */
    @POST("/superkeeper/api/superkeeper/v1/visitCustomer/query/visitCustomer")
    suspend fun gridDetailVisit(@Body body: ReqGridWO): GridVisitDto

    @POST("/workOrder/workOrder/task/v1/getHistoryClientOrderList")
    suspend fun gridDetailWOHistory(@Body body: ReqGridWO): AwardWOTaskDto

    @POST("/workOrder/workOrder/task/v1/getGridHouseClientOrderList")
    suspend fun gridDetailWOPending(@Body body: ReqGridWO): AwardWOTaskDto

    /**
     * Returns the house's labels. gridTagAdd and gridTagUpdate below change them but return only
     * AnyDto, so a caller needs this call again to see the new state.
     */
    @POST("/mdm-center/api/mdm/v1/houseLabelRef/getLabelByHouseId")
    suspend fun gridTagList(@Body body: ReqGridTag): GridTagDto

    @POST("/mdm-center/api/mdm/v1/houseLabelRef/add")
    suspend fun gridTagAdd(@Body body: ReqGridTagAdd): AnyDto

    /**
     * PATCH with a body on a path without a leading slash, unlike the add and list calls above.
     * With a base path of /gw/ it resolves to /gw/mdm-center/..., while gridTagAdd resolves to
     * /mdm-center/....
     */
    @PATCH("mdm-center/api/mdm/v1/houseLabelRef/update")
    suspend fun gridTagUpdate(@Body body: ReqGridTagUpdate): AnyDto

    @POST("/superkeeper/api/mdm/v1/basic/getBuildingByUserId")
    suspend fun chooseBuildingList(@Body body: ReqChooseBuilding): BuildingInfoDto

    @POST("/ccpayment/api/ccpayment/v1/callingPaymentOrder/getCcpaymentAppList")
    suspend fun callWoList(@Body body: ReqCallWo): CallWoDto

    /**
     * This is the only evaluation call in this group without a leading slash. It resolves against
     * the base path, while the detail, item and waiting calls resolve from the host root.
     */
    @POST("evaluation/api/evaluation/v1/intelligent/olPeriodList")
    suspend fun evaluateList(@Body body: ReqEvaluate): EvaluateInfoDto

    @POST("/evaluation/api/evaluation/v1/intelligent/olPeriodListDetail")
    suspend fun evaluateDetail(@Body body: ReqEvaluateDetail): EvaluateDetailDto

    @POST("/evaluation/api/evaluation/v1/intelligent/olPeriodListIdea")
    suspend fun evaluateItemList(@Body body: ReqEvaluateItem): EvaluateItemDto

    @POST("/evaluation/api/evaluation/v1/intelligent/eventWaitingList")
    suspend fun evaluateWaitingList(@Body body: ReqEvaluateWaiting): EvaluateWaitingDto

    /**
     * Separate from versionCheck further down. This one sends appCode as a query string and
     * decodes into VersionUniDto, while versionCheck posts ReqVersion and decodes into VersionDto.
     */
    @GET("/appcenter/api/appcenter/v1/appVersionManage/getUniProgramList")
    suspend fun versionUniCheck(@Query("appCode") appCode: String): VersionUniDto

    /*运检*/
    @POST("/workOrder/api/workorder/v2/eulerTaskPending/queryAppList2")
    suspend fun pendingTaskList(@Body body: ReqTaskPending): AwardWOTaskDto

    /**
     * The Kotlin parameter is named type, but the query key sent is eulerPendingType. Renaming the
     * parameter leaves the request unchanged, while changing the annotation value changes what the
     * server receives.
     */
    @GET("workOrder/api/workorder/v2/eulerTaskPending/getTypeByEulerPendingType")
    suspend fun pendingTypeList(
        @Query("eulerPendingType") type: String,
    ): SimplePendingTypeDto

    /*报表*/
    @POST("/evaluation/api/evaluation/v1/targetChartV2/getSameGradeOrgList")
    suspend fun simpleOrgList(@Body body: ReqSimpleOrg): SimpleOrgDto

    @POST("/evaluation/api/evaluation/v1/targetChartV2/getTargetChartDetails")
    suspend fun quotaDetail(@Body body: ReqQuotaDetail): QuotaDetailDto

    /**
     * Unlike quotaInsightRank below, which takes ReqQuotaInsightRank, this request body is
     * untyped. Its fields are whatever the caller's object serializes to.
     */
    @POST("/evaluation/api/evaluation/v1/targetChartV2/getTargetInsight")
    suspend fun quotaInsightInfo(@Body body: Any): QuotaInsightDto

    @POST("/evaluation/api/evaluation/v1/targetChartV2/getTargetInsightOrgList")
    suspend fun quotaInsightRank(@Body body: ReqQuotaInsightRank): QuotaInsightRankDto

    /**
     * Has no leading slash, unlike the targetChartV2 calls around it, so it resolves under the
     * base URL's path. rankInfo and rankList below do the same.
     */
    @POST("evaluation/api/evaluation/v1/rateData/getRateData")
    suspend fun quotaNorth(@Body body: ReqQuotaNorth): NorthQuotaDto

    @POST("/evaluation/api/evaluation/v1/targetChartV2/getCsr")
    suspend fun quotaSatisfyRank(@Body body: ReqQuotaSatisfy): QuotaSatisfyListDto

    @POST("evaluation/api/evaluation/v1/rankCharts/getRankCharts")
    suspend fun rankInfo(@Body body: ReqRankInfo): RankChartDto

    @POST("evaluation/api/evaluation/v1/rankCharts/getRankingList")
    suspend fun rankList(@Body body: ReqRankList): RankDto

    /*应用*/
    @POST("noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForBApp")
    suspend fun noticeList(@Body body: ReqPage): NoticeAppDto

    /**
     * quotaSeizeInfo and quotaSeizeRank both post to the payment group of the superkeeper-bigdata
     * prefix, each with its own request type and its own result type.
     */
    @POST("/superkeeper-bigdata/api/v1/impala/payment/queryOrgPaymentRank")
    suspend fun quotaSeizeInfo(@Body body: ReqQuotaSeize): QuotaSeizeDto

    @POST("/superkeeper-bigdata/api/v1/impala/payment/queryPaymentRank")
    suspend fun quotaSeizeRank(@Body body: ReqQuotaSeizeRank): QuotaSeizeRankDto

    /*安全锁定*/
    @POST("/appcenter/api/appMenu/v1/getAppAuthV2")
    suspend fun userAuthMenuAll(@Body body: ReqAuthMenuAll): AuthMenuDto

    /**
     * Decodes into the same AuthMenuDto as userAuthMenuAll but takes ReqAuthMenu. The update call
     * below sends ReqCustomMenu and gets back only AnyDto.
     */
    @POST("/appcenter/api/appMenu/v1/getAppModuleUserDefine")
    suspend fun userAuthMenu(@Body body: ReqAuthMenu): AuthMenuDto

    @POST("/appcenter/api/appMenu/v1/dealUserAppModule")
    suspend fun userAuthMenuUpdate(@Body body: ReqCustomMenu): AnyDto

    /*用户*/
    @POST("/appcenter/api/appConf/v1/appbbConf/isUp")
    suspend fun versionCheck(@Body body: ReqVersion): VersionDto

    @POST("/user-center/api/usercenter/v1/ucUser/get/employeeInfo")
    suspend fun userBaseInfo(@Body body: ReqUserBase): UserBaseDto

    @POST(" /member/api/member/v1/apply/writeOffUser")
    suspend fun writeOffUser(
        @Body
        body: Any,
    ): AnyDto

    /**
     * qwUserId is the only input and is sent in the query string. A non-null String is always
     * included, even when it is empty.
     */
    @GET("/scrm-wx/api/scrm/v1/sync/get/qrContactWay")
    suspend fun userContact(
        @Query("qwUserId") qwUserId: String,
    ): UserContactDto

    @POST("/user-center/api/usercenter/v1/ucUser/update/employee/Info")
    suspend fun userModify(
        @Body
        body: ReqUserModify,
    ): AnyDto

    /**
     * The uc calls from here through userOrgChange all have paths without a leading slash.
     * sendSms, userLogin and userOrgChange take untyped bodies, while userSmsAction takes
     * ReqSmsAction.
     */
    @POST("uc/sendSms")
    suspend fun sendSms(
        @Body
        body: Any,
    ): AnyDto

    /**
     * userLogin and userSmsAction both decode into LoginInfoDto, so either route gives the caller
     * the same result shape.
     */
    @POST("uc/appAuth")
    suspend fun userLogin(
        @Body
        body: Any,
    ): LoginInfoDto

    @POST("uc/verificationCode")
    suspend fun userSmsAction(
        @Body
        body: ReqSmsAction,
    ): LoginInfoDto

    @POST("uc/api/org/v1/setCurrentOrg")
    suspend fun userOrgChange(
        @Body
        body: Any,
    ): AnyDto

    @POST("/appcenter/api/appcenter/v1/feedback/addForApp")
    suspend fun addFeedback(
        @Body
        body: ReqFeedback,
    ): AnyDto

    /**
     * Its ccpayment path has no leading slash, while callWoList's /ccpayment path has one. With a
     * non-empty base path, the two calls can reach different prefixes.
     */
    @POST("ccpayment/api/config/v1/registrationOfArrears/check")
    suspend fun registrationOfArrears(
        @Body
        body: RegistrationOfArrearsRequest,
    ): AnyDto

    /**
     * Has no leading slash, so it resolves under the base path. The request and result types are
     * specific to this call.
     */
    @POST("mdm-center/api/grid/v1/gridBasicInfo/getGridByPosition")
    suspend fun userGrid(@Body body: ReqUserGrid): UserGridDto

    /**
     * The body is a List, so the converter serializes the whole list as the request body instead
     * of a single object.
     */
    @POST("appcenter/api/appMenu/v1/getAppAuthV3")
    suspend fun userAppAuth(@Body body: List<ReqAuthInfoBody>): UserAuthDto

    /**
     * Looks up user info with a userId query on a path without a leading slash. This is separate
     * from userBaseInfo, which posts ReqUserBase to a path that starts with a slash and decodes
     * into UserBaseDto.
     */
    @GET("user-center/api/usercenter/v1/ucUser/getUserInfoByUserId")
    suspend fun userInfo(@Query("userId") userId: String): UserInfoDto
}
