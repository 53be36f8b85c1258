/*
 * Builds the view model for the list screen from the rows the search event returned and stores it
 * in session under "NotPttnList". Each DAO row becomes one NotPttnListFormVM at the same index,
 * with hidden key values copied and display names looked up by code as of the current system date.
 * The entry date is shortened to yyyy/MM/dd, and update and view flags are derived from the login
 * user's authority. The process codes are copied onto the whole-screen VM whether or not any rows
 * exist, and any exception is rethrown as a common system error.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.imart.dao.NotPttnListDAOObject;
import jp.co.elravex.sprist.sep.imart.view.NotPttnListFormVM;
import jp.co.elravex.sprist.sep.imart.view.NotPttnListVM;

/**
 * <B>システム名：</B>SPRIST<BR>
 * <B>サブシステム名：</B>SEP_インテグレーションアプリサービス層<BR>
 * <B>処理名：</B>パターン未登録一覧コンバータ<BR>
 * <BR>
 */
public class NotPttnListViewConverter extends SepViewConverter

{

	////////////////////////////////////////////////////////////
	// コンストラクタ
	//

	/**
	 * <B>処理概要：</B>コンストラクタ<BR>
	 *<br>
	 * <B>⇒機能：</B>インスタンス変数へ共通サービスコントローラを設定する<br>
	 *<br>
	 *@param sepServiceController SEPサービスコントローラ
	 */
	public NotPttnListViewConverter (SepServiceController sepServiceController)
	{
		super (sepServiceController);
	}

	////////////////////////////////////////////////////////////
	// パブリックメソッド
	//

	/**
	 * <B>処理概要：</B>コンバータメソッド<BR>
	 *<br>
	 * <B>⇒機能：</B>なし<br>
	 *<br>
	 *@param request     サービス要求
	 *@param strProcessDefCd プロセス定義コード
	 *@param strProcessVersionCd プロセス定義バージョンコード
	 *@param strProcessCd プロセスコード
	 *@param data_object データ階層
	 *@param strLoginID ログインユーザID
	 *@exception   SystemException   ScmSystemException   共通システムエラーが発生した場合
	 */
	public void convert (HttpServletRequest request, String strProcessDefCd, String strProcessVersionCd, String strProcessCd, NotPttnListDAOObject[] data_object, String strLoginID) throws SystemException
	{
		// ＶＭオブジェクトの配列
		NotPttnListFormVM formList[] = null;
		// 添え字
		int i = 0;
		// 業務共通データ取得クラスインスタンス
		DataGetCom dataGetCom = null;
		// 現在日付
		Date dtSysDate = null;
		// 会社組織マスタ情報
		ArrayList alCompanyList = null;
		// 業務ユーザ情報
		ArrayList alOrgnFollowerUser = null;
		// 入力フォーム共通設定マスタ
		MasterGetCom masterGetCom = null;
		// 環境設定情報取得クラスインスタンス
		ParameterCom parameterInfo = null;
		// 名称
		String strName = "";

		// 画面ＶＭ
		NotPttnListFormVM formVM = null;
		// 全体ＶＭ
		NotPttnListVM formsVM = new NotPttnListVM();

		try {

			// 変換開始処理
			startConvert();

			// 業務共通データ取得クラスインスタンス
			dataGetCom = new DataGetCom();
			// 現在日付取得
			dtSysDate = DateUtil.getSysDate ();
			// 環境設定情報取得クラスインスタンス
			parameterInfo = new ParameterCom();

			// 入力フォーム共通設定マスタ－クラスインスタンス
			masterGetCom = new MasterGetCom();

			formsVM = new NotPttnListVM();

			// When data_object is null no rows are built and formListData stays null, but the
			// process codes are still set and the VM is still stored; a zero-length array instead
			// gives an empty list.
			if (data_object != null) {

				// 会社組織マスタ情報
				alCompanyList = dataGetCom.getOrgn(strLoginID, DateUtil.getSysDate ());

				// 業務ユーザ情報
				alOrgnFollowerUser = dataGetCom.getOrgnFollowerUser (strLoginID, DateUtil.getSysDate ());

				// The organization lists fetched once above are reused for every row's authority
				// checks below, so each row is checked against the same snapshot.
				formList = new NotPttnListFormVM[data_object.length];

				for(i=0 ; i < data_object.length ; i++) {

					// 画面ＶＭ
					formVM = new NotPttnListFormVM();

					// The hidden fields carry the row's pattern number, history number and
					// last-update stamp unchanged into the screen; the history number is turned
					// into a string by DataUtil.toString.
					formVM.hdnPTTN_NO = data_object[i].strPTTN_NO;
					formVM.hdnHISTORY_NO = DataUtil.toString (data_object[i].bdecHISTORY_NO);
					formVM.hdnLAST_UPDATE_YMDHMS = data_object[i].strLAST_UPDATE_YMDHMS;
					formVM.dspINPUT_FORM_DIV_NAME = data_object[i].strINPUT_FORM_DIV_NAME;

					//プロセス名生成
					if(parameterInfo.getProcessNM().equals("01")){
						// The ParameterCom setting picks the process name. "01" gives the escaped
						// input form division name, "02" appends the pattern number to it, and any
						// other value leaves the name empty.
						formVM.dspPROCESS_NM = dataGetCom.getSingleEscapeData(data_object[i].strINPUT_FORM_DIV_NAME);
					}else if(parameterInfo.getProcessNM().equals("02")){
						formVM.dspPROCESS_NM = dataGetCom.getSingleEscapeData(data_object[i].strINPUT_FORM_DIV_NAME) + data_object[i].strPTTN_NO;
					}else{
						formVM.dspPROCESS_NM = "";
					}

					// All three name lookups use dtSysDate, read once before the loop, so every
					// row resolves names for the same date.
					formVM.dspINPUT_FORM_ENTRY_USER_NAME = dataGetCom.getUserNameUserCd(data_object[i].strINPUT_FORM_ENTRY_USER_CD, dtSysDate);
					formVM.dspCOMPANY_NAME = dataGetCom.getCompanyName(data_object[i].strCOMPANY_CD, dtSysDate);
					formVM.dspORGN_NAME = dataGetCom.getOrganizationName(data_object[i].strCOMPANY_CD, data_object[i].strORGN_CD, dtSysDate);

					formVM.hdnINPUT_FORM_CD = data_object[i].strINPUT_FORM_CD;
					formVM.hdnINPUT_FORM_VERSION_CD = data_object[i].strINPUT_FORM_VERSION_CD;

					formVM.dspENTRY_DATE = DateUtil.toDateFormat (DateUtil.toDateType (data_object[i].strENTRY_DATE), "yyyy/MM/dd");

					formVM.hdnDATA_ENTRY_DIV = data_object[i].strDATA_ENTRY_DIV;
					// The display name is looked up in the code table DIV056 using the row's data
					// entry division.
					formVM.dspDATA_ENTRY_DIV_NAME = dataGetCom.getCdName ("DIV056", data_object[i].strDATA_ENTRY_DIV);

					formVM.hdnPRESENT_REQUEST_CD = data_object[i].strPRESENT_REQUEST_CD;

					// 更新権限の可否判定
					if(data_object[i].strDATA_ENTRY_DIV.equals("02")){
						// データ作成区分が"02"の場合は更新不可とする
						formVM.hdnDATA_UPDATE_ENABLE_FLG = "0";
					}else if (DataCheckCom.checkAuthEntryBasicData(
							DataUtil.toString (dataGetCom.getInputFormMaxAuthDiv (data_object[i].strINPUT_FORM_CD, "02", strLoginID, false)),
							data_object[i].strCOMPANY_CD, data_object[i].strORGN_CD, data_object[i].strINPUT_FORM_ENTRY_USER_CD, strLoginID,
							alCompanyList, alOrgnFollowerUser)) {
						// A row whose data entry division is "02" is never updatable. Otherwise
						// update is granted only when checkAuthEntryBasicData accepts the user's
						// highest authority for the input form with kind "02", checked against the
						// row's company, organization and entry user.
						formVM.hdnDATA_UPDATE_ENABLE_FLG = "1";
					} else {
						formVM.hdnDATA_UPDATE_ENABLE_FLG = "0";
					}

					// 参照権限の可否判定
					if (DataCheckCom.checkAuthEntryBasicData(
							DataUtil.toString (dataGetCom.getInputFormMaxAuthDiv (data_object[i].strINPUT_FORM_CD, "01", strLoginID, false)),
							data_object[i].strCOMPANY_CD, data_object[i].strORGN_CD, data_object[i].strINPUT_FORM_ENTRY_USER_CD, strLoginID,
							alCompanyList, alOrgnFollowerUser)) {
						// Viewing uses the same check with authority kind "01" and no division
						// exception, so a row can be viewable yet not updatable.
						formVM.hdnDATA_INDICATE_ENABLE_FLG = "1";
					} else {
						formVM.hdnDATA_INDICATE_ENABLE_FLG = "0";
					}

					formVM.lngInputFormDataExtractOptionAppointCount = data_object[i].lngInputFormDataExtractOptionAppointCount;
					// The correction flag is true for any common-flag value other than "0" for
					// kind "05" on this form and version.
					if (!DataUtil.toString (masterGetCom.getExInputFormDataExtractCommonFlg (data_object[i].strINPUT_FORM_CD, data_object[i].strINPUT_FORM_VERSION_CD, "05")).equals("0")) {
						formVM.blnDATA_EXTRACT_CORRECTION_FLG = true;
					} else {
						formVM.blnDATA_EXTRACT_CORRECTION_FLG = false;
					}

					formList[i] = formVM;
				}
			}
			formsVM.strProcessDefCd = strProcessDefCd;
			formsVM.strProcessVersionCd = strProcessVersionCd;
			formsVM.strProcessCd = strProcessCd;
			formsVM.formListData = formList;

			// ＶＭオブジェクトをセッションに設定する
			getScmSession().setSessionOutputValue ("NotPttnList", formsVM);

		} catch (Exception e) {

			// 予期せぬ例外を捕捉し、共通システムエラーとして再スローする
			throwScmSystemException (e);
		} finally {

			// 業務共通データ取得クラスインスタンス
			dataGetCom = null;
			// 現在日付
			dtSysDate = null;
			// 会社組織マスタ情報
			alCompanyList = null;
			// 業務ユーザ情報
			alOrgnFollowerUser = null;
			// 入力フォーム共通設定マスタ
			masterGetCom = null;
			// 環境設定情報取得クラスインスタンス
			parameterInfo = null;
			// 名称
			strName = "";

			// 画面ＶＭ
			formVM = null;
			// 全体ＶＭ
			formsVM = null;

			// ＶＭオブジェクトの配列
			formList = null;

			// 変換終了処理
			endConvert();
        }
	}

}
