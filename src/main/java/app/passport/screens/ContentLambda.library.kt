// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ContentLambda.kt; see README.
    constructor(selected: Boolean, item: or.e_2, modifier: androidx.compose.ui.Modifier, changed: Int, defaults: Int) :
        this(1, modifier, item, selected, changed, defaults)

            else -> ei.m_2.m(selected, value as or.e_2, modifier, composer, v0.u_2.q(changed or 1), defaults)
