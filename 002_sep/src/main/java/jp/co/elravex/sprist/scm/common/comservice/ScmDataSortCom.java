package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;

public class ScmDataSortCom {

    public ScmDataSortCom() {
        // TODO
    }

    public void setSortData(Object sortKey, Object value) {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getSortData() {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getSortDataAsc() {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getSortDataDesc() {
        throw new UnsupportedOperationException("TODO");
    }
}
