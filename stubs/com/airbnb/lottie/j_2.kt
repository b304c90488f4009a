// Bridge: com.airbnb.lottie.j_2 stands for com.airbnb.lottie.LottieComposition (values come straight from lottie-compose).
package com.airbnb.lottie

typealias j_2 = LottieComposition
