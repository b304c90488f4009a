// Bridge: ej.m_2 stands for ZoomLayout (com.otaliastudios:zoomlayout); it is the real layout, opened for the app's subclasses.
package ej

import android.content.Context
import android.util.AttributeSet
import com.otaliastudios.zoom.ZoomLayout

open class m_2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ZoomLayout(context, attrs, defStyleAttr)
