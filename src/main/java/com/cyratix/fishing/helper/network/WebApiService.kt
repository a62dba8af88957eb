/*
 * Generic calls whose full target is given per call through @Url, with bodies and results passed
 * through Gson as untyped values.
 */
package com.cyratix.fishing.helper.network

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface WebApiService {

    /**
     * An absolute url replaces the base host, while a relative one resolves against the main host.
     * The interceptors can replace per-call headers that share a name with the token or shared
     * headers.
     */
    @POST
    suspend fun postRequest(@Url url: String, @Body body: Any, @HeaderMap headMap: Map<String, String> = mapOf()): Any

    @PUT
    suspend fun putRequest(@Url url: String, @Body body: Any, @HeaderMap headMap: Map<String, String> = mapOf()): Any

    @PATCH
    suspend fun patchRequest(@Url url: String, @Body body: Any, @HeaderMap headMap: Map<String, String> = mapOf()): Any

    @GET
    suspend fun getRequest(@Url url: String): Any

    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String, @Part file: MultipartBody.Part, @HeaderMap headMap: Map<String, String> = mapOf()): Any
}
