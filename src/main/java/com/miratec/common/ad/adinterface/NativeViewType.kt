/*
 * Lists the layout variants a native ad can be shown in.
 */
package com.miratec.common.ad.adinterface

// 原生广告的显示类型枚举
enum class NativeViewType {
    Small, Small2, Square, Large
}
