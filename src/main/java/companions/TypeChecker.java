package companions;

/**
 * The companion object of BannerType; it holds no state.
 */
public final class TypeChecker {
}
