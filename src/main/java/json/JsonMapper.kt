package json

import com.google.gson.Gson

/** Reads JSON into the app's data classes (Gson). */
class JsonMapper {
    private val gson = Gson()

    /** The object of type that the JSON text json describes. */
    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)
}
