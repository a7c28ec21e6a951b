package pagestate

import com.ahzy.topon.module.common.PageState

/**
 * A page that can tell whether it is in front, so an ad is shown only on a visible page.
 */
interface PageStateOwner {
    /**
     * Asked at the moment an ad would show, so the answer must reflect the page right now.
     */
    fun currentPageState(): PageState
}
