// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: a drop-down
// adapter that always offers every item, written from the app's callers.
package com.alretia.kaiteki

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/** Shows all objects whatever is typed, so an AutoCompleteTextView works as a plain drop-down. */
class NoFilterArrayAdapter<T>(context: Context, private val objects: List<T>) :
    ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, objects) {

    private val noFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = objects
            count = objects.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }

    override fun getFilter(): Filter = noFilter
}
