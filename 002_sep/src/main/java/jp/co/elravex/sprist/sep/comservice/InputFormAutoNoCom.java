/*
 * Issues, stores and writes into an Excel form the auto-numbers of one registered application,
 * keyed by pattern number with history number 0. Each constructor picks a numbering timing ("01"
 * at application, "02" workflow, "00" none) and a BackServiceInfo, then calls init. init loads the
 * existing numbering rows and the registered form data into shared fields. getAutoNo adds new
 * numbers for the current timing, output() writes or clears them in the form bytes, and update()
 * replaces the stored rows with the in-memory list. Each database method gets the DAO lazily
 * through getDAO() and releases it in its finally block.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.InputFormAutoNoComDAOIF;

/**
 * 申請書採番クラス
 */
public class InputFormAutoNoCom extends SepDAO
{

	/**
	* データベース接続の識別名用定義
	*/
	private static final String DAO_APPLICATION_ID = "sep_common";

	/**
	 * DAO設定ファイルのキー
	 */
	private static final String DAO_KEY = "InputFormAutoNoComDAO";

	/**
	 * 採番区分 [なし]
	 */
	private static final String DIV_AUTO_NO_TIMING_NOT = "00";
	/**
	 * DataAccessController
	 */
	private DataAccessController dataAccessCtrlObject;

	/**
	 * 申請書採番DAO
	 */
	private InputFormAutoNoComDAOIF daoIf;
	/**
	 * ユーザコード
	 */
	private String strUserCd;

	/**
	 * ログイングループ
	 */
	private String strLoginGroupId;

	/**
	 * 申請書コード
	 */
	private String strInputFormCd;
	/**
	 * 申請書バージョンコード
	 */
	private String strInputFormVersionCd;
	/**
	 * 申請書採番データ
	 */
	private SepEntryBasicAutoNoDAOObject[] autonoData;

	/**
	 * 申請書登録データ
	 */
	private SepEntryBasicDataDAOObject entryBasicData;

	/**
	 * パターン番号
	 */
	private String strPttnNo;

	/**
	 * バイトデータ
	 */
	private byte[] byteFileData;

	/**
	 * 採番区分
	 */
	private String strDivAutoNoTiming;

	/**
	 * ワークフロー情報：処理定義コード
	 */
	private String strBpwProcessDefCd;

	/**
	 * ワークフロー情報：バージョンコード
	 */
	private String strBpwProcessDefVersionCd;

	/**
	 * ワークフロー情報：処理コード
	 */
	private String strBpwProcessCd;

	/**
	 * ワークフロー情報：アクティビティ
	 */
	private String strBpwActivityCd;
	/**
	 *Excel変更フラグ
	 */
	private boolean blnChangeFlg;
	/**
	 * サービス共通情報
	 */
	private BackServiceInfo backServiceInfo;

	/**
     * コピー作成
     * @param fileData ファイルデータ
     * @param pttnNo パターン番号
     * @param userCd ユーザコード
     * @param strInputFormCd 申請書コード
     * @param strInputFormVersionCd 申請書バージョンコード
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
	public InputFormAutoNoCom
		(byte[] fileData,
		String pttnNo,
		String userCd,
		String strInputFormCd,
		String strInputFormVersionCd) throws SystemException, ApplicationException
	{
		//採番区分設定(00:なし、01:申込時)
		strDivAutoNoTiming = "01";
		//申請書コード
		this.strInputFormCd = strInputFormCd;
		//申請書バージョンコード
		this.strInputFormVersionCd = strInputFormVersionCd;

		// The timing is already "01" here, so init does not raise an error when no registered form
		// data exists. In that case the two form codes set just above are kept.
		init(fileData, pttnNo, userCd, null, null, null, null);
		//サービス共通情報生成
		backServiceInfo = new BackServiceInfo();
		backServiceInfo.setClose();
	}

	/**
     * アクションから生成する場合
     * @param pttnNo パターン番号
     * @param userCd ユーザコード
     * @param backServiceInfo サービス共通情報
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
	 */
	public InputFormAutoNoCom
		(String pttnNo,
		String userCd,
		BackServiceInfo backServiceInfo) throws SystemException, ApplicationException
	{
		//採番区分設定(00:なし、01:申込時)
		strDivAutoNoTiming = DIV_AUTO_NO_TIMING_NOT;

		// This constructor sets the timing to "00", so getAutoNo() does nothing. The object is
		// only used to read, clear or output existing data. No file bytes are held until
		// setByteFileData is called.
		//サービス共通情報セット
		this.backServiceInfo = backServiceInfo;
		// backServiceInfo is assigned before init, so it is available if init raises the
		// missing-data error. That error is reached because the timing "00" is not "01".
		init(null, pttnNo, userCd, null, null, null, null);
	}

	/**
     * ワークフロー
     * @param fileData ファイルデータ
     * @param pttnNo パターン番号
     * @param userCd ユーザコード
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
	 */
	public InputFormAutoNoCom
		(byte[] fileData,
		String pttnNo,
		String userCd,
		String bpwProcessDefCd,
		String bpwProcessDefVersionCd,
		String bpwActivityCd,
		String bpwProcessCd) throws SystemException, ApplicationException
	{
		//採番区分設定(00:なし、01:申込時、02:WF)
		strDivAutoNoTiming = "02";

		// With timing "02", init raises the W-00-028 application error when the pattern has no
		// registered form data. The workflow identifiers stored by init later select and tag the
		// numbers issued by getAutoNo.
		init(fileData, pttnNo, userCd, bpwProcessDefCd, bpwProcessDefVersionCd, bpwActivityCd, bpwProcessCd);
		//サービス共通情報生成
		backServiceInfo = new BackServiceInfo();
		backServiceInfo.setNone();
	}

	/**
	 * 初期処理
     * @param byteFileData ファイルデータ
     * @param strPttnNo パターン番号
     * @param strUserCd ユーザコード
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
	 */
	private void init(byte[] byteFileData,
		String strPttnNo,
		String strUserCd,
		String strBpwProcessDefCd,
		String strBpwProcessDefVersionCd,
		String strBpwActivityCd,
		String strBpwProcessCd) throws SystemException, ApplicationException
	{
//		メソッド名
		String methodName = null;

		// SystemException and ApplicationException pass through unchanged. Any other exception is
		// logged with the pattern number and wrapped as SystemException.
		try
		{
//			メソッド名
			methodName = "init";

			DataGetCom dataGetCom = new DataGetCom();

			//ログイングループ取得
			this.strLoginGroupId = InputFormAutoNoCom.getLoginGroupId();

			this.byteFileData = byteFileData;
			this.strPttnNo = strPttnNo;
			this.strUserCd = strUserCd;
			this.strBpwProcessDefCd = strBpwProcessDefCd;
			this.strBpwProcessDefVersionCd = strBpwProcessDefVersionCd;
			this.strBpwActivityCd = strBpwActivityCd;
			this.strBpwProcessCd = strBpwProcessCd;
			// A freshly built object reports no Excel change until output() writes a cell.
			blnChangeFlg = false;
			//申請書採番データ取得
			autonoData = dataGetCom.getEntryBasicAutoNoData(this.strPttnNo, 0);
			//登録済申請書データ取得
			entryBasicData = dataGetCom.getExEntryBasicData(strPttnNo, 0);
			// Only timing "01" may continue without registered data, using the form codes given to
			// the first constructor.
			if(entryBasicData == null)
			{
				if(!strDivAutoNoTiming.equals("01"))
				{
					//申込時以外は例外キャッチセットで処理終了
					ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
				}
			}
			else
			{
				// Registered data takes priority, overwriting any form codes set before init.
				strInputFormCd = entryBasicData.strINPUT_FORM_CD;
				strInputFormVersionCd = entryBasicData.strINPUT_FORM_VERSION_CD;
			}
		}
		catch (SystemException e)
		{
			throw e;
		}
		catch (ApplicationException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
				"_strPttnNo=" + strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}
	}
	/**
	 * ログイングループID取得
	 * @return ログイングループID
	 * @throws SystemException システム例外
	 */
	public static String getLoginGroupId() throws SystemException
	{
		//メソッド名
		String methodName = "getLoginGroupId";

		try
		{
			
			// getDAO() passes this login group when it obtains the DAO.
			return AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
	}
	/**
	 * DAO取得
	 * @return 申請書採番DAO
	 * @throws SystemException システム例外
	 */
	public InputFormAutoNoComDAOIF getDAO() throws SystemException
	{
		//自クラス名,メソッド名
		String methodName = this.getClass().getName() + ".getDAO";
		try
		{
		// The DAO is built once and reused until releaseDAO() clears the controller. update(), for
		// example, calls getDAO() twice and gets the same DAO both times.
		if (dataAccessCtrlObject == null)
		{
			dataAccessCtrlObject =
				DataManager.getDataManager().getDataAccessController();
			daoIf =
				(InputFormAutoNoComDAOIF)dataAccessCtrlObject.getDAO(
					DAO_APPLICATION_ID,
					DAO_KEY,
					strLoginGroupId);
		}
		return daoIf;
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * DAO解除
	 * @throws SystemException システム例外
	 */
	public void releaseDAO() throws SystemException
	{
		//自クラス名,メソッド名
		String methodName = this.getClass().getName() + ".releaseDAO";
		try
		{
		if (dataAccessCtrlObject != null)
		{
			daoIf = null;
			// daoIf is cleared together with the controller, so the next getDAO() builds both
			// again.
			dataAccessCtrlObject.release();
			dataAccessCtrlObject = null;
		}
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 申請書採番データ差替処理
	 * 採番タイミング=「申込時」以外の採番データを入力欄からクリアする
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
	 */
	public void clearAutoNoData2XlsCell()
		throws SystemException, ApplicationException
	{
		// The clear mode blanks every number whose timing is not "01".
		output(true);
	}

	/**
	 * 申請書採番データ差替処理
	 * 採番したデータを入力欄に挿入する
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
	 */
	public void outputAutoNoData2XlsCell()
		throws SystemException, ApplicationException
	{
		// The write mode puts each held number into its sheet and cell.
		output(false);
	}

	/**
	 * 採番データ採番
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
	 */
	public void getAutoNo() throws SystemException, ApplicationException
	{
//		自クラス名、メソッド名
		String methodName = this.getClass().getName() + ".getAutoNo";

		SepEntryBasicAutoNoDAOObject[] newAutoNoData = null;

		String strInputFormProcessCd = null;
		
		try
		{
			//採番対象が存在しない場合(WFが発行されていない場合も含む)は処理を行わない
			if (strDivAutoNoTiming.equals(DIV_AUTO_NO_TIMING_NOT))
			{
				// The return still runs the finally block, but it skips the assignment at the end,
				// so autonoData keeps what init loaded.
				return;
			}
			MasterGetCom masterCom = new MasterGetCom();
			AutoNoCom autoNoCom = new AutoNoCom();
			DataGetCom dataGetCom = new DataGetCom();

			List aryAutoNoData = null;
			//既存の採番データを引き継ぐ
			if(autonoData == null)
			{
				aryAutoNoData = new ArrayList();
			}
			else
			{
				// Existing numbers are copied into a growable list so that new entries are
				// appended after them.
				aryAutoNoData = new ArrayList(Arrays.asList(autonoData));
			}

			//同じ採番タイミングで採番済みのデータを取得
			SepEntryBasicAutoNoDAOObject[] existAutoNoData = getDAO().selectEntryBasicAutoNo(
				strPttnNo,
				0,
				strDivAutoNoTiming,
				strBpwProcessDefCd,
				strBpwProcessDefVersionCd,
				strBpwActivityCd,
				strBpwProcessCd);

			//採番済みでない場合のみ採番する
			if(existAutoNoData == null || existAutoNoData.length == 0)
			{
				// New numbers are issued only when none exist yet for this pattern, timing and
				// workflow target, so repeated calls do not issue numbers twice.
				String strProcessDefCd = null;
				// In workflow timing, the process definition code comes from the draft process
				// info, while the form process code comes from the master and stays null when no
				// master row matches.
				if(strDivAutoNoTiming.equals("02"))
				{
					//処理IDから処理定義コードを取得する
					Map mapResult = dataGetCom.getBpwDraftProcessInfo(
						strBpwProcessDefCd, strBpwProcessDefVersionCd, strBpwProcessCd);
					//コードチェック
					if (mapResult == null)
					{
						//例外キャッチセット
						ExceptionCom.throwApException(
							DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
					}

					//取得した処理定義コードを設定する
					strProcessDefCd = (String)mapResult.get("process_def_cd");

					//申請書プロセスコード取得
					SepInputFormProcessCdDAOObject inputFormProcessCd = null;
					inputFormProcessCd = masterCom.getInputFormProcessCd(strInputFormCd,
							strInputFormVersionCd, strBpwProcessDefCd, strBpwProcessDefVersionCd, strBpwProcessCd);

					if(inputFormProcessCd != null)
					{
						//申請書プロセスコード設定
						strInputFormProcessCd = inputFormProcessCd.strINPUT_FORM_PROCESS_CD;
					}
				}
				else
				{
					// Outside workflow timing, an empty process definition code is passed to the
					// master lookup.
					strProcessDefCd = "";
				}

				//申請書採番マスター取得
				SepInputFormAutoNoDAOObject[] obj =
				masterCom.getExInputFormAutoNo(
						strInputFormCd,
						strInputFormVersionCd,
						strDivAutoNoTiming,
						strProcessDefCd,
						strInputFormProcessCd,
						strBpwActivityCd);

				//申請書採番マスター設定
				for (int i = 0; i < obj.length; i++)
				{
					// Master rows without an output sheet name get no number. For example, three
					// master rows with one blank sheet name produce two new entries.
					if(!DataUtil.isNull(obj[i].strAUTO_NO_OUTPUT_SHEET_NAME))
					{
						SepEntryBasicAutoNoDAOObject daoObj = new SepEntryBasicAutoNoDAOObject();
						daoObj.strPTTN_NO = strPttnNo;
						daoObj.strAUTO_NO_TIMING_DIV = strDivAutoNoTiming;
						daoObj.strTARGET_PROCESS_DEF_CD = strBpwProcessDefCd;
						daoObj.strTARGET_PROCESS_DEF_VERSION_CD = strBpwProcessDefVersionCd;
						daoObj.strTARGET_PROCESS_CD = strBpwProcessCd;
						daoObj.strTARGET_ACTIVITY_CD = strBpwActivityCd;
						
						// One number is issued per master auto-number code for the current user.
						daoObj.strAUTO_NO_NO = autoNoCom.getAutoNo(obj[i].strAUTO_NO_CD,strUserCd);
						daoObj.strAUTO_NO_OUTPUT_SHEET_NAME = obj[i].strAUTO_NO_OUTPUT_SHEET_NAME;
						daoObj.strAUTO_NO_OUTPUT_CELL_POSITION = obj[i].strAUTO_NO_OUTPUT_CELL_POSITION;
						aryAutoNoData.add(daoObj);
					}

				}
			}
			// When numbers already existed, the list holds only the loaded data, so the result
			// equals the previous array.
			newAutoNoData = new SepEntryBasicAutoNoDAOObject[aryAutoNoData.size()];
			newAutoNoData = (SepEntryBasicAutoNoDAOObject[])aryAutoNoData.toArray(newAutoNoData);
		}
		catch (SystemException e)
		{
			throw e;
		}
		catch (ApplicationException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
				"strPttnNo=" + strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}
		finally
		{
			// The DAO is released on success and on failure alike.
			releaseDAO();
		}

		// autonoData is replaced only after the whole run succeeds, so a failure leaves the
		// previous list in place.
		autonoData = newAutoNoData;
	}

	/**
	 * 採番データ更新
     * @throws SystemException システム例外
	 */
	public void update() throws SystemException
	{
//		自クラス名、メソッド名
		String methodName = this.getClass().getName() + ".update";

		// The delete with a null timing removes every stored row for the pattern at history 0,
		// then the in-memory list is inserted. When autonoData is null, the rows are only deleted.
		try
		{
			//既に存在する採番データをすべて削除
			getDAO().deleteEntryBasicAutoNo(
				strPttnNo,
				0,
				null);

			//null判定
			if(autonoData != null)
			{
				// One timestamp is taken and shared by all rows of this save.
				String strSysDate = DateUtil.toDateFormat(
						DateUtil.getSysDate(),
						"yyyy/MM/dd|HH:mm:ss");

				// Detail numbers follow array order starting at 1, so three entries are saved as
				// 1, 2 and 3, each with history 0 and the current user.
				for (int i = 0; i < autonoData.length; i++)
				{
					//履歴番号、明細番号、更新者情報を設定
					autonoData[i].bdecHISTORY_NO = new BigDecimal(0);
					autonoData[i].bdecINPUT_FORM_AUTO_NO_DETAIL_NO = new BigDecimal(i+1);
					autonoData[i].strLAST_UPDATE_USER_CD = strUserCd;
					autonoData[i].strLAST_UPDATE_YMDHMS = strSysDate;
				}

				//登録
				getDAO().insertEntryBasicAutoNo(autonoData);
			}
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
				"strPttnNo=" + strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}
		finally
		{
			releaseDAO();
		}
	}
	/**
	 * ワークフローで採番された採番データを削除する
     * @throws SystemException システム例外
	 */
	public void deleteWF() throws SystemException
	{
		//自クラス名,メソッド名
		String methodName = this.getClass().getName() + ".deleteWF";

		// Only rows with timing "02" are deleted from the database; the in-memory autonoData is
		// left as it is.
		try
		{
			//ワークフロータイミングで採番された採番データ削除
			getDAO().deleteEntryBasicAutoNo(
				strPttnNo,
				0,
				"02");
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), 
						"strPttnNo=" + strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}
		finally
		{
			
			releaseDAO();
		}
	}
	
	/**
	 * Excel出力
	 * @param blnClear 置き換え文字をクリアするフラグ
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
	 */
	private void output(boolean blnClear)
		throws SystemException, ApplicationException
	{
		//自クラス名、メソッド名
		String methodName = this.getClass().getName() + ".output";

		//Excel作成クラス
		MakeExcelCom excelFile = null;
		try
		{
			//データが無いか件数が0の場合、処理しない
			if (autonoData == null || autonoData.length == 0)
			{
				// With nothing to write, the Excel bytes and the change flag are left untouched.
				return;
			}

			//エクセルファイル読み込み
			excelFile = getExcelFile();

				// When clearing, entries with timing "01" are skipped and every other entry's cell
				// is set to null. When writing, every entry's cell gets its number. The form bytes
				// are replaced after the loop even if every entry was skipped.
				for (int i = 0; i < autonoData.length; i++)
				{
					//クリア時は申込時の採番データを対象外とする
					if(blnClear && autonoData[i].strAUTO_NO_TIMING_DIV.equals("01"))
					{
						continue;
					}
					String strValue = null;
					//クリア以外の場合は値をセットする
					if (!blnClear)
					{
						strValue = autonoData[i].strAUTO_NO_NO;
					}
					//ファイルに挿入
					excelFile.setCellValue(
						autonoData[i].strAUTO_NO_OUTPUT_SHEET_NAME,
						autonoData[i].strAUTO_NO_OUTPUT_CELL_POSITION,
						strValue);
					// The flag becomes true as soon as one cell is written, so a clear that skips
					// every entry leaves it false.
					blnChangeFlg = true;
				}
			//申請書採番マスターのバイトデータ更新
			byteFileData = excelFile.getBytes();
			//Excelオブジェクト解放
			excelFile = null;
		}
		catch (ApplicationException e)
		{
			throw e;
		}
		catch (SystemException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * Excelファイルオブジェクト取得
	 *
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     * @return Excelファイルオブジェクト
	 */
	private MakeExcelCom getExcelFile() throws ApplicationException, SystemException
	{
		//エクセルファイル読み込み
		MakeExcelCom excelFile = null;
		// A failure to load the form bytes is reported as the W-01-047 application error, which
		// carries the cause's message.
		try
		{
			//ファイルロード
			excelFile = new MakeExcelCom(byteFileData);
		}
		catch (Exception e)
		{
//イレギュラー
			ExceptionCom.throwApException(
				DataGetCom.getMessage("sprist.sep.W-01-047", e.getMessage(),null),
					backServiceInfo);
		}
		// The Excel object returned here is built from the current byteFileData.
		return excelFile;
	}
	
    /**
     * 採番内容取得
     * @throws ApplicationException アプリケーション例外
     * @throws SystemException システム例外
     */
    public void setAutoNoData() throws ApplicationException, SystemException
    {
		DataGetCom dataGetCom = null;
		
		// The in-memory list is replaced with the stored rows, so numbers issued but not yet saved
		// by update() are dropped.
		dataGetCom = new DataGetCom();
		//申請書採番データ取得
		autonoData = 
			dataGetCom.getEntryBasicAutoNoData(strPttnNo, 0);

	}

	/**
	 * エクセルバイトデータ取得
	 * @return バイトデータ
	 */
	public byte[] getByteFileData()
	{
		// These bytes include the output() changes once a write or clear has run.
		return byteFileData;
	}

	/**
	 * エクセルバイトデータセット
	 * @param byteFileData バイトデータ
	 */
	public void setByteFileData(byte[] byteFileData)
	{
		// New bytes start unchanged, so the change flag is reset together with them.
		this.byteFileData = byteFileData;
		blnChangeFlg = false;
	}
    /**
    * 申請書データの変更有無取得
    * @return true:変更あり、false:変更なし
    */
	public boolean isBlnChangeFlg()
	{
		// True only when output() has written at least one cell since the bytes were last set.
		return this.blnChangeFlg;
	}
}
