// Bridge: a7.f3_2 stands for the androidx.paging.PagingConfig the pickers page the media store with (placeholders as given; the page size is not in the recovered code, 60 = twenty rows of three), as app.paging.internal.f3_2.
package a7

import androidx.paging.PagingConfig

fun f3_2(enablePlaceholders: Boolean): PagingConfig = PagingConfig(pageSize = 60, enablePlaceholders = enablePlaceholders)
