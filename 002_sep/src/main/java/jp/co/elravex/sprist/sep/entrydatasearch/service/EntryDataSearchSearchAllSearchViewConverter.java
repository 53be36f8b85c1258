/*
 * Turns the search conditions and the rows found by the all-records search into the screen's view
 * models and stores them in session. The header model echoes back the user's conditions. Each
 * result row gets display and hidden fields plus three enable flags, "1" or "0", for view, update
 * and delete. The flags are worked out from the user's highest authority on the row's input form,
 * the user's organizations and the organization followers. The header and the list are saved under
 * fixed session keys for the screen to read.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchSearchAllSearchDAOObject;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchAllHeadVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchAllResultFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchAllResultVM;

/**
 * <table>
 * <tr>
 * <td class="s-title">クラス ・・・・・・・:</td>
 * <td>EntryDataSearchSearchAllSearchViewConverter.java</td>
 * </tr>
 * <tr>
 * <td class="s-title">機能概要 ・・・・・・・:</td>
 * <td>画面のテキストエリアにDBの各項目の値をセットする</td>
 * </tr>
 * </table>
 */
public class EntryDataSearchSearchAllSearchViewConverter extends SepViewConverter{

	/**
	 * エンティティリソースを取得する
	 * @param sc サービスコントローラー
	 * <br>コンストラクタの生成時にエンティティリソースを取得する
	 */
	public EntryDataSearchSearchAllSearchViewConverter(SepServiceController sc){
		// The controller is passed to the base converter, which supplies the session used at the
		// end of convert().
		super(sc);
	}

	/**
	 * ロジックカラムをセットする。
	 *
	 * @param req リクエスト<br/>
	 * @param controllerObject コントローラーオブジェクト<br/>
	 * @param entryDataSearchArr 一覧情報の配列<br/>
	 * @param strUserCd ユーザーコード
	 * @throws SystemException<br/>
	 */
	public void convert(HttpServletRequest req,
			EntryDataSearchSearchAllSearchControllerObject controllerObject,
			EntryDataSearchSearchAllSearchDAOObject entryDataSearchArr[],
			String strUserCd)throws SystemException{

		// The three authority strings start empty and are overwritten for each row before they are
		// used.
		EntryDataSearchAllResultFormVM resultFormArr[] = null;
		EntryDataSearchAllResultVM viewModel = null;
		DataGetCom dataGetCom = null;

		ArrayList aryOrgn = null;
		ArrayList aryOrgnFollowerUser = null;
		String strMaxAuthInsert = "";
		String strMaxAuthUpdate = "";
		String strMaxAuthDelete = "";

		try{
			// Paired with endConvert() in the finally block.
			startConvert();

			//ヘッダ
			EntryDataSearchAllHeadVM entryDataSearchAllHeadVM = new EntryDataSearchAllHeadVM();
			//一覧
			EntryDataSearchAllResultVM entryDataSearchAllResultVM = new EntryDataSearchAllResultVM();

			///////////////////////////////////////////////////////////////////////////
			// 項目セット（ヘッダ）
			///////////////////////////////////////////////////////////////////////////
			//メニュー
			//カテゴリコード（区分値）
			entryDataSearchAllHeadVM.hdnFORM_CATEGORY_CD = controllerObject.strFORM_CATEGORY_CD;
			//ユーザコード
			entryDataSearchAllHeadVM.hdnUSER_CD = controllerObject.strUSER_CD;
			//寄せ条件
			//パターン番号(from)
			entryDataSearchAllHeadVM.txtPTTN_NO_FROM = controllerObject.strPTTN_NO_FROM;
			//パターン番号(to)
			entryDataSearchAllHeadVM.txtPTTN_NO_TO = controllerObject.strPTTN_NO_TO;
			//処理名コード
			entryDataSearchAllHeadVM.txtPROCESS_CD = controllerObject.strPROCESS_CD;
			//処理日(from)
			entryDataSearchAllHeadVM.txtENTRY_DATE_FROM = controllerObject.strENTRY_DATE_FROM;
			//処理日(to)
			entryDataSearchAllHeadVM.txtENTRY_DATE_TO = controllerObject.strENTRY_DATE_TO;
			//ワークフロー状況
			entryDataSearchAllHeadVM.aryWF_STATUS = controllerObject.aryWF_STATUS;
			//データ入力形態
			entryDataSearchAllHeadVM.aryDATA_ENTRY_DIV = controllerObject.aryDATA_ENTRY_DIV;

			///////////////////////////////////////////////////////////////////////////
			// 項目セット（一覧）
			///////////////////////////////////////////////////////////////////////////
			viewModel = new  EntryDataSearchAllResultVM();
			//インスタンス
			dataGetCom = new  DataGetCom();

			//組織コード・フォロワーを取得
			aryOrgn = dataGetCom.getOrgn(strUserCd,DateUtil.getSysDate());
			// The organization and follower lists are fetched once, for the system date, before
			// the loop; every row's permission check reuses them.
			aryOrgnFollowerUser = dataGetCom.getOrgnFollowerUser(strUserCd, DateUtil.getSysDate());

			//一覧
			if(entryDataSearchArr != null){

				// One view row for each DAO row, at the same index. When the DAO array is null,
				// the else branch gives a zero-length array, so the list stored in session is
				// never null.
				resultFormArr = new EntryDataSearchAllResultFormVM[entryDataSearchArr.length];

				// The rows keep the order of the DAO array, which follows the sort the search
				// used.
				for(int i=0;i<entryDataSearchArr.length;i++){
					// Three authority lookups per row on the row's input form code, one for each
					// of "01", "02" and "03", stored as the insert, update and delete authority.
					// Since they depend on the row, they cannot be moved out of the loop.
					strMaxAuthInsert = DataUtil.toString(dataGetCom.getInputFormMaxAuthDiv(entryDataSearchArr[i].strINPUT_FORM_CD, "01", strUserCd, false));
					strMaxAuthUpdate = DataUtil.toString(dataGetCom.getInputFormMaxAuthDiv(entryDataSearchArr[i].strINPUT_FORM_CD, "02", strUserCd, false));
					strMaxAuthDelete = DataUtil.toString(dataGetCom.getInputFormMaxAuthDiv(entryDataSearchArr[i].strINPUT_FORM_CD, "03", strUserCd, false));

					// The stored entry date is parsed and then formatted as yyyy/MM/dd for
					// display. The enable flags at the end of the loop feed the view authority
					// into the view flag, the update authority into the update flag and the delete
					// authority into the delete flag.
					resultFormArr[i] = new EntryDataSearchAllResultFormVM();
					//パターン番号
					resultFormArr[i].dspPTTN_NO = entryDataSearchArr[i].strPTTN_NO;
					//履歴番号
					resultFormArr[i].hdnHISTORY_NO = DataUtil.toString(entryDataSearchArr[i].bdecHISTORY_NO);
					//入力形態コード
					resultFormArr[i].hdnINPUT_FORM_CD = entryDataSearchArr[i].strINPUT_FORM_CD;
					//入力形態バージョンコード
					resultFormArr[i].hdnINPUT_FORM_VERSION_CD = entryDataSearchArr[i].strINPUT_FORM_VERSION_CD;
					//入力形態名
					resultFormArr[i].dspINPUT_FORM_DIV_NAME = entryDataSearchArr[i].strINPUT_FORM_DIV_NAME;
					//データ入力形態
					resultFormArr[i].hdnDATA_ENTRY_DIV = entryDataSearchArr[i].strDATA_ENTRY_DIV;
					//データ入力形態名
					resultFormArr[i].dspDATA_ENTRY_DIV_NAME = DataUtil.toString(dataGetCom.getCdName("DIV056", entryDataSearchArr[i].strDATA_ENTRY_DIV));
					//ワークフロー状況
					resultFormArr[i].hdnWF_STATUS = entryDataSearchArr[i].strWF_STATUS;
					//ワークフロー状況名
					resultFormArr[i].dspWF_STATUS_NAME = TagCom.getWfStatusName(entryDataSearchArr[i].strWF_STATUS);
					//ワークフロー利用区分
					resultFormArr[i].hdnWF_USE_DIV = entryDataSearchArr[i].strWF_USE_DIV;
					//処理日
					resultFormArr[i].dspENTRY_DATE = DateUtil.toDateFormat(DateUtil.toDateType(entryDataSearchArr[i].strENTRY_DATE),"yyyy/MM/dd");
					//最終更新年月日時
					resultFormArr[i].hdnLAST_UPDATE_YMDHMS = entryDataSearchArr[i].strLAST_UPDATE_YMDHMS;
					//パターン状態フラグ
					resultFormArr[i].hdnPTTN_SITUATION_FLG = entryDataSearchArr[i].strPTTN_SITUATION_FLG;
					//データ抽出オプションの指定数
					resultFormArr[i].lngDataExtractOptionAppointCount = entryDataSearchArr[i].lngDataExtractOptionAppointCount;
					//データ抽出修正フラグ
					resultFormArr[i].blnDataExtractCorrectionFlg = entryDataSearchArr[i].blnDataExtractCorrectionFlg;

					//処理名コード
					resultFormArr[i].hdnPROCESS_CD = entryDataSearchArr[i].strPROCESS_CD;
					//処理定義コード
					resultFormArr[i].hdnPROCESS_DEF_CD = entryDataSearchArr[i].strPROCESS_DEF_CD;
					//処理バージョンコード
					resultFormArr[i].hdnPROCESS_VERSION_CD = entryDataSearchArr[i].strPROCESS_VERSION_CD;

					//システムパラメータ値
					resultFormArr[i].hdnSYS_PARAMETER_VALUE = entryDataSearchArr[i].strSYS_PARAMETER_VALUE;

					//無効パターン判断フラグ
					resultFormArr[i].hdnCANCEL_PTTN_FLG = entryDataSearchArr[i].strCANCEL_PTTN_FLG;


					//データエントリ(参照)可否フラグ
					resultFormArr[i].hdnDATA_INDICATE_ENABLE_FLG = getEnableFlg(strMaxAuthInsert , "1" , "0" , strUserCd , aryOrgn ,
							entryDataSearchArr[i].strINPUT_FORM_ENTRY_USER_CD ,  entryDataSearchArr[i].strCOMPANY_CD,   entryDataSearchArr[i].strORGN_CD ,
							aryOrgnFollowerUser);
					//データ更新可否フラグ
					resultFormArr[i].hdnDATA_UPDATE_ENABLE_FLG = getEnableFlg(strMaxAuthUpdate , "1" , "0" , strUserCd , aryOrgn ,
							entryDataSearchArr[i].strINPUT_FORM_ENTRY_USER_CD ,  entryDataSearchArr[i].strCOMPANY_CD,   entryDataSearchArr[i].strORGN_CD ,
							aryOrgnFollowerUser);
					//データ削除可否フラグ
					resultFormArr[i].hdnDATA_DELETE_ENABLE_FLG = getEnableFlg(strMaxAuthDelete , "1" , "0" , strUserCd , aryOrgn ,
							entryDataSearchArr[i].strINPUT_FORM_ENTRY_USER_CD ,  entryDataSearchArr[i].strCOMPANY_CD,   entryDataSearchArr[i].strORGN_CD ,
							aryOrgnFollowerUser);
				}
			}else{
				//取得データがnullの場合は0件
				resultFormArr = new EntryDataSearchAllResultFormVM[0];
			}
			//一覧をセット
			entryDataSearchAllResultVM.formSearchResult = resultFormArr;


			///////////////////////////////////////////////////////////////////////////
			// セッションに保存
			///////////////////////////////////////////////////////////////////////////
			//ヘッダ
			getScmSession().setSessionOutputValue("EntryDataSearchSearchAllHead", entryDataSearchAllHeadVM);
			//一覧
			getScmSession().setSessionOutputValue("EntryDataSearchSearchAllResult", entryDataSearchAllResultVM);

		}catch(Exception e){
			// Any failure, including one on a single row, becomes an SCM system exception, so no
			// partial list is saved to session.
			throwScmSystemException(e);
		}finally{
			// Runs whether or not the conversion failed.
			endConvert();
		}

	}


	/**
	 * 可否フラグの制御を行う。<br><br>
	 * 権限チェックがOKなら strEnabledReturnKey、NGなら strEnabledFailKey を返す。
	 *
	 * @param strMaxAuthDiv 権限区分<br/>
	 * @param strEnabledReturnKey  ＜チェックOK時、設定する値＞<br/>
	 * @param strEnabledFailKey  ＜チェックNG時、設定する値＞<br/>
	 * @param strUserCd  ユーザーコード(ログインしているユーザのコード)<br/>
	 * @param aryOrg  組織コード<br/>
	 * @param strEntryUserCd  入力形態のエントリユーザーコード<br/>
	 * @param strCompanyCd  個社コード<br/>
	 * @param strOrgnUserCd  組織コード<br/>
	 * @param aryOrgnFollow  組織のフォロワーユーザ<br/>
	 *
	 * @return String 可否フラグ<br/>
	 * @throws SystemException<br/>
	 *
	 */
	private String getEnableFlg(String strMaxAuthDiv , String strEnabledReturnKey , String strEnabledFailKey ,
			String strUserCd , ArrayList aryOrg , String strEntryUserCd ,  String strCompanyCd,   String strOrgnUserCd ,
			ArrayList aryOrgnFollow)throws SystemException{

		// The default is the fail value, so the flag denies access unless the authority check
		// passes.
		String strEnaleKey = "";
		strEnaleKey = strEnabledFailKey;

		//権限に応じた判断の分岐
		if(DataCheckCom.checkAuthEntryBasicData(strMaxAuthDiv, strCompanyCd, strOrgnUserCd, strEntryUserCd, strUserCd, aryOrg, aryOrgnFollow)){
			//OK
			strEnaleKey = strEnabledReturnKey;
		}else{
			//NG
			strEnaleKey = strEnabledFailKey;
		}
		// The result is one of the two keys given by the caller. For example, convert passes "1"
		// and "0", so a passing check gives "1" and a failing one gives "0".
		return strEnaleKey;
	}

}
