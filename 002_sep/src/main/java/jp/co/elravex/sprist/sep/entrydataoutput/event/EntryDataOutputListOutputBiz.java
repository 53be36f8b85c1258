/*
 * Produces the list output Excel file together with save and print permission flags. OutputFormCom
 * loads the format file, fills it from the event's entry objects and receives the data-extraction
 * details. The bytes are written into a freshly recreated temp folder for the output setting and
 * are also returned in a ScmFileObject. Both flags start at 1 and drop to 0 when any entry fails
 * DataCheckCom's authority check. ApplicationException and ScmSystemException propagate unchanged,
 * and other exceptions go to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.OutputFormCom;

public class EntryDataOutputListOutputBiz extends SepBiz {

	//_strTmplSheetName 出力テンプレートシート名
	public String 		strTmplSheetName;				// 出力テンプレートシート名

	//コンストラクタ
	public EntryDataOutputListOutputBiz(SepEvent event) {
		super(event);
	}

	/**
	 *
	 * サービス
	 */
	public EntryDataOutputListOutputEventResult service(EntryDataOutputListOutputEvent event) throws SystemException, ApplicationException {

		EntryDataOutputListOutputEventResult 		result = null;						// 最終的にfireに返す値
		OutputFormCom								outputF = null;						// 出力フォームサービス
		DataGetCom 				 					dataGet = null;						// マスタ取得クラス
		MasterGetCom								masterGet = null;					// マスタ取得クラス
		SepMOutputFormDAOObject						outputFormDAOObject = null;			// マスタデータ
		String 			 							strDirPath	= new String();			// 作業場所PATH
		String										strFilePath	= new String();			// 作業場所PATH
		Date										dateSysDate = null;					// システム日付
		Hashtable									hstOrganization = null;				// 一般本務組織
		NetworkDirCom								netDir = null;						// テンポラリフォルダクラス
		NetworkFileCom								netFile = null;						// テンポラリファイルクラス
		ScmFileObject								objFileData = null;					// テンポラリファイルデータクラス
		ArrayList									arrayUser = null;					// アクセス可能な使用者
		ArrayList									arrayUserBelow = null;				// アクセス可能な配下使用者
		String										strSaveAuth = new String();			// 保存権限
		String										strPrintAuth = new String();		// 印刷権限
		String										strEntrySaveAuth = new String();	// 保存権限（結果）
		String										strEntryPrintAuth = new String();	// 印刷権限（結果）
		SepMOutputFormDAOObject						ex = null;							// 出力フォームマスタ

		try {

			//業務ロジックの開始記録
			startBiz();
			dataGet = new DataGetCom();
			masterGet = new MasterGetCom();

			/**戻り値の定義**/
			result = new EntryDataOutputListOutputEventResult();

			// The calls below load, fill and annotate this one workbook in that order, and its
			// bytes are read only afterwards.
			outputF = new OutputFormCom(event.strOutputSettingCd, event.getUserInfo().getUserID());
			//(1)フォーマットファイルのロード
			outputF.loadFormatFile();

			//(2)１行目からデータを出力する
			outputF.makeExcelFile(event.daoObject, event.outputDAOObject);

			/** データ抽出を設定する **/
			dateSysDate = DateUtil.getSysDate();
			// The company and department come from the user's main organization at dateSysDate,
			// the same instant that setDataExtract receives.
			hstOrganization = dataGet.getMainOrganization(event.getUserInfo().getUserID(), dateSysDate); // 一般本務組織
			outputF.setDataExtract(event.getUserInfo().getUserID(),							// ログイン中のユーザID
									(String)hstOrganization.get("company_cd"),				// 自社コード-本務
					(String)hstOrganization.get("department_cd"),							// 所属階層ID-本務
					dateSysDate,															// 現在時刻
					event.dataExtractControllerObject);										// データ抽出用コントローラークラス

			// Only this master record's format file name is used below, as the name of the saved
			// temp file.
			ex = masterGet.getExMOutputForm(event.strOutputSettingCd);

			//EXCELファイルを作業フォルダに出力する
			strDirPath = DataGetCom.getTempOutPutDirPath( event.strOutputSettingCd );

			netDir = new NetworkDirCom(strDirPath);
			// The folder is deleted and then recreated, so the file is written into a new folder
			// for this setting. If either step reports failure, processing stops through
			// throwApExceptionClose with message E-00-002.
			if (!netDir.delete()) {
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002", null, null));
			}
			if (!netDir.makeDirectory()) {
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002", null, null));
			}

			// No separator is added here, so the file lands inside the folder only if the returned
			// path already ends with one.
			strFilePath = strDirPath
							+ ex.strFORMAT_FILE_NAME;

			netFile = new NetworkFileCom(strFilePath);
			netFile.saveFile(outputF.getByteFileData());

			arrayUser = dataGet.getOrgn(event.getUserInfo().getUserID(), DateUtil.getSysDate());
			arrayUserBelow = dataGet.getOrgnFollowerUser(event.getUserInfo().getUserID(), DateUtil.getSysDate());
			// The two lookups differ only in the code they pass, and their results feed the save
			// check and the print check below.
			strSaveAuth = DataUtil.toString(dataGet.getOutputFormMaxAuthDiv(event.strOutputSettingCd, "05", event.getUserInfo().getUserID()));
			strPrintAuth = DataUtil.toString(dataGet.getOutputFormMaxAuthDiv(event.strOutputSettingCd, "06", event.getUserInfo().getUserID()));
			strEntrySaveAuth = "1";
			strEntryPrintAuth = "1";
			// A single failing entry turns a flag to 0 for the whole file. With three entries
			// where only the second fails the save check, the save flag ends at 0 while the print
			// flag stays 1 if all pass printing. An empty entry array leaves both flags at 1.
			for (int intCnt = 0; intCnt < event.daoObject.length; intCnt++) {
				if (!DataCheckCom.checkAuthEntryBasicData(strSaveAuth, event.daoObject[intCnt].strCOMPANY_CD, event.daoObject[intCnt].strORGN_CD, event.daoObject[intCnt].strINPUT_FORM_ENTRY_USER_CD, event.getUserInfo().getUserID(), arrayUser, arrayUserBelow)) {
					strEntrySaveAuth = "0";
				}
				if (!DataCheckCom.checkAuthEntryBasicData(strPrintAuth, event.daoObject[intCnt].strCOMPANY_CD, event.daoObject[intCnt].strORGN_CD, event.daoObject[intCnt].strINPUT_FORM_ENTRY_USER_CD, event.getUserInfo().getUserID(), arrayUser, arrayUserBelow)) {
					strEntryPrintAuth = "0";
				}
			}

			// The returned file is named by outputF.getFileName(), while the temp copy uses the
			// master's format file name. Both take their bytes from getByteFileData.
			objFileData = new ScmFileObject(outputF.getFileName(), outputF.getByteFileData());

			result.objFile = objFileData;
			result.strExcelFileSaveEnableFlg = strEntrySaveAuth;
			result.strExcelFilePrintEnableFlg = strEntryPrintAuth;
		//共通エラー処理(業務エラーが出ているので、共通エラー処理は行わない)
        } catch (ApplicationException ae) {
            throw ae;
        } catch (ScmSystemException sse) {
            throw sse;
		} catch (Exception e) {						//共通エラー処理
			throwScmSystemException(e);
		} finally {
			//業務ロジックの終了記録
			endBiz();
		}
		return result;
	}
}
