// Bridge: com.airbnb.epoxy.y_2 stands for com.airbnb.epoxy.EpoxyController (the controller a model is added to).
package com.airbnb.epoxy

typealias y_2 = EpoxyController
