/*
 * Turns the import event result into the LocaleInputFormVM for the locale input screen and stores
 * it in session under "LocaleInput". When the function division is "02" and fewer than five
 * article rows came back, the list is padded to exactly five rows with blank articles; otherwise
 * the result's rows are used as they are. It also copies the parameters from the controller object
 * and sets the back target to the import file selection service. The parent converter then sets
 * the title by function division.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleImportImportEventResult;
import jp.co.elravex.sprist.sep.comlocale.view.LocaleInputFormVM;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * TODO 多言語共通
 */
public class LocaleImportImportViewConverter extends LocaleInputInitDisposalViewConverter {
	/**
	 * コンストラクタ
	 * @param con コントローラ
	 */
	public LocaleImportImportViewConverter(SepServiceController con) {
		super(con);
	}

	/**
	 * ビューコンバータ
	 * @param request リクエスト
	 * @param ofController コントローラオブジェクト
	 * @param result イベント結果
	 * @exception SystemException システム例外
	 * @exception ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest request, LocaleImportImportControllerObject ofController, LocaleImportImportEventResult result)
					throws SystemException, ApplicationException {

		// Holds every locale ID from the result; the same list instance is shared by all padded
		// rows.
		ArrayList listTemp = null;

		// ＶＭオブジェクト（多言語入力）
		LocaleInputFormVM vmLocaleInput = null;

		// Either a new five-slot array or the event result's own array, not a copy of it; with
		// division "02" and five or more rows, the else branch keeps all of them, so the list is
		// not cut to five.
		SepLocaleArticleObject[] localeArticleList = null;

		try {
			startConvert();

			//--------------------
			//ＶＭ生成
			//--------------------
			vmLocaleInput = new LocaleInputFormVM();

			//--------------------
			//リストの保持処理（5行固定リスト表示の場合のみ）
			//--------------------
			if (ofController.strLOCALE_FUNCTION_DIV.equals("02") &&
					result.articleObject.length < 5) {

				//多言語IDリスト
				listTemp = new ArrayList();

				for (int i = 0; i < result.localeObject.length; i++) {

					//多言語ID
					listTemp.add(result.localeObject[i].getLocaleId());

				}

				//多言語文言情報
				localeArticleList = new SepLocaleArticleObject[5];

			    //パラメータのよりコピー
				for (int i = 0; i < result.articleObject.length; i++) {

					// For example, with 2 rows returned, slots 0 and 1 keep those rows and slots 2
					// to 4 get blank rows with sort numbers 3, 4 and 5.
					localeArticleList[i] = result.articleObject[i];
			    }

				//足りない分は空データを生成
				for (int i = result.articleObject.length; i < 5; i++) {

			        //多言語文言情報
					localeArticleList[i] = new SepLocaleArticleObject();

			        //多言語文言コード
			        localeArticleList[i].setArticleCd("");

			        //多言語表示文字
			        localeArticleList[i].setArticleName("");

			        //多言語文言区分を指定（区分=18）
			        localeArticleList[i].setLocaleArticleDiv("18");

			        //多言語ID
			        localeArticleList[i].setLocaleList(listTemp);

			        //表示順
			        localeArticleList[i].setSortNo(new BigDecimal(i + 1));

			        //多言語文字列
			        for (int j = 0; j < result.localeObject.length; j++) {

			            // Each blank row gets an empty display name for every locale ID, so each
			            // locale column has an entry.
			            localeArticleList[i].setIndicateName(result.localeObject[j].getLocaleId(), "");
			        }
			    }

			} else {
				//イベント実行結果からそのまま保持
				localeArticleList = result.articleObject;
			}

			//--------------------
			//ＶＭにデータ保持
			//--------------------
			//パラメータ多言語編集画面機能区分
			vmLocaleInput.txtLOCALE_FUNCTION_DIV = ofController.strLOCALE_FUNCTION_DIV;
			//パラメータキーコード1
			vmLocaleInput.txtKEY_CD1 = ofController.strKEY_CD1;
			//パラメータキーコード2
			vmLocaleInput.txtKEY_CD2 = ofController.strKEY_CD2;
			//多言語リスト
			vmLocaleInput.localeList = result.localeObject;
			//多言語文言情報のリスト
			vmLocaleInput.dataList = localeArticleList;
			//戻り先アプリケーションID
			vmLocaleInput.hdnBACK_APPLICATION_ID = "sep_common";
			//戻り先サービスID
			vmLocaleInput.hdnBACK_SERVICE_ID = "back_select_locale_import_file_sid";
			//多言語文言遷移元アプリケーションID
			vmLocaleInput.hdnENTRY_BACK_APPLICATION_ID = ofController.strENTRY_BACK_APPLICATION_ID;
			//多言語文言遷移元サービスID
			vmLocaleInput.hdnENTRY_BACK_SERVICE_ID = ofController.strENTRY_BACK_SERVICE_ID;

			//機能区分に応じた画面タイトルの設定
			vmLocaleInput = super.setLocaleFunctionTitle(ofController.strLOCALE_FUNCTION_DIV, vmLocaleInput);

			//--------------------
			//セッションに保持
			//--------------------
			//ＶＭの格納
			 getScmSession().setSessionOutputValue("LocaleInput", vmLocaleInput);

		}catch (Exception e) {
			// Any exception raised while building or storing the view model is reported through
			// throwScmSystemException, and endConvert runs either way.
			throwScmSystemException(e);
		}finally  {
			endConvert();
		}
	}

}
