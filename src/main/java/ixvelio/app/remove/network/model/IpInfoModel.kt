package ixvelio.app.remove.network.model

import xh.b_2

/**
 * The value is read from the response key "country", so a reply without that key cannot fill this
 * non-null field.
 */
class IpInfoModel(@b_2("country") val country: String)
