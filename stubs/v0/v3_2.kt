// Bridge: v0.v3_2 stands for the structural equality SnapshotMutationPolicy; a is structuralEqualityPolicy().
package v0

object v3_2 {
    @JvmField
    val a: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}
