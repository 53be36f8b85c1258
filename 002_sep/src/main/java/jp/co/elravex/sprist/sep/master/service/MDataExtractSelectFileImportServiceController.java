/*
 * Opens the master file import screen. check() converts the request into a controller object,
 * which may be the one already kept in the session, and keeps it in a field. service() logs the
 * category code as key information and starts the log. It then has the view converter copy the
 * return flag and category code into the form bean written to the session. service() reads the
 * field set in check(), so check() must run first.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * <PRE>
 * データ抽出機能マスタファイル取込画面サービスコントローラ
 * </PRE>
 */
public class MDataExtractSelectFileImportServiceController extends SepServiceController
{
	//処理に必要なからくりオブジェクト
	protected MDataExtractSelectFileImportControllerObject	controllerObject	= null;	//マスタファイル取込画面コントロールオブジェクト

	/**
	 * コンストラクタ
	 * @param なし
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSelectFileImportServiceController()
	{
		//処理なし
	}

	/**
	 * <PRE>
	 * checkメソッド
	 * コントローラメソッドを継承
	 * </PRE>
	 * @param なし
	 * @return なし
	 * @throws SystemException(共通)
	 */
	public void check() throws SystemException
	{
		MDataExtractSelectFileImportControllerConverter objControllerConverter = null;	//コントローラコンバータ

        //例外処理
        try
        {
			//処理開始
			this.startCheck();

			//コントローラーオブジェクトコンバータ生成
            objControllerConverter = new MDataExtractSelectFileImportControllerConverter(this);

            //コントローラーオブジェクト生成
            controllerObject = objControllerConverter.convert(getRequest());

        //例外処理
        } catch (ScmSystemException objScmSystemException) {
			throwSystemException(objScmSystemException);
		} catch (Exception objException) {
			// Unlike the search controller's check, no RequestException is caught or declared
			// here; any other exception is wrapped with the method name "check".
			throwSystemException("check", objException);
        } finally {
			this.endCheck();
		}
	}

	/**
	 * <PRE>
	 * サービスメソッド
	 * コントローラメソッドを継承
	 * </PRE>
	 * @param なし
	 * @return ServiceResultオブジェクト
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public ServiceResult service() throws SystemException, ApplicationException
	{
		ServiceResult objServiceResult = null;

		//例外処理
		try
        {

            //ログ出力
			setKeyInfo("hdnDATA_EXTRACT_CATEGORY_CD=" + this.controllerObject.hdnDATA_EXTRACT_CATEGORY_CD);

			//ログ情報設定
			startService("sprist.sep.log_function.master.MDataExtract",
		                "sprist.sep.log_disposal." + this.getClass().getName());

            //変換クラスのインスタンス化
        	MDataExtractSelectFileImportViewConverter objMDataExtractSelectFileImportViewConverter  = new MDataExtractSelectFileImportViewConverter(this);
			//コントロールオブジェクトからリクエストを変換
        	objMDataExtractSelectFileImportViewConverter.convert(getRequest(), this.controllerObject);

        } catch (ApplicationException objAppix) {
        	throw objAppix;
        } catch (ScmSystemException objScmSystemException){
			throwSystemException(objScmSystemException);
        } catch (Exception objException) {
			// If check() did not set the controller object, the key-info line fails on null and
			// ends here with the method name "service".
			throwSystemException("service", objException);
		} finally {
            //処理終了
            this.endService();
		}

		// Returns null, because the form bean travels through the session output.
		return objServiceResult;
	}

}
