package app.data

/**
 * Repository handed to the background detection and background removal screens. Both view models
 * only keep the instance; no caller reads a member of it yet.
 */
class BackgroundRepository
