/*
 * Gives each ViewModel one lazily created UIChange and one Gson, stored as ViewModel tags;
 * setTagIfAbsent returns the first stored value, so every read sees the same instance.
 */
package androidx.lifecycle

import com.google.gson.Gson
import com.belvatix.android.common_network.vm.UIChange

private const val GSON_KEY = "com.bm.android.common_network.vm.ViewModelExt.GSON_KEY"
private const val UI_KEY = "com.bm.android.common_network.vm.ViewModelExt.UI_KEY"

/**
 * 绑定一个 UIChange
 */
val ViewModel.ui: UIChange
    get() {
        var uiChange: UIChange? = getTag(UI_KEY)
        if (uiChange != null) {
            return uiChange
        }

        uiChange = UIChange()
        return setTagIfAbsent(UI_KEY, uiChange)
    }
val ViewModel.gson: Gson
    get() {
     return getTag(GSON_KEY) ?:
        setTagIfAbsent(GSON_KEY, Gson())
    }
