// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of Banner.kt; see README.
import core.DetectionResult
import core.EditorState
@Volatile
var defaultDispatcher: EditorState? = null

@Volatile
var defaultLogger: DetectionResult? = null
