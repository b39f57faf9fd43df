/*
 * Shows a country list and hands the tapped country's code back to the calling activity as a
 * result. Pressing back closes the screen without a code.
 */
package com.miratec.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.miratec.common.const_.CommonConst
import com.miratec.common.ui.BaseActivity
import com.miratec.signin.country.ChildrenBean
import com.miratec.signin.databinding.ActivityCountryListBinding
import com.miratec.signin.view.CountryListView
import com.miratec.util.view.click

class CountryListActivity : BaseActivity<ActivityCountryListBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing without setResult leaves the default cancelled result, so the caller receives
        // no country code.
        binding.ivBack.click {
            finish()
        }
        binding.countryList.setCountryItemClistener(object :
            CountryListView.OnCountryItemClickListener {
            override fun onClick(item: View, childrenBean: ChildrenBean) {
                val intent = Intent()
                // The caller reads the code under this same CommonConst.COUNTRY_CODE key when it
                // gets RESULT_OK.
                intent.putExtra(CommonConst.COUNTRY_CODE, childrenBean.code)
                setResult(RESULT_OK, intent)
                finish()
            }

        })
    }
}
