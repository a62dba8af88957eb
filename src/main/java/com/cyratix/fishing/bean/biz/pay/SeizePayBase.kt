/*
 * Empty open base type shared by the pay list's title and content entries.
 */
package com.cyratix.fishing.bean.biz.pay

open class SeizePayBase {}
