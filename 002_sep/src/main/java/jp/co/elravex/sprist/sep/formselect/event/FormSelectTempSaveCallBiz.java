/*
 * Reopens a temporarily saved input form for further editing. service first checks that the
 * requested version is the latest one in the master, then loads the user's temp-save file through
 * InputFormCom and requires the form code and version recorded in it to match the request. It then
 * fills in data-extract settings using the entry user's, company's and organization's names as of
 * the system date. The result carries the rebuilt file bytes under the master's format file name,
 * the attachment count, the data-extract condition count and the list returned by setDataExtract.
 * InputFormCom must be built, given its back info and loaded before it is read or filled.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 入力フォーム テンポラリ保存呼び出しロジッククラス。<br>
 * 
 *
 */
public class FormSelectTempSaveCallBiz extends SepBiz
{
	/**
	 * コンストラクタ。<br>
	 * 
	 * @param sepEvent		大元のイベント
	 */
	public FormSelectTempSaveCallBiz(SepEvent sepEvent)
	{
		super(sepEvent);
	}
	
	/**
	 * ロジッククラス実行メソッド。<br>
	 * 
	 * @param event		イベントクラス
	 * @return イベント処理結果クラス
	 * @throws SystemException				WEBシステム例外
	 * @throws ApplicationException	アプリ例外
	 */
	public FormSelectTempSaveCallEventResult service(FormSelectTempSaveCallEvent event)
			throws SystemException, ApplicationException
	{
		// 変数宣言
		SepMInputFormDAOObject inputForm = null;
		FormSelectTempSaveCallEventResult result = null;
		
		// 管理テーブルマスタ関連クラス
		MasterGetCom masterGetCom = null;
		
		// 入力フォーム提出ファイルテーブル関連クラス
		InputFormCom inputFormCom = null;
		
		// 入力フォーム
		String tmpInputFormCd = null;
		
		// 入力フォーム・バージョン
		String tmpInputFormVerCd = null;
		
		// 現在日時
		Date curDate = null;
		
		// データ抽出条件件数
		long dataExtractCount = 0L;
		
		// マスタ関連Comクラス
		DataGetCom dataGetCom = null;
		
		// 社員名
		String userName = null;
		
		// 組織名(会社)
		String companyName = null;
		
		// 組織名(自組織)
		String orgnName = null;
		
		// 参照SQL
		ArrayList refArray = null;
		
		// 登録SQL
		ArrayList entryArray = null;
		
		// データ抽出ファイルデータ
		byte[] byteDataExtractFile = null;
		
		// ApplicationException and ScmSystemException pass through unchanged, and any other
		// exception is handed to throwScmSystemException. That includes a NullPointerException
		// from a key missing in the file's info table. endBiz runs in finally on every path out of
		// this block.
		try
		{
			startBiz();
			
			// 依存クラス関連の初期化を行う
			dataGetCom = new DataGetCom();
			masterGetCom = new MasterGetCom();
			
			// システム日付の取得
			curDate = DateUtil.getSysDate();
			
			// リターンクラスの生成
			result = new FormSelectTempSaveCallEventResult();
			
			// 入力フォームの最新バージョン取得
			tmpInputFormCd = masterGetCom.getExMInputFormMaxVersion(event.strInputFormCd);
			
			// nullの場合エラー
			if (DataUtil.isNull(tmpInputFormCd))
			{
				// 対象が存在しない場合のエラー処理
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028",
						null, null),
						event.strBackApplicationId, event.strBackServiceId);
			}
			
			// At this point tmpInputFormCd holds the latest version code, not a form code. The
			// request's version must equal it, so a temp save made against an older version is
			// refused before the file is even read.
			if (!tmpInputFormCd.equals(event.strInputFormVersionCd))
			{
				// 最新バージョンでない場合のエラー処理
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-030",
						null, null),
						event.strBackApplicationId, event.strBackServiceId);
			}
			
			// 提出ファイルテーブル関連クラスの生成
			inputFormCom = new InputFormCom(event.strInputFormCd, event.strInputFormVersionCd,
					event.getUserInfo().getUserID());
			
			// バックの設定
			inputFormCom.setErrorBackInfo(event.strBackApplicationId, event.strBackServiceId);
			
			// テンポラリファイルを読み込む
			inputFormCom.loadTempSaveFile();
			
			// ファイルに記載されている情報を取得する
			Hashtable infoHash = inputFormCom.readInputFormInfo();
			// The variable is reused here for the form code read from the file. If either key is
			// absent, get returns null and toString throws, and the generic catch turns that into
			// a system exception.
			tmpInputFormCd = infoHash.get("INPUT_FORM_CD").toString();
			tmpInputFormVerCd = infoHash.get("INPUT_FORM_VERSION_CD").toString();
			
			// イベントデータと一致しない場合はエラー
			if (!tmpInputFormCd.equals(event.strInputFormCd)
					|| !tmpInputFormVerCd.equals(event.strInputFormVersionCd))
			{
				// Both the code and the version must match, so a temp-save file made for one form
				// or version cannot be reopened under another.
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-017",
						null, null),
						event.strBackApplicationId, event.strBackServiceId);
			}
			
			// 入力フォームマスタ取得
			inputForm = masterGetCom.getExMInputForm(event.strInputFormCd, event.strInputFormVersionCd);
			// The master row supplies the file name and attachment count used below. If it is
			// missing, the same not-found message is raised as for the version lookup.
			if (inputForm == null)
			{
				// 対象が存在しない場合のエラー処理
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028",
						null, null),
						event.strBackApplicationId, event.strBackServiceId);
			}
			
			// データ抽出条件件数の取得
			dataExtractCount = masterGetCom.getExInputFormDataExtractOptionAppointCount(
					event.strInputFormCd, event.strInputFormVersionCd);
			
			// 社員名取得
			userName = dataGetCom.getUserName(event.strInputFormEntryUserCd, curDate);
			
			// 会社名
			companyName = dataGetCom.getOrganizationName(
					event.strCompanyCd, event.strCompanyCd, curDate);
			
			// 組織名
			orgnName = dataGetCom.getOrganizationName(
					event.strCompanyCd, event.strOrgnCd, curDate);
			
			// 参照SQLの初期化
			refArray = new ArrayList();
			
			// データ抽出設定を行う
			entryArray = inputFormCom.setDataExtract(
					event.strInputFormEntryUserCd, userName, event.strCompanyCd, companyName, event.strOrgnCd,
					orgnName, DateUtil.toDateFormat(curDate, "yyyyMMdd"), event.dataExtractInputControllerObject);
			
			// ScmFileObjBeanの生成(入力フォーム提出ファイル)
			byteDataExtractFile = inputFormCom.getByteFileData();
			// The file name comes from the master's format file name rather than from the
			// temp-save file. The bytes are fetched only after setDataExtract has run on the same
			// InputFormCom.
			result.objInputFormFile = new ScmFileObject(inputForm.strFORMAT_FILE_NAME, byteDataExtractFile);
			
			// 添付ファイル数の設定
			if (inputForm.bdecATTACH_FILE_COUNT != null)
			{
				result.bdecAttachFileCount = inputForm.bdecATTACH_FILE_COUNT;
			}
			else
			{
				// A null attachment count in the master is reported as zero. For example, a form
				// with no count set returns 0 rather than null.
				result.bdecAttachFileCount = new BigDecimal(0);
			}
			
			// データ抽出条件件数
			result.lngInputFormDataExtractCount = dataExtractCount;
			
			// 登録SQLの設定
			result.arrayEntrySQL = entryArray;
		}
		catch (ApplicationException e)
		{
			// アプリ例外の再スロー
			throw e;
		}
		catch (ScmSystemException e)
		{
			// システム例外の再スロー
			throw e;
		}
		catch (Exception e)
		{
			// システム例外の生成
			throwScmSystemException(e);
		}
		finally
		{
			endBiz();
		}
		
		return result;
	}
}
