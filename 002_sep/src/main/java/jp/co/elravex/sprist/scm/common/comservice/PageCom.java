package jp.co.elravex.sprist.scm.common.comservice;


public class PageCom implements java.io.Serializable {

    public PageCom() {
        // TODO
    }

    public void setPageNumber(long page) {
        throw new UnsupportedOperationException("TODO");
    }

    public void PageNumberCalc(String pageMove) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSearchCount(long count) {
        throw new UnsupportedOperationException("TODO");
    }

    public long PageStartPosCalc(long listSize) {
        throw new UnsupportedOperationException("TODO");
    }

    public long PageEndPosCalc(long listSize) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSortDiv(String sortDiv) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getSortDiv() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSortKey(String sortKey) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getSortKey() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSortKeyName(String columnExpr) {
        throw new UnsupportedOperationException("TODO");
    }
}
