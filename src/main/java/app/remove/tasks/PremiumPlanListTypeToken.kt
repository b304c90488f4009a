/*
 * Keeps the List<PremiumPlan> type at runtime for Gson deserialization.
 */
package app.remove.tasks

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.data.PremiumPlan

class PremiumPlanListTypeToken : TypeToken<List<PremiumPlan>>()
