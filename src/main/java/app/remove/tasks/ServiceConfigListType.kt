/*
 * Captures List<ServiceConfig> as a runtime type so Gson can parse the service list.
 */
package app.remove.tasks

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.data.ServiceConfig

class ServiceConfigListType : TypeToken<List<ServiceConfig>>()
