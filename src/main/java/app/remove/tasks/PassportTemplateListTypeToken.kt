/*
 * Keeps the List<PassportTemplate> type at runtime for Gson deserialization.
 */
package app.remove.tasks

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.norvitra.data.PassportTemplate

class PassportTemplateListTypeToken : TypeToken<List<PassportTemplate>>()
