/*
 * Returns the raw Retrofit response of the anime-styles request.
 */
package ixvelio.app.remove.screen.aiart

suspend fun LoadAiArtEffects(viewModel: AiArtViewModel): retrofit2.Response<List<ixvelio.app.remove.data.AnimeEffect>> = viewModel.apiService.getAnimeStyles()
