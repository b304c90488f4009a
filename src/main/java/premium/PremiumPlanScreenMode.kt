package premium

/** The plan screen's mode ("screen_mode" extra) is the PlanType the view model's state holds. */
typealias PremiumPlanScreenMode = PlanType
