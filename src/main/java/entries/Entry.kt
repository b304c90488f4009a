package entries

/** An entry kept in ActionsHelper's shared empty array. */
class Entry
