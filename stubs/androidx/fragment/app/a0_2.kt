// Bridge: androidx.fragment.app.a0_2 stands for kotlin.NoWhenBranchMatchedException (thrown when no when-branch matched; the int is the obfuscated exception kind).
package androidx.fragment.app

class a0_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
