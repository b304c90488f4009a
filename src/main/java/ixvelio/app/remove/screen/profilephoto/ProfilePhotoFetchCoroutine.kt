package ixvelio.app.remove.screen.profilephoto

import image.ImageData

suspend fun ProfilePhotoViewModel.fetchProfilePhoto(photoData: ImageData): Result<*> {
  // The result of makePassport is returned as is, success or failure.
  return useCase.makePassport(photoData)
}
