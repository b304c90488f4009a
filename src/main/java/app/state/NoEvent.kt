package app.state

/**
 * The resting value of the remove-object event flow: the Nothing event, which the screen also sets
 * back once it has handled an event.
 */
val NoEvent: Event
    get() = app.state.Nothing.instance
