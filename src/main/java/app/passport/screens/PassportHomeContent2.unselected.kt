// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PassportHomeContent2.kt; see README.
            0 -> NorviTraHomeComposeActivity.PassportHomeContent(activity, navController, p3, 0)
            else -> NorviTraHomeComposeActivity.PassportFlowContent(activity, navController, p3, 0)
