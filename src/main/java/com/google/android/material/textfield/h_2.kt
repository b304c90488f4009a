package com.google.android.material.textfield

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import ixvelio.app.remove.screen.aiart.AiArtActivity

/**
 * The app's press-and-hold compare listeners (the shipped app keeps them under this name); index
 * picks the screen that target belongs to. 2: AiArtActivity's compare button (RemoveObjectActivity
 * uses 9 and VelvaVelResultFragment 11; their branches belong to those screens).
 */
class h_2(private val target: Any, private val index: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (index) {
            2 -> {
                // Holding shows the original; releasing shows the current result again, or the
                // original when there is none. Other actions are left unconsumed.
                val activity = target as AiArtActivity
                val state = activity.viewModel.state.value
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> activity.showImage(state.originalImagePath)
                    MotionEvent.ACTION_UP -> activity.showImage(state.currentResult?.animeImagePath ?: state.originalImagePath)
                    else -> return false
                }
                return true
            }
            else -> return false
        }
    }
}
