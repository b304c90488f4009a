package yt

/** LaunchedEffect block of BitmapUtils.VideoTaskListItem (the task's status polling follows the lifecycle event). */
typealias f_2 = app.enhance.video.EnhanceVideoStateCollector
