/*
 * Declares the operations for changing a table's category link: rewriting or inserting a
 * SEP_TBL_CATEGORY row and checking whether a pair, a live category or the named table exists,
 * with failures surfacing as ScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

public interface TblCreateCorrectionDAOIF extends SepDAOIF {

    void updateDataTable(TblCreateAllSearchDAOObject _newObject, String _strOldCategoryCd, String _strOldTblCd) throws ScmSystemException;

    boolean existDataTableCateGory(String _strTblCd, String _strCatrgoryCd) throws ScmSystemException;

    boolean existCategory(String _strCategoryCd) throws ScmSystemException;

    boolean existDataTable(String _strTableName) throws ScmSystemException;

    void insertDataTable(TblCreateAllSearchDAOObject _newObject) throws ScmSystemException;
}
