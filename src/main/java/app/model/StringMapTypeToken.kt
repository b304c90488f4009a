/*
 * Wraps HashMap<String, String> in a Gson TypeToken so Gson can deserialize that generic map type.
 */
package app.model

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
