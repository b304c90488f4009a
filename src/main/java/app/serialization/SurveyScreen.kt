package app.serialization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import app.onboarding.ServiceSelectionState

/**
 * The "survey" destination of ExitSurvey: the survey question and its answers; picking an answer
 * marks it and leaves through [onExit].
 */
@Composable
fun SurveyScreen(navController: NavHostController, onExit: () -> Unit) {
    var selectedAnswer by remember { mutableStateOf<String?>(null) }
    SurveyContent(
        ServiceSelectionState(selectedAnswer, false),
        { answer ->
            selectedAnswer = answer
            onExit()
        },
    )
}
