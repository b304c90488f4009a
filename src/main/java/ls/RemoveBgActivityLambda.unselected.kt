// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of RemoveBgActivityLambda.kt; see README.
            1 -> {
                val data = p1 as NorviTraRemovedImageData? ?: return
                val gate = activity.premiumGate
                // The gate's Boolean is not consulted, so cropping runs whenever the gate calls
                // back.
                val onDone: (Boolean) -> Unit = { activity.cropImage(data) }
                if (gate.shouldShow()) {
                    gate.handler.show(activity, onDone)
                } else {
                    onDone(true)
                }
            }

