/*
 * Refills the numbering-master input form from an entry controller object, so a rejected entry can
 * be shown again with what was typed. Before copying, a missing entry locale and a null or empty
 * use-locale list are replaced with the current locale, and these defaults are written back into
 * the controller object itself. The fields are then copied one by one into a new
 * MAutoNoMaintenanceInputFormVM, which is stored in the session under "MAutoNoMaintenanceInput".
 * Any exception becomes a ScmSystemException, and endConvert runs in every case.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceInputFormVM;

/**
 * 採番マスタエントリ終了画面（エラーのため再エントリ編集用）ビュー変換クラスです。
 */
public class MAutoNoMaintenanceEntryErrorAfterDisposalViewConverter extends SepViewConverter {
	
	/**
	 * The service controller goes to the base class; getScmSession and the logging calls used in
	 * convert are inherited from it.
	 */
	public MAutoNoMaintenanceEntryErrorAfterDisposalViewConverter(SepServiceController serviceController) {
		super(serviceController);
	}
	
	/**
	 * 初期化用
	 * 
	 * @param request リクエスト
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public void convert(HttpServletRequest request, MAutoNoMaintenanceEntryControllerObject aMAutoNoMaintenanceInputControllerObject) throws SystemException, ApplicationException {
		
		MAutoNoMaintenanceInputFormVM vm = null;
		
		try {
			//変換開始ログ
			startConvert();
			
			//ViewModelを作成する
			vm = new MAutoNoMaintenanceInputFormVM();
			
			//ロケール（Controllerから取得）
			if (DataUtil.isNull(aMAutoNoMaintenanceInputControllerObject.strENTRY_LOCALE)) {
				// The default is stored in the controller object, not only in the view model, so
				// the caller's object keeps this locale after the call.
				aMAutoNoMaintenanceInputControllerObject.strENTRY_LOCALE = DataGetCom.getLocale();
			}
			// A null list and an empty list are treated alike: both are replaced with a new
			// one-element list holding the current locale, so the list used below is never empty.
			if (aMAutoNoMaintenanceInputControllerObject.aryUSE_LOCALE == null || aMAutoNoMaintenanceInputControllerObject.aryUSE_LOCALE.size() < 1) {
				aMAutoNoMaintenanceInputControllerObject.aryUSE_LOCALE = new ArrayList<String>();
				aMAutoNoMaintenanceInputControllerObject.aryUSE_LOCALE.add(DataGetCom.getLocale());
			}
			// The view model gets the same list instance as the controller object, not a copy, so
			// a later change to one shows in the other.
			vm.aryUseLocalId = aMAutoNoMaintenanceInputControllerObject.aryUSE_LOCALE; //hidden
			// The value for the entry-locale selection comes from TagCom.getEntryLocale, given the
			// locale array derived from the in-use list and the stored entry locale as the current
			// choice.
			vm.selENTRY_LOCAL_ID = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(aMAutoNoMaintenanceInputControllerObject.aryUSE_LOCALE), aMAutoNoMaintenanceInputControllerObject.strENTRY_LOCALE, "1");
			vm.txtAUTO_NO_DIV_NAME = aMAutoNoMaintenanceInputControllerObject.strAUTO_NO_DIV_NAME;
			vm.txtNO_PREFIX = aMAutoNoMaintenanceInputControllerObject.strNO_PREFIX;
			vm.txtAUTO_NO_NO = aMAutoNoMaintenanceInputControllerObject.strAUTO_NO_NO;
			vm.txtAUTO_NO_DIGIT_COUNT = aMAutoNoMaintenanceInputControllerObject.strAUTO_NO_DIGIT_COUNT;
			vm.txtAUTO_NO_ADD_VAL = aMAutoNoMaintenanceInputControllerObject.strAUTO_NO_ADD_VAL;
			vm.txtNO_SURFIX = aMAutoNoMaintenanceInputControllerObject.strNO_SURFIX;
			vm.hdnAUTO_NO_CD = aMAutoNoMaintenanceInputControllerObject.strAUTO_NO_CD;
			vm.hdnLAST_UPDATE_USER_CD = aMAutoNoMaintenanceInputControllerObject.strLAST_UPDATE_USER_CD;
			vm.hdnLAST_UPDATE_YMDHMS = aMAutoNoMaintenanceInputControllerObject.strLAST_UPDATE_YMDHMS;
			// The entry flag is carried over unchanged, so the screen is shown again with the same
			// flag value it was submitted with.
			vm.hdnEntryFlg = aMAutoNoMaintenanceInputControllerObject.strEntryFlg;
			
			//ViewModelをセッションに格納する
			getScmSession().setSessionOutputValue("MAutoNoMaintenanceInput", vm);
			
		} catch (Exception e) {
			// Every failure, including a null controller object, is wrapped as a
			// ScmSystemException.
			throwScmSystemException(e);
		} finally {
			//変換終了ログ
			endConvert();
		}

	}
	
}
