package app.lazylist

/** Something that knows which step of a walkthrough is on screen. */
interface StepProvider {
    val currentStep: Int
}
