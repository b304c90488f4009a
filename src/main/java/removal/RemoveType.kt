package removal

/** The remove button's look, under the name the onboarding editor uses. */
typealias RemoveType = ButtonType
