/*
 * Builds the FormSelectInitValVM view object for the initial-value setup screen and stores it in
 * the session output under "FormSelectInitVal". It copies the hidden values it is given and looks
 * up the entry user's name. It chooses a company and organization and has TagCom build the HTML
 * options for both pulldowns, then fills in the processing date. Both service controllers call
 * convert: the first visit passes nulls so defaults apply, and the back path passes the earlier
 * entries.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.Date;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectInitValVM;

public class FormSelectInitValSetupViewConverter extends SepViewConverter {
	
	public FormSelectInitValSetupViewConverter(SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * The company and organization are treated as a pair. If either is empty, both are replaced by
	 * the entry user's main company and department at the system date. For example, company "C1"
	 * with an empty organization gives the main company and department, not "C1". If the
	 * main-organization lookup returns an empty table, both stay null and the pulldowns are built
	 * with no preselection. With an empty entry user, each pulldown is a single empty option. Only
	 * a Java null date is replaced by the system date formatted yyyyMMdd.
	 */
	public void convert(HttpServletRequest request, String hdnINPUT_FORM_CD,
			String hdnINPUT_FORM_VERSION_CD, String hdnINPUT_FORM_ENTRY_USER_CD,
			String targetCompanyCd, String targetOrgnCd, String txtDATE,
			boolean blnDataExtractOptionAppointFlg,
			String hdnINPUT_FORM_AUTH_DIV, String hdnBACK_FLG,
			String hdnPRESENT_REQUEST_CD)
	throws SystemException, ApplicationException {

		//変数定義
		DataGetCom comData = null;						//データ取得用
		Date currentDate = null;						//システム日付
		String strTargetCompanyCd = null;				//選択企業コード
		String strTargetOrgCd = null;					//選択組織コード
		Hashtable hashMainOrgData = null;				//主所属データ(企業コード, 組織コード)
		FormSelectInitValVM outputValueObject = null;

		try {
			startConvert();

			//変数初期化
			comData = new DataGetCom();
			// The same system date is used for the name lookup, the main-organization lookup and
			// the default processing date, so all three agree.
			currentDate = DateUtil.getSysDate();
			//出力情報設定
			outputValueObject = new FormSelectInitValVM();
			//-----------------------------------------------------------------------------
			//引数を設定
			//-----------------------------------------------------------------------------
			//hdnINPUT_FORM_CD
			outputValueObject.hdnINPUT_FORM_CD = hdnINPUT_FORM_CD;
			//hdnINPUT_FORM_VERSION_CD
			outputValueObject.hdnINPUT_FORM_VERSION_CD = hdnINPUT_FORM_VERSION_CD;
			//hdnINPUT_FORM_ENTRY_USER_CD
			outputValueObject.hdnINPUT_FORM_ENTRY_USER_CD = hdnINPUT_FORM_ENTRY_USER_CD;
			//hdnINPUT_FORM_AUTH_DIV
			outputValueObject.hdnINPUT_FORM_AUTH_DIV = hdnINPUT_FORM_AUTH_DIV;
			//データ抽出明細部分指定チェックボックス欄表示可能フラグ
			outputValueObject.blnDataExtractOptionAppointFlg = blnDataExtractOptionAppointFlg;
			//hdnBACK_FLG
			outputValueObject.hdnBACK_FLG = hdnBACK_FLG;
			//hdnPRESENT_REQUEST_CD
			outputValueObject.hdnPRESENT_REQUEST_CD = hdnPRESENT_REQUEST_CD;
			
			//-----------------------------------------------------------------------------
			//担当者名
			//-----------------------------------------------------------------------------
			if (!DataUtil.isNull(outputValueObject.hdnINPUT_FORM_ENTRY_USER_CD)) {
				//担当者名を取得し、使用者名欄に表示
				outputValueObject.txtINPUT_FORM_ENTRY_USER_NAME = comData.getUserName(outputValueObject.hdnINPUT_FORM_ENTRY_USER_CD, currentDate);
			} else {
				// An empty string rather than null, so the name field is shown blank.
				outputValueObject.txtINPUT_FORM_ENTRY_USER_NAME = "";
			}

			//-----------------------------------------------------------------------------
			//対象企業コード・組織コード
			//-----------------------------------------------------------------------------
			//選択企業コード・選択組織コード選択判定（指定企業・指定組織が無い場合はユーザーのデフォルトを指定）
			if (DataUtil.isNull(targetCompanyCd) || DataUtil.isNull(targetOrgnCd)) {
				//ユーザーの主所属企業コード、主所属組織コードを取得
				hashMainOrgData = comData.getMainOrganization(hdnINPUT_FORM_ENTRY_USER_CD, currentDate);
	            //データ取得できた場合
				if (!hashMainOrgData.isEmpty()) {
					//主所属企業を設定
					strTargetCompanyCd = hashMainOrgData.get("company_cd").toString();
					//主所属組織を設定
					strTargetOrgCd = hashMainOrgData.get("department_cd").toString();
				}
			} else {
				// Used as given only when both the company and the organization are non-empty.
				strTargetCompanyCd = targetCompanyCd;
				strTargetOrgCd = targetOrgnCd;
			}

			//選択企業コード--------------------------------------------------------------
			if(!DataUtil.isNull(hdnINPUT_FORM_ENTRY_USER_CD)) {
				//入力情報共通に付随する企業プルダウンの作成
				outputValueObject.selTARGET_COMPANY_CD = TagCom.getCompanyListTag(hdnINPUT_FORM_ENTRY_USER_CD,strTargetCompanyCd);
			} else {
				//初期値設定
				outputValueObject.selTARGET_COMPANY_CD = "<OPTION value=\"\" />";
			}
			//選択組織コード--------------------------------------------------------------
			if (!DataUtil.isNull(hdnINPUT_FORM_ENTRY_USER_CD)) {
				//入力情報共通に付随する組織プルダウンの作成
				outputValueObject.selTARGET_ORGN_CD = TagCom.getOrganizationListTag(hdnINPUT_FORM_ENTRY_USER_CD,strTargetCompanyCd,strTargetOrgCd);
			} else {
				//初期値設定
				outputValueObject.selTARGET_ORGN_CD = "<OPTION value=\"\" />";
			}

			//-----------------------------------------------------------------------------
			//処理日
			//-----------------------------------------------------------------------------
			if ( txtDATE == null ) {
				//システム日付を表示する
				//-----------------------------------------------------------------------------
				outputValueObject.txtDATE = DateUtil.toDateFormat(currentDate, "yyyyMMdd");
			} else {
				//画面入力値を表示する
				outputValueObject.txtDATE = txtDATE;
			}

			//--------------------------------
			//VOをセッションに格納
			//--------------------------------
			//FormSelectInitVal
			getScmSession().setSessionOutputValue("FormSelectInitVal", outputValueObject);


		} catch (Exception e) {
			// Any failure in a lookup or in tag building ends here. The view object is then not
			// stored, because storing it is the last step of the try block.
			throwScmSystemException(e);
		} finally {
			// Runs on every path, matching the startConvert call at the top of the try block.
			endConvert();
		}
	}

}
