/*
 * Gson maps the event id, session id, detected objects and suggested ids. Only suggestObjectIds is
 * nullable and defaults to null rather than empty.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class ScanObjectResponse(
    @SerializedName("event_id")
    val eventId:String="",

    @SerializedName("session_id")
    val sessionId:String="",

    @SerializedName("detected_objects")
    val objects:List<DetectObjectModel> = emptyList(),

    @SerializedName("suggest_object_ids")
    val suggestObjectIds:List<String>?=null

)
