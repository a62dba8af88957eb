package com.cyratix.fishing.bean.result.home

/**
 * Description 工单
 */
class ProjectOrderInfo
