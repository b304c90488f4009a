package elements

/** An element kept in ActionsHelper's shared empty array. */
class Element
