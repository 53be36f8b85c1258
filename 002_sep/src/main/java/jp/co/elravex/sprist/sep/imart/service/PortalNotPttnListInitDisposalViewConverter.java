/*
 * Turns the DAO rows found for the pattern list into view-model rows and stores them, together
 * with the screen parameter string, as the session output value "PortalNotPttnList". For each row
 * it copies the keys, resolves user, company, organization and code names as of one captured
 * system time, and formats the entry date as yyyy/MM/dd. It also derives three flags: whether the
 * row may be corrected, whether it may be shown, and whether form-extract correction data exists.
 * When the DAO array is null, the list stays null but the parameter string is still stored.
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
import jp.co.elravex.sprist.sep.imart.dao.PortalNotPttnListInitDisposalDAOObject;
import jp.co.elravex.sprist.sep.imart.view.PortalNotPttnListFormVM;
import jp.co.elravex.sprist.sep.imart.view.PortalNotPttnListVM;

/** ビューコンバータクラス */
public class PortalNotPttnListInitDisposalViewConverter extends SepViewConverter {

	/**
     * コンストラクタ
     * @param controller コントローラ
     */
    public PortalNotPttnListInitDisposalViewConverter(SepServiceController controller) {
    	// The controller gives access to the session that convert writes at the end.
    	super(controller);
    }

    /**
     * パターン登録一覧表示のViewConverterのメソッド
     * @param request リクエスト
     * @param objArray 表示データオブジェクト配列
     * @param controllerObject コントローラオブジェクト
     * @throws SystemException システムエラー
     */
    public void convert(HttpServletRequest request, String strParameterCds, PortalNotPttnListInitDisposalDAOObject[] objArray, PortalNotPttnListInitDisposalControllerObject controllerObject, String userId)
    		throws SystemException {
    	//ドメインオブジェクト
		PortalNotPttnListFormVM[] vmArray = null;
		//ループ用カウンタ
		int i;
		//共通処理
		DataGetCom dataCom;
		//現在のシステム時間
		Date sysDate;
		//マスター取得共通
		MasterGetCom masterCom;
		//権限組織
		ArrayList outUserList;
		// Both organization lists are fetched once per call and reused in the two permission
		// checks of every row.
		ArrayList followerOrgn;
		//表示データオブジェクトフォーム
		PortalNotPttnListVM displayObject;

		// Any exception is rethrown through throwScmSystemException, and endConvert runs in all
		// cases.
		try {
    	    //共通処理開始
    	    startConvert();

    	    //オブジェクトのインスタンス化
    		dataCom = null;
    		sysDate = null;
    		masterCom = null;
    		displayObject = new PortalNotPttnListVM();
    		displayObject = new PortalNotPttnListVM();
    		
    		//共通処理クラスのインスタンス化
    		dataCom = new DataGetCom();
    		//現在日時の取得
    		sysDate = DateUtil.getSysDate();
    		//マスター共通処理インスタンス化
    		masterCom = new MasterGetCom();

    		//データが存在する場合
			if(objArray != null) {
	    		//権限組織の取得
				outUserList = dataCom.getOrgn(userId, DateUtil.getSysDate());
				//フォロワーの所属組織の取得
				followerOrgn = dataCom.getOrgnFollowerUser(userId,DateUtil.getSysDate());

				//ドメインオブジェクトの初期化
				vmArray = new PortalNotPttnListFormVM[objArray.length];
				//ループ回数（ドメインオブジェクト数）のループ
				for(i = 0;i < objArray.length;i++) {

					// One view-model is built per DAO row at the same index, so vmArray keeps the
					// DAO order.
					vmArray[i] = new PortalNotPttnListFormVM();
					
				    //パターンNo.
				    vmArray[i].hdnPTTN_NO = objArray[i].strPTTN_NO;
				    //枝番号
				    vmArray[i].hdnHISTORY_NO = DataUtil.toString(objArray[i].bdecHISTORY_NO);
				    //最終更新年月日時
					vmArray[i].hdnLAST_UPDATE_YMDHMS = objArray[i].strLAST_UPDATE_YMDHMS;
					//申請書コード 種別
					vmArray[i].dspINPUT_FORM_DIV_NAME = objArray[i].strINPUT_FORM_DIV_NAME;
				    //入力者氏名
					vmArray[i].dspINPUT_FORM_ENTRY_USER_NAME = dataCom.getUserNameUserCd(objArray[i].strINPUT_FORM_ENTRY_USER_CD, sysDate);
					//会社名
					vmArray[i].dspCOMPANY_NAME = dataCom.getCompanyName(objArray[i].strCOMPANY_CD, sysDate);
				    //組織名
					vmArray[i].dspORGN_NAME = dataCom.getOrganizationName(objArray[i].strCOMPANY_CD, objArray[i].strORGN_CD, sysDate);
				    //申請書コード
					vmArray[i].hdnINPUT_FORM_CD = objArray[i].strINPUT_FORM_CD;
				    //申請書コード バージョン
					vmArray[i].hdnINPUT_FORM_VERSION_CD = objArray[i].strINPUT_FORM_VERSION_CD;
				    //パターン入力日
					vmArray[i].dspENTRY_DATE = DateUtil.toDateFormat(DateUtil.toDateType(objArray[i].strENTRY_DATE), "yyyy/MM/dd");
					//訂正可否判定
				    //データ登録区分
					vmArray[i].hdnDATA_ENTRY_DIV = objArray[i].strDATA_ENTRY_DIV;
				    //データ登録区分 名称取得
					vmArray[i].dspDATA_ENTRY_DIV = dataCom.getCdName("DIV056",objArray[i].strDATA_ENTRY_DIV);
					//プレゼンユーザコード
				    vmArray[i].hdnPRESENT_REQUEST_CD = objArray[i].strPRESENT_REQUEST_CD;
				    //プレゼンでない場合は表示のみ
				    if(objArray[i].strDATA_ENTRY_DIV.equals("02")){
				    	// Rows whose data entry div is "02" are display-only: the correction flag
				    	// is "0" without any authority check.
				    	vmArray[i].hdnDATA_UPDATE_ENABLE_FLG = "0";
				    //プレゼンの場合でかつ管理権限・申請権限がある場合は訂正ボタン表示
					} else if(DataCheckCom.checkAuthEntryBasicData(DataUtil.toString(dataCom.getInputFormMaxAuthDiv(objArray[i].strINPUT_FORM_CD,"02",userId, false))
												 , objArray[i].strCOMPANY_CD
												 , objArray[i].strORGN_CD
												 , objArray[i].strINPUT_FORM_ENTRY_USER_CD
												 , userId
												 , outUserList
												 , followerOrgn)) {
						// For any other div, the correction flag is "1" only when the user's
						// highest authority division for this form under kind "02" passes
						// checkAuthEntryBasicData with the row's company, organization and entry
						// user. For example, a row with div "01" gets "1" when the check passes
						// and "0" when it fails.
						vmArray[i].hdnDATA_UPDATE_ENABLE_FLG= "1";
				    //プレゼンの場合でかつ管理権限・申請権限がない場合は訂正ボタン表示しない
					}else{
						vmArray[i].hdnDATA_UPDATE_ENABLE_FLG= "0";
					}

				  //申請書管理権限（表示）権限取得
					if (DataCheckCom.checkAuthEntryBasicData(DataUtil.toString(dataCom.getInputFormMaxAuthDiv(objArray[i].strINPUT_FORM_CD,"01",userId, false))
												 , objArray[i].strCOMPANY_CD
												 , objArray[i].strORGN_CD
												 , objArray[i].strINPUT_FORM_ENTRY_USER_CD
												 , userId
												 , outUserList
												 , followerOrgn)) {
						// The display flag is derived separately from the correction flag, using
						// authority kind "01", so a row can be viewable but not correctable, or
						// the reverse.
						vmArray[i].hdnDATA_INDICATE_ENABLE_FLG= "1";
					} else {
						vmArray[i].hdnDATA_INDICATE_ENABLE_FLG= "0";
					}
					//帳票数
					vmArray[i].lngInputFormDataExtractOptionAppointCount = objArray[i].lngInputFormDataExtractOptionAppointCount ;
					//帳票訂正フラグの設定
					String inputFormDataExtractOptionNormalGetData = DataUtil.toString(masterCom.getExInputFormDataExtractCommonFlg(objArray[i].strINPUT_FORM_CD, objArray[i].strINPUT_FORM_VERSION_CD, "05"));
					//帳票訂正データがあれば
					if(!(inputFormDataExtractOptionNormalGetData.equals("0"))) {
						// True for any master flag value other than the string "0" for extract
						// kind "05" of this form and version.
						vmArray[i].blnDATA_EXTRACT_CORRECTION_FLG= true;
					} else {
						vmArray[i].blnDATA_EXTRACT_CORRECTION_FLG= false;
					}
				}
	    	}

			//パターン選択画面のパラメータ
			displayObject.strParameterCds = strParameterCds;
			//パターン登録一覧データ
	    	displayObject.formListData = vmArray;

	    	//一覧セット
	    	getScmSession().setSessionOutputValue("PortalNotPttnList", displayObject);
	    } catch (Exception e) {
	    	//システムエラーログ
			throwScmSystemException(e);
	    } finally {
	    	//共通処理終了
	    	endConvert();
	    }
	}
}
