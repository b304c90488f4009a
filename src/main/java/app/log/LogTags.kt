/*
 * TAG is a getter, so it reads OperationParams.TAG again on every access.
 */
package app.log

object LogTags { val TAG get() = OperationParams.TAG }
