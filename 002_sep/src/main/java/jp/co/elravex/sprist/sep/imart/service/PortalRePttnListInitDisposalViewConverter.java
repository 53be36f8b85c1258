/*
 * Turns the reuse list's DAO rows into one view model per row and stores the list view model in
 * session output under "PortalRePttnList". Each row has its keys copied and its names resolved as
 * of the system date. It also gets an update flag, "0" whenever the data entry division is "02"
 * and otherwise from the "02" maximum authority check, and a view flag from the "01" check. Both
 * checks call DataCheckCom against the login user's organization lists, which are fetched once
 * before the loop. Process details come from getBpwProcessInfo, and a data extract correction flag
 * comes from MasterGetCom.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.imart.dao.PortalRePttnListInitDisposalDAOObject;
import jp.co.elravex.sprist.sep.imart.view.PortalRePttnListFormVM;
import jp.co.elravex.sprist.sep.imart.view.PortalRePttnListVM;

/**
 * 再利用一覧のViewConverterクラス
 *
 */
public class PortalRePttnListInitDisposalViewConverter extends SepViewConverter{

	/**
	 * コンストラクタ
	 * @param serviceController サービスコントローラ
	 */
	public PortalRePttnListInitDisposalViewConverter(SepServiceController serviceController){
		super(serviceController);
	}

	/**
	 * コンバートメソッド(SMT)
	 * @param requestServlet HttpServletRequest
	 * @param strParameterCds SMTパラメータ文字列
	 * @param daoObject PortalRePttnListDAOオブジェクト
	 * @param controllerObject コントローラオブジェクト
	 * @param strLoginUserCd ログインユーザーコード
	 * @throws SystemException システム例外
	 */
	public void convert(HttpServletRequest requestServlet, String strParameterCds,
			PortalRePttnListInitDisposalDAOObject[] daoObject,
			PortalRePttnListInitDisposalControllerObject controllerObject,
			String strLoginUserCd)
	throws SystemException{

		//データ取得共通
		DataGetCom dataGetCom = null;
		//再利用一覧VM
		PortalRePttnListVM portalRePttnListVM = null;
		//再利用一覧明細VM
		PortalRePttnListFormVM[] portalRePttnListFormVM = null;
		//ログインユーザの組織情報リスト
		ArrayList arlCompanyCd = null;
		//ログインユーザ配下のユーザリスト
		ArrayList arlOrgnCd = null;
		//現在日付
		Date dtmSysDate = null;
		//マスタ共通
		MasterGetCom masterCom = null;
		//ループカウンタ
		int i = 0;
		//コンバートの開始
		try {
			// Everything from here to the session store sits inside startConvert/endConvert, and
			// every exception becomes a system exception.
			super.startConvert();
			dataGetCom = new DataGetCom();
			// This date drives the per-row name lookups; the two organization lists read the
			// system date again with their own calls.
			dtmSysDate = DateUtil.getSysDate();
			masterCom = new MasterGetCom();
			// When daoObject is null, the loop is skipped and the list VM is stored with a null
			// formListData.
			portalRePttnListVM = new PortalRePttnListVM();

			// 取得データが存在した場合
			if(daoObject != null){
				// ユーザの組織情報を配列で取得する
				arlCompanyCd = dataGetCom.getOrgn(strLoginUserCd, DateUtil.getSysDate());
				//再起的に所属するユーザを取得
				arlOrgnCd = dataGetCom.getOrgnFollowerUser(strLoginUserCd, DateUtil.getSysDate());
				// VO配列の生成
				portalRePttnListFormVM =	new PortalRePttnListFormVM[daoObject.length];
				// 取得データ一覧のVOへの変換
				for(i=0; i < daoObject.length; i++){
					// Each view row is built from the DAO row at the same index, so the order of
					// the rows is kept.
					portalRePttnListFormVM[i] = new PortalRePttnListFormVM();
					portalRePttnListFormVM[i].hdnPTTN_NO = daoObject[i].strPTTN_NO;
					portalRePttnListFormVM[i].hdnHISTORY_NO =
						DataUtil.toString(daoObject[i].bdecHISTORY_NO);
					portalRePttnListFormVM[i].hdnLAST_UPDATE_YMDHMS = daoObject[i].strLAST_UPDATE_YMDHMS;
					portalRePttnListFormVM[i].dspINPUT_FORM_DIV_NAME = daoObject[i].strINPUT_FORM_DIV_NAME;
					//登録ユーザー名の設定
					portalRePttnListFormVM[i].dspINPUT_FORM_ENTRY_USER_NAME =
						dataGetCom.getUserNameUserCd(daoObject[i].strINPUT_FORM_ENTRY_USER_CD, dtmSysDate);
					// 会社名
					portalRePttnListFormVM[i].dspCOMPANY_NAME =
						dataGetCom.getCompanyName(daoObject[i].strCOMPANY_CD, dtmSysDate);
					// 組織名
					portalRePttnListFormVM[i].dspORGN_NAME = dataGetCom.getOrganizationName(
						daoObject[i].strCOMPANY_CD, daoObject[i].strORGN_CD, dtmSysDate);
					// 入力フォームコード
					portalRePttnListFormVM[i].hdnINPUT_FORM_CD = daoObject[i].strINPUT_FORM_CD;
					// 入力フォームバージョンコード
					portalRePttnListFormVM[i].hdnINPUT_FORM_VERSION_CD = daoObject[i].strINPUT_FORM_VERSION_CD;
					// 登録日
					portalRePttnListFormVM[i].dspENTRY_DATE = DateUtil.toDateFormat(
						DateUtil.toDateType(daoObject[i].strENTRY_DATE), "yyyy/MM/dd");
					// データ登録区分
					portalRePttnListFormVM[i].hdnDATA_ENTRY_DIV = daoObject[i].strDATA_ENTRY_DIV;
					// Code table "DIV056" gives the data entry division name, the same table the
					// pattern selection screen uses.
					portalRePttnListFormVM[i].dspDATA_ENTRY_DIV =
						dataGetCom.getCdName("DIV056", daoObject[i].strDATA_ENTRY_DIV);
					// ステータス
					portalRePttnListFormVM[i].hdnWF_STATUS = daoObject[i].strWF_STATUS;
					// Code table "DIV003" gives the workflow status name.
					portalRePttnListFormVM[i].dspWF_STATUS =
						dataGetCom.getCdName("DIV003", daoObject[i].strWF_STATUS);
					// 現在の申請者コード
					portalRePttnListFormVM[i].hdnPRESENT_REQUEST_CD =
						daoObject[i].strPRESENT_REQUEST_CD;

					// データ修正権限判定処理
					// 申請中の場合
					if(daoObject[i].strDATA_ENTRY_DIV.equals("02")){
						// 修正不可
						portalRePttnListFormVM[i].hdnDATA_UPDATE_ENABLE_FLG = "0";
					// 申請中以外
					}else{
						// 最大権限取得
						String strMaxAuthDiv = DataUtil.toString(
							dataGetCom.getInputFormMaxAuthDiv(
							daoObject[i].strINPUT_FORM_CD, "02", strLoginUserCd, false)
						);						// 権限判定
						// Passing "02" to getInputFormMaxAuthDiv selects the update authority. The
						// check combines it with the row's company, organization and entry user
						// and with the login user's organization and follower lists.
						boolean blnAuthResult = DataCheckCom.checkAuthEntryBasicData(
							strMaxAuthDiv,
							daoObject[i].strCOMPANY_CD,
							daoObject[i].strORGN_CD,
							daoObject[i].strINPUT_FORM_ENTRY_USER_CD,
							strLoginUserCd,
							arlCompanyCd,
							arlOrgnCd
						);// 修正可の場合
						// Flags are stored as the strings "1" and "0" for the JSP, not as
						// booleans.
						if(blnAuthResult){
							portalRePttnListFormVM[i].hdnDATA_UPDATE_ENABLE_FLG = "1";
						}else{
							// 修正不可
							portalRePttnListFormVM[i].hdnDATA_UPDATE_ENABLE_FLG = "0";
						}
					}

					// データ照会権限判定処理
					// 最大権限取得
					String strMaxAuthDiv = DataUtil.toString(
						dataGetCom.getInputFormMaxAuthDiv(
						daoObject[i].strINPUT_FORM_CD, "01", strLoginUserCd, false)
					);
					// 権限判定
					boolean blnAuthResult = DataCheckCom.checkAuthEntryBasicData(
						strMaxAuthDiv,
						daoObject[i].strCOMPANY_CD,
						daoObject[i].strORGN_CD,
						daoObject[i].strINPUT_FORM_ENTRY_USER_CD,
						strLoginUserCd,
						arlCompanyCd,
						arlOrgnCd
					);
					// 権限がある場合
					if(blnAuthResult){
						// The view flag is computed for every row, including division "02" rows
						// that cannot be updated.
						portalRePttnListFormVM[i].hdnDATA_INDICATE_ENABLE_FLG = "1";
					}
					// 権限がない場合
					else{
						// No view authority gives "0". For example, a row can end up with update
						// "1" but view "0" when the two authority levels differ.
						portalRePttnListFormVM[i].hdnDATA_INDICATE_ENABLE_FLG = "0";
					}
					// The extract option count is copied unchanged from the DAO row.
					portalRePttnListFormVM[i].lngInputFormDataExtractOptionAppointCount =
							daoObject[i].lngInputFormDataExtractOptionAppointCount;
					// プロセスコード
					portalRePttnListFormVM[i].hdnPROCESS_CD =
						daoObject[i].strPROCESS_CD;

					// Process details are looked up per row by the row's process code.
					Map map = dataGetCom.getBpwProcessInfo(
							daoObject[i].strPROCESS_CD);
					// With no process info, all five process fields become empty strings, so the
					// JSP never receives null for them.
					if(map == null){
						// プロセス定義コード
						portalRePttnListFormVM[i].hdnPROCESS_DEF_CD = "";
						// バージョンコード
						portalRePttnListFormVM[i].hdnVERSION_CD = "";
						// プロセス開始アクティビティコード
						portalRePttnListFormVM[i].hdnACTIVITY_CD = "";
						// プロセス区分
						portalRePttnListFormVM[i].hdnASSORTMENT = "";
						// 起案者
						portalRePttnListFormVM[i].hdnDRAFT_USER_CD = "";
					}else{
						// プロセス定義コード
						portalRePttnListFormVM[i].hdnPROCESS_DEF_CD =
							(String) map.get("PROCESS_DEF_CD");
						// バージョンコード
						portalRePttnListFormVM[i].hdnVERSION_CD =
							(String) map.get("VERSION_CD");
						// プロセス開始アクティビティコード
						portalRePttnListFormVM[i].hdnACTIVITY_CD =
							(String) map.get("ACTIVITY_CD");
						// プロセス区分
						if(map.get("PROCESS_CLASS_CODE")
								.equals("1")
								|| map.get("PROCESS_CLASS_CODE")
								.equals("2")){
							// Process class code "1" or "2" gives "false"; any other code, such as
							// "3", gives "true".
							portalRePttnListFormVM[i].hdnASSORTMENT = "false";
						}else{
							// Every class code other than "1" and "2" gives "true".
							portalRePttnListFormVM[i].hdnASSORTMENT = "true";
						}
						// 起案者
						portalRePttnListFormVM[i].hdnDRAFT_USER_CD =
							(String) map.get("DRAFT_USER_CD");
					}

					// データ抽出機能共通権のフラグをセット
					String strDataExtractCorrectionFlg = DataUtil.toString(
						masterCom.getExInputFormDataExtractCommonFlg(
							daoObject[i].strINPUT_FORM_CD,
							daoObject[i].strINPUT_FORM_VERSION_CD,
							"05")
						);
					// Only the exact string "0" clears the flag. For example, "1" sets it to true.
					if(!strDataExtractCorrectionFlg.equals("0")){
						portalRePttnListFormVM[i].blnDATA_EXTRACT_CORRECTION_FLG = true;
					}else{
						// The "0" case is the only one that sets the flag to false.
						portalRePttnListFormVM[i].blnDATA_EXTRACT_CORRECTION_FLG = false;
					}
				}
			}

			// 画面表示用データの生成
			portalRePttnListVM.strParameterCds = strParameterCds;
			// The login user code and the parameter string are carried into the view model
			// alongside the rows.
			portalRePttnListVM.strLoginUserCd = strLoginUserCd;
			portalRePttnListVM.formListData = portalRePttnListFormVM;

			// 画面表示用データの格納
			this.getScmSession().setSessionOutputValue(
					"PortalRePttnList", portalRePttnListVM);

		}catch(Exception exception) {
			//システム例外処理
			throwScmSystemException(exception);
		}finally{
			//コンバート終了
			this.endConvert();
		}
	}
}
