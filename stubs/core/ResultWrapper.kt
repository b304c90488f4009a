// Made-up name: core.ResultWrapper stands for kotlin.Result's boxing (Result.box-impl, which Java can't call); result is the boxed Result of the value.
package core

class ResultWrapper(value: Any?) {
    /** Result.box-impl(value): Result.success wraps the raw value unchanged, a failure value included. */
    @JvmField
    val result: Any = Result.success(value)
}
