/*
 * Turns the process-version list event result into the screen model and keeps it in the session
 * under "InputFormMaintenanceProcessVersionList". It copies three hidden codes from the controller
 * object and shows the target process definition code with its name looked up through DataGetCom.
 * It builds one list row per entry of daoObjectVersionList, with a version name fetched per row,
 * and sets blnFrameFlg from whether the request carried a form process code. startConvert and
 * endConvert bracket the work, and any exception goes to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessVersionListEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessVersionListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessVersionListListFormVM;

public class MInputFormMaintenanceProcessVersionListViewConverter
    extends SepViewConverter {

    public MInputFormMaintenanceProcessVersionListViewConverter(SepServiceController controller) {
        super(controller);
    }

    public void convert(HttpServletRequest request, MInputFormMaintenanceProcessVersionListControllerObject cObject, MInputFormMaintenanceProcessVersionListEventResult eResult)
            throws SystemException, ApplicationException {

        // リスト部の宣言
        MInputFormMaintenanceProcessVersionListListFormVM[] listFormVM = null;

        try {
            //開始処理
            startConvert();

            //データ取得クラスのインスタンス生成
            final DataGetCom comData = new DataGetCom();

            // 表示用VOクラス生成
            MInputFormMaintenanceProcessVersionListFormVM fVM = new MInputFormMaintenanceProcessVersionListFormVM();

            // Hidden値セット
            fVM.hdnINPUT_FORM_CD = cObject.strINPUT_FORM_CD;
            fVM.hdnINPUT_FORM_VERSION_CD = cObject.strINPUT_FORM_VERSION_CD;
            // Only the form, form version and process definition codes are echoed back as hidden
            // values; the form process and activity codes are not copied to the form model.
            fVM.hdnPROCESS_DEF_CD = cObject.strPROCESS_DEF_CD;

            // ラベルのセット（遷移先業務フロー定義）
            fVM.dspTARGET_PROCESS_DEF_CD = eResult.strTargetProcessDefCd;
            fVM.dspTARGET_PROCESS_DEF_NAME = comData.getBpwProcessDefName(eResult.strTargetProcessDefCd);

            // リスト部情報のセット
            listFormVM = 
            		new MInputFormMaintenanceProcessVersionListListFormVM[eResult.daoObjectVersionList.length];
            // Rows follow the order of daoObjectVersionList: three entries give three rows, and an
            // empty array gives a zero-length list rather than null.
            for (int intIdx = 0; intIdx < eResult.daoObjectVersionList.length; intIdx++) {
            	listFormVM[intIdx] =
            			new MInputFormMaintenanceProcessVersionListListFormVM();
            	listFormVM[intIdx].hdnINPUT_FORM_PROCESS_CD = eResult.daoObjectVersionList[intIdx].strINPUT_FORM_PROCESS_CD;
            	listFormVM[intIdx].dspPROCESS_DEF_VERSION_CD = eResult.daoObjectVersionList[intIdx].strTARGET_PROCESS_DEF_VERSION_CD;
            	// Each row costs one getBpwProcessDefVersionInfo call, keyed by that row's target
            	// process definition code and version code; only the "version_name" entry of the
            	// returned table is used.
            	Hashtable hstData = comData.getBpwProcessDefVersionInfo(eResult.daoObjectVersionList[intIdx].strTARGET_PROCESS_DEF_CD, eResult.daoObjectVersionList[intIdx].strTARGET_PROCESS_DEF_VERSION_CD);
            	listFormVM[intIdx].dspPROCESS_DEF_VERSION_NAME = (String)hstData.get("version_name");
            }
            fVM.listFormObject = listFormVM;

            // 業務フロー帳票工程紐付情報が未登録の時
            if (DataUtil.isNull(cObject.strINPUT_FORM_PROCESS_CD)) {
            	// The flag is false when DataUtil.isNull treats the form process code from the
            	// request as absent, and true otherwise.
            	fVM.blnFrameFlg = false;
            } else {
            	fVM.blnFrameFlg = true;
            }

            //VM情報をセッションに保持
            super.getScmSession().setSessionOutputValue("InputFormMaintenanceProcessVersionList", fVM);

        } catch (Exception e) {
            //シビアな例外処理
            throwScmSystemException(e);

        } finally {
            //終了処理
            endConvert();
        }
    }
}
