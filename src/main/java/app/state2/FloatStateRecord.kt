package app.state2

/** A snapshot state record that holds a [Float] value. */
internal class FloatStateRecord(@JvmField var value: Float) : f1.a0_2() {
    override fun a(value: f1.a0_2) {
        // Throws ClassCastException if given a record of a different type.
        this.value = (value as FloatStateRecord).value
    }

    override fun b(): f1.a0_2 = FloatStateRecord(value)
}
