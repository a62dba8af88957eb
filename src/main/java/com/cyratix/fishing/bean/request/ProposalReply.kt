/*
 * Bundles a reply with the target id, attachment, result text and the handler's id and name.
 */
package com.cyratix.fishing.bean.request

class ProposalReply(val id: String, val handleAttachment: String, val handleResult: String, val handlerId: String, val handler: String) {

}
