// Bridge: k9.q_2 stands for com.airbnb.lottie.compose.LottieCompositionSpec.Url; q_2(url) hands on to it.
package k9

import com.airbnb.lottie.compose.LottieCompositionSpec

/** LottieCompositionSpec.Url(url) */
fun q_2(url: String): LottieCompositionSpec = LottieCompositionSpec.Url(url)
