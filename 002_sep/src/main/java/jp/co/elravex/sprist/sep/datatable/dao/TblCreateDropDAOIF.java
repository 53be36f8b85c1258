/*
 * Declares the steps for removing a data table: dropping it, checking it exists, reading its setup
 * sheet file name, and deleting its detail, master and category rows, all failing with
 * ScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

public interface TblCreateDropDAOIF extends SepDAOIF {
    void dropDataTable(String _strTableName) throws ScmSystemException;

    boolean existDataTable(String _strTableName) throws ScmSystemException;

    String selectMTable(String _strTableId) throws ScmSystemException;

    boolean deleteTableDetail(String _strTableId) throws ScmSystemException;

    boolean deleteMTable(String _strTableId) throws ScmSystemException;

    boolean deleteTableCateGory(String _strTableId) throws ScmSystemException;
}
