/*
 * Copies the input-form maintenance screen's state, held as a controller object graph, into
 * session-scoped temporary tables, and rebuilds that graph from them. save first clears every row
 * for the session. It then writes the header row and its locale list, general items, setup header
 * and detail items, initial values, auto-numbering, data extraction, four usage-authority lists,
 * maintenance authority, general extraction and categories; each row carries the session ID, a
 * 1-based row number and the timestamp fixed when the object was built. getControllerObject reads
 * the same tables back in the shape save consumed, and regroups the flat detail rows into one
 * array per repeated group. getDAO creates one data access controller and DAO on first use and
 * shares them across all helpers until release drops them; deleteAll, save and getControllerObject
 * each call release in a finally block. Methods that reach the DAO or the security manager log any
 * failure and rethrow it wrapped in SystemException.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHLInputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceEntryRequestSaveDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAuthControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAutoNoControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryInitValueControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryMainteAuthControllerObject;

/**
******************************************************************************
* 帳票入力フォーム保守 入力要求情報一時保存コントローラークラス<br>
* <br>
******************************************************************************
*/
public class MInputFormMaintenanceEntryRequestSaveCom extends SepDAO {

	/** アプリケーションID */
	private static final String DAO_APPLICATION_ID = "sep_minputformmaintenance";

	/** DAOキー */
	private static final String  DAO_KEY = "MInputFormMaintenanceEntryRequestSave";

	/** データアクセスコントロールオブジェクト */
	private DataAccessController dataAccessCtrlObject;

	/** データアクセスオブジェクト */
	private MInputFormMaintenanceEntryRequestSaveDAOIF daoIf;

	/** ログイングループID */
	private String strLoginGroupId;

	/** 作成日時 */
	private String strCreateDate;

	/** セッションID */
	private String strSessionId;

	/**
	 **************************************************************************
	 * コンストラクタ<br>
	 *<br>
	 * @param strSessionId :セッションID
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public MInputFormMaintenanceEntryRequestSaveCom(String strSessionId) throws SystemException {
		// init runs before the session ID is stored; the two steps are independent, but init must
		// have run before any getDAO call because the DAO lookup uses the login group ID that init
		// sets.
		init();
		// Every insert, every select and the bulk delete are scoped by this session ID, so two
		// instances built with the same ID read and overwrite the same temporary rows.
		this.strSessionId = strSessionId;
	}

	/**
	 **************************************************************************
	 * 初期化時処理<br>
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public void init() throws SystemException {
		// Read once per instance. Later changes to the session's login group are not seen by this
		// object, and getDAO passes this value as the group key of the DAO lookup.
		strLoginGroupId = getLoginGroupId();

		// One timestamp per instance: every row this object writes, across all temporary tables
		// and across repeated save calls, gets this same CREATE_YMDHMS string. The pattern puts
		// date and time in one string with a pipe character between them.
		strCreateDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
	}



	/**
	 **************************************************************************
	 * ログイングループIDの取得<br>
	 *<br>
	 * @return ログイングループID<br>
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public static String getLoginGroupId() throws SystemException {
		// Static, so callers can read the login group without building an instance. Any exception
		// from the security manager or the session info is logged under the label getLoginGroupId
		// and rethrown as SystemException with the original as its cause.
		AccessSecurityManager _accessSecurityManager = null;
		try {
			// アクセスマネージャオブジェクトの取得
			_accessSecurityManager = AccessSecurityManager.getInstance();
			// セッション情報オブジェクトの取得及びログイングループIDの取得
			return _accessSecurityManager.getSessionInfo().getLoginGroup();
		} catch (Exception _e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo("getLoginGroupId", _e.getMessage(), null);
			// 業務例外をスローする。
			throw new SystemException(_e.getMessage(), _e);
		}
	}

	/**
	 **************************************************************************
	 * データアクセスオブジェクトの取得<br>
	 *<br>
	 * @return データアクセスオブジェクト<br>
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public MInputFormMaintenanceEntryRequestSaveDAOIF getDAO() throws SystemException {
		// This label appears only in the log entry written when the lookup fails.
		String className = this.getClass().getName() + ".getDAO";

		try {
			// Lazy creation is keyed on the controller, not on daoIf. Once a controller exists,
			// later calls return the cached DAO without another lookup, so all helpers inside one
			// save or one load share a single controller until release clears it.
			if (dataAccessCtrlObject == null) {
				DataManager dataMng = DataManager.getDataManager();

				dataAccessCtrlObject = dataMng.getDataAccessController();

				// Looks the DAO up by application ID, DAO key and login group, then casts it to
				// the save/load interface. A lookup failure or a failed cast is logged and wrapped
				// as SystemException.
				daoIf = (MInputFormMaintenanceEntryRequestSaveDAOIF)dataAccessCtrlObject.getDAO(
						DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
			}

			// Returns the same instance on every call after the first, until release sets both
			// fields back to null.
			return daoIf;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * データアクセスオブジェクトのクローズ<br>
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public void release() throws SystemException {
		// This label appears only in the log entry written when the release fails.
		String className = this.getClass().getName() + ".release";

		try {
			// Does nothing when no controller is held, so calling release twice, or before any
			// getDAO call, has no effect and throws nothing.
			if (dataAccessCtrlObject != null) {
				// The cached DAO is dropped together with the controller, so the next getDAO
				// performs a fresh lookup instead of handing out a DAO tied to the released
				// controller.
				daoIf = null;

				// Releases the controller's resources; after the next line both fields are null
				// and getDAO starts over from the data manager.
				dataAccessCtrlObject.release();

				dataAccessCtrlObject = null;
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 帳票入力フォーム保守入力作業テーブルのデータを削除<br>
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public void deleteAll()throws SystemException {
		// Public on its own and also the first step of save; both paths end with release.
		String className = this.getClass().getName() + ".deleteAll";

		// A single DAO call removes this session's rows from the temporary tables; the per-table
		// loops below never delete anything themselves.
		try {
			// セッションIDに紐づく一時保存テーブルのデータを全削除
			getDAO().deleteAllWorkTable(strSessionId);
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "_strSessionId=" + strSessionId);

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		} finally {
			// Runs on success too. When called from save, the inserts that follow therefore go
			// through a new controller obtained by the next getDAO, not the one that performed the
			// delete.
			release();
		}
	}

	/**
	 **************************************************************************
	 * 帳票入力フォーム保守入力情報を一時保存テーブルに保存<br>
	 *<br>
	 * @param stctlFormMaintenance 帳票入力フォーム保守コントローラーオブジェクト
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public void save(MInputFormMaintenanceEntryControllerObject stctlFormMaintenance) throws SystemException {
		// This label marks save's own log entry; a failure inside a helper has already been logged
		// under that helper's label before it reaches here.
		String className = this.getClass().getName() + ".save";

		// The delete must come first: each helper below numbers its rows from 1 again, so rows
		// from an earlier save for the same session would otherwise sit beside the new ones. The
		// codes passed below are stored as division columns: header items use "00" and detail
		// items "01" in one setup table, and the four usage-authority lists share one table split
		// by "01" to "04"; getControllerObject reads each back with the same code, so both sides
		// must change together. If any step throws, the remaining steps are skipped.
		try {
			// 全削除
			deleteAll();

			// 一時保存テーブルに帳票入力データ入力->出力参照情報の登録
			entryHInputForm(stctlFormMaintenance);

			// 一時保存テーブルに帳票入力フォーム一般情報の登録
			entryHInputFormCommonArticle(stctlFormMaintenance.controllerObjectCommonArticle);

			// 一時保存テーブルに帳票入力データ項目設定情報ヘッダ部の登録
			entryHInputFormSetup(stctlFormMaintenance.controllerObjectHeader, "00");

			// 一時保存テーブルに帳票入力データ項目設定情報明細部（定型繰返部分）の登録
			entryHInputFormSetupDetail(stctlFormMaintenance.controllerObjectDetail, "01");

			// 一時保存テーブルに帳票初期値出力設定情報の登録
			entryHInputFormInitVal(stctlFormMaintenance.controllerObjectInitValue);

			// 一時保存テーブルに帳票自動採番出力設定の登録
			entryHInputFormAutoNo(stctlFormMaintenance.controllerObjectAutoNo);

			// 一時保存テーブルに帳票データ抽出出力設定の登録
			entryHInputFormDataExtract(stctlFormMaintenance.controllerObjectDataExtract);

			// 一時保存テーブルに帳票入力フォーム利用権限情報（自部署）の登録
			entryHInputFormAuth(Arrays.asList(stctlFormMaintenance.controllerObjectAuthSelf), "01");

			// 一時保存テーブルに帳票入力フォーム利用権限情報（自配下）の登録
			entryHInputFormAuth(Arrays.asList(stctlFormMaintenance.controllerObjectAuthOrgn), "02");

			// 一時保存テーブルに帳票入力フォーム利用権限情報（自配下参照）の登録
			entryHInputFormAuth(Arrays.asList(stctlFormMaintenance.controllerObjectAuthOrgnEnable), "03");

			// 一時保存テーブルに帳票入力フォーム利用権限情報（全体）の登録
			entryHInputFormAuth(Arrays.asList(stctlFormMaintenance.controllerObjectAuthAll), "04");

			// 一時保存テーブルに帳票入力フォーム保守権限情報の登録
			entryHInputFormMainteAuth(Arrays.asList(stctlFormMaintenance.controllerObjectMainteAuth));

			// 一時保存テーブルに帳票入力フォーム一般情報データ抽出の登録
			entryHInputFormCommonExtract(stctlFormMaintenance.controllerObjectCommonExtract);

			// 一時保存テーブルに帳票入力フォーム分類情報の登録
			entryHInputFormCategory(stctlFormMaintenance.controllerObjectCategory);
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		} finally {
			// The shared controller is released whether save succeeded or failed; because
			// deleteAll already released once, the controller dropped here is the one acquired by
			// the first insert.
			release();
		}
	}


	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力データ入力->出力参照情報の登録<br>
	 *<br>
	 * @param stctlFormMaintenance コントローラーオブジェクト
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputForm(MInputFormMaintenanceEntryControllerObject stctlFormMaintenance) throws SystemException {
		// This label marks this method's log entries, including those for failures raised while
		// writing the locale rows.
		String className = this.getClass().getName() + ".entryHInputForm";

		SepHInputFormDAOObject _setupStc = null;

		try {
			// One header row per session is built from the top-level controller object and its
			// basic controller object; the DAO only ever sees this flat object.
			_setupStc = new SepHInputFormDAOObject();

			_setupStc.strSESSION_ID							= strSessionId;
			_setupStc.strINPUT_FORM_CD						= stctlFormMaintenance.controllerObject.strINPUT_FORM_CD;
			_setupStc.strENTRY_DIV_FLG						= stctlFormMaintenance.controllerObject.strEntryDivFlg;
			_setupStc.strENTRY_LOCALE						= stctlFormMaintenance.controllerObject.strENTRY_LOCALE;
			_setupStc.strIMPORT_FILE_SELECT_FLG				= stctlFormMaintenance.strImportFileSelectFlg;
			_setupStc.strFILE_SELECT_DIV_FLG				= stctlFormMaintenance.strFileSelectDivFlg;
			_setupStc.strMAX_VERSION_ENTRY_FLG				= stctlFormMaintenance.strMAX_VERSION_ENTRY_FLG;
			_setupStc.strINPUT_FORM_VERSION_CD				= stctlFormMaintenance.controllerObject.strINPUT_FORM_VERSION_CD;
			_setupStc.strINPUT_FORM_DIV_NAME				= stctlFormMaintenance.controllerObject.strINPUT_FORM_DIV_NAME;
			_setupStc.strINPUT_FORM_VERSION_NAME			= stctlFormMaintenance.controllerObject.strINPUT_FORM_VERSION_NAME;
			_setupStc.strINPUT_FORM_COMMENT					= stctlFormMaintenance.controllerObject.strINPUT_FORM_COMMENT;
			// The format file name is always stored empty here, whatever the screen holds, and
			// getHInputForm does not copy it back.
			_setupStc.strFORMAT_FILE_NAME					= "";
			_setupStc.strDETAIL_INPUT_DIV					= stctlFormMaintenance.controllerObject.strDETAIL_INPUT_DIV;
			_setupStc.strINPUT_DIRECTION					= stctlFormMaintenance.controllerObject.strINPUT_DIRECTION;
			_setupStc.strATTACH_FILE_COUNT					= stctlFormMaintenance.controllerObject.strATTACH_FILE_COUNT;
			_setupStc.strEXCEL_SAVE_FLG						= stctlFormMaintenance.controllerObject.strEXCEL_SAVE_FLG;
			_setupStc.strHISTORY_DATA_SAVE_FLG				= stctlFormMaintenance.controllerObject.strHISTORY_DATA_SAVE_FLG;
			_setupStc.strCANCEL_PTTN_FLG					= stctlFormMaintenance.controllerObject.strCANCEL_PTTN_FLG;
			_setupStc.strUPLOAD_INIT_VAL_OUTPUT_DIV			= stctlFormMaintenance.controllerObject.strUPLOAD_INIT_VAL_OUTPUT_DIV;
			_setupStc.strVERSION_PUBLIC_START_YMD			= stctlFormMaintenance.controllerObject.strVERSION_PUBLIC_START_YMD;
			_setupStc.strINPUT_FORM_PUBLIC_FLG				= stctlFormMaintenance.controllerObject.strINPUT_FORM_PUBLIC_FLG;
			_setupStc.strDATA_KEEP_TERM_DIV					= stctlFormMaintenance.controllerObject.strDATA_KEEP_TERM_DIV;
			_setupStc.strDATA_KEEP_TERM						= stctlFormMaintenance.controllerObject.strDATA_KEEP_TERM;
			_setupStc.strDATA_KEEP_TERM_UNIT_DIV			= stctlFormMaintenance.controllerObject.strDATA_KEEP_TERM_UNIT_DIV;
			_setupStc.strPRESENT_REQUEST_USE_DIV			= stctlFormMaintenance.controllerObject.strPRESENT_REQUEST_USE_DIV;
			_setupStc.strPRESENT_REQUEST_PUBLIC_DIV			= stctlFormMaintenance.controllerObject.strPRESENT_REQUEST_PUBLIC_DIV;
			_setupStc.strLAST_UPDATE_YMDHMS					= stctlFormMaintenance.controllerObject.strLAST_UPDATE_YMDHMS;
			// Uses the instance timestamp; the form's own LAST_UPDATE_YMDHMS is carried through
			// unchanged a few lines above and is read back as is.
			_setupStc.strCREATE_YMDHMS						= strCreateDate;

			// The header row is inserted before the locale rows. A locale failure is logged by
			// entryHLInputFormSelect, again here because SystemException is caught as an
			// Exception, and a third time by save.
			getDAO().insertHInputForm(_setupStc);

			// 利用言語情報の登録
			entryHLInputFormSelect(stctlFormMaintenance.controllerObject.aryUSE_LOCALE);

		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 利用言語の登録<br>
	 *<br>
	 * @param ary 利用言語「言語コード」の配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHLInputFormSelect(List ary) throws SystemException {
		// This label marks log entries for failures while writing the locale rows.
		String className = this.getClass().getName() + ".entryHLInputFormSelect";

		SepHLInputFormSelectDAOObject _setupStc = null;

		try {
			// A null locale list writes no rows and is not treated as an error; an empty list
			// likewise inserts nothing.
			if (ary == null) return;

			for (int i = 0; i < ary.size(); i++) {
				_setupStc = new SepHLInputFormSelectDAOObject();

				_setupStc.strSESSION_ID							= strSessionId;
				// The row number is the 1-based position in the list, so a list of three locale
				// codes is stored as rows 1, 2 and 3 in list order.
				_setupStc.bdecDETAIL_NO							= new BigDecimal((i + 1));
				// Each element must be a String; any other element type fails the cast, which is
				// caught, logged and rethrown as SystemException.
				_setupStc.strLOCALE_ID							= (String)ary.get(i);
				_setupStc.strCREATE_YMDHMS						= strCreateDate;

				getDAO().insertHLInputFormSelect(_setupStc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力フォーム一般情報の登録<br>
	 *<br>
	 * @param controllerObjectCommonArticle 帳票入力フォーム一般情報コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormCommonArticle(List controllerObjectCommonArticle) throws SystemException {
		// This label marks log entries for failures while writing the general-item rows.
		String className = this.getClass().getName() + ".entryHInputFormCommonArticle";

		SepHInputFormCommonArticleDAOObject utlc0010Stc = null;
		MInputFormMaintenanceEntryCommonArticleControllerObject ctlc0010Stc = null;

		try {
			// A null list means no general items are written; save carries on with the next table.
			if (controllerObjectCommonArticle == null) return;

			for (int i = 0; i < controllerObjectCommonArticle.size(); i++) {
				// Each element must be a general-item controller object; the list is raw, so a
				// wrong element type surfaces here as a cast failure wrapped in SystemException.
				ctlc0010Stc = (MInputFormMaintenanceEntryCommonArticleControllerObject)controllerObjectCommonArticle.get(i);
				utlc0010Stc = new SepHInputFormCommonArticleDAOObject();

				utlc0010Stc.strSESSION_ID						= strSessionId;
				// Row numbers follow list order starting at 1; getHInputFormCommonArticle keeps
				// only the three item fields and rebuilds the list in the order the DAO returns.
				utlc0010Stc.bdecDETAIL_NO						= new BigDecimal((i + 1));
				utlc0010Stc.strCOMMON_ARTICLE_DIV				= ctlc0010Stc.strCOMMON_ARTICLE_DIV;
				utlc0010Stc.strSEARCH_ARTICLE_FLG				= ctlc0010Stc.strSEARCH_ARTICLE_FLG;
				utlc0010Stc.strLIST_INDICATE_FLG				= ctlc0010Stc.strLIST_INDICATE_FLG;
				utlc0010Stc.strCREATE_YMDHMS					= strCreateDate;

				getDAO().insertHInputFormCommonArticle(utlc0010Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}


	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力フォーム一般情報データ抽出の登録<br>
	 *<br>
	 * @param controllerObjectCommonExtract コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormCommonExtract(List controllerObjectCommonExtract) throws SystemException {
		// This label marks log entries for failures while writing the general-extraction rows.
		String className = this.getClass().getName() + ".entryHInputFormCommonExtract";

		SepHInputFormCommonExtractDAOObject utlc0015Stc = null;
		MInputFormMaintenanceEntryCommonExtractControllerObject ctlc0015Stc = null;

		try {
			// Null writes nothing; this table is written last but one in save, after the authority
			// tables.
			if (controllerObjectCommonExtract == null) return;

			for (int i = 0; i < controllerObjectCommonExtract.size(); i++) {
				ctlc0015Stc = (MInputFormMaintenanceEntryCommonExtractControllerObject)controllerObjectCommonExtract.get(i);
				utlc0015Stc = new SepHInputFormCommonExtractDAOObject();

				utlc0015Stc.strSESSION_ID						= strSessionId;
				// Row numbers are 1-based list positions and are not carried back by
				// getHInputFormCommonExtract, which keeps only the division and the flag.
				utlc0015Stc.bdecDETAIL_NO						= new BigDecimal((i + 1));
				utlc0015Stc.strDATA_EXTRACT_COM_ARTICLE_DIV		= ctlc0015Stc.strDATA_EXTRACT_COM_ARTICLE_DIV;
				utlc0015Stc.strDATA_EXTRACT_FLG					= ctlc0015Stc.strDATA_EXTRACT_FLG;
				utlc0015Stc.strCREATE_YMDHMS					= strCreateDate;

				getDAO().insertHInputFormCommonExtract(utlc0015Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力データ項目設定情報ヘッダ部の登録<br>
	 *<br>
	 * @param controllerObjectSetup コントローラーオブジェクトの配列
	 * @param strHEAD_DETAIL_DIV ヘッダ明細区分
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormSetup(List controllerObjectSetup, String strHEAD_DETAIL_DIV) throws SystemException {
		// Used by save for the header section; the detail section uses entryHInputFormSetupDetail,
		// which writes into the same table.
		String className = this.getClass().getName() + ".entryHInputFormSetup";

		MInputFormMaintenanceEntryDetailControllerObject ctlc0020Stc = null;
		SepHInputFormSetupDAOObject utlc0020Stc = null;
		try {
			// A null list writes no header items.
			if (controllerObjectSetup == null) return;

			for (int i = 0; i < controllerObjectSetup.size(); i++) {
				ctlc0020Stc = (MInputFormMaintenanceEntryDetailControllerObject)controllerObjectSetup.get(i);
				utlc0020Stc = new SepHInputFormSetupDAOObject();

				utlc0020Stc.strSESSION_ID						= strSessionId;
				// Row numbers restart at 1 for the header section; the detail section also numbers
				// from 1 in the same table, and the two sections are kept apart only by the
				// division value below.
				utlc0020Stc.bdecDETAIL_NO						= new BigDecimal((i + 1));
				utlc0020Stc.strINPUT_FORM_SETUP_DETAIL_NO		= ctlc0020Stc.strINPUT_FORM_SETUP_DETAIL_NO;
				// The division comes from the caller; save passes "00" here, and
				// getControllerObject selects with "00" to get these rows back.
				utlc0020Stc.strHEAD_DETAIL_DIV					= strHEAD_DETAIL_DIV;
				utlc0020Stc.strINPUT_FORM_SHEET_NAME			= ctlc0020Stc.strINPUT_FORM_SHEET_NAME;
				utlc0020Stc.strINPUT_FORM_CELL_POSITION			= ctlc0020Stc.strINPUT_FORM_CELL_POSITION;
				utlc0020Stc.strINPUT_TBL_NAME					= ctlc0020Stc.strINPUT_TBL_NAME;
				utlc0020Stc.strINPUT_CLM_NAME					= ctlc0020Stc.strINPUT_CLM_NAME;
				utlc0020Stc.strINPUT_CLM_FORMULA_FLG			= ctlc0020Stc.strINPUT_CLM_FORMULA_FLG;
				utlc0020Stc.strINPUT_FORM_DATA_TYPE_DIV			= ctlc0020Stc.strINPUT_FORM_DATA_TYPE_DIV;
				utlc0020Stc.strSEARCH_ARTICLE_FLG				= ctlc0020Stc.strSEARCH_ARTICLE_FLG;
				utlc0020Stc.strLIST_INDICATE_FLG				= ctlc0020Stc.strLIST_INDICATE_FLG;
				utlc0020Stc.strRE_USE_INDICATE_FLG				= ctlc0020Stc.strRE_USE_INDICATE_FLG;
				utlc0020Stc.strCANCEL_PTTN_INDICATE_FLG			= ctlc0020Stc.strCANCEL_PTTN_INDICATE_FLG;
				utlc0020Stc.strINDICATE_ARTICLE_NAME_CD			= ctlc0020Stc.strINDICATE_ARTICLE_NAME_CD;
				utlc0020Stc.strINDICATE_ARTICLE_NAME			= ctlc0020Stc.strINDICATE_ARTICLE_NAME;
				utlc0020Stc.strREPEAT_END_ARTICLE_FLG			= ctlc0020Stc.strREPEAT_END_ARTICLE_FLG;
				utlc0020Stc.strREPEAT_END_MARK					= ctlc0020Stc.strREPEAT_END_MARK;
				utlc0020Stc.strCREATE_YMDHMS					= strCreateDate;

				getDAO().insertHInputFormSetup(utlc0020Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力データ項目設定情報明細部の登録<br>
	 *<br>
	 * @param controllerObjectSetupDetail コントローラーオブジェクトの2次元配列
	 * @param strHEAD_DETAIL_DIV ヘッダ明細区分
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormSetupDetail(List controllerObjectSetupDetail, String strHEAD_DETAIL_DIV) throws SystemException {
		// Logs under the label entryHInputFormSetup, the same label the header method uses.
		String className = this.getClass().getName() + ".entryHInputFormSetup";

		MInputFormMaintenanceEntryDetailControllerObject ctlc0020Stc[] = null;
		MInputFormMaintenanceEntryDetailControllerObject ctlc0020DtlStc = null;
		SepHInputFormSetupDAOObject utlc0020Stc = null;
		// A running counter across every group, unlike the per-list index the other helpers use,
		// so row numbers stay unique over the whole detail section.
		int detailNo = 0;

		try {
			// A null outer list writes no detail rows.
			if (controllerObjectSetupDetail == null) return;

			// 明細部の処理
			for (int y = 0; y < controllerObjectSetupDetail.size(); y++) {

				// Each element of the outer list must be an array of detail controller objects,
				// one array per repeated group; any other element type fails the cast and is
				// wrapped as SystemException.
				ctlc0020Stc = (MInputFormMaintenanceEntryDetailControllerObject[])controllerObjectSetupDetail.get(y);

				// An empty group array adds no rows and does not advance the counter, so its group
				// index is never written and no array for it comes back on reload.
				for (int x = 0; x < ctlc0020Stc.length; x++) {
					ctlc0020DtlStc = ctlc0020Stc[x];
					utlc0020Stc = new SepHInputFormSetupDAOObject();

					utlc0020Stc.strSESSION_ID						= strSessionId;
					// Two groups of sizes 2 and 3 give row numbers 1 and 2, then 3, 4 and 5.
					utlc0020Stc.bdecDETAIL_NO						= new BigDecimal((detailNo + 1));
					// The per-group count is held as text on the screen object and converted to
					// the table's BigDecimal column by NumberUtil.toNumberTypeNull;
					// getHInputFormSetupDetail converts it back with DataUtil.toString.
					utlc0020Stc.bdecPULURAL_DETAIL_NUM				= NumberUtil.toNumberTypeNull(ctlc0020DtlStc.strPULURAL_DETAIL_NUM);
					// The 1-based group index as text: the five rows above get "1", "1", "2", "2",
					// "2". getHInputFormSetupDetail starts a new array whenever this value changes
					// between consecutive rows.
					utlc0020Stc.strPULURAL_DETAIL_DIV				= String.valueOf(y + 1);
					utlc0020Stc.strINPUT_FORM_SETUP_DETAIL_NO		= ctlc0020DtlStc.strINPUT_FORM_SETUP_DETAIL_NO;
					// save passes "01" here, which keeps these rows apart from the "00" header
					// rows in the same table.
					utlc0020Stc.strHEAD_DETAIL_DIV					= strHEAD_DETAIL_DIV;
					utlc0020Stc.strINPUT_FORM_SHEET_NAME			= ctlc0020DtlStc.strINPUT_FORM_SHEET_NAME;
					utlc0020Stc.strINPUT_FORM_CELL_POSITION			= ctlc0020DtlStc.strINPUT_FORM_CELL_POSITION;
					utlc0020Stc.strINPUT_TBL_NAME					= ctlc0020DtlStc.strINPUT_TBL_NAME;
					utlc0020Stc.strINPUT_CLM_NAME					= ctlc0020DtlStc.strINPUT_CLM_NAME;
					utlc0020Stc.strINPUT_CLM_FORMULA_FLG			= ctlc0020DtlStc.strINPUT_CLM_FORMULA_FLG;
					utlc0020Stc.strINPUT_FORM_DATA_TYPE_DIV			= ctlc0020DtlStc.strINPUT_FORM_DATA_TYPE_DIV;
					utlc0020Stc.strSEARCH_ARTICLE_FLG				= ctlc0020DtlStc.strSEARCH_ARTICLE_FLG;
					utlc0020Stc.strLIST_INDICATE_FLG				= ctlc0020DtlStc.strLIST_INDICATE_FLG;
					utlc0020Stc.strRE_USE_INDICATE_FLG				= ctlc0020DtlStc.strRE_USE_INDICATE_FLG;
					utlc0020Stc.strCANCEL_PTTN_INDICATE_FLG			= ctlc0020DtlStc.strCANCEL_PTTN_INDICATE_FLG;
					utlc0020Stc.strINDICATE_ARTICLE_NAME_CD			= ctlc0020DtlStc.strINDICATE_ARTICLE_NAME_CD;
					utlc0020Stc.strINDICATE_ARTICLE_NAME			= ctlc0020DtlStc.strINDICATE_ARTICLE_NAME;
					utlc0020Stc.strREPEAT_END_ARTICLE_FLG			= ctlc0020DtlStc.strREPEAT_END_ARTICLE_FLG;
					utlc0020Stc.strREPEAT_END_MARK					= ctlc0020DtlStc.strREPEAT_END_MARK;
					utlc0020Stc.strCREATE_YMDHMS					= strCreateDate;

					getDAO().insertHInputFormSetup(utlc0020Stc);

					// Advanced only after the insert returns; a failed insert aborts the whole
					// method, so no numbering gap arises from a skipped row.
					detailNo++;
				}
			}

		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}


	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票初期値出力設定情報の登録<br>
	 *<br>
	 * @param controllerObjectInitValue コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormInitVal(List controllerObjectInitValue) throws SystemException {
		// This label marks log entries for failures while writing the initial-value rows.
		String className = this.getClass().getName() + ".entryHInputFormInitVal";

		SepHInputFormInitValDAOObject utlc0030Stc = null;
		MInputFormMaintenanceEntryInitValueControllerObject ctlc0030Stc = null;

		try {
			// A null list writes no initial-value rows.
			if (controllerObjectInitValue == null) return;

			for (int i = 0; i < controllerObjectInitValue.size(); i++) {
				ctlc0030Stc = (MInputFormMaintenanceEntryInitValueControllerObject)controllerObjectInitValue.get(i);
				utlc0030Stc = new SepHInputFormInitValDAOObject();

				utlc0030Stc.strSESSION_ID						= strSessionId;
				// 1-based list position; only the detail number, division, sheet name and cell
				// position are read back.
				utlc0030Stc.bdecDETAIL_NO						= new BigDecimal((i + 1));
				utlc0030Stc.strINPUT_FORM_INIT_VAL_DETAIL_NO	= ctlc0030Stc.strINPUT_FORM_INIT_VAL_DETAIL_NO;
				utlc0030Stc.strINIT_VAL_DIV						= ctlc0030Stc.strINIT_VAL_DIV;
				utlc0030Stc.strINPUT_FORM_SHEET_NAME			= ctlc0030Stc.strINPUT_FORM_SHEET_NAME;
				utlc0030Stc.strINPUT_FORM_CELL_POSITION			= ctlc0030Stc.strINPUT_FORM_CELL_POSITION;
				utlc0030Stc.strCREATE_YMDHMS					= strCreateDate;

				getDAO().insertHInputFormInitVal(utlc0030Stc);
			}

		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}



	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票自動採番出力設定の登録<br>
	 *<br>
	 * @param controllerObjectAutoNo コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormAutoNo(List controllerObjectAutoNo) throws SystemException {
		// This label marks log entries for failures while writing the auto-numbering rows.
		String className = this.getClass().getName() + ".entryHInputFormAutoNo";

		SepHInputFormAutoNoDAOObject _setupStc = null;
		MInputFormMaintenanceEntryAutoNoControllerObject ctlStc = null;

		try {
			// A null list writes no auto-numbering rows.
			if (controllerObjectAutoNo == null) return;

			for (int i = 0; i < controllerObjectAutoNo.size(); i++) {
				ctlStc = (MInputFormMaintenanceEntryAutoNoControllerObject)controllerObjectAutoNo.get(i);
				_setupStc = new SepHInputFormAutoNoDAOObject();

				_setupStc.strSESSION_ID							= strSessionId;
				_setupStc.bdecDETAIL_NO							= new BigDecimal((i + 1));
				// The timing, process definition, process and activity codes are always stored
				// empty; getHInputFormAutoNo does not read them, so only the four fields below
				// survive a save and reload.
				_setupStc.strAUTO_NO_TIMING_DIV					= "";
				_setupStc.strPROCESS_DEF_CD						= "";
				_setupStc.strINPUT_FORM_PROCESS_CD				= "";
				_setupStc.strAUTO_NO_ACTIVITY_CD				= "";
				_setupStc.strINPUT_FORM_AUTO_NO_DETAIL_NO		= ctlStc.strINPUT_FORM_AUTO_NO_DETAIL_NO;
				_setupStc.strAUTO_NO_CD							= ctlStc.strAUTO_NO_CD;
				_setupStc.strAUTO_NO_OUTPUT_SHEET_NAME			= ctlStc.strAUTO_NO_OUTPUT_SHEET_NAME;
				_setupStc.strAUTO_NO_OUTPUT_CELL_POSITION		= ctlStc.strAUTO_NO_OUTPUT_CELL_POSITION;
				_setupStc.strCREATE_YMDHMS						= strCreateDate;

				getDAO().insertHInputFormAutoNo(_setupStc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票データ抽出出力設定の登録<br>
	 *<br>
	 * @param controllerObjectDataExtract コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormDataExtract(List controllerObjectDataExtract) throws SystemException {
		// This label marks log entries for failures while writing the data-extraction rows.
		String className = this.getClass().getName() + ".entryHInputFormDataExtract";

		SepHInputFormDataExtractDAOObject utlc0040Stc = null;
		MInputFormMaintenanceEntryDataExtractControllerObject ctlc0040Stc = null;

		try {
			// A null list writes no data-extraction rows.
			if (controllerObjectDataExtract == null) return;

			for (int i = 0; i < controllerObjectDataExtract.size(); i++) {
				ctlc0040Stc = (MInputFormMaintenanceEntryDataExtractControllerObject)controllerObjectDataExtract.get(i);
				utlc0040Stc = new SepHInputFormDataExtractDAOObject();

				utlc0040Stc.strSESSION_ID						= strSessionId;
				utlc0040Stc.bdecDETAIL_NO						= new BigDecimal((i + 1));
				utlc0040Stc.strINPUT_FORM_EXTRACT_DETAIL_NO		= ctlc0040Stc.strINPUT_FORM_EXTRACT_DETAIL_NO;
				utlc0040Stc.strDATA_EXTRACT_CD					= ctlc0040Stc.strDATA_EXTRACT_CD;
				// The extract item is text on the screen object and a BigDecimal column here;
				// getHInputFormDataExtract turns it back into text with DataUtil.toString.
				utlc0040Stc.bdecEXTRACT_ARTICLE					= NumberUtil.toNumberTypeNull(ctlc0040Stc.strEXTRACT_ARTICLE);
				utlc0040Stc.strINPUT_FORM_SHEET_NAME			= ctlc0040Stc.strINPUT_FORM_SHEET_NAME;
				utlc0040Stc.strINPUT_FORM_CELL_POSITION			= ctlc0040Stc.strINPUT_FORM_CELL_POSITION;
				utlc0040Stc.strCREATE_YMDHMS					= strCreateDate;

				getDAO().insertHInputFormDataExtract(utlc0040Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力フォーム利用権限情報の登録<br>
	 *<br>
	 * @param controllerObjectAuth 帳票入力フォーム利用権限コントローラーオブジェクトの配列
	 * @param strINPUT_FORM_AUTH_DIV 入力フォーム権限区分
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormAuth(List controllerObjectAuth, String strINPUT_FORM_AUTH_DIV) throws SystemException {
		// This label is shared by all four authority lists, so a log entry does not show which
		// division failed.
		String className = this.getClass().getName() + ".entryHInputFormAuth";

		SepHInputFormAuthDAOObject utlInputAuth = null;
		MInputFormMaintenanceEntryAuthControllerObject ctlc0050Stc = null;

		try {
			// A null list writes nothing; the lists save passes in are built by Arrays.asList from
			// the controller's arrays.
			if (controllerObjectAuth == null) return;

			for (int i = 0; i < controllerObjectAuth.size(); i++) {
				// Each element must be a usage-authority controller object.
				ctlc0050Stc = (MInputFormMaintenanceEntryAuthControllerObject)controllerObjectAuth.get(i);
				utlInputAuth = new SepHInputFormAuthDAOObject();

				utlInputAuth.strSESSION_ID					= strSessionId;
				// Numbering restarts at 1 for each of the four lists, so the same row number
				// appears once per division value.
				utlInputAuth.bdecDETAIL_NO					= new BigDecimal((i + 1));
				// The division comes from save: "01" for own department, "02" for subordinates,
				// "03" for subordinate reference and "04" for all; getHInputFormAuth filters on
				// the same code.
				utlInputAuth.strINPUT_FORM_AUTH_DIV			= strINPUT_FORM_AUTH_DIV;
				// The authority detail number is always stored empty and is not read back.
				utlInputAuth.strINPUT_FORM_AUTH_DETAIL_NO	= "";
				utlInputAuth.strAUTH_DIV					= ctlc0050Stc.strAUTH_DIV;
				utlInputAuth.strAUTH_CD1					= ctlc0050Stc.strAUTH_CD1;
				utlInputAuth.strAUTH_CD2					= ctlc0050Stc.strAUTH_CD2;
				utlInputAuth.strORGN_ENABLE_FLG				= ctlc0050Stc.strORGN_ENABLE_FLG;
				utlInputAuth.strAUTH_NAME					= ctlc0050Stc.strAUTH_NAME;
				utlInputAuth.strDATA_INDICATE_ENABLE_FLG	= ctlc0050Stc.strDATA_INDICATE_ENABLE_FLG;
				utlInputAuth.strDATA_UPDATE_ENABLE_FLG		= ctlc0050Stc.strDATA_UPDATE_ENABLE_FLG;
				utlInputAuth.strDATA_DELETE_ENABLE_FLG		= ctlc0050Stc.strDATA_DELETE_ENABLE_FLG;
				utlInputAuth.strEXCEL_FILE_SAVE_ENABLE_FLG	= ctlc0050Stc.strEXCEL_FILE_SAVE_ENABLE_FLG;
				utlInputAuth.strEXCEL_FILE_PRINT_ENABLE_FLG	= ctlc0050Stc.strEXCEL_FILE_PRINT_ENABLE_FLG;
				utlInputAuth.strCREATE_YMDHMS				= strCreateDate;

				getDAO().insertHInputFormAuth(utlInputAuth);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力フォーム保守権限情報の登録<br>
	 *<br>
	 * @param controllerObjectMainteAuth 帳票入力フォーム保守権限コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormMainteAuth(List controllerObjectMainteAuth) throws SystemException {
		// This label marks log entries for failures while writing the maintenance-authority rows.
		String className = this.getClass().getName() + ".entryHInputFormMainteAuth";

		SepHInputFormMainteAuthDAOObject utlInputMainteAuth = null;
		MInputFormMaintenanceEntryMainteAuthControllerObject ctlc0060Stc = null;

		try {
			// A null list writes nothing; save passes a list built by Arrays.asList from the
			// controller's array.
			if (controllerObjectMainteAuth == null) return;

			for (int i = 0; i < controllerObjectMainteAuth.size(); i++) {
				ctlc0060Stc = (MInputFormMaintenanceEntryMainteAuthControllerObject)controllerObjectMainteAuth.get(i);
				utlInputMainteAuth = new SepHInputFormMainteAuthDAOObject();

				utlInputMainteAuth.strSESSION_ID				= strSessionId;
				utlInputMainteAuth.bdecDETAIL_NO				= new BigDecimal((i + 1));
				// Stored empty like the usage-authority detail number; this table has no division
				// column, and the data permission flags of the usage lists are not stored here.
				utlInputMainteAuth.strINPUT_FORM_AUTH_DETAIL_NO	= "";
				utlInputMainteAuth.strAUTH_DIV					= ctlc0060Stc.strAUTH_DIV;
				utlInputMainteAuth.strAUTH_CD1					= ctlc0060Stc.strAUTH_CD1;
				utlInputMainteAuth.strAUTH_CD2					= ctlc0060Stc.strAUTH_CD2;
				utlInputMainteAuth.strORGN_ENABLE_FLG			= ctlc0060Stc.strORGN_ENABLE_FLG;
				utlInputMainteAuth.strAUTH_NAME					= ctlc0060Stc.strAUTH_NAME;
				utlInputMainteAuth.strCREATE_YMDHMS				= strCreateDate;

				getDAO().insertHInputFormMainteAuth(utlInputMainteAuth);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 **************************************************************************
	 * 帳票入力フォーム保守コントローラーオブジェクトの取得<br>
	 *<br>
	 * @exception SystemException
	 *<br>
	 * @return 帳票入力フォーム保守コントローラーオブジェクト
	 **************************************************************************
	 */
	public MInputFormMaintenanceEntryControllerObject getControllerObject() throws SystemException {
		// This label marks log entries for failures anywhere in the load.
		String className = this.getClass().getName() + ".getControllerObject";

		// Stays null until getHInputForm builds it; the lists below are attached to that object.
		MInputFormMaintenanceEntryControllerObject ctlc0000Stc = null;

		// The header row is read first because getHInputForm creates the controller object that
		// every other list is attached to; the remaining reads can run in any order since each
		// fills its own field.
		try {
			// 帳票入力データ入力->出力参照情報
			ctlc0000Stc = getHInputForm();

			// 帳票入力フォーム分類情報
			ctlc0000Stc.controllerObjectCategory = getHInputFormCategory();

			// 帳票入力フォーム一般情報コントローラーオブジェクトの配列
			ctlc0000Stc.controllerObjectCommonArticle = getHInputFormCommonArticle();

			// 帳票入力フォーム一般情報データ抽出コントローラーオブジェクトの配列
			ctlc0000Stc.controllerObjectCommonExtract = getHInputFormCommonExtract();

			// 帳票入力データ項目設定情報ヘッダ部コントローラーオブジェクトの配列
			ctlc0000Stc.controllerObjectHeader = getHInputFormSetup("00");

			// 帳票入力データ項目設定情報明細部コントローラーオブジェクトの配列
			ctlc0000Stc.controllerObjectDetail = getHInputFormSetupDetail("01");

			// 帳票初期値出力設定情報コントローラーオブジェクトの配列
			ctlc0000Stc.controllerObjectInitValue = getHInputFormInitVal();

			// 帳票自動採番出力設定コントローラーオブジェクトの配列
			ctlc0000Stc.controllerObjectAutoNo = getHInputFormAutoNo();

			// 帳票データ抽出出力設定コントローラーオブジェクトの配列
			ctlc0000Stc.controllerObjectDataExtract = getHInputFormDataExtract();

			// 帳票入力フォーム利用権限情報（自部署）
			ctlc0000Stc.controllerObjectAuthSelf = getHInputFormAuth("01");

			// 帳票入力フォーム利用権限情報（自配下）
			ctlc0000Stc.controllerObjectAuthOrgn = getHInputFormAuth("02");

			// 帳票入力フォーム利用権限情報（自配下参照）
			ctlc0000Stc.controllerObjectAuthOrgnEnable = getHInputFormAuth("03");

			// 帳票入力フォーム利用権限情報（全体）
			ctlc0000Stc.controllerObjectAuthAll = getHInputFormAuth("04");

			// 帳票入力フォーム保守権限情報
			ctlc0000Stc.controllerObjectMainteAuth = getHInputFormMainteAuth();
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		} finally {
			// Released on success and on failure, so each load ends with no controller held.
			release();
		}

		// Reached only when every read succeeded, so the returned object is never null; any
		// failure has already been thrown as SystemException.
		return ctlc0000Stc;
	}


	/**
	 **************************************************************************
	 * 帳票入力データ入力->出力参照情報の取得<br>
	 *<br>
	 * @return 帳票入力フォーム保守コントローラーオブジェクト
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private MInputFormMaintenanceEntryControllerObject getHInputForm() throws SystemException {
		// This label marks log entries for header or locale read failures.
		String className = this.getClass().getName() + ".getHInputForm";

		SepHInputFormDAOObject utlInputForm = null;
		MInputFormMaintenanceEntryControllerObject ctlrReportInputForm = null;

		try {
			// The result is used without a null check; a null result fails on the first field
			// access below and is logged and wrapped as SystemException.
			utlInputForm = getDAO().selectHInputForm(strSessionId);

			// A fresh object is built on every call; nothing from an earlier load or from the
			// object passed to save is reused.
			ctlrReportInputForm = new MInputFormMaintenanceEntryControllerObject();
			// The basic part lives in its own object, mirroring how entryHInputForm reads most
			// fields from controllerObject.
			ctlrReportInputForm.controllerObject = new MInputFormMaintenanceEntryBasicControllerObject();

			ctlrReportInputForm.controllerObject.strEntryDivFlg						= utlInputForm.strENTRY_DIV_FLG;
			ctlrReportInputForm.controllerObject.strENTRY_LOCALE					= utlInputForm.strENTRY_LOCALE;
			// These three flags sit on the outer object, not on the basic part, matching where
			// entryHInputForm read them from.
			ctlrReportInputForm.strImportFileSelectFlg								= utlInputForm.strIMPORT_FILE_SELECT_FLG;
			ctlrReportInputForm.strFileSelectDivFlg									= utlInputForm.strFILE_SELECT_DIV_FLG;
			ctlrReportInputForm.strMAX_VERSION_ENTRY_FLG							= utlInputForm.strMAX_VERSION_ENTRY_FLG;
			ctlrReportInputForm.controllerObject.strINPUT_FORM_CD					= utlInputForm.strINPUT_FORM_CD;
			ctlrReportInputForm.controllerObject.strINPUT_FORM_VERSION_CD			= utlInputForm.strINPUT_FORM_VERSION_CD;
			ctlrReportInputForm.controllerObject.strINPUT_FORM_DIV_NAME				= utlInputForm.strINPUT_FORM_DIV_NAME;
			ctlrReportInputForm.controllerObject.strINPUT_FORM_VERSION_NAME			= utlInputForm.strINPUT_FORM_VERSION_NAME;
			ctlrReportInputForm.controllerObject.strINPUT_FORM_COMMENT				= utlInputForm.strINPUT_FORM_COMMENT;
			ctlrReportInputForm.controllerObject.strDETAIL_INPUT_DIV				= utlInputForm.strDETAIL_INPUT_DIV;
			ctlrReportInputForm.controllerObject.strINPUT_DIRECTION					= utlInputForm.strINPUT_DIRECTION;
			ctlrReportInputForm.controllerObject.strATTACH_FILE_COUNT				= utlInputForm.strATTACH_FILE_COUNT;
			ctlrReportInputForm.controllerObject.strEXCEL_SAVE_FLG					= utlInputForm.strEXCEL_SAVE_FLG;
			ctlrReportInputForm.controllerObject.strHISTORY_DATA_SAVE_FLG			= utlInputForm.strHISTORY_DATA_SAVE_FLG;
			ctlrReportInputForm.controllerObject.strCANCEL_PTTN_FLG					= utlInputForm.strCANCEL_PTTN_FLG;
			ctlrReportInputForm.controllerObject.strUPLOAD_INIT_VAL_OUTPUT_DIV		= utlInputForm.strUPLOAD_INIT_VAL_OUTPUT_DIV;
			ctlrReportInputForm.controllerObject.strVERSION_PUBLIC_START_YMD		= utlInputForm.strVERSION_PUBLIC_START_YMD;
			ctlrReportInputForm.controllerObject.strINPUT_FORM_PUBLIC_FLG			= utlInputForm.strINPUT_FORM_PUBLIC_FLG;
			ctlrReportInputForm.controllerObject.strDATA_KEEP_TERM_DIV				= utlInputForm.strDATA_KEEP_TERM_DIV;
			ctlrReportInputForm.controllerObject.strDATA_KEEP_TERM					= utlInputForm.strDATA_KEEP_TERM;
			ctlrReportInputForm.controllerObject.strDATA_KEEP_TERM_UNIT_DIV			= utlInputForm.strDATA_KEEP_TERM_UNIT_DIV;
			ctlrReportInputForm.controllerObject.strPRESENT_REQUEST_USE_DIV			= utlInputForm.strPRESENT_REQUEST_USE_DIV;
			ctlrReportInputForm.controllerObject.strPRESENT_REQUEST_PUBLIC_DIV		= utlInputForm.strPRESENT_REQUEST_PUBLIC_DIV;
			// CREATE_YMDHMS and the always-empty format file name are not copied back, so after a
			// reload the screen object holds no format file name.
			ctlrReportInputForm.controllerObject.strLAST_UPDATE_YMDHMS				= utlInputForm.strLAST_UPDATE_YMDHMS;

			// 利用言語リストの取得
			ctlrReportInputForm.controllerObject.aryUSE_LOCALE = getHLInputFormSelect();

		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		// Returned with only the header fields and locale list set; getControllerObject fills the
		// remaining lists.
		return ctlrReportInputForm;
	}

	/**
	 **************************************************************************
	 * 利用言語の取得<br>
	 *<br>
	 * @return 利用言語「言語コード」の配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHLInputFormSelect() throws SystemException {
		// This label marks log entries for locale read failures.
		String className = this.getClass().getName() + ".getHLInputFormSelect";

		ArrayList arr = null;
		SepHLInputFormSelectDAOObject utlc0005Stc[] = null;

		try {
			// Created before the query, so a session with no locale rows yields an empty list
			// rather than null.
			arr = new ArrayList();

			utlc0005Stc = getDAO().selectHLInputFormSelect(strSessionId);

			for (int i = 0; i < utlc0005Stc.length; i++) {
				// Keeps only the locale codes, in the order the DAO returns them; the stored row
				// numbers are dropped.
				arr.add(utlc0005Stc[i].strLOCALE_ID);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 帳票入力フォーム一般情報の取得<br>
	 *<br>
	 * @return 配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormCommonArticle() throws SystemException {
		// This label marks log entries for general-item read failures.
		String className = this.getClass().getName() + ".getHInputFormCommonArticle";

		MInputFormMaintenanceEntryCommonArticleControllerObject ctlc0010Stc = null;
		SepHInputFormCommonArticleDAOObject utlc0010Stc[] = null;
		ArrayList arr = null;

		try {
			// An empty list, not null, is returned when the session has no general-item rows.
			arr			= new ArrayList();
			utlc0010Stc = getDAO().selectHInputFormCommonArticle(strSessionId);

			// One new controller object per row, holding only the division and the two flags that
			// entryHInputFormCommonArticle wrote.
			for (int i = 0; i < utlc0010Stc.length; i++) {
				ctlc0010Stc = new MInputFormMaintenanceEntryCommonArticleControllerObject();
				ctlc0010Stc.strCOMMON_ARTICLE_DIV					= utlc0010Stc[i].strCOMMON_ARTICLE_DIV;
				ctlc0010Stc.strSEARCH_ARTICLE_FLG					= utlc0010Stc[i].strSEARCH_ARTICLE_FLG;
				ctlc0010Stc.strLIST_INDICATE_FLG					= utlc0010Stc[i].strLIST_INDICATE_FLG;

				arr.add(ctlc0010Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 帳票入力フォーム一般情報データ抽出の取得<br>
	 *<br>
	 * @return 配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormCommonExtract() throws SystemException {
		// This label marks log entries for general-extraction read failures.
		String className = this.getClass().getName() + ".getHInputFormCommonExtract";

		MInputFormMaintenanceEntryCommonExtractControllerObject ctlc0015Stc = null;
		SepHInputFormCommonExtractDAOObject utlc0015Stc[] = null;
		ArrayList arr = null;

		try {
			// An empty list, not null, is returned when the session has no rows.
			arr			= new ArrayList();
			utlc0015Stc = getDAO().selectHInputFormCommonExtract(strSessionId);

			for (int i = 0; i < utlc0015Stc.length; i++) {
				ctlc0015Stc = new MInputFormMaintenanceEntryCommonExtractControllerObject();
				ctlc0015Stc.strDATA_EXTRACT_COM_ARTICLE_DIV			= utlc0015Stc[i].strDATA_EXTRACT_COM_ARTICLE_DIV;
				ctlc0015Stc.strDATA_EXTRACT_FLG						= utlc0015Stc[i].strDATA_EXTRACT_FLG;

				arr.add(ctlc0015Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 帳票入力データ項目設定情報ヘッダ部の取得<br>
	 *<br>
	 * @param strHEAD_DETAIL_DIV ヘッダ明細区分<br>
	 *<br>
	 * @return 配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormSetup(String strHEAD_DETAIL_DIV) throws SystemException {
		// This label marks log entries for header-section read failures.
		String className = this.getClass().getName() + ".getHInputFormSetup";

		MInputFormMaintenanceEntryDetailControllerObject ctlc0020Stc = null;
		SepHInputFormSetupDAOObject utlc0020Stc[] = null;
		ArrayList arr = null;

		try {
			arr = new ArrayList();

			// The caller's division selects the section; getControllerObject passes "00" for the
			// header items.
			utlc0020Stc = getDAO().selectHInputFormSetup(strSessionId, strHEAD_DETAIL_DIV);

			for (int i = 0; i < utlc0020Stc.length; i++) {
				// The group count and group index are not copied here, since header rows are saved
				// without them.
				ctlc0020Stc = new MInputFormMaintenanceEntryDetailControllerObject();
				ctlc0020Stc.strINPUT_FORM_SETUP_DETAIL_NO			= utlc0020Stc[i].strINPUT_FORM_SETUP_DETAIL_NO;
				ctlc0020Stc.strINPUT_FORM_SHEET_NAME				= utlc0020Stc[i].strINPUT_FORM_SHEET_NAME;
				ctlc0020Stc.strINPUT_FORM_CELL_POSITION				= utlc0020Stc[i].strINPUT_FORM_CELL_POSITION;
				ctlc0020Stc.strINPUT_TBL_NAME						= utlc0020Stc[i].strINPUT_TBL_NAME;
				ctlc0020Stc.strINPUT_CLM_NAME						= utlc0020Stc[i].strINPUT_CLM_NAME;
				ctlc0020Stc.strINPUT_CLM_FORMULA_FLG				= utlc0020Stc[i].strINPUT_CLM_FORMULA_FLG;
				ctlc0020Stc.strINPUT_FORM_DATA_TYPE_DIV				= utlc0020Stc[i].strINPUT_FORM_DATA_TYPE_DIV;
				ctlc0020Stc.strSEARCH_ARTICLE_FLG					= utlc0020Stc[i].strSEARCH_ARTICLE_FLG;
				ctlc0020Stc.strLIST_INDICATE_FLG					= utlc0020Stc[i].strLIST_INDICATE_FLG;
				ctlc0020Stc.strRE_USE_INDICATE_FLG					= utlc0020Stc[i].strRE_USE_INDICATE_FLG;
				ctlc0020Stc.strCANCEL_PTTN_INDICATE_FLG				= utlc0020Stc[i].strCANCEL_PTTN_INDICATE_FLG;
				ctlc0020Stc.strINDICATE_ARTICLE_NAME_CD				= utlc0020Stc[i].strINDICATE_ARTICLE_NAME_CD;
				ctlc0020Stc.strINDICATE_ARTICLE_NAME				= utlc0020Stc[i].strINDICATE_ARTICLE_NAME;
				ctlc0020Stc.strREPEAT_END_ARTICLE_FLG				= utlc0020Stc[i].strREPEAT_END_ARTICLE_FLG;
				ctlc0020Stc.strREPEAT_END_MARK						= utlc0020Stc[i].strREPEAT_END_MARK;

				arr.add(ctlc0020Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 帳票入力データ項目設定情報明細部の取得<br>
	 *<br>
	 * @param strHEAD_DETAIL_DIV ヘッダ明細区分<br>
	 *<br>
	 * @return 2次元配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormSetupDetail(String strHEAD_DETAIL_DIV) throws SystemException {
		// Logs under the label getHInputFormSetup, the same label the header read uses.
		String className = this.getClass().getName() + ".getHInputFormSetup";

		MInputFormMaintenanceEntryDetailControllerObject ctlc0020Stc = null;
		SepHInputFormSetupDAOObject utlc0020Stc[] = null;
		// Collects one inner list per group before they are turned into arrays.
		ArrayList arrMain = null;	// メインの２次元配列表
		ArrayList arr = null;		// サブの１次元配列
		ArrayList arrReturn = null;

		// Set from the first row, so the first row never causes a group break.
		String befDivName = null;	// 前回の配列グループ区分値

		try {
			arrMain = new ArrayList();
			arr = new ArrayList();
			arrReturn = new ArrayList();

			utlc0020Stc = getDAO().selectHInputFormSetup(strSessionId, strHEAD_DETAIL_DIV);

			for (int i = 0; i < utlc0020Stc.length; i++) {
				// Groups are split on this value, written by entryHInputFormSetupDetail as the
				// 1-based group index.
				String divName = DataUtil.toString(utlc0020Stc[i].strPULURAL_DETAIL_DIV);

				// 初期時設定
				if (i == 0) {
					// 最初は前回のグループ区分値に代入
					befDivName = divName;
				}

				ctlc0020Stc							= new MInputFormMaintenanceEntryDetailControllerObject();
				// The BigDecimal group count goes back to text, the form
				// entryHInputFormSetupDetail converts from on save.
				ctlc0020Stc.strPULURAL_DETAIL_NUM	= DataUtil.toString(utlc0020Stc[i].bdecPULURAL_DETAIL_NUM);

				ctlc0020Stc.strINPUT_FORM_SETUP_DETAIL_NO			= utlc0020Stc[i].strINPUT_FORM_SETUP_DETAIL_NO;
				ctlc0020Stc.strINPUT_FORM_SHEET_NAME				= utlc0020Stc[i].strINPUT_FORM_SHEET_NAME;
				ctlc0020Stc.strINPUT_FORM_CELL_POSITION				= utlc0020Stc[i].strINPUT_FORM_CELL_POSITION;
				ctlc0020Stc.strINPUT_TBL_NAME						= utlc0020Stc[i].strINPUT_TBL_NAME;
				ctlc0020Stc.strINPUT_CLM_NAME						= utlc0020Stc[i].strINPUT_CLM_NAME;
				ctlc0020Stc.strINPUT_CLM_FORMULA_FLG				= utlc0020Stc[i].strINPUT_CLM_FORMULA_FLG;
				ctlc0020Stc.strINPUT_FORM_DATA_TYPE_DIV				= utlc0020Stc[i].strINPUT_FORM_DATA_TYPE_DIV;
				ctlc0020Stc.strSEARCH_ARTICLE_FLG					= utlc0020Stc[i].strSEARCH_ARTICLE_FLG;
				ctlc0020Stc.strLIST_INDICATE_FLG					= utlc0020Stc[i].strLIST_INDICATE_FLG;
				ctlc0020Stc.strRE_USE_INDICATE_FLG					= utlc0020Stc[i].strRE_USE_INDICATE_FLG;
				ctlc0020Stc.strCANCEL_PTTN_INDICATE_FLG				= utlc0020Stc[i].strCANCEL_PTTN_INDICATE_FLG;
				ctlc0020Stc.strINDICATE_ARTICLE_NAME_CD				= utlc0020Stc[i].strINDICATE_ARTICLE_NAME_CD;
				ctlc0020Stc.strINDICATE_ARTICLE_NAME				= utlc0020Stc[i].strINDICATE_ARTICLE_NAME;
				ctlc0020Stc.strREPEAT_END_ARTICLE_FLG				= utlc0020Stc[i].strREPEAT_END_ARTICLE_FLG;
				ctlc0020Stc.strREPEAT_END_MARK						= utlc0020Stc[i].strREPEAT_END_MARK;

				// 配列グループ区分の値ごとに配列を取得する
				if (!divName.equals(befDivName)) {
					// A change of group value closes the current group. With values "1", "1", "2",
					// rows one and two go into the first list; at row three the value differs, so
					// that list is pushed, a new one started and row three added to it. Rows with
					// the same value are grouped only while they are adjacent in the returned
					// order; a value that comes back after another starts a new group.
					arrMain.add(arr); // メインに追加
					arr = new ArrayList(); // 新規作成
					befDivName = divName;
				}
				arr.add(ctlc0020Stc); // サブ配列に追加
				// Pushes the group still being built after the last row; without this the final
				// group would be dropped. The example above ends with [[row1, row2], [row3]]. With
				// no rows the loop never runs and arrMain stays empty.
				if (i == (utlc0020Stc.length - 1)) arrMain.add(arr);
			}

			// 戻り値のオブジェクトに代入
			MInputFormMaintenanceEntryDetailControllerObject[] set = null;
			// Each inner list becomes a typed array, the element shape entryHInputFormSetupDetail
			// casts to when it saves, so a loaded object can be saved again unchanged.
			ArrayList tmpArr = new ArrayList();
			for (int y = 0; y < arrMain.size(); y++) {
				tmpArr = (ArrayList)arrMain.get(y);
				set = (MInputFormMaintenanceEntryDetailControllerObject[])tmpArr.toArray(
						new MInputFormMaintenanceEntryDetailControllerObject[tmpArr.size()]
						);

				// One array per group, in the order the groups appeared in the rows.
				arrReturn.add(set);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		// An empty list when the session has no detail rows; otherwise a list of arrays, one per
		// adjacent run of equal group values.
		return arrReturn;
	}

	/**
	 **************************************************************************
	 * 帳票初期値出力設定情報の取得<br>
	 *<br>
	 * @return 帳票初期値出力設定コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormInitVal() throws SystemException {
		// This label marks log entries for initial-value read failures.
		String className = this.getClass().getName() + ".getHInputFormInitVal";

		MInputFormMaintenanceEntryInitValueControllerObject ctlc0030Stc = null;
		SepHInputFormInitValDAOObject utlc0030Stc[] = null;
		ArrayList arr = null;

		try {
			// An empty list, not null, is returned when the session has no initial-value rows.
			arr = new ArrayList();

			utlc0030Stc = getDAO().selectHInputFormInitVal(strSessionId);

			for (int i = 0; i < utlc0030Stc.length; i++) {
				ctlc0030Stc = new MInputFormMaintenanceEntryInitValueControllerObject();

				ctlc0030Stc.strINPUT_FORM_INIT_VAL_DETAIL_NO		= utlc0030Stc[i].strINPUT_FORM_INIT_VAL_DETAIL_NO;
				ctlc0030Stc.strINIT_VAL_DIV							= utlc0030Stc[i].strINIT_VAL_DIV;
				ctlc0030Stc.strINPUT_FORM_SHEET_NAME				= utlc0030Stc[i].strINPUT_FORM_SHEET_NAME;
				ctlc0030Stc.strINPUT_FORM_CELL_POSITION				= utlc0030Stc[i].strINPUT_FORM_CELL_POSITION;

				arr.add(ctlc0030Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 帳票自動採番出力設定情報の取得<br>
	 *<br>
	 * @return 帳票自動採番出力設定コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormAutoNo() throws SystemException {
		// This label marks log entries for auto-numbering read failures.
		String className = this.getClass().getName() + ".getHInputFormAutoNo";

		MInputFormMaintenanceEntryAutoNoControllerObject ctlc0060Stc = null;
		SepHInputFormAutoNoDAOObject utlc0060Stc[] = null;
		ArrayList arr = null;

		try {
			arr = new ArrayList();

			// Only the four fields entryHInputFormAutoNo took from the screen are read; the
			// columns it stored empty are ignored.
			utlc0060Stc = getDAO().selectHInputFormAutoNo(strSessionId);

			for (int i = 0; i < utlc0060Stc.length; i++) {
				ctlc0060Stc = new MInputFormMaintenanceEntryAutoNoControllerObject();

				ctlc0060Stc.strINPUT_FORM_AUTO_NO_DETAIL_NO			= utlc0060Stc[i].strINPUT_FORM_AUTO_NO_DETAIL_NO;
				ctlc0060Stc.strAUTO_NO_CD							= utlc0060Stc[i].strAUTO_NO_CD;
				ctlc0060Stc.strAUTO_NO_OUTPUT_SHEET_NAME			= utlc0060Stc[i].strAUTO_NO_OUTPUT_SHEET_NAME;
				ctlc0060Stc.strAUTO_NO_OUTPUT_CELL_POSITION			= utlc0060Stc[i].strAUTO_NO_OUTPUT_CELL_POSITION;

				arr.add(ctlc0060Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 帳票データ抽出出力設定の取得<br>
	 *<br>
	 * @return 帳票データ抽出出力設定コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormDataExtract() throws SystemException {
		// This label marks log entries for data-extraction read failures.
		String className = this.getClass().getName() + ".getHInputFormDataExtract";

		MInputFormMaintenanceEntryDataExtractControllerObject ctlc0040Stc = null;
		SepHInputFormDataExtractDAOObject utlc0040Stc[] = null;
		ArrayList arr = null;

		try {
			arr = new ArrayList();

			utlc0040Stc = getDAO().selectHInputFormDataExtract(strSessionId);

			for (int i = 0; i < utlc0040Stc.length; i++) {
				ctlc0040Stc = new MInputFormMaintenanceEntryDataExtractControllerObject();

				ctlc0040Stc.strINPUT_FORM_EXTRACT_DETAIL_NO		= utlc0040Stc[i].strINPUT_FORM_EXTRACT_DETAIL_NO;
				ctlc0040Stc.strDATA_EXTRACT_CD					= utlc0040Stc[i].strDATA_EXTRACT_CD;
				// The stored BigDecimal goes back to text, the form entryHInputFormDataExtract
				// converted from.
				ctlc0040Stc.strEXTRACT_ARTICLE					= DataUtil.toString(utlc0040Stc[i].bdecEXTRACT_ARTICLE);
				ctlc0040Stc.strINPUT_FORM_SHEET_NAME			= utlc0040Stc[i].strINPUT_FORM_SHEET_NAME;
				ctlc0040Stc.strINPUT_FORM_CELL_POSITION			= utlc0040Stc[i].strINPUT_FORM_CELL_POSITION;

				arr.add(ctlc0040Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 帳票入力フォーム利用権限の取得<br>
	 *<br>
	 * @param strINPUT_FORM_AUTH_DIV 入力フォーム権限区分
	 *<br>
	 * @return 帳票入力フォーム利用権限コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private MInputFormMaintenanceEntryAuthControllerObject[] getHInputFormAuth(String strINPUT_FORM_AUTH_DIV) throws SystemException {
		// This label marks log entries for usage-authority read failures, whichever division was
		// asked for.
		String className = this.getClass().getName() + ".getHInputFormAuth";

		MInputFormMaintenanceEntryAuthControllerObject ctlInputAuth = null;
		SepHInputFormAuthDAOObject utlInputAuth[] = null;
		ArrayList arr = null;

		try {
			arr = new ArrayList();

			// Filters on the division code; getControllerObject calls this four times with "01" to
			// "04", one call per authority list on the controller object.
			utlInputAuth = getDAO().selectHInputFormAuth(strSessionId, strINPUT_FORM_AUTH_DIV);

			for (int i = 0; i < utlInputAuth.length; i++) {
				ctlInputAuth = new MInputFormMaintenanceEntryAuthControllerObject();

				ctlInputAuth.strAUTH_DIV					= utlInputAuth[i].strAUTH_DIV;
				ctlInputAuth.strAUTH_CD1					= utlInputAuth[i].strAUTH_CD1;
				ctlInputAuth.strAUTH_CD2					= utlInputAuth[i].strAUTH_CD2;
				ctlInputAuth.strORGN_ENABLE_FLG				= utlInputAuth[i].strORGN_ENABLE_FLG;
				ctlInputAuth.strDATA_INDICATE_ENABLE_FLG	= utlInputAuth[i].strDATA_INDICATE_ENABLE_FLG;
				ctlInputAuth.strDATA_UPDATE_ENABLE_FLG		= utlInputAuth[i].strDATA_UPDATE_ENABLE_FLG;
				ctlInputAuth.strDATA_DELETE_ENABLE_FLG		= utlInputAuth[i].strDATA_DELETE_ENABLE_FLG;
				ctlInputAuth.strEXCEL_FILE_SAVE_ENABLE_FLG	= utlInputAuth[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				ctlInputAuth.strEXCEL_FILE_PRINT_ENABLE_FLG	= utlInputAuth[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
				ctlInputAuth.strAUTH_NAME					= utlInputAuth[i].strAUTH_NAME;

				arr.add(ctlInputAuth);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		// Returned as a typed array, matching the array fields that save wraps with Arrays.asList;
		// an empty result gives a zero-length array, not null.
		return (MInputFormMaintenanceEntryAuthControllerObject[])arr.toArray(new MInputFormMaintenanceEntryAuthControllerObject[arr.size()]);
	}



	/**
	 **************************************************************************
	 * 帳票入力フォーム保守権限の取得<br>
	 *<br>
	 * @return 帳票入力フォーム保守権限コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private MInputFormMaintenanceEntryMainteAuthControllerObject[] getHInputFormMainteAuth() throws SystemException {
		// This label marks log entries for maintenance-authority read failures.
		String className = this.getClass().getName() + ".getHInputFormMainteAuth";

		MInputFormMaintenanceEntryMainteAuthControllerObject ctlInputMainteAuth = null;
		SepHInputFormMainteAuthDAOObject utlInputMainteAuth[] = null;
		ArrayList arr = null;

		try {
			arr = new ArrayList();

			// Only the five fields entryHInputFormMainteAuth wrote from the screen are copied
			// back.
			utlInputMainteAuth = getDAO().selectHInputFormMainteAuth(strSessionId);

			for (int i = 0; i < utlInputMainteAuth.length; i++) {
				ctlInputMainteAuth = new MInputFormMaintenanceEntryMainteAuthControllerObject();

				ctlInputMainteAuth.strAUTH_DIV					= utlInputMainteAuth[i].strAUTH_DIV;
				ctlInputMainteAuth.strAUTH_CD1					= utlInputMainteAuth[i].strAUTH_CD1;
				ctlInputMainteAuth.strAUTH_CD2					= utlInputMainteAuth[i].strAUTH_CD2;
				ctlInputMainteAuth.strORGN_ENABLE_FLG			= utlInputMainteAuth[i].strORGN_ENABLE_FLG;
				ctlInputMainteAuth.strAUTH_NAME					= utlInputMainteAuth[i].strAUTH_NAME;

				arr.add(ctlInputMainteAuth);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		// Returned as a typed array; an empty result gives a zero-length array, not null.
		return (MInputFormMaintenanceEntryMainteAuthControllerObject[])arr.toArray(new MInputFormMaintenanceEntryMainteAuthControllerObject[arr.size()]);
	}


	/**
	 **************************************************************************
	 * 一時保存テーブルに帳票入力フォーム分類情報の登録<br>
	 *<br>
	 * @param ary 帳票入力フォーム分類コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private void entryHInputFormCategory(List ary) throws SystemException {
		// This label marks log entries for failures while writing the category rows.
		String className = this.getClass().getName() + ".entryHInputFormCategory";

		SepHInputFormCategoryDAOObject utl0070Stc = null;
		MInputFormMaintenanceEntryBasicCategoryControllerObject ctlc0070Stc = null;

		try {
			// A null list writes no category rows.
			if (ary == null) return;

			for (int i = 0; i < ary.size(); i++) {
				// Each element must be a category controller object; a wrong type fails the cast
				// and is wrapped as SystemException.
				ctlc0070Stc = (MInputFormMaintenanceEntryBasicCategoryControllerObject)ary.get(i);

				utl0070Stc = new SepHInputFormCategoryDAOObject();

				utl0070Stc.strSESSION_ID					= strSessionId;
				utl0070Stc.bdecDETAIL_NO					= new BigDecimal((i + 1));
				// The sort number comes from the screen's text field and the category code from
				// its hidden field; getHInputFormCategory maps them back the same way.
				utl0070Stc.strINPUT_FORM_CATEGORY_SORT_NO	= ctlc0070Stc.txtINPUT_FORM_CATEGORY_SORT_NO;
				utl0070Stc.strINPUT_FORM_CATEGORY_CD		= ctlc0070Stc.hdnINPUT_FORM_CATEGORY_CD;
				utl0070Stc.strCREATE_YMDHMS					= strCreateDate;

				getDAO().insertHInputFormCategory(utl0070Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}
	}



	/**
	 **************************************************************************
	 * 帳票入力フォーム分類情報の取得<br>
	 *<br>
	 * @return 帳票入力フォーム分類コントローラーオブジェクトの配列
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	private ArrayList getHInputFormCategory() throws SystemException {
		// This label marks log entries for category read failures.
		String className = this.getClass().getName() + ".getHInputFormCategory";

		MInputFormMaintenanceEntryBasicCategoryControllerObject ctlc0070Stc = null;
		SepHInputFormCategoryDAOObject utlc0070Stc[] = null;
		ArrayList arr = null;

		try {
			// An empty list, not null, is returned when the session has no category rows.
			arr = new ArrayList();

			// 一時保存テーブルから帳票入力フォーム分類データを取得する。
			utlc0070Stc = getDAO().selectHInputFormCategory(strSessionId);

			for (int i = 0; i < utlc0070Stc.length; i++) {
				ctlc0070Stc = new MInputFormMaintenanceEntryBasicCategoryControllerObject();

				// The stored code goes back into the hidden field and the sort number into the
				// text field, the reverse of entryHInputFormCategory.
				ctlc0070Stc.hdnINPUT_FORM_CATEGORY_CD = utlc0070Stc[i].strINPUT_FORM_CATEGORY_CD;
				ctlc0070Stc.txtINPUT_FORM_CATEGORY_SORT_NO = utlc0070Stc[i].strINPUT_FORM_CATEGORY_SORT_NO;

				arr.add(ctlc0070Stc);
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		return arr;
	}


	/**
	 **************************************************************************
	 * 履歴データ保存フラグを取得<br>
	 *<br>
	 * @param strInputFormCd 帳票入力フォームコード
	 * @param strVersionCd 帳票入力フォームバージョンコード
	 *<br>
	 * @return 登録データが存在する場合は"disabled"、存在しない場合は空文字
	 *<br>
	 * @exception SystemException <br>
	 **************************************************************************
	 */
	public String getHistoryDataSavaFlg(String strInputFormCd, String strVersionCd) throws SystemException {
		// This label marks log entries for failures while checking for saved data.
		String className = this.getClass().getName() + ".getHistoryDataSavaFlg";

		SepEntryBasicDataDAOObject utl0070Stc[] = null;
		String _strDisabled = "";

		// Unlike the temporary-table reads, this query is keyed by form code and version code, not
		// by session ID.
		try {
			// 対象となるデータを引く
			utl0070Stc = getDAO().selectEntryBasicData(strInputFormCd, strVersionCd);

			// A null result and a zero-length result are both treated as "no data" and give the
			// empty string.
			if (utl0070Stc != null && utl0070Stc.length > 0) {
				_strDisabled = "disabled";
			} else {
				// Repeats the initial value, so the result is the empty string whenever no rows
				// exist.
				_strDisabled = "";
			}
		} catch (Exception e) {
			// 例外のログ出力
			SepLogCom.getInstance().logExceptionInfo(className, e.getMessage(), "");

			// 例外のスロー
			throw new SystemException(e.getMessage(), e);
		}

		// Returns "disabled" when at least one data row exists for the form and version, otherwise
		// the empty string.
		return _strDisabled;
	}
}
