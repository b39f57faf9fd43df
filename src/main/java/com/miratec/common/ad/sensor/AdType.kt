package com.miratec.common.ad.sensor

// 广告类型
enum class AdType {

    // 开屏
    AppOpen,

    // 横幅
    Banner,

    // 插页
    Interstitial,

    // 原生
    Native,

    // 激励
    Incentive

}
