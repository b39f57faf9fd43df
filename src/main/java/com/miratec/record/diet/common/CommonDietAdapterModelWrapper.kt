/*
 * A list row for CommonDietAdapter: itemType selects the row's layout, and content rows read the
 * recipe.
 */
package com.miratec.record.diet.common

import cn.belvatix.be.model.fasting.FastingRecipeInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

class CommonDietAdapterModelWrapper(override val itemType: Int, val fastingRecipeInfo: FastingRecipeInfo?) :
    MultiItemEntity
