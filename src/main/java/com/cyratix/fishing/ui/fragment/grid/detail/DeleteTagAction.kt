/*
 * Sends an update request for one grid tag on the IO dispatcher. When the returned state is true,
 * it drops that tag from the fragment's list and redraws the tags. An unauthorised response is
 * thrown as AppNoAuthException, so the catch step shows it as a toast in the same way as network
 * errors.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.request.ReqGridTagUpdate
import com.cyratix.fishing.bean.result.grid.GridTagInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.network.ServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun GridDetailFragment.deleteTag(specTag: GridTagInfo, index: Int) {
    val deleteTag = ReqGridTagUpdate(specTag.id)
    flow {
        val result = ServiceFactory.apiService.gridTagUpdate(deleteTag)
        if (result.noAuth) {
            // A noAuth response with no message still throws, using a fixed fallback text.
            throw AppNoAuthException(result.message ?: "未授权受用")
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { toastMessage(it.getErrMessage()) }
            .collect {
                if (it.state) {
                    // mTagList may have been reloaded during the request, so the tag is matched
                    // by id. The tag is removed only when state is true.
                    mTagList.removeAll { tag -> tag.id == specTag.id }
                    resetTags(mTagList)
                } else {
                    // A false state leaves mTagList unchanged and only shows the server message or
                    // a fallback.
                    toastMessage(it.message ?: "操作失败")
                }
            }
}
