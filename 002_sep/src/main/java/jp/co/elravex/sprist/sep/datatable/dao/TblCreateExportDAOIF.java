/*
 * Declares the reads an export needs: a table's master row with its category, its column
 * definitions in sort order, and the fixed layout record, each failing with ScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMCreateTableSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;

public interface TblCreateExportDAOIF extends SepDAOIF {
    SepMTableDAOObject selectMTable(String _strTblId) throws ScmSystemException;

    SepTableDetailDAOObject[] selectTblDetail(String _strTblId) throws ScmSystemException;

    SepMCreateTableSetupDAOObject selectMTblCreateSetup() throws ScmSystemException;
}
