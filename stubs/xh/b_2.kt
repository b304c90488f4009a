// Bridge: xh.b_2 stands for the Gson annotation com.google.gson.annotations.SerializedName.
package xh

typealias b_2 = com.google.gson.annotations.SerializedName
