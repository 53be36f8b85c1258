/*
 * Reads the posted data export setup input form into a DataExportEntryControllerObject, covering
 * the checked use locales, the entry locale, the header fields and hdnITEM_COUNT detail rows whose
 * parameter names end in the row index. The object is stored in the session input under
 * "DataExportSettingInputEntry" and returned. Its fields and row order match what
 * DataExportCorrectionViewConverter reads from its nextControllerObject. All reading runs between
 * startConvert and endConvert, and failures go through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/** データエクスポート設定入力コントローラーコンバーター*/
public class DataExportEntryControllerConverter extends SepControllerConverter {

	/** パラメータクラス */
	private ParameterCom paramCom
		= null;


	public DataExportEntryControllerConverter(SepServiceController serviceController)
	{
		super(serviceController);
	}

	public DataExportEntryControllerObject convert(HttpServletRequest request)throws SystemException {

		DataExportEntryControllerObject returnControllerObject
			= null;
		DataExportEntryItemControllerObject controllerItemObject
			= null;



		ArrayList controllerItemObjectList
			= null;
		String strValue
			= null;
		long lngItemCount
			= 0;
		try{

			super.startConvert();

			// A new ParameterCom replaces the field on each call, before the request encoding is
			// set from it.
			paramCom = new ParameterCom();

			//返却オブジェクト生成
			returnControllerObject
				= new DataExportEntryControllerObject();

			//文字型変換
			request.setCharacterEncoding(paramCom.getUserCharEncoding());

			//選択された利用地域の配列
			returnControllerObject.aryUSE_LOCALE =
					new ArrayList();

			// All the checked boxes share one parameter name; when none is checked and the call
			// yields null, the list stays empty.
			String[] aryCheckUseLocale = super.getRequestParameterValues(request, "chkUSE_LOCALE");

			if(aryCheckUseLocale != null)
			{
				for(int intCnt = 0; intCnt < aryCheckUseLocale.length; intCnt++)
				{
					returnControllerObject.aryUSE_LOCALE.add(aryCheckUseLocale[intCnt]);
				}
			}


			// 選択された登録地域ID
			strValue =
				super.getRequestParameter(request, "selENTRY_LOCALE_ID");
			// Stored exactly as returned, without passing through DataUtil.toString as the fields
			// below do.
			returnControllerObject.strENTRY_LOCALE =	strValue;


			// データエクスポートセットアップコード
			returnControllerObject.strDATA_EXPORT_SETUP_CD =
				DataUtil.toString(super.getRequestParameter(request, "hdnDATA_EXPORT_SETUP_CD"));
			// データエクスポートセットアップ名称
			returnControllerObject.strDATA_EXPORT_SETUP_NAME =
				DataUtil.toString(super.getRequestParameter(request, "txtDATA_EXPORT_SETUP_NAME"));
			// 表示順
			returnControllerObject.strSORT_NO =
				DataUtil.toString(super.getRequestParameter(request, "txtDATA_EXPORT_SETUP_SORT_NO"));
			// 見出出力区分
			returnControllerObject.strHEAD_OUTPUT_DIV =
				DataUtil.toString(super.getRequestParameter(request, "selHEAD_OUTPUT_DIV"));

			// 区切り文字区分
			returnControllerObject.strSEPARATE_CHAR_DIV =
				DataUtil.toString(super.getRequestParameter(request, "selSEPARATE_CHAR_DIV"));
			// 区切り文字
			returnControllerObject.strSEPARATE_CHAR =
				DataUtil.toString(super.getRequestParameter(request, "txtSEPARATE_CHAR"));

			// 囲い文字区分
			returnControllerObject.strENCLOSED_CHAR_DIV =
				DataUtil.toString(super.getRequestParameter(request, "selENCLOSED_CHAR_DIV"));
			// 囲い文字
			returnControllerObject.strENCLOSED_CHAR =
				DataUtil.toString(super.getRequestParameter(request, "txtENCLOSED_CHAR"));

			// 最終更新日時
			returnControllerObject.strLAST_UPDATE_YMDHMS =
				DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_YMDHMS"));


			//項目数
			returnControllerObject.strItemCount =
			DataUtil.toString(super.getRequestParameter(request, "hdnITEM_COUNT"));

			//インポート有無
			returnControllerObject.strImportFlg =
			DataUtil.toString(super.getRequestParameter(request, "hdnIMPORT_FLG"));


			// parseLong throws NumberFormatException on an empty or non-numeric count, and the
			// catch below converts it; a negative count reads no rows.
			lngItemCount = Long.parseLong(returnControllerObject.strItemCount);
			//項目数は送信されたパラメータ数を超えない
			if (lngItemCount > request.getParameterMap().size())
			{
				// The count may not exceed the number of distinct parameter names posted, which
				// bounds the row loop by the request's own size; with 40 names posted, a count of
				// 41 is rejected.
				throw new IllegalArgumentException("hdnITEM_COUNT out of range: " + lngItemCount);
			}

			controllerItemObjectList = new ArrayList();

			for(int intCnt=0;intCnt<lngItemCount;intCnt++)
			{

				// Row i reads parameter names with i appended, so row 0 uses "txtDETAIL_SORT_NO0"
				// and row 2 uses "txtEXPORT_SORT_NO2". An unchecked search flag box is not posted
				// at all, so that field holds whatever DataUtil.toString gives for a missing
				// value.
				controllerItemObject = new DataExportEntryItemControllerObject();

				//表示順
				controllerItemObject.strDETAIL_SORT_NO =
					DataUtil.toString(super.getRequestParameter(request, "txtDETAIL_SORT_NO" + intCnt));
				// 表示名称
				controllerItemObject.strINDICATE_ARTICLE_NAME =
					DataUtil.toString(super.getRequestParameter(request, "txtINDICATE_ARTICLE_NAME" + intCnt));

				//検索対象有無フラグ
				controllerItemObject.strSEARCH_ARTICLE_FLG =
					DataUtil.toString(super.getRequestParameter(request, "chkSEARCH_ARTICLE_FLG" + intCnt));

				//テーブル名
				controllerItemObject.strDATA_EXPORT_TBL_NAME =
					DataUtil.toString(super.getRequestParameter(request, "selDATA_EXPORT_TBL_NAME" + intCnt));
				//項目名
				controllerItemObject.strDATA_EXPORT_CLM_NAME =
					DataUtil.toString(super.getRequestParameter(request, "selDATA_EXPORT_CLM_NAME" + intCnt));
				//データ型区分
				controllerItemObject.strDATA_EXPORT_DATA_TYPE_DIV =
					DataUtil.toString(super.getRequestParameter(request, "selDATA_EXPORT_DATA_TYPE_DIV" + intCnt));
				//エクスポートソート順
				controllerItemObject.strEXPORT_SORT_NO =
					DataUtil.toString(super.getRequestParameter(request, "txtEXPORT_SORT_NO" + intCnt));
				//表示名称コード
				controllerItemObject.strINDICATE_ARTICLE_NAME_CD =
					DataUtil.toString(super.getRequestParameter(request, "hdnINDICATE_ARTICLE_NAME_CD" + intCnt));


				// Rows are added in index order, and the correction view converter relies on that
				// order when it reads them back with get(intCnt).
				controllerItemObjectList.add(controllerItemObject);
			}

			returnControllerObject.itemObjectList = controllerItemObjectList;
			// The object is stored only after every row is read, so a rejected count or a parse
			// failure leaves no new session entry from this call.
			super.getScmSession().setSessionInputValue("DataExportSettingInputEntry", returnControllerObject);

		}catch(Exception e){

			throwScmSystemException(e);

		}finally{

			endConvert();
		}

		return returnControllerObject;
	}
}
