/*
 * Builds the table-detail view model that is shown again after a correction fails validation, and
 * stores it in session output under "TableParticular". Header values come from the controller
 * object's hidden fields and sort number, while the table comment comes from the event result. The
 * category name is looked up only when a category code is present. Column rows are copied from the
 * result's DAO objects one by one, with their digit counts turned into strings. Any failure is
 * rethrown through throwScmSystemException, and endConvert runs in finally so the start and end
 * log calls stay paired.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateParticularIndicateEventResult;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateParticularColumnVM;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateParticularVM;

/**
 * テーブル新規作成 修正エラー後の画面情報を操作する。
 */
public class TblCreateCorrectionErrorAfterViewConverter extends SepViewConverter {

    /**
     * コンストラクタ
     * @param serviceController サービスコントローラ
     */
    public TblCreateCorrectionErrorAfterViewConverter(SepServiceController serviceController) {
        // The service controller goes to the base converter, which supplies the session and
        // logging helpers that convert uses.
        super(serviceController);
    }

    /**
     * 画面情報を操作する
     * コントローラオブジェクトとイベント結果から画面情報を作成し、セッションに保持する。
     * @param objRequest HttpServletRequest
     * @param daoResult TblCreateParticularIndicateEventResultオブジェクト
     * @param controllerObject TblCreateCorrectionControllerObjectオブジェクト
     */
    public void convert(HttpServletRequest objRequest,
                        TblCreateParticularIndicateEventResult daoResult,
                        TblCreateCorrectionControllerObject controllerObject)
                throws SystemException, ApplicationException {

        MasterGetCom comMasterGet = null;
        TblCreateParticularVM viewTableParticular = null;
        TblCreateParticularColumnVM[] viewTableColumn = null;

        try {
            //Log開始処理
            startConvert();

            // 初期化
            comMasterGet = new MasterGetCom();
            viewTableParticular = new TblCreateParticularVM();

            //テーブル
            viewTableParticular.strTableName = controllerObject.hdnTABLE_NAME;
            // The table name fills both the display field and the hidden field, so the redisplayed
            // form still posts the name back on the next submit.
            viewTableParticular.hdnTABLE_NAME = controllerObject.hdnTABLE_NAME;
            // Only the comment is taken from the event result; every other header value is echoed
            // from the controller object.
            viewTableParticular.strTableComment = daoResult.strTableComment;
            viewTableParticular.hdnRETURN_FLAG = controllerObject.hdnRETURN_FLAG;
            // The display category code and the hidden category code come from two different
            // controller fields (hdnCATEGORY_CD and hdnTBL_CATEGORY_CD) and are not checked
            // against each other.
            viewTableParticular.strTableCategoryCd = controllerObject.hdnCATEGORY_CD;
            viewTableParticular.hdnTBL_CATEGORY_CD = controllerObject.hdnTBL_CATEGORY_CD;
            // The master lookup runs only for a non-null, non-empty hidden category code;
            // otherwise the name is set to "", so the view always receives a string here.
            if (!DataUtil.isNull(viewTableParticular.hdnTBL_CATEGORY_CD)
                    && !"".equals(viewTableParticular.hdnTBL_CATEGORY_CD)) {
                // The lookup uses the fixed category argument "04" together with the hidden
                // category code.
                viewTableParticular.strTableCategoryName = comMasterGet.getFormCategoryName(
                        "04", controllerObject.hdnTBL_CATEGORY_CD);
            } else {
                viewTableParticular.strTableCategoryName = "";
            }
            // The sort number is copied exactly as the user typed it, so a value that failed
            // validation appears again unchanged for correction.
            viewTableParticular.strTblCategorySortNo = controllerObject.txtTBL_CATEGORY_SORT_NO;

            // When the result has no DAO array, formDataTableColumn is never assigned and keeps
            // the view model's default.
            if( null != daoResult.daoObject ){
               //テーブル項目配列の作成
                viewTableColumn = new TblCreateParticularColumnVM[daoResult.daoObject.length] ;
                // Each DAO row becomes one view row at the same index, so the column order is
                // kept; a zero-length DAO array gives a zero-length column array.
                for (int i = 0; i < daoResult.daoObject.length; i++) {
                    viewTableColumn[i] = new TblCreateParticularColumnVM();
                    SepTableDetailDAOObject column = daoResult.daoObject[i];
                    viewTableColumn[i].strColumnName = column.strCLM_NAME;
                    viewTableColumn[i].strColumnId =  column.strCLM_ID;
                    viewTableColumn[i].strColumnDataType =  column.strCLM_DATA_TYPE;
                    // The four BigDecimal digit counts are converted with DataUtil.toString so
                    // that the view holds only strings.
                    viewTableColumn[i].strCharDigitCount = DataUtil.toString(column.bdecCHAR_DIGIT_COUNT);
                    viewTableColumn[i].strIntDigitCount = DataUtil.toString(column.bdecINT_DIGIT_COUNT);
                    viewTableColumn[i].strDcmlDigitCount = DataUtil.toString(column.bdecDCML_DIGIT_COUNT);
                    viewTableColumn[i].strRealDigitCount = DataUtil.toString(column.bdecREAL_DIGIT_COUNT);
                }
                viewTableParticular.formDataTableColumn = viewTableColumn;
            }

            // セッションに明細の情報を保持する
            getScmSession().setSessionOutputValue("TableParticular", viewTableParticular);

        } catch (Exception e) {
            // Every exception, including one from the master lookup, is routed through
            // throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            // Log終了処理
            endConvert();
        }
    }

}
