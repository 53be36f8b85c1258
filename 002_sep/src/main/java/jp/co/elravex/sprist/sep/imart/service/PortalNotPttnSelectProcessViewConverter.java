/*
 * Builds the display model for the pattern selection screen and stores it in session output under
 * "PortalNotPttnSelectProcess". Pattern number, pattern date and input form codes come straight
 * from the controller object, and the user code comes from the argument. Display names come from
 * the event result's entry data and input form DAO objects: the data entry division is looked up
 * in code table "DIV056", and the entry user, company and organization names are looked up through
 * DataGetCom as of the current system date. startConvert and endConvert bracket the work, and any
 * exception is passed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnSelectProcessEventResult;
import jp.co.elravex.sprist.sep.imart.view.PortalNotPttnSelectProcessFormVM;

/**
 * PortalNotPttnSelectProcessのViewConverterクラス
 *
 */
public class PortalNotPttnSelectProcessViewConverter extends SepViewConverter{

	/**
	 * コンストラクタ
	 * @param expServiceController サービスコントローラ
	 */
	public PortalNotPttnSelectProcessViewConverter(SepServiceController expServiceController){
		super(expServiceController);
	}

	/**
	 * コンバートメソッド
	 * @param request リクエスト
	 * @param controllerObject 受け取った値を入れるコントローラオブジェクト
	 * @param eventResult イベントの実行結果
	 * @param hdnUSER_CD ユーザーコード
	 */
	public void convert(HttpServletRequest request,
			PortalNotPttnSelectProcessControllerObject  controllerObject,
			PortalNotPttnSelectProcessEventResult eventResult,
			String hdnUSER_CD)
		throws SystemException, ApplicationException{

		// One DataGetCom serves every name lookup in this call.
		DataGetCom dataGetCom = null;

		// 現在日付
		Date dtmSystemDate = null;
		// The view model goes into session only after every lookup has succeeded, so a failed
		// lookup means this call stores nothing.
		PortalNotPttnSelectProcessFormVM formVM = null;

		// The system date is read once before the lookups, so the user, company and organization
		// names all resolve as of the same moment. A null DAO object in the event result raises an
		// exception here, which goes through the same system-error path.
		try {
			// コンバート処理開始
			this.startConvert();

			//データ取得処理共通の生成
			dataGetCom = new DataGetCom();

			// 現在日付の取得
			dtmSystemDate = DateUtil.getSysDate();

			// ビューデータの生成
			formVM = new PortalNotPttnSelectProcessFormVM();

			// パターン番号
			formVM.dspPTTN_NO = controllerObject.strPttnNo;
			// パターン日付
			formVM.txtPTTN_DATE = controllerObject.strPttnDate;
			// 入力フォームコード
			formVM.hdnINPUT_FORM_CD = controllerObject.strInputFormCd;
			// 入力フォームバージョンコード
			formVM.hdnINPUT_FORM_VERSION_CD = controllerObject.strInputFormVersionCd;

			// ユーザーコード
			formVM.hdnUSER_CD = hdnUSER_CD;

			// データ登録区分
			formVM.dspDATA_ENTRY_DIV = dataGetCom.getCdName("DIV056", eventResult.entryBasicDataDAOObject.strDATA_ENTRY_DIV);
			// 入力フォーム区分名
			formVM.dspINPUT_FORM_DIV_NAME = eventResult.mInputFormDAOObject.strINPUT_FORM_DIV_NAME;
			// 登録者
			formVM.dspINPUT_FORM_ENTRY_USER_NAME = dataGetCom.getUserNameUserCd(eventResult.entryBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD, dtmSystemDate);
			// 会社名
			formVM.dspCOMPANY_NAME = dataGetCom.getCompanyName(eventResult.entryBasicDataDAOObject.strCOMPANY_CD, dtmSystemDate);
			// 組織名
			formVM.dspORGN_NAME = dataGetCom.getOrganizationName(eventResult.entryBasicDataDAOObject.strCOMPANY_CD, eventResult.entryBasicDataDAOObject.strORGN_CD, dtmSystemDate);
			//表示用オブジェクトをセッションに設定
			this.getScmSession().setSessionOutputValue("PortalNotPttnSelectProcess", formVM);

		} catch (Exception e) {
			// システムエラー処理
			throwScmSystemException(e);
		} finally {
			// コンバート終了処理
			this.endConvert();
		}
	}
}
