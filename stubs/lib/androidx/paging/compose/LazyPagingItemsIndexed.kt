// Shim: paging-compose's itemsIndexed(LazyPagingItems) for LazyListScope, removed from paging-compose 3.x.
package androidx.paging.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Adds the paged items to the list with their index. The item is null while its page is not
 * loaded (a placeholder); reading it with `items[index]` asks the pager to load around it.
 */
fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) {
    items(
        count = items.itemCount,
        key = if (key == null) null else { index ->
            val item = items.peek(index)
            if (item == null) PlaceholderKey(index) else key(index, item)
        }
    ) { index ->
        itemContent(index, items[index])
    }
}

/** Key of a not-yet-loaded item; parcelable because LazyColumn keys must fit in a Bundle. */
private data class PlaceholderKey(private val index: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceholderKey> {
            override fun createFromParcel(parcel: Parcel) = PlaceholderKey(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<PlaceholderKey?>(size)
        }
    }
}
