package premium

/**
 * Mode of the premium plan screen, passed to it by index as "screen_mode" (2, NORMAL, when
 * absent). The order is the one the plan screen branches on.
 */
enum class PlanType {
    LIMITED_DEAL,
    POPUP,
    NORMAL,
    FORCE_PRO
}
