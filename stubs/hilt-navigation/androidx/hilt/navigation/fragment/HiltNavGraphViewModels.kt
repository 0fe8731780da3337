// Stand-in for androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels, which no registry
// here serves: a lazy view model scoped to the NavBackStackEntry of the navigation graph with the
// given id, created through Hilt's view-model factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        {
            HiltViewModelFactory.createInternal(
                requireActivity(),
                backStackEntry.defaultViewModelProviderFactory
            )
        }
    )
}
