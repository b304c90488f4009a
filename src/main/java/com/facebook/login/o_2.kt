package com.facebook.login

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.passport.ui.SaveOption
import ixvelio.app.remove.screen.video.picker.PermissionOption

/**
 * Fragment result listener that reads the value its kind's sheet sends and hands it to callback:
 * kind 2 the chosen SaveOption ("save_option", an ordinal), kind 5 the premium sheet's
 * "see all plans" flag ("bundle_see_all_plan"), kind 7 the chosen PermissionOption
 * ("selected_option", an ordinal).
 */
class o_2(private val kind: Int, private val callback: Function1<*, *>) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        @Suppress("UNCHECKED_CAST")
        val listener = callback as (Any?) -> Any?
        when (kind) {
            2 -> listener(SaveOption.entries[result.getInt("save_option")])
            5 -> listener(result.getBoolean("bundle_see_all_plan"))
            else -> listener(PermissionOption.entries[result.getInt("selected_option")])
        }
    }
}
