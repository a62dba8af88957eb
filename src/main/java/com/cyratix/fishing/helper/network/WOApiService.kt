/*
 * Declares the HTTP contract the app uses for work orders: customer complaint, repair and enquiry
 * orders; unqualified-handling, rectification and supplier orders; dispatch orders, patrol and
 * inspection records, approvals, staff and organisation lookups, and file upload. Retrofit
 * generates the implementation, serializes each @Body through the configured converter and parses
 * each response into the declared result type. Most workflows share one shape: a start call
 * creates an order, a complete call advances it, and list calls page through all, own and to-do
 * orders with ReqPage. Close, delay and forward calls then act on an existing order. Several URLs
 * are declared more than once with different body or result types, so the method the caller picks
 * decides how the payload is written and read.
 */
package com.cyratix.fishing.helper.network

import com.cyratix.fishing.bean.request.ReqOtherVisit
import com.cyratix.fishing.bean.request.ReqProjectOrder
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.wo.RePgWorkPlace
import com.cyratix.fishing.bean.request.wo.ReqApprovalComplete
import com.cyratix.fishing.bean.request.wo.ReqDelay2
import com.cyratix.fishing.bean.request.wo.ReqDelay3
import com.cyratix.fishing.bean.request.wo.ReqDj
import com.cyratix.fishing.bean.request.wo.ReqEasySaleLlist
import com.cyratix.fishing.bean.request.wo.ReqJobList
import com.cyratix.fishing.bean.request.wo.ReqOPDetail
import com.cyratix.fishing.bean.request.wo.ReqOPHandle
import com.cyratix.fishing.bean.request.wo.ReqOPList
import com.cyratix.fishing.bean.request.wo.ReqOrderClose
import com.cyratix.fishing.bean.request.wo.ReqOrderClose2
import com.cyratix.fishing.bean.request.wo.ReqOrderResponsible
import com.cyratix.fishing.bean.request.wo.ReqOrgUser
import com.cyratix.fishing.bean.request.wo.ReqPgApprove
import com.cyratix.fishing.bean.request.wo.ReqPgCheck
import com.cyratix.fishing.bean.request.wo.ReqPgDelay
import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.request.wo.ReqPgOrder
import com.cyratix.fishing.bean.request.wo.ReqQCCheck
import com.cyratix.fishing.bean.request.wo.ReqRegularList
import com.cyratix.fishing.bean.request.wo.ReqResourceBase
import com.cyratix.fishing.bean.request.wo.ReqWOForwardComplain
import com.cyratix.fishing.bean.request.wo.ReqWorkPLAPgOrder
import com.cyratix.fishing.bean.request.wo.handle.DictionaryDto
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgDto
import com.cyratix.fishing.bean.request.wo.handle.PunishUserDto
import com.cyratix.fishing.bean.request.wo.handle.ReqCompleteHandleOrderWrapper
import com.cyratix.fishing.bean.request.wo.handle.ReqCrateWorkOrderInfoWrapper
import com.cyratix.fishing.bean.request.wo.handle.ReqCreateUnqualifiedSpecifyOrderInfoWrapper
import com.cyratix.fishing.bean.request.wo.handle.ReqOrgTree
import com.cyratix.fishing.bean.request.wo.handle.ReqUserOrgTree
import com.cyratix.fishing.bean.request.wo.handle.RspCrateWorkOrderDto
import com.cyratix.fishing.bean.request.wo.handle.SpecifyUserDto
import com.cyratix.fishing.bean.request.wo.rectitify.RecitifyOrderRequestInfo
import com.cyratix.fishing.bean.request.wo.supplier.SupplierParam
import com.cyratix.fishing.bean.request.wo.supplier.SupplierUserDto
import com.cyratix.fishing.bean.request.wo.supplier.UnqilaifiedSupplierCreateInfo
import com.cyratix.fishing.bean.request.wo.supplier.UnqualifiedSupplier
import com.cyratix.fishing.bean.request.wo.supplier.UnqualifierSupplierCompleteInfo
import com.cyratix.fishing.bean.request.wo.supplier.bechecked.SupplierBeCheckedDto
import com.cyratix.fishing.bean.request.wo.supplier.bechecked.SupplierBeCheckedParam
import com.cyratix.fishing.bean.result.award.AwardWOTaskDto
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.bean.result.grid.HouseInfoDto
import com.cyratix.fishing.bean.result.grid.StaffInfoDto
import com.cyratix.fishing.bean.result.user.WOOrgUserDto
import com.cyratix.fishing.bean.result.user.WOUserDto
import com.cyratix.fishing.bean.result.wo.ApprovalAuditDto
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailDto
import com.cyratix.fishing.bean.result.wo.ApprovalDetailDto
import com.cyratix.fishing.bean.result.wo.ApproveListDto
import com.cyratix.fishing.bean.result.wo.CompanyComplainSubmitDetail
import com.cyratix.fishing.bean.result.wo.ComplainDto
import com.cyratix.fishing.bean.result.wo.ComplainOrder
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.ComplainSubmitDetail
import com.cyratix.fishing.bean.result.wo.ComplainWorkplaceSubmit
import com.cyratix.fishing.bean.result.wo.ComplainWorkplaceSubmitDetail
import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.bean.result.wo.CustomerComplainDto
import com.cyratix.fishing.bean.result.wo.EasySaleCustomerDto
import com.cyratix.fishing.bean.result.wo.FloorDto
import com.cyratix.fishing.bean.result.wo.FlowHistoryDto
import com.cyratix.fishing.bean.result.wo.GetYgDivideDto
import com.cyratix.fishing.bean.result.wo.InquiryOrder
import com.cyratix.fishing.bean.result.wo.OrderResourceDto
import com.cyratix.fishing.bean.result.wo.PatrolPointDto
import com.cyratix.fishing.bean.result.wo.PgOrderDto
import com.cyratix.fishing.bean.result.wo.PgOrderTypeDto
import com.cyratix.fishing.bean.result.wo.PgResourceBaseDto
import com.cyratix.fishing.bean.result.wo.PgResourceTypeDto
import com.cyratix.fishing.bean.result.wo.PgResponsWorkPlaceDto
import com.cyratix.fishing.bean.result.wo.PgResponsibleDto
import com.cyratix.fishing.bean.result.wo.RectifyDto
import com.cyratix.fishing.bean.result.wo.RepairOrder
import com.cyratix.fishing.bean.result.wo.StaffSearchListDto
import com.cyratix.fishing.bean.result.wo.UnqualifiedHandlerInfoDto
import com.cyratix.fishing.bean.result.wo.UnqualifiedSupplierDetailDto
import com.cyratix.fishing.bean.result.wo.WOJobDto
import com.cyratix.fishing.bean.result.wo.WOPgListDto
import com.cyratix.fishing.bean.result.wo.WOPropertyDjContentDto
import com.cyratix.fishing.bean.result.wo.WOPropertyDjProjectDto
import com.cyratix.fishing.bean.result.wo.WOPropertyDjResourceDto
import com.cyratix.fishing.bean.result.wo.WOPropertyECListDto
import com.cyratix.fishing.bean.result.wo.WOPropertyHandleListDto
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailDto
import com.cyratix.fishing.bean.result.wo.WOPropertyOPListDto
import com.cyratix.fishing.bean.result.wo.WOPropertyQCListDto
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularListDto
import com.cyratix.fishing.bean.result.wo.WOResourceDto
import com.cyratix.fishing.bean.result.wo.WoPropertyDjDetailDto
import com.cyratix.fishing.ui.fragment.wo.common.request.PersonGfRequest
import com.cyratix.fishing.ui.fragment.wo.common.request.PersonRequest

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a suspend function, so callers must invoke it from a coroutine. Because results
 * are declared as body types rather than Response wrappers, Retrofit throws HttpException on a
 * non-2xx status instead of returning an error value. Paths starting with "/" resolve against the
 * host root of the base URL, and paths without it resolve against the base URL's own path. The
 * interface holds no state, so calls can run in any order; workflow order is up to the caller.
 */
interface WOApiService {

    /**
     * Creates an unqualified-handling order. Unlike the other start calls, which return
     * BaseBean<Any>, it parses the reply into RspCrateWorkOrderDto, so callers can read fields of
     * the created order from it.
     */
    @POST("/workOrder/workOrder/unqualifiedHandle/v1/start")
    suspend fun submitUnqualifiedHandleOrder(@Body body: ReqCrateWorkOrderInfoWrapper): RspCrateWorkOrderDto

    /**
     * Advances an unqualified-handling order created by submitUnqualifiedHandleOrder; it pairs
     * with the start call through the same unqualifiedHandle path prefix.
     */
    @POST("/workOrder/workOrder/unqualifiedHandle/v1/complete")
    suspend fun submitUnqualifiedHandleComplete(@Body body: ReqCompleteHandleOrderWrapper): BaseBean<Any>

    /**
     * Creates a rectification order. The matching complete step is submitRecitifyOrder below,
     * which posts to the same unqualifiedRectification prefix with a ComplainSubmit wrapper
     * instead.
     */
    @POST("/workOrder/workOrder/unqualifiedRectification/v1/start")
    suspend fun submitUnqualifiedRectificationOrder(@Body body: ReqCreateUnqualifiedSpecifyOrderInfoWrapper): BaseBean<Any>

    /**
     * Creates a supplier unqualified order. The generic UnqualifiedSupplier wrapper carries the
     * create payload, and submitConfirmSupplierUnqualifiedOrder later completes it on the same
     * path prefix.
     */
    @POST("/workOrder/workOrder/supplierUnqualifiedOrder/v1/start")
    suspend fun submitCreateSupplierUnqualifiedOrder(@Body body: UnqualifiedSupplier<UnqilaifiedSupplierCreateInfo>): BaseBean<Any>

    /**
     * Completes a rectification order. It reuses the ComplainSubmit envelope from the
     * customer-complaint calls, parameterised with RecitifyOrderRequestInfo, so the converter
     * writes the same outer fields around a different inner payload.
     */
    @POST("/workOrder/workOrder/unqualifiedRectification/v1/complete")
    suspend fun submitRecitifyOrder(@Body body: ComplainSubmit<RecitifyOrderRequestInfo>): BaseBean<Any>

    /**
     * Completes a supplier unqualified order with the shared ComplainSubmit envelope,
     * parameterised with UnqualifierSupplierCompleteInfo.
     */
    @POST("/workOrder/workOrder/supplierUnqualifiedOrder/v1/complete")
    suspend fun submitConfirmSupplierUnqualifiedOrder(@Body body: ComplainSubmit<UnqualifierSupplierCompleteInfo>): BaseBean<Any>

    //检测模块 公用接口(待办、已办)
    @POST("/resource-workorder/api/workorder/v1/checkWorkOrder/handleTask")
    suspend fun propertyQCCheck(@Body body: ReqQCCheck): AnyDto

    //检测模块 列表(待办)
    @POST("/resource-workorder/api/workorder/v1/checkWorkOrder/listForApp/follow_type")
    suspend fun propertyQCListFollow(@Body body: ReqPage): WOPropertyQCListDto

    //检测模块 列表(已办)
    @POST("/resource-workorder/api/workorder/v1/checkWorkOrder/listForApp/finish_type")
    suspend fun propertyQCListFollowed(@Body body: ReqPage): WOPropertyQCListDto


    //整改工单
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatistics/unqualified_rectification_flow")
    suspend fun propertyRectifyListComplete(@Body body: ReqPage): WOPropertyHandleListDto
    /**
     * Lists rectification orders through the getWorkOrderListStatisticsMy variant. The flow key in
     * the last path segment is the only difference from the handle and supplier list calls, and
     * all three parse into WOPropertyHandleListDto.
     */
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatisticsMy/unqualified_rectification_flow")
    suspend fun propertyRectifyListMy(@Body body: ReqPage): WOPropertyHandleListDto
    /**
     * The status path segment defaults to "NORMAL,DELIVERTO", so a caller passing only the page
     * sends that comma-joined value. Passing another string replaces the whole segment, so several
     * statuses must be joined into one argument.
     */
    @POST("/workOrder/workOrder/task/v1/getTodoListAliaForApp/unqualified_rectification_flow/{status}")
    suspend fun propertyRectifyListTodo(
        @Body body: ReqPage,
        @Path("status")
        status: String = "NORMAL,DELIVERTO"
    ): WOPropertyHandleListDto


    //核验工单
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatistics/unqualified_handle_flow")
    suspend fun propertyHandleListComplete(@Body body: ReqPage): WOPropertyHandleListDto

    /**
     * Same list endpoint family as the rectification calls above, with the flow key
     * unqualified_handle_flow.
     */
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatisticsMy/unqualified_handle_flow")
    suspend fun propertyHandleListMy(@Body body: ReqPage): WOPropertyHandleListDto

    /**
     * To-do list for the handle flow; it uses the same default status segment as the other
     * getTodoListAliaForApp calls that take a parameter.
     */
    @POST("/workOrder/workOrder/task/v1/getTodoListAliaForApp/unqualified_handle_flow/{status}")
    suspend fun propertyHandleListTodo(
        @Body body: ReqPage,
        @Path("status")
        status: String = "NORMAL,DELIVERTO"
    ): WOPropertyHandleListDto


    //供应商复核工单
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatistics/supplier_disqualification_flow")
    suspend fun propertySupplierListComplete(@Body body: ReqPage): WOPropertyHandleListDto

    /**
     * Supplier-flow list using the supplier_disqualification_flow key; it parses into the same
     * WOPropertyHandleListDto as the handle and rectification lists.
     */
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatisticsMy/supplier_disqualification_flow")
    suspend fun propertySupplierListMy(@Body body: ReqPage): WOPropertyHandleListDto

    /**
     * To-do list for the supplier flow, with the default status "NORMAL,DELIVERTO" unless the
     * caller overrides it.
     */
    @POST("/workOrder/workOrder/task/v1/getTodoListAliaForApp/supplier_disqualification_flow/{status}")
    suspend fun propertySupplierListTodo(
        @Body body: ReqPage,
        @Path("status")
        status: String = "NORMAL,DELIVERTO"
    ): WOPropertyHandleListDto


    //派工销 客诉工单 申请投诉 申请报修 申请咨询---->我的(已办)
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatisticsMy/customer_complain_flow")
    suspend fun complainListCreate(@Body body: ReqPage): CustomerComplainDto

    /**
     * Enquiry-flow counterpart of complainListCreate; both parse into CustomerComplainDto, so one
     * adapter type can display complaint, enquiry and repair rows.
     */
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatisticsMy/customer_enquiry_flow")
    suspend fun customerInquiryListMy(@Body body: ReqPage): CustomerComplainDto

    /**
     * Repair-flow counterpart of the two lists above, differing only in the flow key
     * customer_repair_flow.
     */
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatisticsMy/customer_repair_flow")
    suspend fun customerRepairListMy(@Body body: ReqPage): CustomerComplainDto

    //派工销 客诉工单 投诉报修咨询工单---->待办
    @POST("/workOrder/workOrder/task/v1/getTodoListAliaForApp/customer_complain_flow/NORMAL,DELIVERTO")
    suspend fun complainListDo(@Body body: ReqPage): CustomerComplainDto

    /**
     * Unlike complainListDo, which fixes "NORMAL,DELIVERTO" inside its URL, the enquiry and repair
     * to-do calls take the status as an overridable path parameter with that same default.
     */
    @POST("/workOrder/workOrder/task/v1/getTodoListAliaForApp/customer_enquiry_flow/{status}")
    suspend fun customerInquiryListTodo(
        @Body body: ReqPage,
        @Path("status")
        status: String = "NORMAL,DELIVERTO"
    ): CustomerComplainDto

    /**
     * Repair to-do list; callers that omit status get the default segment "NORMAL,DELIVERTO".
     */
    @POST("/workOrder/workOrder/task/v1/getTodoListAliaForApp/customer_repair_flow/{status}")
    suspend fun customerRepairListTodo(
        @Body body: ReqPage,
        @Path("status")
        status: String = "NORMAL,DELIVERTO"
    ): CustomerComplainDto

    //派工销 客诉工单 投诉报修咨询工单---->已办
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatistics/customer_complain_flow")
    suspend fun complainListDone(@Body body: ReqPage): CustomerComplainDto

    /**
     * Enquiry list from the getWorkOrderListStatistics variant, without the "My" suffix; it
     * mirrors complainListDone for the enquiry flow.
     */
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatistics/customer_enquiry_flow")
    suspend fun customerInquiryListComplete(@Body body: ReqPage): CustomerComplainDto

    /**
     * Repair-flow counterpart of customerInquiryListComplete.
     */
    @POST("/workOrder/workOrder/task/v1/getWorkOrderListStatistics/customer_repair_flow")
    suspend fun customerRepairListComplete(@Body body: ReqPage): CustomerComplainDto

    //派工销 客诉工单 知会工单-->知会列表
    @POST("/workOrder/workOrder/task/v1/getReceiverCopyToForApp/customer_complain_flow")
    suspend fun complainListInform(@Body body: ReqPage): CustomerComplainDto

    /**
     * Unlike complainListInform, this repair list goes through a notified path, and every segment
     * is fixed in the URL, including the literal text "null", so no path parameter is substituted.
     */
    @POST("/workOrder/workOrder/task/v1/notified/null/customer_repair_flow")
    suspend fun customerRepairListNotified(@Body body: ReqPage): CustomerComplainDto


    //派工销 客诉工单 查询历史
    @GET("/bpm-runtime/runtime/instance/v1/instanceFlowOpinions")
    suspend fun flowHistory(@Query("instId") instId: String): FlowHistoryDto


    //派工销 客诉工单 单独的接口
    @GET("/portal/sys/dataDict/v1/getByTypeKeys")
    suspend fun getComplaintInfo(@Query("typeKeys") typeKeys: String): ComplaintDto

    /**
     * Parses into the same ComplaintDto as getComplaintInfo, but queries the mdm service by
     * houseId instead of the dictionary service by type keys.
     */
    @GET("/mdm/api/mdm/v1/houseClientRef/getListByHouseId")
    suspend fun getComplaintInfoByHouseId(@Query("houseId") houseId: String): ComplaintDto

    /**
     * The Kotlin parameter is named typeKeys, but Retrofit sends it as the categoryKey query
     * parameter, because the annotation value, not the parameter name, sets the wire name.
     */
    @GET("/workOrder/workOrder/bizData/v1/getBizDataTree")
    suspend fun getComplaintType(@Query("categoryKey") typeKeys: String): ComplainDto


    //派工销 客诉工单 单独 咨询提交(需要blockKey)
    @POST("/workOrder/workOrder/customerEnquiry/v1/start")
    suspend fun inquirySubmit(@Body body: ComplainSubmit<InquiryOrder>): BaseBean<Any>


    //派工销 客诉工单 单独 待办咨询提交(无需blockKey)
    @POST("/workOrder/workOrder/customerEnquiry/v1/complete")
    suspend fun inquirySubmitDone(@Body body: ComplainSubmit<InquiryOrder?>): BaseBean<Any>


    //派工销 客诉工单 单独 报修(需要blockKey)
    @GET("/workOrder/workOrder/bizData/v1/getBizDataByAreaKey")
    suspend fun getRepairCategory(@Query("areaKey") areaKey: String): ComplainDto

    /**
     * Creates a repair order; getRepairCategory supplies category data that parses into
     * ComplainDto for building the form.
     */
    @POST("/workOrder/workOrder/customerRepair/v1/start")
    suspend fun repairSubmit(@Body body: ComplainSubmit<RepairOrder>): BaseBean<Any>

    /**
     * Advances a repair order through the customerRepair complete endpoint; unlike
     * inquirySubmitDone, the inner payload type is non-null here.
     */
    @POST("/workOrder/workOrder/customerRepair/v1/complete")
    suspend fun repairSubmitDone(@Body body: ComplainSubmit<RepairOrder>): BaseBean<Any>


    /**
     * Close, delay and forward requests for enquiry, repair, complaint and dispatch orders share
     * ReqOrderClose and ReqWOForwardComplain bodies, so one request object can be built regardless
     * of the flow.
     */
    @POST("/workOrder/workOrder/customerEnquiry/v1/applyEnquiryFclose")
    suspend fun inquiryOrderClose(@Body body: ReqOrderClose): AnyDto   //咨询单申请关闭

    /**
     * Repair-order close request; it uses the same ReqOrderClose body as the enquiry, complaint
     * and dispatch close calls.
     */
    @POST("/workOrder/workOrder/customerRepair/v1/applyRepairFclose")
    suspend fun repairOrderClose(@Body body: ReqOrderClose): AnyDto   //报修单申请关闭

    /**
     * Enquiry forward; the body type is shared with the repair, complaint and ifmVaService forward
     * calls.
     */
    @POST("/workOrder/workOrder/customerEnquiry/v1/delegate")
    suspend fun inquiryOrderForward(@Body body: ReqWOForwardComplain): AnyDto //咨询单转发

    /**
     * Repair forward request, routed through the customerRepair delegate endpoint.
     */
    @POST("/workOrder/workOrder/customerRepair/v1/delegate")
    suspend fun repairOrderForward(@Body body: ReqWOForwardComplain): AnyDto   //报修单转发

    /**
     * Forward request for the ifmVaService flow, using the same ReqWOForwardComplain body as the
     * customer-order forwards.
     */
    @POST("/workOrder/workOrder/ifmVaService/v1/delegate")
    suspend fun ifmVaServiceOrderForward(@Body body: ReqWOForwardComplain): AnyDto

    //派工销 客诉工单 单独的接口 投诉(需要blockKey)
    @POST("/workOrder/workOrder/taskRun/v1/start")
    suspend fun complainSubmit(@Body body: ComplainSubmit<ComplainSubmitDetail>): BaseBean<Any>

    /**
     * Overload of complainSubmit that posts to the same taskRun start URL; Kotlin picks this one
     * at compile time when the argument is a ComplainWorkplaceSubmit, so the converter writes that
     * wrapper's fields instead.
     */
    @POST("/workOrder/workOrder/taskRun/v1/start")
    suspend fun complainSubmit(@Body body: ComplainWorkplaceSubmit<ComplainWorkplaceSubmitDetail>): BaseBean<Any>

    /**
     * Third declaration for the taskRun start URL, taking a company complaint detail. The
     * capitalised name keeps it apart from the complainSubmit overloads even though the body types
     * differ anyway.
     */
    @POST("/workOrder/workOrder/taskRun/v1/start")
    suspend fun CompanyComplainSubmit(@Body body: ComplainSubmit<CompanyComplainSubmitDetail>): BaseBean<Any>

    //派工销 客诉工单 单独的接口 投诉(无需blockKey)
    @POST("/workOrder/workOrder/taskRun/v1/complete")
    suspend fun complainSubmitDone(@Body body: ComplainSubmit<ComplainOrder?>): BaseBean<Any>

    /**
     * Complaint close goes to the taskRun path, the same prefix as complaint start and complete,
     * rather than a customerComplain path.
     */
    @POST("/workOrder/workOrder/taskRun/v1/applyComplainFclose")
    suspend fun complaintOrderClose(@Body body: ReqOrderClose): AnyDto   //投诉单申请关闭

    /**
     * Complaint extension uses ReqDelay3, the same body type as qiOrderDelay; the plan and patrol
     * delays use ReqDelay2.
     */
    @POST("/workOrder/workOrder/taskRun/v1/applyComplainExten")
    suspend fun complaintOrderDelay(@Body body: ReqDelay3): AnyDto  //投诉单申请延期

    /**
     * Complaint forward through taskRun delegate; the body matches the enquiry and repair
     * forwards.
     */
    @POST("/workOrder/workOrder/taskRun/v1/delegate")
    suspend fun complaintOrderForward(@Body body: ReqWOForwardComplain): AnyDto  //投诉单转发


    //派工销 客诉工单 获取投诉报修咨询人员
    @POST("/user-center/api/usercenter/v1/ucUser/search/{mode}")
    suspend fun getSearchTreeForApp(
        @Path("mode")
        mode: String,
        @Body body: ReqPage
    ): StaffSearchListDto

    //派工销 客诉工单 获取投诉人员
    @POST("/user-center/api/usercenter/v1/ucUser/getUserAndPostByOrgId")
    suspend fun getPerson(@Body body: PersonRequest): StaffInfoDto

    //派工销 客诉工单 获取报修人员
    @POST("/uc/api/user/v1/users/getUserAndPostByOrgId")
    suspend fun getPersonZt(@Body body: PersonRequest): StaffInfoDto

    //派工销 客诉工单 获取获勤销人员
    @POST("/workOrder/workOrder/supplierUnqualifiedOrder/v1/getSrmEmployeeBySupperCodeIdAndType")
    suspend fun getPersonGf(@Body body: PersonGfRequest): StaffInfoDto

    //派工销 客诉工单 获取项目员工 公用接口
    @GET("/user-center/api/usercenter/v1/ucUser/getUserByOrgId")
    suspend fun getUserByOrgId(@Query("orgId") orgId: String): PunishUserDto

    /**
     * The query parameter is sent as proInstId and takes a process instance id, unlike
     * getUserByConditionRoles, which filters by organisation.
     */
    @GET("/workOrder/workOrder/userWorkorderCtn/v1/user/getUserByProcInstIdForComplain")
    suspend fun getUserByConditionComplain(@Query("proInstId") proInstId: String): SpecifyUserDto

    /**
     * Sent to the uc service rather than user-center, yet it parses into the same SpecifyUserDto
     * as getUserByConditionComplain.
     */
    @GET("/uc/api/user/v1/users/getUserByConditionRoles")
    suspend fun getUserByConditionRoles(@Query("orgId") orgId: String): SpecifyUserDto

    //派工销 客诉工单 获取楼栋
    @GET("/mdm-center/api/mdm/v1/building/getAllBuildingByOrgId")
    suspend fun getProjectFloorById(@Query("orgId") orgId: String): FloorDto

    //派工销 客诉工单 获取户号
    @GET("/mdm-center/api/mdm/v1/house/getHouseByBuilding")
    suspend fun getProjectHouseById(@Query("buildingId") buildingId: String): HouseInfoDto


    // 派工单 资源类型查询
    @GET("/resource/resource-api/v1/resource-basic-info/getResourceInfoById")
    suspend fun woResourceInfo(@Query("id") id: String): WOResourceDto

    /**
     * The body is typed Any, so the caller's object is serialized as-is by the converter and
     * nothing here constrains its fields.
     */
    @POST("/workOrder/workOrder/userWorkorderCtn/v1/getMappingByRole")
    suspend fun woUserList(@Body body: Any): WOUserDto

    /**
     * Same endpoint text as woUserList but without the leading slash, so Retrofit resolves it
     * against the base URL's path, not the host root. The two calls reach the same URL only when
     * the base URL has no path. It also takes a typed ReqOrgUser body and returns WOOrgUserDto.
     */
    @POST("workOrder/workOrder/userWorkorderCtn/v1/getMappingByRole")
    suspend fun woOrgUser(@Body body: ReqOrgUser): WOOrgUserDto

    //日常巡检 巡检点详情--》资源信息
    @GET("/resource/api/resource/v1/patrolPoint/get/{id}")
    suspend fun patrolPoint(@Path("id") id: String): PatrolPointDto

    //运营销售项目工单 任务办理
    @POST("/workOrder/api/workorder/v2/eulerTaskPending/queryResourceList")
    suspend fun projectOrder(@Body body: ReqProjectOrder): AwardWOTaskDto

    //运营销售投诉类别等 接口相同
    @GET("/portal/sys/dataDict/v1/getByTypeKey")
    suspend fun loadSpecialCategory(@Query("typeKey") typeKey: String): DictionaryDto

    /**
     * getInstBOForApp is declared four times, here and below, with different result types. The
     * server reply is parsed into whichever DTO the chosen method declares, so the caller must
     * match the method to the kind of process instance.
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    suspend fun loadRecitifyOrderDetail(@Query("proInstId") proInstId: String): RectifyDto

    /**
     * Reads the same instance endpoint as loadRecitifyOrderDetail but parses the reply as
     * unqualified-handling detail.
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    suspend fun loadUnqualifiedOrderDetail(@Query("proInstId") proInstId: String): UnqualifiedHandlerInfoDto

    /**
     * Same instance endpoint, parsed as supplier unqualified-order detail.
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    suspend fun loadUnqualifiedSupplierOrderDetail(@Query("proInstId") proInstId: String): UnqualifiedSupplierDetailDto

    /**
     * Posts to the same URL as getPersonGf but with SupplierBeCheckedParam in and
     * SupplierBeCheckedDto out, so the two differ only in how the request and reply are mapped.
     */
    @POST("/workOrder/workOrder/supplierUnqualifiedOrder/v1/getSrmEmployeeBySupperCodeIdAndType")
    suspend fun loadSrmEmployeeBySupperCodeIdAndType(@Body body: SupplierBeCheckedParam): SupplierBeCheckedDto

    /**
     * Supplier lookup for a project and type; the returned SupplierUserDto sits alongside the
     * employee lookup above in the supplier order forms.
     */
    @POST("/workOrder/workOrder/supplierUnqualifiedOrder/v1/getSrmSupplierByProjectAndType")
    suspend fun loadSrmSupplierByProjectAndType(@Body body: SupplierParam): SupplierUserDto

    //派工单 资源基础信息
    @POST("/resource/resource-api/v1/resource-basic-info/dispatch")
    suspend fun pgResourceBase(@Body body: ReqResourceBase): PgResourceBaseDto

    /**
     * Takes no arguments, so the resource type list it returns does not depend on any request
     * input.
     */
    @GET("/resource-workorder/res-order/distribute/getPgdResourceType")
    suspend fun pgResourceType(): PgResourceTypeDto

    //派工单 派单类别
    @GET("/resource-workorder/res-order/distribute/getCodeTypeByResource")
    suspend fun pgOrderType(@Query("resourceTypeCode") resourceTypeCode: String): PgOrderTypeDto

    //派工单 创建(日常巡检的)
    @POST("/resource-workorder/res-order/distribute/new")
    suspend fun pgOrderCreate(@Body body: ReqPgOrder): PgOrderDto

    //派工单 创建 专用 工作平台
    @POST("/resource-workorder/res-order/distribute/new")
    suspend fun pgOrderCreate(@Body body: ReqWorkPLAPgOrder): PgOrderDto

    //派工单 获取派单责任人
    @POST("/mdm-center/api/org/v1/ucOrg/orgTreeForApp")
    suspend fun orgTreeForApp(@Body body: ReqOrgTree): PgUserOrgDto

    //派工单 获取派单责任人
    @POST("/resource-workorder/res-order/distribute/getUserByOrgIdAndResource")
    suspend fun pgResponsible(@Body body: ReqOrderResponsible): PgResponsibleDto

    //派工单 获取派单部门  toB项目 日常巡检点的
    @POST("/mdm-center/api/org/v1/ucOrg/userOrgTreeForApp")
    suspend fun userOrgTreeForApp(@Body body: ReqUserOrgTree): PgUserOrgDto

    //派工单 获取工作场所的甲方名称 有合同的
    @POST("/ifm/api/ifm/v1/ifmJobMarket/searchJobMarketList")
    suspend fun pgWorkplaceName(@Body body: RePgWorkPlace): PgResponsWorkPlaceDto

    //派工单 派工单列表
    @POST("/resource-workorder/resourceWorkOrder/task/v1/getTodoListAliaForApp/zypgdlc")
    suspend fun pgListTodo(@Body body: ReqPage): WOPgListDto

    /**
     * Dispatch-order lists sit on the resource-workorder service under the zypgdlc flow key.
     * Unlike the workOrder to-do lists, pgListTodo has no status path segment.
     */
    @POST("/resource-workorder/resourceWorkOrder/task/v1/getWorkOrderListStatisticsMy/zypgdlc")
    suspend fun pgListMy(@Body body: ReqPage): WOPgListDto

    /**
     * All-orders variant of the dispatch list, parsed into the same WOPgListDto as the to-do and
     * own lists.
     */
    @POST("/resource-workorder/resourceWorkOrder/task/v1/getWorkOrderListStatistics/zypgdlc")
    suspend fun pgListComplete(@Body body: ReqPage): WOPgListDto

    //派工单 派工单操作
    @POST("/resource-workorder/res-order/distribute/process")
    suspend fun pgOrderApprove(@Body body: ReqPgApprove): StringDto

    //派工审核
    @POST("/resource-workorder/res-order/distribute/check")
    suspend fun pgOrderCheck(@Body body: ReqPgCheck): StringDto

    //派工单 派工单操作 关闭 延期 转发
    @POST("/resource-workorder/res-order/distribute/close")
    suspend fun pgOrderClose(@Body body: ReqOrderClose): AnyDto

    /**
     * Dispatch extension takes ReqPgDelay, a body type used by no other delay call here.
     */
    @POST("/resource-workorder/res-order/distribute/exten")
    suspend fun pgOrderDelay(@Body body: ReqPgDelay): AnyDto

    /**
     * Dispatch forward uses ReqPgForward rather than the ReqWOForwardComplain used by the
     * customer-order forwards.
     */
    @POST("/resource-workorder/res-order/distribute/direct")
    suspend fun pgOrderForward(@Body body: ReqPgForward): AnyDto



    //日常巡检 详情---巡检记录
    @POST("/resource-workorder/res-order/patrol/waitDetail")
    suspend fun propertyOPDetail(@Body body: ReqOPDetail): WOPropertyOPDetailDto

    //日常巡检 详情---已办巡检记录
    @POST("/resource-workorder/res-order/patrol/doneDetail")
    suspend fun propertyOPDoneDetail(@Body body: ReqOPDetail): WOPropertyOPDetailDto

    //日常巡检 详情 巡检点/未巡检中待处理
    @POST("/resource-workorder/res-order/patrol/processForApp")
    suspend fun propertyOPHandle(@Body body: ReqOPHandle): AnyDto

    //日常巡检 详情 巡检点/未巡检中转发
    @POST("/resource-workorder/res-order/patrol/direct")
    suspend fun propertyOPForward(@Body body: Any): AnyDto

    /**
     * Patrol lists page with ReqOPList instead of ReqPage, so paging fields come from that type.
     */
    @POST("/resource-workorder/res-order/patrol/wait")
    suspend fun propertyOPListFollow(@Body body: ReqOPList): WOPropertyOPListDto

    /**
     * Completed patrol list; same request and result types as the pending list, differing only in
     * the path.
     */
    @POST("/resource-workorder/res-order/patrol/done")
    suspend fun propertyOPListFollowed(@Body body: ReqOPList): WOPropertyOPListDto

    /**
     * Extension for check work orders, reusing ReqDelay3 from complaintOrderDelay even though it
     * targets the resource-workorder service.
     */
    @POST("/resource-workorder/api/workorder/v1/checkWorkOrder/checkWorkOrderDelayApply")
    suspend fun qiOrderDelay(@Body body: ReqDelay3): AnyDto

    //设施设备 巡检计划的工单 工单中心 延期
    @POST("/resource-workorder/res-order/plan/exten")
    suspend fun planOrderDelay(@Body body: ReqDelay2): AnyDto

    //巡检工单
    @POST("/resource-workorder/res-order/patrol/exten")
    suspend fun inspectOrderDelay(@Body body: ReqDelay2): AnyDto

    /**
     * Patrol close uses ReqOrderClose2, not the ReqOrderClose shared by the customer and dispatch
     * close calls.
     */
    @POST("/resource-workorder/res-order/patrol/close")
    suspend fun inspectOrderClose(@Body body: ReqOrderClose2): AnyDto

    /**
     * The record id is substituted into the {id} path segment, not sent as a query parameter.
     */
    @GET("/resource/api/checkcenter/v1/checkRecord/get/{id}")
    suspend fun propertyECDetail(@Path("id") id: String): WoPropertyDjDetailDto

    //日常巡检 巡检项目
    @GET("/resource/api/checkcenter/v1/checkProject/getByResourceId/{id}")
    suspend fun propertyECResourceList(@Path("id") id: String): WOPropertyDjResourceDto

    /**
     * The URL contains an empty segment between checkRecord and queryProjectContent, which is sent
     * exactly as written; the id fills the last segment.
     */
    @GET("/resource/api/checkcenter/v1/checkRecord//queryProjectContent/{id}")
    suspend fun propertyECContent(@Path("id") id: String): WOPropertyDjContentDto

    //日常巡检 巡检机构
    @GET("/resource/api/checkcenter/v1/checkRecord/getProject")
    suspend fun propertyECCheckProject(@Query("ids") id: String): WOPropertyDjProjectDto

    //日常巡检 编辑提交
    @POST("/resource/api/checkcenter/v1/checkRecord/add")
    suspend fun propertyECAdd(@Body body: ReqDj): AnyDto

    //日常巡检 列表
    @POST("/resource/api/checkcenter/v1/checkRecord/list")
    suspend fun propertyECList(@Body body: ReqPage): WOPropertyECListDto

    //设施设备 巡检计划的工单 待处理列表
    @POST("/resource-workorder/res-order/plan/wait-process-list")
    suspend fun propertyRegularListFollow(@Body body: ReqRegularList): WOPropertyRegularListDto

    //设施设备 巡检计划的工单 我已完成的工单列表
    @POST("/resource-workorder/res-order/plan/done")
    suspend fun propertyRegularListFollowed(@Body body: ReqRegularList): WOPropertyRegularListDto

    /**
     * Approval detail comes from a workOrder task endpoint, not the bpm-runtime getInstBOForApp
     * used by commonApprovalDetail.
     */
    @GET("/workOrder/workOrder/task/v1/getInstBOAndApprovalForAppNew")
    suspend fun approvalDetail(@Query("proInstId") proInstId: String): ApprovalDetailDto

    //通用审批待办列表
    @POST("/workOrder/workOrder/workOrderInnerAudit/v1/getTodoListApprove")
    suspend fun approveListTodo(@Body body: ReqPage): ApproveListDto

    //通用审批已办列表
    @POST("/workOrder/workOrder/workOrderInnerAudit/v1/getDoneCompelteApprove")
    suspend fun approveListDone(@Body body: ReqPage): ApproveListDto

    /**
     * The path holds an empty segment after the first workOrder, sent as written; the audit id
     * goes in the id query parameter.
     */
    @GET("/workOrder//workOrder/workOrderInnerAudit/v1/getAuditHisByAuditId")
    suspend fun commonApprovalAudit(@Query("id") id: String): ApprovalAuditDto

    /**
     * Completes an approval step and parses the reply into the generic AnyDto.
     */
    @POST("/workOrder/workOrder/workOrderInnerAudit/v1/complete")
    suspend fun commonApprovalComplete(@Body body: ReqApprovalComplete): AnyDto

    /**
     * The function shares its name with its return type; Kotlin keeps functions and types in
     * separate namespaces, so callers write api.GetYgDivideDto(id) and receive an object of class
     * GetYgDivideDto.
     */
    @GET("/mdm-center/api/mdm/v1/divide/getYgDivide")
    suspend fun GetYgDivideDto(@Query("projectId") projectId: String): GetYgDivideDto

    //common
    @POST("uc/api/job/v1/jobs/getJobPage")
    suspend fun commonJobList(@Body body: ReqJobList): WOJobDto

    /**
     * Fourth use of getInstBOForApp, parsed as generic approval detail.
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    suspend fun commonApprovalDetail(@Query("proInstId") proInstId: String): ApprovalCommonDetailDto

    // 灵易售数据源
    @POST("/workOrder/neoAccountUser/v1/getNeoAccountUserDTOByPhone")
    suspend fun getEasySaleCustomerData(@Body body: ReqEasySaleLlist): EasySaleCustomerDto

    // 上传文件
    @Multipart
    @POST("/portal/system/file/v1/uploadForApp")
    suspend fun uploadFile(@Part file: MultipartBody.Part): StringDto

    // 资源查询
    @GET("/resource/res-order/resource/detail/{id}")
    suspend fun orderResource(@Path("id") id: String): OrderResourceDto

    // 客户拜访新增
    @POST("/superkeeper/api/superkeeper/v1/visitCustomer/add")
    suspend fun visitAdd(@Body body: ReqOtherVisit): AnyDto

}
