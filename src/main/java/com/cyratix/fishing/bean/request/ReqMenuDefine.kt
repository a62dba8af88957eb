/*
 * Describes one menu module by its code, name, sort value and parent path code, all passed as
 * strings.
 */
package com.cyratix.fishing.bean.request

class ReqMenuDefine(moduleCode: String, moduleName: String, moduleSort: String, parentPathCode: String) {
    val moduleCode = moduleCode
    val moduleName = moduleName
    val moduleSort = moduleSort
    val parentPathCode = parentPathCode
}
