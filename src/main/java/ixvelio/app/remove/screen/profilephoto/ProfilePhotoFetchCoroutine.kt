/*
 * Sends the photo part to the passport-making API and returns the raw response.
 */
package ixvelio.app.remove.screen.profilephoto

import okhttp3.MultipartBody

suspend fun ProfilePhotoViewModel.fetchProfilePhoto(photoData: MultipartBody.Part): retrofit2.Response<*> {
  return api.makePassport(photoData)
}
