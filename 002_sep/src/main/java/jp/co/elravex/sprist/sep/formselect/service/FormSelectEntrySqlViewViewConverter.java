/*
 * Wraps a list of SQL entries in a FormSelectEntryFormVM and stores it in the session under the
 * output key EntrySQL, where FormSelectEntryServiceController.check picks it up again.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;

/**
 * sep_formselect/FormSelectEntry
 * 登録ビューコンバータクラス
 */
public class FormSelectEntrySqlViewViewConverter extends SepViewConverter 
{
	
	public FormSelectEntrySqlViewViewConverter(SepServiceController objServiceController) {
		super(objServiceController);
	}
	
	/**
	 * The list reference itself is stored, not a copy, so later changes by the caller show up in
	 * what check() reads, and a null list is carried through as null.
	 */
	public void convert(ArrayList aryEntrySQL) throws SystemException,ApplicationException
	{
        FormSelectEntryFormVM viewObject = null;

        try
        {
            this.startConvert();
            viewObject = new FormSelectEntryFormVM();
            
            viewObject.aryEntrySQL = aryEntrySQL;
            
            // sessionスコープにセット
            this.getScmSession().setSessionOutputValue("EntrySQL", viewObject);
            
        }
        catch(Exception objEx)
        {
            // Any failure, including in session access, is reported through
            // throwScmSystemException, and endConvert still runs.
            this.throwScmSystemException(objEx);
        }
        finally
        {
            this.endConvert();
        }
    }
}
