package ixvelio.app.remove.screen.aiart

suspend fun LoadAiArtEffects(viewModel: AiArtViewModel): Any? = viewModel.apiService.getAnimeStyles()
