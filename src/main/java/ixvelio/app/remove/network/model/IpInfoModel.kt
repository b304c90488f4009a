/*
 * Gson model holding only the country value read from a JSON response.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

class IpInfoModel(@SerializedName("country") val country: String)
