// Stand-in: h8.m_2 stands for Play Billing's SkuDetailsParams.Builder (no registry serves Play Billing); b holds the SKU type, c the SKU list.
package h8

class m_2 {
    @JvmField var b: String? = null
    @JvmField var c: List<*>? = null
}
