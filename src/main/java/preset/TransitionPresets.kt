package preset

/**
 * The kinds of shared-element transition the pages ask TransitionUtils for.
 */
enum class TransitionPresets {
    /** The element moves and resizes between its place in the list and its place in the page. */
    Shared
}
