/*
 * Read-only gateway over the SEP master tables. Most public methods borrow a data access
 * controller from the intra-mart DataManager, look up the MasterGetComDAOIF implementation under a
 * fixed application ID and key, run one or more DAO selects and release the controller in a
 * finally block. The DAO lookup is scoped to the login group captured when the instance was built.
 * Records for forms, categories, data extracts, auto numbering and import/export setups pass
 * through the SepLocale helpers so that display names follow the current or given locale. Some
 * methods build on others, such as the full-name builders that walk up category parents and the
 * process-code matcher that compares an inclusion chain with stored rows. Failures inside the
 * DAO-calling methods are logged through SepLogCom with the method name and key arguments, then
 * rethrown as SystemException.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleAutoNo;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataImport;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocalePresentRequest;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.MasterGetComDAOIF;

/**
 * マスタ取得ゲートウェイ
 * ※マスタテーブルのSELECTのみを行う、その他のＤＢ操作は行わない
 * <br>　db:マスタ取得テーブルI/F
 */
public class MasterGetCom extends SepDAO
{
	/** DAOのアプリケーションID */
	private static final String DAO_APPLICATION_ID = "sep_common";
	/** DAOのキー値 */
	private static final String DAO_KEY = "MasterGetComDAO";
	/** ログイングループＩＤ */
	private String strLoginGroupId = MasterGetCom.getLoginGroupId();



	/**
    *
    * <P>自インスタンス生成処理。</P>
    * <br>
    * <P>説明：自インスタンスを生成する。</P>
    * <br>
    * <P>備考：なし。</P>
    *
    * @throws SystemException
    */
	public MasterGetCom() throws SystemException  {

	}


	/**
	 * <P>ログイングループＩＤを取得。</P>
	 * @return ログイングループＩＤ
	 * @throws SystemException
	 */
    public static String getLoginGroupId() throws SystemException  {
		// This static method also runs as the field initializer of every new instance, which is
		// why the constructor declares SystemException. The group read here from the session
		// scopes every DAO lookup that instance makes.
		try{
			// (1)アクセス・セキュリティの情報を取得するクラスのインスタンスを取得
			AccessSecurityManager managerAccess = AccessSecurityManager.getInstance();
			// (2)セッション情報からログイングループを取得して返す
			return managerAccess.getSessionInfo().getLoginGroup();
		}catch (Exception e) {
			// Only the bare method name is logged here, with no argument detail, because this
			// method takes no arguments.
			SepLogCom.getInstance().logExceptionInfo("getLoginGroupId", e.getMessage(), null);
			// The original exception is kept as the cause and its message is reused, so callers
			// see the underlying text.
			throw new SystemException(e.getMessage(), e);
		}
    }


	/**
	 * <P>帳票分類マスタ情報取得処理。</P>
	 * <P>エクスポネントロケールなし</P>
	 *
	 * @param _strFormCategoryCd 帳票分類コード
	 * @return 帳票分類マスタ情報
	 * @throws SystemException
	 */
	public SepMFormCategoryDAOObject getExMFormCategory(String _strFormCategoryCd) throws SystemException {
		// Delegates with the locale from DataGetCom.getLocale(), so the result matches what the
		// two-argument form returns for that locale.
		return getExMFormCategory(_strFormCategoryCd, DataGetCom.getLocale());
	}


	/**
	 * <P>帳票分類マスタ情報取得処理。</P>
	 *
	 * @param _strFormCategoryCd 帳票分類コード
	 * @param _strLocale ロケール
	 * @return 帳票分類マスタ情報
	 * @throws SystemException
	 */
	public SepMFormCategoryDAOObject getExMFormCategory(String _strFormCategoryCd, String _strLocale) throws SystemException {
		// Built from getClass(), so a subclass instance would log under its own class name. The
		// header prefixes every log entry from this method.
		String strLogHeader = this.getClass().getName() + ".getExMFormCategory";

			// Declared outside try so the finally block can reach it. If getDataAccessController
			// throws, it stays null and nothing is released.
			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMFormCategoryDAOObject obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票分類マスタ情報取得処理実行
				obj = dao.getExMFormCategory(_strFormCategoryCd);
				// The null check is needed because the locale helper is built from the record's
				// strFORM_CATEGORY_DIV. When no category matches, the method skips localizing and
				// returns null.
				if (obj != null) {
					// setIndicateName returns the record with its display name resolved for
					// _strLocale, and the cast narrows that return value back to the category
					// record type.
					obj = (SepMFormCategoryDAOObject) new SepLocaleFormCategory(_strLocale, obj.strFORM_CATEGORY_DIV).setIndicateName(obj);
				}
			}
			catch (Exception e) {
				// Only the category code goes into the log detail; the locale is left out.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strFormCategoryCd=" + _strFormCategoryCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				// This release runs on success and on failure alike, so the controller borrowed in
				// this call is always given back before the method exits.
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		// Null when the DAO found no category for the code, because the locale step was skipped in
		// that case.
		return obj;
	}


	/**
	 * <P>有効期間内入力帳票バージョンコード取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _date 処理基準日
	 * @return 帳票バージョン
	 * @throws SystemException
	 */
	public String getExMInputFormVersion(String _strInputFormCd, Date _date) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputFormVersion";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			String strReturn = null;

			// The reference date is formatted as yyyyMMdd before the query, so only its calendar
			// day matters. Two Date values on the same day, at different times, select the same
			// version.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票バージョン取得処理実行
				strReturn = dao.getExMInputFormMaxVersion(_strInputFormCd, DateUtil.toDateFormat(_date, "yyyyMMdd"));
			}
			catch (Exception e) {
				// Only the form code is logged, not the reference date.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return strReturn;
	}


	/**
	 * <P>有効期間内入力帳票最大バージョンコード取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @return 帳票バージョンコード
	 * @throws SystemException
	 */
	public String getExMInputFormMaxVersion(String _strInputFormCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputFormMaxVersion";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			String strReturn = null;

			// Runs the same DAO query as getExMInputFormVersion, but takes the reference day from
			// DateUtil.getSysDate() at call time. The result can therefore change once the system
			// date moves to the next day.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票バージョン取得処理実行
				strReturn = dao.getExMInputFormMaxVersion(_strInputFormCd, DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyyMMdd"));
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return strReturn;
	}


	/**
	 * <P>有効期間内入力帳票公開状態最大バージョンコード取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @return 帳票バージョンコード
	 * @throws SystemException
	 */
	public String getExMInputFormMaxVersionPublicNo(String _strInputFormCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputFormMaxVersionPublicNo";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			String strReturn = null;

			// Unlike the two date-based lookups, this DAO query takes only the form code, so any
			// period or publication filtering happens inside the DAO.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票バージョン取得処理実行
				strReturn = dao.getExMInputFormMaxVersionPublicNo(_strInputFormCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return strReturn;
	}


	/**
	 * <P>最新の入力帳票バージョンコード取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @return 帳票バージョンコード
	 * @throws SystemException
	 */
	public String getExMInputFormNewestVersion(String _strInputFormCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputFormNewestVersion";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			String strReturn = null;

			// Only the form code is passed here as well; which version counts as newest is decided
			// by the DAO query, not in this class.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票バージョン取得処理実行
				strReturn = dao.getExMInputFormNewestVersion(_strInputFormCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return strReturn;
	}


	/**
	 * <P>帳票マスタ情報取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @return 帳票情報
	 * @throws SystemException
	 */
	public SepMInputFormDAOObject getExMInputForm(String _strInputFormCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputForm";

			// Both DAO queries below run on this one controller, which is released once after the
			// record has also been localized.
			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMInputFormDAOObject obj = null;
			// Carries the version valid today into both the record query and the locale helper, so
			// names are resolved for the same version that was loaded.
			String strFormVersion = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)有効期間内帳票バージョンコード取得処理実行
				strFormVersion = dao.getExMInputFormMaxVersion(_strInputFormCd, DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyyMMdd"));

				// (4)帳票マスタ情報取得処理実行
				obj = dao.getExMInputForm(_strInputFormCd, strFormVersion);
				// The record is handed to the locale helper exactly as the DAO returned it. The
				// locale comes from DataGetCom.getLocale() instead of a caller argument.
				obj = (SepMInputFormDAOObject) new SepLocaleInputForm(DataGetCom.getLocale(), _strInputFormCd, strFormVersion).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>帳票マスタ情報取得処理。</P>
	 * <P>エクスポネントロケールなし</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd 入力帳票バージョンコード
	 * @return 帳票マスタ情報
	 * @throws SystemException
	 */
	public SepMInputFormDAOObject getExMInputForm(String _strInputFormCd, String _strInputFormVersionCd) throws SystemException {
		// Fills in the current locale and delegates; the three-argument form does the lookup and
		// the localization.
		return getExMInputForm(_strInputFormCd, _strInputFormVersionCd, DataGetCom.getLocale());
	}


	/**
	 * <P>帳票マスタ情報取得処理。</P>
	 * <P>エクスポネントロケールなし</P>
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd 入力帳票バージョンコード
	 * @param _strLocale ロケール
	 * @return 帳票マスタ情報
	 * @throws SystemException
	 */
	public SepMInputFormDAOObject getExMInputForm(String _strInputFormCd, String _strInputFormVersionCd, String _strLocale) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputForm";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMInputFormDAOObject obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票マスタ情報取得処理実行
				obj = dao.getExMInputForm(_strInputFormCd, _strInputFormVersionCd);
				// The helper is keyed by the code and the given version. A record loaded for one
				// version therefore gets the display names stored for that same version in
				// _strLocale.
				obj = (SepMInputFormDAOObject) new SepLocaleInputForm(_strLocale, _strInputFormCd, _strInputFormVersionCd).setIndicateName(obj);
			}
			catch (Exception e) {
				// Both the code and the version are logged so the failing pair can be identified.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>帳票／最新帳票バージョンマスタリスト取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @return 帳票／最新バージョン帳票マスタ情報リスト
	 * @throws SystemException
	 */
	public SepMInputFormDAOObject[] getExMInputFormNewestVersionList() throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputFormNewestVersionList";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMInputFormDAOObject[] arrObj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票マスタ情報取得処理実行
				arrObj = dao.getExMInputFormNewestVersionList();
				// Localizes in place: each element is replaced by the record setIndicateName
				// returns. Each element uses its own form code and version as the key, so a list
				// that mixes several forms gets per-form names.
				for (int i=0; i < arrObj.length; i++) {
					arrObj[i] = (SepMInputFormDAOObject) new SepLocaleInputForm(DataGetCom.getLocale(), arrObj[i].strINPUT_FORM_CD, arrObj[i].strINPUT_FORM_VERSION_CD).setIndicateName(arrObj[i]);
				}
			}
			catch (Exception e) {
				// The method takes no arguments, so the detail string is empty.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return arrObj;
	}


	/**
	 * <P>帳票マスタバージョンリスト取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @return 帳票情報リスト
	 * @throws SystemException
	 */
	public SepMInputFormDAOObject[] getExMInputFormVersionList(String _strInputFormCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMInputFormVersionList";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMInputFormDAOObject[] arrObj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票マスタ情報取得処理実行
				arrObj = dao.getExMInputFormVersionList(_strInputFormCd);
				// Every element shares _strInputFormCd but uses its own version code, so names can
				// differ between versions of the same form.
				for (int i=0; i<arrObj.length; i++) {
					arrObj[i] = (SepMInputFormDAOObject) new SepLocaleInputForm(DataGetCom.getLocale(), _strInputFormCd, arrObj[i].strINPUT_FORM_VERSION_CD).setIndicateName(arrObj[i]);
				}
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return arrObj;
	}


	/**
	 * <P>帳票分類リスト取得処理。</P>
	 *
	 * @param _strFormCategoryDiv 帳票分類区分
	 * @param _strParentFormCategoryCd 親帳票分類コード
	 * @param _blnUserAuth 権限チェックを行うフラグ
	 * 		_blnExistがtrue：trueを指定（権限ありのフォーム／分類のみ登録済みを表示）
	 * 		_blnExistがfalse：trueを指定（権限ありのフォーム表示分類のみ表示）
	 * 		_blnExistがtrue：falseを指定（登録済みのすべてのフォーム／分類を表示）
	 * 		_blnExistがfalse：falseを指定（すべてのフォーム表示分類／すべてのフォーム権限ありのみを表示）
	 * @param _blnExist フォーム存在有無
	 * 		_blnExistがtrue：trueを指定（権限ありのフォーム／分類のみ登録にチェックの入った分類・フォームのみを表示）
	 * 		_blnExistがfalse：trueを指定（権限ありの指定フォームを表示分類／フォーム区分と一致する登録されたフォームありの分類のみ表示）
	 * 		_blnExistがtrue：falseを指定（指定したフォーム区分と一致する、登録済みのフォームありのすべてのフォーム／分類を表示）
	 * 		_blnExistがfalse：falseを指定（すべてのフォーム表示分類／すべてのフォーム権限ありのみを表示）
	 * @param _strUserCd ユーザコード
	 * @return 帳票分類リスト
	 * @throws SystemException
	 */
	public ArrayList getFormCategory(String _strFormCategoryDiv, String _strParentFormCategoryCd, boolean _blnUserAuth, boolean _blnExist, String _strUserCd) throws SystemException {
		// Fills in the current locale and delegates. In the six-argument form the locale moves to
		// the first position and the other arguments keep their order.
		return getFormCategory(DataGetCom.getLocale(), _strFormCategoryDiv, _strParentFormCategoryCd, _blnUserAuth, _blnExist, _strUserCd);
	}


	/**
	 * <P>帳票分類リスト取得処理。</P>
	 * 
	 *
	 * @param _strLocale ロケール
	 * @param _strFormCategoryDiv 帳票分類区分
	 * @param _strParentFormCategoryCd 親帳票分類コード
	 * @param _blnUserAuth 権限チェックを行うフラグ
	 * 		_blnExistがtrue：trueを指定（権限ありのフォーム／分類のみ登録済みを表示）
	 * 		_blnExistがfalse：trueを指定（権限ありのフォーム表示分類のみ表示）
	 * 		_blnExistがtrue：falseを指定（登録済みのすべてのフォーム／分類を表示）
	 * 		_blnExistがfalse：falseを指定（すべてのフォーム表示分類／すべてのフォーム権限ありのみを表示）
	 * @param _blnExist フォーム存在有無
	 * 		_blnExistがtrue：trueを指定（権限ありのフォーム／分類のみ登録にチェックの入った分類・フォームのみを表示）
	 * 		_blnExistがfalse：trueを指定（権限ありの指定フォームを表示分類／フォーム区分と一致する登録されたフォームありの分類のみ表示）
	 * 		_blnExistがtrue：falseを指定（指定したフォーム区分と一致する、登録済みのフォームありのすべてのフォーム／分類を表示）
	 * 		_blnExistがfalse：falseを指定（すべてのフォーム表示分類／すべてのフォーム権限ありのみを表示）
	 * @param _strUserCd ユーザコード
	 * @return 帳票分類リスト
	 * @throws SystemException
	 */
	public ArrayList getFormCategory(String _strLocale, String _strFormCategoryDiv, String _strParentFormCategoryCd, boolean _blnUserAuth, boolean _blnExist, String _strUserCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getFormCategory";

			// Released in finally only after the whole recursive tree build completes, because the
			// private builder reuses the DAO obtained from this controller at every level.
			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			// Stays null when _blnUserAuth is false. The private builder treats null as no
			// authority filter and keeps every category it reads.
			ArrayList arrUserAuth = null;

			try{
				// (0)システム日付の取得
				Date dateSys= DateUtil.getSysDate();
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// With authority checking on, the user's authority conditions and department codes
				// are resolved first. The DAO then returns the category codes the user may see,
				// further shaped by _blnExist.
				if (_blnUserAuth) {
					// フォームの所持権限を取得する場合
					DataGetCom exDataGetCom = new DataGetCom();
					// The system date captured above is the reference day for evaluating the
					// user's authority conditions.
					UserAuthConditionInfo userAuthConditionInfo =exDataGetCom.getUserAuthConditionInfo(_strUserCd, dateSys);
					// Department codes derived from those conditions are passed to the DAO
					// alongside the conditions themselves and the user code.
					ArrayList strSectionCd = exDataGetCom.selectDepartmentCd(userAuthConditionInfo);
					// ユーザが所持するフォーム取得
					arrUserAuth = dao.selectFormCategoryFormExist(_strFormCategoryDiv, _blnExist, userAuthConditionInfo, _strUserCd, strSectionCd);
				}

				// The tree always starts from the top level, with an empty parent code.
				// _strParentFormCategoryCd is not used to build the tree.
				return getFormCategory(_strFormCategoryDiv, "", dao, arrUserAuth, new SepLocaleFormCategory(_strLocale, _strFormCategoryDiv));
			}
			catch (Exception e) {
				// Only the division is logged, not the user code or the two flags.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strFormCategoryDiv=" + _strFormCategoryDiv);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 * <P>帳票分類リスト取得処理。</P>
	 */
	private ArrayList getFormCategory(String _strFormCategoryDiv, String _strParentFormCategoryCd, MasterGetComDAOIF dao, ArrayList arrUserAuth, SepLocaleFormCategory esLocale) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getFormCategory";
		ArrayList arrFormCategoryList = null;

		try{
			// A fresh list is built at every level of the recursion and handed back to the caller,
			// which stores it as that node's CHILD_FORM_CATEGORY.
			arrFormCategoryList = new ArrayList();

			// 帳票分類リスト取得
			ArrayList arrFormCategory = dao.selectFormCategory(_strFormCategoryDiv, _strParentFormCategoryCd);
			// An empty DAO result ends the recursion at a leaf. The DAO result must be non-null
			// for size() to be called.
			if (arrFormCategory.size() == 0) {
				// 親帳票分類に紐づく帳票分類なし
				return arrFormCategoryList;
			}

			// Children are built before their parent is judged, depth first, so visibility flows
			// upward: a category survives whenever at least one of its descendants survives.
			for (int i = 0; i < arrFormCategory.size(); i++) {
				Hashtable htbRow = (Hashtable)arrFormCategory.get(i);

				// Recurses with this row's code as the new parent code. The same DAO, authority
				// list and locale helper are shared by every level of the tree.
				ArrayList arrFormCategoryFormList = getFormCategory(_strFormCategoryDiv, (String) htbRow.get("FORM_CATEGORY_CD"), dao, arrUserAuth, esLocale);
				// Defaults to kept; only the authority case on the next line can drop a node.
				boolean blnRegist = true;
				// 所持権限なし または 当該分類権限なし、フォーム存在なしの場合、表示しない
				if (arrUserAuth != null && arrFormCategoryFormList.size() == 0) {
					// A node with no surviving children is kept only if its own code is in the
					// authority list. Example: parent A has leaf children B and C. With
					// arrUserAuth = [B], C is dropped and B is kept, and A is kept because its
					// child list holds B even though A is not listed. With arrUserAuth empty, all
					// three are dropped.
					blnRegist = arrUserAuth.contains(htbRow.get("FORM_CATEGORY_CD"));
				}
				if (blnRegist) {
					// Each output row is a new Hashtable, so the rows returned by the DAO are not
					// modified.
					Hashtable htbFormCategory = new Hashtable();
					htbFormCategory.put("FORM_CATEGORY_CD" 		, htbRow.get("FORM_CATEGORY_CD"));
					// The category name is localized through the single helper built for this
					// division and locale.
					htbFormCategory.put("FORM_CATEGORY_NAME"	, esLocale.getIndicateName((String) htbRow.get("FORM_CATEGORY_NAME")));
					// The full name comes from a separate upward walk through parent records,
					// costing one DAO query per ancestor for every node in the tree. The private
					// walker takes the division first and the code second.
					htbFormCategory.put("FORM_CATEGORY_FULL_NAME"	, getFormCategoryFullName(_strFormCategoryDiv, (String) htbRow.get("FORM_CATEGORY_CD"), dao, esLocale));
					// Holds the child list built by the recursive call; it is empty for a leaf.
					htbFormCategory.put("CHILD_FORM_CATEGORY"	, arrFormCategoryFormList);
					arrFormCategoryList.add(htbFormCategory);
				}
			}
		}
		catch (Exception e) {
				// Every level catches and wraps, so an error deep in the tree produces one log
				// entry per enclosing level, each wrapping the SystemException from the level
				// below.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strFormCategoryDiv=" + _strFormCategoryDiv + ",_strParentFormCategoryCd=" + _strParentFormCategoryCd);
				throw new SystemException(e.getMessage(), e);
			}

		return arrFormCategoryList;
	}


	/**
	 *
	 * <P>入力帳票有効出力データ件数取得処理。</P>
	 * <br>
	 * <P>説明：入力帳票に設定されている有効なデータ抽出が登録されているかどうかを返します。</P>
	 * <br>
	 * <P>備考：なし。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @return データ出力件数
	 * @throws SystemException
	 */
	public long getExInputFormDataExtractCount(String _strInputFormCd, String _strInputFormVersionCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormDataExtractCount";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			// Starts at zero but is replaced by the DAO count on every successful call. On failure
			// the catch rethrows, so this zero is never returned by default.
			long lngDataCnt = 0;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 実データ取得処理実行
				lngDataCnt = dao.selectInputFormDataExtractCount(_strInputFormCd, _strInputFormVersionCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return lngDataCnt;
	}


	/**
	 * <P>帳票分類フルネーム取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @param _strFormCategoryCd 帳票分類コード
	 * @param _strFormCategoryDiv 帳票種別
	 * @return 帳票分類フルネーム
	 * @throws SystemException
	 */
	public String getFormCategoryFullName(String _strFormCategoryCd, String _strFormCategoryDiv) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getFormCategoryFullName";
		String strFormCategoryFullName = "";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// The public parameters arrive as code then division, while the private walker
				// takes division then code, so the two are swapped here. The locale helper is
				// built from the current locale and the division.
				strFormCategoryFullName = getFormCategoryFullName(_strFormCategoryDiv, _strFormCategoryCd, dao, new SepLocaleFormCategory(DataGetCom.getLocale(), _strFormCategoryDiv));
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strFormCategoryDiv=" + _strFormCategoryDiv);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return strFormCategoryFullName;
	}


	/**
	 * <P>帳票分類フルネーム取得処理。</P>
	 */
	private String getFormCategoryFullName(String _strFormCategoryDiv, String _strChildFormCategoryCd, MasterGetComDAOIF dao, SepLocaleFormCategory exsLocale) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getFormCategoryFullName";
		String strFormCategoryFullName = "";
		// Stays empty for a root category, so no separator is put in front of its name.
		String strParentFormCategoryFullName = "";

		try{

			// 親帳票分類情報取得処理
			SepMFormCategoryDAOObject exsMFormCategory = dao.selectFormCategoryParent(_strFormCategoryDiv, _strChildFormCategoryCd);
			// A missing record ends the walk with an empty string. At a deeper level that leaves
			// the child's full name as just its own name, because the join below skips an empty
			// parent path.
			if (exsMFormCategory == null) {
				// 親帳票分類情報なし
				return "";
			}
			// 分類名の取得
			String strFormCategoryName = exsLocale.getIndicateName(exsMFormCategory.strFORM_CATEGORY_NAME);

			// DataUtil.isNull decides whether a parent exists; only then does the walk recurse
			// upward with the parent code.
			if (!DataUtil.isNull(exsMFormCategory.strPARENT_FORM_CATEGORY_CD)) {
				strParentFormCategoryFullName = getFormCategoryFullName(_strFormCategoryDiv, exsMFormCategory.strPARENT_FORM_CATEGORY_CD, dao, exsLocale);
			}

			strFormCategoryFullName = strFormCategoryName;

			// Joins the parent path and this name with "/". Example: C's parent is B, B's parent
			// is A, and A has none. A yields "A", B yields "A/B", and C yields "A/B/C", with
			// localized names at every step.
			if (!DataUtil.isNull(strParentFormCategoryFullName)) {
				strFormCategoryFullName = strParentFormCategoryFullName.concat("/").concat(strFormCategoryFullName);
			}
		}
		catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strFormCategoryDiv=" + _strFormCategoryDiv + ",_strChildFormCategoryCd=" + _strChildFormCategoryCd);
			throw new SystemException(e.getMessage(), e);
		}

		return strFormCategoryFullName;
	}


	/**
	 * <P>帳票分類名取得処理。</P>
	 *
	 * @param _strFormCategoryDiv 帳票種別
	 * @param _strChildFormCategoryCd 子帳票分類コード
	 * @return 親帳票分類名称
	 * @throws SystemException
	 */
	public String getFormCategoryName(String _strFormCategoryDiv, String _strChildFormCategoryCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getFormCategoryName";
		String strParentFormCategoryName = "";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 親帳票分類情報取得処理
				SepMFormCategoryDAOObject exsMFormCategory = dao.selectFormCategoryParent(_strFormCategoryDiv, _strChildFormCategoryCd);
				// Built before the null check, so the helper is created even when no record is
				// found.
				SepLocaleFormCategory exsLocale = new SepLocaleFormCategory(DataGetCom.getLocale(), _strFormCategoryDiv);
				// When no record is found the method returns an empty string, and the finally
				// block still releases the controller.
				if (exsMFormCategory == null) {
					// 親帳票分類情報なし
					return "";
				}

				// 親帳票分類名の取得
				strParentFormCategoryName = exsLocale.getIndicateName(exsMFormCategory.strFORM_CATEGORY_NAME);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strFormCategoryDiv=" + _strFormCategoryDiv + ",_strChildFormCategoryCd=" + _strChildFormCategoryCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return strParentFormCategoryName;
	}


	/**
	 * <P>データ抽出取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @param _strDataExtractCd データ抽出コード
	 * @return データ抽出情報
	 * @throws SystemException
	 */
	public SepMDataExtractDAOObject getExDataExtract(String _strDataExtractCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExDataExtract";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			// 戻り値
			SepMDataExtractDAOObject obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// データ抽出情報取得
				obj = dao.selectExDataExtract(_strDataExtractCd);
				// Localized with the current locale and keyed by the extract code.
				obj = (SepMDataExtractDAOObject) new SepLocaleDataExtract(DataGetCom.getLocale(), _strDataExtractCd).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strDataExtractCd=" + _strDataExtractCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>データ抽出名称取得処理。</P>
	 *
	 * @param _strDataExtractCd データ抽出コード
	 * @return データ抽出情報名称
	 * @throws SystemException
	 */
	public String getExDataExtractName(String _strDataExtractCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExDataExtractName";
		String strName = "";

			SepMDataExtractDAOObject obj = null;

			// Reuses getExDataExtract, which borrows and releases its own controller, so this
			// method holds none and needs no finally block.
			try{
				// データ抽出情報取得処理
				obj = this.getExDataExtract(_strDataExtractCd);
				// A missing record gives an empty string rather than null.
				if (obj == null) {
					// データ抽出情報なし
					return "";
				}

				// Reads the name from the record returned by getExDataExtract, which has already
				// been through its locale step.
				strName = obj.strDATA_EXTRACT_NAME;
			}
			catch (Exception e) {
				// A SystemException from getExDataExtract is caught here as well. A failure is
				// therefore logged there, logged again under this header, and wrapped once more.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strDataExtractCd=" + _strDataExtractCd);
				throw new SystemException(e.getMessage(), e);
			}

		return strName;
	}


	/**
	 * <P>データ抽出フルネーム取得処理。</P>
	 *
	 * @param _strDataExtractCd データ抽出コード
	 * @return データ抽出フルネーム
	 * @throws SystemException
	 */
	public String getDataExtractFullName(String _strDataExtractCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getDataExtractFullName";
		String strName = "";
		String strFormCategoryFullName = "";

			SepMDataExtractDAOObject obj = null;

			try{
				// データ抽出情報取得処理
				obj = this.getExDataExtract(_strDataExtractCd);
				// A missing extract returns an empty string and skips the category lookup
				// entirely.
				if (obj == null) {
					// データ抽出情報なし
					return "";
				}

				// 帳票分類フルネーム取得処理
				strFormCategoryFullName = this.getFormCategoryFullName(obj.strDATA_EXTRACT_CATEGORY_CD, "03");	// 03:データ抽出
				// The category path comes from the extract's own category code under division
				// "03". The separator is added only when a path exists. Example: path "A/B" and
				// name "X" give "A/B/X"; an empty path gives just "X".
				if (!DataUtil.isNull(strFormCategoryFullName)) {
					strFormCategoryFullName += "/";
				}

				strName = strFormCategoryFullName + obj.strDATA_EXTRACT_NAME;
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strDataExtractCd=" + _strDataExtractCd);
				throw new SystemException(e.getMessage(), e);
			}

		return strName;
	}



	/**
	 * <P>データ抽出フルネーム取得処理。</P>
	 *
	 * @param _strDataExtractCd データ抽出コード
	 * @param _strExtractLocateCd 帳票分類コード
	 * @return データ抽出フルネーム
	 * @throws SystemException
	 */
	public String getDataExtractFullName(String _strDataExtractCd, String _strExtractLocateCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getDataExtractFullName";
		String strName = "";
		String strFormCategoryFullName = "";

			SepMDataExtractDAOObject obj = null;

			try{
				// データ抽出情報取得処理
				obj = this.getExDataExtract(_strDataExtractCd);
				if (obj == null) {
					// データ抽出情報なし
					return "";
				}

				// 帳票分類フルネーム取得処理
				strFormCategoryFullName = this.getFormCategoryFullName(_strExtractLocateCd, "03");	// 03:データ抽出
				// Assembles the name the same way as the one-argument form, but the category path
				// comes from the caller's _strExtractLocateCd instead of the extract's stored
				// category code.
				if (!DataUtil.isNull(strFormCategoryFullName)) {
					strFormCategoryFullName += "/";
				}

				strName = strFormCategoryFullName + obj.strDATA_EXTRACT_NAME;
			}
			catch (Exception e) {
				// Only the extract code is logged; the category code passed in is not.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strDataExtractCd=" + _strDataExtractCd);
				throw new SystemException(e.getMessage(), e);
			}

		return strName;
	}



	/**
	 * <P>自動採番情報取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @param _strAutoNoCd 自動採番コード
	 * @return 自動採番情報
	 * @throws SystemException
	 */
	public SepMAutoNoDAOObject getExMAutoNo(String _strAutoNoCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMAutoNo";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMAutoNoDAOObject obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)自動採番情報取得処理
				obj = dao.selectExMAutoNo(_strAutoNoCd);
				// Localized with the current locale and keyed by the auto numbering code.
				obj = (SepMAutoNoDAOObject) new SepLocaleAutoNo(DataGetCom.getLocale(), _strAutoNoCd).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strAutoNoCd=" + _strAutoNoCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>自動採番名称取得処理。</P>
	 *
	 * @param _strAutoNoCd 自動採番コード
	 * @return 自動採番区分名称
	 * @throws SystemException
	 */
	public String getExMAutoNoName(String _strAutoNoCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMAutoNoName";
		String strName = "";

			SepMAutoNoDAOObject obj = null;

			try{
				// 自動採番情報取得処理
				obj = this.getExMAutoNo(_strAutoNoCd);
				// A missing record gives an empty string; otherwise the division name field of the
				// localized record is returned.
				if (obj == null) {
					// 自動採番情報なし
					return "";
				}

				strName = obj.strAUTO_NO_DIV_NAME;
			}
			catch (Exception e) {
				// As in getExDataExtractName, a failure inside getExMAutoNo is logged twice, once
				// there and once here, before it is wrapped again.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strAutoNoCd=" + _strAutoNoCd);
				throw new SystemException(e.getMessage(), e);
			}

		return strName;
	}


	/**
	 *
	 * <P>入力帳票／出力帳票／出力データ　選択可能項目数取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @return 選択可能項目数
	 * @throws SystemException
	 */
	public long getExInputFormDataExtractOptionAppointCount(String _strInputFormCd, String _strInputFormVersionCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormDataExtractOptionAppointCount";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			long lngDataCnt = 0;
			SepInputFormDataExtractDAOObject[] arrInputFormDataExtract = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 入力帳票／データ抽出リスト取得処理実行
				arrInputFormDataExtract = dao.selectInputFormDataExtract(_strInputFormCd, _strInputFormVersionCd);

				// Sums two counts for each linked data extract: its option appoint count plus its
				// article count. Example: extract E1 with 3 and 2 and extract E2 with 1 and 0 give
				// 6. If the DAO returns an empty array, the loop does not run and 0 is returned.
				for (int i=0; i < arrInputFormDataExtract.length; i++) {
					lngDataCnt += dao.selectDataExtractOptionAppointCount(arrInputFormDataExtract[i].strDATA_EXTRACT_CD);
					lngDataCnt += dao.selectDataExtractArticleCount(arrInputFormDataExtract[i].strDATA_EXTRACT_CD);
				}
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return lngDataCnt;
	}


	/**
	 *
	 * <P>出力帳票／出力データ　選択可能項目数取得処理。</P>
	 *
	 * @param _strOutputFormCd 出力帳票コード
	 * @return 選択可能項目数
	 * @throws SystemException
	 */
	public long getExOutputFormDataExtractOptionAppointCount(String _strOutputFormCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExOutputFormDataExtractOptionAppointCount";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			long lngDataCnt = 0;
			SepOutputFormDataExtractDAOObject[] arrOutputFormDataExtract = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 出力帳票／データ抽出リスト取得処理実行
				arrOutputFormDataExtract = dao.selectOutputFormDataExtract(_strOutputFormCd);

				// Same summation as the input-form version, over the extracts linked to the output
				// form. Each extract costs two DAO queries on the shared controller.
				for (int i=0; i < arrOutputFormDataExtract.length; i++) {
					lngDataCnt += dao.selectDataExtractOptionAppointCount(arrOutputFormDataExtract[i].strDATA_EXTRACT_CD);
					lngDataCnt += dao.selectDataExtractArticleCount(arrOutputFormDataExtract[i].strDATA_EXTRACT_CD);
				}
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strOutputFromCd=" + _strOutputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return lngDataCnt;
	}


	/**
	 * <P>データエクスポート設定マスタ取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @param _strDataExportSetupCd データエクスポート設定コード
	 * @return データエクスポート設定マスタ情報
	 * @throws SystemException
	 */
	public SepMDataExportSetupDAOObject getExMDataExportSetup(String _strDataExportSetupCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMDataExportSetup";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMDataExportSetupDAOObject obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)データエクスポート設定マスタ取得処理
				obj = dao.selectExMDataExportSetup(_strDataExportSetupCd);
				// Localized with the current locale and keyed by the export setup code.
				obj = (SepMDataExportSetupDAOObject) new SepLocaleDataExport(DataGetCom.getLocale(), _strDataExportSetupCd).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strDataExportSetupCd=" + _strDataExportSetupCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>データインポート設定マスタ取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @param _strDataImportSetupCd データインポート設定コード
	 * @return データインポート設定マスタ情報
	 * @throws SystemException
	 */
	public SepMDataImportSetupDAOObject getExMDataImportSetup(String _strDataImportSetupCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMDataImportSetup";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMDataImportSetupDAOObject obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)データインポート設定マスタ取得処理
				obj = dao.selectExMDataImportSetup(_strDataImportSetupCd);
				// Localized with the current locale and keyed by the import setup code.
				obj = (SepMDataImportSetupDAOObject) new SepLocaleDataImport(DataGetCom.getLocale(), _strDataImportSetupCd).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strDataImportSetupCd=" + _strDataImportSetupCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>入力フォーム／自動採番情報リスト取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strTaskCd タスクコード
	 * @param _strProcessDefCd 業務プロセス定義コード
	 * @param _strDefVersionCd 業務プロセス版数コード
	 * @param _strActivityCd アクティビティID
	 * @return 自動採番リスト情報
	 * @throws SystemException
	 */
	public SepInputFormAutoNoDAOObject[] getExInputFormAutoNo(String _strInputFormCd, String _strInputFormVersionCd,
																			String _strTaskCd, String _strProcessDefCd, String _strDefVersionCd, String _strActivityCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormAutoNo";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			// Returns straight from inside try; the finally block still releases the controller
			// after the DAO result has been produced. No locale step is applied to these rows.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)入力フォーム／自動採番情報リスト取得処理
				return dao.selectInputFormAutoNo(_strInputFormCd, _strInputFormVersionCd, _strTaskCd, _strProcessDefCd, _strDefVersionCd, _strActivityCd);
			}
			catch (Exception e) {
				// Only the form code and version are logged; the task, process and activity
				// arguments are not.
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 * <P>入力フォーム／帳票存在情報リスト取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strTaskCd タスクコード
	 * @return 帳票存在リスト情報
	 * @throws SystemException
	 */
	public SepInputFormSetupDAOObject[] getExInputFormSetup(String _strInputFormCd, String _strInputFormVersionCd,
																				String _strTaskCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormSetup";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			// First holds the DAO array and then the array returned by the locale helper. Here
			// setIndicateName receives the whole array rather than one record.
			SepInputFormSetupDAOObject[] obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)入力フォーム／帳票存在情報リスト取得処理
				obj = dao.selectInputFormSetup(_strInputFormCd, _strInputFormVersionCd, _strTaskCd);

				// (4)戻り値をロケール対応化
				obj = (SepInputFormSetupDAOObject[]) new SepLocaleInputForm(DataGetCom.getLocale(), _strInputFormCd, _strInputFormVersionCd).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>入力フォーム／帳票存在：登録種別情報リスト取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strTaskCd タスクコード
	 * @return 帳票存在：登録種別リスト情報
	 * @throws SystemException
	 */
	public SepInputFormSetupDAOObject[] getExInputFormSetupNew(String _strInputFormCd, String _strInputFormVersionCd,
																				String _strTaskCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormSetupNew";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			// Follows the same flow as getExInputFormSetup but calls selectInputFormSetupNew. The
			// whole array again goes through the locale helper for the given form and version.
			SepInputFormSetupDAOObject[] obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)入力フォーム／帳票存在：登録種別情報リスト取得処理
				obj = dao.selectInputFormSetupNew(_strInputFormCd, _strInputFormVersionCd, _strTaskCd);

				// (4)戻り値をロケール対応化
				obj = (SepInputFormSetupDAOObject[]) new SepLocaleInputForm(DataGetCom.getLocale(), _strInputFormCd, _strInputFormVersionCd).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>出力帳票マスタ取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @param _strOutputFormCd 出力帳票コード
	 * @return 出力帳票マスタ情報
	 * @throws SystemException
	 */
	public SepMOutputFormDAOObject getExMOutputForm(String _strOutputFormCd) throws SystemException {
		// Fills in the current locale and delegates.
		return getExMOutputForm(_strOutputFormCd, DataGetCom.getLocale());
	}


	/**
	 * <P>出力帳票マスタ取得処理。</P>
	 * <P>エクスポネントロケールあり</P>
	 * @param _strOutputFormCd 出力帳票コード
	 * @param _strLocale ロケール
	 * @return 出力帳票マスタ情報
	 * @throws SystemException
	 */
	public SepMOutputFormDAOObject getExMOutputForm(String _strOutputFormCd, String _strLocale) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExMOutputForm";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepMOutputFormDAOObject obj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)出力帳票マスタ取得処理実行
				obj = dao.selectExMOutputForm(_strOutputFormCd);
				// Localized for the locale supplied by the caller rather than the current one, and
				// keyed by the output form code.
				obj = (SepMOutputFormDAOObject) new SepLocaleOutputForm(_strLocale, _strOutputFormCd).setIndicateName(obj);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strOutputFormCd=" + _strOutputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 *
	 * <P>入力帳票／帳票処理リスト取得。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @return 帳票処理リスト
	 * @throws SystemException
	 */
	public SepInputFormProcessDAOObject[] getExInputFormProcess(String _strInputFormCd, String _strInputFormVersionCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormProcess";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			// Returns the DAO array directly with no locale step. The controller is released in
			// finally after the return value has been computed.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 帳票処理取得
				return dao.selectExInputFormProcess(_strInputFormCd, _strInputFormVersionCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 *
	 * <P>入力帳票／帳票処理　取得。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strTaskCd タスクコード
	 * @return 帳票処理
	 * @throws SystemException
	 */
	public SepInputFormProcessDAOObject getExInputFormProcess(String _strInputFormCd, String _strInputFormVersionCd, String _strTaskCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormProcess";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			// In this task-specific overload, the same DAO method name called with a task code
			// returns a single record instead of an array.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 帳票処理取得
				return dao.selectExInputFormProcess(_strInputFormCd, _strInputFormVersionCd, _strTaskCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 * <P>依頼：入力帳票マスタリスト取得処理。</P>
	 * @param _strUserCd ユーザコード
	 * @param blnPresentRequest 依頼フラグ
	 * @return 入力帳票マスタリスト
	 * @throws SystemException
	 */
	public ArrayList getPresentRequestInputFormList(String _strUserCd, boolean blnPresentRequest) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getPresentRequestInputFormList";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			ArrayList obj = null;
			Hashtable htbInputForm = null;
			DataGetCom exDataGetCom = null;

			try{
				// (0)システム日付の取得
				Date dateSys= DateUtil.getSysDate();
				// (1)ユーザの業務権限情報の取得
				exDataGetCom = new DataGetCom();
				// Authority conditions are resolved for the system date before any controller is
				// borrowed. A failure there leaves dac null, so the finally block releases
				// nothing.
				UserAuthConditionInfo userAuthConditionInfo =exDataGetCom.getUserAuthConditionInfo(_strUserCd, dateSys);
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票マスタ情報取得処理実行
				obj = dao.selectPresentRequestInputFormList(userAuthConditionInfo, blnPresentRequest);
				// 取得できた依頼情報数分ループ
				for (int i = 0; i < obj.size(); i++) {
					// Each row is a Hashtable from the DAO. Its INPUT_FORM_DIV_NAME value is
					// replaced by the localized name for that row's form code and version.
					htbInputForm = (Hashtable)obj.get(i);
					htbInputForm.put("INPUT_FORM_DIV_NAME", new SepLocaleInputForm(DataGetCom.getLocale(), (String)htbInputForm.get("INPUT_FORM_CD"), (String)htbInputForm.get("INPUT_FORM_VERSION_CD")).getIndicateName((String)htbInputForm.get("INPUT_FORM_DIV_NAME")));
					// Writes back the same Hashtable already at index i, so the row ends up
					// changed in place either way.
					obj.set(i, htbInputForm);
				}
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strUserCd=" + _strUserCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 * <P>依頼：出力帳票リスト取得処理。</P>
	 * @param _strUserCd ユーザコード
	 * @param _strPresentRequestCd 依頼コード
	 * @return 出力帳票マスタリスト
	 * @throws SystemException
	 */
	public ArrayList getPresentRequestOutputFormList(String _strUserCd, String _strPresentRequestCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getPresentRequestOutputFormList";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			ArrayList obj = null;
			Hashtable htbOutputForm = null;
			DataGetCom exDataGetCom = null;

			try{
				// (0)システム日付の取得
				Date dateSys= DateUtil.getSysDate();
				// (1)ユーザの業務権限情報の取得
				exDataGetCom = new DataGetCom();
				// As in the input-form list, the authority conditions for today are resolved
				// before the controller is borrowed and are then passed to the DAO with the
				// request code.
				UserAuthConditionInfo userAuthConditionInfo =exDataGetCom.getUserAuthConditionInfo(_strUserCd, dateSys);
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)帳票マスタ情報取得処理実行
				obj = dao.selectPresentRequestOutputFormList(userAuthConditionInfo, _strPresentRequestCd);
				// 取得できた依頼情報数分ループ
				for (int i = 0; i < obj.size(); i++) {
					htbOutputForm = (Hashtable)obj.get(i);
					// Only the output form code keys the locale helper here; no version is
					// involved.
					htbOutputForm.put("OUTPUT_FORM_DIV_NAME", new SepLocaleOutputForm(DataGetCom.getLocale(), (String)htbOutputForm.get("OUTPUT_FORM_CD")).getIndicateName((String)htbOutputForm.get("OUTPUT_FORM_DIV_NAME")));
					obj.set(i, htbOutputForm);
				}
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strUserCd=" + _strUserCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}


	/**
	 *
	 * <P>入力帳票／入力帳票アクティビティクラス 取得。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strProcessInstanceId プロセスインスタンスID
	 * @param _strTemplateInstanceId テンプレートインスタンスID
	 * @param _registDt 登録日時
	 * @param _strVersionCd プロセスインスタンス版数
	 * @return 帳票処理
	 * @throws SystemException
	 */
	public SepInputFormActivityDAOObject getExInputFormActivity(String _strInputFormCd, String _strInputFormVersionCd,
																						String _strProcessInstanceId, String _strTemplateInstanceId, String _registDt, String _strVersionCd) throws SystemException {

		// Supplies the draft process info for the process instance, whose process_def_cd value
		// selects the activity below.
		ScmDataGetCom exDataGetCom = new ScmDataGetCom();
		// A separate MasterGetCom is built for the lookup. It reads the login group from the
		// session again, and its lookup borrows and releases its own controller.
		MasterGetCom exMst = new MasterGetCom();
		SepInputFormProcessCdDAOObject exsInputFormProcessCd = null;
		SepInputFormActivityDAOObject obj = null;

		// 入力フォーム処理コード取得
		exsInputFormProcessCd = exMst.getInputFormProcessCd(_strInputFormCd, _strInputFormVersionCd, _strProcessInstanceId, _strTemplateInstanceId, _registDt);
		// Without a matching process code the method returns null and makes no activity query.
		if (exsInputFormProcessCd != null) {
			// 起票プロセス情報のプロセス定義コードで入力帳票アクティビティ取得
			obj = this.getExInputFormActivity(_strInputFormCd, _strInputFormVersionCd, (String)exDataGetCom.getBpwDraftProcessInfo(_strProcessInstanceId, _strTemplateInstanceId, _registDt).get("process_def_cd"), exsInputFormProcessCd.strINPUT_FORM_PROCESS_CD, _strVersionCd);
		}
		// This overload has no try/catch of its own, so exceptions from the helper calls reach the
		// caller without an extra log entry from here.
		return obj;
	}


	/**
	 *
	 * <P>入力帳票／入力帳票アクティビティクラス 取得。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strTemplatePrefixCd 入力帳票処理コード
	 * @param _strVersionCd プロセス定義版数
	 * @return 入力帳票アクティビティクラス
	 * @throws SystemException
	 */
	public SepInputFormActivityDAOObject getExInputFormActivity(String _strInputFormCd, String _strInputFormVersionCd,
																						String _strProcessDefCd, String _strTemplatePrefixCd, String _strVersionCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormActivity";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			// The six-argument overload passes the process code it found for the form as the
			// template prefix argument of this method.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 入力帳票アクティビティ取得
				return dao.selectInputFormActivity(_strInputFormCd, _strInputFormVersionCd, _strProcessDefCd, _strTemplatePrefixCd, _strVersionCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 * <P>入力帳票／入力帳票処理設定情報取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strProcessDefCd 業務プロセス定義コード
	 * @param _strDefVersionCd 業務プロセス版数コード
	 * @return 帳票処理設定情報
	 * @throws SystemException
	 */
	public SepInputFormProcessCdDAOObject getInputFormProcessCd(String _strInputFormCd, String _strInputFormVersionCd,
																							String _strProcessDefCd, String _strDefVersionCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getInputFormProcessCd";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// Looks up directly by process definition code and version, without the
				// inclusion-chain matching that the list-based overload performs.
				return dao.selectInputFormProcessCd(_strInputFormCd, _strInputFormVersionCd, _strProcessDefCd, _strDefVersionCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 * <P>入力帳票／入力帳票処理設定情報取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strProcessInstanceId プロセスインスタンスID
	 * @param _strTemplateInstanceId テンプレートインスタンスID
	 * @param _registDt 登録日時
	 * @return 帳票処理設定情報
	 * @throws SystemException
	 */
	public SepInputFormProcessCdDAOObject getInputFormProcessCd(String _strInputFormCd, String _strInputFormVersionCd,
			String _strProcessInstanceId, String _strTemplateInstanceId, String _registDt) throws SystemException {

			// Supplies the inclusion chain of the process instance: a list of maps that the
			// list-based overload reads with keys such as process_def_cd, version_cd and
			// parent_activity_cd.
			ScmDataGetCom exDataGetCom = new ScmDataGetCom();
			MasterGetCom exMst = new MasterGetCom();
			ArrayList arrProcessId = null;

			// 後続プロセスID・親アクティビティID一覧取得
			arrProcessId = exDataGetCom.getBpwProcessInclusionInfo(_strProcessInstanceId, _strTemplateInstanceId, _registDt);
			// Has no catch, so failures surface from the callee already logged and wrapped.
			return exMst.getInputFormProcessCd(_strInputFormCd, _strInputFormVersionCd, arrProcessId);
	}


	/**
	 * <P>入力帳票／入力帳票処理設定情報取得処理。</P>
	 * <P>（絞込検索処理時のみ使用）</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _arrProcessId 後続プロセスID・親アクティビティID一覧
	 * @return 帳票処理設定情報
	 * @throws SystemException
	 */
	public SepInputFormProcessCdDAOObject getInputFormProcessCd(String _strInputFormCd, String _strInputFormVersionCd, ArrayList _arrProcessId) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getInputFormProcessCd";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			SepInputFormProcessCdDAOObject exsRet = null;
			// Values taken from the chain: the start definition comes from its first entry, and
			// the remaining values come from its last entry.
			String strProcessDefCdFrom = "";
			String strProcessDefCdTo = "";
			String strDefVersionCd = "";
			String strParentProcessDefCd = "";
			String strParentDefVersionCd = "";
			String strParentActivityCd = "";
			SepInputFormProcessCdDAOObject[] obj = null;
			SepInputFormProcessIncDAOObject[] arrObj = null;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// An empty list returns null without reading any entry.
				if (_arrProcessId != null && _arrProcessId.size() == 0) {
					// Returning inside try still runs finally, so the controller borrowed just
					// above is released.
					return null;
				}

				// The first entry gives the starting process definition. The last entry gives the
				// target definition, its version, and the parent definition, version and activity
				// it was included from.
				strProcessDefCdFrom		= (String)((Map)_arrProcessId.get(0)).get("process_def_cd");
				Map mapLastProcess		= (Map)_arrProcessId.get(_arrProcessId.size()-1);
				strProcessDefCdTo		= (String)mapLastProcess.get("process_def_cd");
				strDefVersionCd			= (String)mapLastProcess.get("version_cd");
				strParentProcessDefCd	= (String)mapLastProcess.get("parent_process_def_cd");
				strParentDefVersionCd	= (String)mapLastProcess.get("parent_version_cd");
				strParentActivityCd		= (String)mapLastProcess.get("parent_activity_cd");

				// A chain with a single entry has no inclusion steps to compare, so one root query
				// decides the result directly.
				if (_arrProcessId.size() == 1) {
					// プロセス定義が1ステップのみ
					exsRet = dao.selectInputFormProcessCdRoot(_strInputFormCd, _strInputFormVersionCd, strProcessDefCdFrom, strProcessDefCdTo, strDefVersionCd);
				}
				else {
					// 複数ステップ
					// 指定コードを含む
					obj = dao.selectInputFormProcessCdHit(_strInputFormCd, _strInputFormVersionCd, strProcessDefCdFrom, strProcessDefCdTo, strDefVersionCd, strParentProcessDefCd, strParentDefVersionCd, strParentActivityCd);

					// The first candidate whose inclusion rows match the chain wins; if none
					// matches, exsRet stays null.
					for (int i=0; i < obj.length; i++) {
						// 入力帳票／帳票処理包含　絞り込み検索
						arrObj = dao.selectInputFormProcessInc(_strInputFormCd, _strInputFormVersionCd, strProcessDefCdFrom, obj[i].strINPUT_FORM_PROCESS_CD);

						// A candidate must have exactly one inclusion row less than the chain has
						// entries, one row for each step after the first. Example: a chain of 3
						// maps needs 2 rows, so a candidate with 1 or 3 rows is skipped.
						if (arrObj == null || _arrProcessId.size() - 1 != arrObj.length) {
							continue;
						}

						boolean blnHit = true;
						// Rows are compared with chain entries by position: row j is checked
						// against entry j+1 on parent definition code, parent version and parent
						// activity. Example: row 0 pairs with entry 1 and row 1 with entry 2. The
						// order of the rows from the DAO therefore has to follow the chain order.
						for (int j=0; j < arrObj.length; j++) {
							Map map = (Map)_arrProcessId.get(j+1);
							if (arrObj[j].strPARENT_PROCESS_DEF_CD.equals(map.get("parent_process_def_cd")) && arrObj[j].strPARENT_PROCESS_DEF_VERSION_CD.equals(map.get("parent_version_cd")) && arrObj[j].strPARENT_ACTIVITY_CD.equals(map.get("parent_activity_cd"))) {
								continue;
							}
							blnHit = false;
							break;
						}
						if (blnHit) {
							// HIT
							exsRet = obj[i];
							// Stops at the first match, so when several candidates fit, the one
							// the hit query returned earliest is chosen.
							break;
						}
					}
				}
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return exsRet;
	}


	/**
	 * <P>入力帳票／プルラ詳細数情報取得処理。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strPuluraSetupCd プルラ設定コード
	 * @return プルラ詳細数情報
	 * @throws SystemException
	 */
	public ArrayList getExInputFormPuluraDetailNum(String _strInputFormCd, String _strInputFormVersionCd,
																		String _strPuluraSetupCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormPuluraDetailNum";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			// Returns the DAO list as it is, without localization.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)入力帳票／プルラ詳細数情報取得処理
				return dao.selectInputFormPuluraDetailNum(_strInputFormCd, _strInputFormVersionCd, _strPuluraSetupCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 *
	 * <P>入力帳票有効出力データ取得処理。</P>
	 * <br>
	 * <P>説明：入力帳票に設定されている有効なデータ抽出が共通出力が登録されているかどうかを返します。</P>
	 * <br>
	 * <P>備考：なし。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strTemplatePrefixCd テンプレートプレフィックスコード
	 * @return データ共通抽出設定有無
	 * @throws SystemException
	 */
	public String getExInputFormDataExtractCommonFlg(String _strInputFormCd, String _strInputFormVersionCd, String _strTemplatePrefixCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormDataExtractCommon";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			// Starts as "0" but is replaced by the DAO result on every successful call. On failure
			// the method throws, so this initial value is never returned by default.
			String flg = "0";

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 実データ取得処理実行
				flg = dao.selectInputFormDataExtractCommonFlg(_strInputFormCd, _strInputFormVersionCd, _strTemplatePrefixCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return flg;
	}


	/**
	 *
	 * <P>入力帳票／共通データ抽出　取得処理。</P>
	 * <br>
	 * <P>説明：入力帳票に登録されている共通データ抽出情報の表示項目・登録処理を取得します。</P>
	 * <br>
	 * <P>備考：なし。</P>
	 *
	 * @param _strInputFormCd 入力帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @param _strTemplatePrefixCd テンプレートプレフィックスコード
	 * @return データ出力件数
	 * @throws SystemException
	 */
	public long getExInputFormDataExtractCommonCount(String _strInputFormCd, String _strInputFormVersionCd,
																					String _strTemplatePrefixCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getExInputFormDataExtractCommonCount";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			long lngDataCnt = 0;

			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 実データ取得処理実行
				lngDataCnt = dao.selectInputFormDataExtractCommon(_strInputFormCd, _strInputFormVersionCd, _strTemplatePrefixCd);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return lngDataCnt;
	}


	/**
	 * <P>出力帳票／共通データ抽出項目取得処理。</P>
	 *
	 * @param _strOutputFormCd 出力帳票コード
	 * @param _strCommonArticleDiv 共通データ抽出項目ID
	 * @return 共通データ抽出項目
	 * @throws SystemException
	 */
	public SepOutputFormCommonArticleDAOObject getOutputCommonArticle(String _strOutputFormCd, String _strCommonArticleDiv) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getOutputCommonArticle";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;

			// Returns the DAO record directly, with no locale step.
			try{
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// 共通データ抽出項目取得
				return dao.selectOutputCommonArticle(_strOutputFormCd, _strCommonArticleDiv);
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strInputFormCd=" + _strOutputFormCd + ",_strCommonArticleDiv=" + _strCommonArticleDiv);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}
	}


	/**
	 * <P>依頼：依頼種類マスタリスト取得処理。</P>
	 * @param _strUserCd ユーザコード
	 * @param _strPresentRequestCd 依頼コード
	 * @return 依頼種類マスタリスト
	 * @throws SystemException
	 */
	public ArrayList getPresentRequestNameList(String _strUserCd, String _strPresentRequestCd) throws SystemException {
		String strLogHeader = this.getClass().getName() + ".getPresentRequestNameList";

			DataAccessController dac = null;
			MasterGetComDAOIF dao = null;
			ArrayList obj = null;
			Hashtable htbPresentRequest = null;
			DataGetCom exDataGetCom = null;

			try{
				// (0)システム日付の取得
				Date dateSys= DateUtil.getSysDate();
				// (1)ユーザの業務権限情報の取得
				exDataGetCom = new DataGetCom();
				// The authority conditions for today are passed to the DAO together with the
				// request code to limit which request kinds are listed.
				UserAuthConditionInfo userAuthConditionInfo =exDataGetCom.getUserAuthConditionInfo(_strUserCd, dateSys);
				// (1)データアスセス・コントローラオブジェクトの取得
				dac = DataManager.getDataManager().getDataAccessController();
				// (2)DAOを取得
				dao = (MasterGetComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);

				// (3)依頼種類マスタ情報取得処理実行
				obj = dao.selectPresentRequestNameList(_strPresentRequestCd, userAuthConditionInfo);
				// 取得できた依頼情報数分ループ
				for (int i = 0; i < obj.size(); i++) {
					htbPresentRequest = (Hashtable)obj.get(i);
					htbPresentRequest.put("PRESENT_REQUEST_CD", new SepLocalePresentRequest(DataGetCom.getLocale(), (String)htbPresentRequest.get("PRESENT_REQUEST_CD"), (String)htbPresentRequest.get("PRESENT_REQUEST_NAME")).getIndicateName((String)htbPresentRequest.get("PRESENT_REQUEST_NAME")));
					// Writes back the same Hashtable already at index i; the row was already
					// changed in place by the put above.
					obj.set(i, htbPresentRequest);
				}
			}
			catch (Exception e) {
				SepLogCom.getInstance().logExceptionInfo(strLogHeader, e.getMessage(), "_strUserCd=" + _strUserCd);
				throw new SystemException(e.getMessage(), e);
			}
			finally {
				if(dac != null){
					//データアスセスコントローラの開放
					dac.release();
				}
			}

		return obj;
	}






}
