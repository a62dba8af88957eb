/*
 * Date title entry; implementing StickyHeader lets the sticky-headers layout pin it while
 * scrolling.
 */
package com.cyratix.fishing.bean.biz.pay

import com.brandongogetap.stickyheaders.exposed.StickyHeader

class SeizePayTitle(val date: String) : SeizePayBase(), StickyHeader
