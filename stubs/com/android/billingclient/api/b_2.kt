// Bridge: com.android.billingclient.api.b_2 is a class the shrinker merged from static members of several libraries (Remote Config getter, paging's LOGGER, the Filled.Clear icon cache, Dagger's Preconditions, ...); each member hands on to what it stands for.
package com.android.billingclient.api

import android.app.ActivityThread
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File

object b_2 {
    /** androidx.paging LOGGER: the logger paging uses, installed once by its differ (paging 3.4 no longer holds one). */
    @Suppress("DEPRECATION") @JvmField var a: androidx.paging.Logger? = null

    /** Icons.Filled.Clear's cached vector (material-icons ClearKt._clear). */
    @JvmField var b: ImageVector? = null

    /** Facebook CrashShieldHandler.enabled: set once crash shield is turned on. */
    @JvmField var c: Boolean = false

    /** dagger.internal.Preconditions.checkNotNullFromProvides. */
    @JvmStatic fun <T> d(reference: T?): T =
        reference ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** A debug trace call whose body the shrinker dropped; it takes nothing and returns nothing. */
    @JvmStatic fun f() {}

    /** The cached template thumbnail of the given name, in the app's cache folder. */
    @JvmStatic fun m(name: String): File = File(ActivityThread.currentApplication().cacheDir, name)

    /**
     * The app's sample images that the pickers suggest for a service, as drawable ids. None of them
     * is among the recovered resources, so every service gets an empty list (no suggestion row).
     */
    @JvmStatic fun u(service: String): List<Int> = emptyList()

    /** Firebase.remoteConfig (firebase-config-ktx), seen through the two getters the app calls. */
    @JvmStatic fun o(): RemoteConfigGetters = RemoteConfigGetters(FirebaseRemoteConfig.getInstance())

    class RemoteConfigGetters(private val config: FirebaseRemoteConfig) {
        /** FirebaseRemoteConfig.getBoolean */
        fun c(key: String): Boolean = config.getBoolean(key)

        /** FirebaseRemoteConfig.getString */
        fun e(key: String): String = config.getString(key)
    }
}
