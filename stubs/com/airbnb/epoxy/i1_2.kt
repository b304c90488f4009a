// Bridge: com.airbnb.epoxy.i1_2 stands for com.airbnb.epoxy.WrappedEpoxyModelClickListener (final in the library), which it hands on to.
package com.airbnb.epoxy

import android.view.View

class i1_2<T : EpoxyModel<*>, V>(listener: OnModelClickListener<T, V>) :
    View.OnClickListener by WrappedEpoxyModelClickListener(listener)
