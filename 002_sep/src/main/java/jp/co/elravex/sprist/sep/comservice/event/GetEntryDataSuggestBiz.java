/*
 * Returns suggestion candidates for one input-form field as XML. service settles the form version:
 * it uses the given one, or else the highest version from MasterGetCom. It loads that field's
 * setup row through the DAO. When a row exists, it asks the DAO for candidates from the setup's
 * table and column, filtered by access division, search text and user, and limited by a count read
 * from a message key.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.CreateXML;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.dao.GetEntryDataSuggestDAOIF;

public class GetEntryDataSuggestBiz extends SepBiz {

	public GetEntryDataSuggestBiz(SepEvent event) {
		super(event);
	}

	public GetEntryDataSuggestEventResult service(GetEntryDataSuggestDAOIF dao,
			GetEntryDataSuggestEvent event) throws SystemException,
			ApplicationException {
		GetEntryDataSuggestEventResult result = null;
		ArrayList<?> getData = null;
		SepInputFormSetupDAOObject setupObject = null;
		String inputFormVersionCode = "";
		String xmlData = "";

		try {
			startBiz();

			// 結果格納用クラスの初期化
			result = new GetEntryDataSuggestEventResult();

			// 入力フォームバージョン指定があるか判定
			if (DataUtil.isNull(event.controllerObject.strINPUT_FORM_VERSION_CD)) {
				// 指定なければ該当する伝票形式マスタのバージョン番号 == 最大値 を取得
				MasterGetCom masterGetCom = new MasterGetCom();
				// When no version is given, the highest version of the form's master is read, and
				// that value goes to selectConditionArticle.
				inputFormVersionCode = masterGetCom.getExMInputFormMaxVersion(event.controllerObject.strINPUT_FORM_CD);
			} else {
				// 指定あるならそのまま使う
				inputFormVersionCode = event.controllerObject.strINPUT_FORM_VERSION_CD;
			}

			// 入力フォーム設定の取得
			setupObject = dao.selectConditionArticle(
					event.controllerObject.strINPUT_FORM_CD,
					inputFormVersionCode,
					event.controllerObject.strINPUT_FORM_SETUP_DETAIL_NO);

			// 入力フォーム設定が取得できたら
			if (setupObject != null) {

				// 候補の内容取得
				getData = dao.selectSearchConditonSuggest(setupObject.strINPUT_TBL_NAME,
						setupObject.strINPUT_CLM_NAME,
						event.controllerObject.strINPUT_FORM_CD,
						event.controllerObject.strINPUT_FORM_VERSION_CD,
						event.controllerObject.strACCESS_AUTH_DIV,
						event.controllerObject.strSEARCH_CONDITION,
						event.getUserInfo().getUserID(),
						NumberUtil.toNumberTypeZero(DataGetCom.getMessage("sprist.sep.sep_suggest_indicate_count")));
			}

			// getData stays null when no setup row was found, so this one check covers both a
			// missing setup and an empty result. In either case xmlData stays "".
			if (getData != null && getData.size() > 0) {
				// データ取得できた場合のみxmlデータ作成
				CreateXML createXML = new CreateXML();
				// The same candidate list is passed as both arguments of create.
				xmlData = createXML.create(getData, getData);
			}

			// 結果格納クラスに設定
			result.strXmlData = xmlData;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}

		return result;
	}
}
