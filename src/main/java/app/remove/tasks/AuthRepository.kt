package app.remove.tasks

/** Sign-in and the signed-in user's account: the repository that SubscriptionManager is. */
typealias AuthRepository = SubscriptionManager
