/*
 * Abstract contract that a paged response implements, so list code can read its items, whether it
 * is the first page, whether it came back empty and whether more pages follow.
 */
package my.ktx.helper.entity;

import java.util.ArrayList;

/**
 * 分页数据基类：pageData、isRefresh、isEmpty、hasMore 由各分页响应实现
 */
public abstract class BasePage<T> {

    public abstract ArrayList<T> getPageData();

    /** 是否第一页 */
    public abstract boolean isRefresh();

    public abstract boolean isEmpty();

    /** 是否还有下一页 */
    public abstract boolean hasMore();
}
