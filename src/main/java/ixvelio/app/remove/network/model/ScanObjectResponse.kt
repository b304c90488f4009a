package ixvelio.app.remove.network.model

import xh.b_2

/**
 * Defaults let a reply with missing keys still build; suggested ids stay null rather than empty
 * when absent.
 */
data class ScanObjectResponse(
    @b_2("event_id")
    val eventId:String="",

    @b_2("session_id")
    val sessionId:String="",

    @b_2("detected_objects")
    val objects:List<DetectObjectModel> = emptyList(),

    @b_2("suggest_object_ids")
    val suggestObjectIds:List<String>?=null

)
