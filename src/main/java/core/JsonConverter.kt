package core

import json.JsonMapper

/** The app's shared JSON reader. */
object JsonConverter {
    val converter = JsonMapper()
}
