/*
 * Base fragment that builds its view from a binding supplied by a subclass, then runs the
 * subclass's setup hooks in a fixed order once the view exists.
 */
package club.gartera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    var binding: T? = null
    abstract fun createBinding(): T
    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initObservers()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here, so it stays null until the view is first created; the
        // returned root becomes the fragment's view.
        binding = createBinding()
        return binding?.root
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Views are set up before listeners and observers, and afterViewCreated runs last, so each
        // step can rely on the ones before it.
        initViews()
        initListeners()
        initObservers()
        afterViewCreated()
    }

    open fun afterViewCreated() {}
}
