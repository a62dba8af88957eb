/*
 * Declares coroutine Retrofit calls for the advice list, detail and reply endpoints plus a file
 * upload. ServiceFactory creates it against the sunshine host, with JSON bodies converted by Gson.
 */
package com.cyratix.fishing.helper.network

import com.cyratix.fishing.bean.request.ProposalDeail
import com.cyratix.fishing.bean.request.ProposalList
import com.cyratix.fishing.bean.request.ProposalReply
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.bean.result.wo.WoProposaDetailDto
import com.cyratix.fishing.bean.result.wo.WoProposaListDto
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SunshineApiService {
    /**
     * 建议列表
     */
    @POST("sunshine/api/sun/v1/applet/getAdviceList")
    suspend fun proposalList(@Body body: ProposalList): WoProposaListDto

    /**
     * 建议详情
     */
    @POST("sunshine/api/sun/v1/applet/getAdviceDetail")
    suspend fun propertyDetail(@Body body: ProposalDeail): WoProposaDetailDto

    /**
     * 回复建议
     */
    @POST("sunshine/api/sun/v1/applet/replyAdvice")
    suspend fun propertyReply(@Body body: ProposalReply): AnyDto

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the relative paths above. The file is sent as a single multipart
     * part.
     */
    @Multipart
    @POST("/portal/system/file/v1/uploadForApp")
    suspend fun uploadFile(@Part file: MultipartBody.Part): StringDto
}
