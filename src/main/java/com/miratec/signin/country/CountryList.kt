package com.miratec.signin.country

import java.io.Serializable

/**
 * 国家区号数据
 * 从assets文件夹的json转为实体类
 */
data class CountryList(
    val data: List<DataBean>
) : Serializable
