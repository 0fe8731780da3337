/*
 * Renders the single Paging load-state row: a progress indicator while loading, and otherwise a
 * retry button with a message. The retry lambda from the constructor is attached to each holder
 * when it is created. Error text comes from the call-error delegate when the error is one of the
 * two wrapper types, and from the throwable's own message otherwise. ErrorAdapter narrows the row
 * so that it only appears for errors.
 */
package com.syrivan.smarthome.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.databinding.ItemLoadStateBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.retrofit.arrow.ThrowableCallError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import logcat.LogPriority
import logcat.logcat

/**
 * With the default empty lambda, the retry button is still shown but does nothing.
 */
open class DefaultLoadStateAdapter(
    protected val retry: () -> Unit = {}
) : LoadStateAdapter<DefaultLoadStateAdapter.VH>() {

    class VH(binding: ItemLoadStateBinding) : ViewBindingBaseViewHolder<ItemLoadStateBinding>(binding)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ) = ItemLoadStateBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).let { binding ->
        VH(binding).apply {
            // The listener is set at creation rather than in bind, so one listener per holder
            // serves every rebind.
            binding.btnRetry.setOnClickListener { retry() }
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        loadState: LoadState
    ) {
        holder.binding.apply {
            val isLoading = loadState is LoadState.Loading
            progress.isVisible = isLoading
            // Retry is visible for every non-loading state, including NotLoading, whenever that
            // state is displayed.
            btnRetry.isVisible = isLoading.not()
            // Loading shows a fixed string; errors map through the wrapper types below; any other
            // state gets the empty-string resource.
            tvText.text = when (loadState) {
                is LoadState.Loading -> root.context.getString(R.string.loading)
                is LoadState.Error -> when (val err = loadState.error) {
                    is ThrowableCallError -> (err.delegate as TypedCallError<DefaultErrorResponse>).getErrorMessage(
                        root.context
                    )
                    is ThrowableTypedCallError -> {
                        // This branch relies on a typed delegate and needs no cast.
                        err.delegate.getErrorMessage(
                            root.context
                        )
                    }
                    else -> root.context.getString(
                        R.string.network_error_unexpected,
                        err.localizedMessage ?: err.message ?: ""
                    )
                }
                else -> root.context.getString(R.string.empty_string)
            }

            // Logs every bind at debug level.
            logcat(LogPriority.DEBUG) { "loadState $loadState" }
        }
    }

    class ErrorAdapter(retry: () -> Unit) : DefaultLoadStateAdapter(retry) {
        /**
         * Loading no longer produces a row; only errors show the message and the retry button.
         */
        override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
            return loadState is LoadState.Error
        }
    }
}
