/*
 * Builds the data export setup input screen's view object, a header plus detail rows, and stores
 * it in the session output under "DataExportSettingInput". Values come from the correction event
 * result when present, otherwise from the entry controller object holding the posted input,
 * otherwise from blanks. The entry locale and the use locale list are settled first, since the
 * entry locale select is built from them. Detail rows built from the result or from blanks number
 * at least five, padded with blank rows, while rows from the controller object follow its item
 * count. The work runs between startConvert and endConvert, and any exception goes through
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.datatable.event.DataExportCorrectionEventResult;
import jp.co.elravex.sprist.sep.datatable.view.DataExportSetupInputFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportSetupInputListFormVM;

/** データエクスポート設定是正ビューコンバーター*/
public class DataExportCorrectionViewConverter extends SepViewConverter {
	public DataExportCorrectionViewConverter(SepServiceController serviceController){
		super(serviceController);
	}

	public void convert(HttpServletRequest request,
						DataExportCorrectionEventResult result,
						DataExportCorrectionControllerObject currentControllerObject,
						DataExportEntryControllerObject nextControllerObject)
			throws SystemException,ApplicationException {
		DataExportSetupInputFormVM viewObject
			= null;
		DataExportSetupInputListFormVM[] viewItemArray
			= null;
		String entryLocaleCd
			= "";
		try{
			super.startConvert();

			//パラメータクラス
			ParameterCom parameterCom
				= new ParameterCom();
			String groupUseDB
				= parameterCom.getGroupUseDB();

			//データエクスポート設定入力情報画面出力データオブジェクト生成
			viewObject
				= new DataExportSetupInputFormVM();
			//利用地域・エントリー地域のコード配列
			ArrayList useLocalCodeAry = new ArrayList();

			// result wins over nextControllerObject here and again in the header and detail
			// sections below, so when both are passed only the result's data is shown. Selected
			// use locales come from daoObjectSelectLocale; with none selected, the entry locale
			// alone is used, provided DataUtil.isNull does not flag it.
			if(result != null)
			{
				//エントリー地域IDをセット
				entryLocaleCd = result.strEntryLocaleId;
				//選択した利用地域のIDをセット
				if(result.daoObjectSelectLocale != null && result.daoObjectSelectLocale.length > 0)
				{
					for(int intCnt = 0; intCnt < result.daoObjectSelectLocale.length; intCnt++)
					{
						useLocalCodeAry.add(result.daoObjectSelectLocale[intCnt].getLocaleId());
					}
				}
				else if(!(DataUtil.isNull(entryLocaleCd)))
				{
					useLocalCodeAry.add(entryLocaleCd);
				}
			}
			else if(nextControllerObject != null)
			{
				//ControllerObjectからエントリー地域・利用地域の値をセット
				//エントリー地域
				entryLocaleCd = nextControllerObject.strENTRY_LOCALE;
				//利用地域コード配列
				useLocalCodeAry =nextControllerObject.aryUSE_LOCALE;
			}
			//取得ユーザのエントリー地域をデフォルト表示とする。
			if (DataUtil.isNull(entryLocaleCd)) {
				// Falls back to the user's locale from DataGetCom.getLocale when neither source
				// supplied an entry locale.
				entryLocaleCd = DataGetCom.getLocale();
			}

			//利用地域が未選択の場合はエントリー地域を選択
			if(useLocalCodeAry.isEmpty())
			{
				// When the list came from nextControllerObject.aryUSE_LOCALE it is that same list
				// object, so this fallback entry also lands in the controller object's list. This
				// step ensures at least one use locale exists before the entry locale select is
				// built.
				useLocalCodeAry.add(entryLocaleCd);
			}

			viewObject.aryUseLocalId = useLocalCodeAry;
			// Entry locale options are drawn from DataGetCom's entry locale array for the chosen
			// use locales, and entryLocaleCd is passed to TagCom as the current choice.
			viewObject.selENTRY_LOCAL_ID = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(useLocalCodeAry), entryLocaleCd , "1");

			if(result != null)
			{
				//是正実行の正常処理時
				//データエクスポート設定マスタ情報
				viewObject.hdnDATA_EXPORT_SETUP_CD =
					result.daoObject.strDATA_EXPORT_SETUP_CD;
				viewObject.txtDATA_EXPORT_SETUP_NAME =
					result.daoObject.strDATA_EXPORT_SETUP_NAME;
				viewObject.txtDATA_EXPORT_SETUP_SORT_NO =
					DataUtil.toString(result.daoObject.bdecDATA_EXPORT_SETUP_SORT_NO);
				viewObject.selHEAD_OUTPUT_DIV =
					TagCom.getHeadOutputDivTag(DataUtil.toString(result.daoObject.strHEAD_OUTPUT_DIV));
				viewObject.selSEPARATE_CHAR_DIV =
					TagCom.getSeparateCharDivTag(DataUtil.toString(result.daoObject.strSEPARATE_CHAR_DIV));

				viewObject.txtSEPARATE_CHAR =
					DataUtil.toString(result.daoObject.strSEPARATE_CHAR);

				viewObject.selENCLOSED_CHAR_DIV =
					TagCom.getEnclosedCharDivTag(DataUtil.toString(result.daoObject.strENCLOSED_CHAR_DIV));
				viewObject.txtENCLOSED_CHAR =
					DataUtil.toString(result.daoObject.strENCLOSED_CHAR);

				viewObject.hdnLAST_UPDATE_YMDHMS = result.daoObject.strLAST_UPDATE_YMDHMS;

				// Provisional count; it is replaced in the detail section below whenever
				// result.daoObjectList is non-null.
				viewObject.hdnItemCount="0";
			}
			else if(nextControllerObject != null)
			{

				//入力画面からのデータはそのままセット
				//データエクスポート設定マスタ情報
				viewObject.hdnDATA_EXPORT_SETUP_CD =
					nextControllerObject.strDATA_EXPORT_SETUP_CD;
				viewObject.txtDATA_EXPORT_SETUP_NAME =
					nextControllerObject.strDATA_EXPORT_SETUP_NAME;
				viewObject.txtDATA_EXPORT_SETUP_SORT_NO =
					nextControllerObject.strSORT_NO;
				viewObject.selHEAD_OUTPUT_DIV =
					TagCom.getHeadOutputDivTag(nextControllerObject.strHEAD_OUTPUT_DIV);

				viewObject.selSEPARATE_CHAR_DIV =
					TagCom.getSeparateCharDivTag(nextControllerObject.strSEPARATE_CHAR_DIV);

				viewObject.txtSEPARATE_CHAR = nextControllerObject.strSEPARATE_CHAR;

				viewObject.selENCLOSED_CHAR_DIV =
					TagCom.getEnclosedCharDivTag(nextControllerObject.strENCLOSED_CHAR_DIV);
				viewObject.txtENCLOSED_CHAR = nextControllerObject.strENCLOSED_CHAR;

				viewObject.hdnLAST_UPDATE_YMDHMS =
					nextControllerObject.strLAST_UPDATE_YMDHMS;

				// This posted count also sets the size of the detail array built from
				// itemObjectList below, so it must not exceed that list's size.
				viewObject.hdnItemCount = nextControllerObject.strItemCount;
			}
			else
			{
				//結果・入力データともに無いとき(nextControllerObject=null)
				//データエクスポート設定マスタ情報
				viewObject.hdnDATA_EXPORT_SETUP_CD ="";
				viewObject.txtDATA_EXPORT_SETUP_NAME = "";
				viewObject.txtDATA_EXPORT_SETUP_SORT_NO = "";
				viewObject.selHEAD_OUTPUT_DIV = TagCom.getHeadOutputDivTag("");
				viewObject.selSEPARATE_CHAR_DIV = TagCom.getSeparateCharDivTag("");
				viewObject.txtSEPARATE_CHAR = "";
				viewObject.selENCLOSED_CHAR_DIV = TagCom.getEnclosedCharDivTag("");
				viewObject.txtENCLOSED_CHAR = "";

				viewObject.hdnLAST_UPDATE_YMDHMS = "";

				viewObject.hdnItemCount = "0";
			}

			//インポート有無フラグ
			if (currentControllerObject != null)
			{
				// The current controller object's import flag is preferred; if both controller
				// objects are null, hdnIMPORT_FLG keeps whatever value the new view object already
				// holds.
				viewObject.hdnIMPORT_FLG = currentControllerObject.strImportFlg;
			}
			else if (nextControllerObject != null)
			{
				viewObject.hdnIMPORT_FLG = nextControllerObject.strImportFlg;
			}

			// These blank table and data type option lists have their double quotes turned into
			// single quotes, unlike the per-row selects built below, which keep the markup exactly
			// as TagCom returns it.
			viewObject.strTableTag = TagCom.getDBTableDiv(groupUseDB, "", "0").replaceAll("\"", "'");
			viewObject.strDataTypeTag = TagCom.getDataTypeNonNumericTag("", "0").replaceAll("\"", "'");

			//詳細部分用の配列
			if (result != null && result.daoObjectList != null)
			{
				//テーブルの初期セットのデフォルトは、5行
				if(result.daoObjectList.length < 5)
				{
					// The detail array holds max(5, saved rows): 3 saved rows give an array of 5,
					// with rows 3 and 4 padded below, while 7 rows give an array of 7 with no
					// padding.
					viewObject.hdnItemCount = String.valueOf(5);
					viewItemArray = new DataExportSetupInputListFormVM[5];
				}
				else
				{
					viewObject.hdnItemCount = String.valueOf(result.daoObjectList.length);
					viewItemArray = new DataExportSetupInputListFormVM[result.daoObjectList.length];
				}

				for(int intCnt=0;intCnt<result.daoObjectList.length;intCnt++){
					viewItemArray[intCnt] = new DataExportSetupInputListFormVM();
					//デフォルトのソートNoは表示順でセットする
					//インポートの場合は、マスタから取得してきたソートNoをセットする
					if(currentControllerObject.strImportFlg.equals("1")){
						viewItemArray[intCnt].txtSortNo =
							DataUtil.toString(result.daoObjectList[intCnt].bdecDATA_EXPORT_SETUP_DETAIL_NO);
					}else{
						viewItemArray[intCnt].txtSortNo =
							String.valueOf((intCnt + 1));
					}

					viewItemArray[intCnt].txtEXPORT_SORT_NO =
						DataUtil.toString(result.daoObjectList[intCnt].bdecEXPORT_SORT_NO);

					viewItemArray[intCnt].selDATA_EXPORT_TBL_NAME =
						TagCom.getDBTableDiv(groupUseDB, result.daoObjectList[intCnt].strDATA_EXPORT_TBL_NAME, "0");
					// The column select is built from the stored column name together with the
					// row's table name, both passed to TagCom.getDBColumnDiv.
					viewItemArray[intCnt].selDATA_EXPORT_CLM_NAME =
						TagCom.getDBColumnDiv(groupUseDB, result.daoObjectList[intCnt].strDATA_EXPORT_CLM_NAME,
								"0",result.daoObjectList[intCnt].strDATA_EXPORT_TBL_NAME);
					viewItemArray[intCnt].selDATA_EXPORT_DATA_TYPE_DIV =
						TagCom.getDataTypeNonNumericTag(result.daoObjectList[intCnt].strDATA_EXPORT_DATA_TYPE_DIV, "0");

					viewItemArray[intCnt].txtINDICATE_ARTICLE_NAME =
						result.daoObjectList[intCnt].strINDICATE_ARTICLE_NAME;
					viewItemArray[intCnt].chkSEARCH_ARTICLE_FLG =
						result.daoObjectList[intCnt].strSEARCH_ARTICLE_FLG;
					// The display name code comes from the DAO's locale article lookup keyed by
					// "INDICATE_ARTICLE_NAME".
					viewItemArray[intCnt].hdnINDICATE_ARTICLE_NAME_CD =
						result.daoObjectList[intCnt].getLocaleArticleCd("INDICATE_ARTICLE_NAME");
				}

				//設定値の行数に足りない部分はブランクで追加
				for (int i = result.daoObjectList.length; i < 5; i++)
				{
					// This loop runs only when fewer than five rows were saved and starts at the
					// first unused index, so the sort numbers continue the 1-based sequence: with
					// 3 saved rows, the blanks get "4" and "5".
					viewItemArray[i] = new DataExportSetupInputListFormVM();
					viewItemArray[i].txtSortNo = String.valueOf((i + 1));
					viewItemArray[i].txtEXPORT_SORT_NO = "";
					viewItemArray[i].selDATA_EXPORT_TBL_NAME = TagCom.getDBTableDiv(groupUseDB, "", "0");
					// With no table chosen yet, the column select carries only a single empty
					// option.
					viewItemArray[i].selDATA_EXPORT_CLM_NAME = "<OPTION value=\"\"></OPTION>";
					viewItemArray[i].selDATA_EXPORT_DATA_TYPE_DIV = TagCom.getDataTypeNonNumericTag("", "0");
					viewItemArray[i].txtINDICATE_ARTICLE_NAME = "";
					viewItemArray[i].chkSEARCH_ARTICLE_FLG = "";
					viewItemArray[i].hdnINDICATE_ARTICLE_NAME_CD = "";
				}
			}
			else if(nextControllerObject != null && nextControllerObject.itemObjectList != null){

				//入力画面からのデータはそのままセット
				viewItemArray
					= new DataExportSetupInputListFormVM[NumberUtil.toNumberTypeZero(viewObject.hdnItemCount).intValue()];

				// The row count comes from hdnItemCount, set above from strItemCount.
				// itemObjectList.get fails with IndexOutOfBoundsException if that list holds fewer
				// entries than the count.
				DataExportEntryItemControllerObject itemControllerObject = null;
				for(int intCnt=0;intCnt<NumberUtil.toNumberTypeZero(viewObject.hdnItemCount).intValue();intCnt++){

					viewItemArray[intCnt] = new DataExportSetupInputListFormVM();

					// Items are read by position, matching the order in which the entry controller
					// converter added them for rows 0 to n-1.
					itemControllerObject = (DataExportEntryItemControllerObject)nextControllerObject.itemObjectList.get(intCnt);

					viewItemArray[intCnt].txtSortNo = itemControllerObject.strDETAIL_SORT_NO;
					viewItemArray[intCnt].txtEXPORT_SORT_NO  = itemControllerObject.strEXPORT_SORT_NO;

					viewItemArray[intCnt].selDATA_EXPORT_TBL_NAME =
							TagCom.getDBTableDiv(groupUseDB, itemControllerObject.strDATA_EXPORT_TBL_NAME, "0");
					viewItemArray[intCnt].selDATA_EXPORT_CLM_NAME =
							TagCom.getDBColumnDiv(groupUseDB, itemControllerObject.strDATA_EXPORT_CLM_NAME,
									"0",itemControllerObject.strDATA_EXPORT_TBL_NAME);
					viewItemArray[intCnt].selDATA_EXPORT_DATA_TYPE_DIV =
							TagCom.getDataTypeNonNumericTag(itemControllerObject.strDATA_EXPORT_DATA_TYPE_DIV,
									"0");

					viewItemArray[intCnt].txtINDICATE_ARTICLE_NAME = itemControllerObject.strINDICATE_ARTICLE_NAME;
					viewItemArray[intCnt].chkSEARCH_ARTICLE_FLG = itemControllerObject.strSEARCH_ARTICLE_FLG;
					viewItemArray[intCnt].hdnINDICATE_ARTICLE_NAME_CD = itemControllerObject.strINDICATE_ARTICLE_NAME_CD;
				}
			}
			else
			{
				//結果・入力データともに無いとき(nextControllerObject=null)
				viewItemArray = new DataExportSetupInputListFormVM[5];
				// With neither a result nor posted input, five blank rows numbered "1" to "5" are
				// shown, and the count is set to match.
				viewObject.hdnItemCount = String.valueOf(5);
				//詳細の固定データをセットする

				for(int intCnt=0;intCnt<5;intCnt++){
					//デフォルトのソートNoは表示順から
					viewItemArray[intCnt] = new DataExportSetupInputListFormVM();
					viewItemArray[intCnt].txtSortNo =
						String.valueOf((intCnt + 1));
					viewItemArray[intCnt].txtEXPORT_SORT_NO = "";
					viewItemArray[intCnt].selDATA_EXPORT_TBL_NAME =
						TagCom.getDBTableDiv(groupUseDB, "", "0");
					viewItemArray[intCnt].selDATA_EXPORT_CLM_NAME =
						"<OPTION value=\"\"></OPTION>";
					viewItemArray[intCnt].selDATA_EXPORT_DATA_TYPE_DIV =
						TagCom.getDataTypeNonNumericTag("", "0");
					viewItemArray[intCnt].txtINDICATE_ARTICLE_NAME =
						"";
					viewItemArray[intCnt].chkSEARCH_ARTICLE_FLG =
						"";
					viewItemArray[intCnt].hdnINDICATE_ARTICLE_NAME_CD = "";
				}
			}
			// Each branch above sets listFormVM and hdnItemCount together, so their lengths agree.
			viewObject.listFormVM = viewItemArray;

			// The view object is published only after every field is set, so an exception before
			// this point leaves the session output untouched by this call.
			super.getScmSession().setSessionOutputValue("DataExportSettingInput",viewObject);

		}
		catch(Exception e){
			// Any failure, including runtime exceptions from the steps above, is rethrown through
			// throwScmSystemException, and endConvert runs in finally either way.
			throwScmSystemException(e);
		}
		finally{
			endConvert();
		}
	}
}
