package app.state2

/** A snapshot state record that holds an [Int] value. */
internal class IntStateRecord(@JvmField var value: Int) : f1.a0_2() {
    override fun a(value: f1.a0_2) {
        // Throws ClassCastException if given a record of a different type.
        this.value = (value as IntStateRecord).value
    }

    override fun b(): f1.a0_2 = IntStateRecord(value)
}
