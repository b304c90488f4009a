/*
 * Fetches the clothes list from the API service for loadPrimaryList.
 */
package app.editor.binding

internal suspend fun PassportSheetRenderer.fetchPrimarySource() = apiService.getClothes()
