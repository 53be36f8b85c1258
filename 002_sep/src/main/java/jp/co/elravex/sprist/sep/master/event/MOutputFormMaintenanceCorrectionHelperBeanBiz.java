/*
 * Gathers what the output form correction screen shows for one form code. That covers the locale
 * list and chosen locale, the master row and the present-request public division. It also covers
 * condition and detail settings, category, data extraction, common article, button control and
 * maintenance authority rows, and the format file. The master row is read first, and the later
 * file lookup takes its file name from that row. Localized item names are applied last, using the
 * locale chosen at the start.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCorrectionDAOIF;

public class MOutputFormMaintenanceCorrectionHelperBeanBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * 
	 * @param event
	 *            イベント
	 */
	public MOutputFormMaintenanceCorrectionHelperBeanBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス
	 * Parameter[アウトプットフォームマスタメンテナンス訂正DAO,アウトプットフォームマスタメンテナンス訂正ヘルパーBeanイベント]
	 * Return[アウトプットフォームマスタメンテナンス訂正ヘルパーBeanイベント結果]
	 * ScmSystemException - スプリストシステム例外
	 * Exception - 例外
	 */
	protected MOutputFormMaintenanceCorrectionHelperBeanEventResult service(
			MOutputFormMaintenanceCorrectionDAOIF correctionDAO,
			MOutputFormMaintenanceCorrectionHelperBeanEvent event)
			throws SystemException, ApplicationException {
		MOutputFormMaintenanceCorrectionHelperBeanEventResult eventResult = null;
		FileManagerCom fileManagerCom = null;
		MasterGetCom masterGetCom = null;
		// Stays empty unless the present-request setup is on, so the result field is empty rather
		// than null when that setup is off.
		String strPRESENT_REQUEST_PUBLIC_DIV = "";
		ParameterCom operateCom = null;
		SepLocaleOutputForm sepLocale = null;
		try {
			startBiz();
			masterGetCom = new MasterGetCom();
			operateCom = new ParameterCom();
			// 正常系イベント結果の生成
			eventResult = new MOutputFormMaintenanceCorrectionHelperBeanEventResult();

			// 地域情報をセット
			sepLocale = new SepLocaleOutputForm("", event.controllerObject.strOUTPUT_FORM_CD);
			// A missing locale id falls back to the form's default. The chosen id is stored on the
			// result, which keeps it for the screen and also feeds the master lookup below.
			if ( DataUtil.isNull( event.strEntryLocaleId )){
				// 地域情報の設定が未入力の場合はデフォルト地域を設定
				eventResult.strEntryLocaleId = sepLocale.getDefaultLocale();
			}else{
				eventResult.strEntryLocaleId = event.strEntryLocaleId;
			}
			// 地域一覧の取得
			eventResult.daoObjectSelectLocale = sepLocale.getLocaleList();

			// 対象コードからアウトプットフォームマスタの取得
			eventResult.daoObject = masterGetCom.getExMOutputForm(event.controllerObject.strOUTPUT_FORM_CD, eventResult.strEntryLocaleId);
			if (eventResult.daoObject == null) {
				// メッセージ情報を取得(対象のデータが存在しません。)
				String errorMessage = DataGetCom.getMessage("sprist.scm.W-00-028", "", "");
				// エラーメッセージ設定
				ExceptionCom.throwApExceptionBack( errorMessage,"sep_moutputformmaintenance","init_disposal_sid");
			}

			// 提示依頼の設定を確認
			if ("1".equals(DataUtil.toString(operateCom.getPresentRequestSetUp()))) {
				strPRESENT_REQUEST_PUBLIC_DIV = correctionDAO.selectPresentRequestPublicDiv(event.controllerObject.strOUTPUT_FORM_CD);
				// When the form has no stored division, "01" is used, so the result always has a
				// value while the setup is on.
				if (DataUtil.isNull(strPRESENT_REQUEST_PUBLIC_DIV)) {
					strPRESENT_REQUEST_PUBLIC_DIV = "01";
				}
				// 提示依頼公開区分あり
				eventResult.strPRESENT_REQUEST_PUBLIC_DIV_FLG = "1";
			}else{
				// 提示依頼公開区分なし
				eventResult.strPRESENT_REQUEST_PUBLIC_DIV_FLG = "0";
			}
			eventResult.strPRESENT_REQUEST_PUBLIC_DIV = strPRESENT_REQUEST_PUBLIC_DIV;
			
			// 条件設定情報の取得
			eventResult.daoObjectList = correctionDAO.selectMOutputFormSetting(
					event.controllerObject.strOUTPUT_FORM_CD, "00");

			// カテゴリー情報の取得
			eventResult.daoObjectCategory = correctionDAO.selectOutputFormCategory(
					event.controllerObject.strOUTPUT_FORM_CD);

			// 詳細設定情報の取得
			eventResult.daoObjectDetail = correctionDAO.selectMOutputFormSetting(
					event.controllerObject.strOUTPUT_FORM_CD, "01");

			// データ抽出設定情報の取得
			eventResult.daoObjectDataExtract = correctionDAO
					.selectOutputFormDataExtract(event.controllerObject.strOUTPUT_FORM_CD);

			// 共通記事情報の取得
			eventResult.daoObjectCommonArticle = correctionDAO
					.selectOutputFormCommonArticle(event.controllerObject.strOUTPUT_FORM_CD);

			// ボタン制御情報(自分)の取得
			eventResult.daoObjectAuthSelf = correctionDAO.selectOutputFormAuth(
					event.controllerObject.strOUTPUT_FORM_CD, "01");

			// ボタン制御情報(組織)の取得
			eventResult.daoObjectAuthOrgn = correctionDAO.selectOutputFormAuth(
					event.controllerObject.strOUTPUT_FORM_CD, "02");

			// ボタン制御情報(全員)の取得
			eventResult.daoObjectAuthAll = correctionDAO.selectOutputFormAuth(
					event.controllerObject.strOUTPUT_FORM_CD, "04");

			// 組織有効化ボタンの取得
			eventResult.daoObjectOrgnEnable = correctionDAO.selectOutputFormAuth(
					event.controllerObject.strOUTPUT_FORM_CD, "03");

			// 共通処理メンテナンス権限設定情報の取得
			eventResult.daoObjectMainteAuth = correctionDAO
					.selectOutputFormMainteAuth(event.controllerObject.strOUTPUT_FORM_CD);

			// フォーマットファイルのファイル情報を取得
			fileManagerCom = new FileManagerCom(
							DataGetCom.getOutputFormFormatFilePath(event.controllerObject.strOUTPUT_FORM_CD),
							eventResult.daoObject.strFORMAT_FILE_NAME, event.getUserInfo()
									.getUserID());
			// フォーマットファイル情報の読み込み
			fileManagerCom.loadFile();
			eventResult.objFormatFile = fileManagerCom.getFileObject();
			// 論理ファイル名を設定
			eventResult.daoObject.strFORMAT_FILE_NAME = fileManagerCom.getLogicalFileName();

			// ファイル取込フラグの初期化
			eventResult.strFILE_IMPORT_FLG = "";

			// 条件設定情報へ表示項目名のセット
			sepLocale = new SepLocaleOutputForm(eventResult.strEntryLocaleId, event.controllerObject.strOUTPUT_FORM_CD);
			// The casts expect setIndicateName to return a SepOutputFormSetupDAOObject[] at
			// runtime. Otherwise ClassCastException is thrown and reaches the generic handler.
			eventResult.daoObjectList = (SepOutputFormSetupDAOObject[])sepLocale.setIndicateName(eventResult.daoObjectList);
			// 詳細設定情報へ表示項目名のセット
			eventResult.daoObjectDetail = (SepOutputFormSetupDAOObject[])sepLocale.setIndicateName(eventResult.daoObjectDetail);

		} catch (ApplicationException e){
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		return eventResult;
	}
}
