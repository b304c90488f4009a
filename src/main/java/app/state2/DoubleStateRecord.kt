package app.state2

/** A snapshot state record that holds a [Double] value. */
internal class DoubleStateRecord(@JvmField var value: Double) : f1.a0_2() {
    override fun a(value: f1.a0_2) {
        // Throws ClassCastException if given a record of a different type.
        this.value = (value as DoubleStateRecord).value
    }

    override fun b(): f1.a0_2 = DoubleStateRecord(value)
}
