package ixvelio.app.remove.screen.removebg.editbackground

/**
 * Type of the edit-background screen's actions (UploadImageAction); callers only hold them.
 */
interface ErrorFlowCollector
