/*
 * Loads the Chinese or English country code asset, parses it with Gson into letter groups, and
 * flattens it into lookup structures held in this singleton. initCountryJson must run before the
 * getters return any data. It fills a flat list that mixes group header strings with ChildrenBean
 * entries, a letter-to-position map that points at headers in that list, a plain entry list, and a
 * code-to-name map. None of these collections is cleared, so a second call appends another copy.
 */
package com.miratec.signin.country

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object CountryCodeList {

    //英文数据
    val EN_FILE = "en_country.js"

    //中文数据
    val CN_FILE = "zh_country.js"

    //用于快速字母跳转，key-字母，value-position
    var countriesLetter = LinkedHashMap<String, Int>()

    private val allDataContainsHeaderAndChild = mutableListOf<Any>()

    fun getAllDataContainsHeaderAndChild(): List<Any> {
        return allDataContainsHeaderAndChild
    }

    val countryChildList = mutableListOf<ChildrenBean>()
    private val countryCodeMapCountryName: MutableMap<Int, String> = HashMap()

    fun getCountryCodeMapCountryName(): Map<Int, String> {
        return countryCodeMapCountryName
    }

    fun initCountryJson(context: Context, isChinese: Boolean) {
        try {
            val countryCodeData = CountryList::class.java
            val path = if (isChinese) CN_FILE else EN_FILE
            val assetManager = context.assets
            val inputReader = InputStreamReader(assetManager.open(path), StandardCharsets.UTF_8)
            val bufferedReader = BufferedReader(inputReader)
            var line: String?
            val result = StringBuilder()
            while (true) {
                line = bufferedReader.readLine()
                if (line == null) {
                    break
                }
                result.append(line)
            }
            bufferedReader.close()
            inputReader.close()
            val resultJson = result.toString()
            val countryList: CountryList = Gson().fromJson(resultJson, countryCodeData)
            for (i in countryList.data.indices) {
                val data = countryList.data[i]
                // Stores the header's index before adding it: for groups A with three entries and
                // then B, A maps to 0 and B to 4.
                countriesLetter[data.text] = allDataContainsHeaderAndChild.size
                allDataContainsHeaderAndChild.add(data.text)
                for (j in countryList.data[i].children.indices) {
                    allDataContainsHeaderAndChild.add(countryList.data[i].children[j])
                    countryChildList.add(countryList.data[i].children[j])
                    // When two entries share a code, the later id replaces the earlier one.
                    countryCodeMapCountryName[countryList.data[i].children[j].code] =
                        countryList.data[i].children[j].id
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCountryCodeByCounty(countryName: String): Int {
        for (i in 0 until countryChildList.size) {
            if (countryChildList[i].id == countryName) {
                return countryChildList[i].code
            }
        }
        // Returns -1 when no entry's id equals the given name.
        return -1
    }

}
