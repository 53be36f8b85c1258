/*
 * Builds the blank input model for a first entry and stores it in the session under
 * "MAutoNoMaintenanceInput", the key the error-after converter also writes. The in-use locale list
 * holds only the current locale, and that same locale is the selected entry locale. All text
 * fields and the hidden key and timestamp start as empty strings, and the entry flag starts as
 * "0". Exceptions become ScmSystemException, and endConvert runs in every case.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceInputFormVM;

/**
 * 採番マスタ初回エントリ画面（疎結合破棄ページ）ビュー変換クラスです。
 */
public class MAutoNoMaintenanceNewEntryViewConverter extends SepViewConverter {
	
	/**
	 * コンストラクタ
	 * 
	 * @param serviceController サービスコントローラ
	 */
	public MAutoNoMaintenanceNewEntryViewConverter(SepServiceController serviceController) {
		// The service controller goes to the base class, which supplies the session and logging
		// methods used below.
		super(serviceController);
	}
	
	/**
	 * 初期化用
	 * 
	 * @param request リクエスト
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public void convert(HttpServletRequest request) throws SystemException, ApplicationException {
		
		MAutoNoMaintenanceInputFormVM vm = null;
		ArrayList<String> aryUseLocalId = null;
		String locale = "";
		String entryLocale = "";
		
		try {
			//変換開始ログ
			startConvert();
			
			//ViewModelを作成する
			vm = new MAutoNoMaintenanceInputFormVM();
			
			//使用ロケール（hidden）
			aryUseLocalId = new ArrayList<String>();
			// One locale value fills both the in-use list and the current choice for the
			// entry-locale selection, so the two always agree on a new entry.
			locale = DataGetCom.getLocale();
			aryUseLocalId.add(locale);
			vm.aryUseLocalId = aryUseLocalId;
			//入力ロケールリスト
			entryLocale = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(aryUseLocalId), locale, "1");
			vm.selENTRY_LOCAL_ID = entryLocale;
			//その他の値の設定
			vm.txtAUTO_NO_DIV_NAME = "";
			vm.txtAUTO_NO_NO = "";
			vm.txtAUTO_NO_DIGIT_COUNT = "";
			vm.txtAUTO_NO_ADD_VAL = "";
			vm.txtNO_PREFIX = "";
			vm.txtNO_SURFIX = "";
			//hidden
			vm.hdnAUTO_NO_CD = "";
			// The last-update user code is not set here, while the error-after converter copies it
			// from the controller object.
			vm.hdnLAST_UPDATE_YMDHMS = "";
			// A new entry starts with flag "0"; the error-after converter instead keeps whatever
			// flag the controller object holds.
			vm.hdnEntryFlg = "0";
			
			//ViewModelをセッションに格納する
			getScmSession().setSessionOutputValue("MAutoNoMaintenanceInput", vm);
			
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			//変換終了ログ
			endConvert();
		}

	}

}
