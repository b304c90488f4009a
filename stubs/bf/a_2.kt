// Bridge: bf.a_2 stands for the firebase-analytics-ktx getter Firebase.analytics; a() hands on to it.
package bf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object a_2 {
    @JvmStatic fun a(): FirebaseAnalytics = Firebase.analytics
}
