package lookup

/** An entry kept in ActionsHelper's shared empty lookup array. */
class LookupEntry
