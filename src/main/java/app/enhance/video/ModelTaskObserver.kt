package app.enhance.video

import collectors.TaskStateCollector
import kotlinx.coroutines.flow.flowOn
import to.p0

private suspend fun ModelTaskObserver(
    viewModel: EnhanceVideoViewModel
) = viewModel.preferences.observe().flowOn(p0.c)
    .collect(
        TaskStateCollector(
            viewModel,
            10
        )
    )
