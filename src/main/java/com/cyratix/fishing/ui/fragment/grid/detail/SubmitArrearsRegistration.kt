/*
 * Registers the current house as in arrears and, if that succeeds, redirects to a uni module page
 * that carries the house fields. The API call runs on the IO dispatcher inside a flow. The catch
 * step turns upstream failures into a toast. Failures that happen while building the redirect are
 * handled separately inside the collector.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.cyratix.fishing.bean.request.RegistrationOfArrearsRequest
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.getMatchOrFirst
import com.cyratix.fishing.helper.logicExt.redirectUni
import com.cyratix.fishing.helper.network.ServiceFactory
import com.pelrolio.unilibrary.conts.UniConstant
import com.pelrolio.unilibrary.utils.UniFlie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

internal suspend fun GridDetailFragment.submitArrearsRegistration() {
    // The org id comes from the identity flagged as chosen, else the first one; any missing value
    // is sent as an empty string.
    val request = RegistrationOfArrearsRequest(
        AppInfo.getUserInfo()?.userIdentityList?.getMatchOrFirst { it?.chooseFlag == true }?.orgId ?: "",
        mDetail.house.buildingId ?: "",
        mDetail.house.houseId ?: "",
        mDetail.house.buildingName ?: "",
        mDetail.house.houseName ?: ""
    )
    flow<AnyDto> {
        val bean = ServiceFactory.apiService.registrationOfArrears(request)
        // A no-auth reply is thrown rather than emitted, so it ends in the catch toast instead of
        // reaching collect.
        if (bean.noAuth) {
            throw AppNoAuthException(bean.message ?: "未授权受用")
        }
        emit(bean)
    }.flowOn(Dispatchers.IO).composeDeny(true).catch { e ->
        toastMessage(e.getErrMessage())
    }.collect { dto ->
        if (dto.state) {
            // catch only sees upstream errors, so a failure while building the redirect is caught
            // here and only logged.
            try {
                val params = HashMap<String, String>()
                // The chosen org id is written onto the house before serializing, so it is
                // included in the page parameters.
                mDetail.house.orgId =
                    AppInfo.getUserInfo()?.userIdentityList?.getMatchOrFirst { it?.chooseFlag == true }?.orgId ?: ""
                // Round-tripping the house through JSON gives a string map of its fields.
                val parseObject: MutableMap<String, String>? = JSON.parseObject(
                    JSON.toJSONString(mDetail.house),
                    object : TypeReference<MutableMap<String, String>>() {}
                )
                if (dto.value != null && parseObject != null) {
                    // The value returned by the registration is added as id, replacing any id key
                    // taken from the house.
                    parseObject["id"] = dto.value.toString()
                }
                val uriPathParams = UniFlie.initUriPathParams(
                    UniConstant.getArrearsRegistrationPath(),
                    parseObject
                )
                params["appId"] = UniConstant.getCallmoduleAppId()
                this.redirectUni(params, uriPathParams)
            } catch (e: Exception) {
                Timber.e(e, "==>arrears registration redirect failed")
            }
        } else {
            // A false state shows the server message, or a fallback text when there is none.
            toastMessage(dto.message ?: "不需要登记")
        }
    }
}
