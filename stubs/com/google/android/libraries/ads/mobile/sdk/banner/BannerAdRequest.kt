// Stands in for the Google Mobile Ads (next-gen) BannerAdRequest, built as its Builder builds it.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.os.Bundle

class BannerAdRequest(
    val adUnitId: String, val keywords: Set<*>, val contentUrl: String?, val customTargeting: Map<*, *>,
    val extras: Bundle, val neighboringContentUrls: Set<*>, val categoryExclusions: Set<*>, val networkExtras: Map<*, *>,
    val requestAgent: String?, val adSize: AdSize, val adSizes: List<AdSize>, val placementId: Long?, val isCollapsible: Boolean,
)
