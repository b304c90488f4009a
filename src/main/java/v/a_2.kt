package v

/** DisposableEffect of BitmapUtils.VideoTaskListItem (kind 7 of ActionLambda2): tracks the task and observes the lifecycle. */
typealias a_2 = app.remove.video.ActionLambda2
