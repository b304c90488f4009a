// Bridge: jp.f0_2 stands for okhttp3.MultipartBody.Part (values come straight from OkHttp).
package jp

typealias f0_2 = okhttp3.MultipartBody.Part
