/*
 * Wraps a RecyclerView item view in a holder that remembers each child view it has looked up by
 * id. The companion either wraps an existing view or inflates a layout first. setText returns the
 * holder so calls can be chained.
 */
package view.holder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用 ViewHolder，按 id 缓存 findViewById 的结果，调用方通过泛型获取所需类型的 View。
 */
class CachedViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val viewCache: SparseArray<View>

    init {
        viewCache = SparseArray<View>()
    }

    companion object Build {
        @JvmStatic
        fun wrap(view: View): CachedViewHolder {
            return CachedViewHolder(view)
        }

        @JvmStatic
        fun inflate(context: Context, parent: ViewGroup, layoutRes: Int): CachedViewHolder {
            // Passing false for attachToRoot gives the view the parent's layout params without
            // adding it to the parent, since RecyclerView attaches item views itself.
            var view: View = LayoutInflater.from(context).inflate(layoutRes, parent, false)
            return CachedViewHolder(view);
        }
    }

    fun setText (resId: Int, text: CharSequence): CachedViewHolder {
        findView<TextView>(resId).setText(text)
        return this
    }


    /**
     * The cast to T is unchecked, so the type the caller picks must match the view behind the id.
     */
    fun <T : View> findView(@IdRes id: Int): T {
        val view: View? = viewCache?.get(id)
        if (view != null) {
            return view as T
        } else {
            // 未找到的 id 也会缓存（值为 null），随后的转换会抛出异常
            val newView: View? = rootView.findViewById(id)
            viewCache?.put(id, newView)
            return newView as T
        }
    }

}
