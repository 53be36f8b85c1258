/*
 * Registers a completed input form and its attached files as one document in QuickBinder 7.2.
 * service checks the setup flags and the version, resolves the sheet key from the pattern number
 * or the process, and reads each linked attribute value out of the form workbook. It matches each
 * value to the QuickBinder item list and converts date types. It then uploads the form (or its
 * PDF) and every attachment to storage under generated identifiers, calls RegistDoc with all of
 * them, and writes a log row at each stage. The workbook is held in the excelCom field:
 * openInputFormFile must run before readInputFormFileValue, and closeInputFormFile, called from
 * the finally block, releases it and clears the field. That finally block also removes every
 * identifier recorded in strIdentifiers from storage, whether registration succeeded or not.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.security.license.ApplicationInfo;
import jp.co.intra_mart.foundation.security.license.LicenseManager;
import jp.co.intra_mart.foundation.service.client.file.NetworkFile;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXLogDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.imart.dao.QuickBinderCooperationDAOIF;
import jp.co.quickbinder.api.common.data.GetItemListDATA;
import jp.co.quickbinder.api.common.tools.GetIdentifier;
import jp.co.quickbinder.api.document.RegistDoc;
import jp.co.quickbinder.api.file.UploadFile;
import jp.co.quickbinder.api.search.GetItemList;
import jp.co.quickbinder.api.storage.QBStorage;
import jp.co.quickbinder.api.xdb.GetDBInfo;

public class QuickBinderCooperationBiz extends SepBiz{

	// Excel操作部品
	ReadExcelCom excelCom;

	/**
	* コンストラクタ
	*/
	public QuickBinderCooperationBiz(SepBpwEvent event){
		super(event);
	}

	/**
	 * Always returns a freshly created result object that is never filled in; the work is all side
	 * effects. Processing stops early, still passing through the finally block, when the
	 * QuickBinder setup flag is not "1" or the form master's use division is not "01".
	 * ScmSystemException passes through as is, and any other exception is handed to
	 * throwScmSystemException.
	 */
	public QuickBinderCooperationEventResult service(QuickBinderCooperationDAOIF daoIf, QuickBinderCooperationEvent pEvent)
		throws SystemException, ApplicationException {

		QuickBinderCooperationEventResult result			= null;
		SepMInputFormDAOObject sepMInputFormDAOObject		= null;
		SepInputFormQbAttrDAOObject[] sepInputFormQbAttrDAOObject = null;
		SepEntryBasicDataDAOObject exEntryBasicDataDAOObject = null;
		String strUserName			= null;								// ユーザ名
		String strLogDate			= null;								// ログ出力日時
		String strBpwApplicationKey	= null;								// BPW利用シートIDまたはパターンNo
		String strInputFormCd		= null;								// 帳票コード
		String strInputFormVerCd	= null;								// 帳票バージョンコード
		String[] strDimension1		= null;								// データタイプ区分を格納する配列
		String[] strDimension3		= null;								// 属性値を格納する配列
		String strFileName			= null;								// 登録する帳票ファイルの論理名
		String strFileNameTemp		= null;
		StringBuffer sbLogicalName 	= null;
		DataGetCom dataGetCom		= null;
		MasterGetCom masterGetCom	= null;
		ParameterCom parameterCom	= null;
		QbsXLogDAOObject qbsXLogDAOObject = null;
		GetDBInfo getDBInfo			= null;
		GetItemList getItemList		= null;								// 属性一覧取得
		GetItemListDATA[] getItemListDATA = null;						// 属性一覧

		GetIdentifier getIdentifier	= null;								// 文書識別名取得
		String strIdentifier = null;
		StringBuffer sbStorageName = null;
		String strOwnerName = null;
		UploadFile uploadfile		= null;								// ファイルアップロード
		RegistDoc registdoc			= null;								// 文書登録
		String[] strIdentifiers		= null;
		String[] strLogicalNames	= null;
		String[] strPage			= null;
		int[] intIndent	= null;
		int[] intOrder	= null;
		// One extra slot in each per-file array is reserved for the form file itself, which always
		// sits at index 0 ahead of the attachments.
		int intIdentifiersLength = 1;
		String fileExt = "";				// 帳票ファイルの拡張子

		String		strPrefix	= null;		// ファイル名プレフィックス

		try {
			// Paired with endBiz in the finally block, which runs on every exit, including the
			// early returns below.
			startBiz();

			// イベント結果インスタンス生成
			result = new QuickBinderCooperationEventResult();

			dataGetCom = new DataGetCom();
			masterGetCom = new MasterGetCom();

			// ログインユーザ情報を取得
			strUserName = dataGetCom.getUserName(pEvent.getLoginUserCd(), DateUtil.getSysDate());

			// ログ出力日時取得
			strLogDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss");

			parameterCom = new ParameterCom();
			// クイックバインダ連携をしない場合は処理を終了する
			if(!parameterCom.getQuickBinderSetUp().equals("1")) {
				return result;
			}

			// QuickBinderのバージョンチェック（7.2以外はエラー）
			if(!getQuickBinderVersion().equals("7.2")){
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-024", null, null), null, null);
			}

			// Without a pattern number, the sheet key is looked up from the process definition,
			// version and process codes, and the file name prefix carries the process code.
			// Otherwise the pattern number is both the key and part of the prefix. Both prefixes
			// end with an underscore before the base file name.
			if(DataUtil.isNull(pEvent.getPttnNo())){
				// BPW利用シートIDの取得
				strBpwApplicationKey = dataGetCom.getBpwApplicationKey(pEvent.getProcessDefCd()
						, pEvent.getVersionCd(), pEvent.getProcessCd(), String.valueOf(2));

				// クイックバインダへ登録するファイル名のプレフィックスを取得
				strPrefix = getReportDefine("sprist.sep.label_imart_notes_prefix_process");
				strPrefix += pEvent.getProcessCd() + "_";
			}
			else{
				// パターンNoを利用シートキーとして使用
				strBpwApplicationKey = pEvent.getPttnNo();

				// クイックバインダへ登録するファイル名のプレフィックスを取得
				strPrefix = getReportDefine("sprist.sep.label_imart_notes_prefix_pttn");
				strPrefix += pEvent.getPttnNo() + "_";
			}

			// 帳票コード、帳票バージョンコードの取得
			exEntryBasicDataDAOObject = dataGetCom.getExEntryBasicData(strBpwApplicationKey, 0L);
			strInputFormCd = exEntryBasicDataDAOObject.strINPUT_FORM_CD;
			strInputFormVerCd = exEntryBasicDataDAOObject.strINPUT_FORM_VERSION_CD;

			// マスタ情報取得
			sepMInputFormDAOObject = masterGetCom.getExMInputForm(strInputFormCd, strInputFormVerCd);
			// A null use division also ends processing here, because the constant is the receiver
			// of equals.
			if(!"01".equals(sepMInputFormDAOObject.strQUICK_BINDER_USE_DIV)) {
				// 使用しない場合は処理を終了する
				return result;
			}

			// 帳票-クイックバインダ属性紐付マスタ情報取得
			sepInputFormQbAttrDAOObject = daoIf.selectInputFormQbAttr(strInputFormCd,strInputFormVerCd);

			// With no mapped attributes, the workbook is never opened, strDimension1 stays null
			// and the later loops run zero times, so the document is registered with empty
			// attribute arrays.
			if (sepInputFormQbAttrDAOObject.length == 0) {
				strDimension3 = new String[]{};
			}else{
				// ------------ Excel ------------
				// ブック・ファイル読み取り
				openInputFormFile(strBpwApplicationKey,strInputFormCd,strInputFormVerCd,pEvent.getLoginUserCd());

				// 紐付属性の値とデータタイプ区分を帳票から読み取る
				strDimension3 = new String[sepInputFormQbAttrDAOObject.length];
				strDimension1 = new String[sepInputFormQbAttrDAOObject.length];
				// strDimension3 and strDimension1 stay index-aligned with the mapping rows: the
				// value read from row i's sheet and cell, and row i's data type division, both sit
				// at index i.
				for(int i =0; i < sepInputFormQbAttrDAOObject.length; i++){
					strDimension3[i] = readInputFormFileValue(sepInputFormQbAttrDAOObject[i].strINPUT_FORM_SHEET_NAME,sepInputFormQbAttrDAOObject[i].strINPUT_FORM_CELL_POSITION,sepInputFormQbAttrDAOObject[i].strINPUT_FORM_DATA_TYPE_DIV);
					strDimension1[i] = sepInputFormQbAttrDAOObject[i].strINPUT_FORM_DATA_TYPE_DIV;
				}
			}

			getItemList  = new GetItemList();
			getItemListDATA = getItemList.getItemList(sepMInputFormDAOObject.strQUICK_BINDER_DB_ID);

			// クイックバインダ属性情報取得
			QbsXAttrlistDAOObject[] qbsXAttRlistDAOObjects = new QbsXAttrlistDAOObject[sepInputFormQbAttrDAOObject.length];
			// intOrder2 fills the array from the front, only for mapping rows whose attribute
			// appears in the item list, taking the first match. Any unmatched row leaves a null
			// slot at the end, which the check below turns into error E-01-028, so every mapped
			// attribute must exist in the QuickBinder database. A null item list leaves every slot
			// null.
			int intOrder2 = 0;
			for(int i =0; i < sepInputFormQbAttrDAOObject.length; i++){
				if (getItemListDATA != null) {
					for (int k = 0; k < getItemListDATA.length; k++) {
						if(sepInputFormQbAttrDAOObject[i].strQB_ATTR.equals(getItemListDATA[k].getCOL())){
							qbsXAttRlistDAOObjects[intOrder2] = new QbsXAttrlistDAOObject();
							qbsXAttRlistDAOObjects[intOrder2].strCOL = getItemListDATA[k].getCOL();
							qbsXAttRlistDAOObjects[intOrder2].strCOLNAME = getItemListDATA[k].getCOLNAME();
							qbsXAttRlistDAOObjects[intOrder2].strCOLSYS = String.valueOf(getItemListDATA[k].getCOLSYS());
							qbsXAttRlistDAOObjects[intOrder2].strCOLTYPE = String.valueOf(getItemListDATA[k].getCOLTYPE());

							String strTempCOLLENGTH = "";
							String strTempCOLLENGTH2 = "";
							int intTempSeparatorIndex = -1;

							// The column length is split at the first comma into two numbers:
							// "10,2" gives 10 and 2, and "10" gives 10 and 0. When the comma is
							// the last character, as in "10,", the second part passed on is the
							// comma itself rather than an empty string.
							String strWork = getItemListDATA[k].getCOLLENGTH();

							if(strWork != null) {
								intTempSeparatorIndex = strWork.indexOf(",");
							} else {
								intTempSeparatorIndex = -1;
							}

							if (intTempSeparatorIndex >= 0){
								if (intTempSeparatorIndex == strWork.length()-1){
									strTempCOLLENGTH2 = strWork.substring(intTempSeparatorIndex);
								}else{
									strTempCOLLENGTH2 = strWork.substring(intTempSeparatorIndex+1);
								}
								strTempCOLLENGTH = strWork.substring(0,intTempSeparatorIndex);

								qbsXAttRlistDAOObjects[intOrder2].bdecCOLLENGTH = NumberUtil.toNumberTypeZero(strTempCOLLENGTH);
								qbsXAttRlistDAOObjects[intOrder2].bdecCOLLENGTH2 = NumberUtil.toNumberTypeZero(strTempCOLLENGTH2);
							}else{
								qbsXAttRlistDAOObjects[intOrder2].bdecCOLLENGTH = NumberUtil.toNumberTypeZero(strWork);
								qbsXAttRlistDAOObjects[intOrder2].bdecCOLLENGTH2 = BigDecimal.valueOf(0);
							}
							intOrder2++;
							break;
						}
					}
				}
			}

			// 各配列の宣言
			String[] strQbAttr = new String[qbsXAttRlistDAOObjects.length];			// クイックバインダ属性名を格納する配列
			String[] strQbAttrType = new String[qbsXAttRlistDAOObjects.length];	// クイックバインダ属性タイプを格納する配列

			for(int i =0; i < qbsXAttRlistDAOObjects.length; i++){
				// Any slot left null by the matching loop aborts the whole run before anything is
				// logged or uploaded.
				if (qbsXAttRlistDAOObjects[i] == null) {
					ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-028", null, null), null, null);
				}
				strQbAttr[i] = qbsXAttRlistDAOObjects[i].strCOL;
				strQbAttrType[i] = qbsXAttRlistDAOObjects[i].strCOLTYPE;
				// Converts the cell value in place using the attribute's column type, so the
				// values sent to RegistDoc and the log's data name below are already in
				// QuickBinder's date format.
				strDimension3[i] = toSqlStringDataType(strDimension3[i], strDimension1[i], qbsXAttRlistDAOObjects[i].strCOLTYPE);
			}

			// ログ情報設定
			qbsXLogDAOObject = new QbsXLogDAOObject();
			// The same log object is reused for every log row written below; only the comment
			// changes between inserts.
			qbsXLogDAOObject.strLOGDATE = strLogDate;
			qbsXLogDAOObject.bdecLOGTYPE = BigDecimal.valueOf(2L);
			qbsXLogDAOObject.strUSERNAME = strUserName;
			qbsXLogDAOObject.strDBNAME = null;
			qbsXLogDAOObject.strDATANAME = null;
			String strQbColAccessLogName = null;
			//クイックバインダ選択ログ情報（クイックバインダデータベース名，キャビネットツリー名，データ名）の設定
			getDBInfo = new GetDBInfo();
			// The DB name and the column access log name are filled only when the lookup succeeds;
			// otherwise the DB name stays null and no data name is derived.
			if (getDBInfo.getDBInfo(pEvent.getLoginUserCd(), sepMInputFormDAOObject.strQUICK_BINDER_DB_ID, 2)){
				qbsXLogDAOObject.strDBNAME = getDBInfo.getDbname();
				strQbColAccessLogName = getDBInfo.getColaccesslog();


			}
			qbsXLogDAOObject.strTREENAME   = dataGetCom.getQuickBinderTreeIdName(sepMInputFormDAOObject.strQUICK_BINDER_TREE_ID);

			// The access log setting is read as three leading characters followed by a 1-based
			// attribute position: three characters then "2" selects strDimension3[1] as the data
			// name. Zero, positions beyond the array, non-numeric text, or a negative number
			// (whose index access throws) all leave the data name null, because exceptions here
			// are swallowed.
			if(strQbColAccessLogName != null && strQbColAccessLogName.length() > 3){
				int intSepTempIndex = 0;
				strQbColAccessLogName = strQbColAccessLogName.substring(3);
				try{
					intSepTempIndex = Integer.parseInt(strQbColAccessLogName);
					if(intSepTempIndex != 0 && intSepTempIndex <= strDimension3.length){
						qbsXLogDAOObject.strDATANAME = strDimension3[intSepTempIndex-1];
					}
				}catch(Exception e){
				}
			}
			qbsXLogDAOObject.strLOGCOMMENT = DataGetCom.getMessage("qbs.common.constant.052", null, null)
				+ DataGetCom.getMessage("qbs.common.constant.042", null, null);

			// The start row is written before any file is uploaded.
			daoIf.insertQbsXLogV72(qbsXLogDAOObject, parameterCom.getGroupUseDB());

			// アップロードする帳票ファイルの論理名(帳票コード_改訂番号 ＋ ファイル形式)を作成
			FileManagerCom fileManagerCom = new FileManagerCom(DataGetCom.getInputFormDataFilePath(strBpwApplicationKey ,String.valueOf(0L))
					, sepMInputFormDAOObject.strFORMAT_FILE_NAME, pEvent.getLoginUserCd());

			// The logical name comes from the stored format file name at the form's data path for
			// this sheet key and revision 0.
			strFileNameTemp = fileManagerCom.getLogicalFileName();

			// パラメータマスタのＰＤＦ連携
			if ("02".equals(sepMInputFormDAOObject.strQUICK_BINDER_SAVE_FILE_DIV) && parameterCom.getPdfSetUp().equals("1")) {
				// 拡張子をPDFに変更
				strFileNameTemp = dataGetCom.changePDFExtension(strFileNameTemp);
			}

			// 帳票ファイルの論理名(プレフィックス + ベース名 + 拡張子)を255文字以内で作成
			fileExt = strFileNameTemp.substring(strFileNameTemp.lastIndexOf("."));
			// The logical name must contain a dot, since both the extension and the base are cut
			// at its last occurrence. Example: with prefix "ab_" and "form.xlsx", the extension is
			// ".xlsx" and the base becomes "ab_form". The base is then cut to at most 250
			// characters and ".xlsx" is appended, keeping the whole name within 255.
			strFileName = strPrefix + strFileNameTemp.substring(0, strFileNameTemp.lastIndexOf("."));
			strFileName = DataUtil.toCutString(strFileName, 255L - fileExt.length());
			strFileName += fileExt;

			getIdentifier = new GetIdentifier();
			// Generates the storage identifier for the form file; a failure raises E-01-025 before
			// anything is uploaded.
			if(!getIdentifier.exec()) {
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-025", null, null), null, null);
			}
			strIdentifier = getIdentifier.getRetIdentifier();

			// 登録先ストレージ名の作成
			sbStorageName = new StringBuffer();
			// The storage name is the configured storage prefix, then the session's login group,
			// then the configured suffix; every file of this run is uploaded to and later removed
			// from that storage.
			strOwnerName = AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
			sbStorageName.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_qbs", null, null));
			sbStorageName.append(strOwnerName);
			sbStorageName.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_qbs_bk", null, null));


			// ストレージの指定パス取得(パス＋ファイル名)(登録元のパス)
			sbLogicalName = new StringBuffer();
			sbLogicalName.append(DataGetCom.getInputFormDataFilePath(strBpwApplicationKey,String.valueOf(0L)));

			// 帳票ファイル取得
			InputFormCom inputFormCom = new InputFormCom(strInputFormCd, strInputFormVerCd, pEvent.getLoginUserCd());
			inputFormCom.setErrorBackInfo(false);
			byte[] bt;
			// Same condition as the extension change above; the two must agree so the uploaded
			// bytes match the extension in the registered name.
			if ("02".equals(sepMInputFormDAOObject.strQUICK_BINDER_SAVE_FILE_DIV) && parameterCom.getPdfSetUp().equals("1")) {
				// 帳票PDFのバイナリを取得
				bt = inputFormCom.getInputFormPdf(strBpwApplicationKey, 0L);
			} else {
				// 帳票ファイルを取得
				inputFormCom.loadInputFormFile(strBpwApplicationKey, 0L);
				bt = inputFormCom.getByteFileData();
			}

			uploadfile = new UploadFile();
			// ファイルアップロード
			if(!uploadfile.uploadFile(sbStorageName.toString(), strIdentifier, bt)) {
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-026", null, null), null, null);
			}

			// ログ情報設定
			qbsXLogDAOObject.strLOGCOMMENT = "[" + DataGetCom.getMessage("qbs.common.constant.270", null, null) + "] " + strFileName;
			daoIf.insertQbsXLogV72(qbsXLogDAOObject, parameterCom.getGroupUseDB());

			// 添付ファイル一覧取得
			StringBuffer sbAttachPath = new StringBuffer();
			sbAttachPath.append(DataGetCom.getInputFormAttachFilePath(strBpwApplicationKey,String.valueOf(0L)));
			NetworkDirCom networkDirCom = new NetworkDirCom(sbAttachPath.toString());
			// Every file in the attachment folder for this sheet key is included; a folder with no
			// files leaves only the form file in the arrays.
			String[] strFileNames = networkDirCom.getFiles();

			// Each array has one entry per attachment plus index 0 for the form file; two
			// attachments, for example, give length 3 with display orders 1, 2 and 3.
			strIdentifiers = new String[strFileNames.length + intIdentifiersLength];														// ← 必ず格納する１ファイル分
			strLogicalNames	= new String[strFileNames.length + intIdentifiersLength];
			strPage = new String[strFileNames.length + intIdentifiersLength];
			intIndent = new int[strFileNames.length + intIdentifiersLength];
			intOrder = new int[strFileNames.length + intIdentifiersLength];

			strIdentifiers[0] = strIdentifier;									// ← 必ず格納する１ファイル分
			strLogicalNames[0] = strFileName;
			strPage[0] = " ";
			intIndent[0] = 0;
			intOrder[0] = 1;									// 表示順（帳票ファイルが先頭）

			for(int counter = 0; counter < strFileNames.length; counter++) {

				// 添付ファイルの論理名を取得
				fileManagerCom = new FileManagerCom(sbAttachPath.toString(), strFileNames[counter], pEvent.getLoginUserCd());
				// The same GetIdentifier is executed again for each attachment, and its identifier
				// is taken for slot counter+1. On failure, its own error code and message form the
				// exception text.
				if(!getIdentifier.exec()) {
					ExceptionCom.throwApException("[" + getIdentifier.getErrorCD() + "]" + getIdentifier.getErrorMSG(), null, null);
				}
				strLogicalNames[counter + 1] = fileManagerCom.getLogicalFileName();
				strIdentifiers[counter + 1] = getIdentifier.getRetIdentifier();
				strPage[counter + 1] = " ";
				intIndent[counter + 1] = 0;
				intOrder[counter + 1] = counter + 2;	// 表示順（帳票ファイルの次から）

				// バインド対象のファイルをストレージに登録する
				copyTo(sbAttachPath.toString() + strFileNames[counter], sbStorageName.toString(), strIdentifiers[counter + 1]);

				// ログ情報設定
				qbsXLogDAOObject.strLOGCOMMENT = "[" + DataGetCom.getMessage("qbs.common.constant.270", null, null) + "] "
						+ strLogicalNames[counter + 1];

				// One upload log row is written per attachment, after its copy.
				daoIf.insertQbsXLogV72(qbsXLogDAOObject, parameterCom.getGroupUseDB());
			}

			// 文書登録
			registdoc = new RegistDoc();
			// Attribute names, converted values and types go in as three parallel arrays of equal
			// length. The file identifiers, logical names, pages, indents and orders go in as five
			// parallel arrays of equal length, with the form file first.
			if(!registdoc.registDoc( pEvent.getLoginUserCd(),
					sepMInputFormDAOObject.strQUICK_BINDER_DB_ID,						// db_id
					sepMInputFormDAOObject.strQUICK_BINDER_TREE_ID,						// TREE_ID
					null,																// Dir_id
					DateUtil.getSysDate(),												// Date_Doc_String
					null,																// Date_Cre_String
					"1",																// Current_Ver_Flg_String
					"0",																// Appr_Status_String
					null,																// Doc_level_String
					null,																// Del_level_String
					null,
					strQbAttr,	//データの属性名
					strDimension3,	//データの属性値（日付型は属性タイプに合わせた書式に変換済み）
					strQbAttrType,	//データの属性タイプ
					null,																// ART_IDENTIFIER
					null,																// ART_ARTNAME
					null,																// Dimension2
					strIdentifiers,
					strLogicalNames,
					strPage,
					intIndent,
					intOrder)) {

				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-027", null, null), null, null);
			}

			// ログ情報設定
			qbsXLogDAOObject.strLOGCOMMENT = DataGetCom.getMessage("qbs.common.constant.052", null, null)
				+ DataGetCom.getMessage("qbs.common.constant.043", null, null);
			// The completion row is written only after registration has succeeded.
			daoIf.insertQbsXLogV72(qbsXLogDAOObject, parameterCom.getGroupUseDB());

		} catch(ScmSystemException e){
			throw e;
		} catch(Exception e) {
			throwScmSystemException(e);
		} finally {
			// Runs on success and failure alike: each identifier in strIdentifiers is removed from
			// the storage, and removal errors are ignored so the rest are still attempted.
			// sbStorageName is always built before strIdentifiers is assigned, so it is non-null
			// here.
			if(strIdentifiers != null) {
				for(int counter = 0; counter < strIdentifiers.length; counter++) {
					try {
						QBStorage.remove(sbStorageName.toString(), strIdentifiers[counter]);
					} catch (Exception ex1) {
					}
				}
			}
			// クローズ処理(ファイル切り離しも)
			closeInputFormFile();

			endBiz();
		}
		return result;
	}

	/**
	 * Resolves a label key through the message resources; used here for the file name prefixes.
	 */
	private String getReportDefine(String strLabel)
		throws SystemException {
		return DataGetCom.getMessage(strLabel, null, null);
	}


	/**
	 * ファイル読み取り
	 *
	 * @param strBpwApplicationKey BPW系の申請データを一意に表すシートキー
	 * @param strInputFormCd 帳票コード
	 * @param strVersionCd 改訂番号
	 * @param strLoginUserCd ログインユーザーコード
	 */
	public void openInputFormFile(String strBpwApplicationKey, String strInputFormCd, String strVersionCd, String strLoginUserCd)
			throws ApplicationException,SystemException {

		byte[] bt	= null;

		// A workbook already held in excelCom is reused as is, so a second call with different
		// keys still reads the first form until closeInputFormFile clears the field.
		// ApplicationException propagates unchanged, and any other failure while loading or
		// parsing becomes warning message W-01-047.
		try {
			// 既に読み込み済みの場合は何もしない
			if (excelCom != null) {

			} else {
				// 指定された帳票ファイルを取得
				InputFormCom inputFormCom = new InputFormCom(strInputFormCd, strVersionCd, strLoginUserCd);

				// 帳票EXCEL個別操作
				inputFormCom.setErrorBackInfo(false);

				inputFormCom.loadInputFormFile(strBpwApplicationKey, 0L);

				// 帳票ファイルのバイナリを取得
				bt = inputFormCom.getByteFileData();

				excelCom = new ReadExcelCom();
				// 帳票ファイルを読み込み
				excelCom.openRead(bt);
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception ex) {
			ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.W-01-047", null, null), null, null);
		}
	}


	/**
	 * ファイルをストレージへコピーする。
	 * コピー元が存在しない場合は何もしない。
	 *
	 * @param strFromPath コピー元のパス
	 * @param strToPath コピー先のストレージ名
	 * @param strToFileName コピー先のファイル識別名
	 * @return boolean アップロード結果
	 */

	private boolean copyTo(String strFromPath, String strToPath, String strToFileName)
		throws IOException, SystemException, ApplicationException{
		NetworkFile netFileFrom = null;
		boolean blnResult = false;
		UploadFile uploadFile = null;

		// A missing source counts as success and nothing is uploaded. Otherwise the whole file is
		// loaded into memory and uploaded, and a false upload result raises E-01-026.
		netFileFrom = new NetworkFile(strFromPath);
		if (!netFileFrom.exists()){
			netFileFrom.close();
			return true;
		}else{
			uploadFile = new UploadFile();
			blnResult = uploadFile.uploadFile(strToPath, strToFileName, netFileFrom.load());
			netFileFrom.close();
			if(!blnResult) {
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-026", null, null), null, null);
			}
			return blnResult;
		}
	}


	/**
	 * Excel操作(値の読み取り)
	 * @param sheetname Excelから読み込むシート名
	 * @param cellposition Excelのセル位置
	 * @param data_type Excelのデータタイプ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public String readInputFormFileValue(String sheetname,String cellposition ,String data_type) throws SystemException, ApplicationException {

		String strValue = null;

		try{
			// Requires openInputFormFile to have set excelCom. Data type "03" uses the overload
			// with an extra 100 argument. Any failure, including a null data type or no open
			// workbook, becomes error E-01-002.
			if(data_type.equals("03")){
				strValue = excelCom.getCellValue(sheetname, cellposition, data_type, 100L);
			} else {
				strValue = excelCom.getCellValue(sheetname, cellposition, data_type);
			}

		} catch (Exception e) {
			ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-002", null, null), null, null);
		}

		return strValue;
	}

	/**
	 * Excel操作(終了処理)
	 * @throws SystemException
	 */
	public void closeInputFormFile() throws SystemException {
		// Calling this again, or without an open workbook, does nothing; clearing the field lets
		// the next openInputFormFile load afresh.
		if(excelCom != null) {
			excelCom.close();
			excelCom = null;
		}
	}


	/**
	 * QuickBinderのバージョン情報を取得する。
	 *
	 * @return String バージョン情報(メジャー.マイナー)。
	 * @throws SystemException
	 */
	public static String getQuickBinderVersion() throws SystemException{

		ApplicationInfo qbAppInfo	= null;
		ArrayList<String> alVerItem	= null;
		String strVersion			= null;

        try{

        	// アプリケーション情報取得
            qbAppInfo = LicenseManager.getApplication(DataGetCom.getMessage("sprist.sep.system_id_quick_binder", null, null));
            if (qbAppInfo == null) {
            	return "";
            }

            // バージョン情報取得
            alVerItem = DataUtil.separateString(qbAppInfo.getVersion(), ".");
            if ((alVerItem == null) || alVerItem.size() == 0) {
            	return "";
            } else if (alVerItem.size() == 1){
            	strVersion = alVerItem.get(0);
            } else {
            	strVersion = alVerItem.get(0) + "." + alVerItem.get(1);
            }

        } catch ( Exception e ){
            throw new SystemException(e.getMessage(), e);
        }
        return strVersion;
    }


	/**
	 * SQLに適した文字列型に変換する(YYYY/MM/DD|HH:mm:ss)
	 * ※QuickBinderDBアクセス時の日時情報に使用する。
	 * @param strData				特性項目の値
	 * @param strDataTypeDiv		データタイプ区分
	 * @param strQbCollType			QB属性タイプ
	 * @return String SQLに適した文字列型
	 * @throws SystemException
	 */
	private String toSqlStringDataType(String strData, String strDataTypeDiv, String strQbCollType) throws SystemException{
		String strRet = "";

		// A null column type or data type division gives an empty string, as does a date column
		// whose division is outside 04 to 18.
		if (strQbCollType == null || strDataTypeDiv == null) {
			return strRet;
		}

		// Column type "2" is treated as a date: the value is completed to YYYY/MM/DD|HH:mm:ss,
		// filling missing date parts from 2000/01/01 and missing time parts with zeros. Example:
		// division "11" with "09:30" gives "2000/01/01|09:30:00", and division "16" only replaces
		// the space with "|". Any other column type returns the value unchanged.
		if (!strQbCollType.equals("2")){
			// 日付型以外はそのまま
			strRet = strData;

		} else if ("04".equals(strDataTypeDiv)){
			// YYYY/MM/DD形式
			strRet = strData + "|00:00:00";

		} else if ("05".equals(strDataTypeDiv)){
			// YYYY/MM形式
			strRet = strData + "/01|00:00:00";

		} else if ("06".equals(strDataTypeDiv)){
			// MM/DD形式
			strRet = "2000/" + strData + "|00:00:00";

		} else if ("07".equals(strDataTypeDiv)){
			// YYYY形式
			strRet = strData + "/01/01|00:00:00";

		} else if ("08".equals(strDataTypeDiv)){
			// MM形式
			strRet = "2000/" + strData + "/01|00:00:00";

		} else if ("09".equals(strDataTypeDiv)){
			// DD形式
			strRet = "2000/01/" + strData + "|00:00:00";

		} else if ("10".equals(strDataTypeDiv)){
			// HH:mm:ss形式
			strRet = "2000/01/01|" + strData;

		} else if ("11".equals(strDataTypeDiv)){
			// HH:mm形式
			strRet = "2000/01/01|" + strData + ":00";

		} else if ("12".equals(strDataTypeDiv)){
			// mm:ss形式
			strRet = "2000/01/01|00:" + strData;

		} else if ("13".equals(strDataTypeDiv)){
			// HH形式
			strRet = "2000/01/01|" + strData + ":00:00";

		} else if ("14".equals(strDataTypeDiv)){
			// mm形式
			strRet = "2000/01/01|00:" + strData + ":00";

		} else if ("15".equals(strDataTypeDiv)){
			// ss形式
			strRet = "2000/01/01|00:00:" + strData;

		} else if ("16".equals(strDataTypeDiv)){
			// YYYY/MM/DD HH:mm:ss形式
			strRet = strData.replace(' ', '|');

		} else if ("17".equals(strDataTypeDiv)){
			// YYYY/MM/DD HH:mm形式
			strRet = (strData + ":00").replace(' ', '|');

		} else if ("18".equals(strDataTypeDiv)){
			// YYYY/MM/DD HH形式
			strRet = (strData + ":00:00").replace(' ', '|');

		}
		return strRet;
	}

}
