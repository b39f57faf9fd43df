package com.miratec.recipes.compose

/**
 * The select flag is fixed at construction, so a new instance is needed when selection changes.
 */
class RecipeMealTypeItemClick(private val select: Boolean, private val onClick: () -> Unit) :
    ()-> Unit {
    override fun invoke() {
        // An already selected item ignores clicks
        if (!select) onClick.invoke()
    }
}
