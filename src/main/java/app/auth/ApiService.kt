/*
 * Declares the Retrofit endpoints the app calls: multipart image uploads to the processing
 * backend, form posts for device registration and purchases, JSON catalogs of styles and assets,
 * stock photo searches, and a video task flow. Relative paths such as api/rmbg/v1 resolve against
 * the base URL of whichever Retrofit instance creates this interface, while full URLs and @Url
 * arguments replace that base. Every method suspends and returns a Response wrapper, so a non-2xx
 * status comes back with a null body instead of throwing, and callers must check isSuccessful or
 * body(). A nullable MultipartBody.Part that is null is left out of the request, so one endpoint
 * can take either an uploaded image or an earlier image id.
 */
package app.auth

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.*
import ixvelio.app.remove.data.AIHairResponse
import ixvelio.app.remove.data.AnimeEffect
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.data.RestyleEffectsResponse
import ixvelio.app.remove.network.model.AIHairTransformResponse
import ixvelio.app.remove.network.model.GaltaVikResponse
import ixvelio.app.remove.network.model.AnimeResponse
import ixvelio.app.remove.network.model.AnimeVideoResponse
import ixvelio.app.remove.network.model.EditorSticker
import ixvelio.app.remove.network.model.EnhanceImageResponse
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.network.model.EnhanceVideoTaskResponse
import ixvelio.app.remove.network.model.EraseObjectResponse
import ixvelio.app.remove.network.model.IpInfoModel
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.network.model.NorviTraResponse
import ixvelio.app.remove.network.model.RemoveBackgroundResponse
import ixvelio.app.remove.network.model.RestorationResponse
import ixvelio.app.remove.network.model.RestyleImageResponse
import ixvelio.app.remove.network.model.RetouchResponse
import ixvelio.app.remove.network.model.ScanObjectResponse
import ixvelio.app.remove.network.model.SkyMaskResponse
import ixvelio.app.remove.network.model.TextDetectionResponse
import ixvelio.app.remove.network.model.UpdatePaymentResponse
import ixvelio.app.remove.network.model.UserInfoResponse
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationResponse
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.data.editor.stock.SearchPhotoResult
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem

/**
 * Parts go into the multipart body in parameter order, so enhanceImagePro sends the zoom factor
 * before the image while enhanceImage sends the image first.
 */
interface ApiService {

    @Multipart
    @POST("api/rmbg/v1")
    suspend fun removeBackground(
        @Part inputImage: MultipartBody.Part,
    ): Response<RemoveBackgroundResponse>

    /**
     * When imageId is null only the image part is sent. The trailing slash in the path is kept
     * exactly as written.
     */
    @Multipart
    @POST("api/retouch/v1/")
    suspend fun retouchImage(
        @Part inputImage: MultipartBody.Part,
        @Part imageId: MultipartBody.Part?,
    ): Response<RetouchResponse>

    @Multipart
    @POST("api/restore/v1")
    suspend fun restoreImage(
        @Part inputImage: MultipartBody.Part,
    ): Response<RestorationResponse>

    /**
     * Both parts are required here, unlike the v2 enhance calls, which also take an optional model
     * id.
     */
    @Multipart
    @POST("api/enhance/v1/bg")
    suspend fun enhanceBackground(
        @Part inputImage: MultipartBody.Part,
        @Part zoomFactor: MultipartBody.Part,
    ): Response<EnhanceImageResponse>

    @Multipart
    @POST("api/enhance/v2/pro")
    suspend fun enhanceImagePro(
        @Part zoomFactor: MultipartBody.Part,
        @Part inputImage: MultipartBody.Part,
        @Tag progressCallback: ProgressCallback,
        @Part modelId: MultipartBody.Part?,
    ): Response<EnhanceImageResponse>

    @Multipart
    @POST("api/enhance/v2")
    suspend fun enhanceImage(
        @Part inputImage: MultipartBody.Part,
        @Part zoomFactor: MultipartBody.Part,
        @Tag progressCallback: ProgressCallback?,
        @Part modelId: MultipartBody.Part?,
    ): Response<EnhanceImageResponse>

    /**
     * The absolute URL bypasses the base URL and fetches a static JSON list of restyle styles.
     */
    @GET("https://assets.app.example/restyle/styles.json")
    suspend fun getRestyleStyles(): Response<RestyleEffectsResponse>

    /**
     * Image and imageId are both optional and each is dropped when null; only the style part is
     * always sent.
     */
    @Multipart
    @POST("api/restyle/v1")
    suspend fun restyleImage(
        @Part inputImage: MultipartBody.Part?,
        @Part imageId: MultipartBody.Part?,
        @Part style: MultipartBody.Part,
    ): Response<RestyleImageResponse>

    /**
     * Each part is omitted when null, so a call can carry a session id, an image, or both.
     */
    @Multipart
    @POST("api/object_removal/v5/text_detection")
    suspend fun detectText(
        @Part sessionId: MultipartBody.Part?,
        @Part originalImage: MultipartBody.Part?,
    ): Response<TextDetectionResponse>

    /**
     * Decoded into the same TextDetectionResponse model as text detection.
     */
    @Multipart
    @POST("api/object_removal/v6/wire_detection")
    suspend fun detectWires(
        @Part sessionId: MultipartBody.Part?,
        @Part originalImage: MultipartBody.Part?,
    ): Response<TextDetectionResponse>

    /**
     * The language goes into the URL query string even though the body is multipart.
     */
    @Multipart
    @POST("api/object_removal/v7/auto_suggest")
    suspend fun autoSuggestObjects(
        @Query("lang") lang: String,
        @Part sessionId: MultipartBody.Part?,
        @Part originalImage: MultipartBody.Part?,
    ): Response<ScanObjectResponse>

    /**
     * invokeSd is not a MultipartBody.Part, so the Retrofit converter turns the Boolean into the
     * body of a part named invoke_sd. All mask parts are optional, so callers send only the masks
     * they have.
     */
    @Multipart
    @POST("api/object_removal/v5/erase")
    suspend fun eraseObject(
        @Part("invoke_sd") invokeSd: Boolean,
        @Part sessionId: MultipartBody.Part?,
        @Part originalImage: MultipartBody.Part?,
        @Part maskBase: MultipartBody.Part?,
        @Part maskBrush: MultipartBody.Part?,
        @Part maskObjects: MultipartBody.Part?,
        @Part originalSessionId: MultipartBody.Part?,
        @Part maskWire: MultipartBody.Part?,
        @Part maskText: MultipartBody.Part?,
    ): Response<EraseObjectResponse>

    /**
     * Form-encoded post to a separate host; the Long time and Int extend are sent as their decimal
     * text. The response body is ignored, so only the status code carries meaning.
     */
    @POST("https://apps.backend.example/api/apps/transaction.php")
    @FormUrlEncoded
    suspend fun postTransaction(
        @Field("deviceID") deviceId: String,
        @Field("os") os: String,
        @Field("sub_id") subId: String,
        @Field("country") country: String,
        @Field("current_time") currentTime: Long,
        @Field("phone_name") phoneName: String,
        @Field("os_version") osVersion: String,
        @Field("version") version: String,
        @Field("extend") extend: Int,
        @Field("signature") signature: String
    ): Response<Unit>

    /**
     * subscriptionId is URL-encoded into the path segment before the request is sent.
     */
    @GET("api/subscription/v1/{subscription_id}")
    suspend fun getSubscription(
        @Path("subscription_id") subscriptionId: String
    ): Response<UpdatePaymentResponse>

    /**
     * The Unsplash client id travels as a query parameter on every stock photo call, not as a
     * header.
     */
    @GET("https://api.unsplash.com/collections/{id}/photos")
    suspend fun getCollectionPhotos(
        @Path("id") collectionId: String,
        @Query("client_id") clientId: String
    ): Response<List<StockPhotoItem>>

    @GET("https://api.unsplash.com/search/photos")
    suspend fun searchPhotos(
        @Query("query") query: String,
        @Query("client_id") clientId: String
    ): Response<SearchPhotoResult>

    @GET("https://api.unsplash.com/search/collections")
    suspend fun searchCollections(
        @Query("query") query: String,
        @Query("client_id") clientId: String
    ): Response<List<StockPhotoItem>>

    /**
     * Lists the collections of one fixed Unsplash user account.
     */
    @GET("https://api.unsplash.com/users/sample-studio/collections")
    suspend fun getCollections(
        @Query("client_id") clientId: String
    ): Response<List<StockCollectionItem>>

    /**
     * The caller supplies the full URL. A null status leaves the query parameter out entirely.
     */
    @GET
    suspend fun getHomeCategories(
        @Url url: String,
        @Query("status") status: String?
    ): Response<MelvoVanHomeCategoryResponse>

    /**
     * Returns the same model as getHomeCategories but from a fixed path keyed by categoryId.
     */
    @GET("api/templates/v1/categories")
    suspend fun getCategories(
        @Query("categoryId") categoryId: String,
        @Query("status") status: String?
    ): Response<MelvoVanHomeCategoryResponse>

    /**
     * Every part, including the placement box x, y, w, h, the output size and the mask, is
     * required.
     */
    @Multipart
    @POST("api/bgen/v1")
    suspend fun generateBackground(
        @Part inputImage: MultipartBody.Part,
        @Part styleId: MultipartBody.Part,
        @Part x: MultipartBody.Part,
        @Part y: MultipartBody.Part,
        @Part w: MultipartBody.Part,
        @Part h: MultipartBody.Part,
        @Part outW: MultipartBody.Part,
        @Part outH: MultipartBody.Part,
        @Part maskImage: MultipartBody.Part
    ): Response<BackgroundGenerationResponse>

    /**
     * Queries the public ipinfo.io service for details about the device's public IP address.
     */
    @GET("https://ipinfo.io/json")
    suspend fun getIpInfo(): Response<IpInfoModel>

    @GET("https://assets.app.example/cutout/templates/jsons/backgrounds.json")
    suspend fun getMagicCutBackgrounds(): Response<List<ImageGraphicShape>>

    @GET("https://assets.app.example/removebg/backgrounds.json")
    suspend fun getBackgrounds(): Response<BackgroundResponse>

    /**
     * Fetches a shape list from whatever URL the caller passes, decoded like
     * getMagicCutBackgrounds.
     */
    @GET
    suspend fun getGraphicShapes(
        @Url url: String
    ): Response<List<ImageGraphicShape>>

    @GET("https://assets.app.example/fairyai/styles.json")
    suspend fun getAnimeStyles(): Response<List<AnimeEffect>>

    @GET("https://assets.app.example/stickers/stickers.json")
    suspend fun getStickers(): Response<EditorSticker>

    @GET("https://assets.app.example/passport/clothes.json")
    suspend fun getClothes(): Response<List<ClothItem>>

    @GET("https://assets.app.example/passport/passport.json")
    suspend fun getPassportTemplates(): Response<List<PassportTemplate>>

    @GET("https://assets.app.example/filter/photo_filter.json")
    suspend fun getFilters(): Response<List<LUTItem>>


    @GET("https://assets.app.example/skywizard/backgrounds.json")
    suspend fun getSkyBackgrounds(): Response<BackgroundResponse>

    /**
     * Sends the raw bytes with PUT to a caller-given URL; the fixed Content-Type header replaces
     * any media type set on the RequestBody.
     */
    @Headers("Content-Type: application/octet-stream")
    @PUT
    suspend fun uploadVideo(
        @Url url: String,
        @Body video: RequestBody
    ): Response<Unit>

    @Streaming
    @GET
    suspend fun downloadFile(
        @Url fileUrl: String,
    ): Response<ResponseBody>

    /**
     * Form fields, with installFromStore sent as the text true or false; only the status code
     * matters since the body is ignored.
     */
    @FormUrlEncoded
    @POST("https://apps.backend.example/api/apps/register_token.php")
    suspend fun registerToken(
        @Field("deviceID") deviceId: String,
        @Field("token_id") token: String,
        @Field("code") code: String,
        @Field("package") packageName: String,
        @Field("os_version") osVersion: String,
        @Field("version") version: String,
        @Field("phone_name") phoneName: String,
        @Field("country") country: String,
        @Field("referrer") referrer: String,
        @Field("install_from_store") installFromStore: Boolean
    ): Response<Unit>

    @GET("https://assets.app.example/passport/backdrops_v2.json")
    suspend fun getBackdrops(): Response<List<ClothItem>>

    @Multipart
    @POST("api/passport/v1")
    suspend fun makePassport(
        @Part inputImage: MultipartBody.Part
    ): Response<NorviTraResponse>

    @Multipart
    @POST("api/passport/v2")
    suspend fun makePassportV2(
        @Part inputImage: MultipartBody.Part
    ): Response<NorviTraResponse>

    @Multipart
    @POST("api/skin_beauty/v1")
    suspend fun enhanceSkin(
        @Part inputImage: MultipartBody.Part
    ): Response<GaltaVikResponse>

    /**
     * The string is sent as the Authorization header exactly as given, so any scheme prefix must
     * already be part of it.
     */
    @GET("api/users/v1/userInfo")
    suspend fun getUserInfo(
        @Header("Authorization") tokenWithBearer: String
    ): Response<UserInfoResponse>

    @GET("https://assets.app.example/hairstyle/styles.json")
    suspend fun getHairStyles(): Response<AIHairResponse>

    @Multipart
    @POST("api/hairstyler/v1")
    suspend fun transformHair(
        @Part imageId: MultipartBody.Part,
        @Part inputImage: MultipartBody.Part,
        @Part style: MultipartBody.Part
    ): Response<AIHairTransformResponse>

    /**
     * Every part is optional and any null one is omitted from the multipart body.
     */
    @Multipart
    @POST("api/fairyai/v1/gen_image")
    suspend fun generateAnimeImage(
        @Part imageId: MultipartBody.Part?,
        @Part inputImage: MultipartBody.Part?,
        @Part style: MultipartBody.Part?,
        @Part runConfig: MultipartBody.Part?,
        @Part nResult: MultipartBody.Part?
    ): Response<AnimeResponse>

    /**
     * A null style leaves that form field out of the request.
     */
    @FormUrlEncoded
    @POST("api/video/v1/generate")
    suspend fun generateAnimeVideo(
        @Field("image_id") imageId: String,
        @Field("output_image_id") outputImageId: String,
        @Field("style") style: String?,
    ): Response<AnimeVideoResponse>

    @Multipart
    @POST("api/sky/v1")
    suspend fun getSkyMask(
        @Part inputImage: MultipartBody.Part,
    ): Response<SkyMaskResponse>

    /**
     * Creates a server-side task; the task id from the response is then polled through
     * getEnhanceVideoTask.
     */
    @FormUrlEncoded
    @POST("api/video/v1/tasks")
    suspend fun createEnhanceVideoTask(
        @Field("zoom_factor") zoomFactor: String,
        @Field("push_notification_token") pushNotification: String
    ): Response<EnhanceVideoTaskResponse>

    @GET("api/video/v1/tasks/{task_id}")
    suspend fun getEnhanceVideoTask(
        @Path("task_id") taskId: String
    ): Response<EnhanceVideoTask>
}
