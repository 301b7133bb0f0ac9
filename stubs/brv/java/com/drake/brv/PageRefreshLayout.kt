// Stand-in replacement of the unserved BRV library (written from this project's callers): the
// served SmartRefreshLayout plus paging (index, preloading) and a StateLayout around its content
// for the empty, error and loading views.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs) {

    /** The page being loaded: 1 after a refresh, one more for each load-more. */
    var index = 1

    /** The StateLayout put around the content view. */
    var stateLayout: StateLayout? = null
        private set

    private var emptyLayoutId = View.NO_ID

    var emptyLayout: Int
        get() = stateLayout?.emptyLayout ?: emptyLayoutId
        @JvmName("putEmptyLayout") set(value) {
            emptyLayoutId = value
            stateLayout?.emptyLayout = value
        }

    fun setEmptyLayout(layout: Int) {
        emptyLayout = layout
    }

    /** Load-more starts by itself once the list shows an item this close to its end (-1: never). */
    var preloadIndex = 3
        @JvmName("putPreloadIndex") set

    fun setPreloadIndex(preloadIndex: Int) {
        this.preloadIndex = preloadIndex
    }

    /** Whether pulling up loads the next page (SmartRefreshLayout's own flag). */
    var enableLoadMore: Boolean
        get() = mEnableLoadMore
        @JvmName("putEnableLoadMore") set(value) {
            setEnableLoadMore(value)
        }

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        setOnRefreshListener {
            index = 1
            block()
        }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        setOnLoadMoreListener {
            index++
            block()
        }
        return this
    }

    fun showEmpty() {
        stateLayout?.showEmpty()
    }

    /** Shows the content; [hasMore] false also marks that no further page follows. */
    fun showContent(hasMore: Boolean = true) {
        stateLayout?.showContent()
        if (!hasMore) setNoMoreData(true)
    }

    fun showError() {
        stateLayout?.showError()
    }

    fun showLoading() {
        stateLayout?.showLoading()
    }

    /** Ends whichever refresh or load-more is running. */
    fun finish() {
        if (state == RefreshState.Refreshing) finishRefresh()
        if (state == RefreshState.Loading) finishLoadMore()
    }

    override fun onFinishInflate() {
        wrapContent()
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        wrapContent()
        super.onAttachedToWindow()
    }

    /** Puts the content child (the one that is no header or footer) inside a StateLayout. */
    private fun wrapContent() {
        if (stateLayout != null) return
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent } ?: return
        val position = indexOfChild(content)
        val params = content.layoutParams
        removeViewAt(position)
        val wrapper = StateLayout(context)
        wrapper.id = View.generateViewId()
        if (emptyLayoutId != View.NO_ID) wrapper.emptyLayout = emptyLayoutId
        wrapper.addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(wrapper, position, params)
        stateLayout = wrapper
        findRecyclerView(content)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = preload(recyclerView)
        })
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun preload(rv: RecyclerView) {
        if (loadMoreBlock == null) return
        val count = rv.adapter?.itemCount ?: return
        if (preloadIndex < 0 || count == 0 || !mEnableLoadMore || state != RefreshState.None) return
        val last = when (val lm = rv.layoutManager) {
            is LinearLayoutManager -> lm.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            else -> -1
        }
        if (last >= 0 && last >= count - 1 - preloadIndex && !mFooterNoMoreData) {
            autoLoadMore()
        }
    }
}
