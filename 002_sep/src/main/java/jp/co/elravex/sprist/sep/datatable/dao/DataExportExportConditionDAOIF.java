package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;

/**
 * Data table output screen (output condition window) DAO class
 */
public interface DataExportExportConditionDAOIF extends DataExportExportDAOIF {

    /**
     * Get the condition item definition data table from the data table item output definition master. <br>
     * 
     * @param strDataExportSetupCd Selected data setup code
     * @return Selected item array
     * @throws ScmSystemException System exception
     */
    public SepDataExportSetupDAOObject[] selectConditionArticle(String strDataExportSetupCd)
            throws ScmSystemException;
}
