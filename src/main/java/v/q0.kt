package v

/** Click of BitmapUtils.VideoTaskCard (case 8 of ActionLambda): runs onClick, marks a completed task and opens it in the enhancer. */
typealias q0 = app.remove.video.ActionLambda
