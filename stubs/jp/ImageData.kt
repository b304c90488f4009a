// Bridge: jp.ImageData stands for okhttp3.MultipartBody.Part (values come straight from OkHttp).
package jp

typealias ImageData = okhttp3.MultipartBody.Part
