/*
 * Builds the starting view for the search-all screen. It fills a head view model with the passed
 * form category and user codes, blank search criteria and two code lists, and gives the result
 * view model an empty result array. Both models are then stored in the session as output values.
 * The work runs between startConvert and endConvert, and any exception goes to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchAllHeadVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchAllResultFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchAllResultVM;

/**
 * すべての登録データ      の 検索画面 を構築する
 *
 */
public class EntryDataSearchSearchAllViewConverter extends SepViewConverter {

	//------------------------------------------------------------
	// コンストラクタ
	//------------------------------------------------------------
	public EntryDataSearchSearchAllViewConverter (SepServiceController controller)
	{
		super (controller);
	}

	//------------------------------------------------------------
	// Viewオブジェクトのデータの構築
	//------------------------------------------------------------

	public void convert(
			HttpServletRequest request,
			String hdnFORM_CATEGORY_CD,
			String hdnUSER_CD
	)
			throws SystemException, ApplicationException
	{
		//汎用のCOMサービス
		DataGetCom cmnDataGetCom = null;

		//ビュー
		EntryDataSearchAllHeadVM viewHead = null;
		EntryDataSearchAllResultVM viewResult = null;

		//ワーク
		ArrayList arrayList = null;

		try{

			//処理開始
			this.startConvert();

			//汎用COMサービス
			cmnDataGetCom = new DataGetCom();

			//ビューオブジェクト
			viewHead = new EntryDataSearchAllHeadVM();
			viewResult = new EntryDataSearchAllResultVM();

			// The two hidden codes come straight from the caller, while the text criteria below
			// are reset to empty strings so each build starts with blank fields.
			viewHead.hdnFORM_CATEGORY_CD = hdnFORM_CATEGORY_CD;
			viewHead.hdnUSER_CD = hdnUSER_CD;

			viewHead.txtPTTN_NO_FROM = "";
			viewHead.txtPTTN_NO_TO = "";
			viewHead.txtPROCESS_CD = "";
			viewHead.txtENTRY_DATE_FROM = "";
			viewHead.txtENTRY_DATE_TO = "";

			//ワークフローステータス
			viewHead.aryWF_STATUS = new ArrayList();
			// Each element returned by getCdList is read as a Hashtable and only its "CD" value is
			// kept, so a list of three entries yields three codes in the same order.
			arrayList = cmnDataGetCom.getCdList("DIV003");
			for(int i = 0; i < arrayList.size(); i++){
				viewHead.aryWF_STATUS.add(((Hashtable)arrayList.get(i)).get("CD"));
			}

			//データ入力区分
			viewHead.aryDATA_ENTRY_DIV = new ArrayList();
			arrayList = cmnDataGetCom.getCdList("DIV056");
			for(int i = 0; i < arrayList.size(); i++){
				viewHead.aryDATA_ENTRY_DIV.add(((Hashtable)arrayList.get(i)).get("CD"));
			}

			// This is a zero-length array, not null, so the result part of the view has no rows
			// before any search has run.
			viewResult.formSearchResult = new EntryDataSearchAllResultFormVM[0];

			//ビューをセッションに設定
			this.getScmSession().setSessionOutputValue("EntryDataSearchSearchAllHead", viewHead);
			this.getScmSession().setSessionOutputValue("EntryDataSearchSearchAllResult", viewResult);
		}
		catch (Exception e){
			this.throwScmSystemException(e);
		}
		finally{
			// endConvert runs in finally so it is paired with startConvert even when building the
			// view fails.
			this.endConvert();
		}
	}
}
