// Bridge: wh.n_2 stands for com.google.gson.Gson; call sites use its real members.
package wh

typealias n_2 = com.google.gson.Gson
