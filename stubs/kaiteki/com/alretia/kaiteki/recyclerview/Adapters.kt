// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: RecyclerView
// adapters over view bindings and paging helpers, written from the app's callers.
package com.alretia.kaiteki.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow

open class ViewBindingBaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/**
 * Inflates a holder, clicks on its root go to onClick with the bound item (null when none), then
 * injectListeners;
 * getItem reads the item at a position.
 */
private fun <T : Any, VB : ViewBinding> createHolder(
    parent: ViewGroup,
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    onClick: ((T?) -> Unit)?,
    getItem: (Int) -> T?,
    injectListeners: (ViewBindingBaseViewHolder<VB>, () -> T?) -> Unit,
): ViewBindingBaseViewHolder<VB> {
    val holder = ViewBindingBaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    val currentItem = { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(getItem) }
    if (onClick != null) holder.binding.root.setOnClickListener { onClick(currentItem()) }
    injectListeners(holder, currentItem)
    return holder
}

abstract class ViewBindingListAdapter<T : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    diff: DiffUtil.ItemCallback<T>,
    private val onClick: ((T?) -> Unit)? = null,
) : ListAdapter<T, ViewBindingBaseViewHolder<VB>>(diff) {

    open fun VB.update(viewHolder: ViewBindingBaseViewHolder<VB>, context: Context, viewType: Int, item: T?) {}

    open fun VB.injectListeners(viewHolder: ViewBindingBaseViewHolder<VB>, viewType: Int, currentItem: () -> T?) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createHolder(parent, inflate, onClick, ::getItem) { holder, item -> holder.binding.injectListeners(holder, viewType, item) }

    override fun onBindViewHolder(holder: ViewBindingBaseViewHolder<VB>, position: Int) =
        holder.binding.update(holder, holder.itemView.context, getItemViewType(position), getItem(position))
}

abstract class ViewBindingPagingDataAdapter<T : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    diff: DiffUtil.ItemCallback<T>,
    private val onClick: ((T?) -> Unit)? = null,
) : PagingDataAdapter<T, ViewBindingBaseViewHolder<VB>>(diff) {

    open fun VB.update(viewHolder: ViewBindingBaseViewHolder<VB>, context: Context, viewType: Int, item: T?) {}

    open fun VB.injectListeners(viewHolder: ViewBindingBaseViewHolder<VB>, viewType: Int, currentItem: () -> T?) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createHolder(parent, inflate, onClick, ::getItem) { holder, item -> holder.binding.injectListeners(holder, viewType, item) }

    override fun onBindViewHolder(holder: ViewBindingBaseViewHolder<VB>, position: Int) =
        holder.binding.update(holder, holder.itemView.context, getItemViewType(position), getItem(position))
}

/** Shows value as its one row while it is set and the adapter is visible. */
abstract class SingleItemAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : RecyclerView.Adapter<ViewBindingBaseViewHolder<VB>>() {

    private var visible = true

    var value: T? = null
        set(value) = change { field = value }

    fun setVisible(visible: Boolean) = change { this.visible = visible }

    open fun VB.update(value: T) {}

    private fun change(block: () -> Unit) {
        val before = itemCount
        block()
        when {
            itemCount == before -> if (before == 1) notifyItemChanged(0)
            itemCount == 1 -> notifyItemInserted(0)
            else -> notifyItemRemoved(0)
        }
    }

    override fun getItemCount() = if (visible && value != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingBaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewBindingBaseViewHolder<VB>, position: Int) {
        value?.let { holder.binding.update(it) }
    }
}

/** Items are the same when their ids are equal, and unchanged when they are equal. */
fun <T : Any, K> createDefaultDiffCallback(id: (T) -> K): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

fun RecyclerView.addDividers() {
    val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
    addItemDecoration(DividerItemDecoration(context, orientation))
}

/** Paged data cached in the view model's scope; invalidate() reloads it from a new source. */
class PagerInfo<T : Any>(val flow: Flow<PagingData<T>>, private val current: () -> PagingSource<*, T>?) {
    fun invalidate() {
        current()?.invalidate()
    }
}

fun <K : Any, T : Any> ViewModel.pager(factory: () -> PagingSource<K, T>): PagerInfo<T> {
    var source: PagingSource<K, T>? = null
    val flow = Pager(PagingConfig(pageSize = 20)) { factory().also { source = it } }.flow.cachedIn(viewModelScope)
    return PagerInfo(flow) { source }
}
