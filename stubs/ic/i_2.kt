// Stand-in: ic.i_2 stands for the InMobi mediation adapter's consent holder (no registry serves it); a keeps the last GDPR consent object handed to InMobi.
package ic

import org.json.JSONObject

object i_2 {
    @JvmField var a: JSONObject? = null
}
