// Bridge: com.airbnb.epoxy.l_2 stands for com.airbnb.epoxy.Carousel.Padding; its no-argument form is no padding and no item spacing.
package com.airbnb.epoxy

fun l_2(): Carousel.Padding = Carousel.Padding(0, 0)
