package response;

import java.util.List;

/**
 * One page of a list answer: the items, the total, and the cursor to send for the next page.
 */
public class PagedResult<T> {

    private List<T> list;

    private long cursor;

    private int total;

    public PagedResult() {
    }

    /** 参数未使用 */
    public PagedResult(int ignored) {
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
