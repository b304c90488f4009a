// Bridge: ve.h_2 stands for com.google.firebase.FirebaseApp (its stand-in in stubs/).
package ve

typealias h_2 = com.google.firebase.FirebaseApp
