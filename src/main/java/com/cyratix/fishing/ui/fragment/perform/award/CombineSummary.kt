/*
 * Pairs the summary response with the bonus response so both reach AwardReUseRateSummaryCollector
 * together, without checking either one.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardBonusToGetDto
import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto

suspend fun combineSummary(
    coverReuse: AwardCoverReuseDto,
    bonusToGet: AwardBonusToGetDto
): Pair<AwardCoverReuseDto, AwardBonusToGetDto> {
    return Pair(coverReuse, bonusToGet)
}
