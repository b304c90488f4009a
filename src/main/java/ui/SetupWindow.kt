package ui

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lays the screen out edge to edge, as the other remove-background screen does after setContentView. */
fun ComponentActivity.setupWindow() = enableEdgeToEdge()
