/*
 * Reads an uploaded Excel setup workbook that defines an input form and turns it into the
 * controller objects and session work-table rows used by the input form maintenance screens.
 * service opens the workbook, clears the session's temp folder and work tables, and then reads
 * each setup area in turn: basic, category, cooperation, header, detail, initial value,
 * extraction, auto-numbering and authority. Every read finds its sheet name and cell positions in
 * message resources whose keys start with strImportMsgKeyPrefix_. checkAdjustment sets the shared
 * strDisposalDiv field, so it must run before adjustImportData, the locale and article-code block
 * in service, and getProcessAct, which all branch on it. getProcessAct then writes process,
 * approval, activity, auto-number, cancel-activity, stamp and project rows into work tables keyed
 * by the event's session ID.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProjectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormProcessWorkCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceImportDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityEntryDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryQbAttrControllerObject;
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
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceImportControllerObject;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;

/**
 * 様式メンテナンスImportクラスの処理を行うクラスです。
 *
 */
public class MInputFormMaintenanceImportBiz extends MInputFormMaintenanceCorrectionBiz {
	/**
	 * Prefix for every message key that names a sheet or a cell position. For example,
	 * getColumnInfo("auto_no_no") looks up this prefix followed by "auto_no_no", and
	 * getInputSheetName("wf_sheet_name_disp") does the same for a sheet name.
	 */
	final String strImportMsgKeyPrefix_ ="sprist.sep.minputformmaintenance_setup_file_";
	/**
	 * Code-lookup helper created in service. It stays null until then, so getCd, adjustProcess and
	 * the activity lookup in getProcessAct only work once service has assigned it.
	 */
	DataGetCom getCom;

	/**
	 * Back-navigation application ID copied from the event in service. Every
	 * ExceptionCom.throwApExceptionBack call in this class passes it, together with
	 * strBackServiceId, so that an application error returns to the calling screen.
	 */
	private String strBackApplicationId;
	/**
	 * Back-navigation service ID. It is paired with strBackApplicationId in each application error
	 * thrown here.
	 */
	private String strBackServiceId;

	/**
	 * Disposal code read from the basic sheet by checkAdjustment through getDisposalDiv. service
	 * and getProcessAct compare it with "02" and "03", and the code's own notes call these
	 * overwrite and version-up.
	 */
	private String strDisposalDiv; //処理
	/**
	 * One MInputFormMaintenanceEntryDetailControllerObject array per detail sheet. service fills
	 * it through getExcelImportDetailList, rejects more than 99 entries, and may replace it with
	 * the version carrying existing article codes.
	 */
	ArrayList _alldetailObjectList =null;

	/**
	 * コンストラクタ
	 * @param event Event
	 */
	public MInputFormMaintenanceImportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * Importのメイン処理です。<br>
	 *
	 * @param mInputFormMaintenanceImportDao マスタ情報DAO IF
	 * @param wInputFormMaintenanceImportDao ワークテーブル処理DAO IF
	 * @param pInputFormMaintenanceImportDao プロセス・アクティビティ・PDFスタンプ設定DAO IF
	 * @param event イベント
	 * @return イベント処理結果
	 * @throws SystemException 予期せぬシステムエラー
	 * @throws ApplicationException 業務エラー
	 */
	protected MInputFormMaintenanceImportEventResult service (
			MInputFormMaintenanceImportDAOIF mInputFormMaintenanceImportDao,
			MInputFormMaintenanceWorkTableDAOIF wInputFormMaintenanceImportDao,
			MInputFormMaintenanceProcessActivityEntryDAOIF pInputFormMaintenanceImportDao,
			MInputFormMaintenanceImportEvent event
	)
	throws SystemException , ApplicationException {

		// result is only returned after the whole try block succeeds. An application error or an
		// ScmSystemException leaves the method by rethrow, and any other exception is handed to
		// throwScmSystemException.
		MInputFormMaintenanceImportEventResult result = null;
		ReadExcelCom o_readExcelCom = null;
		MInputFormMaintenanceEntryBasicControllerObject objBasic = null;
		MInputFormMaintenanceCooperationEntryControllerObject objCooperation = null;

	    try {
		// startBiz here is paired with endBiz in the finally block, so the end call runs on
		// success and on every exception path.
		this.startBiz();
		// The back IDs must be stored before any step that can throw an application error, because
		// those throws read the fields.
		strBackApplicationId = event.strBackApplicationId;
		strBackServiceId = event.strBackServiceId;


			// 戻り値クラスに実装
			result = new MInputFormMaintenanceImportEventResult();

			// 一覧の最少行数
			int nm = new BigDecimal(5).intValue();

			//Excelを読み込むオブジェクトを生成
			o_readExcelCom = new ReadExcelCom();
			// The uploaded setup file's bytes are opened once, and every later sheet and cell read
			// goes through this same o_readExcelCom.
			o_readExcelCom.openRead(event.controllerObject.objSetupFile.getBytes());

			// getCom has to exist before getExcelImportBasic runs, because the getCd calls made
			// there go through it.
			getCom =new DataGetCom();
			// The session-specific temp folder left by an earlier import is deleted first, so
			// files from a previous run are not picked up.
			NetworkDirCom ndc = new NetworkDirCom(DataGetCom.getTempDirPath(event.getSessionId()));
			ndc.delete();//前回のテンポラリフォルダ削除
			// Clearing the session's work tables before anything is inserted keeps rows from an
			// earlier import in the same session out of the rows that getProcessAct writes.
			wInputFormMaintenanceImportDao.deleteAllWorkTable(event.getSessionId()); // W:セッション別更新用テーブル削除
			/** Excel読込の値設定処理 */

			MInputFormMaintenanceEntryControllerObject objMInputFormMaintenanceEntryController = new MInputFormMaintenanceEntryControllerObject(); // 様式作成Controllerクラス

			// Carries the entry flag chosen on the import screen into the entry controller.
			// adjustImportData later sets the basic object's own strEntryDivFlg from the file's
			// disposal code.
			objMInputFormMaintenanceEntryController.strImportFileSelectFlg = event.controllerObject.strEntryDivFlg;
			objMInputFormMaintenanceEntryController.strMAX_VERSION_ENTRY_FLG =  "1";   //最新版を最初に登録するフラグ：最新版

			// -基本
			objBasic = getExcelImportBasic(o_readExcelCom, event.controllerObject);
			// -カテゴリー
			ArrayList alCategoryControllerObject = getExcelImportCategorytList(o_readExcelCom);

			// -連携 //順番変えないで
			objCooperation = getExcelImportStartPack(o_readExcelCom, new MInputFormMaintenanceCooperationEntryControllerObject());
			// The same cooperation object is filled in steps: StartPack fields first, then
			// QuickBinder fields. checkAdjustment reads both groups, so both reads must come
			// before it.
			objCooperation = getExcelImportQuickBinder(o_readExcelCom, objCooperation);
			// The QB attribute rows replace controllerObjectQbAttr. nm is passed here, but
			// getExcelImportQbAttrList adds no padding rows, so this list can be empty.
			objCooperation.controllerObjectQbAttr = getExcelImportQbAttrList(o_readExcelCom, nm);
			objCooperation = getExcelImportPdf(o_readExcelCom, objCooperation);
			// checkAdjustment needs the form code and version code exactly as they appear in the
			// file, so it has to run before adjustImportData clears them for disposal codes "01"
			// and "02". It also sets strDisposalDiv and throws one combined application error if
			// any check fails.
			this.checkAdjustment(mInputFormMaintenanceImportDao,o_readExcelCom,objBasic,objCooperation);
			// Aligns strEntryDivFlg with the disposal code and clears the codes that a new form or
			// an overwrite must not carry over.
			objBasic= this.adjustImportData(o_readExcelCom, objBasic);//取込ファイル内の値補填

			// ヘッダの定義情報を取得
			ArrayList alHeaderControllerObject = getExcelImportList(o_readExcelCom,"00",nm,null);

			// 明細の定義情報を取得(複数シート対応）
			_alldetailObjectList = getExcelImportDetailList(o_readExcelCom,nm);

			// The size is the number of detail sheets found. For example, 100 matching sheets give
			// size 100, which exceeds 99 and raises the application error before any further
			// reading.
			if (_alldetailObjectList. size ( )>99) {
				//本体パターン数が99を超える場合はエラー
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage("sprist.sep.W-01-085",null,null),
					strBackApplicationId,strBackServiceId);
			}

			// 初期値出力の項目定義を取得
			ArrayList alInitValueControllerObject = getExcelImportInitValue(o_readExcelCom,nm);
			// データ抽出定義を取得
			ArrayList alDataExtractControllerObject = getExcelImportDataExtract(o_readExcelCom,nm);
			// 自動採番設定を取得
			ArrayList alAutoNoControllerObject = getExcelImportAutoNo(o_readExcelCom,nm);
			// ・アクセス権限定義（本体ＩＦ）：アクセス権限定義（本体）を取得
			objMInputFormMaintenanceEntryController.controllerObjectAuthSelf = getExcelImportAuthority(o_readExcelCom,"01");
			// ・アクセス権限定義（本体ＩＦ）：アクセス権限定義（ORGN）を取得
			objMInputFormMaintenanceEntryController.controllerObjectAuthOrgn = getExcelImportAuthority(o_readExcelCom,"02");
			// ・アクセス権限定義（本体ＩＦ）：アクセス権限定義（全社）を取得
			objMInputFormMaintenanceEntryController.controllerObjectAuthAll = getExcelImportAuthority(o_readExcelCom,"04");
			// ・アクセス権限定義（本体ＩＦ）：アクセス権限定義（ORGN有効）を取得
			objMInputFormMaintenanceEntryController.controllerObjectAuthOrgnEnable = getExcelImportAuthority(o_readExcelCom,"03");
			// ・アクセス権限定義（本体ＩＦ）：アクセス権限定義（保守用）を取得
			objMInputFormMaintenanceEntryController.controllerObjectMainteAuth = getExcelImportMainteAuthority(o_readExcelCom);

			// 処理が「上書き」,「バージョンアップ」の場合
			// 既存様式の使用言語と表示項目コードを設定する。
			if ( this.strDisposalDiv.equals("02") || this.strDisposalDiv.equals("03") ){

				// Excelより取得したコード値を変数に挿入
				String exINPUT_FORM_CD = objBasic.strINPUT_FORM_CD;
				// 処理が「上書き」であれば様式コードの最大枝番号を取得し、それ以外であれば、Excelより取得したもの。
				String exINPUT_FORM_VERSION_CD = this.strDisposalDiv.equals( "02" ) ? new MasterGetCom().getExMInputFormMaxVersion(exINPUT_FORM_CD) : objBasic.strINPUT_FORM_VERSION_CD;
				// ロケールをList型に変換
				objBasic.aryUSE_LOCALE = new ArrayList<>();
				// Loads the locales of the existing form identified by code and version. For "02"
				// the version is the highest one from getExMInputFormMaxVersion, because
				// adjustImportData has already cleared the version in objBasic; for "03" it is the
				// version read from the file.
				SepLocaleInputForm slif = new SepLocaleInputForm("", exINPUT_FORM_CD, exINPUT_FORM_VERSION_CD);
				SepLocaleObject[] locale = slif.getLocaleList();
				// Any locales found become aryUSE_LOCALE. This replaces the single login locale
				// that getExcelImportBasic set.
				if ( locale != null && locale.length > 0 ) {
					for (int i = 0; i < locale.length; i++) {
						objBasic.aryUSE_LOCALE.add(locale[i].getLocaleId());
					}
				}else{
					// If the existing form has no locales, the login locale is used instead, so
					// aryUSE_LOCALE always ends up with at least one entry.
					objBasic.aryUSE_LOCALE.add(DataGetCom.getLocale());
				}
				// ヘッダ部の表示項目コードを設定
				alHeaderControllerObject = setArticleCd(mInputFormMaintenanceImportDao, "00", exINPUT_FORM_CD, exINPUT_FORM_VERSION_CD, alHeaderControllerObject );
				// 明細部の表示項目コードを設定（本体ごと）
				_alldetailObjectList = setDetailArticleCd(mInputFormMaintenanceImportDao, "01", exINPUT_FORM_CD, exINPUT_FORM_VERSION_CD, _alldetailObjectList );
			}

			// プロセス、アクティビティ、スタンプ設定を取得
			this.getProcessAct(mInputFormMaintenanceImportDao,wInputFormMaintenanceImportDao,pInputFormMaintenanceImportDao, objBasic, event, o_readExcelCom);

			// Gathers all pieces into the entry controller. The common article and common extract
			// lists are read from the workbook only at this point.
			objMInputFormMaintenanceEntryController.controllerObject = objBasic; // 基本
			objMInputFormMaintenanceEntryController.controllerObjectCommonArticle = getExcelImportCommonArticle(o_readExcelCom); // 共通項目
			objMInputFormMaintenanceEntryController.controllerObjectCommonExtract = getExcelImportDataExtractCommonArticle(o_readExcelCom); // 共通抽出
			objMInputFormMaintenanceEntryController.controllerObjectHeader = alHeaderControllerObject; // ヘッダ
			objMInputFormMaintenanceEntryController.controllerObjectDetail = _alldetailObjectList; // 明細(複数）
			objMInputFormMaintenanceEntryController.controllerObjectInitValue = alInitValueControllerObject; // 初期値
			objMInputFormMaintenanceEntryController.controllerObjectDataExtract = alDataExtractControllerObject; // データ抽出
			objMInputFormMaintenanceEntryController.controllerObjectAutoNo = alAutoNoControllerObject; // 自動採番

			objMInputFormMaintenanceEntryController.controllerObjectCategory = alCategoryControllerObject; // カテゴリー
			// The entry controller and the cooperation object are returned separately in the event
			// result.
			result.controllerObject = objMInputFormMaintenanceEntryController;
			result.cooperationControllerObject = objCooperation; // 連携


		}catch(ApplicationException e){
			// Application errors, including the combined validation error from checkAdjustment,
			// are rethrown unchanged so that their back-navigation IDs reach the caller.
			throw e;
	    }catch(ScmSystemException e){
	      	throw e;
	    }catch(Exception e){
	      	// Any other exception, including the IOException that getExcelImportBasic declares, is
	      	// passed to throwScmSystemException for conversion.
	      	throwScmSystemException(e);
	    }finally{
	    	// endBiz runs whether the import succeeds or fails, which closes the startBiz call
	    	// made at the top.
	    	endBiz();
	    }
		// On success, returns the assembled entry and cooperation controllers.
		return result;
	}

	/**
	 * 設定ファイル上のシート名を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param set_md_div_cd 設定区分
	 * @return 設定ファイル上のシート名
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private String getInputSheetName(
			ReadExcelCom o_readExcelCom,
			String set_md_div_cd
	) throws SystemException {
		// Looks up the configured sheet name and checks it against the workbook. It returns ""
		// when no sheet has exactly that name (String.equals, so case-sensitive), and callers
		// treat "" as a missing sheet.
		String magStr = "";
		String sheetName  ="";

		try{
			int i = 0;
			magStr = DataGetCom.getMessage(strImportMsgKeyPrefix_ + set_md_div_cd);

			//存在チェック true:存在する、false:存在しない
			boolean isExistSheetName = false ;
			// Scans sheets by index from 0 to getNumberOfSheets()-1 and stops at the first exact
			// match.
			int intSheetCnt = o_readExcelCom.getNumberOfSheets();

			for (i = 0; i < intSheetCnt; i++) {
				if ( magStr.equals(o_readExcelCom.getSheetName(i)) ) {
					isExistSheetName =  true ;
					break;
				}
			}
			//seetを取得できた場合のみ
			if ( isExistSheetName  ==false)return "";
			// Reached only when a match was found, so a non-empty return value always names an
			// existing sheet.
			sheetName = magStr;


		}catch(Exception e){
			throwScmSystemException(e);
		}
		// Any exception during the lookup is handed to throwScmSystemException.
		return sheetName;
	}

	/**
	 * メッセージから列・セル位置を取得します。<br>
	 *
	 * @param column_md_div_cd 列区分
	 * @return 列・セル位置
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private String getColumnInfo(String column_md_div_cd) throws SystemException {
		// Resolves a cell or column position from the message resource for the key prefix plus
		// column_md_div_cd.
		String magStr ="";
		magStr = DataGetCom.getMessage(strImportMsgKeyPrefix_ +column_md_div_cd);
		// Upper-casing lets a lower-case setting such as "b6" be read as "B6". getStartRow and
		// makeCellPosition strip only the characters A-Z.
		magStr = magStr.toUpperCase();
		//列・セル位置チェック true:存在する、false:存在しない
		if(! DataCheckCom.isExcelCellPositionType(magStr))magStr="";
		// Positions that fail DataCheckCom.isExcelCellPositionType come back as "", which callers
		// read as not configured.
		return magStr ;
	}

	/**
	 * メッセージから シート名に対するセル値を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param strSyeetName シート名
	 * @param column_md_div_cd データ種別
	 * @return セル値
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private String getCellValueFromMsg(
			ReadExcelCom o_readExcelCom,
			String strSyeetName,
			String column_md_div_cd
	) throws SystemException {
		 // Two-argument form that passes an empty value type to the four-argument overload.
		 return  getCellValueFromMsg(o_readExcelCom, strSyeetName, column_md_div_cd,"");
	    }
	/**
	 * Reads a single configured cell. value_type is forwarded to ReadExcelCom.getCellValue;
	 * getExcelImportBasic passes "04" for the public start date and "" everywhere else.
	 */
	private String getCellValueFromMsg(
			ReadExcelCom o_readExcelCom,
			String strSyeetName,
			String column_md_div_cd,
			String value_type
	) throws SystemException {
		String strRet = "";
		String strColumn = "";

		strColumn = getColumnInfo(column_md_div_cd);
		//列・セル位置の指定が無ければ未設定を表す空文字を返す
		if (DataUtil.isNull(strColumn)) return "" ;

		// Only reached when a valid position is configured; an unset position already returned ""
		// without touching the workbook.
		strRet = o_readExcelCom.getCellValue(strSyeetName,strColumn,value_type);



		return strRet;
	}

	/**
	 * シート名に対するセル値を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param strSyeetName シート名
	 * @param strColumn セル位置
	 * @return セル値
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private String getCellValue(ReadExcelCom o_readExcelCom,String strSyeetName, String strColumn)
			throws SystemException {
		 // Two-argument form for a literal cell address such as "C7", using an empty value type.
		 return  getCellValue(o_readExcelCom, strSyeetName, strColumn,"");
	    }
	/**
	 * Same as getCellValueFromMsg, but the position is given directly instead of through a message
	 * key.
	 */
	private String getCellValue(
			ReadExcelCom o_readExcelCom,
			String strSyeetName,
			String columns,
			String value_type
	) throws SystemException {
		String strRet = "";

		//列・セル位置の指定がブランクなら未設定を表す空文字を設定する
		if (DataUtil.isNull(columns)) return "" ;

		// A blank position has already returned "" by this point, so only a non-blank address
		// reaches the workbook.
		strRet = o_readExcelCom.getCellValue(strSyeetName,columns,value_type);
		return strRet;
	}

	/**
	 * シート名に対するセル値のHashTableを取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param strSyeetName シート名
	 * @param columnsCellPosition 列セル位置
	 * @param startRow 開始行
	 * @return セル値のHashTable
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private Hashtable getCellValue(ReadExcelCom o_readExcelCom,
			String strSyeetName,
			Hashtable columnsCellPosition,
			int startRow)
		throws SystemException {
		// Reads one sheet row into a map keyed like columnsCellPosition. Each key's column letters
		// are joined with the row number, so column "C" at row 7 reads cell "C7".
		Hashtable resCellValues = null;
		String key = "";
		String columns = "";
		String strCellValue = "";
		resCellValues = new Hashtable();
		// Hashtable enumeration order is not insertion order, but every key gets its own entry, so
		// the order does not change the result.
		Enumeration enm = columnsCellPosition.keys();
		while(enm.hasMoreElements()){
			key = (String)enm.nextElement();
			columns = (String)columnsCellPosition.get(key);
			strCellValue = this.getCellValue(o_readExcelCom,strSyeetName, columns + String.valueOf(startRow));
			resCellValues.put(key, strCellValue);
		}

		return resCellValues;
	}

	// 区分と表示値からコード値を取得する
	private String getCd(String strDIV_CD,String strCD) throws SystemException {
		String strRtnCd = "";
 	   	// Converts a display value from the workbook into a stored code through DataGetCom.getCd
 	   	// under the given division key. DataUtil.toString turns the lookup result into a String.
 	   	strRtnCd = DataUtil.toString( getCom.getCd(strDIV_CD, strCD ));
		return strRtnCd;
	}

	/**
	 * Excelからの取込値がフラグ有効を表す文言なら「1」、それ以外は「0」を返します。
	 * @param strValue 取込値
	 * @return フラグ値
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private String getFlgValue(String strValue) throws SystemException {
		// Returns "1" only when the cell text equals the message text for "sprist.sep.T-I-312".
		// Any other text, including an empty cell, gives "0".
		String strRtnValue ="0";
		if (DataUtil.toString(strValue).equals( getReportDefine("sprist.sep.T-I-312"))) {
			strRtnValue ="1";
		}

		return strRtnValue;
	}

	/**
	 * 開始行を取得します。<br>
	 *
	 * @param columnsCellPosition 列セル位置
	 * @return 開始行
	 */
	private int getStartRow(Hashtable columnsCellPosition){
		// Derives the first data row from the configured positions. It takes the first non-empty
		// position in Hashtable enumeration order and removes its capital letters, so "B6" becomes
		// 6.
		String key = "";
		String columns = "";
		int startRow = 0;

		// Because enumeration order is unspecified, each block's configured positions are expected
		// to share one row number. Otherwise the start row depends on which key comes first.
		Enumeration enm = columnsCellPosition.keys();
		//値のある最初の列から開始行を取得
		while(enm.hasMoreElements()){
			key = (String)enm.nextElement();
			columns = (String)columnsCellPosition.get(key);
			if(startRow ==0 && (!DataUtil.isNull(columns))){
      			// startRow stays 0 when no position in the block is configured.
      			startRow = NumberUtil.toNumberTypeZero((columns.replaceAll("[A-Z]", ""))).intValue();
      			break;
			}
		}
		return startRow;
	}

	/**
	 * 列セル位置を作成します。<br>
	 *
	 * @param columnsCellPosition 列セル位置（旧）
	 * @return 列セル位置（新）
	 */
	private Hashtable makeCellPosition(Hashtable columnsCellPosition){
		// Rewrites each position in place to its column letters only, so "A6" becomes "A". It must
		// run after getStartRow, which needs the row digits, and it returns the same table it was
		// given.
		String key = "";

		Enumeration enm = columnsCellPosition.keys();
		while(enm.hasMoreElements()){
			key = (String)enm.nextElement();
			//columns=A6って形式から行番号を除く
			String columns = ((String)columnsCellPosition.get(key)).replaceAll("[0-9]", "");
			columnsCellPosition.put(key,columns);
		}
		return  columnsCellPosition;
	}

	/**
	 * セルデータを持つ行か判断します。<br>
	 *
	 * @param resCellValues セル値の行データ
	 * @return true : セルデータを持つ ／ false : セルデータを持たない
	 */
	private boolean isLineEnable(Hashtable resCellValues){
		// Decides whether a row holds data. The "no" column is ignored, so a row whose only filled
		// cell is the number counts as empty, and the row-reading loops stop there.
		String key = "";
		boolean res = false;

		Enumeration enm = resCellValues.keys();
		while(enm.hasMoreElements()){
			key = (String)enm.nextElement();
			//NO以外に一つでもデータがあれば「有」
			if((!key.equals("no")) && (!DataUtil.isNull((String)resCellValues.get(key)))){
				// Example: {no:"3", cd:"", name:""} gives false, while {no:"", cd:"X"} gives true.
				res = true;
				break;
			}
		}
		return res;
	}

	/**
	 * Excel読み込みデータの整合性チェックを行います。<br>
	 *
	 * @param mInputFormMaintenanceImportDao マスタ情報DAO
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param objBasic Excel読み込み基本
	 * @param objCooperation Excel読み込み連携
	 * @throws SystemException 予期せぬシステムエラー
	 * @throws ApplicationException 業務エラー
	 */
	private void checkAdjustment(
			MInputFormMaintenanceImportDAOIF mInputFormMaintenanceImportDao,
			ReadExcelCom o_readExcelCom,
			MInputFormMaintenanceEntryBasicControllerObject objBasic,
			MInputFormMaintenanceCooperationEntryControllerObject objCooperation
	)
		throws SystemException , ApplicationException {
		// Collects every validation message in al so that all problems are reported together in a
		// single application error.
		ArrayList al = null;

		// An empty al at the end means every check passed and the method returns normally.
		al = new ArrayList();

		// 処理
		// 上書き(02)、バージョンアップ(03)の場合、さらに必須チェックがある。
		strDisposalDiv = this.getDisposalDiv(o_readExcelCom);

		//処理
		if (DataUtil.isNull(strDisposalDiv) ) {
			//○○ が設定されていません。  処理
			al.add( DataGetCom.getMessage("sprist.scm.W-00-001",DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_div"), null));
		}
		// Only disposal codes "02" and "03" require an existing form to be present.
		if (strDisposalDiv.equals("02") || strDisposalDiv.equals("03")) {
			//様式コード
			SepMInputFormDAOObject mForm = null;
			// For "02" the form is looked up by code with an empty version argument. For "03" the
			// lookup uses both the code and the version read from the file.
			if (strDisposalDiv.equals("02")) {
				//上書き様式の取得
				mForm = mInputFormMaintenanceImportDao.selectMInputForm(objBasic.strINPUT_FORM_CD,"");
			}else {
				//バージョンアップ様式の取得
				mForm = mInputFormMaintenanceImportDao.selectMInputForm(objBasic.strINPUT_FORM_CD,objBasic.strINPUT_FORM_VERSION_CD);
			}

			// A missing form adds a "does not exist" message for the form code label under either
			// disposal code.
			if (mForm==null) {
				//様式コード　は存在しません。  処理
				if (strDisposalDiv.equals("02")) {
					al.add(
						DataGetCom.getMessage("sprist.scm.W-00-022",
							getReportDefine("sprist.sep.label_minputformmaintenance_input_form_cd"),
							null
						));
				}
				//様式コードと枝番の組合せ　は存在しません。  処理
				if (strDisposalDiv.equals("03")) {
					al.add(
						DataGetCom.getMessage("sprist.scm.W-00-022",
							getReportDefine("sprist.sep.label_minputformmaintenance_input_form_cd"),
							null
						));
				}
			}
		}

		//連携
		String draftUse = "";
		// draftUse and qbUse hold the StartPack and QuickBinder setup parameters. Each cooperation
		// check below runs only when its parameter is "1".
		String qbUse = "";
		ParameterCom parameterCom = new ParameterCom();
		draftUse = parameterCom.getStartPackSetUp();
		qbUse = parameterCom.getQuickBinderSetUp();

		// The StartPack cooperation object is obtained for the login group and is used for the
		// folder and bulletin classification existence checks.
		StartPackCooperationIF startPackCooperation = StartPackCooperation.getStartPackCooperation(DataGetCom.getLoginGroupId());

		//ドキュメントマネージャー連携：連携使用区分
		//					フォルダコード
		if (draftUse.equals("1")) {//StartPackの設定で連携使用可
			//実在チェック
			if(objCooperation.strDOCUMENT_MANAGER_USE_DIV.equals("01")
				&& (!startPackCooperation.checkExistDocmFolder(objCooperation.strDOCUMENT_MANAGER_FOLDER_CD))
			){

				//ドキュメントフォルダコード　は存在しません。  処理
				al.add(
					DataGetCom.getMessage(
						"sprist.scm.W-00-022",
						DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_document_manager_folder_cd"),
						null
					)
				);
			}
		}

		//連絡掲示板連携：連携使用区分
		//	     掲示板分類コード
		if (draftUse.equals("1")) {//StartPackの設定で連携使用可
			//実在チェック
			if(objCooperation.strBULLETIN_BOARD_USE_DIV.equals("01")
				&& (!startPackCooperation.checkExistBulletinCls(objCooperation.strBULLETIN_BOARD_CLS_CD))
			){
				//掲示板分類コード　は存在しません。  処理
				al.add(
					DataGetCom.getMessage(
						"sprist.scm.W-00-022",
						DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_bulletin_board_cls_cd"),
						null
					)
				);
			}
		}
		//クイックバインダー連携：連携使用区分
		//		    BinderDBID:実在チェック
		if (qbUse.equals("1")) {//QuickBinderの設定で連携使用可
			// When QuickBinder use is "01", the binder DB ID must exist according to
			// selectQuickBinderDbIdDiv.
			if(objCooperation.strQUICK_BINDER_USE_DIV.equals("01")
				&& (!mInputFormMaintenanceImportDao.selectQuickBinderDbIdDiv(objCooperation.strQUICK_BINDER_DB_ID))
			){
				//QuickBinderDBID　は存在しません。  処理
				al.add(
					DataGetCom.getMessage(
						"sprist.scm.W-00-022",
						DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_quick_binder_db_id"),
						null
					)
				);
			}
		}
		//         TreeID:実在チェック
		if (qbUse.equals("1")) {//QuickBinderの設定で連携使用可

			// The tree ID is checked together with the DB ID, so a tree ID that exists only under
			// another DB still fails.
			if(objCooperation.strQUICK_BINDER_USE_DIV.equals("01")
				&& ( !mInputFormMaintenanceImportDao.selectQuickBinderTreeIdDiv(
					objCooperation.strQUICK_BINDER_DB_ID, objCooperation.strQUICK_BINDER_TREE_ID ))
			){
				//QuickBinderTreeID　は存在しません。  処理
				al.add(
					DataGetCom.getMessage(
						"sprist.scm.W-00-022",
						DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_quick_binder_tree_id"),
						null
					)
				);
			}
		}

		// Messages are joined with "\n" after each has its own newlines removed. This keeps one
		// problem per line inside the W-01-031 message.
		if(al.size()> 0){
			// Example: two messages "A\nB" and "C" become "AB\nC".
			StringBuffer sBuffer = new StringBuffer();
			for(int i=0;i < al.size();i++){
				if(i > 0)sBuffer.append("\n");
				// The first message gets no leading separator, because "\n" is only added from the
				// second message on.
				sBuffer.append(al.get(i).toString().replaceAll("\n", ""));
			}
			//チェックエラーをまとめて通知する
			ExceptionCom.throwApExceptionBack(
				DataGetCom.getMessage("sprist.sep.W-01-031", sBuffer.toString(), null),
				strBackApplicationId,strBackServiceId);
		}

	}

	/**
	 * Excel取込用基本情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param obj 取込画面のControllerクラス
	 * @return Excel取込用基本情報
	 * @throws SystemException 予期せぬシステムエラー
	 * @throws IOException 入出力エラー
	 */
	private MInputFormMaintenanceEntryBasicControllerObject getExcelImportBasic(
			ReadExcelCom o_readExcelCom,
			MInputFormMaintenanceImportControllerObject obj
	)
		throws SystemException,IOException {
		// Builds the basic settings from the basic sheet and the init-value sheet. Missing sheets
		// leave the defaults in place.
		MInputFormMaintenanceEntryBasicControllerObject controllerObject =null;
		controllerObject = new MInputFormMaintenanceEntryBasicControllerObject(); // 様式作成Controllerクラス

		String sheetName_base = "";
		// The import screen's entry flag is copied first; adjustImportData may overwrite it later.
		controllerObject.strEntryDivFlg = obj.strEntryDivFlg;

		//様式ファイル
		ScmFileTempObject importFiles = obj.objInputFormFile;

		// Builds a ScmFileTempObject from the uploaded form file and the path from
		// DataGetCom.getTempDirPath().
		controllerObject.objInputFormFile = new ScmFileTempObject(importFiles, DataGetCom.getTempDirPath());

						// 取り込む言語を取得する(ログイン言語1つのみ)
						controllerObject.aryUSE_LOCALE = new ArrayList(); // 様式作成Controllerクラス
						// The import brings in exactly one locale, the login locale. For "02" and
						// "03", service later replaces this list with the existing form's locales.
						controllerObject.aryUSE_LOCALE.add( DataGetCom.getLocale() );

						// 選択言語を取得
						controllerObject.strENTRY_LOCALE = DataGetCom.getLocale(); // 選択言語

						//基本SHEET

						sheetName_base = this.getInputSheetName(o_readExcelCom,"base_setup_sheet_name_disp");

						// Every field is first set to "", so none stays null when the basic sheet
						// is missing. The getCd calls and the equals checks below depend on that.
						controllerObject.strLAST_UPDATE_YMDHMS=""; // 最終更新日付
						controllerObject.strINPUT_FORM_CD=""; // 様式コード
						controllerObject.strINPUT_FORM_VERSION_CD=""; // 様式バージョンコード
						controllerObject.strINPUT_FORM_DIV_NAME=""; // 様式区分名
						controllerObject.strINPUT_FORM_VERSION_NAME=""; // 様式バージョン名
						controllerObject.strDETAIL_INPUT_DIV=""; // 詳細入力区分
						controllerObject.strINPUT_DIRECTION=""; // 入力方向区分
						controllerObject.strATTACH_FILE_COUNT=""; // 添付ファイル数
						controllerObject.strEXCEL_SAVE_FLG=""; // Excel保存フラグ
						controllerObject.strINPUT_FORM_PUBLIC_FLG=""; // 様式公開フラグ

						controllerObject.strDATA_KEEP_TERM_DIV=""; // データ保存期間区分
						controllerObject.strDATA_KEEP_TERM=""; // データ保存期間
						controllerObject.strDATA_KEEP_TERM_UNIT_DIV=""; // データ保存期間単位区分

						controllerObject.strPRESENT_REQUEST_USE_DIV=""; // 禀請機能使用区分(初期値は空欄。)
						controllerObject.strPRESENT_REQUEST_PUBLIC_DIV=""; // 禀請機能公開区分(初期値は空欄。)
						controllerObject.strHISTORY_DATA_SAVE_FLG=""; // 履歴データ保存フラグ
						controllerObject.strCANCEL_PTTN_FLG=""; // 取消パターン使用フラグ
						controllerObject.strINPUT_COUNT=""; // 様式の入力回数(初期値は空欄。)
						//基本シートがある場合のみ読み込む
						if(!DataUtil.isNull(sheetName_base)){
						// These cells are read only when the basic sheet exists. Each reads the
						// single cell configured for its key.
						controllerObject.strINPUT_FORM_CD = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_form_cd");
						controllerObject.strINPUT_FORM_DIV_NAME = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_form_name");
						controllerObject.strINPUT_FORM_VERSION_CD = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_form_version_cd");
						controllerObject.strINPUT_FORM_VERSION_NAME = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_form_version_name");
						controllerObject.strINPUT_FORM_COMMENT = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_form_comment");
						// The public start date is read with value type "04" and then formatted as
						// yyyyMMdd.
						controllerObject.strVERSION_PUBLIC_START_YMD = DateUtil.toDateFormat(this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"version_public_start_ymd","04"),"yyyyMMdd");

						controllerObject.strDETAIL_INPUT_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"detail_input_div");
						controllerObject.strINPUT_DIRECTION = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_direction");
						controllerObject.strINPUT_COUNT = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_count");
						controllerObject.strATTACH_FILE_COUNT = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"attach_file_count");
						controllerObject.strINPUT_FORM_PUBLIC_FLG = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"input_form_public_flg");
						controllerObject.strEXCEL_SAVE_FLG = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"xls_save_flg");

						controllerObject.strDATA_KEEP_TERM_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"data_keep_term_div");
						controllerObject.strDATA_KEEP_TERM = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"data_keep_term");
						controllerObject.strDATA_KEEP_TERM_UNIT_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"data_keep_term_unit_div");

						controllerObject.strPRESENT_REQUEST_USE_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"present_request_use_div");
						controllerObject.strPRESENT_REQUEST_PUBLIC_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"present_request_public_div");
						controllerObject.strHISTORY_DATA_SAVE_FLG = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"history_data_save_flg");
						controllerObject.strCANCEL_PTTN_FLG = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"cancel_pttn_flg");

						}
						// Display texts are converted to codes, each under its own division key,
						// whether or not the sheet was present.
						controllerObject.strDETAIL_INPUT_DIV = getCd("DIV011",controllerObject.strDETAIL_INPUT_DIV);
						controllerObject.strINPUT_DIRECTION = getCd("DIV012",controllerObject.strINPUT_DIRECTION );

						controllerObject.strINPUT_FORM_PUBLIC_FLG = getCd("FLG020",controllerObject.strINPUT_FORM_PUBLIC_FLG);
						controllerObject.strEXCEL_SAVE_FLG = getCd("FLG021",controllerObject.strEXCEL_SAVE_FLG);

						controllerObject.strDATA_KEEP_TERM_DIV = getCd("DIV032",controllerObject.strDATA_KEEP_TERM_DIV );
						controllerObject.strDATA_KEEP_TERM_UNIT_DIV =getCd("DIV033",controllerObject.strDATA_KEEP_TERM_UNIT_DIV );

						controllerObject.strPRESENT_REQUEST_USE_DIV =getCd("DIV067",controllerObject.strPRESENT_REQUEST_USE_DIV );
						controllerObject.strPRESENT_REQUEST_PUBLIC_DIV = getCd("DIV068",controllerObject.strPRESENT_REQUEST_PUBLIC_DIV );

						controllerObject.strHISTORY_DATA_SAVE_FLG = getCd("FLG033",controllerObject.strHISTORY_DATA_SAVE_FLG );
						controllerObject.strCANCEL_PTTN_FLG =getCd("FLG034",controllerObject.strCANCEL_PTTN_FLG );
						//値が空の場合のみ「1」を設定する
						if (controllerObject.strHISTORY_DATA_SAVE_FLG.equals("")) {
							// A history-save flag left empty after conversion defaults to "1", and
							// the cancel-pattern flag below follows the same rule. For example, a
							// missing basic sheet gives "" → "1" for both.
							controllerObject.strHISTORY_DATA_SAVE_FLG ="1";
						}
						if (controllerObject.strCANCEL_PTTN_FLG.equals("")) {
							controllerObject.strCANCEL_PTTN_FLG ="1";
						}

						//初期値設定

						sheetName_base= this.getInputSheetName(o_readExcelCom,"init_val_setup_sheet_name_disp");
						// sheetName_base is reused for the init-value sheet, and
						// strUPLOAD_INIT_VAL_OUTPUT_DIV is set only when that sheet exists.
						if(!DataUtil.isNull(sheetName_base)){
							// The raw cell text is replaced with its code on the next line.
							controllerObject.strUPLOAD_INIT_VAL_OUTPUT_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"init_val_upload_init_val_output_div");
							controllerObject.strUPLOAD_INIT_VAL_OUTPUT_DIV = getCd("DIV055",controllerObject.strUPLOAD_INIT_VAL_OUTPUT_DIV);

						}






		// The form code and version are still the raw file values at this point, which
		// checkAdjustment relies on.
		return controllerObject;

	}

	/**
	 * Excelから処理区分を取得する。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return 処理区分
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private String getDisposalDiv(ReadExcelCom o_readExcelCom)
		throws SystemException  {
		// Reads the disposal cell from the basic sheet and converts it through getCd.
		// checkAdjustment and adjustImportData each call this method and read the same cell.
		String sheetName_base = "";
		String resDisposalDiv = "";
		sheetName_base = this.getInputSheetName(o_readExcelCom,"base_setup_sheet_name_disp");

		// The cell position comes from the message key "disposal_div", and getCd converts the cell
		// text into the disposal code.
		resDisposalDiv = getCd("DIV047",this.getCellValueFromMsg(o_readExcelCom,sheetName_base,"disposal_div"));

		// Callers compare the result with "01", "02" and "03".
		return resDisposalDiv;
	}

	/**
	 * Excelから取得した処理区分よりエントリ区分を補正する。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param objBaseBody Excel読み込み基本
	 * @return Excel読み込み基本
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private MInputFormMaintenanceEntryBasicControllerObject adjustImportData(
			ReadExcelCom o_readExcelCom,
			MInputFormMaintenanceEntryBasicControllerObject objBaseBody
	)
		throws SystemException  {


		// ExcelからEntryDivFlgへの補正
		//処理
		String disposalDiv = getDisposalDiv(o_readExcelCom);
		// EntryDivFlgの補正
		if (disposalDiv.equals("01")) {
			// Disposal code to entry flag mapping: "01" gives "0", "02" gives "2", and "03" gives
			// "1". Any other code keeps the flag copied from the import screen.
			objBaseBody.strEntryDivFlg = "0";
		}else if (disposalDiv.equals("02")) {
			objBaseBody.strEntryDivFlg = "2";
		}else if (disposalDiv.equals("03")) {
			objBaseBody.strEntryDivFlg = "1";

		}

		//新規(01)は様式コードと枝番、上書き(02)は枝番をクリアする
		if ( disposalDiv.equals("01")) {
			// For "01" both the form code and the version are cleared. For "02" only the version
			// is cleared, so the existing form code is kept.
			objBaseBody.strINPUT_FORM_CD="";
			objBaseBody.strINPUT_FORM_VERSION_CD="";
		}else if ( disposalDiv.equals("02")) {
			objBaseBody.strINPUT_FORM_VERSION_CD="";
		}

		return objBaseBody;

	}

	/**
	 * Excel取込用自動採番設定を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param min_row 最少行数
	 * @return Excel取込用自動採番設定
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportAutoNo(
			ReadExcelCom o_readExcelCom,
			int min_row
	)
		throws SystemException  {
		// Reads auto-numbering rows downward from the start row until an empty row, then pads the
		// list up to min_row entries.
		MInputFormMaintenanceEntryAutoNoControllerObject controllerObject = null;
		ArrayList alResult = null;
		int intLoop = 0;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		// The sheet name is "" when the sheet is missing; the read and the loop still run with
		// that value.
		sheetName = this.getInputSheetName(o_readExcelCom,"auto_no_setup_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo("auto_no_no") );
		columnsCellPosition.put("cd",this.getColumnInfo("auto_no_cd") );
		columnsCellPosition.put("name",this.getColumnInfo("auto_no_name") );
		columnsCellPosition.put("output_sheet_name",this.getColumnInfo("auto_no_output_sheet_name") );
		columnsCellPosition.put("output_cell_position",this.getColumnInfo("auto_no_output_cell_position") );

		//開始行を取得
		startRow = this.getStartRow(columnsCellPosition);

		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		alResult = new ArrayList();

		int i = 0;

		while (true) {
			// Rows are read at startRow, startRow+1 and so on. i is incremented before the
			// emptiness check, so each pass reads the next row.
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;

			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			// A fresh default object numbered "1" is created, and its number is then replaced by
			// the row's "no" cell.
			controllerObject = this.makeAutoNoController(0);

			// The "name" column is in the position map, so it counts toward isLineEnable, but it
			// is not stored on the object.
			controllerObject.strINPUT_FORM_AUTO_NO_DETAIL_NO = resCellValues.get("no").toString();
			controllerObject.strAUTO_NO_CD = resCellValues.get("cd").toString();
			controllerObject.strAUTO_NO_OUTPUT_SHEET_NAME = resCellValues.get("output_sheet_name").toString();
			controllerObject.strAUTO_NO_OUTPUT_CELL_POSITION = resCellValues.get("output_cell_position").toString();

			alResult.add(controllerObject);
			intLoop ++;
		}

		//取込行数が最少行数に満たない場合は空行で補う
		if (intLoop < min_row) {
				// Padding example: with 2 rows read and min_row 5, k runs 2, 3, 4 and adds empty
				// rows numbered "3", "4" and "5".
				for(int k=intLoop;k<min_row;k++){
					controllerObject =  makeAutoNoController(k);
					alResult.add(controllerObject);
				}
		}

		// The list always has at least min_row entries.
		return alResult;
	}

	/**
	 * 自動採番設定を作成します。<br>
	 *
	 * @param nI インデックス
	 * @return 自動採番設定
	 */
private MInputFormMaintenanceEntryAutoNoControllerObject makeAutoNoController(int nI) {
	MInputFormMaintenanceEntryAutoNoControllerObject controllerObject = null;
	controllerObject = new MInputFormMaintenanceEntryAutoNoControllerObject();

	// The detail number is the index plus one, so index 0 gives "1".
	controllerObject.strINPUT_FORM_AUTO_NO_DETAIL_NO = String.valueOf(nI + 1) ; // 自動採番詳細設定No
	controllerObject.strAUTO_NO_CD = ""; // 自動採番設定CD
	controllerObject.strAUTO_NO_OUTPUT_SHEET_NAME = ""; // 自動採番設定シート名
	controllerObject.strAUTO_NO_OUTPUT_CELL_POSITION = ""; // 自動採番設定セル位置

	return  controllerObject;
}

	/**
	 * Excel取込用共通項目を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return Excel取込共通項目
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportCommonArticle(ReadExcelCom o_readExcelCom)
		throws SystemException  {
		MInputFormMaintenanceEntryCommonArticleControllerObject controllerObject =  null;
		ArrayList alResult = null;
		int intLoop = 0;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;

		// Reads the common article flags from the header sheet over a fixed row range instead of
		// stopping at the first empty row.
		sheetName = this.getInputSheetName(o_readExcelCom,"head_setup_sheet_name_disp");

		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("article_name",this.getColumnInfo("head_common_article_article_name") );
		columnsCellPosition.put("search_article_flg",this.getColumnInfo("head_common_article_search_article_flg") );
		columnsCellPosition.put("list_indicate_flg",this.getColumnInfo("head_common_article_list_indicate_flg") );

		// The start row comes from the first configured common-article position.
		startRow = this.getStartRow(columnsCellPosition);

		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		alResult = new ArrayList();
		String commonArticleDiv = "";
		// Rows run from startRow to 12 inclusive. With startRow 4 that gives nine entries, whose
		// division codes "01" to "09" come from getCommonArticleDiv.
		for (int i = startRow; i <= 12;i++) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,i);
			commonArticleDiv = getCommonArticleDiv(i);
			controllerObject =  makeCommonArticleController(commonArticleDiv);
			// Only the search and list flags are kept, each converted to "1" or "0" by
			// getFlgValue. The article_name column is read but not stored.
			controllerObject.strSEARCH_ARTICLE_FLG = this.getFlgValue(resCellValues.get("search_article_flg").toString());
			controllerObject.strLIST_INDICATE_FLG = this.getFlgValue(resCellValues.get("list_indicate_flg").toString());

			alResult.add(controllerObject);
			intLoop++;
		}

		return alResult;

	}
	/**
	 * 行から共通項目区分を取得します。<br>
	 *
	 * @param i 行
	 * @return 共通項目区分
	 */
private String getCommonArticleDiv(int i) {
	String strCommonArticleDiv = "" ;

	// Maps the sheet row to a common article division: row 4 gives "01" and row 12 gives "09".
	// Rows outside 4-12 give "".
	switch(i){
		case 4:strCommonArticleDiv= "01";break;
		case 5:strCommonArticleDiv= "02";break;
		case 6:strCommonArticleDiv= "03";break;
		case 7:strCommonArticleDiv= "04";break;
		case 8:strCommonArticleDiv= "05";break;
		case 9:strCommonArticleDiv= "06";break;
		case 10:strCommonArticleDiv= "07";break;
		case 11:strCommonArticleDiv= "08";break;
		case 12:strCommonArticleDiv= "09";break;
	}
	return strCommonArticleDiv;
}

	/**
	 * 共通項目区分から共通項目を作成します。<br>
	 *
	 * @param strCommonArticleDiv 共通項目区分
	 * @return 共通項目
	 */
private MInputFormMaintenanceEntryCommonArticleControllerObject makeCommonArticleController(String strCommonArticleDiv) {
	MInputFormMaintenanceEntryCommonArticleControllerObject controllerObject = null;
	controllerObject = new MInputFormMaintenanceEntryCommonArticleControllerObject();

	// Both flags start as ""; getExcelImportCommonArticle fills them in.
	controllerObject.strCOMMON_ARTICLE_DIV = strCommonArticleDiv; // 共通項目区分
	controllerObject.strSEARCH_ARTICLE_FLG = ""; // 検索項目フラグ
	controllerObject.strLIST_INDICATE_FLG = ""; // 一覧表示フラグ

	return  controllerObject;
}

	/**
	 * Excel取込用定義情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param strDetailAndInc 明細区分
	 * @param min_row 最少行数
	 * @param strSheetname シート名
	 * @return 定義情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportList(
		ReadExcelCom o_readExcelCom,
		String strDetailAndInc,
		int min_row,
		String strSheetname
	)
		throws SystemException  {
		MInputFormMaintenanceEntryDetailControllerObject controllerObject =  null;
		ArrayList alResult = null;
		int intLoop = 0;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String strPulasdetailcd = "";
		String prefix = "";
		// The database setting from ParameterCom is passed to DBNativeSqlCom.convertIdString for
		// every table and column name read below.
		String groupUseDB = new ParameterCom().getGroupUseDB();

		alResult = new ArrayList();
		// "00" reads the header sheet found through the "head" keys. Any other value uses the
		// caller's sheet name with the "detail" keys.
		if(strDetailAndInc.equals("00")){
			prefix = "head";
			// ヘッダを取得
			sheetName = this.getInputSheetName(o_readExcelCom,prefix + "_setup_sheet_name_disp");
		}else{
			prefix = "detail";
			sheetName = strSheetname;
		}
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("detail_no",this.getColumnInfo(prefix + "_detail_no") );
		columnsCellPosition.put("sheet_name",this.getColumnInfo(prefix + "_sheet_name") );
		columnsCellPosition.put("cell_position",this.getColumnInfo(prefix + "_cell_position") );
		columnsCellPosition.put("tbl_name",this.getColumnInfo(prefix + "_tbl_name") );
		columnsCellPosition.put("clm_name",this.getColumnInfo(prefix + "_clm_name") );
		columnsCellPosition.put("data_type_div",this.getColumnInfo(prefix + "_data_type_div") );
		columnsCellPosition.put("clm_formula_flg",this.getColumnInfo(prefix + "_clm_formula_flg") );
		columnsCellPosition.put("indicate_article_name", this.getColumnInfo(prefix + "_indicate_article_name"));
		columnsCellPosition.put("search_article_flg",this.getColumnInfo(prefix + "_search_article_flg") );
		columnsCellPosition.put("list_indicate_flg",this.getColumnInfo(prefix + "_list_indicate_flg") );
		columnsCellPosition.put("re_use_indicate_flg",this.getColumnInfo(prefix + "_re_use_indicate_flg") );
		columnsCellPosition.put("cancel_pttn_indicate_flg",this.getColumnInfo(prefix + "_cancel_pttn_indicate_flg") );
		// Repeat-end columns exist only for detail sheets. For the header they are never added to
		// the position map.
		if(!strDetailAndInc.equals("00")){
			columnsCellPosition.put("repeat_end_article_flg",this.getColumnInfo(prefix + "_repeat_end_article_flg") );
			columnsCellPosition.put("repeat_end_mark",this.getColumnInfo(prefix + "_repeat_end_mark") );
		}

		// The start row is taken before makeCellPosition removes the row digits.
		startRow = this.getStartRow(columnsCellPosition);

		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;

		// For "01" the plural detail count is read once per sheet and stamped on every row,
		// padding rows included.
		if (strDetailAndInc.equals("01")) {
			strPulasdetailcd = this.getCellValueFromMsg(o_readExcelCom,sheetName,prefix + "_pulural_detail_num");
		}

		// Reads rows until one has nothing except possibly its number.
		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);

			i ++;

			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}
			// The default object gets a null plural count; for "01" it is overwritten from the
			// sheet value on the next line.
			controllerObject = makeDetailController(0,null);
			if (strDetailAndInc.equals("01")) {
				controllerObject.strPULURAL_DETAIL_NUM = strPulasdetailcd;
			}
			//基本情報をコピー
			controllerObject.strINPUT_FORM_SETUP_DETAIL_NO = resCellValues.get("detail_no").toString();
			controllerObject.strINPUT_FORM_SHEET_NAME = resCellValues.get("sheet_name").toString();
			controllerObject.strINPUT_FORM_SHEET_NAME  = resCellValues.get("sheet_name").toString();
			controllerObject.strINPUT_FORM_CELL_POSITION  =  resCellValues.get("cell_position").toString();
			// Table and column names pass through convertIdString with the database setting before
			// they are stored.
			controllerObject.strINPUT_TBL_NAME =   DBNativeSqlCom.convertIdString((groupUseDB),resCellValues.get("tbl_name").toString());
			controllerObject.strINPUT_CLM_NAME =   DBNativeSqlCom.convertIdString((groupUseDB),resCellValues.get("clm_name").toString());

			// Flag cells become "1" only when they match the flag-on message text, and "0"
			// otherwise.
			controllerObject.strINPUT_CLM_FORMULA_FLG = getFlgValue(resCellValues.get("clm_formula_flg").toString());
			controllerObject.strINPUT_FORM_DATA_TYPE_DIV =  resCellValues.get("data_type_div").toString();
			controllerObject.strSEARCH_ARTICLE_FLG = this.getFlgValue(resCellValues.get("search_article_flg").toString());
			controllerObject.strLIST_INDICATE_FLG =  this.getFlgValue(resCellValues.get("list_indicate_flg").toString());
			controllerObject.strINDICATE_ARTICLE_NAME = resCellValues.get("indicate_article_name").toString();
			controllerObject.strRE_USE_INDICATE_FLG =  this.getFlgValue(resCellValues.get("re_use_indicate_flg").toString());
			controllerObject.strCANCEL_PTTN_INDICATE_FLG =  this.getFlgValue(resCellValues.get("cancel_pttn_indicate_flg").toString());
			if (!strDetailAndInc.equals("00")) {
				controllerObject.strREPEAT_END_ARTICLE_FLG = this.getFlgValue(resCellValues.get("repeat_end_article_flg").toString());
				controllerObject.strREPEAT_END_MARK = resCellValues.get("repeat_end_mark").toString();
			}

			//データ型区分をコードに変換する
			controllerObject.strINPUT_FORM_DATA_TYPE_DIV = this.getCd("DIV005",controllerObject.strINPUT_FORM_DATA_TYPE_DIV);
			// The data type has just been converted to its code under DIV005, after the raw text
			// was copied above.
			alResult.add(controllerObject);
			intLoop ++;
		}

		//取込行数が最少行数に満たない場合は空行で補う
		if (intLoop < min_row) {

				// Padding rows carry strPulasdetailcd, which is "" for the header and the sheet's
				// plural count for a detail sheet. Example: 3 rows read with min_row 5 add rows
				// numbered "4" and "5".
				for(int k=intLoop;k<min_row;k++){
					controllerObject =  makeDetailController(k,strPulasdetailcd);
					alResult.add(controllerObject);
				}

		}

		return alResult;

	}

	/**
	 * 定義情報を作成します。<br>
	 *
	 * @param nI インデックス
	 * @param strPulasdetailcd 複数明細数
	 * @return 定義情報
	 */
	private MInputFormMaintenanceEntryDetailControllerObject makeDetailController(int nI, String strPulasdetailcd) {
		MInputFormMaintenanceEntryDetailControllerObject controllerObject = null;
		controllerObject = new MInputFormMaintenanceEntryDetailControllerObject();

		// Every string field starts as "" except strPULURAL_DETAIL_NUM, which takes the argument
		// and is null when null is passed.
		controllerObject.strINPUT_FORM_SETUP_DETAIL_NO = String.valueOf(nI + 1) ; // 設定詳細No
		controllerObject.strINPUT_FORM_SHEET_NAME = ""; // 様式設定シート名
		controllerObject.strINPUT_FORM_CELL_POSITION = ""; // 様式設定セル位置
		controllerObject.strINPUT_TBL_NAME = ""; // 様式設定列TABLE名
		controllerObject.strINPUT_CLM_NAME = ""; // 様式設定列項目名
		controllerObject.strINPUT_CLM_FORMULA_FLG = ""; // 列項目計算式フラグ
		controllerObject.strINPUT_FORM_DATA_TYPE_DIV = ""; // データ型区分
		controllerObject.strSEARCH_ARTICLE_FLG = ""; // 検索項目フラグ
		controllerObject.strLIST_INDICATE_FLG = ""; // 一覧表示フラグ
		controllerObject.strINDICATE_ARTICLE_NAME = ""; // 表示項目名
		controllerObject.strRE_USE_INDICATE_FLG = ""; // 再利用時表示フラグ
		controllerObject.strCANCEL_PTTN_INDICATE_FLG = ""; // 取消パターン選択時転記項目
		controllerObject.strREPEAT_END_ARTICLE_FLG = ""; // 繰返し終端項目フラグ
		controllerObject.strREPEAT_END_MARK = ""; // 繰返終了マーク
		controllerObject.strINDICATE_ARTICLE_NAME_CD = ""; // 表示項目
		// Callers pass null for data rows and the sheet's plural count, or "", for padding rows.
		controllerObject.strPULURAL_DETAIL_NUM= strPulasdetailcd; // 複数明細数

		return  controllerObject;
	}
	/**
	 * Excel取込用初期値出力情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param min_row 最少行数
	 * @return 初期値出力情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportInitValue(
		ReadExcelCom o_readExcelCom,
		int min_row
	)
		throws SystemException  {
		MInputFormMaintenanceEntryInitValueControllerObject controllerObject = null;
		ArrayList alResult = null;
		int intLoop = 0;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		// Column keys on the init-value sheet are built from this prefix plus a suffix.
		String prefix = "init_val";

		alResult = new ArrayList();
		// 初期値出力の項目定義を取得
		sheetName = this.getInputSheetName(o_readExcelCom,prefix + "_setup_sheet_name_disp");

		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("detail_no",this.getColumnInfo(prefix + "_detail_no") );
		columnsCellPosition.put("init_val_div",this.getColumnInfo(prefix + "_init_val_div") );

		columnsCellPosition.put("sheet_name",this.getColumnInfo(prefix + "_sheet_name") );
		columnsCellPosition.put("cell_position",this.getColumnInfo(prefix + "_cell_position") );

		// The start row comes from the first configured init-value position.
		startRow = this.getStartRow(columnsCellPosition);

		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;
		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);

			i ++;

			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;

			}
			// Each data row starts from the default object and then has its number, division,
			// sheet and cell copied from the row.
			controllerObject = makeInitValueController(0);
			//基本情報をコピー
			controllerObject.strINPUT_FORM_INIT_VAL_DETAIL_NO =resCellValues.get("detail_no").toString();
			controllerObject.strINIT_VAL_DIV = resCellValues.get("init_val_div").toString();

			controllerObject.strINPUT_FORM_SHEET_NAME = resCellValues.get("sheet_name").toString();
			controllerObject.strINPUT_FORM_SHEET_NAME  = resCellValues.get("sheet_name").toString();
			controllerObject.strINPUT_FORM_CELL_POSITION  = resCellValues.get("cell_position").toString();
			// The raw division text is converted to its code under DIV022 after it has been
			// copied.
			controllerObject.strINIT_VAL_DIV = this.getCd("DIV022", controllerObject.strINIT_VAL_DIV);

			alResult.add(controllerObject);
			intLoop ++;
		}

		//取込行数が最少行数に満たない場合は空行で補う
		if (intLoop < min_row) {

			// Same padding rule as the other lists: entries are numbered from intLoop+1 up to
			// min_row.
			for(int k=intLoop;k<min_row;k++){
				controllerObject =  makeInitValueController(k);
				alResult.add(controllerObject);

			}
		}
		return alResult;

	}

	/**
	 * 初期値出力情報を作成します。<br>
	 *
	 * @param nI インデックス
	 * @return 初期値出力情報
	 *  */
private MInputFormMaintenanceEntryInitValueControllerObject makeInitValueController(int nI) {
	MInputFormMaintenanceEntryInitValueControllerObject controllerObject = null;
	controllerObject = new MInputFormMaintenanceEntryInitValueControllerObject();

	// Detail number is index plus one; the other fields are "".
	controllerObject.strINPUT_FORM_INIT_VAL_DETAIL_NO =String.valueOf(nI+1) ; // 初期値出力定義詳細No
	controllerObject.strINIT_VAL_DIV = ""; // 初期値区分
	controllerObject.strINPUT_FORM_SHEET_NAME = ""; // 様式設定シート名
	controllerObject.strINPUT_FORM_CELL_POSITION = ""; // 様式設定セル位置

	return  controllerObject;
}

	/**
	 * Excel取込用データ抽出情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param min_row 最少行数
	 * @return データ抽出情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportDataExtract(
		ReadExcelCom o_readExcelCom,
		int min_row
	)
		throws SystemException  {
		MInputFormMaintenanceEntryDataExtractControllerObject controllerObject = null;
		ArrayList alResult = null;
		int intLoop = 0;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		alResult = new ArrayList();
		// Reads the data-extraction rows from their own sheet, stopping at the first empty row and
		// then padding to min_row.
		sheetName = this.getInputSheetName(o_readExcelCom,"data_extract_sheet_name_disp");
		String prefix = "data_extract";

		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("detail_no",this.getColumnInfo(prefix + "_detail_no") );
		columnsCellPosition.put("data_extract_cd",this.getColumnInfo(prefix + "_data_extract_cd") );
		columnsCellPosition.put("data_extract_name",this.getColumnInfo(prefix + "_data_extract_name") );
		columnsCellPosition.put("data_extract_article_name",this.getColumnInfo(prefix + "_data_extract_article_name") );
		columnsCellPosition.put("data_sheet_name",this.getColumnInfo(prefix + "_data_sheet_name") );
		columnsCellPosition.put("cell_position",this.getColumnInfo(prefix + "_cell_position") );

		startRow = this.getStartRow(columnsCellPosition);

		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;
		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}
			// The data_extract_name column only affects isLineEnable and is not stored on the
			// object.
			controllerObject = makeDataExtractController(0);
			//基本情報をコピー
			controllerObject.strINPUT_FORM_EXTRACT_DETAIL_NO = resCellValues.get("detail_no").toString();
			controllerObject.strDATA_EXTRACT_CD =  resCellValues.get("data_extract_cd").toString();
			// The form sheet name comes from the data_sheet_name column.
			controllerObject.strINPUT_FORM_SHEET_NAME = resCellValues.get("data_sheet_name").toString();
			controllerObject.strINPUT_FORM_CELL_POSITION  =  resCellValues.get("cell_position").toString();
			controllerObject.strEXTRACT_ARTICLE =  resCellValues.get("data_extract_article_name").toString();

			alResult.add(controllerObject);
			intLoop ++;

		}

		//取込行数が最少行数に満たない場合は空行で補う
		if (intLoop < min_row) {

				for(int k=intLoop;k<min_row;k++){
					controllerObject =  makeDataExtractController(k);
					alResult.add(controllerObject);
				}

		}
		return alResult;

	}

	/**
	 * データ抽出情報を作成します。<br>
	 *
	 * @param nI インデックス
	 * @return データ抽出情報
	 */
private MInputFormMaintenanceEntryDataExtractControllerObject makeDataExtractController(int nI) {
	MInputFormMaintenanceEntryDataExtractControllerObject controllerObject = null;
	controllerObject = new MInputFormMaintenanceEntryDataExtractControllerObject();
	// Detail number is index plus one; the remaining fields are "".
	controllerObject.strINPUT_FORM_EXTRACT_DETAIL_NO = String.valueOf(nI+1) ; // データ抽出詳細No
	controllerObject.strDATA_EXTRACT_CD = "" ; // データ抽出CD
	controllerObject.strINPUT_FORM_SHEET_NAME  = ""; // 様式設定シート名
	controllerObject.strINPUT_FORM_CELL_POSITION   = ""; // 様式設定セル位置
	controllerObject.strEXTRACT_ARTICLE    = ""; // 抽出項目

	return  controllerObject;
}

	/**
	 * Excel取込用アクセス権限情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param strDedisions 権限区分
	 * @return アクセス権限情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private MInputFormMaintenanceEntryAuthControllerObject[] getExcelImportAuthority(
		ReadExcelCom o_readExcelCom,
		String strDedisions
	)
		throws SystemException  {
		MInputFormMaintenanceEntryAuthControllerObject controllerObject = null;
		MInputFormMaintenanceEntryAuthControllerObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		// Chooses the column-key prefix: "01" self, "02" organization, "03" organization-enable,
		// and any other value the all-company prefix. service passes "04" for that last case.
		String prefix = "auth_self_";
		if (strDedisions.equals("01")){ //本体
			prefix = "auth_self_";

		}else if (strDedisions.equals("02")){ //ORGN
			prefix = "auth_orgn_";

		}else if (strDedisions.equals("03")) { // ORGN有効
			prefix = "auth_orgn_enable_";

		}else {//全社
			prefix = "auth_all_";

		}

		// All four authority kinds read the same authority sheet and differ only in which columns
		// the prefix selects.
		sheetName = this.getInputSheetName(o_readExcelCom,"auth_setup_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("auth_div",this.getColumnInfo(prefix + "auth_div") );
		columnsCellPosition.put("auth_cd1",this.getColumnInfo(prefix + "auth_cd1") );
		columnsCellPosition.put("auth_cd2",this.getColumnInfo(prefix + "auth_cd2") );

		columnsCellPosition.put("data_indicate_enable_flg",this.getColumnInfo(prefix + "data_indicate_enable_flg") );
		columnsCellPosition.put("data_update_enable_flg",this.getColumnInfo(prefix + "data_update_enable_flg") );
		columnsCellPosition.put("data_delete_enable_flg",this.getColumnInfo(prefix + "data_delete_enable_flg") );
		columnsCellPosition.put("orgn_enable_flg",this.getColumnInfo(prefix + "orgn_enable_flg") );
		columnsCellPosition.put("excel_file_save_enable_flg",this.getColumnInfo(prefix + "excel_file_save_enable_flg") );
		columnsCellPosition.put("excel_file_print_enable_flg",this.getColumnInfo(prefix + "excel_file_print_enable_flg") );

		// Each authority kind can start on its own row, because the start row comes from its own
		// column positions.
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;
		alResult = new ArrayList();
		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			// Each non-empty row becomes one authority object, and reading stops at the first row
			// with no data.
			controllerObject = makeAccessAuthorityController();

			controllerObject.strAUTH_DIV = resCellValues.get("auth_div").toString();
			controllerObject.strAUTH_CD1 = resCellValues.get("auth_cd1").toString();
			controllerObject.strAUTH_CD2 = resCellValues.get("auth_cd2").toString();

			controllerObject.strDATA_INDICATE_ENABLE_FLG = resCellValues.get("data_indicate_enable_flg").toString();
			controllerObject.strDATA_UPDATE_ENABLE_FLG = resCellValues.get("data_update_enable_flg").toString();
			controllerObject.strDATA_DELETE_ENABLE_FLG = resCellValues.get("data_delete_enable_flg").toString();

			controllerObject.strORGN_ENABLE_FLG = resCellValues.get("orgn_enable_flg").toString();

			controllerObject.strEXCEL_FILE_SAVE_ENABLE_FLG = resCellValues.get("excel_file_save_enable_flg").toString();
			controllerObject.strEXCEL_FILE_PRINT_ENABLE_FLG = resCellValues.get("excel_file_print_enable_flg").toString();
			// The authority division is converted under DIV048, and each permission cell becomes
			// "1" or "0" through getFlgValue.
			controllerObject.strAUTH_DIV = this.getCd("DIV048",controllerObject.strAUTH_DIV);
			controllerObject.strDATA_INDICATE_ENABLE_FLG = this.getFlgValue(controllerObject.strDATA_INDICATE_ENABLE_FLG);
			controllerObject.strDATA_UPDATE_ENABLE_FLG = this.getFlgValue(controllerObject.strDATA_UPDATE_ENABLE_FLG);
			controllerObject.strDATA_DELETE_ENABLE_FLG = this.getFlgValue(controllerObject.strDATA_DELETE_ENABLE_FLG);
			controllerObject.strORGN_ENABLE_FLG = this.getFlgValue(controllerObject.strORGN_ENABLE_FLG);
			controllerObject.strEXCEL_FILE_SAVE_ENABLE_FLG = this.getFlgValue(controllerObject.strEXCEL_FILE_SAVE_ENABLE_FLG);
			controllerObject.strEXCEL_FILE_PRINT_ENABLE_FLG = this.getFlgValue(controllerObject.strEXCEL_FILE_PRINT_ENABLE_FLG);

			alResult.add(controllerObject);
		}

		// Returns an empty array rather than null when no rows were read, so callers can index it
		// without a null check.
		if(alResult.size()> 0){
			controllerObjects = (MInputFormMaintenanceEntryAuthControllerObject[])alResult.toArray(new MInputFormMaintenanceEntryAuthControllerObject[alResult.size()]);
		}else{
			controllerObjects = new MInputFormMaintenanceEntryAuthControllerObject[0];
		}
		return controllerObjects;

	}

	/**
	 * Excel取込用アクセス権限（保守用）を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return アクセス権限情報（保守用）
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private MInputFormMaintenanceEntryMainteAuthControllerObject[] getExcelImportMainteAuthority(ReadExcelCom o_readExcelCom)
		throws SystemException  {
		MInputFormMaintenanceEntryMainteAuthControllerObject controllerObject = null;
		MInputFormMaintenanceEntryMainteAuthControllerObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		// The maintenance authority uses its own column prefix on the same authority sheet and has
		// only four columns.
		String prefix = "auth_mainte_";

		// Shares the sheet name with getExcelImportAuthority.
		sheetName = this.getInputSheetName(o_readExcelCom,"auth_setup_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("auth_div",this.getColumnInfo(prefix + "auth_div") );
		columnsCellPosition.put("auth_cd1",this.getColumnInfo(prefix + "auth_cd1") );
		columnsCellPosition.put("auth_cd2",this.getColumnInfo(prefix + "auth_cd2") );
		columnsCellPosition.put("orgn_enable_flg",this.getColumnInfo(prefix + "orgn_enable_flg") );

		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		int i = 0;
		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);

			i ++;

			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			// The division is converted under DIV048 and the organization flag through
			// getFlgValue.
			controllerObject = makeMainteAccessAuthorityController();
			controllerObject.strAUTH_DIV = resCellValues.get("auth_div").toString();
			controllerObject.strAUTH_CD1 = resCellValues.get("auth_cd1").toString();
			controllerObject.strAUTH_CD2 = resCellValues.get("auth_cd2").toString();
			controllerObject.strORGN_ENABLE_FLG = resCellValues.get("orgn_enable_flg").toString();
			controllerObject.strAUTH_DIV = this.getCd("DIV048",controllerObject.strAUTH_DIV);
			controllerObject.strORGN_ENABLE_FLG = this.getFlgValue(controllerObject.strORGN_ENABLE_FLG);


			alResult.add(controllerObject);
		}

		// As with the other authority kinds, no rows give an empty array.
		if(alResult.size()> 0){
			controllerObjects = (MInputFormMaintenanceEntryMainteAuthControllerObject[])alResult.toArray(new MInputFormMaintenanceEntryMainteAuthControllerObject[alResult.size()]);
		}else{
			controllerObjects = new MInputFormMaintenanceEntryMainteAuthControllerObject[0];
		}
		return controllerObjects;

	}

	/**
	 * Excel取込用ドキュメントマネージャー連携定義を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param objCooperation 連携モデルクラス
	 * @return ドキュメントマネージャー連携定義
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private MInputFormMaintenanceCooperationEntryControllerObject getExcelImportStartPack(
		ReadExcelCom o_readExcelCom,
		MInputFormMaintenanceCooperationEntryControllerObject objCooperation
	)
		throws SystemException  {
		String sheetName = "";
		// Fills the document manager and bulletin board fields when the StartPack sheet exists.
		sheetName = this.getInputSheetName(o_readExcelCom,"start_pack_setup_sheet_name_disp");
		// A missing sheet returns the object unchanged, with whatever values it was constructed
		// with.
		if(DataUtil.isNull(sheetName)){
			return objCooperation;
		}

		// ドキュメントマネージャー連携定義（ＳＴＡＲＴ）
		// ・連携使用区分
		objCooperation.strDOCUMENT_MANAGER_USE_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_document_manager_use_div");
		// ・フォルダコード
		objCooperation.strDOCUMENT_MANAGER_FOLDER_CD = this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_document_manager_folder_cd");
		// ・添付ファイル保持区分
		objCooperation.strDOCUMENT_MANAGER_SAVE_FILE_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_document_manager_save_file_div");
		// 連絡掲示板 連携使用区分
		objCooperation.strBULLETIN_BOARD_USE_DIV =this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_bulletin_board_use_div");
		// 掲示板分類コード
		objCooperation.strBULLETIN_BOARD_CLS_CD =this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_bulletin_board_cls_cd");

		// The bulletin save-file division is cleared here and then set to "01" below, whatever the
		// file contains.
		objCooperation.strBULLETIN_BOARD_SAVE_FILE_DIV ="";
		objCooperation.strDOCUMENT_MANAGER_USE_DIV  = this.getCd("DIV036",objCooperation.strDOCUMENT_MANAGER_USE_DIV);
		objCooperation.strDOCUMENT_MANAGER_SAVE_FILE_DIV = this.getCd("DIV037",objCooperation.strDOCUMENT_MANAGER_SAVE_FILE_DIV) ;
		objCooperation.strBULLETIN_BOARD_USE_DIV = this.getCd("DIV038",objCooperation.strBULLETIN_BOARD_USE_DIV);
		// After the use and save-file divisions have been converted, the bulletin save-file
		// division is always "01".
		objCooperation.strBULLETIN_BOARD_SAVE_FILE_DIV = "01"; // 連絡掲示板の添付ファイル保存区分は固定
		return objCooperation;

	}

	/**
	 * Excel取込用クイックバインダー連携定義を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param objCooperation 連携モデルクラス
	 * @return クイックバインダー連携定義
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private MInputFormMaintenanceCooperationEntryControllerObject getExcelImportQuickBinder(
		ReadExcelCom o_readExcelCom,
		MInputFormMaintenanceCooperationEntryControllerObject objCooperation
	)
		throws SystemException  {
		String sheetName = "";
		// Fills the QuickBinder fields when the QuickBinder sheet exists; a missing sheet leaves
		// the object unchanged.
		sheetName = this.getInputSheetName(o_readExcelCom,"quick_binder_setup_sheet_name_disp");
		if(DataUtil.isNull(sheetName)){
			return objCooperation;
		}
		// クイックバインダー連携定義
		// 連携使用区分
		objCooperation.strQUICK_BINDER_USE_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_quick_binder_use_div");
		// ・BinderDBID
		objCooperation.strQUICK_BINDER_DB_ID = this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_quick_binder_db_id");
		// ・TreeID
		objCooperation.strQUICK_BINDER_TREE_ID = this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_quick_binder_tree_id");
		// ・添付ファイル保持区分
		objCooperation.strQUICK_BINDER_SAVE_FILE_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName,"cooperation_quick_binder_save_file_div");

		// The use and save-file divisions are converted under DIV040 and DIV041. The DB ID and
		// tree ID are kept as raw text for the existence checks.
		objCooperation.strQUICK_BINDER_USE_DIV = this.getCd("DIV040",objCooperation.strQUICK_BINDER_USE_DIV);
		objCooperation.strQUICK_BINDER_SAVE_FILE_DIV = this.getCd("DIV041",objCooperation.strQUICK_BINDER_SAVE_FILE_DIV);

		return objCooperation;

	}

	/**
	 * Excel取込用QB属性シートを取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param min_row 最少行数
	 * @return QB属性シートリスト
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportQbAttrList(
			ReadExcelCom o_readExcelCom,
			int min_row
	)
			throws SystemException  {
		MInputFormMaintenanceCooperationEntryQbAttrControllerObject controllerObject = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		// QB attribute rows are read from the QuickBinder sheet itself, using column keys with
		// this prefix.
		String prefix = "cooperation_qb_attr";

		alResult = new ArrayList();
		// QB属性シートを取得
		sheetName = this.getInputSheetName(o_readExcelCom,"quick_binder_setup_sheet_name_disp");

		// Unlike the other row lists, the QB attribute list is not padded, so an empty sheet area
		// gives an empty list.
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("detail_no",this.getColumnInfo(prefix + "_detail_no") );
		columnsCellPosition.put("input_form_sheet_name",this.getColumnInfo(prefix + "_input_form_sheet_name") );
		columnsCellPosition.put("input_form_cell_position",this.getColumnInfo(prefix + "_input_form_cell_position") );
		columnsCellPosition.put("input_form_data_type_div",this.getColumnInfo(prefix + "_input_form_data_type_div") );
		columnsCellPosition.put("qb_attr",this.getColumnInfo(prefix + "_qb_attr") );
		columnsCellPosition.put("qb_attr_name", this.getColumnInfo(prefix + "_qb_attr_name"));

		startRow = this.getStartRow(columnsCellPosition);

		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);

			i ++;

			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}
			// The detail number comes from the "no" column, not from "detail_no". The qb_attr_name
			// column is read but not stored.
			controllerObject = makeQbAttrContoroller(0);
			//基本情報をコピー
			controllerObject.strINPUT_FORM_QB_ATTR_DETAIL_NO = resCellValues.get("no").toString();
			controllerObject.strINPUT_FORM_SHEET_NAME = resCellValues.get("input_form_sheet_name").toString();
			controllerObject.strINPUT_FORM_CELL_POSITION  =  resCellValues.get("input_form_cell_position").toString();
			controllerObject.strINPUT_FORM_DATA_TYPE_DIV = resCellValues.get("input_form_data_type_div").toString();
			controllerObject.strQB_ATTR = resCellValues.get("qb_attr").toString();
			//データ型区分をコードに変換する
			controllerObject.strINPUT_FORM_DATA_TYPE_DIV = this.getCd("DIV005",controllerObject.strINPUT_FORM_DATA_TYPE_DIV);
			alResult.add(controllerObject);
		}
		// Returns only the rows actually read, and may be empty.
		return alResult;

	}

	/**
	 * QB属性定義情報を作成します。<br>
	 *
	 * @param nI インデックス
	 * @return QB属性シート（エンティティ）
	 */
	private MInputFormMaintenanceCooperationEntryQbAttrControllerObject makeQbAttrContoroller(int nI) {
		MInputFormMaintenanceCooperationEntryQbAttrControllerObject controllerObject = null;
		controllerObject = new MInputFormMaintenanceCooperationEntryQbAttrControllerObject();

		// Detail number is index plus one; the other fields are "".
		controllerObject.strINPUT_FORM_QB_ATTR_DETAIL_NO = String.valueOf(nI + 1) ; // 様式QB属性定義詳細No
		controllerObject.strINPUT_FORM_SHEET_NAME = ""; // 様式設定シート名
		controllerObject.strINPUT_FORM_CELL_POSITION = ""; // 様式設定セル位置
		controllerObject.strINPUT_FORM_DATA_TYPE_DIV = ""; // データ型区分
		controllerObject.strQB_ATTR = ""; // QB属性

		return  controllerObject;
	}

	/**
	 * Excel取込用PDF作成定義を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param objCooperation 連携モデルクラス
	 * @return PDF作成定義
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private MInputFormMaintenanceCooperationEntryControllerObject getExcelImportPdf(
		ReadExcelCom o_readExcelCom,
		MInputFormMaintenanceCooperationEntryControllerObject objCooperation
	)
		throws SystemException  {
		String sheetName = "";
		// A missing PDF sheet returns the object unchanged.
		sheetName = this.getInputSheetName(o_readExcelCom,"pdf_create_setup_sheet_name_disp");

		if(DataUtil.isNull(sheetName)){
			return objCooperation;
		}
		objCooperation.strPDF_MAKE_USE_DIV = this.getCellValueFromMsg(o_readExcelCom,sheetName,"pdf_create_pdf_make_use_div");
		// The save-enable flag is cleared here and fixed to "0" after conversion, whatever the
		// file contains.
		objCooperation.strPDF_FILE_SAVE_ENABLE_FLG = "";
		objCooperation.strPDF_FILE_PRINT_ENABLE_FLG = this.getCellValueFromMsg(o_readExcelCom,sheetName,"pdf_create_pdf_file_print_enable_flg");
		objCooperation.strPDF_MAKE_USE_DIV = this.getCd("DIV042",objCooperation.strPDF_MAKE_USE_DIV);
		// Only the make-use division and the print-enable flag come from the file, converted under
		// DIV042 and FLG025.
		objCooperation.strPDF_FILE_SAVE_ENABLE_FLG = "0";
		objCooperation.strPDF_FILE_PRINT_ENABLE_FLG = this.getCd("FLG025",objCooperation.strPDF_FILE_PRINT_ENABLE_FLG);
		return objCooperation;

	}

	/**
	 * アクセス権限定義を作成します。<br>
	 *
	 * @return アクセス権限定義（エンティティ）
	 */
private MInputFormMaintenanceEntryAuthControllerObject makeAccessAuthorityController() {
	// Returns an authority object with its division, both codes and name set to ""; the permission
	// flags are left as constructed.
	MInputFormMaintenanceEntryAuthControllerObject controllerObject = null;
	controllerObject = new MInputFormMaintenanceEntryAuthControllerObject();
	controllerObject.strAUTH_DIV = "";
	controllerObject.strAUTH_CD1 = "";
	controllerObject.strAUTH_CD2 = "";
	controllerObject.strAUTH_NAME = "";

	return  controllerObject;
}

	/**
	 * アクセス権限保守用定義を作成します。<br>
	 *
	 * @return アクセス権限定義（保守用）（エンティティ）
	 */
private MInputFormMaintenanceEntryMainteAuthControllerObject makeMainteAccessAuthorityController() {
	// Returns a maintenance authority object with its division, both codes and name set to "".
	MInputFormMaintenanceEntryMainteAuthControllerObject controllerObject = null;
	controllerObject = new MInputFormMaintenanceEntryMainteAuthControllerObject();
	controllerObject.strAUTH_DIV = "";
	controllerObject.strAUTH_CD1 = "";
	controllerObject.strAUTH_CD2 = "";
	controllerObject.strAUTH_NAME = "";
	return  controllerObject;
}
	/**
	 * プロセス、アクティビティ、スタンプ設定各種を取得します。<br>
	 *
	 * @param mInputFormMaintenanceImportDao マスタ情報DAO
	 * @param wInputFormMaintenanceImportDao ワークテーブル処理DAO
	 * @param pInputFormMaintenanceImportDao プロセス・アクティビティ・スタンプ設定更新クラスDAO
	 * @param objBasic Excel 読み込み処理に必要な項目
	 * @param event イベント
	 * @param o_readExcelCom Excel読み込みクラス
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void getProcessAct(
			MInputFormMaintenanceImportDAOIF mInputFormMaintenanceImportDao,
			MInputFormMaintenanceWorkTableDAOIF wInputFormMaintenanceImportDao,
			MInputFormMaintenanceProcessActivityEntryDAOIF pInputFormMaintenanceImportDao,
			MInputFormMaintenanceEntryBasicControllerObject objBasic,
			MInputFormMaintenanceImportEvent event,
			ReadExcelCom o_readExcelCom
	)
		throws SystemException , ApplicationException {
		// Reads every workflow block from the shared workflow sheet, carries existing processes
		// over on version-up, and then writes matching settings into the session work tables
		// process by process.
		SepWInputFormProcessDAOObject[] excelImportProcess = null;
		SepWInputFormActivityDAOObject[] excelImportActivity = null;
		SepWInputFormAutoNoDAOObject[] excelImportAutoNo = null;
		SepWInputFormApprovalActDAOObject[] excelImportApprovalAct = null;
		SepWInputFormStampDAOObject[] excelImportStamp = null;
		SepWInputFormProjectDAOObject[] excelImportProject = null;
		SepWInputFormProcessCdDAOObject[] workProcessCdDAOObjects = null;
		SepWInputFormProcessIncDAOObject[] workProcessIncDAOObjects = null;
		ArrayList pttnActList = null;
		SepWInputFormProcessCdDAOObject workProcessCdDAOObject = null;
		SepWInputFormApprovalDAOObject[] excelImportApproval = null;
		SepInputFormProcessDAOObject[] processes = null;
		SepWInputFormProcessDAOObject[] importWInputFormProcess = null;

		//プロセスデータの取得(wf_input_form_process)

		excelImportProcess = this.getExcelImportProcess(o_readExcelCom);

		//承認情報出力設定の取得(wf_input_form_approval)

		excelImportApproval = this.getExcelImportApproval(o_readExcelCom);
		//包括パターンの取得(wf_input_form_process_inc)

		this.getExcelImportProcessInc(o_readExcelCom);

		//アクティビティ設定の取得(wf_input_form_activity)

		excelImportActivity = this.getExcelImportActivity(o_readExcelCom);
		//自動採番設定の取得(wf_input_form_auto_no)

		excelImportAutoNo = this.getExcelImportAutoNo(o_readExcelCom);
		//取消アクティビティの取得(wf_input_form_approval_act)

		excelImportApprovalAct = this.getExcelImportApprovalAct(o_readExcelCom);

		//スタンプ設定の取得(wf_input_form_stamp)

		excelImportStamp = this.getExcelImportStamp(o_readExcelCom);
		//プロジェクトIDの取得(wf_input_form_project)

		excelImportProject = this.getExcelImportProject(o_readExcelCom);

		// One timestamp is taken so that every work row written in this import gets the same
		// "yyyy/MM/dd|HH:mm:ss" value.
		Date date1 = DateUtil.getSysDate();
		String strLastUpdateDate = DateUtil.toDateFormat(date1,"yyyy/MM/dd|HH:mm:ss");
		// dataGetCom is used only to count pattern data for the carry-over check.
		DataGetCom dataGetCom =new DataGetCom();

		// Existing processes are carried over only when strDisposalDiv is "03", using the form
		// code and version read from the file.
		if (strDisposalDiv.equals("03")) { // 様式の「処理」が３．バージョンアップの際のみ実施

			//▼バージョンアップ時、既存の包括パターンを引き継ぐ
			processes = mInputFormMaintenanceImportDao.selectInputFormProcess(
					objBasic.strINPUT_FORM_CD,
					objBasic.strINPUT_FORM_VERSION_CD
			);

			// pttnActList stays null when no existing processes are returned, and adjustProcess
			// then filters only on process-definition existence.
			if ((processes != null)) {
				pttnActList = new ArrayList();

				for (int i = 0; i < processes.length; i++) {
					// A process is carried over only when getPttnEntryBasicDataCount for the form,
					// version and process is above zero.
					if(dataGetCom.getPttnEntryBasicDataCount(objBasic.strINPUT_FORM_CD,objBasic.strINPUT_FORM_VERSION_CD,processes[i].strPROCESS_DEF_CD)>0){
						// パターン本体データが存在するプロセスを引き継ぐ
						SepWInputFormProcessDAOObject workProcessDAOObject = new SepWInputFormProcessDAOObject();
						// The carried-over work row takes the current session ID but keeps the
						// existing process's last-update user and timestamp.
						workProcessDAOObject.strSESSION_ID = event.getSessionId();
						workProcessDAOObject.strPROCESS_DEF_CD = processes[i].strPROCESS_DEF_CD;
						workProcessDAOObject.strPDF_STAMP_DIV = processes[i].strPDF_STAMP_DIV;
						workProcessDAOObject.strSTAMP_DATE_FORMAT_DIV = processes[i].strSTAMP_DATE_FORMAT_DIV;
						workProcessDAOObject.strLAST_UPDATE_USER_CD = processes[i].strLAST_UPDATE_USER_CD;
						workProcessDAOObject.strLAST_UPDATE_YMDHMS = processes[i].strLAST_UPDATE_YMDHMS;

						pttnActList.add(workProcessDAOObject);

						// 一時保管用テーブルの登録
						wInputFormMaintenanceImportDao.insertWInputFormProcess(workProcessDAOObject);

						//ワーク承認情報出力設定の登録
						wInputFormMaintenanceImportDao.insertWInputFormApproval(objBasic.strINPUT_FORM_CD,objBasic.strINPUT_FORM_VERSION_CD,processes[i].strPROCESS_DEF_CD,event.getSessionId(),event.getUserInfo().getUserID(),DateUtil.toDateFormat(date1,"yyyy/MM/dd|HH:mm:ss"));


					}
				}

				//▼引き継いだプロセスの情報をワークテーブルに作成
				if (!pttnActList.isEmpty()) {
					// The carried-over processes are passed as an array together with the form
					// code, version, timestamp, session ID and user ID.
					this.makeProcessInfo(wInputFormMaintenanceImportDao,(SepWInputFormProcessDAOObject[])pttnActList.toArray(new SepWInputFormProcessDAOObject[pttnActList.size()]), objBasic.strINPUT_FORM_CD,
						objBasic.strINPUT_FORM_VERSION_CD
						,date1
						, event.getSessionId(),event.getUserInfo().getUserID());

				}

			}

		}

		// adjustProcess drops processes whose definition does not exist and processes already
		// carried over. Example: file rows P1, P2 and P3, with P3 undefined and P1 carried over,
		// leave only P2.
		importWInputFormProcess = this.adjustProcess(excelImportProcess,pttnActList);

		// If nothing remains to import, the method returns here. Carried-over rows are already in
		// the work tables by then.
		if (importWInputFormProcess==null || importWInputFormProcess.length < 1) {
			return;
		}

		// ワークプロセステーブルヘのインポート
		this.makeWInputFormProcess(wInputFormMaintenanceImportDao,importWInputFormProcess,event.getSessionId(),event.getUserInfo().getUserID(),strLastUpdateDate);
		// 承認情報出力設定
		this.makeWInputFormApproval(wInputFormMaintenanceImportDao,importWInputFormProcess,excelImportApproval,event.getSessionId(),event.getUserInfo().getUserID(),strLastUpdateDate);

		// プロセスごとにワーク様式プロセス情報を作成
		InputFormProcessWorkCom ipwc;
		// For each imported process, InputFormProcessWorkCom.makeWorkInputFormProcess runs before
		// the loop below reads that process's process-code work rows.
		for (int ix=0; ix<importWInputFormProcess.length; ix++) {
			ipwc = new InputFormProcessWorkCom(importWInputFormProcess[ix].strPROCESS_DEF_CD
				, event.getUserInfo().getUserID() , event.getSessionId());
			ipwc.makeWorkInputFormProcess();
		}

		// プロセスごとに包括パターンを特定し、各設定をワークテーブルに登録
			for(int ix1 = 0; ix1< importWInputFormProcess.length; ix1++){
				// strProcessCdBefore is the imported process definition whose input-form process
				// codes are handled in this pass.
				String strProcessCdBefore = importWInputFormProcess[ix1].strPROCESS_DEF_CD;

				// 様式プロセスコードのワークを取得
				workProcessCdDAOObjects  = wInputFormMaintenanceImportDao.selectWInputFormProcessCd(
					event.getSessionId()
					,strProcessCdBefore
				);

				//包括パターンと本体パターンの親子関係取得
				SepWInputFormProcessCdDAOObject matchedProcessCdDAOObject = null;
				// Each input-form process code of the process is matched against the inclusion
				// hierarchy on its own.
				for(int ix2 = 0; ix2< workProcessCdDAOObjects.length; ix2++){

					workProcessIncDAOObjects = wInputFormMaintenanceImportDao.selectWInputFormProcessInc(
						event.getSessionId()
						,strProcessCdBefore
						,workProcessCdDAOObjects[ix2].strINPUT_FORM_PROCESS_CD
					);

					// 対象プロセスのアクティビティコード一覧を取得
					ArrayList actArr = new ArrayList();
					// Collects the activity codes of the target process definition and version.
					// Only file rows whose activity is in this list are written below.
					ArrayList _rwInputFormActList = getCom.getBpwActivityList(workProcessCdDAOObjects[ix2].strTARGET_PROCESS_DEF_CD ,workProcessCdDAOObjects[ix2].strTARGET_PROCESS_DEF_VERSION_CD,false,false);
					for(int ix3 = 0; ix3< _rwInputFormActList.size(); ix3++){
						actArr.add(
							((Hashtable)_rwInputFormActList.get(ix3)).get("ACTIVITY_CD")
						);
					}

					//包括情報を親方向へ辿り、上位から順の階層リストを作成

					ArrayList alWorkInputFormProcessCdList = new ArrayList();

					// Walks the inclusion rows from last to first, inserting each entry at index
					// 0, so the finished list runs from the top parent down to the target.
					String _NextTargetProcessDefCD = workProcessCdDAOObjects[ix2].strTARGET_PROCESS_DEF_CD;
					String _NextTargetProcessVersionCD = workProcessCdDAOObjects[ix2].strTARGET_PROCESS_DEF_VERSION_CD;
					// Example: inclusion rows [A, B] and target T give [{A.parent, no parent},
					// {B.parent, parent fields of A}, {T, parent fields of B}]. The list size is
					// the inclusion row count plus one.
					for (int ix4=workProcessIncDAOObjects.length-1; ix4>=0; ix4--) {

						Hashtable _ht = new Hashtable();
						_ht.put("process_def_cd",_NextTargetProcessDefCD);
						_ht.put("version_cd", _NextTargetProcessVersionCD);
						_ht.put("parent_process_def_cd",workProcessIncDAOObjects[ix4].strPARENT_PROCESS_DEF_CD);
						_ht.put("parent_version_cd",workProcessIncDAOObjects[ix4].strPARENT_PROCESS_DEF_VERSION_CD);
						_ht.put("parent_activity_cd",workProcessIncDAOObjects[ix4].strPARENT_ACTIVITY_CD);
						alWorkInputFormProcessCdList.add(0, _ht);

						_NextTargetProcessDefCD = workProcessIncDAOObjects[ix4].strPARENT_PROCESS_DEF_CD;
						_NextTargetProcessVersionCD = workProcessIncDAOObjects[ix4].strPARENT_PROCESS_DEF_VERSION_CD ;

					}

					// The top entry has empty parent fields. With no inclusion rows it is the only
					// entry and holds the target process itself.
					Hashtable _ht1 = new Hashtable();
					_ht1.put("process_def_cd",_NextTargetProcessDefCD);
					_ht1.put("version_cd", _NextTargetProcessVersionCD);
					_ht1.put("parent_process_def_cd","");
					_ht1.put("parent_version_cd","");
					_ht1.put("parent_activity_cd","");
					alWorkInputFormProcessCdList.add(0, _ht1);

					// 階層に一致する様式プロセスを特定
					workProcessCdDAOObject = this.getInputFormProcessCd(
						workProcessCdDAOObjects
						,workProcessIncDAOObjects
						,alWorkInputFormProcessCdList
					);
					// If no process-code row matches the hierarchy, this input-form process code
					// gets no activity, auto-number, cancel or stamp rows.
					if(workProcessCdDAOObject == null){
						// 該当なし
						continue;
					}
					// Remembers the last match, so project rows below are written once per
					// imported process and not once per matched code.
					matchedProcessCdDAOObject = workProcessCdDAOObject;
					// アクティビティ設定を作成
					this.makeWInputFormActivity(pInputFormMaintenanceImportDao,workProcessCdDAOObject.strPROCESS_DEF_CD,actArr,excelImportActivity,
						workProcessCdDAOObject.strINPUT_FORM_PROCESS_CD
						,workProcessCdDAOObjects[ix2].strINPUT_FORM_PROCESS_CD
						,event.getSessionId(),event.getUserInfo().getUserID(),strLastUpdateDate);
					// 自動採番アクティビティ設定を作成
					this.makeWInputFormAutoNo(pInputFormMaintenanceImportDao,workProcessCdDAOObject.strPROCESS_DEF_CD,actArr,excelImportAutoNo,
						workProcessCdDAOObject.strINPUT_FORM_PROCESS_CD
						,workProcessCdDAOObjects[ix2].strINPUT_FORM_PROCESS_CD
						,event.getSessionId(),event.getUserInfo().getUserID(),strLastUpdateDate);
					//取消アクティビティ設定を作成
					this.makeWInputFormApprovalAct(pInputFormMaintenanceImportDao,workProcessCdDAOObject.strPROCESS_DEF_CD,actArr,excelImportApprovalAct,
	 					workProcessCdDAOObject.strINPUT_FORM_PROCESS_CD
						,workProcessCdDAOObjects[ix2].strINPUT_FORM_PROCESS_CD
						,event.getSessionId(),event.getUserInfo().getUserID(),strLastUpdateDate);
					//スタンプ設定を作成
					this.makeWInputFormStamp(pInputFormMaintenanceImportDao,workProcessCdDAOObject.strPROCESS_DEF_CD,actArr,excelImportStamp,
						workProcessCdDAOObject.strINPUT_FORM_PROCESS_CD
						,workProcessCdDAOObjects[ix2].strINPUT_FORM_PROCESS_CD
						,event.getSessionId(),event.getUserInfo().getUserID(),strLastUpdateDate);
				}

				// Project rows are inserted only when at least one process code matched, using
				// that match's process definition code.
				if(matchedProcessCdDAOObject != null){
					// プロジェクト
					this.makeWInputFormProject(pInputFormMaintenanceImportDao,matchedProcessCdDAOObject.strPROCESS_DEF_CD,excelImportProject,
						event.getSessionId(),event.getUserInfo().getUserID(),strLastUpdateDate);
				}
			}

		}

	/**
	 * 包括パターンの選定、更新対象本体コード取得処理を行います。<br>
	 *
	 * @param workProcessCdDAOObjects 様式プロセスコードのワーク
	 * @param workProcessIncDAOObjects 様式プロセス包括情報のワーク
	 * @param alWorkProcessCdList 上位から順の包括階層リスト
	 * @return 一致した様式プロセスコード（該当なしの場合null）
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormProcessCdDAOObject getInputFormProcessCd(
		SepWInputFormProcessCdDAOObject[] workProcessCdDAOObjects,
		SepWInputFormProcessIncDAOObject[] workProcessIncDAOObjects,
		ArrayList alWorkProcessCdList
	) throws SystemException {
		// Method label used when an exception is logged below.
		String str = ((Object)this).getClass().getName() +".getInputFormProcessCd";
		SepWInputFormProcessCdDAOObject inputFormProcessCdDAOObject = null;

		SepWInputFormProcessCdDAOObject[] workProcessCd_Sq = null;
		SepWInputFormProcessIncDAOObject[] workInputFormProcessInc_Sq = null;
		String strProcessCd = "";
		String strProcessCdHi = "";
		String strVersionCdLow = "";
		String strParentProcessCdLow = "";
		String strParentVersionCdLow = "";
		String strParentActivityCdLow = "";

		try {
			// A null or empty hierarchy means there is nothing to match.
			if(alWorkProcessCdList==null || alWorkProcessCdList.size()==0){
				return null;
			}
			// strProcessCd comes from the top entry. The target process code, version and parent
			// fields all come from the last entry of the list.
			strProcessCd = (String)((Map)alWorkProcessCdList.get(0)).get("process_def_cd");
			strProcessCdHi = (String)((Map)alWorkProcessCdList.get( alWorkProcessCdList.size()-1 )).get("process_def_cd");
			strVersionCdLow = (String)((Map)alWorkProcessCdList.get( alWorkProcessCdList.size()-1 )).get("version_cd");
			strParentProcessCdLow = (String)((Map)alWorkProcessCdList.get( alWorkProcessCdList.size()-1 )).get("parent_process_def_cd");
			strParentVersionCdLow = (String)((Map)alWorkProcessCdList.get( alWorkProcessCdList.size()-1 )).get("parent_version_cd");
			strParentActivityCdLow = (String)((Map)alWorkProcessCdList.get( alWorkProcessCdList.size()-1 )).get("parent_activity_cd");
			//包括パターンが無い場合
			if (alWorkProcessCdList.size() == 1) {

				// Without inclusion, the first process-code row whose own process, target process
				// and target version match is returned, or null if none does.
				for(int ix = 0; ix < workProcessCdDAOObjects.length; ix++){
					if(workProcessCdDAOObjects[ix].strPROCESS_DEF_CD.equals(strProcessCd)
					&& workProcessCdDAOObjects[ix].strTARGET_PROCESS_DEF_CD.equals(strProcessCdHi)
					&& workProcessCdDAOObjects[ix].strTARGET_PROCESS_DEF_VERSION_CD.equals(strVersionCdLow)){
						inputFormProcessCdDAOObject = workProcessCdDAOObjects[ix];
						break;
					}
				}
				return inputFormProcessCdDAOObject;

			} else {
				//包括パターンがある場合

				ArrayList al = new ArrayList();
				// With inclusion, candidates must also match the last entry's parent process,
				// parent version and parent activity.
				for(int ix = 0; ix < workProcessCdDAOObjects.length; ix++) {
					if(workProcessCdDAOObjects[ix].strPROCESS_DEF_CD.equals(strProcessCd)
					&& workProcessCdDAOObjects[ix].strTARGET_PROCESS_DEF_CD.equals(strProcessCdHi)
					&& workProcessCdDAOObjects[ix].strTARGET_PROCESS_DEF_VERSION_CD.equals(strVersionCdLow)
					&& workProcessCdDAOObjects[ix].strPARENT_PROCESS_DEF_CD.equals(strParentProcessCdLow)
					&& workProcessCdDAOObjects[ix].strPARENT_PROCESS_DEF_VERSION_CD.equals(strParentVersionCdLow)
					&& workProcessCdDAOObjects[ix].strPARENT_ACTIVITY_CD.equals(strParentActivityCdLow)){
						al.add(workProcessCdDAOObjects[ix]);
					}
				}
				// workProcessCd_Sq stays null when no candidate matches, and the candidate loop
				// below then does not run.
				if(al.size()>0){
					workProcessCd_Sq  = (SepWInputFormProcessCdDAOObject[])al.toArray(new SepWInputFormProcessCdDAOObject[al.size()]);
				}

				//候補ごとに包括階層の一致を判定
				for(int ix = 0; workProcessCd_Sq != null && ix < workProcessCd_Sq.length; ix++){
					// For each candidate, the inclusion rows for the same process definition and
					// the candidate's input-form process code are gathered.
					al = new ArrayList();
					// 本体パターンコード、様式プロセスコードの一致で取得
					for(int ix1 = 0; ix1 < workProcessIncDAOObjects.length; ix1++){
						if( workProcessIncDAOObjects[ix1].strPROCESS_DEF_CD.equals(strProcessCd)
						&& workProcessIncDAOObjects[ix1].strINPUT_FORM_PROCESS_CD.equals(workProcessCd_Sq[ix].strINPUT_FORM_PROCESS_CD ) ){
							al.add(workProcessIncDAOObjects[ix1]);
						}
					}
					if(al.size()>0){
						workInputFormProcessInc_Sq = (SepWInputFormProcessIncDAOObject[])al.toArray(new SepWInputFormProcessIncDAOObject[al.size()]);
					}

					// A candidate qualifies only when it has exactly one inclusion row for each
					// level below the top. Example: a 3-entry list needs 2 inclusion rows.
					if (workInputFormProcessInc_Sq!=null && (alWorkProcessCdList.size() - 1 == workInputFormProcessInc_Sq .length)) {
						boolean bResult =true;
						for(int ix2 = 0;ix2 < workInputFormProcessInc_Sq.length; ix2++) {

							// ①　一致判定
							Map m = (Map)alWorkProcessCdList.get(ix2+1);
							// Inclusion row ix2 is compared with hierarchy entry ix2+1 on parent
							// process, version and activity, in array order.
							if( !workInputFormProcessInc_Sq[ix2].strPARENT_PROCESS_DEF_CD.equals(m.get("parent_process_def_cd"))
							 || !workInputFormProcessInc_Sq[ix2].strPARENT_PROCESS_DEF_VERSION_CD.equals(m.get("parent_version_cd"))
							 || !workInputFormProcessInc_Sq[ix2].strPARENT_ACTIVITY_CD.equals(m.get("parent_activity_cd")) ){
 								bResult = false;
								break;
							}

						}

						// ①に一致した場合
						if (bResult == true) {
							// 処理を抜ける
							inputFormProcessCdDAOObject = workProcessCd_Sq[ix];
							break;
						}

					}
				}

			}

		} catch (Exception e) {
			// Any exception is logged under the method label and rethrown as a SystemException
			// that carries the cause.
			SepLogCom.getInstance().logExceptionInfo(str, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}

		return inputFormProcessCdDAOObject;
	}

	/**
	 * Excel取込用プロセス定義情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return プロセス定義情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormProcessDAOObject[] getExcelImportProcess(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormProcessDAOObject controllerObject = null;
		SepWInputFormProcessDAOObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_process";

		// Every workflow reader uses this same sheet name; the blocks differ only in their
		// column-key prefixes.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("pdf_stamp_div",this.getColumnInfo(prefix + "_pdf_stamp_div") );
		columnsCellPosition.put("stamp_date_format_div",this.getColumnInfo(prefix + "_stamp_date_format_div") );
		// Each block's start row comes from its own configured positions.
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			// One work object per non-empty row, with raw text copied from the row.
			controllerObject  = new SepWInputFormProcessDAOObject();
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strPDF_STAMP_DIV = resCellValues.get("pdf_stamp_div").toString();
			controllerObject.strSTAMP_DATE_FORMAT_DIV = resCellValues.get("stamp_date_format_div").toString();
			// The stamp and date-format divisions are converted under DIV043 and DIV044.
			controllerObject.strPDF_STAMP_DIV = this.getCd("DIV043",controllerObject.strPDF_STAMP_DIV);
			controllerObject.strSTAMP_DATE_FORMAT_DIV = this.getCd("DIV044",controllerObject.strSTAMP_DATE_FORMAT_DIV);
			alResult.add(controllerObject);
		}

		// Returns null, not an empty array, when no rows were read; adjustProcess and
		// getProcessAct accept null.
		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormProcessDAOObject[])alResult.toArray(new SepWInputFormProcessDAOObject[alResult.size()]);
		}

		return controllerObjects;


	}

	/**
	 * Excel取込用承認情報出力設定を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return 承認情報出力設定
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormApprovalDAOObject[] getExcelImportApproval(
		ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormApprovalDAOObject controllerObject = null;
		SepWInputFormApprovalDAOObject[] controllerObjects =  null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_approval";

		// Approval output settings are read from the workflow sheet with their own column prefix.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("approval_output_setup_div",this.getColumnInfo(prefix + "_approval_output_setup_div") );
		columnsCellPosition.put("approval_date_output_flg",this.getColumnInfo(prefix + "_approval_date_output_flg") );
		columnsCellPosition.put("approval_date_order_no",this.getColumnInfo(prefix + "_approval_date_order_no") );
		columnsCellPosition.put("approval_orgn_output_flg",this.getColumnInfo(prefix + "_approval_orgn_output_flg") );
		columnsCellPosition.put("approval_orgn_order_no",this.getColumnInfo(prefix + "_approval_orgn_order_no") );
		columnsCellPosition.put("approval_post_output_flg",this.getColumnInfo(prefix + "_approval_post_output_flg") );
		columnsCellPosition.put("approval_post_order_no",this.getColumnInfo(prefix + "_approval_post_order_no") );
		columnsCellPosition.put("approval_user_output_flg",this.getColumnInfo(prefix + "_approval_user_output_flg") );
		columnsCellPosition.put("approval_user_order_no",this.getColumnInfo(prefix + "_approval_user_order_no") );
		columnsCellPosition.put("approval_disposal_output_flg",this.getColumnInfo(prefix + "_approval_disposal_output_flg") );
		columnsCellPosition.put("approval_disposal_order_no",this.getColumnInfo(prefix + "_approval_disposal_order_no") );
		columnsCellPosition.put("approval_result_output_flg",this.getColumnInfo(prefix + "_approval_result_output_flg") );
		columnsCellPosition.put("approval_result_order_no",this.getColumnInfo(prefix + "_approval_result_order_no") );
		columnsCellPosition.put("approval_comment_output_flg",this.getColumnInfo(prefix + "_approval_comment_output_flg") );
		columnsCellPosition.put("approval_comment_order_no",this.getColumnInfo(prefix + "_approval_comment_order_no") );
		columnsCellPosition.put("approval_output_direction_div",this.getColumnInfo(prefix + "_approval_output_direction_div") );
		columnsCellPosition.put("approval_output_sheet_name",this.getColumnInfo(prefix + "_approval_output_sheet_name") );
		columnsCellPosition.put("approval_output_cell_position",this.getColumnInfo(prefix + "_approval_output_cell_position") );

		columnsCellPosition.put("approval_history_flg",this.getColumnInfo(prefix + "_approval_history_flg") );
		// The start row comes from the first configured approval position.
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject = new SepWInputFormApprovalDAOObject();
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV = resCellValues.get("approval_output_setup_div").toString();
			controllerObject.strAPPROVAL_DATE_OUTPUT_FLG = resCellValues.get("approval_date_output_flg").toString();
			// Order numbers go through NumberUtil.toNumberTypeNull, while the matching output
			// flags stay as text until they are converted below.
			controllerObject.bdecAPPROVAL_DATE_ORDER_NO = NumberUtil.toNumberTypeNull(resCellValues.get("approval_date_order_no").toString());
			controllerObject.strAPPROVAL_ORGN_OUTPUT_FLG = resCellValues.get("approval_orgn_output_flg").toString();
			controllerObject.bdecAPPROVAL_ORGN_ORDER_NO = NumberUtil.toNumberTypeNull(resCellValues.get("approval_orgn_order_no").toString());
			controllerObject.strAPPROVAL_POST_OUTPUT_FLG = resCellValues.get("approval_post_output_flg").toString();
			controllerObject.bdecAPPROVAL_POST_ORDER_NO = NumberUtil.toNumberTypeNull(resCellValues.get("approval_post_order_no").toString());
			controllerObject.strAPPROVAL_USER_OUTPUT_FLG = resCellValues.get("approval_user_output_flg").toString();
			controllerObject.bdecAPPROVAL_USER_ORDER_NO = NumberUtil.toNumberTypeNull(resCellValues.get("approval_user_order_no").toString());
			controllerObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG = resCellValues.get("approval_disposal_output_flg").toString();
			controllerObject.bdecAPPROVAL_DISPOSAL_ORDER_NO = NumberUtil.toNumberTypeNull(resCellValues.get("approval_disposal_order_no").toString());
			controllerObject.strAPPROVAL_RESULT_OUTPUT_FLG = resCellValues.get("approval_result_output_flg").toString();
			controllerObject.bdecAPPROVAL_RESULT_ORDER_NO = NumberUtil.toNumberTypeNull(resCellValues.get("approval_result_order_no").toString());
			controllerObject.strAPPROVAL_COMMENT_OUTPUT_FLG = resCellValues.get("approval_comment_output_flg").toString();
			controllerObject.bdecAPPROVAL_COMMENT_ORDER_NO = NumberUtil.toNumberTypeNull(resCellValues.get("approval_comment_order_no").toString());

			controllerObject.strAPPROVAL_OUTPUT_DIRECTION_DIV = resCellValues.get("approval_output_direction_div").toString();
			controllerObject.strAPPROVAL_OUTPUT_SHEET_NAME = resCellValues.get("approval_output_sheet_name").toString();
			controllerObject.strAPPROVAL_OUTPUT_CELL_POSITION = resCellValues.get("approval_output_cell_position").toString();

			controllerObject.strAPPROVAL_HISTORY_FLG = resCellValues.get("approval_history_flg").toString();

			// The setup division is converted under DIV049. Each output flag and the history flag
			// become "1" or "0" through getFlgValue.
			controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV = this.getCd("DIV049",controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV);
			controllerObject.strAPPROVAL_DATE_OUTPUT_FLG = this.getFlgValue(controllerObject.strAPPROVAL_DATE_OUTPUT_FLG);
			controllerObject.strAPPROVAL_ORGN_OUTPUT_FLG = this.getFlgValue(controllerObject.strAPPROVAL_ORGN_OUTPUT_FLG);
			controllerObject.strAPPROVAL_POST_OUTPUT_FLG = this.getFlgValue(controllerObject.strAPPROVAL_POST_OUTPUT_FLG);
			controllerObject.strAPPROVAL_USER_OUTPUT_FLG = this.getFlgValue(controllerObject.strAPPROVAL_USER_OUTPUT_FLG);
			controllerObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG = this.getFlgValue(controllerObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG);
			controllerObject.strAPPROVAL_RESULT_OUTPUT_FLG = this.getFlgValue(controllerObject.strAPPROVAL_RESULT_OUTPUT_FLG);
			controllerObject.strAPPROVAL_COMMENT_OUTPUT_FLG = this.getFlgValue(controllerObject.strAPPROVAL_COMMENT_OUTPUT_FLG);
			controllerObject.strAPPROVAL_HISTORY_FLG  = this.getFlgValue(controllerObject.strAPPROVAL_HISTORY_FLG  );

			// The output direction is converted under DIV012, the same division used for the basic
			// input direction.
			controllerObject.strAPPROVAL_OUTPUT_DIRECTION_DIV = this.getCd("DIV012", controllerObject.strAPPROVAL_OUTPUT_DIRECTION_DIV);
			alResult.add(controllerObject);
		}

		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormApprovalDAOObject[])alResult.toArray(new SepWInputFormApprovalDAOObject[alResult.size()]);
		}

		return controllerObjects;


	}

	/**
	 * Excel取込用包括パターン定義を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return 包括パターン定義
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormProcessIncDAOObject[] getExcelImportProcessInc(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormProcessIncDAOObject controllerObject = null;
		SepWInputFormProcessIncDAOObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_process_inc";

		// Inclusion rows are read from the workflow sheet. getProcessAct calls this method but
		// does not use what it returns.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("input_form_process_cd",this.getColumnInfo(prefix + "_input_form_process_cd") );
		columnsCellPosition.put("inclusion_no",this.getColumnInfo(prefix + "_inclusion_no") );
		columnsCellPosition.put("parent_process_def_cd",this.getColumnInfo(prefix + "_parent_process_def_cd") );
		columnsCellPosition.put("parent_process_def_version_cd",this.getColumnInfo(prefix + "_parent_process_def_version_cd") );
		columnsCellPosition.put("parent_activity_cd",this.getColumnInfo(prefix + "_parent_activity_cd") );
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject  = new SepWInputFormProcessIncDAOObject();
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strINPUT_FORM_PROCESS_CD = resCellValues.get("input_form_process_cd").toString();
			// The inclusion number goes through NumberUtil.toNumberTypeNull; the parent fields
			// stay as text.
			controllerObject.bdecINCLUSION_NO = NumberUtil.toNumberTypeNull(resCellValues.get("inclusion_no").toString());
			controllerObject.strPARENT_PROCESS_DEF_CD = resCellValues.get("parent_process_def_cd").toString();
			controllerObject.strPARENT_PROCESS_DEF_VERSION_CD = resCellValues.get("parent_process_def_version_cd").toString();
			controllerObject.strPARENT_ACTIVITY_CD = resCellValues.get("parent_activity_cd").toString();
			alResult.add(controllerObject);
		}

		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormProcessIncDAOObject[])alResult.toArray(new SepWInputFormProcessIncDAOObject[alResult.size()]);
		}

		return controllerObjects;

	}

	/**
	 * Excel取込用アクティビティ設定を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return アクティビティ設定
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormActivityDAOObject[] getExcelImportActivity(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormActivityDAOObject controllerObject = null;
		SepWInputFormActivityDAOObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_activity";

		// Activity settings are read from the workflow sheet and later matched by process,
		// input-form process code and activity code.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("input_form_process_cd",this.getColumnInfo(prefix + "_input_form_process_cd") );
		columnsCellPosition.put("activity_activity_cd",this.getColumnInfo(prefix + "_activity_activity_cd") );
		columnsCellPosition.put("approval_format_file_name",this.getColumnInfo(prefix + "_approval_format_file_name") );
		columnsCellPosition.put("wf_append_div",this.getColumnInfo(prefix + "_wf_append_div") );
		columnsCellPosition.put("attach_file_update_div",this.getColumnInfo(prefix + "_attach_file_update_div") );
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject  = new SepWInputFormActivityDAOObject();
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strINPUT_FORM_PROCESS_CD = resCellValues.get("input_form_process_cd").toString();
			controllerObject.strACTIVITY_ACTIVITY_CD = resCellValues.get("activity_activity_cd").toString();
			controllerObject.strAPPROVAL_FORMAT_FILE_NAME = resCellValues.get("approval_format_file_name").toString();
			controllerObject.strWF_APPEND_DIV  = resCellValues.get("wf_append_div").toString();
			controllerObject.strATTACH_FILE_UPDATE_DIV = resCellValues.get("attach_file_update_div").toString();

			// The WF append and attach-file update divisions are converted under DIV031 and
			// DIV052.
			controllerObject.strWF_APPEND_DIV = this.getCd("DIV031",controllerObject.strWF_APPEND_DIV );
			controllerObject.strATTACH_FILE_UPDATE_DIV = this.getCd("DIV052",controllerObject.strATTACH_FILE_UPDATE_DIV);
			alResult.add(controllerObject);
		}

		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormActivityDAOObject[])alResult.toArray(new SepWInputFormActivityDAOObject[alResult.size()]);
		}

		return controllerObjects;

	}

	/**
	 * Excel取込用自動採番アクティビティ定義情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return 自動採番アクティビティ定義情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormAutoNoDAOObject[] getExcelImportAutoNo(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormAutoNoDAOObject controllerObject = null;
		SepWInputFormAutoNoDAOObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_auto_no";

		// Auto-number activity settings are read from the workflow sheet; makeWInputFormAutoNo
		// sets the timing division later.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("input_form_process_cd",this.getColumnInfo(prefix + "_input_form_process_cd") );
		columnsCellPosition.put("auto_no_activity_cd",this.getColumnInfo(prefix + "_auto_no_activity_cd") );
		columnsCellPosition.put("input_form_auto_no_detail_no",this.getColumnInfo(prefix + "_input_form_auto_no_detail_no") );
		columnsCellPosition.put("auto_no_cd",this.getColumnInfo(prefix + "_auto_no_cd") );
		columnsCellPosition.put("auto_no_output_sheet_name",this.getColumnInfo(prefix + "_auto_no_output_sheet_name") );
		columnsCellPosition.put("auto_no_output_cell_position",this.getColumnInfo(prefix + "_auto_no_output_cell_position") );
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject  = new SepWInputFormAutoNoDAOObject();
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strINPUT_FORM_PROCESS_CD = resCellValues.get("input_form_process_cd").toString();
			controllerObject.strAUTO_NO_ACTIVITY_CD = resCellValues.get("auto_no_activity_cd").toString();
			// The auto-number detail number goes through NumberUtil.toNumberTypeNull.
			controllerObject.bdecINPUT_FORM_AUTO_NO_DETAIL_NO = NumberUtil.toNumberTypeNull(resCellValues.get("input_form_auto_no_detail_no").toString());
			controllerObject.strAUTO_NO_CD = resCellValues.get("auto_no_cd").toString();
			controllerObject.strAUTO_NO_OUTPUT_SHEET_NAME = resCellValues.get("auto_no_output_sheet_name").toString();
			controllerObject.strAUTO_NO_OUTPUT_CELL_POSITION = resCellValues.get("auto_no_output_cell_position").toString();
			alResult.add(controllerObject);
		}

		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormAutoNoDAOObject[])alResult.toArray(new SepWInputFormAutoNoDAOObject[alResult.size()]);
		}

		return controllerObjects;

	}

	/**
	 * Excel取込用取消アクティビティ定義情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return 取消アクティビティ定義情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormApprovalActDAOObject[] getExcelImportApprovalAct(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormApprovalActDAOObject controllerObject = null;
		SepWInputFormApprovalActDAOObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_approval_act";

		// Cancel-activity settings are read from the workflow sheet with their own column prefix.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("input_form_process_cd",this.getColumnInfo(prefix + "_input_form_process_cd") );
		columnsCellPosition.put("approval_activity_cd",this.getColumnInfo(prefix + "_approval_activity_cd") );
		columnsCellPosition.put("input_form_activity_detail_no",this.getColumnInfo(prefix + "_input_form_activity_detail_no") );
		columnsCellPosition.put("approval_output_article_div",this.getColumnInfo(prefix + "_approval_output_article_div") );
		columnsCellPosition.put("approval_output_sheet_name",this.getColumnInfo(prefix + "_approval_output_sheet_name") );
		columnsCellPosition.put("approval_output_cell_position",this.getColumnInfo(prefix + "_approval_output_cell_position") );
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject  = new SepWInputFormApprovalActDAOObject();
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strINPUT_FORM_PROCESS_CD = resCellValues.get("input_form_process_cd").toString();
			controllerObject.strAPPROVAL_ACTIVITY_CD = resCellValues.get("approval_activity_cd").toString();
			controllerObject.bdecINPUT_FORM_ACTIVITY_DETAIL_NO = NumberUtil.toNumberTypeNull(resCellValues.get("input_form_activity_detail_no").toString());
			controllerObject.strAPPROVAL_OUTPUT_ARTICLE_DIV = resCellValues.get("approval_output_article_div").toString();
			controllerObject.strAPPROVAL_OUTPUT_SHEET_NAME = resCellValues.get("approval_output_sheet_name").toString();

			controllerObject.strAPPROVAL_OUTPUT_CELL_POSITION = resCellValues.get("approval_output_cell_position").toString();
			// The output article division is converted under DIV050 after the raw text has been
			// copied.
			controllerObject.strAPPROVAL_OUTPUT_ARTICLE_DIV = this.getCd("DIV050",controllerObject.strAPPROVAL_OUTPUT_ARTICLE_DIV);

			alResult.add(controllerObject);
		}

		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormApprovalActDAOObject[])alResult.toArray(new SepWInputFormApprovalActDAOObject[alResult.size()]);
		}

		return controllerObjects;


	}

	/**
	 * Excel取込用スタンプ設定情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return スタンプ設定情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormStampDAOObject[] getExcelImportStamp(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormStampDAOObject controllerObject =  null;
		SepWInputFormStampDAOObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_stamp";

		// Stamp settings are read from the workflow sheet with their own column prefix.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("input_form_process_cd",this.getColumnInfo(prefix + "_input_form_process_cd") );
		columnsCellPosition.put("stamp_activity_cd",this.getColumnInfo(prefix + "_stamp_activity_cd") );
		columnsCellPosition.put("input_form_stamp_detail_no",this.getColumnInfo(prefix + "_input_form_stamp_detail_no") );
		columnsCellPosition.put("stamp_group_cd",this.getColumnInfo(prefix + "_stamp_group_cd") );
		columnsCellPosition.put("stamp_position_horizon",this.getColumnInfo(prefix + "_stamp_position_horizon") );
		columnsCellPosition.put("stamp_position_vertical",this.getColumnInfo(prefix + "_stamp_position_vertical") );
		columnsCellPosition.put("stamp_page_div",this.getColumnInfo(prefix + "_stamp_page_div") );
		columnsCellPosition.put("stamp_page_no",this.getColumnInfo(prefix + "_stamp_page_no") );
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject  = new SepWInputFormStampDAOObject();
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strINPUT_FORM_PROCESS_CD = resCellValues.get("input_form_process_cd").toString();
			controllerObject.strSTAMP_ACTIVITY_CD = resCellValues.get("stamp_activity_cd").toString();
			controllerObject.bdecINPUT_FORM_STAMP_DETAIL_NO = NumberUtil.toNumberTypeNull(resCellValues.get("input_form_stamp_detail_no").toString());
			controllerObject.strSTAMP_GROUP_CD = resCellValues.get("stamp_group_cd").toString();
			// The detail number, horizontal and vertical positions, and page number go through
			// NumberUtil.toNumberTypeNull.
			controllerObject.bdecSTAMP_POSITION_HORIZON = NumberUtil.toNumberTypeNull(resCellValues.get("stamp_position_horizon").toString());

			controllerObject.bdecSTAMP_POSITION_VERTICAL = NumberUtil.toNumberTypeNull(resCellValues.get("stamp_position_vertical").toString());
			controllerObject.strSTAMP_PAGE_DIV = resCellValues.get("stamp_page_div").toString();
			controllerObject.bdecSTAMP_PAGE_NO = NumberUtil.toNumberTypeNull(resCellValues.get("stamp_page_no").toString());
			// The page division is converted under DIV045.
			controllerObject.strSTAMP_PAGE_DIV = this.getCd("DIV045",controllerObject.strSTAMP_PAGE_DIV);
			alResult.add(controllerObject);
		}

		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormStampDAOObject[])alResult.toArray(new SepWInputFormStampDAOObject[alResult.size()]);
		}

		return controllerObjects;


	}

	/**
	 * Excel取込用プロジェクトID定義情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return プロジェクトID定義情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormProjectDAOObject[] getExcelImportProject(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		SepWInputFormProjectDAOObject controllerObject = null;
		SepWInputFormProjectDAOObject[] controllerObjects = null;
		ArrayList alResult = null;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		String prefix = "wf_input_form_project";

		// Project ID output positions are read per process from the workflow sheet.
		sheetName = this.getInputSheetName(o_readExcelCom,"wf_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("no",this.getColumnInfo(prefix + "_no") );
		columnsCellPosition.put("process_def_cd",this.getColumnInfo(prefix + "_process_def_cd") );
		columnsCellPosition.put("no_output_sheet_name",this.getColumnInfo(prefix + "_no_output_sheet_name") );
		columnsCellPosition.put("no_output_cell_position",this.getColumnInfo(prefix + "_no_output_cell_position") );
		columnsCellPosition.put("name_output_sheet_name",this.getColumnInfo(prefix + "_name_output_sheet_name") );

		columnsCellPosition.put("name_output_cell_position",this.getColumnInfo(prefix + "_name_output_cell_position") );
		startRow = this.getStartRow(columnsCellPosition);
		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;

		alResult = new ArrayList();

		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);
			i ++;
			if (!this.isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject  = new SepWInputFormProjectDAOObject();
			// Only the process code and the number and name output positions are stored; the "no"
			// column only affects isLineEnable.
			controllerObject.strPROCESS_DEF_CD = resCellValues.get("process_def_cd").toString();
			controllerObject.strINPUT_FORM_SHEET_NAME_NO = resCellValues.get("no_output_sheet_name").toString();
			controllerObject.strINPUT_FORM_CELL_POSITION_NO = resCellValues.get("no_output_cell_position").toString();
			controllerObject.strINPUT_FORM_SHEET_NAME_NAME = resCellValues.get("name_output_sheet_name").toString();
			controllerObject.strINPUT_FORM_CELL_POSITION_NAME = resCellValues.get("name_output_cell_position").toString();
			alResult.add(controllerObject);
		}

		if(alResult!=null && alResult.size()> 0){
			controllerObjects = (SepWInputFormProjectDAOObject[])alResult.toArray(new SepWInputFormProjectDAOObject[alResult.size()]);
		}

		return controllerObjects;


	}
	/**
	 * 処理補正。<br>
	 *
	 * 　処理内容
	 * 　　プロセス定義が存在し、引き継ぎ済みでないプロセスのみを抽出する。
	 *
	 * @param objProcesses Excel取込分のプロセス
	 * @param arrImport 引き継ぎ済みのプロセスリスト
	 * @return 取込対象のプロセス（無い場合null）
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private SepWInputFormProcessDAOObject[] adjustProcess(
		SepWInputFormProcessDAOObject[] objProcesses,
		ArrayList arrImport
	)
		throws SystemException  {

		// Builds the list of processes to import from the file rows that pass both filters.
		SepWInputFormProcessDAOObject[] objImportProcesses = null;
		SepWInputFormProcessDAOObject[] objResultProcesses = null;
		boolean isExist  =false;
		ArrayList arr = new ArrayList();

		// The carried-over list is turned into an array once, so the inner loop can compare
		// process codes directly.
		if (arrImport!=null && !arrImport.isEmpty() ) {
			objImportProcesses = (SepWInputFormProcessDAOObject[]) arrImport.toArray(new SepWInputFormProcessDAOObject[arrImport.size()]);
		}

		// プロセス定義コードが存在するか調べる
		if(objProcesses!=null){
			for(int j=0; j<objProcesses.length; ++j) {
				// A process whose definition does not exist is skipped before the carried-over
				// comparison.
				isExist = getCom.getProcessDefExist(objProcesses[j].strPROCESS_DEF_CD);
				if (isExist){
					// 引き継ぎ済みのプロセスは対象外
					if (arrImport!=null && !arrImport.isEmpty()  && objImportProcesses!=null) {
						// A file process whose code matches any carried-over process is dropped,
						// so it is not inserted twice.
						for(int k=0; k<objImportProcesses.length; ++k) {
							if(objProcesses[j].strPROCESS_DEF_CD.equals(objImportProcesses[k].strPROCESS_DEF_CD)){
								isExist =false;
								break;
							}
						}
					}

					if (isExist) {
						arr.add(objProcesses[j]);
					}

				} else {
					// プロセス定義が存在しない場合 コピーしない。
					continue;
				}
			}
		}

		// Returns null when no process remains.
		if(arr!=null && arr.size()>0){
			objResultProcesses = (SepWInputFormProcessDAOObject[])arr.toArray(new SepWInputFormProcessDAOObject[arr.size()]);

		}
		return objResultProcesses;

	}

	/**
	 * プロセス情報を作成する。
	 * <br>
	 *
	 * @param wInputFormMaintenanceImportDao ワークテーブル処理DAO IF
	 * @param objImportProcesses 取込対象のプロセス
	 * @param sessionID セッションID
	 * @param userID ユーザID
	 * @param strLastUpdateDate 最終更新日時
	 */
	private void makeWInputFormProcess(
			MInputFormMaintenanceWorkTableDAOIF wInputFormMaintenanceImportDao,
			SepWInputFormProcessDAOObject[] objImportProcesses,
			String sessionID,
			String userID,
			String strLastUpdateDate
		)
		throws SystemException , ApplicationException {

		// The session ID, user and timestamp are set on the file objects themselves before each
		// insert.
		if(objImportProcesses!=null && objImportProcesses.length >= 1) {
			for (int ix=0; ix<objImportProcesses.length; ix++) {
				SepWInputFormProcessDAOObject excelImportProcess = objImportProcesses[ix];
				// All rows share the session ID, so they are removed together by
				// deleteAllWorkTable at the next import.
				excelImportProcess.strSESSION_ID = sessionID;
				excelImportProcess.strLAST_UPDATE_USER_CD = userID;
				excelImportProcess.strLAST_UPDATE_YMDHMS = strLastUpdateDate;

				// プロセスデータを登録
				wInputFormMaintenanceImportDao.insertWInputFormProcess(excelImportProcess);
			}
		}

	}
	/**
	 * 承認情報出力設定を作成する。
	 * <br>
	 * 取込対象のプロセスに該当する設定のみ登録する。
	 * @param wInputFormMaintenanceImportDao ワークテーブル処理DAO IF
	 * @param objImportProcesses 取込対象のプロセス
	 * @param objApprovals 承認情報出力設定
	 * @param sessionID セッションID
	 * @param userID ユーザID
	 * @param strLastUpdateDate 最終更新日時
	 */
	private void makeWInputFormApproval(
			MInputFormMaintenanceWorkTableDAOIF wInputFormMaintenanceImportDao,
			SepWInputFormProcessDAOObject[] objImportProcesses,
			SepWInputFormApprovalDAOObject[] objApprovals,
			String sessionID,
			String userID,
			String strLastUpdateDate
	)
	throws SystemException , ApplicationException {
		// Writes the approval output settings of imported processes only; rows for other processes
		// are ignored.
		SepWInputFormApprovalDAOObject excelImportApproval = null;

		if(objApprovals!=null && objApprovals.length >= 1) {
			for (int ix=0; ix<objApprovals.length; ix++) {
				// objImportProcesses is not null here, because getProcessAct returns before this
				// call when nothing is left to import.
				for(int ix1 = 0; ix1<objImportProcesses.length; ++ix1) {
					if( objImportProcesses[ix1].strPROCESS_DEF_CD.equals( objApprovals[ix].strPROCESS_DEF_CD )
					){

						// Each approval row is inserted at most once; break stops the search at
						// the first matching process.
						excelImportApproval = objApprovals[ix];
						excelImportApproval.strSESSION_ID = sessionID;
						excelImportApproval.strLAST_UPDATE_USER_CD = userID;
						excelImportApproval.strLAST_UPDATE_YMDHMS = strLastUpdateDate;

						// 承認情報出力設定データを登録
						wInputFormMaintenanceImportDao.insertWInputFormApproval(excelImportApproval);
						break;
					}
				}
			}
		}

	}

	/**
	 * アクティビティ情報を作成する。
	 * <br>
	 *
	 * @param pInputFormMaintenanceImportDao プロセス・アクティビティ設定DAO IF
	 * @param strProcessCd プロセス定義コード
	 * @param arrActivityCd 対象アクティビティコードリスト
	 * @param objActivities アクティビティ設定
	 * @param strInputFormProcessCd_Hi 取込元の様式プロセスコード
	 * @param strInputFormProcessCd 登録先の様式プロセスコード
	 * @param sessionID セッションID
	 * @param userID ユーザID
	 * @param strLastUpdateDate 最終更新日時
	 */
	private void makeWInputFormActivity(
			MInputFormMaintenanceProcessActivityEntryDAOIF pInputFormMaintenanceImportDao,
			String strProcessCd,
			ArrayList arrActivityCd,
			SepWInputFormActivityDAOObject[] objActivities,
			String strInputFormProcessCd_Hi,
			String strInputFormProcessCd,
			String sessionID,
			String userID,
			String strLastUpdateDate
		)
		throws SystemException , ApplicationException  {

		// Inserts the activity rows whose process code and source input-form process code match,
		// and whose activity is in arrActivityCd.
		SepWInputFormActivityDAOObject excelImportActivity = null;

		if(objActivities!=null && objActivities.length >= 1) {
			for (int ix=0; ix<objActivities.length; ix++) {

				// arrActivityCd.indexOf uses equals, so the activity code text must exactly match
				// a code from getBpwActivityList.
				if(objActivities[ix].strPROCESS_DEF_CD.equals( strProcessCd)
				&& objActivities[ix].strINPUT_FORM_PROCESS_CD.equals( strInputFormProcessCd_Hi  )
				&& arrActivityCd.indexOf( objActivities[ix].strACTIVITY_ACTIVITY_CD ) > -1
				){

					excelImportActivity = objActivities[ix];
					excelImportActivity.strSESSION_ID = sessionID;
					// The input-form process code is changed on the shared file object, so a later
					// call that searches the same array sees the new code.
					excelImportActivity.strINPUT_FORM_PROCESS_CD = strInputFormProcessCd;
					excelImportActivity.strLAST_UPDATE_USER_CD = userID;
					excelImportActivity.strLAST_UPDATE_YMDHMS = strLastUpdateDate;

					// アクティビティ設定データを登録
					pInputFormMaintenanceImportDao.insertWInputFormActivity(excelImportActivity);
				}
			}
		}

	}

	/**
	 * 自動採番アクティビティ情報を作成する。
	 * <br>
	 *
	 * @param pInputFormMaintenanceImportDao プロセス・アクティビティ設定DAO IF
	 * @param strProcessCd プロセス定義コード
	 * @param arrActivityCd 対象アクティビティコードリスト
	 * @param objAutoNo 自動採番アクティビティ設定
	 * @param strInputFormProcessCd_Hi 取込元の様式プロセスコード
	 * @param strInputFormProcessCd 登録先の様式プロセスコード
	 * @param sessionID セッションID
	 * @param userID ユーザID
	 * @param strLastUpdateDate 最終更新日時
	 */
	private void makeWInputFormAutoNo(
			MInputFormMaintenanceProcessActivityEntryDAOIF pInputFormMaintenanceImportDao,
			String strProcessCd,
			ArrayList arrActivityCd,
			SepWInputFormAutoNoDAOObject[] objAutoNo,
			String strInputFormProcessCd_Hi,
			String strInputFormProcessCd,
			String sessionID,
			String userID,
			String strLastUpdateDate
		)
		throws SystemException , ApplicationException {

		// Same matching rules as makeWInputFormActivity, applied to the auto-number activity code.
		SepWInputFormAutoNoDAOObject excelImportAutoNo = null;

		if(objAutoNo!=null && objAutoNo.length >= 1) {
			for (int ix=0; ix<objAutoNo.length; ix++) {

				if(objAutoNo[ix].strPROCESS_DEF_CD.equals( strProcessCd)
				&& objAutoNo[ix].strINPUT_FORM_PROCESS_CD.equals( strInputFormProcessCd_Hi  )
				&& arrActivityCd.indexOf( objAutoNo[ix].strAUTO_NO_ACTIVITY_CD ) > -1
				){
					excelImportAutoNo  = objAutoNo[ix];
					excelImportAutoNo.strSESSION_ID = sessionID;
					// The timing division is always set to "02" for imported auto-number rows.
					excelImportAutoNo.strAUTO_NO_TIMING_DIV = "02";
					excelImportAutoNo.strINPUT_FORM_PROCESS_CD = strInputFormProcessCd;
					excelImportAutoNo.strLAST_UPDATE_USER_CD = userID;
					excelImportAutoNo.strLAST_UPDATE_YMDHMS = strLastUpdateDate;
				// 自動採番設定データを登録
					pInputFormMaintenanceImportDao.insertWInputFormAutoNo(excelImportAutoNo);
				}
			}
		}
	}

	/**
	 * 取消アクティビティ情報を作成する。
	 * <br>
	 *
	 * @param pInputFormMaintenanceImportDao プロセス・アクティビティ設定DAO IF
	 * @param strProcessCd プロセス定義コード
	 * @param arrActivityCd 対象アクティビティコードリスト
	 * @param objApprovalAct 取消アクティビティ設定
	 * @param strInputFormProcessCd_Hi 取込元の様式プロセスコード
	 * @param strInputFormProcessCd 登録先の様式プロセスコード
	 * @param sessionID セッションID
	 * @param userID ユーザID
	 * @param strLastUpdateDate 最終更新日時
	 */
	private void makeWInputFormApprovalAct(
			MInputFormMaintenanceProcessActivityEntryDAOIF pInputFormMaintenanceImportDao,
			String strProcessCd,
			ArrayList arrActivityCd,
			SepWInputFormApprovalActDAOObject[] objApprovalAct,
			String strInputFormProcessCd_Hi,
			String strInputFormProcessCd,
			String sessionID,
			String userID,
			String strLastUpdateDate
		)
		throws SystemException , ApplicationException {

		// Same matching rules as makeWInputFormActivity, applied to the cancel-activity code.
		SepWInputFormApprovalActDAOObject excelImportApprovalAct = null;

		if(objApprovalAct!=null && objApprovalAct.length >= 1) {
			for (int ix=0; ix<objApprovalAct.length; ix++) {

				if(objApprovalAct[ix].strPROCESS_DEF_CD.equals( strProcessCd)
				&& objApprovalAct[ix].strINPUT_FORM_PROCESS_CD.equals( strInputFormProcessCd_Hi  )
				&& arrActivityCd.indexOf( objApprovalAct[ix].strAPPROVAL_ACTIVITY_CD ) > -1
				){
					excelImportApprovalAct = objApprovalAct[ix];
					excelImportApprovalAct.strSESSION_ID = sessionID;
					// The input-form process code is replaced with the target code on the shared
					// object before insert.
					excelImportApprovalAct.strINPUT_FORM_PROCESS_CD = strInputFormProcessCd;
					excelImportApprovalAct.strLAST_UPDATE_USER_CD = userID;
					excelImportApprovalAct.strLAST_UPDATE_YMDHMS = strLastUpdateDate;
			   // 取消アクティビティ設定データを登録
				pInputFormMaintenanceImportDao.insertWInputFormApprovalAct(excelImportApprovalAct);
				}
			}
		}
	}

	/**
	 * スタンプ設定情報を作成する。
	 * <br>
	 *
	 * @param pInputFormMaintenanceImportDao プロセス・アクティビティ設定DAO IF
	 * @param strProcessCd プロセス定義コード
	 * @param arrActivityCd 対象アクティビティコードリスト
	 * @param objStamp スタンプ設定
	 * @param strInputFormProcessCd_Hi 取込元の様式プロセスコード
	 * @param strInputFormProcessCd 登録先の様式プロセスコード
	 * @param sessionID セッションID
	 * @param userID ユーザID
	 * @param strLastUpdateDate 最終更新日時
	 */
	private void makeWInputFormStamp(
			MInputFormMaintenanceProcessActivityEntryDAOIF pInputFormMaintenanceImportDao,
			String strProcessCd,
			ArrayList arrActivityCd,
			SepWInputFormStampDAOObject[] objStamp,
			String strInputFormProcessCd_Hi,
			String strInputFormProcessCd,
			String sessionID,
			String userID,
			String strLastUpdateDate
		)
		throws SystemException , ApplicationException {

		// Same matching rules as makeWInputFormActivity, applied to the stamp activity code.
		SepWInputFormStampDAOObject excelImportStamp = null;

		if(objStamp!=null && objStamp.length >= 1) {
			for (int ix=0; ix<objStamp.length; ix++) {

				if(objStamp[ix].strPROCESS_DEF_CD.equals( strProcessCd)
				&& objStamp[ix].strINPUT_FORM_PROCESS_CD.equals( strInputFormProcessCd_Hi  )
				&& arrActivityCd.indexOf( objStamp[ix].strSTAMP_ACTIVITY_CD ) > -1
				){
					excelImportStamp = objStamp[ix];
					excelImportStamp.strSESSION_ID = sessionID;
					// The target input-form process code is written onto the object before it is
					// inserted.
					excelImportStamp.strINPUT_FORM_PROCESS_CD = strInputFormProcessCd;
					excelImportStamp.strLAST_UPDATE_USER_CD = userID;
					excelImportStamp.strLAST_UPDATE_YMDHMS = strLastUpdateDate;
				// スタンプ設定データを登録
					pInputFormMaintenanceImportDao.insertWInputFormStamp(excelImportStamp);
				}
			}
		}
	}

	/**
	 * プロジェクトID設定情報を作成する。
	 * <br>
	 *
	 * @param pInputFormMaintenanceImportDao プロセス・アクティビティ設定DAO IF
	 * @param strProcessCd プロセス定義コード
	 * @param objProject プロジェクトID設定
	 * @param sessionID セッションID
	 * @param userID ユーザID
	 * @param strLastUpdateDate 最終更新日時
	 */
	private void makeWInputFormProject(
			MInputFormMaintenanceProcessActivityEntryDAOIF pInputFormMaintenanceImportDao,
			String strProcessCd,
			SepWInputFormProjectDAOObject[] objProject,
			String sessionID,
			String userID,
			String strLastUpdateDate
		)
		throws SystemException , ApplicationException {

		// Inserts every project row whose process code matches; there is no activity or input-form
		// process code filter.
		SepWInputFormProjectDAOObject excelImportProject = null;

		if(objProject!=null && objProject.length >= 1) {
			for (int ix=0; ix<objProject.length; ix++) {

				// Several rows with the same process code are all inserted.
				if(objProject[ix].strPROCESS_DEF_CD.equals(strProcessCd )
				){
					excelImportProject = objProject[ix];
					excelImportProject.strSESSION_ID = sessionID;
					excelImportProject.strLAST_UPDATE_USER_CD = userID;
					excelImportProject.strLAST_UPDATE_YMDHMS = strLastUpdateDate;
				 // プロジェクトID設定データを登録
					pInputFormMaintenanceImportDao.insertWInputFormProject(excelImportProject);
				}
			}
		}

	}
	/**
	 * ヘッダの表示項目コードを設定する
	 * <br>
	 *
	 * @param mInputFormMaintenanceImportDao 様式定義DAOインターフェイス
	 * @param strDedail 明細区分
	 * @param strInputFormCd 様式コード
	 * @param strInputFormVersionCd 様式バージョンコード
	 * @param alExcelResultOld Excel取込結果
	 * @return 表示項目コード設定後の取込結果
	 */
	private ArrayList setArticleCd(
			MInputFormMaintenanceImportDAOIF mInputFormMaintenanceImportDao,
			String strDedail,
			String strInputFormCd,
			String strInputFormVersionCd,
			ArrayList alExcelResultOld
			)
		throws SystemException {
		// Copies existing header article codes onto the imported header rows by position.
		SepInputFormSetupDAOObject [] mInputFormSetupDAOObject = null;

		ArrayList alExcelResultNew = new ArrayList();
		MInputFormMaintenanceEntryDetailControllerObject DetailObject = null;

		// Loads the existing setup rows for the form, version and the given division ("00" for the
		// header).
		mInputFormSetupDAOObject =
		mInputFormMaintenanceImportDao.selectSepInputFormSetup(strInputFormCd, strInputFormVersionCd,
			strDedail);

		//既存設定の行数分だけ表示項目コードを設定する
		for(int ix = 0; ix < alExcelResultOld.size(); ix++) {
			DetailObject = (MInputFormMaintenanceEntryDetailControllerObject)alExcelResultOld.get(ix);
			// Only the first N rows receive codes. Example: 7 imported rows (padding included) and
			// 4 setup rows means rows 1-4 get codes and rows 5-7 keep "".
			if (ix< mInputFormSetupDAOObject.length) {
				DetailObject.strINDICATE_ARTICLE_NAME_CD=mInputFormSetupDAOObject[ix].strINDICATE_ARTICLE_NAME;
			}
			alExcelResultNew.add(DetailObject);
		}

		return alExcelResultNew;

	}
	/**
	 * 明細の表示項目コードを本体ごとに設定する
	 * <br>
	 *
	 * @param mInputFormMaintenanceImportDao 様式定義DAOインターフェイス
	 * @param strDedisions 明細区分
	 * @param strInputFormCd 様式コード
	 * @param strInputFormVersionCd 様式バージョンコード
	 * @param alExcelResultOld Excel取込結果（本体ごとの配列）
	 * @return 表示項目コード設定後の取込結果
	 */
	private ArrayList setDetailArticleCd(
			MInputFormMaintenanceImportDAOIF mInputFormMaintenanceImportDao,
			String strDedisions,
			String strInputFormCd,
			String strInputFormVersionCd,
			ArrayList alExcelResultOld
		)
		throws SystemException {

		// Spreads the existing detail setup rows evenly across the detail sheets, in order.
		SepInputFormSetupDAOObject [] mInputFormSetupDAOObject = null;
		ArrayList alExcelResultNew = new ArrayList();
		MInputFormMaintenanceEntryDetailControllerObject[] ExcelResultOld = null;

		// Loads the existing detail setup rows under division "01".
		mInputFormSetupDAOObject =
		mInputFormMaintenanceImportDao.selectSepInputFormSetup(strInputFormCd, strInputFormVersionCd,
			strDedisions);

		//本体ごとに既存設定を均等に割り当てる

		for(int ix = 0; ix < alExcelResultOld.size(); ix++) {
			ExcelResultOld = (MInputFormMaintenanceEntryDetailControllerObject[])alExcelResultOld.get(ix);

			// portion is the setup count divided by the sheet count. Example: 10 setup rows and 2
			// sheets give portion 5; sheet 0 rows 0-4 take setup[0..4] and sheet 1 rows 0-4 take
			// setup[5..9]. With 11 setup rows, setup[10] is not used.
			for(int ix1 = 0; ix1 < ExcelResultOld.length; ix1++ ){
				//既存設定数/本体数　を本体ごとの項目数とする
				int portion = mInputFormSetupDAOObject.length/alExcelResultOld.size();

				if (ix1 < portion) {
					ExcelResultOld[ix1].strINDICATE_ARTICLE_NAME_CD=mInputFormSetupDAOObject[ix1+ portion *ix].strINDICATE_ARTICLE_NAME;
				}
			}
			alExcelResultNew.add(ExcelResultOld);
		}

		return alExcelResultNew;

	}

	/**
	 * Msg Dispからレポート用メッセージを取得する。
	 * @param key MessageId
	 * @return 取得したMessage
	 * @throws SystemException システムエラー
	 */
	private String getReportDefine(String key) throws SystemException {

		String strRet ="";

		// Returns the message text for key with no arguments. getFlgValue and checkAdjustment use
		// it for the flag-on text and labels.
		strRet = DataGetCom.getMessage(key,null,null);

		return strRet;
	}
	/**
	 * カテゴリ情報を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return カテゴリ情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportCategorytList(
			ReadExcelCom o_readExcelCom
	)
		throws SystemException  {
		MInputFormMaintenanceEntryBasicCategoryControllerObject controllerObject =  null;
		ArrayList alResult = null;
		int intLoop = 0;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;
		// Categories are read from the basic sheet, using column keys without any block prefix.
		sheetName = this.getInputSheetName(o_readExcelCom,"base_setup_sheet_name_disp");
		columnsCellPosition = new Hashtable();
		// The "no" key only marks the row number and is ignored by isLineEnable.
		columnsCellPosition.put("no",this.getColumnInfo("no") );
		columnsCellPosition.put("input_form_category_cd",this.getColumnInfo("input_form_category_cd") );
		columnsCellPosition.put("input_form_category_sort_no",this.getColumnInfo("input_form_category_sort_no") );

		startRow = this.getStartRow(columnsCellPosition);

		//セル位置を設定
		columnsCellPosition = this.makeCellPosition(columnsCellPosition);

		int i = 0;

		alResult = new ArrayList();
		while (true) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,startRow + i);

			i ++;
			if (!isLineEnable(resCellValues)) {//行データが無ければ終了
				break;
			}

			controllerObject =makeCategoryController(0);
			controllerObject.hdnINPUT_FORM_CATEGORY_CD = resCellValues.get("input_form_category_cd").toString();
			controllerObject.txtINPUT_FORM_CATEGORY_SORT_NO = resCellValues.get("input_form_category_sort_no").toString();
			alResult.add(controllerObject);
			intLoop ++;
		}

		//１行も無い場合は空行を1行追加する
		if (intLoop < 1) {

			// With no category rows, one empty category is added, so the list is never empty.
			for(int k=intLoop;k<1;k++){
				controllerObject =  makeCategoryController(k);
				alResult.add(controllerObject);
			}

		}

		return alResult;

	}


	/**
	 * カテゴリ情報を作成します。<br>
	 *
	 * @param nI インデックス
	 * @return カテゴリ情報
	 */
private MInputFormMaintenanceEntryBasicCategoryControllerObject makeCategoryController(int nI) {
	// Category code and sort order start as "".
	MInputFormMaintenanceEntryBasicCategoryControllerObject controllerObject = null;
	controllerObject = new MInputFormMaintenanceEntryBasicCategoryControllerObject();

	controllerObject.hdnINPUT_FORM_CATEGORY_CD = ""; // カテゴリコード
	controllerObject.txtINPUT_FORM_CATEGORY_SORT_NO = ""; // カテゴリ並び順

	return  controllerObject;
}

	/**
	 *
	 * 複数シートにまたがる明細定義情報を取得します。
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @param min_row 最少行数
	 * @return 複数シートにまたがる定義情報
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportDetailList(
		ReadExcelCom o_readExcelCom,
		int min_row
	)
		throws SystemException  {
		// Collects detail definitions from every sheet whose name begins with the configured
		// detail sheet name.
		ArrayList alAllDetailObjectList_xls = null;
		ArrayList alResultNew = null;
		int sheetCount = 0;
		String prefix = "";
		String strSheetName = "";
		int sheetNameLen = 0;
		alAllDetailObjectList_xls = new ArrayList();
		alResultNew = new ArrayList();
		prefix = "detail_";
		// The detail sheet name message key is built from the class prefix plus
		// "detail_setup_sheet_name_disp".
		String strImoprtDetailSheetName = this.strImportMsgKeyPrefix_ + prefix + "setup_sheet_name_disp";
		sheetCount = o_readExcelCom.getNumberOfSheets();
		strSheetName = DataGetCom.getMessage(strImoprtDetailSheetName);
		// The configured name's length is how many leading characters of each sheet name are
		// compared.
		sheetNameLen = strSheetName.length();
		//明細シート名で始まるシートごとに定義情報を取得
		for (int ii= 0 ;ii < sheetCount;ii++) {
			// Each matching sheet is read with getExcelImportList under "01", so every sheet gets
			// its own start row, plural count and padding.
			if(strSheetName.equals(o_readExcelCom.getListSheetName(ii,sheetNameLen))){
 				alAllDetailObjectList_xls.add(this.getExcelImportList(o_readExcelCom,"01",min_row,o_readExcelCom.getSheetName(ii)));
			}
		}
		MInputFormMaintenanceEntryDetailControllerObject[] DetailObjects = null;

		// Each sheet's list is turned into an array; service counts these arrays against the limit
		// of 99.
		for(int i1= 0 ; i1< alAllDetailObjectList_xls.size() ;i1++) {
			ArrayList alDetail= (ArrayList)alAllDetailObjectList_xls.get(i1);

			// The array size equals the sheet's row count after padding.
			DetailObjects = new MInputFormMaintenanceEntryDetailControllerObject[alDetail.size()];
			for(int i2= 0; i2< alDetail.size();i2++) {

				DetailObjects[i2] = (MInputFormMaintenanceEntryDetailControllerObject)alDetail.get(i2);

			}
			alResultNew.add(DetailObjects);

		}
			return alResultNew;

	}

	/**
	 *
	 * Excel取込用共通抽出を取得します。<br>
	 *
	 * @param o_readExcelCom Excel読み込みクラス
	 * @return Excel取込データ抽出共通項目
	 * @throws SystemException 予期せぬシステムエラー
	 */
	private ArrayList getExcelImportDataExtractCommonArticle(ReadExcelCom o_readExcelCom)
			throws SystemException  {
		MInputFormMaintenanceEntryCommonExtractControllerObject controllerObject =  null;
		ArrayList alResult = null;
		int intLoop = 0;
		String sheetName = "";
		Hashtable columnsCellPosition = null;
		Hashtable resCellValues = null;
		int startRow = 0;

		// Reads the common extraction flags from the data-extraction sheet over a fixed row range.
		sheetName = this.getInputSheetName(o_readExcelCom,"data_extract_sheet_name_disp");

		columnsCellPosition = new Hashtable();
		columnsCellPosition.put("article_name",this.getColumnInfo("data_extract_common_article_article_name") );
		columnsCellPosition.put("data_extract_flg",this.getColumnInfo("data_extract_common_article_data_extract_flg") );

		startRow = this.getStartRow(columnsCellPosition);

		columnsCellPosition = this.makeCellPosition(columnsCellPosition);
		alResult = new ArrayList();
		String commonArticleDiv = "";
		// Rows run from startRow to 8 inclusive. With startRow 4 that gives five entries, with
		// divisions "01" to "05".
		for (int i = startRow; i <= 8;i++) {
			resCellValues = this.getCellValue(o_readExcelCom,sheetName, columnsCellPosition,i);
			commonArticleDiv = getDataExtractCommonArticleDiv(i);
			controllerObject =  makeDataExtractCommonArticleController(commonArticleDiv);
			// Only the extraction flag is stored, as "1" or "0"; the article_name column is not
			// used.
			controllerObject.strDATA_EXTRACT_FLG = this.getFlgValue(resCellValues.get("data_extract_flg").toString());

			alResult.add(controllerObject);
			intLoop++;
		}

		return alResult;

	}
	/**
	 * 行からデータ抽出共通項目区分を取得します。<br>
	 *
	 * @param i 行
	 * @return 共通項目区分
	 */
	private String getDataExtractCommonArticleDiv(int i) {
		String strCommonArticleDiv = "" ;

		// Maps sheet rows 4-8 to "01" through "05". Any other row gives "".
		switch(i){
			case 4:strCommonArticleDiv= "01";break;
			case 5:strCommonArticleDiv= "02";break;
			case 6:strCommonArticleDiv= "03";break;
			case 7:strCommonArticleDiv= "04";break;
			case 8:strCommonArticleDiv= "05";break;
		}
		return strCommonArticleDiv;
	}
	/**
	 * データ抽出共通項目を作成します。<br>
	 *
	 * @param strCommonArticleDiv 共通項目区分
	 * @return 共通項目
	 */
	private MInputFormMaintenanceEntryCommonExtractControllerObject makeDataExtractCommonArticleController(String strCommonArticleDiv) {
		MInputFormMaintenanceEntryCommonExtractControllerObject controllerObject = null;
		controllerObject = new MInputFormMaintenanceEntryCommonExtractControllerObject();

		// The division is taken from the argument and the extraction flag starts as "".
		controllerObject.strDATA_EXTRACT_COM_ARTICLE_DIV = strCommonArticleDiv; // 共通項目区分
		controllerObject.strDATA_EXTRACT_FLG = ""; // データ抽出フラグ

		return  controllerObject;
	}

}
