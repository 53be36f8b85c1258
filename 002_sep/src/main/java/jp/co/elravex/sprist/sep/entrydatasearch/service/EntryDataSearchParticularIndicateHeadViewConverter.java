/*
 * Builds the header part of the entry data detail screen and stores it in the session under
 * "EntryDataSearchParticularIndicateHead". It first gets two organization lists for the user as of
 * the system date: the organizations the user belongs to, and those where the user is the manager.
 * It then runs three permission checks through DataCheckCom, one each for Excel save, Excel print
 * and data update. Each result is turned into the string flag "1" or "0". The remaining parameters
 * are copied into the VM, and attachment names are laid out in exactly ten slots.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchParticularIndicateHeadVM;

/**
 *EntryDataSearchParticularIndicateHeadViewConverterクラスです。
 */
public class EntryDataSearchParticularIndicateHeadViewConverter extends SepViewConverter {

	/**
	 * このコントローラのサービスコントローラクラスをセットするコンストラクタです。
	 * @param t このコントローラのサービスコントローラクラス
	 */
	public EntryDataSearchParticularIndicateHeadViewConverter(SepServiceController t) {
		// The service controller is passed to the base class, which provides the session and the
		// start and end hooks used in convert.
		super(t);
	}

	/**
	 * 変換処理を制御します。
	 * @param request リクエスト
	 * @param strPttnNo パターン番号
	 * @param strHistoryNo 履歴番号
	 * @param aryAttachFileName 添付ファイル名称の配列
	 * @param bdecAttachFileCount 添付ファイルの数
	 * @param strInputFormFileName 入力フォーム名称
	 * @param strBackFlg 戻るフラグ
	 * @param strInputFormCd 入力フォーム文書
	 * @param strInputFormVersionCd 入力フォームバージョン番号
	 * @param strInputFormEntryUserCd 入力フォーム登録者コード
	 * @param strCompanyCd 会社コード
	 * @param strOrgnCd 組織コード
	 * @param lngDataExtractOptionAppointCount データ抽出オプション使用上限件数
	 * @param blnInputFormDataExtractReUseFlg 入力フォームデータ抽出データ再利用可否
	 * @param userId ユーザーID
	 * @param strPresentRequestCd 多重リクエストチェック用生データ抽出変数
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void convert(
			HttpServletRequest request,
			String strPttnNo,
			String strHistoryNo,
			ArrayList aryAttachFileName,
			BigDecimal bdecAttachFileCount,
			String strInputFormFileName,
			String strBackFlg,
			String strInputFormCd,
			String strInputFormVersionCd,
			String strInputFormEntryUserCd,
			String strCompanyCd,
			String strOrgnCd,
			long lngDataExtractOptionAppointCount,
			boolean blnInputFormDataExtractReUseFlg,
			String userId,
			String strPresentRequestCd)
			throws SystemException, ApplicationException {

		/*
		 * //// ローカル変数の宣言 ////
		 */
		/** EntryDataSearchParticularIndicateHeadVMクラス */
		EntryDataSearchParticularIndicateHeadVM objParticularIndicateHeadVM = null;
		/** データ取得共通処理 */
		DataGetCom objDataGetCom = null;
		/** ユーザー所属組織リスト */
		ArrayList aryUserOrgn = null;
		/** 当該ユーザーが管理者である組織リスト */
		ArrayList aryOrgnFollowerUser = null;
		/** 入力フォームデータ更新の可否 */
		String strDataUpdateEnableFlg = null;
		/** 入力フォームデータExcelファイル保存の可否 */
		String strExcelFileSaveEnableFlg = null;
		/** 入力フォームデータExcelファイル印刷の可否 */
		String strExcelFilePrintEnableFlg = null;
		/** loop変数 */
		int i;

		// Any exception is rethrown through throwScmSystemException, and endConvert always runs in
		// the finally block.
		try {
			/*
			 * //// 処理 ////
			 */
			// 「開始処理」 を実行します。
			super.startConvert();

			// Both organization lists are fetched once and reused by all three checks. Each check
			// asks getInputFormMaxAuthDiv for the user's highest authority division on the input
			// form, with code "05" for save, "06" for print and "02" for update. It passes that
			// division to checkAuthEntryBasicData together with the record's company, organization
			// and entry user.
			objDataGetCom = new DataGetCom();

			// ユーザー所属組織リストを取得します。
			aryUserOrgn = objDataGetCom.getOrgn(userId, DateUtil.getSysDate());

			// 当該ユーザーが管理者である組織リストを取得します。
			aryOrgnFollowerUser = objDataGetCom.getOrgnFollowerUser(userId, DateUtil.getSysDate());

			// 入力フォームデータExcelファイル保存可否フラグを算出します。
			if (true == DataCheckCom.checkAuthEntryBasicData(DataUtil.toString(objDataGetCom.getInputFormMaxAuthDiv(
					strInputFormCd, "05", userId, false)), strCompanyCd, strOrgnCd,
					strInputFormEntryUserCd, userId, aryUserOrgn, aryOrgnFollowerUser)) {
				// 入力フォーム操作者のデータExcelファイル保存が可能
				strExcelFileSaveEnableFlg = "1";
			} else {
				// 入力フォーム操作者のデータExcelファイル保存が不可能
				strExcelFileSaveEnableFlg = "0";
			}

			// 入力フォームデータExcelファイル印刷可否フラグを算出します。
			if (true == DataCheckCom.checkAuthEntryBasicData(DataUtil.toString(objDataGetCom.getInputFormMaxAuthDiv(
					strInputFormCd, "06", userId, false)), strCompanyCd, strOrgnCd,
					strInputFormEntryUserCd, userId, aryUserOrgn, aryOrgnFollowerUser)) {
				// 入力フォーム操作者のデータExcelファイル印刷が可能
				strExcelFilePrintEnableFlg = "1";
			} else {
				// 入力フォーム操作者のデータExcelファイル印刷が不可能
				strExcelFilePrintEnableFlg = "0";
			}

			// 入力フォームデータ更新可否フラグを算出します。
			if (true == DataCheckCom.checkAuthEntryBasicData(DataUtil.toString(objDataGetCom.getInputFormMaxAuthDiv(
					strInputFormCd, "02", userId, false)), strCompanyCd, strOrgnCd,
					strInputFormEntryUserCd, userId, aryUserOrgn, aryOrgnFollowerUser)) {
				// 入力フォーム操作者のデータ更新が可能
				strDataUpdateEnableFlg = "1";
			} else {
				// 入力フォーム操作者のデータ更新が不可能
				strDataUpdateEnableFlg = "0";
			}

			// EntryDataSearchParticularIndicateHeadVMクラスのインスタンスを生成します。
			objParticularIndicateHeadVM = new EntryDataSearchParticularIndicateHeadVM();

			// 出力値VMに出力値をセットします。
			objParticularIndicateHeadVM.hdnPTTN_NO = strPttnNo;
			objParticularIndicateHeadVM.hdnHISTORY_NO = strHistoryNo;
			objParticularIndicateHeadVM.hdnPTTN_NO = strPttnNo;
			// BigDecimal.intValue drops any fraction and keeps only the low 32 bits of larger
			// values, so a count of 3 becomes 3. This count does not limit the attachment loop
			// below.
			objParticularIndicateHeadVM.lngATTACH_FILE_COUNT = bdecAttachFileCount.intValue();
			// The input form file name arrives from the caller, which takes it from the event
			// result's input form file.
			objParticularIndicateHeadVM.hdnINPUT_FORM_FILE_NAME = strInputFormFileName;
			objParticularIndicateHeadVM.hdnBACK_FLG = strBackFlg;
			objParticularIndicateHeadVM.hdnINPUT_FORM_CD = strInputFormCd;
			objParticularIndicateHeadVM.hdnINPUT_FORM_VERSION_CD = strInputFormVersionCd;
			objParticularIndicateHeadVM.hdnINPUT_FORM_ENTRY_USER_CD = strInputFormEntryUserCd;
			objParticularIndicateHeadVM.hdnCOMPANY_CD = strCompanyCd;
			objParticularIndicateHeadVM.hdnORGN_CD = strOrgnCd;
			// Each flag is "1" when its check passed and "0" otherwise, so the screen can show or
			// hide each action.
			objParticularIndicateHeadVM.hdnDATA_UPDATE_ENABLE_FLG = strDataUpdateEnableFlg;
			objParticularIndicateHeadVM.hdnEXCEL_FILE_SAVE_ENABLE_FLG = strExcelFileSaveEnableFlg;
			objParticularIndicateHeadVM.hdnEXCEL_FILE_PRINT_ENABLE_FLG = strExcelFilePrintEnableFlg;

			// データ抽出オプション使用可能上限件数
			objParticularIndicateHeadVM.lngDataExtractOptionAppointCount = lngDataExtractOptionAppointCount;

			// 入力フォームデータ抽出データ再利用可否
			objParticularIndicateHeadVM.blnInputFormDataExtractReUseFlg = blnInputFormDataExtractReUseFlg;

			// 多重リクエストチェック用の生データ抽出
			objParticularIndicateHeadVM.hdnPRESENT_REQUEST_CD = DataUtil.toString(strPresentRequestCd);

			// Both arrays always have ten slots, whatever the size of the attachment list.
			objParticularIndicateHeadVM.hdnATTACH_FILE_NAME = new String[10];
			objParticularIndicateHeadVM.dspATTACH_FILE_NAME = new String[10];

			// 添付ファイル名称は10個しかないので、指定の個数分表示します。
			for (i = 0; i < 10; i++) {
				// 最大個数指定10個
				if (i < aryAttachFileName.size()) {
					// The physical file name goes into the hidden field and the display name into
					// the visible field at the same index. For example, a list of 3 fills slots 0
					// to 2, and any entries beyond the tenth are ignored.
					objParticularIndicateHeadVM.hdnATTACH_FILE_NAME[i] = ((ScmFileObject) aryAttachFileName.get(i))
							.getPhysicalFileName();
					objParticularIndicateHeadVM.dspATTACH_FILE_NAME[i] = ((ScmFileObject) aryAttachFileName.get(i))
							.getFileName();
				} else {
					// 個数の指定を行っています。リスト中のない部分をから文字にする
					objParticularIndicateHeadVM.hdnATTACH_FILE_NAME[i] = "";
					// Unused slots get empty strings, so all ten entries in both arrays are
					// non-null.
					objParticularIndicateHeadVM.dspATTACH_FILE_NAME[i] = "";
				}
			}

			// セッションにVMを設定します。
			getScmSession().setSessionOutputValue("EntryDataSearchParticularIndicateHead", objParticularIndicateHeadVM);

		} catch (Exception e) {
			// ログに例外を出力
			throwScmSystemException(e);
		} finally {
			// 「終了処理」 を実行します。
			super.endConvert();
		}
	}
}
