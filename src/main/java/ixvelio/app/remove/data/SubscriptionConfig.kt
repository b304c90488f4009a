package ixvelio.app.remove.data

/** The remote SUBSCRIPTION_CONFIG value; no caller reads a field of it. */
class SubscriptionConfig
