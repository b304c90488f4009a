/*
 * Suspends to fetch backdrop data through the renderer's API service.
 */
package app.editor.binding

suspend fun awaitCoroutine(renderer: PassportSheetRenderer) = renderer.apiService.getBackdrops()
