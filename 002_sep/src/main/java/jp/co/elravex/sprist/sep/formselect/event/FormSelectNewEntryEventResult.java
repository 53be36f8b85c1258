/*
 * Returns the outcome of a new-entry request: latest form version, named template file, attachment
 * count (zero when unset), extraction option count, temp-save flag and the extraction list.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class FormSelectNewEntryEventResult extends SepEventResult {

    public String strINPUT_FORM_VERSION_CD;
    public ScmFileObject objInputFormFile;
    public BigDecimal bdecATTACH_FILE_COUNT;
    public long lngInputFormDataExtractCount;
    public String strTEMP_SAVE_FILE_EXIST;
    /**
     * Null when the request had no representative user.
     */
    public ArrayList arrayEntrySQL;

}
