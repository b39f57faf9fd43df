/*
 * A picker for country calling codes, built from two lists that share data from CountryCodeList.
 * One is a pinned-section ListView of letter headers and countries; the other is a RecyclerView of
 * search hits. The search box is the ListView's header view. Typing into it refills searchResult,
 * shows the hits and hides the side index; clearing it restores the index. Both lists report a
 * tapped country through the single listener set by setCountryItemClistener.
 */
package com.miratec.signin.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miratec.signin.country.ChildrenBean
import com.miratec.signin.country.CountryCodeList
import com.miratec.signin.databinding.CountryHeaderBinding
import com.miratec.signin.databinding.CountryItemBinding
import com.miratec.signin.databinding.CountryMainBinding
import com.miratec.signin.databinding.CountrySearchBinding
import com.miratec.util.CommonUtil

/**
 * Country calling codes: a list grouped by first letter with pinned letter headers, a letter index
 * at the side and a search box that filters by name, code or country id.
 */
class CountryListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the tapped row view and its country.
     */
    interface OnCountryItemClickListener {
        fun onClick(item: View, childrenBean: ChildrenBean)
    }

    private val binding = CountryMainBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inflated without a parent because it is added below as the list's header view.
     */
    private val searchBinding = CountrySearchBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until it is set; taps made before then are dropped.
     */
    private var listener: OnCountryItemClickListener? = null
    /**
     * Backs SearchAdapter. It is cleared and refilled in place on each search, so the adapter
     * always reads the same list object.
     */
    private val searchResult = mutableListOf<ChildrenBean>()

    init {
        // The code list keeps what it loaded; loading twice would repeat every entry.
        if (CountryCodeList.countryChildList.isEmpty()) {
            // The language flag is read only at this first load; later views reuse the loaded list
            // as it is.
            CountryCodeList.initCountryJson(context, CommonUtil.isChinese())
        }
        // items mixes String letter headers with ChildrenBean countries, and CountryAdapter tells
        // them apart by type.
        val items = CountryCodeList.getAllDataContainsHeaderAndChild()
        // With a header view added, list positions are one past the items index.
        binding.pinnedSectionListView.addHeaderView(searchBinding.root)
        binding.pinnedSectionListView.adapter = CountryAdapter(items)
        binding.pinnedSectionListView.setOnItemClickListener { _, view, position, _ ->
            // Position 0 is the search box.
            (items.getOrNull(position - 1) as? ChildrenBean)?.let { listener?.onClick(view, it) }
        }
        // The index shows the keys of countriesLetter in that map's own iteration order.
        binding.waveSideBar.setIndexItems(CountryCodeList.countriesLetter.keys.toList())
        // countriesLetter maps a letter to its index in items. The +1 skips the search header, so
        // a letter at index 0 selects list position 1.
        binding.waveSideBar.setOnSelectIndexItemListener { letter ->
            CountryCodeList.countriesLetter[letter]?.let { binding.pinnedSectionListView.setSelection(it + 1) }
        }

        binding.rvSearch.layoutManager = LinearLayoutManager(context)
        binding.rvSearch.adapter = SearchAdapter()
        binding.rvSearch.visibility = View.GONE
        binding.emptyText.visibility = View.GONE

        searchBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit runs a search on the trimmed text, so text of only spaces counts as
                // empty and brings back the full list.
                search(s?.toString().orEmpty().trim())
            }
        })
        // Clearing the text fires afterTextChanged with an empty key, which hides the results
        // through search.
        searchBinding.ivEtDelete.setOnClickListener { searchBinding.etSearch.setText("") }
        // Cancel does the same as delete and also takes focus away from the box.
        searchBinding.cancelSearch.setOnClickListener {
            searchBinding.etSearch.setText("")
            searchBinding.etSearch.clearFocus()
        }
    }

    fun setCountryItemClistener(listener: OnCountryItemClickListener) {
        this.listener = listener
    }

    private fun search(key: String) {
        searchBinding.ivEtDelete.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
        if (key.isEmpty()) {
            binding.rvSearch.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.waveSideBar.visibility = View.VISIBLE
            return
        }
        searchResult.clear()
        // Only a leading + is dropped, and only for the code match. For example, "+86" matches
        // codes that start with 86, while the name test still uses "+86".
        val number = key.removePrefix("+")
        // A name matches anywhere in the text, ignoring case. An id must equal the whole key, also
        // ignoring case. A code only has to start with the number.
        CountryCodeList.countryChildList.filterTo(searchResult) {
            it.text.contains(key, ignoreCase = true) || it.id.equals(key, ignoreCase = true) ||
                it.code.toString().startsWith(number)
        }
        // The adapter reads searchResult directly, so a full refresh is enough after the refill.
        binding.rvSearch.adapter?.notifyDataSetChanged()
        binding.rvSearch.visibility = if (searchResult.isEmpty()) View.GONE else View.VISIBLE
        // With no hits, the empty text takes the place of the result list.
        binding.emptyText.visibility = if (searchResult.isEmpty()) View.VISIBLE else View.GONE
        binding.waveSideBar.visibility = View.GONE
    }

    /**
     * Shared by both adapters, so a country looks the same in the list and in the results. A code
     * of 86 shows as +86.
     */
    private fun bindItem(item: CountryItemBinding, bean: ChildrenBean) {
        item.textCountryName.text = bean.text
        item.textCountryCode.text = "+${bean.code}"
    }

    private inner class CountryAdapter(private val items: List<Any>) : BaseAdapter(),
        PinnedSectionListView.PinnedSectionListAdapter {
        override fun getCount() = items.size
        override fun getItem(position: Int) = items[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getViewTypeCount() = 2
        /**
         * Strings are headers (type 0) and everything else is a country (type 1). Both values are
         * below getViewTypeCount, as BaseAdapter requires.
         */
        override fun getItemViewType(position: Int) = if (items[position] is String) TYPE_HEADER else TYPE_ITEM
        /**
         * Headers are the rows that PinnedSectionListView pins.
         */
        override fun isItemViewTypePinned(viewType: Int) = viewType == TYPE_HEADER
        /**
         * Headers are disabled, so they take no clicks.
         */
        override fun isEnabled(position: Int) = items[position] !is String

        /**
         * A recycled view is reused through the binding stored in its tag. If the tag holds the
         * other kind of binding, the as? cast fails and a new view is inflated.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = items[position]
            val inflater = LayoutInflater.from(parent.context)
            return if (item is String) {
                val header = (convertView?.tag as? CountryHeaderBinding) ?: CountryHeaderBinding.inflate(inflater, parent, false)
                    .also { it.root.tag = it }
                header.root.text = item
                header.root
            } else {
                val row = (convertView?.tag as? CountryItemBinding) ?: CountryItemBinding.inflate(inflater, parent, false)
                    .also { it.root.tag = it }
                bindItem(row, item as ChildrenBean)
                row.root
            }
        }
    }

    /**
     * Shows searchResult; its count follows that list after each refresh.
     */
    private inner class SearchAdapter : RecyclerView.Adapter<SearchAdapter.Holder>() {
        inner class Holder(val item: CountryItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = searchResult.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = searchResult[position]
            bindItem(holder.item, bean)
            // The listener is read at tap time, so a listener set after binding still gets the
            // click.
            holder.item.root.setOnClickListener { listener?.onClick(it, bean) }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
