// Stand-in for the Firebase SDK (firebase-common): the Firebase receiver object of the Kotlin extensions.
package com.google.firebase

object Firebase
