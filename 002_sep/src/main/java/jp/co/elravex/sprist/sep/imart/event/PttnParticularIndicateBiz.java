/*
 * Loads an individual instruction pattern for viewing and fills a
 * PttnParticularIndicateEventResult. It checks the pattern number, reads the basic data and the
 * input form master, and reads the activity settings when they apply. It then takes the form file
 * bytes from a saved temp file when returning (blnBackDisposalFlg) or from the form template
 * otherwise, and may re-apply data extraction. After that it lists attachments and deletes the
 * temp directory when not returning. startBiz and endBiz bracket the work, and failures other than
 * application or Scm system exceptions are wrapped.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.AttachFileCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.imart.dao.PttnParticularIndicateDAOIF;

/**
 * [説明]
 *    個別指示パターンの参照処理クラス
 *
 */
public class PttnParticularIndicateBiz extends SepBiz {

	/**
	 * [説明]
	 *    コンストラクタ
	 */
	public PttnParticularIndicateBiz(SepEvent _ev) {
		super(_ev);
	}

	/**
	 * [説明]
	 *    サービス処理
	 *
	 * [引数]
	 *    DAOクラス
	 *    イベントクラス
	 *
	 * [返値]
	 *    イベント結果クラス
	 *
	 */
	public PttnParticularIndicateEventResult service(PttnParticularIndicateDAOIF _dao, PttnParticularIndicateEvent _ev)
					throws SystemException, ApplicationException {

		PttnParticularIndicateEventResult result = null;									// イベント結果クラス
		MasterGetCom masterGetCom = null;													// マスタ関連共通Com
		DataGetCom dataGetCom = null;														// データ取得関連共通Com
		InputFormCom inputFormCom = null;													// 入力フォーム関連共通Com
		SepEntryBasicDataDAOObject exEntryBasicData = null;									// 精算基本データ
		SepMInputFormDAOObject exSepMInputForm = null;										// 入力フォームマスタ
		SepInputFormActivityDAOObject exInputFormActivity = null;							// 入力フォームアクティビティ

		String strProcessCd = null;															// プロセスコード
		// Starts at 0 and is passed to the first basic data fetch before any workflow check, so
		// that fetch always reads history 0. The value resolved below is then used for form
		// loading and attachments.
		long lngHistoryNo = 0;																// 申請履歴番号

		String strAttachFileTmpPath = null;													// テンポラリパス
		String strFormatFileName = null;													// テンポラリファイル名
		NetworkFileCom ftTmpFile = null;													// テンポラリファイル
		AttachFileCom comAttachFile = null;													// 添付ファイル関連共通Com
		boolean blnTmpFlg = false;															// テンポラリ存在有無


		byte[] lngByteFormatFile = null;													// 取得入力フォームファイルバイト配列
		String strLastUpdateYmdhms = null;													// 最終更新日時
		ArrayList liAttachTmpFileList = null;												// 添付ファイルテンポラリリスト
		FileManagerCom fileManagerCom = null;												// ファイル管理共通Com

		try {

			/** ビジネスロジック開始 */
			this.startBiz();

			/** 初期化 */
			masterGetCom = new MasterGetCom();
			dataGetCom = new DataGetCom();
			result = new PttnParticularIndicateEventResult();

			/** コントローラフィールドチェック. */
			if (DataUtil.isNull(_ev.controllerObject.strPTTN_NO)) {
				// パターン番号を取得できません
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.W-01-060"), null, null);
			}

			/* 精算データを取得する(正データ) */
			exEntryBasicData = dataGetCom.getExEntryBasicData(_ev.controllerObject.strPTTN_NO, lngHistoryNo);
			if (exEntryBasicData == null) {
				// ユーザが選択したパターンは存在しません
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028" , null, null), null, null);
			}

			/** ワークフローからアクセスの場合 */
			if (!DataUtil.isNull(_ev.controllerObject.strBPW_PROCESS_CD)) {
				// プロセス情報を取得する
				strProcessCd = (String)dataGetCom.getBpwDraftProcessInfo(_ev.controllerObject.strBPW_PROCESS_DEF_CD,
									_ev.controllerObject.strBPW_VERSION_CD, _ev.controllerObject.strBPW_PROCESS_CD).get("process_cd");

				// 精算パターン番号のプロセスが一致のない場合、履歴テーブールを参照
				if (!exEntryBasicData.strPROCESS_CD.equals(strProcessCd)) {
					// Reached only when the workflow's process code differs from the pattern's
					// current one. It looks up the highest history number recorded for that
					// process.
					lngHistoryNo = dataGetCom.getExEntryBasicDataMaxHistryNo(_ev.controllerObject.strPTTN_NO, strProcessCd);
				}
				// 履歴番号
				if (lngHistoryNo < 0) {
					// Any negative lookup result falls back to history 0, the same number the
					// first fetch used.
					lngHistoryNo = 0;
				}
			}

			/** 入力フォームを取得する */
			exSepMInputForm = masterGetCom.getExMInputForm(exEntryBasicData.strINPUT_FORM_CD, exEntryBasicData.strINPUT_FORM_VERSION_CD);
			// Keyed by the form code and version taken from the basic data, so the form shown
			// matches the pattern's own form version.
			if (exSepMInputForm == null) {
				// ユーザが選択したパターンは存在しません
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), null, null);
			}

			/* 入力フォームアクティビティを取得する */
			if (!DataUtil.isNull(_ev.controllerObject.strBPW_PROCESS_DEF_CD) && !DataUtil.isNull(_ev.controllerObject.strBPW_ACTIVITY_CD)) {
				// Looked up only when both the process definition code and the activity code are
				// present. Otherwise it stays null, which later forces both result divisions to
				// "00".
				exInputFormActivity = masterGetCom.getExInputFormActivity(exEntryBasicData.strINPUT_FORM_CD, exEntryBasicData.strINPUT_FORM_VERSION_CD, _ev.controllerObject.strBPW_PROCESS_DEF_CD,
							_ev.controllerObject.strBPW_VERSION_CD, _ev.controllerObject.strBPW_PROCESS_CD, _ev.controllerObject.strBPW_ACTIVITY_CD);
			}

			/** 一時保存ファイルを読み込む */
			if (_ev.blnBackDisposalFlg == true) {
				// Wordテンポラリファイルを取得する
				strAttachFileTmpPath = DataGetCom.getTempWfFilePath(_ev.controllerObject.strPTTN_NO, _ev.getUserInfo().getUserID(), _ev.controllerObject.strBPW_PROCESS_CD, _ev.controllerObject.strBPW_ACTIVITY_CD);
				// The temp directory is derived from pattern, user, process and activity, and the
				// form's format file name is appended directly to it.
				strFormatFileName = strAttachFileTmpPath + exSepMInputForm.strFORMAT_FILE_NAME;
				ftTmpFile = new NetworkFileCom(strFormatFileName);
				// When not returning, blnTmpFlg stays false, so the template branch below is
				// always taken.
				blnTmpFlg = ftTmpFile.existsFile();
			}

			/** 読み込んだファイルデータを保持する */
			if (blnTmpFlg) {
				// 入力フォームファイルを取得する
				lngByteFormatFile = ftTmpFile.loadFile();
				// 最終更新日時を取得する
				ftTmpFile = new NetworkFileCom(strAttachFileTmpPath + _ev.controllerObject.strPTTN_NO);
				// A second file in the same temp directory, named by the pattern number, supplies
				// the last update timestamp text instead of the basic data value.
				strLastUpdateYmdhms = ftTmpFile.readFile();
			} else {

				/** 入力フォームテンプレートファイルを取得する */
				inputFormCom = new InputFormCom(exEntryBasicData.strINPUT_FORM_CD
						, exEntryBasicData.strINPUT_FORM_VERSION_CD, _ev.getUserInfo().getUserID());
				inputFormCom.setErrorBackInfo(false);
				inputFormCom.loadInputFormApprovalFormatFile(_ev.controllerObject.strPTTN_NO, lngHistoryNo, _ev.controllerObject.strBPW_PROCESS_DEF_CD, _ev.controllerObject.strBPW_VERSION_CD,
									_ev.controllerObject.strBPW_PROCESS_CD, _ev.controllerObject.strBPW_ACTIVITY_CD);
				// バイトデータを取得する
				lngByteFormatFile = inputFormCom.getByteFileData();
				// 最終更新日時を取得する
				strLastUpdateYmdhms = exEntryBasicData.strLAST_UPDATE_YMDHMS;
			}

			/**
			 * 入力フォームデータ抽出が設定されている場合、
			 * 抽出データを反映した入力フォームファイルを取得する
			 */
			if (0 < masterGetCom.getExInputFormDataExtractCommonCount(exEntryBasicData.strINPUT_FORM_CD, exEntryBasicData.strINPUT_FORM_VERSION_CD, "04")) {
				// inputFormCom is still null only when the temp file branch ran. A new instance
				// then loads with extraction applied, replacing the temp bytes read above.
				// Otherwise extraction is applied to the template already loaded.
				if (inputFormCom == null) {
					inputFormCom = new InputFormCom(exEntryBasicData.strINPUT_FORM_CD, exEntryBasicData.strINPUT_FORM_VERSION_CD, _ev.getUserInfo().getUserID());
					inputFormCom.setErrorBackInfo(false);
					inputFormCom.loadInputFormFileDateExtract(_ev.controllerObject.strPTTN_NO, lngHistoryNo, _ev.controllerObject.strBPW_PROCESS_DEF_CD,
							_ev.controllerObject.strBPW_VERSION_CD, _ev.controllerObject.strBPW_PROCESS_CD, _ev.controllerObject.strBPW_ACTIVITY_CD);
				} else {
					inputFormCom.setTemplateDataExtract(_ev.controllerObject.strPTTN_NO);
				}
				// Overwrites the bytes chosen earlier whenever at least one extraction setting of
				// kind "04" exists.
				lngByteFormatFile = inputFormCom.getByteFileData();
			}

			/** 添付ファイル一覧を取得する */
			comAttachFile = new AttachFileCom(_ev.controllerObject.strPTTN_NO, lngHistoryNo, _ev.getUserInfo().getUserID());
			// Uses the resolved history number. The list size becomes bdecAttachFileCount, so an
			// empty list gives 0.
			liAttachTmpFileList = comAttachFile.getAttachFileNames();

			/** テンポラリを削除する */
			if (!_ev.blnBackDisposalFlg) {
				// The path is recomputed here because strAttachFileTmpPath is only set in the
				// returning case.
				strAttachFileTmpPath = DataGetCom.getTempWfFilePath(_ev.controllerObject.strPTTN_NO, _ev.getUserInfo().getUserID(), _ev.controllerObject.strBPW_PROCESS_CD, _ev.controllerObject.strBPW_ACTIVITY_CD);
				new NetworkDirCom(strAttachFileTmpPath).delete();
			}

			/** 生ファイル名を取得する */
			fileManagerCom = new FileManagerCom("", exSepMInputForm.strFORMAT_FILE_NAME, _ev.getUserInfo().getUserID());

			/**
			 * PttnParticularIndicateEventResultにセットする
			 * ・入力フォームコード
			 * ・入力フォームバージョンコード
			 * ・入力フォームファイル
			 * ・ユーザコード
			 * ・添付ファイル一覧
			 * ・添付ファイル数
			 * ・最終更新日時
			 */
			// 入力フォームコード
			result.strInputFormCd = exEntryBasicData.strINPUT_FORM_CD;
			// 入力フォームバージョンコード
			result.strInputFormVersionCd = exEntryBasicData.strINPUT_FORM_VERSION_CD;
			// 入力フォームファイル
			result.objInputFormFile = new ScmFileObject(fileManagerCom.getLogicalFileName(), lngByteFormatFile);
			// ユーザコード
			result.strUserCd = _ev.getUserInfo().getUserID();
			// 添付ファイル一覧
			result.aryAttachFile = liAttachTmpFileList;
			// 最終更新日時
			result.strLastUpdateYmdhms = strLastUpdateYmdhms;
			// 添付ファイルテンポラリファイル数
			result.bdecAttachFileCount = new BigDecimal(liAttachTmpFileList.size());

			/**
			 * 入力フォームアクティビティの自動リレーション追加ファイル区分が「01」の場合(データ入力区分「02」を除く)、
			 * アクティビティの区分を設定する
			 * そうではない場合、「00」を設定する
			 */
			if (exInputFormActivity != null && !exEntryBasicData.strDATA_ENTRY_DIV.equals("02") && exInputFormActivity.strWF_APPEND_DIV.equals("01")) {
				// All three must hold: an activity exists, data entry division is not "02", and
				// append division is "01". For example, update division "01" copies the form's
				// attachment count, while any other update division leaves the count null.
				result.strWfAppendDiv = exInputFormActivity.strWF_APPEND_DIV;
				result.strAttachFileUpdateDiv = exInputFormActivity.strATTACH_FILE_UPDATE_DIV;
				if (result.strAttachFileUpdateDiv.equals("01")) {
					result.bdecAttachFileCountSetup = exSepMInputForm.bdecATTACH_FILE_COUNT;
				}
			} else {
				result.strWfAppendDiv = "00";
				result.strAttachFileUpdateDiv = "00";
			}

			// Guarantees a non-null attachment limit. The "00" path and non-"01" update divisions
			// both end up as 0 here.
			if (result.bdecAttachFileCountSetup == null) {
				result.bdecAttachFileCountSetup = new BigDecimal(0);
			}

		} catch (ApplicationException e) {
			throw e;

		} catch (ScmSystemException e) {
			// This catch precedes the generic one so Scm system exceptions pass through unwrapped.
			throw e;

		} catch (Exception e) {
			// Any other failure, including runtime ones, is converted by the base class.
			this.throwScmSystemException(e);

		} finally {

			// Runs on success and failure alike, pairing with startBiz.
			this.endBiz();
		}
		return result;
	}

}
