/*
 * Receives the paired cover-reuse and bonus responses and updates the fragment. When both report
 * success, it clears the loading view and draws the bonus, bond, other-info and gold-coin
 * sections. Otherwise the loading view shows an error.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardBonusToGetDto
import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto
import com.cyratix.fishing.helper.exception.AppException
import kotlinx.coroutines.flow.FlowCollector

class AwardReUseRateSummaryCollector(val fragment: AwardReUseRateFragment) :
    FlowCollector<Pair<AwardCoverReuseDto, AwardBonusToGetDto>> {
    override suspend fun emit(value: Pair<AwardCoverReuseDto, AwardBonusToGetDto>) {
        val coverDto = value.first
        val bonusDto = value.second
        //先验证都状态码
        if (coverDto.state && bonusDto.state) {
            fragment.mBinding.mLoadingView.onOK()
            fragment.showBonusToGet(bonusDto.value.orEmpty())
            fragment.showBondInfo(coverDto.value, "pub_reg")
            fragment.showOtherInfo()
            fragment.showTotalGoldCoins()
        } else {
            // The failing response's message is shown: if the cover response succeeded, the bonus
            // response must have failed. A null message falls back to the default text.
            val message = if (coverDto.state) bonusDto.message else coverDto.message
            fragment.mBinding.mLoadingView.onError(
                AppException(
                    message ?: "数据异常"
                )
            )
        }

    }
}
