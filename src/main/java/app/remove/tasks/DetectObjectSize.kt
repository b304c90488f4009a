package app.remove.tasks

import ixvelio.app.remove.network.model.DetectObjectModel

/** Area of the object's box (left, top, right, bottom); 0 for a box with fewer than four values. */
val DetectObjectModel.boxSize: Float
    get() = if (box.size < 4) 0f else (box[2] - box[0]) * (box[3] - box[1])

/** The detected object's type, as the scan response names it. */
val DetectObjectModel.objType: String?
    get() = type
