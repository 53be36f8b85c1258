/*
 * Saves the set of locales a form category may use, and keeps the rows that pair its default
 * locale with each other locale in step with that set. The listener passes a DAO and the event to
 * service, which stores the DAO in the daoIf field; the private helpers read only that field, so
 * they must run after service has set it. service first compares the category's stored last-update
 * stamp with the one the screen loaded. It then deletes and reinserts the locale-selection rows,
 * inserts the default-to-other rows, calls deleteLFormCategoryOther, and finally deletes category
 * rows for locales no longer chosen. Every row written in one call shares a single timestamp and
 * user code.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategorySelectDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceUseLocaleEntryDAOIF;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceUseLocaleEntryControllerObject;

/**
 * 帳票分類言語使用登録ビジネスクラス
 *
 */
public class MCategoryMaintenanceUseLocaleEntryBiz extends SepBiz {

	/** DAO */
	private MCategoryMaintenanceUseLocaleEntryDAOIF daoIf;

	/**
	 * コンストラクタ
	 *
	 * @param event SepEvent
	 */
	public MCategoryMaintenanceUseLocaleEntryBiz(SepEvent event) {
		super(event);
	}

	/**
	 * 言語使用登録ビジネスロジックのメイン処理
	 * @param daoIf DAO
	 * @param event イベント
	 * @return イベント結果
	 * @throws SystemException システム例外（SQL例外）が発生した場合
	 * @throws ApplicationException アプリケーション例外が発生した場合
	 */
	protected MCategoryMaintenanceUseLocaleEntryEventResult service(
			MCategoryMaintenanceUseLocaleEntryDAOIF daoIf,
			MCategoryMaintenanceUseLocaleEntryEvent event)
					throws SystemException, ApplicationException {

		MCategoryMaintenanceUseLocaleEntryEventResult eventResult = null;
		MCategoryMaintenanceUseLocaleEntryControllerObject controllerObject = null;

		try {
			// Paired with endBiz() in the finally block, so the bracket is closed even when the
			// stamp check or a DAO call throws.
			startBiz();

			eventResult = new MCategoryMaintenanceUseLocaleEntryEventResult();
			controllerObject = event.controllerObject;	//入力データの取得

			// The helpers below take no DAO parameter and use this field, so this assignment has
			// to come before any of them is called.
			this.daoIf = daoIf;

			//現在時刻の取得
			String now = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

			//ユーザーの取得
			String strLAST_UPDATE_USER_CD = event.getUserInfo().getUserID();

			//現在のデフォルトロケールを取得
			SepLocaleFormCategory formCategory = new SepLocaleFormCategory("", event.controllerObject.strFORM_CATEGORY_DIV);
			// This default locale, not the entry locale, keys the other-locale inserts and the
			// deleteLFormCategoryOther call; the entry locale is what gets the default flag in the
			// selection rows.
			String strDefaltLocale = formCategory.getDefaultLocale();

			//更新の排他チェック
			String strNewLocaleUpdate = daoIf.selectLFormCategorySelectLocaleLastUpdate(controllerObject.strFORM_CATEGORY_DIV);
			// Optimistic check: the screen carries the stamp it loaded, and a different stored
			// stamp means another user saved in between, so the request goes to
			// throwApExceptionBack with W-00-030 and the locale_entry_error_after_sid target
			// before anything is deleted. A null stored stamp makes equals throw
			// NullPointerException, which the general catch wraps as a system exception.
			if (!strNewLocaleUpdate.equals(controllerObject.strLAST_UPDATE_YMDHMS)) {
				//他ユーザーが登録済の場合
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage(
								"sprist.scm.W-00-030",null,null),
						"sep_mcategorymaintenance",
						"locale_entry_error_after_sid");
			}

			//登録ロケールの取得
			String strEntryLocale = controllerObject.strENTRY_LOCALE;

			// With no entry locale, the system locale is used and the chosen-locale list is
			// replaced by a one-element list. Both insert helpers then see exactly that locale:
			// one selection row flagged "1", and no other-locale row when it equals the default.
			if (DataUtil.isNull(strEntryLocale)) {
				//登録ロケールが未入力の場合はシステムのロケールを設定
				strEntryLocale = DataGetCom.getLocale();
				controllerObject.strENTRY_LOCALE = strEntryLocale;
				controllerObject.aryUSE_LOCALE = new ArrayList<String>();
				controllerObject.aryUSE_LOCALE.add(strEntryLocale);
			}

			//LFORM_CATEGORY_SELECTの削除
			this.daoIf.deleteLFormCategorySelect(controllerObject.strFORM_CATEGORY_DIV);

			//LFORM_CATEGORY_SELECTの登録(チェックの付いているロケールを登録)
			entryLFormCategorySelectInsert(
					controllerObject.strFORM_CATEGORY_DIV
					, controllerObject.aryUSE_LOCALE
					, strEntryLocale
					, strLAST_UPDATE_USER_CD
					, now);

			//LFORM_CATEGORYOTHERの登録
			entryLFormCategoryOtherInsert(
					controllerObject.strFORM_CATEGORY_DIV
					, controllerObject.aryUSE_LOCALE
					, strDefaltLocale
					, strLAST_UPDATE_USER_CD
					, now);

			//LFORM_CATEGORYOTHERの削除
			this.daoIf.deleteLFormCategoryOther(
					controllerObject.strFORM_CATEGORY_DIV
					, strDefaltLocale);

			//言語設定削除(チェックの外れたロケールのカテゴリ区分を削除)
			deleteLFormCategoryNotUse(controllerObject.strFORM_CATEGORY_DIV
					, controllerObject.aryUSE_LOCALE);

		} catch (ApplicationException e) {
			// Application exceptions pass through unchanged so the caller still gets the
			// back-navigation target they carry.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// Any other exception, such as a NullPointerException from a missing value, is handed
			// to throwScmSystemException for wrapping.
			throwScmSystemException(e);
		} finally{
			endBiz();
		}

		// The result carries no data; only the absence of an exception tells the caller the save
		// completed.
		return eventResult;
	}

	/**
	 * LForm_CategorySelect(帳票分類選択言語) 登録
	 * @param strFORM_CATEGORY_DIV FORM_CATEGORY_DIV
	 * @param useLocales String型ArrayList 使用可能ロケール
	 * @param defaultLocale デフォルトロケールのID
	 * @param strLAST_UPDATE_USER_CD LAST_UPDATE_USER_CD
	 * @param strLAST_UPDATE_YMDHMS LAST_UPDATE_YMDHMS
	 * @throws SystemException sql例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void entryLFormCategorySelectInsert(
			String strFORM_CATEGORY_DIV
			, ArrayList<String> useLocales
			, String defaultLocale
			, String strLAST_UPDATE_USER_CD
			, String strLAST_UPDATE_YMDHMS
	)throws SystemException, ApplicationException {

		// The caller has already deleted this category's selection rows, so a null or empty list
		// leaves the category with none.
		if (useLocales == null || useLocales.isEmpty()) {
			//nullの場合
			return;
		}

		SepLFormCategorySelectDAOObject daoObject = null;
		// One object is reused for every insert: division, user and timestamp are set once, while
		// locale and flag are overwritten on each pass.
		daoObject = new SepLFormCategorySelectDAOObject();

		daoObject.strFORM_CATEGORY_DIV = strFORM_CATEGORY_DIV;
		daoObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
		daoObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;


		for (int i = 0; i < useLocales.size(); i++) {
			daoObject.strLOCALE_ID = useLocales.get(i).toString();
			// The flag is reset each pass because the object is reused; without the reset a "1"
			// set for an earlier locale would carry over. Example: list [ja, en] with default ja
			// writes ja with "1" and en with "0".
			daoObject.strDEFAULT_LOCALE_FLG = "0";
			if (defaultLocale.equals(useLocales.get(i).toString())) {
				daoObject.strDEFAULT_LOCALE_FLG = "1";
			}
			this.daoIf.insertLFormCategorySelect(daoObject);
		}
	}

	/**
	 * 削除(チェックが外れてるロケールの言語設定削除)
	 * @param strFORM_CATEGORY_DIV FORM_CATEGORY_DIV
	 * @param useLocales String型ArrayList 使用可能ロケール
	 * @throws SystemException sql例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void deleteLFormCategoryNotUse (
			String strFORM_CATEGORY_DIV
			, ArrayList<String> useLocales
	) throws SystemException, ApplicationException {

		ArrayList<String> aryUnusedLocale = null;
		aryUnusedLocale = new ArrayList<String>();

		ArrayList<String> localeList = null;
		localeList = new ArrayList<String>();

		// The list returned by the DAO replaces the empty one created above.
		localeList = this.daoIf.selectLFormCategoryLocaleId(strFORM_CATEGORY_DIV);

		// Set difference by nested scan: each stored locale is kept only if it appears in
		// useLocales. Example: stored [ja, en, zh] and chosen [ja, en] gives the unused list [zh].
		for (int i = 0; i < localeList.size(); i++) {
			String localeId = localeList.get(i);
			boolean bllRet = false;

			for (int j = 0 ; j < useLocales.size() ; j++) {
				if (localeId.equals(useLocales.get(j))) {
					bllRet = true;
					break;

				}
			}

			if (!bllRet) {
				//チェックが外れているロケールなので削除用リストに追加
				aryUnusedLocale.add(localeId);
			}
		}

		// One deleteLFormCategoryDiv call per unused locale, made after the scan is finished.
		for (int i = 0; i < aryUnusedLocale.size(); i++) {
			this.daoIf.deleteLFormCategoryDiv(strFORM_CATEGORY_DIV, aryUnusedLocale.get(i));
		}

		return;
	}

	/**
	 * LFORM_CATEGORYOTHERの登録
	 * @param strFORM_CATEGORY_DIV FORM_CATEGORY_DIV
	 * @param useLocales String型Array 使用可能ロケール
	 * @param defaltLocale デフォルトロケール
	 * @param strLAST_UPDATE_USER_CD LAST_UPDATE_USER_CD
	 * @param strLAST_UPDATE_YMDHMS LAST_UPDATE_YMDHMS
	 * @throws SystemException sql例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void entryLFormCategoryOtherInsert (
			String strFORM_CATEGORY_DIV
			, ArrayList<String> useLocales
			, String defaltLocale
			, String strLAST_UPDATE_USER_CD
			, String strLAST_UPDATE_YMDHMS
	) throws SystemException, ApplicationException {
		String daoLocale = "";
		SepLFormCategoryDAOObject daoObject = null;
		daoObject = new SepLFormCategoryDAOObject();
		daoObject.strFORM_CATEGORY_DIV = strFORM_CATEGORY_DIV;
		daoObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
		daoObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// One insert for each chosen locale that differs from the default. Example: default ja
		// with list [ja, en, zh] makes two calls, ja with en and ja with zh. The locales go in as
		// separate arguments; the DAO object carries only the shared fields.
		for (int i = 0; i < useLocales.size(); i++) {
			daoLocale = useLocales.get(i);
			if (!defaltLocale.equals(daoLocale)) {
				//使用可能ロケールとデフォルトロケールが異なる場合
				this.daoIf.insertLFormCategoryOther(daoObject, defaltLocale , daoLocale);
			}
		}
	}
}
