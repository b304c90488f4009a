package app.remove.tasks

import app.model.BillingPlan

/** A purchased plan counts as active when the purchase names a configured plan. */
val BillingPlan.isActive: Boolean
    get() = premiumPlan != null

/** The plan's level: its configured index (0 without a plan). */
val BillingPlan.level: Int
    get() = premiumPlan?.index ?: 0
