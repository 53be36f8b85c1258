/*
 * Returns a user's temporarily saved input form file for download. service accepts only the latest
 * version of the requested form and loads the temp-save file through InputFormCom. It requires the
 * form code and version recorded inside the file to match the request, then wraps the file's name
 * and bytes in a ScmFileObject. No master row, user or organization names or extraction settings
 * are read along this path.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 入力フォーム階層表示のテンポラリ保存ダウンロードロジッククラス。<br>
 * 
 *
 */
public class FormSelectTempSaveDownloadBiz extends SepBiz
{
	/**
	 * コンストラクタ。<br>
	 * 
	 * @param sepEvent		大元のイベント
	 */
	public FormSelectTempSaveDownloadBiz(SepEvent sepEvent)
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
	public FormSelectTempSaveDownloadEventResult service(FormSelectTempSaveDownloadEvent event)
			throws SystemException, ApplicationException
	{
		// 変数宣言
		FormSelectTempSaveDownloadEventResult result = null;
		
		// 管理テーブルマスタ関連クラス
		MasterGetCom masterGetCom = null;
		
		// 入力フォーム提出ファイルテーブル関連クラス
		InputFormCom inputFormCom = null;
		
		// 入力フォームコード
		String tmpInputFormCd = null;
		
		// 入力フォームバージョンコード
		String tmpInputFormVerCd = null;
		
		// ApplicationException and ScmSystemException are rethrown as they are, and other
		// exceptions go to throwScmSystemException. endBiz in finally runs however the block ends.
		try
		{
			startBiz();

			// 依存クラス関連の初期化
			masterGetCom = new MasterGetCom();
			
			// リターンクラスの生成
			result = new FormSelectTempSaveDownloadEventResult();
			
			// 入力フォームの最新バージョン取得
			tmpInputFormCd = masterGetCom.getExMInputFormMaxVersion(event.strInputFormCd);
			
			// nullの場合エラー
			if (DataUtil.isNull(tmpInputFormCd))
			{
				// 対象が存在しない場合のエラー処理
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-086",
						null, null),
						event.strBackApplicationId, event.strBackServiceId);
			}
			
			// tmpInputFormCd holds the latest version code from the master here. A request for any
			// older version is refused before the temp-save file is opened.
			if (!tmpInputFormCd.equals(event.strInputFormVersionCd))
			{
				// 最新バージョンでない場合のエラー処理
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-017",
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
			// The variable now holds the form code from the file itself. A missing key makes
			// toString throw, and the generic catch reports that as a system exception.
			tmpInputFormCd = infoHash.get("INPUT_FORM_CD").toString();
			tmpInputFormVerCd = infoHash.get("INPUT_FORM_VERSION_CD").toString();
			
			// イベントデータと一致しない場合はエラー
			if (!tmpInputFormCd.equals(event.strInputFormCd)
					|| !tmpInputFormVerCd.equals(event.strInputFormVersionCd))
			{
				// Both the code and the version in the file must equal the request before its
				// bytes are handed out.
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-017",
						null, null),
						event.strBackApplicationId, event.strBackServiceId);
			}
			
			// ScmFileObjBeanの生成
			result.objInputFormFile = new ScmFileObject(inputFormCom.getFileName(), inputFormCom.getByteFileData());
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
