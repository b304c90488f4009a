// Stand-in for the Firebase SDK (firebase-common-ktx): the Firebase receiver object of the ktx extensions.
package com.google.firebase.ktx

object Firebase
