/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.cyratix.fishing.bean.result.wo

class InitData
