// Bridge: vf.b_2 stands for com.google.firebase.dynamiclinks.PendingDynamicLinkData (handed in by getDynamicLink); call sites use its real members.
package vf

typealias b_2 = com.google.firebase.dynamiclinks.PendingDynamicLinkData
