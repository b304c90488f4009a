package app.remove.tasks

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.norvitra.data.PassportTemplate

/** Gson type of the passport maker's template list (remote config value and bundled raw file). */
class HomeTemplateListType : TypeToken<List<PassportTemplate>>()
