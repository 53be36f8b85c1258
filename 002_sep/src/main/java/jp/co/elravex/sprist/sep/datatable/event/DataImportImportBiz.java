/*
 * Imports an uploaded delimited text file into data import tables and, in add mode, into the entry
 * basic data table. service reads the import setup for the chosen setup code and turns its
 * separator and enclosure divisions into characters. It parses the file into rows of string lists
 * and looks up which 1-based CSV columns hold the six key values. Four passes then run over every
 * row before the insert loop starts: required values and field count, data types, lengths, and
 * master codes. The insert loop writes each row once per target table; in add mode it numbers
 * provisional petitions itself and creates one entry basic data record per petition. Every error
 * is formatted by one of the two createApException overloads and handed to
 * ExceptionCom.throwApExceptionBack for the data table error screen.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.FileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.AutoNoCom;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportImportDAOIF;

/**
 * データ取込登録をするBizです。<br>
 */
public class DataImportImportBiz extends SepBiz {

	/**
	 * コンストラクタです。<br>
	 * 
	 * @param event イベント情報
	 */
	public DataImportImportBiz(SepEvent event){
		// Passes the event to SepBiz; service reads the user and screen input from the event given
		// to it as an argument.
		super(event);
	}

	/**
	 * データ取込登録から呼び出されるサービスです。<br>
	 * 
	 * @param dao データ取込登録DAO
	 * @param event イベント情報
	 * @return イベント処理結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public DataImportImportEventResult service(DataImportImportDAOIF dao, DataImportImportEvent event)
													throws SystemException, ApplicationException{

		//処理結果
		DataImportImportEventResult result = null;

		//DAOオブジェクト
		SepDataImportSetupDAOObject[] daoDataImportSetupObj = null;
		// Target table names from the setup; each CSV row is inserted once into every table listed
		// here.
		SepDataImportSetupDAOObject[] daoDataImportSetupTblNameObj = null;
		// Column setup of the table currently being written, fetched again for each table on each
		// row.
		SepDataImportSetupDAOObject[] daoDataImportSetupObjTblObj = null;
		// Import setup master record holding the separator, enclosure and header divisions; null
		// means the setup code was not found.
		SepMDataImportSetupDAOObject daoDataImportSetupBasicDataObj = null;
		// Highest CSV column number used by the setup; checkIndispensable rejects any row with
		// fewer fields than this.
		BigDecimal bdecColumnMaxCount = null;
		SepEntryBasicDataDAOObject entryBasicDataObj = null;

		// Result of the duplicate-count queries; any value above zero is reported as an already
		// registered detail.
		long getRenum = 0;
		String tableName = null;
		String enclosedChar = null;
		ArrayList csvList = null;
		String[] dataArray = null;

		//取込設定項目マスタキー
		BigDecimal mDataImportSetupKeyColmNo = null;
		// Each key holds a 1-based CSV column number, so a key of 3 is read as dataArray[2].
		BigDecimal mDataImportSetupKeyColmNo2 = null;
		BigDecimal mDataImportSetupKeyColmNo3 = null;
		BigDecimal mDataImportSetupKeyColmNo4 = null;
		BigDecimal mDataImportSetupKeyColmNo5 = null;
		BigDecimal mDataImportSetupKeyColmNo6 = null;

		//格納用
		String strPttnNo = null;
		// Key values of the row being inserted; the user, company and organization codes are only
		// filled in add mode.
		BigDecimal bnumHistoryNo = null;
		BigDecimal bnumDetailNo = null;
		String strEntryUserCd = null;
		String strCompanyCd = null;
		String strOrgnCd = null;

		//その他
		long seq = 0;
		// CSV detail number of the previous row in add mode; a current value that is not larger
		// than this starts a new petition.
		long befSeq = 0;

		// startBiz and endBiz bracket the whole service, and endBiz sits in finally so it runs on
		// success and on every exception.
		try{
			startBiz();

			DataGetCom dataGet = new DataGetCom();
			ParameterCom parameterCom = new ParameterCom();
			AutoNoCom autoNo = new AutoNoCom();
			
			//パラメータ情報取得
			String groupDB = parameterCom.getGroupUseDB();
			// One timestamp is taken before the loop, so every record inserted by this call
			// carries the same entry and update time.
			String nowDateTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

			//ユーザー情報取得
			String strUserId = event.getUserInfo().getUserID();

			//入出力情報取得
			String strImportSetupCd = event.controllerObject.strDataImportSetupCd;
			// 01 is add mode, where petition numbers are generated; any other value takes
			// petition, history and detail numbers from the CSV, and checkIndispensable treats 02
			// as the re-split case.
			String strImportMethodDiv = event.controllerObject.strDataImportSetupEntryDiv;

			//取込設定情報取得
			daoDataImportSetupBasicDataObj = dao.selectMDataImportSetup(strImportSetupCd);
			// An unknown setup code is reported before any field of the setup record is read.
			if(daoDataImportSetupBasicDataObj == null){
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
						"sep_datatable",
						"init_disposal_data_import_sid"
						);
			}

			//取込項目設定マスタ情報取得
			daoDataImportSetupObj = dao.selectDataImportSetup(strImportSetupCd);
			// The maximum column number from the setup is the minimum field count every CSV row
			// must reach.
			bdecColumnMaxCount = dao.selectMaxCsvColumnNo(strImportSetupCd);

			//CSV形式に関して
			String separateChar = "";

			//「区切り文字」が「カンマ」の場合は「カンマ」を設定
			if (daoDataImportSetupBasicDataObj.strSEPARATE_CHAR_DIV.equals("01")){
				// Separator division 01 gives a comma, 02 a tab, and any other value uses the
				// custom separator stored in the setup.
				separateChar = ",";
			} else if (daoDataImportSetupBasicDataObj.strSEPARATE_CHAR_DIV.equals("02")){
				separateChar = "\t";
			} else {
				separateChar = daoDataImportSetupBasicDataObj.strSEPARATE_CHAR;
			}

			//「囲み文字」 が「ｄｂｑｕｏｔｅ」の場合は「ｄｂｑｕｏｔｅ」を設定
			if (daoDataImportSetupBasicDataObj.strENCLOSED_CHAR_DIV.equals("01")){
				// Enclosure division 01 means double quotes, 02 the custom enclosure from the
				// setup, and any other value means no enclosure character.
				enclosedChar = "\"";
			} else if (daoDataImportSetupBasicDataObj.strENCLOSED_CHAR_DIV.equals("02")){
				enclosedChar = daoDataImportSetupBasicDataObj.strENCLOSED_CHAR;
			} else {
				enclosedChar =  "";
			}

			//指定したテーブルのカラムの長さを取得
			long[] cmax = new long[daoDataImportSetupObj.length];
			// cmax[i] holds the database column length for daoDataImportSetupObj[i];
			// checkDataLength reads both arrays with the same counter, so their order must stay
			// matched.
			for(int i=0; i<daoDataImportSetupObj.length; i++){
				// Lengths are read from the group database for each configured table and column.
				cmax[i] = dataGet.getDBColumnLength(groupDB, daoDataImportSetupObj[i].strDATA_IMPORT_TBL_NAME, daoDataImportSetupObj[i].strDATA_IMPORT_CLM_NAME);
			}

			//csvファイル解析
			csvList = new FileCom().readSeparatedValues(
					event.controllerObject.csvFile.getBytes()
					, separateChar, enclosedChar, 0L
					, (daoDataImportSetupBasicDataObj.strHEAD_EXIST_DIV.equals("01"))
			);
			
			// The parser's last argument is true only when the header division is 01; a null parse
			// result is reported as no file selected.
			if(csvList == null){
				//取込ファイルを選択してください
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage(
								"sprist.sep.W-01-003"
								, DataGetCom.getMessage("sprist.sep.label_datatable_import_select_file", null, null)
								, null)
						, "sep_datatable"
						, "error_after_import_data_import_sid"
						);
			}

			//取込設定マスタキー取得
			//仮申請No.
			mDataImportSetupKeyColmNo = dao.selectDataImportSetupKeyClmNo(strImportSetupCd, "01");
			//履歴No.
			mDataImportSetupKeyColmNo2 = dao.selectDataImportSetupKeyClmNo(strImportSetupCd, "02");
			//明細No.
			mDataImportSetupKeyColmNo3 = dao.selectDataImportSetupKeyClmNo(strImportSetupCd, "03");
			//入力フォーム入力ユーザコード
			mDataImportSetupKeyColmNo4 = dao.selectDataImportSetupKeyClmNo(strImportSetupCd, "04");
			//企業
			mDataImportSetupKeyColmNo5 = dao.selectDataImportSetupKeyClmNo(strImportSetupCd, "05");
			//組織
			mDataImportSetupKeyColmNo6 = dao.selectDataImportSetupKeyClmNo(strImportSetupCd, "06");

			//インポートの対象となるCSVの列No.の必須チェック
			checkIndispensable(csvList
					, mDataImportSetupKeyColmNo	//仮申請No.
					, mDataImportSetupKeyColmNo2	//履歴No.
					, mDataImportSetupKeyColmNo3	//明細No.
					, mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
					, mDataImportSetupKeyColmNo5	//企業
					, mDataImportSetupKeyColmNo6	//組織
					, strImportMethodDiv
					, bdecColumnMaxCount);

			//バリデーションチェック
			checkDataType(csvList
					, mDataImportSetupKeyColmNo	//仮申請No.
					, mDataImportSetupKeyColmNo2	//履歴No.
					, mDataImportSetupKeyColmNo3	//明細No.
					, mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
					, mDataImportSetupKeyColmNo5	//企業
					, mDataImportSetupKeyColmNo6	//組織
					, strImportMethodDiv
					, daoDataImportSetupObj);

			//文字数チェック
			checkDataLength(csvList
					, mDataImportSetupKeyColmNo	//仮申請No.
					, mDataImportSetupKeyColmNo2	//履歴No.
					, mDataImportSetupKeyColmNo3	//明細No.
					, mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
					, mDataImportSetupKeyColmNo5	//企業
					, mDataImportSetupKeyColmNo6	//組織
					, strImportMethodDiv
					, daoDataImportSetupObj
					, cmax);

			//マスタ情報チェック
			checkDataMaster(csvList
					, mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
					, mDataImportSetupKeyColmNo5	//企業
					, mDataImportSetupKeyColmNo6	//組織
					, strImportMethodDiv
					, daoDataImportSetupObj);

			//データテーブル情報取得
			daoDataImportSetupTblNameObj = dao.selectDataImportSetupTblName(strImportSetupCd);

			// The insert loop is reached only after checkIndispensable, checkDataType,
			// checkDataLength and checkDataMaster have all returned normally for every row.
			for(int csvListCnt=0; csvListCnt<csvList.size(); csvListCnt++){
				//List->Array変換
				String[] temp = new String[csvList.size()];
				//明細行取得
				dataArray = (String[])((ArrayList)csvList.get(csvListCnt)).toArray(temp);

				//仮申請No.の採番
				if(strImportMethodDiv.equals("01")){
					//[追加]の場合
					if(csvListCnt == 0 || (befSeq >= Long.parseLong(dataArray[mDataImportSetupKeyColmNo3.intValue() - 1]))){
						//「最初の行」もしくは「直前の明細NoがCSVの明細No以上の場合」は新しく仮申請Noを取得
						strPttnNo = autoNo.getPttnNo(strUserId);
						// Example in add mode with CSV detail numbers 1,2,3,1,2: row 1 gets a new
						// petition and seq 1; rows 2 and 3 are larger than the previous value, so
						// seq becomes 2 and 3; row 4 holds 1, not above the previous 3, so a new
						// petition starts with seq 1; row 5 gets seq 2.
						seq = 1;
					} else {
						//「直前の明細NoがCSVの明細Noより小さい場合」は直前の仮申請NoにSEQ加算
						seq = seq + 1;
					}
				} else {
					// In every mode other than add, the petition number is taken unchanged from
					// its key column.
					strPttnNo = dataArray[mDataImportSetupKeyColmNo.intValue() - 1];
				}
				
				//履歴No.の設定
				if(strImportMethodDiv.equals("01")){
					// Generated petitions always start at history number 0.
					bnumHistoryNo = new BigDecimal(0);
				} else {
					//[再度分割]の場合はCSVから取得
					bnumHistoryNo = NumberUtil.toNumberTypeNull(dataArray[mDataImportSetupKeyColmNo2.intValue() - 1]);
				}
				//明細Noの設定
				if(strImportMethodDiv.equals("01")){
					// The stored detail number is the running seq, not the CSV value; the CSV
					// value is kept only in befSeq to find where the next petition starts.
					bnumDetailNo = new BigDecimal(seq);
					// Long.parseLong runs on the CSV detail number; checkDataType has already
					// required it to pass isIntegerType.
					befSeq = Long.parseLong(dataArray[mDataImportSetupKeyColmNo3.intValue() - 1]);
				} else {
					//[再度分割]の場合はCSVから取得
					bnumDetailNo = NumberUtil.toNumberTypeNull(dataArray[mDataImportSetupKeyColmNo3.intValue() - 1]);
				}
				
				//[追加]の場合のみCSVから以下を取得
				if(strImportMethodDiv.equals("01")){
					//入力フォーム入力ユーザコード
					strEntryUserCd = dataArray[mDataImportSetupKeyColmNo4.intValue() - 1];
					//会社コード
					strCompanyCd = dataArray[mDataImportSetupKeyColmNo5.intValue() - 1];
					//組織コード
					strOrgnCd = dataArray[mDataImportSetupKeyColmNo6.intValue() - 1];
				}

				//取込設定マスタごとにデータを取得
				for(int dataImportSetupCnt=0;dataImportSetupCnt<daoDataImportSetupTblNameObj.length;dataImportSetupCnt++){
					// Each row is written to every target table of the setup, using the same
					// petition, history and detail numbers.
					tableName = daoDataImportSetupTblNameObj[dataImportSetupCnt].strDATA_IMPORT_TBL_NAME;

					// The column setup for this table is passed to insertDataImport together with
					// the whole row array.
					daoDataImportSetupObjTblObj = dao.selectDataImportSetupObjTbl(strImportSetupCd, tableName);

					//追加したい明細のデータが既にあるかチェック
					getRenum = dao.selectDataCount(tableName, strPttnNo, bnumHistoryNo, bnumDetailNo);
					// A record with the same petition, history and detail numbers already in this
					// table is a duplicate; the error shows the 1-based CSV row and column 0,
					// which means no column is shown.
					if(getRenum > 0){
						createApException(
								"sprist.sep.W-01-010"
								, null
								, (csvListCnt + 1)	//ｴﾗｰとなった行
								, 0					//ｴﾗｰとなった列(表示なし)
								, null				//列で出力したい値
								);
					}

					//データ取込テーブル登録
					dao.insertDataImport(
							strPttnNo
							, bnumHistoryNo
							, bnumDetailNo
							, tableName
							, daoDataImportSetupObjTblObj
							, dataArray
							, event.getUserInfo().getUserID()
							, nowDateTime
							);
				}

				//「1つの申請をCSVで複数明細に記載」する仕様
				//どの明細で追加しても仮申請Noは同一になる
				//最初の明細を追加したときは「入力申請」に登録する

				//[追加]の場合かつ1行目のデータの場合のみ入力申請を作成する
				if(strImportMethodDiv.equals("01") && (seq == 1)){
					//入力申請テーブルに申請情報の存在チェック
					getRenum = dao.selectExEntryBasicDataCount(strPttnNo, bnumHistoryNo);

					// Only a row with seq 1 in add mode reaches here, so each generated petition
					// gets one entry basic data record; an existing record with the same petition
					// and history number is reported as a duplicate.
					if(getRenum > 0){
						//明細がすでに登録されているためエラー
						createApException(
								"sprist.sep.W-01-010"
								, null
								, (csvListCnt + 1)	//ｴﾗｰとなった行
								, 0					//ｴﾗｰとなった列(表示なし)
								, null				//列で出力したい値
								);
					}

					// The entry record is built from the screen input, the first row of the
					// petition and the shared timestamp.
					entryBasicDataObj = new SepEntryBasicDataDAOObject();
					
					//列値格納
					entryBasicDataObj.strPTTN_NO = strPttnNo.toString();												//仮申請No.
					entryBasicDataObj.bdecHISTORY_NO = bnumHistoryNo;													//履歴No.
					entryBasicDataObj.strINPUT_FORM_CD = event.controllerObject.strInputFormCd;							//入力フォームコード
					// The form version is the newest version of the input form chosen on the
					// screen, looked up at import time.
					entryBasicDataObj.strINPUT_FORM_VERSION_CD = dao.selectExMInputFormNewestVersion(event.controllerObject.strInputFormCd);//入力フォームバージョンコード
					entryBasicDataObj.strDATA_ENTRY_DIV = "01";								//データ取込区分
					entryBasicDataObj.strWF_STATUS = event.controllerObject.strWfStatus;								//ＷＦステータス
					// WF status "-" stores use division 00; any other status stores 01.
					if(event.controllerObject.strWfStatus.equals("-")){
						//画面で「-」を選択した場合は「申請種別」は「00」
						entryBasicDataObj.strWF_USE_DIV = "00";
					} else {
						//それ以外の場合は「01」
						entryBasicDataObj.strWF_USE_DIV = "01";
					}
					// These codes come from the row that started the petition; codes on later rows
					// of the same petition are not used for this record.
					entryBasicDataObj.strINPUT_FORM_ENTRY_USER_CD = strEntryUserCd;										//入力フォーム入力ユーザコード
					entryBasicDataObj.strCOMPANY_CD = strCompanyCd;														//企業コード
					entryBasicDataObj.strORGN_CD = strOrgnCd;															//組織コード
					// New entries start with situation flag 0 and delete flag 0.
					entryBasicDataObj.strPTTN_SITUATION_FLG = "0";														//申請状況フラグ
					// The importing user is recorded as both creator and last updater.
					entryBasicDataObj.strENTRY_USER_CD = strUserId;														//登録ユーザコード
					entryBasicDataObj.strENTRY_DATE = nowDateTime;														//登録日時
					entryBasicDataObj.strLAST_UPDATE_USER_CD = strUserId;												//更新ユーザコード
					entryBasicDataObj.strLAST_UPDATE_YMDHMS = nowDateTime;												//更新日時
					entryBasicDataObj.strDELETE_FLG = "0";																//削除フラグ

					// Inserted only after the duplicate check above has found no existing record.
					dao.insertExEntryBasicData(entryBasicDataObj);
				}

			}

		} catch (ApplicationException e){
			// Application errors, including every validation message, pass through unchanged.
			throw e;
		} catch (ScmSystemException e){
			// ScmSystemException is rethrown as is so that it is not wrapped a second time.
			throw e;
		} catch (Exception e){
			// Any other exception, such as a NumberFormatException from parsing, is wrapped by
			// throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			endBiz();
		}

		// result is never assigned in this method, so a normal return yields null and success is
		// signalled only by the absence of an exception.
		return result;

	}

	/**
	 * インポートの対象となるCSVの列No.の必須チェックを行います。<br>
	 * 
	 * @param csvList 行ごとの値
	 * @param mDataImportSetupKeyColmNo マスタキー仮申請No.
	 * @param mDataImportSetupKeyColmNo2 マスタキー履歴No.
	 * @param mDataImportSetupKeyColmNo3 マスタキー明細No.
	 * @param mDataImportSetupKeyColmNo4 マスタキー入力フォーム入力ユーザコード
	 * @param mDataImportSetupKeyColmNo5 マスタキー企業
	 * @param mDataImportSetupKeyColmNo6 マスタキー組織
	 * @param strImportMethodDiv 取込方法
	 * @param bdecColumnMaxCount 取込対象列最大数
	 * @throws ApplicationException アプリケーション例外
	 * @throws SystemException システム例外
	 */
	private void checkIndispensable(
			ArrayList csvList
			, BigDecimal mDataImportSetupKeyColmNo	//仮申請No.
			, BigDecimal mDataImportSetupKeyColmNo2	//履歴No.
			, BigDecimal mDataImportSetupKeyColmNo3	//明細No.
			, BigDecimal mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
			, BigDecimal mDataImportSetupKeyColmNo5	//企業
			, BigDecimal mDataImportSetupKeyColmNo6	//組織
			, String strImportMethodDiv
			, BigDecimal bdecColumnMaxCount
	) throws ApplicationException, SystemException{

		//一時変数
		String[] tempArray = null;
		// Checks every row for field count and required key values, using the same key columns as
		// the insert loop.
		ArrayList tmp = null;

		try{
			startMethod("checkIndispensable");

			// Rows are checked in file order, and each error reports the 1-based row number, so
			// the first list entry is row 1.
			for(int csvListCnt=0; csvListCnt<csvList.size(); csvListCnt++){

				//明細行取得(ArrayList)
				tmp = (ArrayList)csvList.get(csvListCnt);

				//各配列の最大列数に満たない場合エラーとする
				if(tmp == null
						|| (tmp.size() < bdecColumnMaxCount.intValue())
						){
					// A missing row, or one with fewer fields than the highest configured column
					// number, is reported with message W-01-009 and column 0.
					createApException(
							"sprist.sep.W-01-009"
							, null
							, (csvListCnt + 1)	//ｴﾗｰとなった行
							, 0					//ｴﾗｰとなった列(表示なし)
							, null				//列で出力したい値
							);
				}

				// In add mode the petition number column must be empty because numbers are
				// generated; in every other mode it must hold a value.
				String[] temp = new String[tmp.size()];
				//明細行取得(Array)
				tempArray = (String[])((ArrayList)csvList.get(csvListCnt)).toArray(temp);

				//取込方法が「追加」
				if(strImportMethodDiv.equals("01")){
					//[追加]の場合は「仮申請No.はCSVで指定してはいけない」のでCSVの仮申請Noに値が入っていた場合はエラーとする
					if(!DataUtil.isNull(tempArray[mDataImportSetupKeyColmNo.intValue() - 1])){
						//エラーメッセージを取得
						createApException(
								"sprist.sep.W-01-015"
								, null
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo.intValue()			//ｴﾗｰとなった列
								, null														//列で出力したい値
								);
					}
				} else {
					//[再度分割]の場合は仮申請の入力必須チェック
					if(DataUtil.isNull(tempArray[mDataImportSetupKeyColmNo.intValue() - 1])){
						//エラーメッセージを取得
						createApException(
								"sprist.scm.W-00-002"
								, "sprist.sep.label_datatable_import_provisional_petition_no"
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo.intValue()			//ｴﾗｰとなった列
								, null														//列で出力したい値
								);
					}
				}

				//[再度分割]の場合は履歴Noの必須チェック
				if(strImportMethodDiv.equals("02")){
					// The history number is required only when the method is 02; the detail number
					// after it is required in every mode, and user, company and organization codes
					// only in add mode.
					if(DataUtil.isNull(tempArray[mDataImportSetupKeyColmNo2.intValue() - 1])){
						//エラーメッセージを取得
						createApException(
								"sprist.scm.W-00-002"
								, "sprist.sep.label_datatable_import_history_no"
								, (csvListCnt + 1)												//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo2.intValue()			//ｴﾗｰとなった列
								, null															//列で出力したい値
								);
					}
				}

				//明細Noの必須チェック
				if(DataUtil.isNull(tempArray[mDataImportSetupKeyColmNo3.intValue() - 1])){
					//エラーメッセージを取得
					createApException(
							"sprist.scm.W-00-002"
							, "sprist.sep.label_datatable_import_detail_no"
							, (csvListCnt + 1)										//ｴﾗｰとなった行
							, mDataImportSetupKeyColmNo3.intValue()		//ｴﾗｰとなった列
							, null													//列で出力したい値
					);

				}

				//会社・組織・ユーザコードに関しては「追加」の場合のみチェック
				if(strImportMethodDiv.equals("01")){
					//入力フォーム入力ユーザコードの必須チェック
					if(DataUtil.isNull(tempArray[mDataImportSetupKeyColmNo4.intValue() - 1])){
						//エラーメッセージを取得
						createApException(
								"sprist.scm.W-00-002"
								, "sprist.sep.label_datatable_import_entry_user_cd"
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo4.intValue()			//ｴﾗｰとなった列
								, null														//列で出力したい値
						);
					}

					//企業コードの必須チェック
					if(DataUtil.isNull(tempArray[mDataImportSetupKeyColmNo5.intValue() - 1])){
						//エラーメッセージを取得
						createApException(
								"sprist.scm.W-00-002"
								, "sprist.sep.label_datatable_import_company_cd"
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo5.intValue()			//ｴﾗｰとなった列
								, null														//列で出力したい値
						);
					}

					//組織コードの必須チェック
					if(DataUtil.isNull(tempArray[mDataImportSetupKeyColmNo6.intValue() - 1])){
						//エラーメッセージを取得
						createApException(
								"sprist.scm.W-00-002"
								, "sprist.sep.label_datatable_import_orgn_cd"
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo6.intValue()			//ｴﾗｰとなった列
								, null														//列で出力したい値
						);
					}
				}
			}
		} catch (ApplicationException e){
			// Validation errors propagate unchanged to service.
			throw e;
		} catch (Exception e){
			// Other exceptions are wrapped with this method's name so the source is identifiable.
			throwScmSystemException("checkIndispensable", e);
		} finally {
			// endMethod runs in finally, pairing with startMethod on every exit path.
			endMethod("checkIndispensable");
		}
	}

	/**
	 * ファイルの中身のデータチェック(データタイプ)<br>
	 * データの桁数設計やファイルの中身をチェックします<br>
	 * 
	 * @param csvList 行ごとの値
	 * @param mDataImportSetupKeyColmNo マスタキー仮申請No.
	 * @param mDataImportSetupKeyColmNo2 マスタキー履歴No.
	 * @param mDataImportSetupKeyColmNo3 マスタキー明細No.
	 * @param mDataImportSetupKeyColmNo4 マスタキー入力フォーム入力ユーザコード
	 * @param mDataImportSetupKeyColmNo5 マスタキー企業
	 * @param mDataImportSetupKeyColmNo6 マスタキー組織
	 * @param strImportMethodDiv 取込方法
	 * @param daoDataImportSetupObj 取込項目設定マスタDAOObject
	 * @throws ApplicationException アプリケーション例外
	 * @throws SystemException システム例外
	 */
	private void checkDataType(
			ArrayList csvList
			, BigDecimal mDataImportSetupKeyColmNo	//仮申請No.
			, BigDecimal mDataImportSetupKeyColmNo2	//履歴No.
			, BigDecimal mDataImportSetupKeyColmNo3	//明細No.
			, BigDecimal mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
			, BigDecimal mDataImportSetupKeyColmNo5	//企業
			, BigDecimal mDataImportSetupKeyColmNo6	//組織
			, String strImportMethodDiv	//取込方法
			, SepDataImportSetupDAOObject[] daoDataImportSetupObj
	) throws ApplicationException, SystemException{


		//一時変数
		String[] tempArray = null;
		// Checks that the numbering keys are numeric and that every non-empty configured column
		// matches its data type division.
		ArrayList tmp = null;

		try{
			startMethod("checkDataType");

			// The petition number is checked with checkStringNumeric, while history and detail
			// numbers use isIntegerType; these three checks run in every mode.
			for(int csvListCnt=0; csvListCnt<csvList.size(); csvListCnt++){

				//明細行取得(ArrayList)
				tmp = (ArrayList)csvList.get(csvListCnt);
				// The row is turned into a String array so that its columns can be read by index.
				String[] temp = new String[tmp.size()];
				//明細行取得(Array)
				tempArray = (String[])((ArrayList)csvList.get(csvListCnt)).toArray(temp);

				//仮申請Noは数値
				if(!DataCheckCom.checkStringNumeric(
						tempArray[mDataImportSetupKeyColmNo.intValue() - 1])){
					//数値型ではない
					createApException(
							"sprist.scm.W-00-014"
							, "sprist.sep.label_datatable_import_provisional_petition_no"
							, (csvListCnt + 1)										//ｴﾗｰとなった行
							, mDataImportSetupKeyColmNo.intValue()			//ｴﾗｰとなった列
							, null													//列で出力したい値
					);
				}

				//履歴Noは数値
				if(!DataCheckCom.isIntegerType(tempArray[mDataImportSetupKeyColmNo2.intValue() - 1])){
					//数値型ではない
					createApException(
							"sprist.scm.W-00-014"
							, "sprist.sep.label_datatable_import_history_no"
							, (csvListCnt + 1)										//ｴﾗｰとなった行
							, mDataImportSetupKeyColmNo2.intValue()			//ｴﾗｰとなった列
							, null													//列で出力したい値
					);
				}

				//明細Noは数値
				if(!DataCheckCom.isIntegerType(tempArray[mDataImportSetupKeyColmNo3.intValue() - 1])){
					//数値型ではない
					createApException(
							"sprist.scm.W-00-014"
							, "sprist.sep.label_datatable_import_detail_no"
							, (csvListCnt + 1)										//ｴﾗｰとなった行
							, mDataImportSetupKeyColmNo3.intValue()			//ｴﾗｰとなった列
							, null													//列で出力したい値
					);
				}

				//取込設定マスタを読み込みデータタイプチェック
				for(int daoCnt=0; daoCnt<daoDataImportSetupObj.length; daoCnt++){
					//CSVより指定列のDATAを取得
					int idxColumn =
						daoDataImportSetupObj[daoCnt].bdecDATA_IMPORT_CSV_CLM_NO.intValue() - 1;
					// Divisions 04 to 18 are checked as dates through DateUtil.isDateByDiv with
					// the division as its format key, 02 as integers, 03 as decimals; any other
					// division is not checked here.
					String dataType = daoDataImportSetupObj[daoCnt].strDATA_IMPORT_DATA_TYPE_DIV;
					// idxColumn is the 0-based position of the configured 1-based CSV column
					// number.
					String tempData = tempArray[idxColumn];

					//CSVの指定列に値が存在しない場合はデータタイプチェックしない
					if(DataUtil.isNull(tempData)){
						// Empty values skip type checking; checkIndispensable decides which key
						// values must be present.
						continue;
					}

					//データタイプチェック
					if(dataType.equals("04") 				//日付型
							|| 	dataType.equals("05")
							|| 	dataType.equals("06")
							|| 	dataType.equals("07")
							|| 	dataType.equals("08")
							|| 	dataType.equals("09")
							|| 	dataType.equals("10")
							|| 	dataType.equals("11")
							|| 	dataType.equals("12")
							|| 	dataType.equals("13")
							|| 	dataType.equals("14")
							|| 	dataType.equals("15")
							|| 	dataType.equals("16")
							|| 	dataType.equals("17")
							|| 	dataType.equals("18")
					){
						if(!DateUtil.isDateByDiv(tempData, dataType)){
							// On a failed date check, divisions 10 to 15 report W-00-068,
							// divisions 16 to 18 report W-00-075, and divisions 04 to 09 fall
							// through to W-00-017.
							if(dataType.equals("10")
									|| dataType.equals("11")
									|| dataType.equals("12")
									||  dataType.equals("13")
									|| dataType.equals("14")
									|| dataType.equals("15")
							){
								// The six-argument overload turns the table and column names into
								// a TABLE.COLUMN label; the column reported is idxColumn + 1, so
								// index 4 is shown as column 5.
								createApException(
										"sprist.scm.W-00-068"
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_TBL_NAME
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_CLM_NAME
										, (csvListCnt + 1)			//ｴﾗｰとなった行
										, idxColumn + 1				//ｴﾗｰとなった列
										, null						//列で出力したい値
								);
							} else if (dataType.equals("16")
									|| dataType.equals("17")
									|| dataType.equals("18")
							){
								createApException(
										"sprist.scm.W-00-075"
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_TBL_NAME
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_CLM_NAME
										, (csvListCnt + 1)			//ｴﾗｰとなった行
										, idxColumn + 1				//ｴﾗｰとなった列
										, null						//列で出力したい値
								);
							//日付型エラー
							} else {
								createApException(
										"sprist.scm.W-00-017"
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_TBL_NAME
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_CLM_NAME
										, (csvListCnt + 1)			//ｴﾗｰとなった行
										, idxColumn + 1				//ｴﾗｰとなった列
										, null						//列で出力したい値
								);
							}
						}
					//数値チェック
					} else if(dataType.equals("02") //数値:整数
							|| dataType.equals("03") //数値:小数
					){
						// Division 02 requires an integer through isIntegerType; division 03
						// accepts any number through isNumericType.
						if(dataType.equals("02")){//整数
							if(!DataCheckCom.isIntegerType(tempData)){
								//数値型ではない
								createApException(
										"sprist.scm.W-00-014"
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_TBL_NAME
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_CLM_NAME
										, (csvListCnt + 1)			//ｴﾗｰとなった行
										, idxColumn + 1				//ｴﾗｰとなった列
										, null						//列で出力したい値
								);
							}
						} else {//小数
							if(!DataCheckCom.isNumericType(tempData)){
								//数値型ではない
								createApException(
										"sprist.scm.W-00-014"
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_TBL_NAME
										, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_CLM_NAME
										, (csvListCnt + 1)			//ｴﾗｰとなった行
										, idxColumn + 1				//ｴﾗｰとなった列
										, null						//列で出力したい値
								);
							}
						}
					}
				}
			}

		} catch (ApplicationException e){
			// Validation errors propagate unchanged; other exceptions are wrapped with the method
			// name, and endMethod always runs.
			throw e;
		} catch (Exception e){
			throwScmSystemException("checkDataType", e);
		} finally {
			endMethod("checkDataType");
		}
	}

	/**
	 * ファイルの中身のデータチェック(データの長さ)<br>
	 * データの長さやファイルの中身をチェックします<br>
	 * 
	 * @param csvList 行ごとの値
	 * @param mDataImportSetupKeyColmNo マスタキー仮申請No.
	 * @param mDataImportSetupKeyColmNo2 マスタキー履歴No.
	 * @param mDataImportSetupKeyColmNo3 マスタキー明細No.
	 * @param mDataImportSetupKeyColmNo4 マスタキー入力フォーム入力ユーザコード
	 * @param mDataImportSetupKeyColmNo5 マスタキー企業
	 * @param mDataImportSetupKeyColmNo6 マスタキー組織
	 * @param strImportMethodDiv 取込方法
	 * @param daoDataImportSetupObj 取込項目設定マスタDAOObject
	 * @param cmaxt カラムの長さ
	 * @throws ApplicationException アプリケーション例外
	 * @throws SystemException システム例外
	 */
	private void checkDataLength(
			ArrayList csvList
			, BigDecimal mDataImportSetupKeyColmNo	//仮申請No.
			, BigDecimal mDataImportSetupKeyColmNo2		//履歴No.
			, BigDecimal mDataImportSetupKeyColmNo3		//明細No.
			, BigDecimal mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
			, BigDecimal mDataImportSetupKeyColmNo5	//企業
			, BigDecimal mDataImportSetupKeyColmNo6	//組織
			, String strImportMethodDiv					//取込方法
			, SepDataImportSetupDAOObject[] daoDataImportSetupObj
			, long[] cmaxt											//カラムの長さ
	) throws ApplicationException, SystemException{


		//一時変数
		String[] tempArray = null;
		// Limits the key values to fixed digit counts and every non-empty configured column to its
		// database column length.
		ArrayList tmp = null;

		try{
			startMethod("checkDataLength");

			// The same rows and key columns are walked as in checkDataType, one row at a time.
			for(int csvListCnt=0; csvListCnt<csvList.size(); csvListCnt++){

				//明細行取得(ArrayList)
				tmp = (ArrayList)csvList.get(csvListCnt);
				String[] temp = new String[tmp.size()];
				//明細行取得(Array)
				tempArray = (String[])((ArrayList)csvList.get(csvListCnt)).toArray(temp);

				//仮申請Noは10桁までチェック
				if(!DataCheckCom.checkStringDigit(
						tempArray[mDataImportSetupKeyColmNo.intValue() - 1]
						,10L)){
					// The petition number is limited to 10 and the history and detail numbers to
					// 6, as measured by checkStringDigit; the limit is passed as the last message
					// argument.
					createApException(
							"sprist.scm.W-00-005"
							, "sprist.sep.label_datatable_import_provisional_petition_no"
							, (csvListCnt + 1)										//ｴﾗｰとなった行
							, mDataImportSetupKeyColmNo.intValue()			//ｴﾗｰとなった列
							, String.valueOf(10L)											//列で出力したい値
					);
				}

				//履歴Noは6桁までチェック
				if(!DataCheckCom.checkStringDigit(
						tempArray[mDataImportSetupKeyColmNo2.intValue() - 1]
						,6L)){
					createApException(
							"sprist.scm.W-00-005"
							, "sprist.sep.label_datatable_import_history_no"
							, (csvListCnt + 1)										//ｴﾗｰとなった行
							, mDataImportSetupKeyColmNo2.intValue()			//ｴﾗｰとなった列
							, String.valueOf(6L)											//列で出力したい値
					);
				}

				//明細Noは6桁までチェック
				if(!DataCheckCom.checkStringDigit(
						tempArray[mDataImportSetupKeyColmNo3.intValue() - 1]
						,6L)){
					createApException(
							"sprist.scm.W-00-005"
							, "sprist.sep.label_datatable_import_detail_no"
							, (csvListCnt + 1)										//ｴﾗｰとなった行
							, mDataImportSetupKeyColmNo3.intValue()			//ｴﾗｰとなった列
							, String.valueOf(6L)											//列で出力したい値
					);
				}

				//[追加]の場合のみ以下のチェックを行う
				if(strImportMethodDiv.equals("01")){
					//入力フォーム入力ユーザコードは50桁までチェック
					if(!DataCheckCom.checkStringDigit(
							tempArray[mDataImportSetupKeyColmNo4.intValue() - 1]
							,50L)){
						// The user code is limited to 50 and the company and organization codes to
						// 20, checked only in add mode, where the insert loop reads them from the
						// CSV.
						createApException(
								"sprist.scm.W-00-005"
								, "sprist.sep.label_datatable_import_entry_user_cd"
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo4.intValue()			//ｴﾗｰとなった列
								, String.valueOf(50L)											//列で出力したい値
						);
					}

					//企業コードは20桁までチェック
					if(!DataCheckCom.checkStringDigit(
							tempArray[mDataImportSetupKeyColmNo5.intValue() - 1]
							,20L)){
						createApException(
								"sprist.scm.W-00-005"
								, "sprist.sep.label_datatable_import_company_cd"
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo5.intValue()			//ｴﾗｰとなった列
								, String.valueOf(20L)											//列で出力したい値
						);
					}

					//組織コードは20桁までチェック
					if(!DataCheckCom.checkStringDigit(
							tempArray[mDataImportSetupKeyColmNo6.intValue() - 1]
							,20L)){
						createApException(
								"sprist.scm.W-00-005"
								, "sprist.sep.label_datatable_import_orgn_cd"
								, (csvListCnt + 1)											//ｴﾗｰとなった行
								, mDataImportSetupKeyColmNo6.intValue()			//ｴﾗｰとなった列
								, String.valueOf(20L)											//列で出力したい値
						);
					}
				}

				//取込設定マスタを読み込みデータの長さチェック
				for(int daoCnt=0; daoCnt<daoDataImportSetupObj.length; daoCnt++){
					//CSVより指定列のDATAを取得
					int idxColumn = daoDataImportSetupObj[daoCnt].bdecDATA_IMPORT_CSV_CLM_NO.intValue() - 1;
					// cmaxt[daoCnt] belongs to the same setup entry as
					// daoDataImportSetupObj[daoCnt] because service filled it in that order.
					String tempData = tempArray[idxColumn];

					//CSVの指定列に値が存在しない場合は長さチェックしない
					if(DataUtil.isNull(tempData)){
						// Empty values skip the length check.
						continue;
					}

					//「DB設計上のカラムの長さ」を超えていないかチェック
					if(!DataCheckCom.checkStringDigit(tempData, cmaxt[daoCnt])){
						// Example: for a column whose database length is 20, a value that
						// checkStringDigit rejects against 20 is reported with TABLE.COLUMN, its
						// row, its column and the text "20".
						createApException(
								"sprist.scm.W-00-005"
								, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_TBL_NAME
								, daoDataImportSetupObj[daoCnt].strDATA_IMPORT_CLM_NAME
								, (csvListCnt + 1)				//ｴﾗｰとなった行
								, idxColumn + 1					//ｴﾗｰとなった列
								, String.valueOf(cmaxt[daoCnt])	//列で出力したい値
						);
					}

				}
			}

		} catch (ApplicationException e){
			// Validation errors propagate unchanged; other exceptions are wrapped with the method
			// name, and endMethod always runs.
			throw e;
		} catch (Exception e){
			throwScmSystemException("checkDataLength", e);
		} finally {
			endMethod("checkDataLength");
		}
	}

	/**
	 * ファイルの中身のデータチェック(マスタチェック)<br>
	 * マスタのチェックをJavaで行います<br>
	 * 
	 * @param csvList 行ごとの値
	 * @param mDataImportSetupKeyColmNo4 マスタキー入力フォーム入力ユーザコード
	 * @param mDataImportSetupKeyColmNo5 マスタキー企業
	 * @param mDataImportSetupKeyColmNo6 マスタキー組織
	 * @param strImportMethodDiv 取込方法
	 * @param daoDataImportSetupObj 取込項目設定マスタDAOObject
	 * @throws ApplicationException アプリケーション例外
	 * @throws SystemException システム例外
	 */
	private void checkDataMaster(
			ArrayList csvList
			, BigDecimal mDataImportSetupKeyColmNo4	//入力フォーム入力ユーザコード
			, BigDecimal mDataImportSetupKeyColmNo5	//企業
			, BigDecimal mDataImportSetupKeyColmNo6	//組織
			, String strImportMethodDiv
			, SepDataImportSetupDAOObject[] daoDataImportSetupObj
	) throws ApplicationException, SystemException{


		//一時変数
		String[] tempArray = null;
		// Checks the user, company and organization codes of each row against the master data as
		// of the current date.
		ArrayList tmp = null;

		try{
			startMethod("checkDataMaster");

			//取込方法が追加ならチェック
			if(strImportMethodDiv.equals("01")){

				for(int csvListCnt=0; csvListCnt<csvList.size(); csvListCnt++){

					//明細行取得(ArrayList)
					tmp = (ArrayList)csvList.get(csvListCnt);
					String[] temp = new String[tmp.size()];
					//明細行取得(Array)
					tempArray = (String[])((ArrayList)csvList.get(csvListCnt)).toArray(temp);

					//ユーザコードチェック
					if(!DataCheckCom.checkUserCd(
								tempArray[mDataImportSetupKeyColmNo4.intValue() - 1]
								, DateUtil.getSysDate())){
						// The user code must pass checkUserCd for the current system date, or
						// W-00-023 is reported at the user code column.
						createApException(
								"sprist.scm.W-00-023"
								, "sprist.sep.label_datatable_import_entry_user_cd"
								, (csvListCnt + 1)
								, mDataImportSetupKeyColmNo4.intValue()
								, null
						);
					}
					//会社コードチェック
					if(!DataCheckCom.checkOrgnCd(
								tempArray[mDataImportSetupKeyColmNo5.intValue() - 1]
								, tempArray[mDataImportSetupKeyColmNo5.intValue() - 1]
								, DateUtil.getSysDate())){
						// The company code is checked by passing it as both the company and the
						// organization argument of checkOrgnCd.
						createApException(
								"sprist.scm.W-00-023"
								, "sprist.sep.label_datatable_import_company_cd"
								, (csvListCnt + 1)
								, mDataImportSetupKeyColmNo5.intValue()
								, null
						);
					}
					//組織コードチェック
					if(!DataCheckCom.checkOrgnCd(
								tempArray[mDataImportSetupKeyColmNo5.intValue() - 1]
								, tempArray[mDataImportSetupKeyColmNo6.intValue() - 1]
								, DateUtil.getSysDate())){
						// The organization code is checked under the company code from the same
						// row.
						createApException(
								"sprist.scm.W-00-023"
								, "sprist.sep.label_datatable_import_orgn_cd"
								, (csvListCnt + 1)
								, mDataImportSetupKeyColmNo6.intValue()
								, null
						);
					}
				}
			}
		} catch (ApplicationException e){
			// Validation errors propagate unchanged; other exceptions are wrapped with the method
			// name, and endMethod always runs.
			throw e;
		} catch (Exception e){
			throwScmSystemException("checkDataMaster", e);
		} finally {
			endMethod("checkDataMaster");
		}

	}

	/**
	 * 呼び出すたびにApplicationExceptionを発行(メッセージ固定引数１つ)<br>
	 * 
	 * @param MessageCd メッセージコード
	 * @param labelName ラベル
	 * @param csvColumn CSV列
	 * @param excelColumn EXCEL列
	 * @param maxColumn MAX列
	 * @throws ApplicationException アプリケーション例外
	 * @throws SystemException システム例外
	 */
	public void createApException(
			String MessageCd
	, String labelName
	, int csvColumn
	, int excelColumn
	, String maxColumn
	) throws ApplicationException, SystemException{

		// Builds the message arguments and passes the resolved text to
		// ExceptionCom.throwApExceptionBack with the data table error screen ids.
		String errorMessage = null;
		String[] aryErro = null;

		//引数があったら
		if(labelName != null){
			// A non-null label code is resolved to display text first, while an empty code gives
			// an empty label without a lookup.
			String label = "";
			if (labelName.equals("")){
				label = "";
			} else {
				label = DataGetCom.getMessage(labelName, null, null);
			}

			// With a label the arguments are label, row, column, max; without one they are row,
			// column, max, so messages used with a null label take the row as their first
			// argument.
			aryErro = new String[4];
			aryErro[0] = label;
			// Callers pass the 1-based CSV row as csvColumn and the 1-based column as excelColumn,
			// with 0 when no column is shown.
			aryErro[1] = String.valueOf(csvColumn);
			aryErro[2] = String.valueOf(excelColumn);
			aryErro[3] = maxColumn;
		} else {
			// Used by the duplicate and field-count errors, which pass a null label.
			aryErro = new String[3];
			aryErro[0] = String.valueOf(csvColumn);
			aryErro[1] = String.valueOf(excelColumn);
			aryErro[2] = maxColumn;
		}
		errorMessage = DataGetCom.getMessage(MessageCd ,aryErro);
		// The same screen ids are used by every error raised during validation and insertion.
		ExceptionCom.throwApExceptionBack(
				errorMessage,
				"sep_datatable",
				"error_after_import_data_import_sid"
				);
	}

	/**
	 * 呼び出すたびにApplicationExceptionを発行(メッセージ固定引数2つ)<br>
	 * 
	 * @param MessageCd メッセージコード
	 * @param labelName1 ラベル1
	 * @param labelName2 ラベル2
	 * @param csvColumn CSV列
	 * @param excelColumn EXCEL列
	 * @param maxColumn MAX列
	 * @throws ApplicationException アプリケーション例外
	 * @throws SystemException システム例外
	 */
	public void createApException(
			String MessageCd
	, String labelName1
	, String labelName2
	, int csvColumn
	, int excelColumn
	, String maxColumn
	) throws ApplicationException, SystemException{
		// Used for configured columns: labelName1 is a table name and labelName2 a column name,
		// both looked up through DataGetCom.
		String errorMessage = null;
		String tableName1 = null;
		String tableName2 = null;
		String[] aryErro = null;
		DataGetCom dataGet = new DataGetCom();

		//「テーブル名.カラム名」を作成
		tableName1 = dataGet.getDBTableName(labelName1);
		tableName2 = dataGet.getDBClmName(labelName1, labelName2);

		// Example: if the table lookup returns ORDERS and the column lookup returns QTY, the first
		// message argument becomes ORDERS.QTY.
		tableName1 += "." + tableName2;

		// The arguments follow the same four-slot layout as the labelled case of the other
		// overload: name, row, column, max.
		aryErro = new String[4];
		aryErro[0] = tableName1;
		aryErro[1] = String.valueOf(csvColumn);
		aryErro[2] = String.valueOf(excelColumn);
		aryErro[3] = maxColumn;

		errorMessage = DataGetCom.getMessage(MessageCd ,aryErro);
		// The resolved message goes to the same error screen as the other overload.
		ExceptionCom.throwApExceptionBack(
				errorMessage,
				"sep_datatable",
				"error_after_import_data_import_sid"
				);
	}

}
