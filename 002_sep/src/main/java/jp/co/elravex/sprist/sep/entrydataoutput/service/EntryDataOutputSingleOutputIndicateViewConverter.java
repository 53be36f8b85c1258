/*
 * Turns the event result for the condition screen into an EntryDataOutputSingleConditionVM and an
 * empty EntryDataOutputSingleResultVM, and stores both as session output values. convert first
 * fills header condition rows from the common search articles and search condition rows from the
 * form setup rows. It then copies the setting and form category codes, adds the access authority
 * tag for the login user, and adds the codes of lists DIV003 and DIV056. getCpmditionFormObject
 * builds each header row with blank fields and a data type derived from its header item division.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleOutputIndicateEventResult;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleConditionFormVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleConditionVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleResultVM;

/**
 * 記載データ出力（単品）_指定データ出力_条件画面_ViewObject設定クラス
 */
public class EntryDataOutputSingleOutputIndicateViewConverter extends SepViewConverter  {

	/**
	 * コンストラクタ
	 * @param controller		サービスコントローラ
	 */
	public EntryDataOutputSingleOutputIndicateViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * ViewObjectへのコンバート<br>
	 * @param request				 ServletRequestオブジェクト
	 * @param controller			 コントローラオブジェクト
	 * @param objFormSetup		 SepOutputFormSetupDAOObjectオブジェクト
	 * @param eventResult			 イベント処理結果オブジェクト
	 * @param strLoginUserCd          ログインユーザーコード
	 */
	public void convert(HttpServletRequest request,
			EntryDataOutputSingleOutputIndicateControllerObject controller,
			SepOutputFormSetupDAOObject[] objFormSetup,
			EntryDataOutputSingleOutputIndicateEventResult eventResult,
			String strLoginUserCd)
			throws SystemException, ApplicationException {

		DataGetCom dataGetCom = null;

		EntryDataOutputSingleConditionVM ScreenVM = null;
		EntryDataOutputSingleResultVM resultVM = null;

		EntryDataOutputSingleConditionFormVM[] formList = null;
		EntryDataOutputSingleConditionFormVM[] searchList = null;

		// A single index is shared by every loop in convert; each loop resets it to zero before
		// use.
		int i = 0;

		try {
			startConvert();

			dataGetCom = new DataGetCom();

			ScreenVM = new EntryDataOutputSingleConditionVM();
			resultVM = new EntryDataOutputSingleResultVM();

			//出力条件一覧
			SepOutputFormCommonArticleDAOObject[] commonSearchList = eventResult.commonSearchArticle;

			// There is one header row per common search article, in the same order; an empty
			// article array gives an empty row array.
			formList = new EntryDataOutputSingleConditionFormVM[commonSearchList.length];
			for(i = 0;i < commonSearchList.length;i++){
				formList[i] = getCpmditionFormObject(commonSearchList[i].strCOMMON_ARTICLE_DIV);
				// The display name is looked up in code list DIV076 using the row's header item
				// division.
				formList[i].strIndicateArticleName = DataUtil.toString(dataGetCom.getCdName("DIV076", commonSearchList[i].strCOMMON_ARTICLE_DIV));
			}
			ScreenVM.formOutputCondition = formList;

			//配列の生成
			SepOutputFormSetupDAOObject[] searchCondition = eventResult.daoObject;

			// 出力Formから検索項目の表示名を取り出し、ViewObjectに格納する
			searchList = new EntryDataOutputSingleConditionFormVM[objFormSetup.length];

			// When called from the service controller in this document, objFormSetup and
			// searchCondition are the same array (eventResult.daoObject), so row i takes every
			// field from the same setup row.
			for(i = 0;i < searchCondition.length;i++){
				// QueryFormオブジェクトの生成
				searchList[i] = new EntryDataOutputSingleConditionFormVM();

				//セットアップ情報詳細番号
				searchList[i].strDetailNo = DataUtil.toString(searchCondition[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO);
				//テーブル名
				searchList[i].strTableName = DataUtil.toString(objFormSetup[i].strOUTPUT_TBL_NAME);
				//カラム名
				searchList[i].strColumnName = DataUtil.toString(objFormSetup[i].strOUTPUT_CLM_NAME);
				//データ区分
				searchList[i].strDataTypeDiv = DataUtil.toString(searchCondition[i].strOUTPUT_FORM_DATA_TYPE_DIV);
				//表示項目名
				searchList[i].strIndicateArticleName   = DataUtil.toString(searchCondition[i].strINDICATE_ARTICLE_NAME);

				// The four condition inputs start empty, so the screen opens with no search values
				// filled in.
				searchList[i].strCondition1 = "";
				searchList[i].strCondition2 = "";
				searchList[i].strCondition3 = "";
				searchList[i].strCondition4 = "";

				//検索条件演算子区分
				searchList[i].selSearchOperatorDiv = TagCom.getSearchOperatorTag("01");
			}
			ScreenVM.formOutputSearchCondition = searchList;

			// 設定コード
			ScreenVM.strOutputSettingCd = controller.strOutputSettingCd;
			// 帳票種別区分
			ScreenVM.strFormCategoryCd = controller.strFormCategoryCd;
			// アクセス権限区分
			SepOutputFormAuthDAOObject accessAuthorityDivDAOObject ;
			// Authority is looked up for this output setting and the login user; the returned
			// division is then given to TagCom as both of its arguments.
			accessAuthorityDivDAOObject = dataGetCom.getOutputFormAuthDiv(controller.strOutputSettingCd, strLoginUserCd);
			ScreenVM.selAccessAuthorityDiv = TagCom.getAccessAuthorityDivTag(
					accessAuthorityDivDAOObject.strOUTPUT_FORM_AUTH_DIV ,accessAuthorityDivDAOObject.strOUTPUT_FORM_AUTH_DIV);

			//ワークフローステータス
			ScreenVM.aryWfStatus = new ArrayList<String>();
			// Only the "CD" value of each code-list entry is kept, in the order the list returns;
			// for example, a list of three entries gives a three-element aryWfStatus.
			ArrayList<Hashtable<String, String>> cdListRequest = dataGetCom.getCdList("DIV003");
			for(i = 0;i < cdListRequest.size();i++){
				Hashtable<String, String> cdObject = cdListRequest.get(i);
				ScreenVM.aryWfStatus.add(cdObject.get("CD"));
			}

			// データ登録区分
			ScreenVM.aryDataEntryDiv = new ArrayList<String>();
			// The same list variable is reused for code list DIV056, which fills aryDataEntryDiv
			// the same way.
			cdListRequest = dataGetCom.getCdList("DIV056");
			for(i = 0;i < cdListRequest.size();i++){
				Hashtable<String, String> cdObject = cdListRequest.get(i);
				ScreenVM.aryDataEntryDiv.add(cdObject.get("CD"));
			}

			 // ScreenVM更新
			 getScmSession().setSessionOutputValue("EntryDataOutputSingleCondition", ScreenVM);
			 // The result view object is stored here still empty, with nothing copied into it by
			 // this converter.
			 getScmSession().setSessionOutputValue("EntryDataOutputSingleResult", resultVM);

		} catch(Exception e){
			// Any exception from lookups or conversion is wrapped as a system exception;
			// endConvert runs in the finally block either way.
			this.throwScmSystemException(e);
		} finally {
			endConvert();
		}

	}
	/**
	 * 条件フォームビューオブジェクト取得<br>
	 * @return 条件フォームビューオブジェクト
	 */
	protected EntryDataOutputSingleConditionFormVM getCpmditionFormObject() throws SystemException {
		// Forwards with an empty string as the header item division.
		return getCpmditionFormObject("");
	}

	/**
	 * 条件フォームビューオブジェクト取得<br>
	 * @param hdnCOMMON_ARTICLE_DIV	ヘッダ区分
	 * @return 条件フォームビューオブジェクト
	 */
	protected EntryDataOutputSingleConditionFormVM getCpmditionFormObject(String hdnCOMMON_ARTICLE_DIV) throws SystemException {
		EntryDataOutputSingleConditionFormVM condition = null;

		try {
			condition = new EntryDataOutputSingleConditionFormVM();
			//セットアップ情報詳細番号
			condition.strDetailNo = "";
			//テーブル名
			condition.strTableName = "";
			//カラム名
			condition.strColumnName = "";
			//データ区分
			condition.strDataTypeDiv = "";
			//表示項目名
			condition.strIndicateArticleName   = "";

			condition.strCondition1 = "";
			condition.strCondition2 = "";
			condition.strCondition3 = "";
			condition.strCondition4 = "";

			//ヘッダ項目区分
			condition.hdnCOMMON_ARTICLE_DIV = "";

			// With a division given, the row keeps it and gets data type "01", or "02" when the
			// division is "01". For example, "01" gives "02" and "03" gives "01". Without a
			// division, every field stays blank.
			if(!DataUtil.isNull(hdnCOMMON_ARTICLE_DIV)){

				//ヘッダ項目区分
				condition.hdnCOMMON_ARTICLE_DIV = hdnCOMMON_ARTICLE_DIV;
				//データ区分
				condition.strDataTypeDiv = "01";

				//ヘッダ項目区分が"01"の場合、データ区分は"02"
				if(condition.hdnCOMMON_ARTICLE_DIV.equals("01"))
				{
					condition.strDataTypeDiv = "02";

				}
			}
		} catch(Exception e) {
			// Any exception while building the row is passed to throwScmSystemException.
			this.throwScmSystemException(e);
		}
		return condition;
	}
}
